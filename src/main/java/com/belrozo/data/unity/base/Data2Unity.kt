/*
 * Sends results and errors from the Android side to Unity by wrapping each payload in a JSON
 * envelope with a method name and responseData. The envelope is then passed to
 * UnityPlayer.UnitySendMessage, addressed to the Bridge object's OnBridgeMessage handler. Payloads
 * arrive either as raw JSON strings or as objects serialized through one shared Gson instance.
 * Errors are first turned into an HttpResponse that carries the error's code and message. Every
 * send is also logged under a "plugin->" tag.
 */
package com.belrozo.data.unity.base

import android.util.Log

import com.belrozo.base.http.exception.ApiException
import com.belrozo.data.model.HttpResponse
import com.belrozo.data.unity.UnityDataResponseBean
import com.google.gson.Gson
import com.unity3d.player.UnityPlayer

import org.json.JSONException
import org.json.JSONObject

/**
 * 调用native传递数据
 *
 */
object Data2Unity {

    private var mGson: Gson = Gson()
    private const val CONNECTOR_NAME = "Bridge"
    private const val METHOD_NAME = "OnBridgeMessage"

    @JvmStatic
    fun callBackResultToUnity(methodName: String, argsJson: String) {
        pluginLogD(methodName, "$methodName:$argsJson")
        val jsonObj = JSONObject()
        jsonObj.put("method", methodName)
        // argsJson must be a JSON object string, because an array or malformed text makes the
        // JSONObject constructor throw a JSONException, which this overload does not catch.
        jsonObj.put("responseData", JSONObject(argsJson))
        UnityPlayer.UnitySendMessage(CONNECTOR_NAME, METHOD_NAME, jsonObj.toString())
    }

    @JvmStatic
    fun callBackResultToUnity(methodName: String, objectParams: Any) {
        val jsonObj = JSONObject()
        val any2Json = mGson.toJson(objectParams)
        pluginLogD(methodName, "$methodName:$any2Json")
        jsonObj.put("method", methodName)
        jsonObj.put("responseData", JSONObject(any2Json))
        UnityPlayer.UnitySendMessage(CONNECTOR_NAME, METHOD_NAME, jsonObj.toString())
    }

    @JvmStatic
    private fun callBackResultToUnity(methodName: String, httpResponse: HttpResponse<Any>) {
        try {
            val jsonObj = JSONObject()
            val any2Json = mGson.toJson(httpResponse)
            pluginLogD(methodName, "$methodName:$any2Json")
            jsonObj.put("method", methodName)
            jsonObj.put("responseData", JSONObject(any2Json))
            UnityPlayer.UnitySendMessage(CONNECTOR_NAME, METHOD_NAME, jsonObj.toString())
        } catch (e: JSONException) {
            e.message
        }
    }

    @JvmStatic
    fun callBackErrorToUnity(methodName: String, error: ApiException) {
        pluginLogE(methodName, "$methodName:$error")
        val errorEvent = HttpResponse<Any>()
        errorEvent.errCode = error.code
        errorEvent.errMsg = error.message
        val unityDataResponseBean = UnityDataResponseBean(methodName, errorEvent)
        // Unlike the other overloads, this envelope comes from Gson serializing
        // UnityDataResponseBean rather than from a JSONObject, so its field names follow that
        // bean.
        UnityPlayer.UnitySendMessage(CONNECTOR_NAME, METHOD_NAME, mGson.toJson(unityDataResponseBean))
    }

    @JvmStatic
    fun pluginLogD(tag: String, msg: String) {
        Log.d("plugin->$tag", msg)
    }

    @JvmStatic
    fun pluginLogE(tag: String, msg: String) {
        Log.e("plugin->$tag", msg)
    }
}
