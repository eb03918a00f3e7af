/*
 * Turns network failures into ordinary responses instead of thrown exceptions. Connectivity is
 * checked first and offline requests are answered locally. Otherwise the request proceeds, and any
 * Exception is mapped by ApiErrorHandler to a code and message. Both failure paths end in
 * buildResponse, which wraps that code and message in a JSON HttpResponse body.
 */
package com.belrozo.data.retorfit.interceptor

import com.belrozo.base.context.GlobalContext
import com.belrozo.base.utils.JsonUtils
import com.belrozo.base.utils.NetworkMonitor
import com.belrozo.data.model.HttpResponse
import com.belrozo.data.retorfit.error.ApiErrorCode
import com.belrozo.data.retorfit.error.ApiErrorHandler
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * 接口错误处理
 */
class CatchErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().build()
        val isConnect = NetworkMonitor.isContected(GlobalContext.getContext())
        // An offline request is never sent; the caller gets a NETWORK_FAILED body instead.
        if (!isConnect) {
            return buildResponse(request, ApiErrorCode.NETWORK_FAILED, "Cannot access the network")
        }
        try {
            return chain.proceed(request)
        } catch (e: Exception) {
            // Only Exception subclasses are caught here, so Errors still propagate to the caller.
            val apiException = ApiErrorHandler.onError(e)
            return buildResponse(
                request,
                apiException.code,
                apiException.message
            )
        }
    }

    private fun buildResponse(request: Request, code: Int, msg: String?): Response {
        val mediaType = MediaType.parse("application/json;charset=UTF-8")
        val errBean = HttpResponse<Any>()
        errBean.errCode = code
        errBean.errMsg = msg
        val body = ResponseBody.create(mediaType, JsonUtils.toJson(errBean))
        // The status is always 200 with an empty message, so the failure is carried only by
        // errCode and errMsg in the JSON body, and callers must read those fields.
        return Response.Builder()
            .code(200)
            .body(body)
            .request(request)
            .message("")
            .protocol(Protocol.HTTP_1_1)
            .build()
    }
}
