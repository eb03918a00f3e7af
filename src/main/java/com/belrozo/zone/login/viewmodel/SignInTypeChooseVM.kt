/*
 * Logs a user in with a third-party or quick-login identity, then logs into the NetEase IM
 * service. Each loginBy method shows loading and fills a LoginModel with its login type string,
 * the given open id, the SmAntiFraud device id and the force flag. It then hands the model to
 * login, which sends it through the auth repository. A failure is only published to loginError.
 * Success publishes the response's user info, starts IM login with the shared callback, marks the
 * analytics user as logged in and dismisses loading. When IM login then succeeds, the callback
 * publishes the account manager's user info, so signInUserInfo can emit twice for one login.
 */
package com.belrozo.zone.login.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.im.NIMAuthCallback
import com.belrozo.data.im.NIMAuthHelper
import com.belrozo.data.model.LoginModel
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.model.user.UserLoginData
import com.belrozo.data.repository.AuthRepository
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import com.ishumei.smantifraud.SmAntiFraud
import com.netease.nimlib.sdk.StatusCode

import javax.inject.Inject

class SignInTypeChooseVM @Inject
constructor(
    private val authRepository: AuthRepository
) : BaseViewModel() {
    val signInUserInfo: MutableLiveData<UserInfo> by lazy {
        MutableLiveData<UserInfo>()
    }
    val loginError: MutableLiveData<ApiException> by lazy {
        MutableLiveData<ApiException>()
    }

    // Example: loginByFb("abc") sends loginType "facebook" and openId "abc", with force false
    // unless the caller passes true.
    fun loginByFb(openIdStr: String, froce: Boolean = false) {
        showLoading()
        val loginInfo =
            LoginModel()
        loginInfo.loginType = "facebook"
        loginInfo.openId = openIdStr
        loginInfo.smId = SmAntiFraud.getDeviceId()
        loginInfo.force = froce
        login(loginInfo)
    }


    fun loginBySnap(openIdStr: String, froce: Boolean = false) {
        showLoading()
        val loginInfo =
            LoginModel()
        loginInfo.loginType = "snapchat"
        loginInfo.openId = openIdStr
        loginInfo.smId = SmAntiFraud.getDeviceId()
        loginInfo.force = froce
        login(loginInfo)
    }

    fun loginByQuick(openIdStr: String, froce: Boolean = false) {
        showLoading()
        val loginInfo =
            LoginModel()
        loginInfo.loginType = "quick"
        loginInfo.openId = openIdStr
        loginInfo.smId = SmAntiFraud.getDeviceId()
        loginInfo.force = froce
        login(loginInfo)
    }


    // Does not show loading itself; each loginBy method does that before calling it.
    fun login(loginInfo: LoginModel) {
        authRepository.login(loginInfo)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<UserLoginData>(this) {
                override fun onFail(error: ApiException) {
                    loginError.value = error
                }

                override fun onSucc(data: UserLoginData) {
                    // Publishes the user info from the response first; the IM callback may publish
                    // again later.
                    signInUserInfo.value = data.userInfo
                    loginIm()
                    SensorsSDK.login()
                    dismissLoading()
                }

                override fun onFinish() {
                }
            })
    }

    fun loginIm() {
        NIMAuthHelper.getInstance().addAuthCallback(callback)
        NIMAuthHelper.getInstance().login()
    }

    // On IM success, republishes the user info held by the account manager; errors are toasted
    // with their code and message.
    val callback: NIMAuthCallback = object : NIMAuthCallback {
        override fun onLoginSuccess() {
            signInUserInfo.value = AccountManager.getInstance().userInfo
        }

        override fun onLoginError(code: Int, message: String) {
            ToastUtils.show("code:$code message:$message")
        }

        override fun onLogout() {

        }

        override fun onStatusUpdate(statusCode: StatusCode) {

        }
    }
}
