package com.belrozo.zone.login

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.belrozo.base.view.onClick
import com.belrozo.framework.activity.BindingActivity
import com.belrozo.framework.callback.listener.OnItemClickListener
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ActivityZoneLoginLayoutBinding
import com.belrozo.zone.login.chain.LoginChainManager
import com.belrozo.zone.login.chain.LoginChainModel
import com.belrozo.zone.login.view.LoginRecycleView

/**
 * Host of the scripted login chat (activity_zone_login_layout): LoginChainManager asks for the
 * login way, then the sex, as chat messages, answered by typing the option's letter or tapping the
 * option; after the closing message the sign-in screen takes over.
 */
class ZoneLoginActivity : BindingActivity<ActivityZoneLoginLayoutBinding>(), LoginChainManager.Callback {

    private val mChainManager by lazy { LoginChainManager(mBinding.viewRecycleView) }

    override fun getLayoutId(): Int = R.layout.activity_zone_login_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mChainManager.setCallback(this)
        mBinding.btnGo.onClick {
            mChainManager.sendText(mBinding.edEditText.text.toString().trim())
            mBinding.edEditText.setText("")
        }
        // Tapping an option answers with its letter, as typing it would.
        mBinding.viewRecycleView.setOnItemClickListener(object : OnItemClickListener<LoginChainModel> {
            override fun onClick(view: View, data: LoginChainModel, action: Int, position: Int) {
                when (action) {
                    LoginRecycleView.CLICK_FACEBOOK -> mChainManager.sendText(LoginConstants.WAY_FACEBOOK)
                    LoginRecycleView.CLICK_SNP_CHAT -> mChainManager.sendText(LoginConstants.WAY_SNAP_CHAT)
                    LoginRecycleView.CLICK_GOOGLE -> mChainManager.sendText(LoginConstants.WAY_GOOGLE)
                    LoginRecycleView.CLICK_SEX_MALE -> mChainManager.sendText(LoginConstants.SEX_MALE)
                    LoginRecycleView.CLICK_SEX_FEMALE -> mChainManager.sendText(LoginConstants.SEX_FEMALE)
                }
            }
        })
        mChainManager.showSystemLoginWay()
    }

    override fun finish(type: Int) {
        // As in quick login, the account shown for a way has an empty name and no avatar.
        when (type) {
            LoginChainManager.TYPE_SYSTEM_FACEBOOK_WAY_CALLBACK -> mChainManager.showSystemFacebookInfo("", null)
            LoginChainManager.TYPE_SYSTEM_SNP_CHAT_WAY_CALLBACK -> mChainManager.showSystemSnapInfo("", null)
            LoginChainManager.TYPE_SYSTEM_GOOGLE_WAY_CALLBACK -> mChainManager.showSystemGoogleInfo("", null)
            LoginChainManager.TYPE_SYSTEM_SEX_MALE_CALLBACK,
            LoginChainManager.TYPE_SYSTEM_SEX_FEMALE_CALLBACK -> mChainManager.showSystemFinishText()
            LoginChainManager.TYPE_SYSTEM_FINISH_CALLBACK -> {
                ARouter.getInstance().build("/login/sign_in").navigation(this)
                finish()
            }
        }
    }

    override fun onDestroy() {
        mChainManager.onDestroy()
        super.onDestroy()
    }
}
