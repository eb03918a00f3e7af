/*
 * Drives sign-in and sign-up: it builds a login request or a sign-up map, sends it through
 * AuthRepository, and publishes results through LiveData fields that the screen observes. After
 * either call succeeds it starts the IM login, whose callback republishes the stored account user
 * info. catchSignUp is a draft shared across calls: its login type is set at construction,
 * onCreate fills its tags, either upload path sets its avatar, and signUp reads it when building
 * the request. Loading is shown before each auth call and dismissed on its success path.
 */
package com.belrozo.zone.login.viewmodel

import android.annotation.SuppressLint
import android.app.Activity

import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.log.LogUtils
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.im.NIMAuthCallback
import com.belrozo.data.im.NIMAuthHelper
import com.belrozo.data.model.LoginModel
import com.belrozo.data.model.auth.SignUpModel
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.model.user.UserLoginData
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.data.oss.UploadClient
import com.belrozo.data.repository.AuthRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import com.ishumei.smantifraud.SmAntiFraud
import com.netease.nimlib.sdk.StatusCode

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

@SuppressLint("CheckResult")
class SignInViewModel @Inject constructor(private val authRepository: AuthRepository) : BaseViewModel() {
    /**
     * Mutable sign-up draft written by the tag and upload callbacks and read only when signUp
     * builds its map, so later writes do not affect a request already sent.
     */
    var catchSignUp: SignUpModel = SignUpModel()

    val robotOutAnim by lazy { MutableLiveData<Boolean>() }
    /** 登录成功用户信息 */
    val signInUserInfo by lazy { MutableLiveData<UserInfo>() }
    val loginError by lazy { MutableLiveData<ApiException>() }


    /**
     * Held as one field, so every loginIm call passes the same object to addAuthCallback.
     */
    val callback = object : NIMAuthCallback {
        override fun onLoginSuccess() {
            // Takes the user from AccountManager rather than the server response, so observers of
            // signInUserInfo can receive a second value after login or signUp has already set one.
            signInUserInfo.value = AccountManager.getInstance().getUserInfo()
        }

        override fun onLoginError(code: Int, message: String) {
            ToastUtils.show("code:$code message:$message")
        }

        override fun onLogout() {
        }

        override fun onStatusUpdate(statusCode: StatusCode) {
        }

    }

    init {
        // Default login type for the draft until a caller overwrites it.
        catchSignUp.loginType = "facebook"
    }

    override fun onCreate() {
        // Loads tags when the view model is created, so allTags can be filled before the user
        // reaches sign-up.
        preGetTags()
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun setRobotOut() {
        robotOutAnim.value = true
    }


    /** 一键登录 */
    fun loginByQuick(openIdStr: String, froce: Boolean = false) {
        showLoading()
        // Request built from the caller's openId, the device id from SmAntiFraud and the force
        // flag; for example, loginByQuick("abc") sends type "quick" with force false.
        val model = LoginModel()
        model.loginType = "quick"
        model.openId = openIdStr
        model.smId = SmAntiFraud.getDeviceId()
        model.force = froce
        login(model)
    }

    /** facebook登录 */
    fun loginByFb(openIdStr: String, froce: Boolean = false) {
        showLoading()
        val model = LoginModel()
        model.loginType = "facebook"
        model.openId = openIdStr
        model.smId = SmAntiFraud.getDeviceId()
        model.force = froce
        login(model)
    }

    /** 开始登陆 */
    @SuppressLint("CheckResult")
    private fun login(loginInfo: LoginModel) {
        // Threading comes from RxScheduler.observable(), so the callbacks below can set LiveData
        // values directly.
        authRepository.login(loginInfo)
            .compose(RxScheduler.observable())
            .subscribe(
                object : VMObserver<UserLoginData>(this) {
                    override fun onFail(error: ApiException) {
                        loginError.value = error
                    }

                    override fun onSucc(data: UserLoginData) {
                        // The user is published first, then the IM login and analytics login
                        // start, and only then is loading dismissed.
                        signInUserInfo.value = data.userInfo
                        loginIm()
                        SensorsSDK.login()
                        dismissLoading()
                    }

                    override fun onFinish() {
                    }

                }
            )
    }


    fun signUp(forceSignUp: Boolean) {
        showLoading()
        // getSignUpMap reads the draft at call time, so an avatar upload that has not yet finished
        // is not included in this request.
        authRepository.signUp(catchSignUp.getSignUpMap(forceSignUp))
            .compose(RxScheduler.observable())
            .subscribe(
                object : VMObserver<UserLoginData>(this) {
                    override fun onFail(error: ApiException) {
                        dismissLoading()
                        ToastUtils.show(error.message)
                        loginError.value = error
                    }

                    override fun onSucc(data: UserLoginData) {
                        dismissLoading()
                        loginIm()
                        SensorsSDK.login()
                        // On sign-up, user info is read from AccountManager instead of the
                        // returned data.
                        signInUserInfo.value = AccountManager.getInstance().getUserInfo()
                    }

                    override fun onFinish() {
                    }

                    override fun onStart(disposable: Disposable) {
                    }

                }
            )
    }


    /** 登陆IM */
    fun loginIm() {
        // The callback is registered before login starts, so it is in place to receive
        // onLoginSuccess.
        NIMAuthHelper.getInstance().addAuthCallback(callback)
        NIMAuthHelper.getInstance().login()
    }


    fun uploadImageToServer(localFilePath: String) {
        // Uploads one local file under "user-head"; onSucc takes the first returned URL, so an
        // empty result list would throw.
        UploadClient.upload("user-head", mutableListOf(localFilePath)).compose(RxScheduler.observable()).subscribe(
            object : VMObserver<List<String>>(this) {
                override fun onFail(error: ApiException) {
                    ToastUtils.show("error:${error.message}")
                }

                override fun onSucc(data: List<String>) {
                    LogUtils.d("Login", "头像上传成功${data[0]}")
                    catchSignUp.avatar = data[0]

                }

                override fun onFinish() {
                }

                override fun onStart(disposable: Disposable) {
                }

            }
        )
    }

    fun carryImgToOurServer(context: Activity, thirdUrl: String) {
        // Runs Glide's blocking get() on the io scheduler to fetch the remote image into a local
        // cache file, whose path is then uploaded; results arrive on the main thread.
        Observable.just(thirdUrl)
            .subscribeOn(Schedulers.io())
            .map {
                val img = Glide
                    .with(context)
                    .asFile()
                    .load(thirdUrl)
                    .submit()
                    .get()
                //文件缓存路径
                val path = img.absolutePath
                return@map path
            }.flatMap {
                // flatMap chains the upload after the download, so a failed download never reaches
                // UploadClient.
                UploadClient.upload("user-head", mutableListOf(it))
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : VMObserver<List<String>>(this) {
                    override fun onSucc(data: List<String>) {
                        LogUtils.d("login", "图片搬运成功${data[0]}")
                        catchSignUp.avatar = data[0]
                    }

                    override fun onFail(error: ApiException) {
                        ToastUtils.show("error:${error.message}")
                    }

                    override fun onFinish() {
                    }

                    override fun onStart(disposable: Disposable) {
                    }

                }
            )
    }

    private fun preGetTags() {
        // Uses a plain RxObserver, so loading state is untouched and a failure leaves allTags at
        // its earlier value.
        authRepository.getLoginUserTags().compose(RxScheduler.observable())
            .subscribe(object : RxObserver<List<UserTagBean>>() {
                override fun onSucc(data: List<UserTagBean>) {
                    catchSignUp?.allTags = data
                }

                override fun onFail(error: ApiException) {
                }

                override fun onFinish() {
                }

                override fun onStart(disposable: Disposable) {
                }
            })
    }
}
