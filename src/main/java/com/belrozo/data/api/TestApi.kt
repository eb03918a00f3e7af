/*
 * One form-encoded POST to /connectTest returning HttpResponse<Any>, so only the response wrapper
 * has a fixed shape.
 */
package com.belrozo.data.api

import com.belrozo.data.model.HttpResponse
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TestApi {
    @FormUrlEncoded
    @POST("/connectTest")
    fun test(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<Any>>
}
