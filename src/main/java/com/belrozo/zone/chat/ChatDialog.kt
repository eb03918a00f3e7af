/*
 * Shows a chat screen as a bottom sheet that hosts one ChatFragment. The companion show puts the
 * chat partner, an origin string and a count into the dialog's arguments. onInit passes those same
 * arguments to a child ChatFragment in chatContainer, then expands the sheet.
 */
package com.belrozo.zone.chat

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.framework.dialog.BottomSheetDialog
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogChatBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ChatDialog : BottomSheetDialog<BaseViewModel, DialogChatBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_chat
    }

    override fun onInit() {
        super.onInit()
        getArgumentData()
        // Posting runs the state change after the current initialization pass, once the root view
        // is queued for layout, rather than during onInit itself.
        mRootView.post {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun getArgumentData() {
        // After recreation the child fragment manager restores the existing ChatFragment, so
        // adding again would stack a second one in the container.
        if (childFragmentManager.findFragmentById(R.id.chatContainer) != null) return
        val inFragment = ChatFragment()
        // The same Bundle is shared, so ChatFragment sees the keys "optUser", "from" and "count"
        // written by show.
        inFragment.arguments = arguments
        childFragmentManager.beginTransaction().add(R.id.chatContainer, inFragment).commit()
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            optUser: RelationUserInfo,
            from: String,
            tagChatCount: Int
        ) {
            ChatDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("optUser", optUser)
                    putString("from", from)
                    putInt("count", tagChatCount)
                }
            }.show(fragmentManager, "ChatDialog")
        }
    }
}
