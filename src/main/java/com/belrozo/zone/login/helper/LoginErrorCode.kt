/*
 * Holds negative integer codes naming login failure causes: user cancellation, network failure and
 * unknown error.
 */
package com.belrozo.zone.login.helper

object LoginErrorCode {

    /**
     * 用户取消
     */
    const val CANCLE = -1

    /**
     * 网络异常
     */
    const val NETWORK_FAIL = -2

    /**
     * 错误未知
     */
    const val UNKNOW = -4
}
