/*
 * Sends analytics events to SensorsSDK, either bare or with a JSON payload parsed from a string.
 */
package com.prilatec.unityplugin.unity

import android.text.TextUtils
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.zone.util.event.SensorSendValueHolder
import org.json.JSONException
import org.json.JSONObject

object AnalyticsPlugin {


    @JvmStatic
    fun track(eventName: String) {
        SensorsSDK.track(eventName, null)
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun track(eventName: String, jsonPair: String?) {
        // A null or empty payload falls back to the bare track call; malformed JSON throws
        // JSONException to the caller.
        if (TextUtils.isEmpty(jsonPair)) {
            track(eventName);
        } else {
            val jsonObject = JSONObject(jsonPair!!)
            SensorsSDK.trackJsonPair(eventName, jsonObject)
            if (eventName == "post_enter_click") {
                // optString yields an empty string when the payload lacks source, overwriting any
                // earlier value.
                SensorSendValueHolder.source = jsonObject.optString("source")
            }
        }

    }
}
