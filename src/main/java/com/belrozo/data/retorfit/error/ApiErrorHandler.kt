/*
 * Maps any Throwable from a request to an ApiException. Known network and parsing exceptions get a
 * fixed code and a localized message from GlobalContext resources. An incoming ApiException is
 * returned unchanged after a session check, and anything else becomes UNKNOWN with the throwable's
 * own message.
 */
package com.belrozo.data.retorfit.error

import android.content.Context

import com.belrozo.base.context.GlobalContext
import com.belrozo.base.http.exception.ApiException
import com.belrozo.data.R
import com.belrozo.data.account.AccountManager

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

import org.json.JSONException

// 将异常转换为带错误码和提示信息的 ApiException
object ApiErrorHandler {
    @JvmStatic
    fun onError(e: Throwable): ApiException {
        e.printStackTrace()
        val context = GlobalContext.getContext()
        // The first matching branch wins; SocketTimeoutException is an InterruptedIOException, not
        // a java.util.concurrent.TimeoutException, so it needs its own branch to get
        // NETWORK_TIMEOUT.
        val error: ApiException = when (e) {
            is JSONException -> {
                val message = context.getString(R.string.error_data_parse)
                ApiException(ApiErrorCode.JSON_PARSE_FAILED, message)
            }
            is UnknownHostException -> {
                val message = context.getString(R.string.error_cannot_find_ip_from_host_name)
                ApiException(ApiErrorCode.UNKNOWN_HOST, message)
            }
            is ConnectException -> {
                val message = context.getString(R.string.error_net_cannot_connect)
                ApiException(ApiErrorCode.NETWORK_FAILED, message)
            }
            is TimeoutException -> {
                val message = context.getString(R.string.error_time_out)
                ApiException(ApiErrorCode.NETWORK_TIMEOUT, message)
            }
            is SocketTimeoutException -> {
                val message = context.getString(R.string.error_time_out)
                ApiException(ApiErrorCode.NETWORK_TIMEOUT, message)
            }
            is ApiException -> {
                onInvalidSession(e)
                e
            }
            else -> {
                val code = ApiErrorCode.UNKNOWN
                // A throwable with a null message still yields a non-null text here.
                val message = e.message ?: "unknow error"
                ApiException(code, message)
            }
        }
        return error
    }

    private fun onInvalidSession(error: ApiException) {
        val code = error.code
        // Codes 304 and 305 clear the AccountManager state before the same exception is passed on;
        // any other code does nothing.
        when (code) {
            ApiErrorCode.MULT_LOGIN, ApiErrorCode.SESSION_INVALIDE -> AccountManager.getInstance().clean()
        }
    }
}
