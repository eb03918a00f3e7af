package com.belrozo.data.model.chat

/**
 * count is the remaining number of tag chats.
 */
class TagUsersBean(val users: MutableList<RelationUserInfo>, val count: Int)
