/*
 * Friend request record with a mutable _choosed flag kept outside data-class equality.
 */
package com.belrozo.data.model.chat

import com.belrozo.data.model.user.UserInfo
import java.io.Serializable

data class FriendApplyBean(
    val uid: Int,
    val applyTime: Long,
    val info: UserInfo
) : Serializable {
    var _choosed = false
}
