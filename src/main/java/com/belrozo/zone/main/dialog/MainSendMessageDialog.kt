package com.belrozo.zone.main.dialog

import androidx.fragment.app.FragmentManager
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogSendMessageInputBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发送文字消息弹框: the input takes the focus when the dialog opens, and the fragment that shows it
 * (the game page) is told so through SendKedouMessageInterface.
 */
@AndroidEntryPoint
class MainSendMessageDialog :
    Hilt_MainSendMessageDialog<BaseViewModel, DialogSendMessageInputBinding>() {

    interface SendKedouMessageInterface {
        fun onMessageInputFocus()
    }

    override fun getLayoutId() = R.layout.dialog_send_message_input

    override fun onInit() {
        (parentFragment as? SendKedouMessageInterface)?.onMessageInputFocus()
    }

    companion object {

        fun show(fragmentManager: FragmentManager) {
            MainSendMessageDialog().show(fragmentManager)
        }
    }
}
