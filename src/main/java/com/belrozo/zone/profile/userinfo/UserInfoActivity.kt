/*
 * Hosts a user's profile screen, taking the user from a serialized RelationUserInfo or a plain uid
 * in the intent and placing UserInfoFragment in the container on first creation. The one top
 * button opens ProfileDialog for the logged-in user, or a report menu for anyone else. From that
 * menu the user can open a feedback dialog or send a block request through UserBlackViewModel,
 * whose addBlockSuccess result is observed here. When the activity is destroyed it reports the
 * page as finished to RouterActivity.
 */
package com.belrozo.zone.profile.userinfo

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.event.BlockUserMessage
import com.belrozo.framework.dialog.ItemDialog
import com.belrozo.zone.R
import com.belrozo.zone.chat.viewmodel.UserBlackViewModel
import com.belrozo.zone.main.RouterActivity
import com.belrozo.zone.profile.ProfileDialog
import com.belrozo.zone.profile.feedback.FeedbackDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class UserInfoActivity : Hilt_UserInfoActivity() {

    val mBlackViewModel by viewModels<UserBlackViewModel>()

    private var mUid = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_user_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userInfo =
            intent?.getSerializableExtra("user_info") as? RelationUserInfo?
        mUid = userInfo?.info?.uid ?: intent?.getIntExtra("uid", -1) ?: -1
        // After recreation the fragment manager restores the earlier fragment, so adding again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.flContainer, UserInfoFragment.newInstance(mUid, userInfo))
                .commitAllowingStateLoss()
        }
        initView()
    }

    private fun initView() {
        // A uid of -1 counts as self, so a screen opened without any uid shows the edit icon.
        val isMyself = AccountManager.getInstance().userInfo.uid == mUid || mUid == -1
        mBinding.btnReportEdit.setImageResource(if (isMyself) R.drawable.icon_edit else R.drawable.setting_icon_report)
        mBinding.btnReportEdit.onClick {
            // Turning the button off for 500 ms keeps quick repeated taps from opening several
            // dialogs.
            mBinding.btnReportEdit.isEnabled = false
            mBinding.btnReportEdit.postDelayed({
                mBinding.btnReportEdit.isEnabled = true
            },500)
            if (isMyself) {
                ProfileDialog().show(this@UserInfoActivity, true)
            } else {
                showReportChooseDialog()
            }
        }
        mBlackViewModel.addBlockSuccess.observe(this, Observer {
            // Only true reacts; false or null leaves the screen as it is.
            if (it == true) {
                dismissLoading()
                ToastUtils.showShort(getString(R.string.add_black_success_tips))
                EventBus.getDefault().post(BlockUserMessage(mUid))
            }
        })
    }

    fun showReportChooseDialog() {
        ItemDialog().setAdapter(object : ItemDialog.ItemDialogAdapter {
            override fun getItemOptions(): List<String> {
                return resources.getStringArray(R.array.user_feedback_list).toList()
            }

            override fun onItemClickListener(position: Int, options: String) {
                // Positions follow the order of R.array.user_feedback_list; positions other than 0
                // and 1 do nothing.
                when (position) {
                    0 -> feedbackShow()
                    1 -> {
                        //拉黑
                        SensorsSDK.track("BlockUser", "uid", "$mUid")
                        mBlackViewModel.addBlack(mUid)
                    }
                }

            }
        }).show(this)
    }

    //反馈
    private fun feedbackShow() {
        val dialog = FeedbackDialog()
        val bundle = Bundle()
        bundle.putInt("uid", mUid)
        bundle.putInt("type", 1)
        dialog.arguments = bundle
        dialog.show(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also runs when the activity is destroyed for a configuration change, not only when
        // the user leaves.
        RouterActivity.callbackUnityPageFinish("kedou://com.galvavia.kedou/userProfile")
    }
}
