/*
 * Pairs a comment with a user's info; both are nullable and default to null.
 */
package com.belrozo.data.model.feed

import com.belrozo.data.model.user.UserInfo

import java.io.Serializable

data class CommentUserBean(var comment: CommentBean? = null, var user: UserInfo? = null) : Serializable
