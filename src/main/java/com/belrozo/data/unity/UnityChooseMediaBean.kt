/*
 * Serializable holder for one chosen media path, read from JSON key "path".
 */
package com.belrozo.data.unity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UnityChooseMediaBean(
    @SerializedName("path")
    val path: String
) : Serializable
