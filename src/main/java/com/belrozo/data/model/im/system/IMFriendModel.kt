/*
 * Carries a change in friend relation for a uid, together with that user's info; the companion
 * constants name the three relation codes.
 */
package com.belrozo.data.model.im.system

import com.belrozo.data.model.user.UserInfo
import java.io.Serializable

/**
 * 描述：好友关系变动
 */
data class IMFriendModel(
    val uid: Int, val relation: Int /*1:我加好友  2：好友加我 3:互为好友*/, val info: UserInfo
) : Serializable {
    companion object {
        const val ME_ADD_OTHER = 1
        const val OTHER_ADD_ME = 2
        const val BE_FRIEND = 3
    }
}
