/*
 * Declares fetching a GifListResultVO from a map of request parameters.
 */
package com.belrozo.data.repository

import com.belrozo.data.model.gif.GifListResultVO
import io.reactivex.Observable

interface IGifRepository {
    /**
     * @param params 请求参数
     *
     */
    fun getGifList(params: Map<String, String>): Observable<GifListResultVO>
}
