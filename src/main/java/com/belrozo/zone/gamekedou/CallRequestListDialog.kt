/*
 * Shows the call requests for one chat type and lets the user accept one caller or refuse them
 * all. onInit shows loading, reads the chat type from the arguments, binds the adapter, wires the
 * click handlers, observes the view model's list and only then asks it to load that list. Each
 * list it emits replaces the adapter data, updates the count text and restarts a one-second timer
 * that redraws the rows until the newest request's time runs out. Accept and refuse-all are passed
 * to the parent fragment when it implements CallUserListener, and the dialog then closes.
 */
package com.belrozo.zone.gamekedou

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import androidx.fragment.app.FragmentManager
import com.belrozo.base.view.onClick
import com.belrozo.data.config.AppConfigManager
import com.belrozo.data.model.kedou.CallRequestModel
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogCallListBinding
import com.belrozo.zone.gamekedou.adapter.CallRequestAdapter
import com.belrozo.zone.gamekedou.listener.CallUserListener
import com.belrozo.zone.gamekedou.viewmodel.CallRequestViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max

@AndroidEntryPoint
class CallRequestListDialog :
    Hilt_CallRequestListDialog<CallRequestViewModel, DialogCallListBinding>() {

    companion object {
        const val CHAT_TYPE = "chat_type"

        // 按通话类型展示邀请列表
        fun showByCallType(fragmentManager: FragmentManager, chatType: Int) {
            CallRequestListDialog().apply {
                arguments = Bundle().apply {
                    putInt(CHAT_TYPE, chatType)
                }
            }.show(fragmentManager, "CallRequestListDialog")
        }
    }

    private val mCallRequestAdapter by lazy { CallRequestAdapter() }
    private var mCountDownTimer: CountDownTimer? = null
    private var mChatType: Int = 0

    override fun getLayoutId() = R.layout.dialog_call_list

    override fun onInit() {
        showLoading()
        // A missing key and null arguments both leave the chat type at 0.
        mChatType = arguments?.getInt(CHAT_TYPE) ?: 0
        initView()
        initEvent()
        observerData()
        mViewModel.getList(mChatType)
    }

    private fun observerData() {
        mViewModel.list.observe(this) {
            dismissLoading()
            mCallRequestAdapter.setList(it)
            mBinding.tvNum.text =
                String.format(getString(R.string.xx_user_call_me), it?.size ?: 0)

            // The old timer is cancelled first so two timers never redraw the adapter at once
            // after a reload.
            mCountDownTimer?.cancel()
            if (!it.isNullOrEmpty()) {
                // 取最后邀请的时间最大倒计时时间
                val maxTime = getMaxTime(it) * 1000L
                mCountDownTimer = object : CountDownTimer(maxTime, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Every row is rebound on each one-second tick.
                        mCallRequestAdapter.notifyDataSetChanged()
                    }

                    override fun onFinish() {
                    }
                }
                mCountDownTimer?.start()
            }
        }
    }

    /**
     * Takes the newest createUnix and returns that request's duration minus the seconds since
     * then, plus one. For example, duration 30 and 10 seconds elapsed give 21. The list must not
     * be empty, because first() throws on an empty list.
     */
    fun getMaxTime(list: List<CallRequestModel>): Int {
        var time = 0
        when (list.size) {
            1 -> {
                time = list[0].createUnix
            }
            else -> {
                list.forEach {
                    time = max(time, it.createUnix)
                }
            }
        }
        // 当前剩余的秒数
        return list.first { it.createUnix == time }.duration - (AppConfigManager.serverTime / 1000 - time).toInt() +  1
    }

    private fun initView() {
        mBinding.rvUsers.adapter = mCallRequestAdapter
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the timer so it does not keep redrawing the adapter after the dialog closes.
        mCountDownTimer?.cancel()
    }

    private fun initEvent() {
        mCallRequestAdapter.addChildClickViewIds(R.id.btAccept)
        mCallRequestAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btAccept) {
                val fragment = parentFragment
                if (fragment is CallUserListener) {
                    val data = mCallRequestAdapter.getItem(position)
                    fragment.onCallUser(data.chatType, data.user.uid)
                }
                // The dialog closes even when the parent does not implement CallUserListener.
                dismiss()
            }
        }
        mBinding.btRefuseAll.onClick {
            val fragment = parentFragment
            if (fragment is CallUserListener) {
                fragment.onRefuseAll(mChatType)
            }
            dismiss()
        }
    }
}
