/*
 * Wraps one CircleChatItemBean as an event payload; the class is Serializable.
 */
package com.belrozo.data.model.event

import com.belrozo.data.model.chat.CircleChatItemBean
import java.io.Serializable

class CircleChatNewUserEvent(val data: CircleChatItemBean) : Serializable
