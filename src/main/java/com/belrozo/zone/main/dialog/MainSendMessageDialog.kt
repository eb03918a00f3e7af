package com.belrozo.zone.main.dialog

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.belrozo.base.view.onClick
import com.belrozo.data.unity.UnityCallbackType
import com.belrozo.data.unity.base.Data2Unity
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogSendMessageInputBinding
import com.belrozo.zone.gamekedou.KedouGameFragment
import com.belrozo.zone.gamekedou.viewmodel.KedouH5InterfaceViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * An input line: on the game page its text is sent to the page's public screen; opened by Unity
 * (`/wordMsgSend`) it is told to Unity ("wordMsg"). Closing it tells Unity the typing has ended
 * ("wordMsgEnd").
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
            // on the game page the text goes to its public screen; opened by Unity, back to Unity
            val game = parentFragment as? KedouGameFragment
            if (game != null) ViewModelProvider(game)[KedouH5InterfaceViewModel::class.java].sendPublicMessage(msg)
            else if (msg.isNotEmpty()) Data2Unity.callBackResultToUnity(UnityCallbackType.METHORD_WORD_MSG, mapOf("text" to msg))
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Data2Unity.callBackResultToUnity(UnityCallbackType.METHORD_WORD_MSG_SEND_END, "{}")
    }
}
