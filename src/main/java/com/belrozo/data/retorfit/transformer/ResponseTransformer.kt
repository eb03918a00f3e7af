/*
 * Unwraps HttpResponse envelopes in a stream. A failed response becomes an ApiException error, and
 * a successful response with data emits that data. A successful response without data emits an
 * object parsed from the empty JSON object "{}".
 */
package com.belrozo.data.retorfit.transformer

import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.utils.JsonUtils
import com.belrozo.data.model.HttpResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ResponseTransformer<T> : ObservableTransformer<HttpResponse<T>, T> {
    override fun apply(upstream: Observable<HttpResponse<T>>): ObservableSource<T> {
        return upstream.flatMap { response ->
            if (!response.isSuccess) {
                // A null errMsg becomes an empty message, so ApiException always receives a
                // string.
                Observable.error(ApiException(response.errCode, response.errMsg ?: ""))
            } else if (response.data == null) {
                // The target type is read from this class's generic superclass: a plain Class is
                // used as is, otherwise its first type argument is taken.
                var clazz: Type = javaClass.genericSuperclass
                if (clazz !is Class<*>)
                    clazz = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
                return@flatMap Observable.just(JsonUtils.fromJson("{}", clazz))
            } else {
                Observable.just(response.data)
            }
        }
    }
}
