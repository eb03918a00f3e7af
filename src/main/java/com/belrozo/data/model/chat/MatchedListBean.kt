/*
 * A list of matched users plus lastId, which may be null.
 */
package com.belrozo.data.model.chat

class MatchedListBean(val friends: MutableList<MatchedUserBean>, val lastId: String?)
