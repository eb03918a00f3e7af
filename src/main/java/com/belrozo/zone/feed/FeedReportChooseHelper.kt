/*
 * Picks the action menu for a feed item. The signed-in user gets a delete option for their own
 * content, and anyone else gets a report option. Each menu is a one-entry ItemDialog shown on the
 * caller's FragmentManager, so position 0 is its only selectable item.
 */
package com.belrozo.zone.feed

import androidx.fragment.app.FragmentManager
import com.belrozo.base.context.GlobalContext
import com.belrozo.data.account.AccountManager
import com.belrozo.framework.dialog.ItemDialog
import com.belrozo.zone.R
import com.belrozo.zone.profile.feedback.FeedbackDialog

class FeedReportChooseHelper {

    /**
     * Compares uid with the signed-in account's uid. mPostId only reaches the report path, and
     * deleteFun only reaches the delete path.
     */
    fun showReportChooseDialog(manager: FragmentManager, uid: Int, mPostId: String?=null, deleteFun: (() -> Unit)?=null) {
        if (uid == AccountManager.getInstance().userInfo.uid) {  // 是自己
            showDeleteDialog(manager,deleteFun)
        } else {
            showReportDialog(manager, uid, mPostId)
        }
    }

    fun showReportDialog(manager: FragmentManager, uid: Int, mPostId: String?=null) {
        ItemDialog()
            .setAdapter(object :ItemDialog.ItemDialogAdapter{
                override fun getItemOptions() =  arrayListOf(
                    GlobalContext.getContext().getString(R.string.report))
                // Position 0 is the single report entry. reportUser receives the target uid and
                // the optional post id.
                override fun onItemClickListener(position: Int, options: String) {
                    if (position == 0) {
                        FeedbackDialog.reportUser(manager, uid, mPostId)
                    }
                }
            }).show(manager)
    }

    fun showDeleteDialog(manager: FragmentManager, deleteFun: (() -> Unit)?=null) {
        ItemDialog()
            .setAdapter(object :ItemDialog.ItemDialogAdapter{
                override fun getItemOptions() =  arrayListOf(
                    GlobalContext.getContext().getString(R.string.delete))
                override fun onItemClickListener(position: Int, options: String) {
                    // With a null deleteFun, choosing delete invokes nothing.
                    if (position == 0)
                        deleteFun?.invoke()
                }
            }).show(manager)
    }
}
