/*
 * One page of friend requests; friends and lastId may be null.
 */
package com.belrozo.data.model.chat

data class FriendApplyListBean(
    val friends: List<FriendApplyBean>?,
    val lastId: Long?,
    val count: Int
)
