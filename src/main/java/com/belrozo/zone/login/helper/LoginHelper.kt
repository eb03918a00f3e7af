/*
 * Base for a login flow tied to an activity: login stores the callback and then runs the
 * subclass's onLogin, results come back through onActivityResult, and destory clears the callback
 * before calling onDestroy. The activity is held weakly, so subclasses must expect it to be null.
 */
package com.belrozo.zone.login.helper

import android.app.Activity
import android.content.Intent

import java.lang.ref.WeakReference

abstract class LoginHelper(activity: Activity) {
    private val activityRef: WeakReference<Activity> = WeakReference(activity)
    protected var mLoginCallback: Callback? = null

    fun login(callback: Callback) {
        // Stored before onLogin runs, so a subclass that reports at once already has a callback to
        // call.
        mLoginCallback = callback
        onLogin()
    }

    abstract fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): Boolean

    protected abstract fun onLogin()

    fun destory() {
        mLoginCallback = null
        onDestroy()
    }

    protected abstract fun onDestroy()

    protected val activity: Activity?
        get() = activityRef.get()

    interface Callback {
        fun onRequestUserInfoStart()
        fun onLoginSuccess(userInfo: LoginInfo)
        fun onLoginError(code: Int, message: String)
    }

    data class LoginInfo(
        val uid: String,
        val name: String? = "",
        val avatar: String? = null,
        var loginType: String = ""
    )
}
