/*
 * Registers a new account and then logs the user into the NetEase IM service. signUp shows loading
 * and sends the request map through the auth repository, with its scheduling composed from
 * RxScheduler. On failure it toasts the message and publishes the error to loginError. On success
 * it starts IM login with the shared callback, marks the analytics user as logged in, publishes
 * the account manager's user info and records the registration type. The loading indicator is
 * shared state: signUp shows it, and both the request observer and the IM callback dismiss it.
 */
package com.belrozo.zone.login.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.eventreport.MatchSensorsTrackHelper
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.im.NIMAuthCallback
import com.belrozo.data.im.NIMAuthHelper
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.model.user.UserLoginData
import com.belrozo.data.repository.AuthRepository
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import com.netease.nimlib.sdk.StatusCode

import io.reactivex.disposables.Disposable

import java.util.HashMap

import javax.inject.Inject

class SignInSetNameVM @Inject
constructor(
    private val authRepository: AuthRepository
) : BaseViewModel() {
    // Lazily created on first access, so the success path and every observer share one instance.
    val signInUserInfo: MutableLiveData<UserInfo> by lazy {
        MutableLiveData<UserInfo>()
    }
    val loginError: MutableLiveData<ApiException> by lazy {
        MutableLiveData<ApiException>()
    }

    fun signUp(requestMap: HashMap<String, String>) {
        showLoading()
        authRepository.signUp(requestMap)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<UserLoginData>(this) {
                override fun onStart(disposable: Disposable) {

                }

                override fun onFail(error: ApiException) {
                    dismissLoading()
                    ToastUtils.show(error.message)
                    loginError.value = error
                }

                override fun onSucc(data: UserLoginData) {
                    dismissLoading()
                    loginIm()
                    SensorsSDK.login()
                    // Takes the user info from the account manager, not from the sign-up response
                    // data.
                    signInUserInfo.value = AccountManager.getInstance().userInfo
                    // Example: a request map with no loginType entry stores an empty string here.
                    MatchSensorsTrackHelper.regType = requestMap["loginType"]?:""
                }

                override fun onFinish() {}
            })
    }

    fun loginIm() {
        NIMAuthHelper.getInstance().addAuthCallback(callback)
        NIMAuthHelper.getInstance().login()
    }

    // Dismisses loading on both IM outcomes, and toasts the code and message on error.
    val callback: NIMAuthCallback = object : NIMAuthCallback {
        override fun onLoginSuccess() {
            dismissLoading()
        }

        override fun onLoginError(code: Int, message: String) {
            ToastUtils.show("code:$code message:$message")
            dismissLoading()
        }

        override fun onLogout() {

        }

        override fun onStatusUpdate(statusCode: StatusCode) {
        }
    }
}
