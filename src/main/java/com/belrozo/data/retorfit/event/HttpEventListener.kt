/*
 * Times each OkHttp call and reports the elapsed milliseconds for its base URL to BaseUrlPicker.
 * The factory makes a new listener for each call, so startTime and endTime belong to one call
 * only. callStart records the start, and callEnd or callFailed records the end and reports the
 * cost.
 */
package com.belrozo.data.retorfit.event

import com.belrozo.base.http.url.HttpUrlUtils
import com.belrozo.base.log.LogUtils
import com.belrozo.data.retorfit.url.BaseUrlPicker

import java.io.IOException

import okhttp3.Call
import okhttp3.EventListener

class HttpEventListener : EventListener() {

    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Taken once per listener from the BaseUrlPicker singleton.
     */
    private val picker = BaseUrlPicker.getInstance()


    override fun callStart(call: Call) {
        super.callStart(call)
        startTime = System.currentTimeMillis()
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
        endTime = System.currentTimeMillis()
        updateBaseUrlCost(call)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)
        // A failed call is reported with a cost of Long.MAX_VALUE - 0 = Long.MAX_VALUE, the
        // largest possible value, whatever time actually passed.
        startTime = 0
        endTime = Long.MAX_VALUE
        updateBaseUrlCost(call)
    }


    private fun updateBaseUrlCost(call: Call) {
        val cost = endTime - startTime
        val url = call.request().url()
        val baseUrl = HttpUrlUtils.getBaseUrl(url)
        LogUtils.d(TAG, "url:$baseUrl cost:$cost")
        picker.updateBaseUrlCost(baseUrl, cost)
    }

    companion object {

        private const val TAG = "HttpEventListener"

        @JvmStatic
        fun getFactory(): Factory {
            return object : Factory {
                override fun create(call: Call): EventListener {
                    return HttpEventListener()
                }
            }
        }
    }
}
