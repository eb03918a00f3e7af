package com.belrozo.data.im

import com.netease.nimlib.sdk.StatusCode

/**
 * nimSDK 回调
 */
interface NIMAuthCallback {
    /**
     * 网易云信连接失败
     */
    fun onLoginError(code: Int, message: String)

    /**
     * 网易云信连接成功
     */
    fun onLoginSuccess()

    /**
     * 网易云信连接状态通知
     */
    fun onStatusUpdate(statusCode: StatusCode)

    /**
     * 退出网易云信
     */
    fun onLogout()
}
