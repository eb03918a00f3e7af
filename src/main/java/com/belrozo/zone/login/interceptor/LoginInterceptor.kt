/*
 * ARouter interceptor that logs the target path of every navigation and then hands the postcard on
 * with onContinue.
 */
package com.belrozo.zone.login.interceptor

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.belrozo.base.log.LogUtils
import com.belrozo.data.account.AccountManager

/**
 * <p>文件描述：登录时的跳转拦截器<p>
 */
class LoginInterceptor : IInterceptor {

    private var mContext: Context? = null
    override fun init(context: Context) {
        mContext = context
    }

    /**
     * ARouter holds the navigation until the callback is told to continue or interrupt, so every
     * branch here must make one of those calls.
     */
    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // Logs under the ARouter tag with the destination path, for example to--->>>/chat/c2c.
        LogUtils.log("ARouter", "to--->>>" + postcard.path)
        // Requests are currently let through whether or not the user is logged in
        if (!AccountManager.getInstance().isLogined && postcard.path != "/login/sign_in") {
            callback.onContinue(postcard)
        } else {
            callback.onContinue(postcard)
        }
    }
}
