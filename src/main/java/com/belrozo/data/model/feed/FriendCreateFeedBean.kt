/*
 * Immutable feed item with an image, name, post id, tip, title and numeric user id, each read by
 * Gson from its same-named JSON key.
 */
package com.belrozo.data.model.feed

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FriendCreateFeedBean(
    @SerializedName("image")
    val image: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("postId")
    val postId: String,
    @SerializedName("tip")
    val tip: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("uid")
    val uid: Int
) : Serializable
