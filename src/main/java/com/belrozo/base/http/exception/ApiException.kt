/*
 * Business-error IOException carrying a numeric code (default 500, message "Server Error");
 * toString renders it as code:message, e.g. 500:Server Error.
 */
package com.belrozo.base.http.exception

import java.io.IOException

/**
 * @功能描述: 业务错误异常
 */
class ApiException(val code: Int = DEFAULT_CODE, message: String = DEFAULT_MESSAGE) :
    IOException(message) {
    companion object {
        private const val DEFAULT_CODE = 500
        private const val DEFAULT_MESSAGE = "Server Error"
    }

    override fun toString(): String {
        return "$code:$message"
    }
}
