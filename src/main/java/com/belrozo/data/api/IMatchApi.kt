/*
 * A single Retrofit call that posts form fields to /friend/recently and decodes the reply as
 * HttpResponse<MatchedListBean>.
 */
package com.belrozo.data.api

import com.belrozo.data.model.HttpResponse
import com.belrozo.data.model.chat.MatchedListBean
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IMatchApi {

    @FormUrlEncoded
    @POST("/friend/recently")
    fun getMatchedList(@FieldMap params: Map<String, String>): Observable<HttpResponse<MatchedListBean>>
}
