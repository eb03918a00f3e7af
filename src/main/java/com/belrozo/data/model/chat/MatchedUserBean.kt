package com.belrozo.data.model.chat

import com.belrozo.data.model.user.UserInfo
import java.io.Serializable

/**
 * A recently matched user. relation: 0 add, 1 request sent, 2 accept, 3 friends.
 */
class MatchedUserBean(val info: UserInfo, var relation: Int, val isNeedAccept: Boolean) : Serializable
