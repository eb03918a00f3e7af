/*
 * A bottom-sheet dialog that shows a settings list, plus two panels that slide over it: one for
 * editing the profile and one for confirming logout. show() stores the showEditProfile flag in the
 * arguments, and onInit() reads it back before initView() sets which parts are visible and wires
 * every click. The slide-in and slide-out extension functions open and close the panels, and
 * onBackPressed() closes them from the top down. Each dismissal reports the page as finished
 * through RouterActivity.
 */
package com.belrozo.zone.profile

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.belrozo.base.log.LogUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.data.eventreport.MatchSensorsTrackHelper
import com.belrozo.data.im.NIMAuthHelper
import com.belrozo.data.unity.base.Data2Unity
import com.belrozo.zone.R
import com.belrozo.zone.main.RouterActivity
import com.belrozo.zone.notification.NotificationHelper
import com.belrozo.zone.profile.avatar.EditAvatarDialog
import com.belrozo.zone.profile.birthday.EditBirthdayDialog
import com.belrozo.zone.profile.black.BlackListActivity
import com.belrozo.zone.profile.feedback.FeedbackDialog
import com.belrozo.zone.profile.interest.EditInterestDialog
import com.belrozo.zone.profile.location.EditlocationDialog
import com.belrozo.zone.profile.username.EditUserNameDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileDialog : Hilt_ProfileDialog<com.belrozo.framework.viewmodel.BaseViewModel, com.belrozo.zone.databinding.DialogProfileSettingBinding>() {
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     *  是否显示编辑资料页面
     * */
    private var mShowEditProfile = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_profile_setting
    }

    override fun onInitSystemBar() {
        setNavbarColor(R.color.color_bg_27272d,false)
    }

    override fun onInit() {
        super.onInit()
        // When the arguments are missing, the flag falls back to false, so the dialog opens on the
        // settings list.
        mShowEditProfile = arguments?.getBoolean("showEditProfile") ?: false
        initView()
        // The state change is posted so it runs after the root view has been laid out, which lets
        // the sheet open fully expanded.
        mRootView.post {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * The flag is put into the arguments before super.show(), so onInit() can read it when the
     * dialog is created.
     */
    fun show(activity: FragmentActivity, showEditProfile: Boolean = false) {

        arguments = Bundle().apply {
            putBoolean("showEditProfile", showEditProfile)
        }
        super.show(activity)
    }

    private fun initView() {
        // In edit-only mode, the settings list and the back arrow are hidden and the edit panel is
        // shown directly, so there is no list to return to.
        mBinding.rvSettings.visibility = if (mShowEditProfile) View.GONE else View.VISIBLE
        mBinding.ivProfileBack.visibility = if (mShowEditProfile) View.GONE else View.VISIBLE
        mBinding.layoutEditProfile.visibility = if (mShowEditProfile) View.VISIBLE else View.GONE
        mBinding.rvSettings.addItem("✨", "Rate Us", R.drawable.setting_icon_nav_more) {
            toPlayStore()
            MatchSensorsTrackHelper.trackSettingClick("Remark")
        }
        mBinding.rvSettings.addItem("\uD83D\uDCE8", "Feedback", R.drawable.setting_icon_nav_more) {
            FeedbackDialog().showDialog()
            MatchSensorsTrackHelper.trackSettingClick("Feedback")
        }
        mBinding.rvSettings.addItem("\uD83D\uDEAB", "Blacklist", R.drawable.setting_icon_nav_more) {
            startActivity(Intent(context, BlackListActivity::class.java))
        }
        // This item only opens the confirmation panel; the logout itself runs from btnLogout.
        mBinding.rvSettings.addItem("\uD83D\uDEB6", "Log out", R.drawable.setting_icon_arrow_right) {
            mBinding.layoutLogout.showLayout()
            MatchSensorsTrackHelper.trackSettingClick("Log out")
        }
        mBinding.ivProfileBack.onClick { mBinding.layoutEditProfile.hideLayout() }
        // Swallow clicks so they don't reach the views underneath
        mBinding.layoutEditProfile.onClick {}
        mBinding.rvEditProfile.addItem("\uD83D\uDC40", "Edit Username", R.drawable.setting_icon_arrow_right) {
            EditUserNameDialog().showDialog()
        }
        mBinding.rvEditProfile.addItem("\uD83D\uDCF7", "Change Image", R.drawable.setting_icon_arrow_right) {
            EditAvatarDialog().showDialog()
        }
        mBinding.rvEditProfile.addItem("\uD83C\uDF82", "Edit birthday", R.drawable.setting_icon_arrow_right) {
            EditBirthdayDialog().showDialog()
        }
        mBinding.rvEditProfile.addItem("\uD83C\uDFF7", "Edit Tags", R.drawable.setting_icon_arrow_right) {
            EditInterestDialog().showDialog()
        }
        mBinding.rvEditProfile.addItem("\uD83C\uDF0D", "Edit location", R.drawable.setting_icon_arrow_right) {
            EditlocationDialog().showDialog()
        }
        mBinding.ivLogoutBack.onClick { mBinding.layoutLogout.hideLayout() }
        // The logout panel swallows clicks in the same way as the edit panel.
        mBinding.layoutLogout.onClick {}
        mBinding.btnLogoutCancle.onClick { mBinding.layoutLogout.hideLayout() }
        // The session is torn down in this order: clear the local account, log out of IM, clear
        // system notifications, tell Unity "logout" with an empty JSON object, then close the
        // dialog.
        mBinding.btnLogout.onClick {
            AccountManager.getInstance().clean()
            NIMAuthHelper.getInstance().logout()
            NotificationHelper.clearAllSystemNotification(requireContext())
            Data2Unity.callBackResultToUnity("logout", "{}")
            dismissAllowingStateLoss()
        }
        // After navigating to the router path, this dialog is closed.
        mBinding.tvPublishBottle.onClick {
            ARouter.getInstance()
                .build("/driftbottle/publish")
                .navigation(context)
            dismissAllowingStateLoss()
        }
    }

    /**
     * In edit-only mode the edit panel is the whole content, so back dismisses at once. Otherwise
     * the logout panel closes first, then the edit panel, then the dialog. Example: in the
     * settings list with logout open, the first back press hides logout and the second one
     * dismisses.
     */
    override fun onBackPressed() {
        if (mShowEditProfile) {
            dismissAllowingStateLoss()
        } else if (mBinding.layoutLogout.visibility == View.VISIBLE) {
            mBinding.layoutLogout.hideLayout()
        } else if (mBinding.layoutEditProfile.visibility == View.VISIBLE) {
            mBinding.layoutEditProfile.hideLayout()
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * This loads the slide-in animation resource, attaches it to the view, and makes the view
     * visible.
     */
    private fun View.showLayout() {
        animation = AnimationUtils.loadAnimation(this@ProfileDialog.context, R.anim.anim_right_in)
        visibility = View.VISIBLE
    }

    private fun View.hideLayout() {
        animation = AnimationUtils.loadAnimation(this@ProfileDialog.context, R.anim.anim_right_out)
        visibility = View.GONE
    }

    /**
     * Child dialogs go on the activity's fragment manager, tagged with their simple class name, so
     * they are not nested under this dialog.
     */
    private fun <T : DialogFragment> T.showDialog() {
        this.show(this@ProfileDialog.requireActivity().supportFragmentManager, this.javaClass.simpleName)
    }

    /**
     * The view intent is limited to the com.android.vending package. If that app cannot handle it,
     * ActivityNotFoundException is caught and logged, and nothing else happens.
     */
    private fun toPlayStore() {
        try {
            val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.galvavia.kedou")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.android.vending")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            LogUtils.d(e.message)
        }
    }

    /**
     * This runs on every dismissal, including back press, logout and publish, so Unity is told
     * each time that the setting page has finished.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        RouterActivity.callbackUnityPageFinish("kedou://com.galvavia.kedou/setting")
    }
}
