package com.belrozo.data.api

import com.belrozo.data.model.gif.GifListResultVO
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface GifApi {
    /**
     * An absolute URL replaces the Retrofit base URL, and params are appended to its query.
     */
    @GET("https://g.tenor.com/v1/trending?key=YOUR_TENOR_API_KEY&media_filter=minimal")
    fun getGifList(
        @QueryMap params: Map<String, String>,
    ): Observable<GifListResultVO>
}
