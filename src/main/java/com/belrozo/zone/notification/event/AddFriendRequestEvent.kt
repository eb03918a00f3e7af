/*
 * Holds a friend request's user id, agree flag and source string.
 */
package com.belrozo.zone.notification.event

class AddFriendRequestEvent(val uid: Int, val isAgree: Boolean, val source: String)
