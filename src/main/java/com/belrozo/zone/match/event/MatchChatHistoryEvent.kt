/*
 * Serializable value holding the other user's id, both users' avatars and both users' cafe texts.
 */
package com.belrozo.zone.match.event

import android.graphics.drawable.Drawable

import java.io.Serializable

data class MatchChatHistoryEvent(val otherUid: Int, val otherAvatar: Drawable?, val myAvatar: Drawable?, val otherCafeText: String, val myCafeText: String) : Serializable
