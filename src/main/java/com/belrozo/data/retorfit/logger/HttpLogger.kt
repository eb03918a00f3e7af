/*
 * Sends OkHttp's log lines to LogUtils under one tag, printing lines that parse as JSON in JSON
 * form, and builds the logging interceptor that uses this logger.
 */
package com.belrozo.data.retorfit.logger

import com.belrozo.base.log.LogUtils
import com.belrozo.base.utils.JsonUtils
import com.belrozo.data.retorfit.config.IHttpConfig
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 处理网络请求日志
 */
class HttpLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        if (JsonUtils.isValidJson(message)) {
            LogUtils.logJson(TAG, message)
        } else {
            LogUtils.log(TAG, message)
        }
    }

    companion object {

        private const val TAG = "HTTP"

        @JvmStatic
        fun getInterceptor(config: IHttpConfig): HttpLoggingInterceptor {
            val loggingInterceptor = HttpLoggingInterceptor(HttpLogger())
            // In debug mode BODY logs headers and full bodies; otherwise BASIC logs only the
            // request and response summary lines.
            if (config.isDebug) {
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            } else {
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            }
            return loggingInterceptor
        }
    }

}
