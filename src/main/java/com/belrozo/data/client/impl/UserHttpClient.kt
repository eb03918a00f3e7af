/*
 * Binds HttpClient to UrlConstants.userBaseUrl, which is read again on every create call.
 */
package com.belrozo.data.client.impl

import com.belrozo.data.client.HttpClient
import com.belrozo.data.constant.UrlConstants

class UserHttpClient : HttpClient() {
    override fun getBaseUrl(): String {
        return UrlConstants.userBaseUrl
    }
}
