/*
 * Gson fills comments from the JSON key "list" and cursor from "cursor"; the post may be null.
 */
package com.belrozo.data.model.feed

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CommentDetailBean(
    var post: FeedBean? = null,
    @SerializedName("list")
    var comments: List<CommentListBean> = emptyList(),
    @SerializedName("cursor")
    val cursor: String
) : Serializable
