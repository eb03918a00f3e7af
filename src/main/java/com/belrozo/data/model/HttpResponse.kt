package com.belrozo.data.model

import java.io.Serializable

/**
 * The server's envelope: {"errCode":0,"errMsg":"","data":…}. errCode 0 is success.
 */
class HttpResponse<T> : Serializable {
    var errCode: Int = 0
    var errMsg: String? = null
    var data: T? = null

    val isSuccess: Boolean
        get() = errCode == 0
}
