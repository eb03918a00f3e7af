/*
 * Runs the first sign-in screen, where the user picks a login method and is then routed either to
 * the main page or into profile completion. Entry animations play when the activity is created,
 * and a tap on an option records the chosen type and start time. A successful login from
 * LoginHelper.Callback fills the avatar and nickname views, animates the picked option out and
 * asks the view model to log in. The view model's two LiveData streams then decide the next step.
 * Success opens the main page; error 2002 starts the profile-completion animation; any other error
 * shows a toast and brings the options back. The fields loginType, avatarUrl, userName and
 * loginStartTimeS carry state from the click through to these callbacks, and mCurrentPlayAnim
 * holds the animator that onDestroy cancels.
 */
package com.belrozo.zone.login

import android.animation.AnimatorSet
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.belrozo.base.context.GlobalContext
import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.uuid.DeviceUuidUtil
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.databinding.FragmentSignInTypeChooseBinding
import com.belrozo.zone.login.helper.LoginErrorCode
import com.belrozo.zone.login.helper.LoginHelper
import com.belrozo.zone.login.viewmodel.SignInTypeChooseVM
import com.belrozo.zone.util.alphaIn
import com.belrozo.zone.util.textShowAnim
import com.belrozo.zone.util.optionsInAnim
import com.belrozo.zone.util.allViewOutAnim
import com.belrozo.zone.util.topAlphaInAnim
import com.belrozo.zone.util.onSelectOptionsAnimOut
import com.belrozo.zone.util.onSelectOptionsAnimRevertIn
import com.galvavia.bobo.common.util.click.SafeClickListener

import dagger.hilt.android.AndroidEntryPoint

/**
 * 选择登陆方式
 */
@AndroidEntryPoint
class SignInTypeChooseFragment :
    Hilt_SignInTypeChooseFragment<SignInTypeChooseVM, FragmentSignInTypeChooseBinding>(), View.OnClickListener,
    LoginHelper.Callback {

    /**
     * 当前动画集合（为了方便随时停止动画）
     */
    private var mCurrentPlayAnim: AnimatorSet? = null

    /**
     * 登陆类型
     */
    private var loginType = "facebook"

    /**
     * 头像Url
     */
    private var avatarUrl: String? = null

    /**
     * 用户昵称
     */
    private var userName: String? = null

    /**
     * 登陆开始时间，秒
     */
    private var loginStartTimeS: Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_sign_in_type_choose

    /**
     * Both observers are bound to viewLifecycleOwner, so neither fires after the fragment's view
     * is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        elementInAnimDirector()
        // Html.fromHtml turns the markup in the string resource into spans, and LinkMovementMethod
        // makes any link spans respond to taps.
        mBinding.btnAgreement.text = Html.fromHtml(getString(R.string.terms_and_agreement))
        mBinding.btnAgreement.movementMethod = LinkMovementMethod.getInstance()
        (SafeClickListener(this)).run {
            mBinding.layoutSnpchat.setOnClickListener(this)
            mBinding.layoutFacebook.setOnClickListener(this)
            mBinding.layoutQuick.setOnClickListener(this)
        }
        // greenChannel makes ARouter skip its interceptors for this jump; an emitted user info
        // counts as an existing account, so is_reg is 0.
        mViewModel.signInUserInfo.observe(viewLifecycleOwner) {
            ARouter.getInstance().build("/main/page").greenChannel().navigation()
            SensorsSDK.track(
                "LoginResult", mapOf(
                    "type" to loginType,
                    "is_reg" to 0
                )
            )
        }
        // Null errors are ignored, so nothing is tracked for them.
        mViewModel.loginError.observe(viewLifecycleOwner) {
            if (it != null) {
                val hashMainOf = hashMapOf<String, Any>("type" to loginType)
                // 2002: registration not yet complete
                if (it.code == LoginConstants.ERROR_USER_NOT_SIGN_UP) {
                    // is_reg 1 marks a login that has moved into registration.
                    hashMainOf["is_reg"] = 1
                    // With no avatar URL, the profile-completion animation starts at once;
                    // otherwise it waits until Glide has tried to load the avatar.
                    if (TextUtils.isEmpty(avatarUrl)) {
                        dismissLoading()
                        getUserInfoAnim()
                    } else {
                        showLoading()
                        onAvatarReadyThenShow()
                    }
                    when {
                        // next_reg names the first missing field, checked in the order avatar,
                        // name, then gender; for example, avatar "a.png" with a null name gives
                        // 昵称.
                        TextUtils.isEmpty(avatarUrl) -> {
                            hashMainOf["next_reg"] = "头像"
                        }
                        TextUtils.isEmpty(userName) -> {
                            hashMainOf["next_reg"] = "昵称"
                        }
                        else -> {
                            hashMainOf["next_reg"] = "性别"
                        }
                    }
                } else {
                    dismissLoading()
                    ToastUtils.show(it.message)
                    reShowTypeChooseView()
                    hashMainOf["is_reg"] = 0
                }
                SensorsSDK.track("LoginResult", hashMainOf)
            }
        }
    }

    /**
     * Both Glide callbacks hide the loading view and start getUserInfoAnim, so the screen moves on
     * whether or not the image loads; returning false lets Glide apply the resource or the error
     * to the target as usual.
     */
    private fun onAvatarReadyThenShow() {
        showLoading()
        Glide.with(this)
            .load(avatarUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    getUserInfoAnim()
                    dismissLoading()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    dismissLoading()
                    getUserInfoAnim()
                    return false
                }
            })
            .into(mBinding.signInAvatar)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The avatar fade, the title and the options play one after another after a 200 ms delay, and
     * the set is stored so onDestroy can cancel it.
     */
    private fun elementInAnimDirector() {
        val displayAnim = AnimatorSet().apply {
            playSequentially(
                mBinding.officialAvatar.alphaIn(),
                mBinding.tvSetTitle.textShowAnim(),
                mBinding.layoutChooseType.optionsInAnim()
            )
        }
        mCurrentPlayAnim = displayAnim
        displayAnim.startDelay = 200L
        mCurrentPlayAnim?.start()
    }

    override fun onLazyLoad() {

    }

    /**
     * loginType is set before the handler runs because onLoginSuccess and the tracking calls read
     * it.
     */
    override fun onClick(v: View?) {
        when (v) {
            mBinding.layoutQuick -> {
                loginType = "quick"
                onClickQuick()
                SensorsSDK.track("LoginClick", "type", "quick")
            }
            mBinding.layoutSnpchat -> {
                loginType = "snapchat"
                onClickSnpchat()
                SensorsSDK.track("LoginClick", "type", "snapchat")
            }
            mBinding.layoutFacebook -> {
                loginType = "facebook"
                onClickFacebook()
                SensorsSDK.track("LoginClick", "type", "facebook")
            }
        }
        // Start time is in whole seconds; the third_login events subtract it from the current
        // second to get the duration.
        loginStartTimeS = (System.currentTimeMillis() / 1000).toInt()
    }

    /**
     * Quick login needs no external step: the device id serves as uid, with an empty name and a
     * null avatar, and goes straight into onLoginSuccess.
     */
    private fun onClickQuick() {
        val deviceId = DeviceUuidUtil.getDeviceId(GlobalContext.getContext())
        onLoginSuccess(LoginHelper.LoginInfo(deviceId, "", null, "quick"))
    }


    private fun onClickFacebook() {

    }

    private fun onClickSnpchat() {

    }

    /**
     * The layoutResult fade-in plays first; root-view fade-out starts once that ends and at least
     * 1000 ms in. The block handed to allViewOutAnim opens the avatar, name or gender fragment,
     * taking the first one that SignInActivity's catchLoginInfo has empty.
     */
    private fun getUserInfoAnim() {
        val useInfoAnim = AnimatorSet().apply {
            play(mBinding.rootView.allViewOutAnim {
                (activity as SignInActivity?)?.apply {
                    if (TextUtils.isEmpty(catchLoginInfo.avatar)) {
                        showFragment(SignInAvatarSetFragment.newInstance(), "SignInAvatarSetFragment")
                    } else if (TextUtils.isEmpty(catchLoginInfo.name)) {
                        showFragment(SignInSetNameFragment.newInstance(), "SignInSetNameFragment")
                    } else {
                        showFragment(SignInGenderSetFragment.newInstance(), "SignInGenderSetFragment")
                    }
                }
            }).after(1000).after(mBinding.layoutResult.topAlphaInAnim())
        }
        // Replacing mCurrentPlayAnim means onDestroy cancels this set instead of the entry
        // animation.
        mCurrentPlayAnim = useInfoAnim
        mCurrentPlayAnim?.start()
    }

    /**
     * Shows the loading view while the helper fetches the account's profile.
     */
    override fun onRequestUserInfoStart() {
        showLoading()
    }

    /**
     * avatarUrl and userName are kept so that a later 2002 error can choose between waiting for
     * the avatar and going straight to the profile step.
     */
    override fun onLoginSuccess(info: LoginHelper.LoginInfo) {
        avatarUrl = info.avatar
        userName = info.name
        ImageManager.setImage(mBinding.signInAvatarBig, info.avatar, R.drawable.default_avatar)
        ImageManager.setImage(mBinding.signInAvatar, info.avatar, R.drawable.default_avatar)
        mBinding.signInNick.text = info.name
        // The option matching loginType is animated out of layoutChooseType; an unknown type falls
        // back to the quick option.
        when (loginType) {
            "quick" -> {
                mBinding.layoutQuick
            }
            "snapchat" -> {
                mBinding.layoutSnpchat
            }
            "facebook" -> {
                mBinding.layoutFacebook
            }
            else -> mBinding.layoutQuick
        }.onSelectOptionsAnimOut(mBinding.layoutChooseType) {

        }.start()

        // The sign-up that follows an unregistered (2002) answer carries this account's id, name and avatar.
        (activity as? SignInActivity)?.quickBindThirdInfo(info.loginType, info.name, info.avatar, info.uid)
        // Only these three types start a view-model request, and its outcome arrives through the
        // observers set up in onActivityCreated.
        when (info.loginType) {
            "facebook" -> mViewModel.loginByFb(info.uid)
            "snapchat" -> mViewModel.loginBySnap(info.uid)
            "quick" -> mViewModel.loginByQuick(info.uid, (activity as? SignInActivity)?.forceRe ?: false)
        }
        // Duration example: a click at second 1000 and success at second 1007 give 7.
        SensorsSDK.track(
            "third_login", mutableMapOf<String, Any>(
                "type" to info.loginType,
                "result" to "成功",
                "duration" to ((System.currentTimeMillis() / 1000).toInt() - loginStartTimeS)
            )
        )
    }

    /**
     * Brings the options back and tracks the attempt as 取消 when the code is LoginErrorCode.CANCLE,
     * or as 失败 for any other code.
     */
    override fun onLoginError(code: Int, message: String) {
        dismissLoading()
        ToastUtils.show(message)
        reShowTypeChooseView()
        SensorsSDK.track(
            "third_login",
            if (code == LoginErrorCode.CANCLE) mutableMapOf<String, Any>(
                "type" to loginType,
                "result" to "取消",
                "error" to message,
                "duration" to ((System.currentTimeMillis() / 1000).toInt() - loginStartTimeS)
            ) else mutableMapOf<String, Any>(
                "type" to loginType,
                "result" to "失败",
                "error" to message,
                "duration" to ((System.currentTimeMillis() / 1000).toInt() - loginStartTimeS)
            )
        )
    }

    private fun reShowTypeChooseView() {
        // Starts the options' return animation after a 200 ms delay.
        mBinding.layoutChooseType.onSelectOptionsAnimRevertIn().apply { startDelay = 200 }.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels whichever set was stored last, the entry animation or the profile-completion
        // one.
        mCurrentPlayAnim?.cancel()
    }

    companion object {
        const val TAG = "SignInTypeChooseFragment"

        /**
         * JvmStatic lets Java callers use newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(): SignInTypeChooseFragment = SignInTypeChooseFragment()
    }
}
