/*
 * Describes one recommended GIF by image URL and size; width defaults to 0 only when a Kotlin
 * caller omits it.
 */
package com.belrozo.data.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GifRecommendDTO(
    @SerializedName("height")
    val height: Int,
    @SerializedName("imgUrl")
    val imgUrl: String,
    @SerializedName("width")
    val width: Int = 0
) : Serializable
