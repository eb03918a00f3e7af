package com.belrozo.data.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.io.Serializable
import java.lang.reflect.ParameterizedType

/**
 * The server's envelope: {"errCode":0,"errMsg":"","data":…}. errCode 0 is success.
 */
class HttpResponse<T> : Serializable {
    var errCode: Int = 0
    var errMsg: String? = null
    var data: T? = null

    val isSuccess: Boolean
        get() = errCode == 0

    /**
     * For REST replies (RetrofitManager's Gson): a success without data gets an empty value of the
     * declared data type ("{}" or "[]"), so typed callers never receive a map in place of their
     * model.
     */
    class EmptyDataFactory : TypeAdapterFactory {
        override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
            if (type.rawType != HttpResponse::class.java) return null
            val delegate = gson.getDelegateAdapter(this, type)
            val dataType = (type.type as? ParameterizedType)?.actualTypeArguments?.get(0)
            return object : TypeAdapter<R>() {
                override fun write(out: JsonWriter, value: R) = delegate.write(out, value)

                override fun read(reader: JsonReader): R {
                    val response = delegate.read(reader)
                    if (response is HttpResponse<*> && response.isSuccess && response.data == null
                        && dataType != null && dataType != Any::class.java
                    ) {
                        val raw = TypeToken.get(dataType).rawType
                        val empty = if (Collection::class.java.isAssignableFrom(raw)) "[]" else "{}"
                        @Suppress("UNCHECKED_CAST")
                        (response as HttpResponse<Any>).data = runCatching { gson.fromJson<Any>(empty, dataType) }.getOrNull()
                    }
                    return response
                }
            }
        }
    }
}
