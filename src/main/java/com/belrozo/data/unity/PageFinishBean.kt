/*
 * Serializable Gson model holding a page string and an optional ext string.
 */
package com.belrozo.data.unity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PageFinishBean(
    @SerializedName("page")
    val page: String,

    @SerializedName("ext")
    val ext: String?,

) : Serializable
