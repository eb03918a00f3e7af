/*
 * Fetches a GifListResultVO with a GET to a URL given per call, adding the map as query parameters
 * and decoding without the HttpResponse wrapper.
 */
package com.belrozo.data.api

import com.belrozo.data.model.gif.GifListResultVO
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface GifApi {
    @GET
    fun getGifList(
        @Url url: String,
        @QueryMap params: Map<String, String>,
    ): Observable<GifListResultVO>
}
