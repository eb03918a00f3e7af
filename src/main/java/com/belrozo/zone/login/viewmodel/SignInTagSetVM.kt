/*
 * Loads the selectable user tags and registers a new account, then logs the user into the NetEase
 * IM service. getTags shows loading and fetches tags through the auth repository. It publishes
 * them to tags on success and dismisses loading in onFinish; its failure handler does nothing.
 * signUp toasts on failure. On success it starts IM login with the shared callback, marks the
 * analytics user as logged in, publishes the account manager's user info and records the
 * registration type. No live data carries sign-up errors here, so observers learn of failure only
 * through the toast.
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
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.data.repository.AuthRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import com.netease.nimlib.sdk.StatusCode

import io.reactivex.disposables.Disposable

import java.util.HashMap

import javax.inject.Inject

class SignInTagSetVM @Inject
constructor(
    private val authRepository: AuthRepository
) : BaseViewModel() {
    val signInUserInfo: MutableLiveData<UserInfo> by lazy {
        MutableLiveData<UserInfo>()
    }
    // Replaced wholesale by each successful tag response; its value stays null until the first one
    // arrives.
    val tags = MutableLiveData<List<UserTagBean>>()


    fun getTags() {
        showLoading()
        authRepository.getLoginUserTags()
            .compose(RxScheduler.observable())
            .subscribe(object : RxObserver<List<UserTagBean>>() {
                override fun onStart(disposable: Disposable) {
                }

                override fun onSucc(data: List<UserTagBean>) {
                    tags.value = data
                }

                override fun onFail(error: ApiException) {}
                // Loading is dismissed here and not in onSucc, so hiding it depends on onFinish
                // being called.
                override fun onFinish() {
                    dismissLoading()
                }
            })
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
                }

                override fun onSucc(data: UserLoginData) {
                    dismissLoading()
                    loginIm()
                    SensorsSDK.login()
                    // Takes the user info from the account manager, not from the sign-up response
                    // data.
                    signInUserInfo.value = AccountManager.getInstance().userInfo
                    // Records the request's loginType entry, or an empty string when that key is
                    // absent.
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
