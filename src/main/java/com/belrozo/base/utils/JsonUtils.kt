/*
 * Wraps one lazily created Gson instance for parsing and serializing, and adds a check for JSON
 * object text.
 */
package com.belrozo.base.utils

import com.google.gson.Gson

import java.lang.reflect.Type

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

object JsonUtils {
    private val gson by lazy { Gson() }

    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T {
        // The Type overload lets generic types such as List<T> be parsed.
        return gson.fromJson<T>(json, type)
    }

    @JvmStatic
    fun <T> fromJson(json: String, clazz: Class<T>): T? {
        return gson.fromJson<T>(json, clazz)
    }

    @JvmStatic
    fun toJson(obj: Any) : String{
        return gson.toJson(obj)
    }

    @JvmStatic
    fun obtainGson(): Gson{
        return gson
    }

    @JvmStatic
    fun isValidJson(string: String?): Boolean = string != null
            && try {
        JSONObject(string)
        true
    } catch (e: JSONException) {
        false
    }
}
