/*
 * Records a voice message once audio permission is granted, then either cancels it or passes the
 * recorded file and its length in seconds to the listener. The companion show requests the
 * permission and assigns the listener, and onInit schedules startRecord shortly after. The
 * recorder callbacks drive the duration text, the completed label and the volume view. A button or
 * onDestroyView ends the recording, and mRecordClosed keeps onDestroyView from cancelling a
 * recording a button already handled.
 */
package com.belrozo.zone.match.dialog

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.belrozo.base.rxpermission.RxPermissions
import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.utils.audio.SoundRecorder
import com.belrozo.framework.component.imagepicker.ImagePickerDialog
import com.belrozo.framework.dialog.ViewModelDialog
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.belrozo.zone.chat.help.SoundRecordHelper
import com.belrozo.zone.databinding.DialogVoiceSendBinding

/**
 * <des>
 *     语音录制弹窗，打开后自动开始录音，之后选择发送或者取消发送
 * </des>
 */
class VoiceSendDialog :
    ViewModelDialog<BaseViewModel, DialogVoiceSendBinding>(),
    View.OnClickListener {
    private var listener: VoiceDialogListener? = null
    private val soundRecordHelper by lazy {
        SoundRecordHelper()
    }
    /**
     * Kept so onDestroyView can remove the delayed start if the view goes away within the 200 ms.
     */
    private var mLazyRunAction: Runnable? = null
    /**
     * Set once a button has stopped or cancelled the recording, so onDestroyView does not cancel
     * it again.
     */
    private var mRecordClosed = false

    override fun onInit() {
        initEvent()
        mLazyRunAction = Runnable { startRecord() }
        mBinding.tvVoiceDuration.postDelayed(mLazyRunAction, 200)
    }

    private fun initEvent() {
        mBinding.btnCancel.setOnClickListener(this)
        mBinding.btnSent.setOnClickListener(this)
    }

    fun startRecord() {
        soundRecordHelper.startRecord(object : SoundRecorder.OnRecordListener {
            override fun onStart() {
                mBinding.tvVoiceDuration.text = "0:00"
                mBinding.tvCompleted.visibility = View.GONE
            }

            override fun onRecording(duration: Long) {
                mBinding.tvVoiceDuration.text = SoundRecordHelper.formatTime(duration)
                // The send button is enabled from the first progress callback on.
                mBinding.btnSent.isEnabled = true
            }

            override fun onComplete(duration: Long) {
                mBinding.tvVoiceDuration.text = SoundRecordHelper.formatTime(duration)
                mBinding.tvCompleted.visibility = View.VISIBLE
            }

            // Any recorder error shows the same fixed message and closes the dialog.
            override fun onError(code: Int, msg: String?) {
                ToastUtils.show("Recording equipment is occupied")
                dismissAllowingStateLoss()
            }

            override fun onVolumeChange(volume: Int) {
                mBinding.rhythmView.addData(volume)
            }

        })
    }




    /**
     * Stops before reading the file so the recording is ended; the duration is cut to whole
     * seconds, e.g. 2900 ms gives 2. Nothing is sent when no file exists or no listener was set.
     */
    private fun sendVoice() {
        soundRecordHelper.stopRecord()
        val file = soundRecordHelper.recordFile
        if (file != null) {
            listener?.onGetSendVoice(file, (soundRecordHelper.duration / 1000).toInt())
        }
    }

    override fun onClick(v: View?) {
        when(v){
            mBinding.btnCancel->{
                mRecordClosed = true
                soundRecordHelper.cancelRecord()
                mBinding.rhythmView.clear()
                dismissAllowingStateLoss()
            }
            mBinding.btnSent->{
                mRecordClosed = true
                mBinding.rhythmView.clear()
                sendVoice()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mBinding.tvVoiceDuration != null && mLazyRunAction != null) {
            mBinding.tvVoiceDuration.removeCallbacks(mLazyRunAction);
        }
        // If the dialog closes some other way, e.g. after a recorder error, the recording is
        // cancelled here.
        if (!mRecordClosed) {
            mRecordClosed = true
            soundRecordHelper.cancelRecord()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_voice_send
    }

    companion object {
        fun show(fragment: Fragment, dataGetListener: VoiceDialogListener) {
            RxPermissions(fragment).request(
                Manifest.permission.RECORD_AUDIO
            )
                .subscribe { isGranted: Boolean ->
                    if (isGranted) {
                        // The listener is set only here, before the dialog is shown.
                        val vsDialog = newInstance()
                        vsDialog.listener = dataGetListener
                        vsDialog.show(fragment)
                    } else {
                        // On refusal, the permission hint is shown only while the host activity is
                        // neither finishing nor destroyed.
                        fragment.context?.let {
                            if(it is Activity && (!it.isFinishing && !it.isDestroyed)){
                                ImagePickerDialog.needPermissionBySelf(it,
                                    it.getString(R.string.microphone)
                                )
                            }
                        }
                    }
                }
        }

        private fun newInstance(): VoiceSendDialog {
            return VoiceSendDialog()
        }
    }

    interface VoiceDialogListener {
        /**
         * 语音录制成功后
         * @param file 录制的文件路径
         * @param duration 语音时长 秒
         */
        fun onGetSendVoice(file: String, duration: Int)
    }
}
