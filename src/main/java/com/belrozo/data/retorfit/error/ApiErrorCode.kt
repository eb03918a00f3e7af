/*
 * Error codes for ApiException: ApiErrorHandler assigns the negative codes to local failures, and
 * an ApiException carrying 304 or 305 makes it clear the account.
 */
package com.belrozo.data.retorfit.error

object ApiErrorCode {

    const val UNKNOWN: Int = -1000
    // 未知网络错误
    const val NETWORK_FAILED: Int = -1001
    //网络连接超时
    const val NETWORK_TIMEOUT: Int = -1002
    // json解析失败
    const val JSON_PARSE_FAILED: Int = -1003
    // host无效
    const val UNKNOWN_HOST: Int = -1004

    //账号多端登录被顶出导致的session过期
    const val MULT_LOGIN: Int = 304
    //因其他原因导致的session失效
    const val SESSION_INVALIDE: Int = 305

}
