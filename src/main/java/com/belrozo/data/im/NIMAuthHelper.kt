/*
 * Drives NIM login for the app as one lazily created instance. init stores the context and config,
 * registers this object for online-status events and fetches the AuthService, so init must run
 * before login or logout touch those lateinit fields. Login results come back here as the
 * RequestCallback and status changes as the Observer. Both update the logined and inLogin flags
 * and are then passed to every registered NIMAuthCallback. Failed logins are retried a bounded
 * number of times, and a LOGINED status loads friend data through a Hilt entry point.
 */
package com.belrozo.data.im

import android.content.Context
import com.belrozo.base.log.LogUtils
import com.belrozo.data.repository.impl.ChatFriendRepository
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * @Desc im登录相关
 */
class NIMAuthHelper : Observer<StatusCode>, RequestCallback<LoginInfo> {

    /**
     * Hilt entry point that lets this non-injected singleton get ChatFriendRepository from the
     * application's singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface NIMAuthHelperEntryPoint {
        fun chatFriendRepository(): ChatFriendRepository
    }

    companion object {
        private const val TAG = "NIMAuth"
        /**
         * Number of retries after the first failure. With 3, a retryable error code gives at most
         * four login attempts before callbacks hear of the failure.
         */
        private const val MAX_RETRY_TIME = 3

        private val helper: NIMAuthHelper by lazy { NIMAuthHelper() }

        @JvmStatic
        fun getInstance() = helper
    }

    /**
     * logined mirrors the last known online state. inLogin makes login() ignore overlapping calls
     * until the SDK answers through onSuccess, onFailed or onException.
     */
    private var logined = false
    private var inLogin = false

    private lateinit var context: Context
    private lateinit var config: NIMConfig
    private lateinit var service: AuthService

    private var retryTime = 0

    /**
     * Listeners in insertion order. addAuthCallback skips one already present by equals, so each
     * listener is notified once per event.
     */
    private val callbacks: ArrayList<NIMAuthCallback> = arrayListOf()

    fun init(context: Context, config: NIMConfig) {
        this.context = context
        this.config = config
        addAuthServiceObserver()
        this.service = NIMClient.getService(AuthService::class.java)
        LogUtils.d(TAG, "init")
    }

    fun addAuthCallback(callback: NIMAuthCallback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun removeAuthCallback(callback: NIMAuthCallback) {
        callbacks.remove(callback)
    }

    fun isLogined() = logined

    private fun addAuthServiceObserver() {
        // Registration runs before the service lookup, and any exception here is only printed, so
        // init still completes.
        try {
            NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(this, true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each accepted call clears logined, reports the token to analytics and hands the request to
     * the SDK with this object as the callback.
     */
    fun login() {
        if (inLogin) return
        LogUtils.d(TAG, "im login start: uid:" + config.uid)
        val loginInfo: LoginInfo = LoginInfo(config.uid.toString(), config.token, config.appKey)
        inLogin = true
        logined = false
        NimStateEventHolder.login(config.token)
        service.login(loginInfo).setCallback(this)
    }

    /**
     * Clears logined and notifies onLogout right after asking the SDK to log out, without waiting
     * for a status event.
     */
    fun logout() {
        service.logout()
        logined = false
        notifyLogout()
    }

    /**
     * Statuses not listed here, such as intermediate connecting states, leave logined unchanged
     * but are still passed on to callbacks.
     */
    override fun onEvent(statusCode: StatusCode) {
        LogUtils.d(TAG, "Status:${statusCode.value}")
        if (statusCode == StatusCode.LOGINED) {
            logined = true
        } else if (statusCode == StatusCode.KICKOUT || statusCode == StatusCode.KICK_BY_OTHER_CLIENT ||
            statusCode == StatusCode.NET_BROKEN || statusCode == StatusCode.UNLOGIN ||
            statusCode == StatusCode.FORBIDDEN
        ) {
            logined = false
        }
        notifyAuthUpdate(statusCode)
    }

    override fun onSuccess(param: LoginInfo) {
        LogUtils.d(TAG, "im login success: uid:${param.account}")
        inLogin = false
        logined = true
        retryTime = 0
        notifyLoginSuccess()
        NimStateEventHolder.loginResult(true, "")
    }

    /**
     * onError may start a retry synchronously, so the next im_login event can be tracked before
     * this attempt's failed im_login_result.
     */
    override fun onFailed(code: Int) {
        onError(code)
        NimStateEventHolder.loginResult(false, code.toString())
    }

    /**
     * Exceptions are given code -100, which is not in the no-retry list, so they follow the retry
     * path.
     */
    override fun onException(exception: Throwable?) {
        onError(-100, exception?.message)
        NimStateEventHolder.loginResult(false, exception?.message ?: "onException")
    }

    /**
     * inLogin is cleared first so that the login() call in the retry branch is not rejected by its
     * own guard.
     */
    private fun onError(code: Int, message: String? = null) {
        LogUtils.d(TAG, "im login error: code: $code, message:$message")
        inLogin = false
        logined = false
        // Codes 302, 404, 416 and 417 end the attempt at once and report the fixed text error
        // instead of the SDK message, and retryTime is left as it is.
        when (code) {
            302, 404, 416 -> {// 这些错误码不重试
                notifyLoginError(code, "error")
            }
            417 -> {
                notifyLoginError(code, "error")
            }
            else -> {
                // Example: after the first failure retryTime goes from 0 to 1 and login runs
                // again. Once three retries have failed, retryTime is 3, it is reset to 0, and the
                // SDK message or empty text goes to callbacks.
                if (retryTime >= MAX_RETRY_TIME) {
                    retryTime = 0
                    notifyLoginError(code, message ?: "")
                } else {
                    retryTime++
                    login()
                }
            }
        }
    }

    private fun notifyLoginError(code: Int, message: String) {
        for (callback in callbacks) {
            callback.onLoginError(code, message)
        }
    }

    private fun notifyLoginSuccess() {
        for (callback in callbacks) {
            callback.onLoginSuccess()
        }
    }

    private fun notifyAuthUpdate(statusCode: StatusCode) {
        // initData runs on every LOGINED status, including those after reconnects, and always
        // before callbacks get onStatusUpdate.
        if (statusCode == StatusCode.LOGINED) {
            // 初始化好友列表
            val entryPoint = EntryPointAccessors.fromApplication(
                context.applicationContext,
                NIMAuthHelperEntryPoint::class.java
            )
            entryPoint.chatFriendRepository().initData()
        }
        for (callback in callbacks) {
            callback.onStatusUpdate(statusCode)
        }
    }

    private fun notifyLogout() {
        for (callback in callbacks) {
            callback.onLogout()
        }
    }
}
