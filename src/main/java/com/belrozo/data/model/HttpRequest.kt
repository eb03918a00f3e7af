package com.belrozo.data.model

import com.belrozo.base.utils.JsonUtils
import com.google.gson.JsonObject
import java.io.Serializable

/**
 * Request models sent as form fields: toMap gives each non-null field as a string.
 */
open class HttpRequest : Serializable {
    fun toMap(): Map<String, String> {
        val json = JsonUtils.obtainGson().toJsonTree(this) as JsonObject
        return json.entrySet().associate { it.key to it.value.asString }
    }
}
