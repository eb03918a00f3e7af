package com.belrozo.data.model.im.system.account1

import com.belrozo.data.model.user.UserInfo
import java.io.Serializable

/**
 * @description 成为好友model
 */
class IMBecomeFriendModel(
    val data: UserInfo,
) : Serializable
