/*
 * Holds a changeable list of related users, each possibly with a last conversation.
 */
package com.belrozo.data.model.chat

class ListTagFriendBean(var users: MutableList<RelationUserWithContractBean>)
