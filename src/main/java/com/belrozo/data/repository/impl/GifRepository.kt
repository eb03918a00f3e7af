/*
 * Fetches GIF listings over HTTP through a GifApi that is built lazily from the shared
 * UserHttpClient. The raw Observable is returned without ResponseTransformer, so callers receive
 * GifListResultVO as the API yields it.
 */
package com.belrozo.data.repository.impl

import com.belrozo.data.api.GifApi
import com.belrozo.data.constant.UrlConstants
import com.belrozo.data.client.impl.UserHttpClient
import com.belrozo.data.model.gif.GifListResultVO
import com.belrozo.data.repository.IGifRepository
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GifRepository @Inject
constructor(private val userHttpClient: UserHttpClient) : IGifRepository {

    private val userApi: GifApi by lazy { userHttpClient.create(GifApi::class.java) }

    override fun getGifList(params: Map<String, String>): Observable<GifListResultVO> {
        // The address is resolved by UrlConstants.address from GIF_LIST and a fixed trending path,
        // while params supply further fields.
        return userApi.getGifList(UrlConstants.address(UrlConstants.GIF_LIST, "/gif/v1/trending?key=YOUR_TENOR_API_KEY&media_filter=minimal"), params)
    }
}
