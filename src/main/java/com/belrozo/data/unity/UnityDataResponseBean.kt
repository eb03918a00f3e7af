/*
 * Pairs a method name with an HttpResponse of any payload type.
 */
package com.belrozo.data.unity

import com.belrozo.data.model.HttpResponse

data class UnityDataResponseBean(
    val method: String,
    val responseData: HttpResponse<*>
)
