package com.belrozo.zone.main.dialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.belrozo.base.view.onClick
import com.belrozo.data.unity.UnityCallbackType
import com.belrozo.data.unity.base.Data2Unity
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogSendMessageInputBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * `/wordMsgSend`: an input line whose text is told to Unity ("wordMsg"); closing it tells Unity
 * the typing has ended ("wordMsgEnd").
 */
@AndroidEntryPoint
class MainSendMessageDialog : Hilt_MainSendMessageDialog<BaseViewModel, DialogSendMessageInputBinding>() {

    /** The game page that opened this dialog hears when the user starts typing. */
    interface SendKedouMessageInterface {
        fun onMessageInputFocus()
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            MainSendMessageDialog().show(fragmentManager)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_send_message_input

    override fun onInit() {
        mBinding.etInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) (parentFragment as? SendKedouMessageInterface)?.onMessageInputFocus()
        }
        mBinding.btSend.onClick {
            val msg = mBinding.etInput.text.toString().trim()
            if (msg.isNotEmpty()) Data2Unity.callBackResultToUnity(UnityCallbackType.METHORD_WORD_MSG, msg)
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Data2Unity.callBackResultToUnity(UnityCallbackType.METHORD_WORD_MSG_SEND_END, "{}")
    }
}
