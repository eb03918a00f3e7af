/*
 * Room row for a temporary friend keyed by uid, with converters from UserInfo and to
 * RelationUserWithContractBean.
 */
package com.belrozo.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.chat.RelationUserWithContractBean
import com.belrozo.data.model.user.UserInfo
import java.io.Serializable

@Entity
data class TemporaryFriendEntity(
    @PrimaryKey
    val uid: Int,
    val name: String,
    val avatar: String,
    val sex: Int,
    var ext: String? = null
) : Serializable {
    companion object {
        /**
         * Copies uid, name, avatar and sex into a new UserInfo, then wraps it with 0, the NONE
         * relation value and null; ext is not carried over.
         */
        fun toRelationUserWithContract(tempFriend: TemporaryFriendEntity): RelationUserWithContractBean {
            val userInfo = UserInfo().apply {
                uid = tempFriend.uid
                name = tempFriend.name
                avatar = tempFriend.avatar
                sex = tempFriend.sex
            }
            return RelationUserWithContractBean(
                userInfo,
                0,
                RelationUserInfo.FriendRelationEnum.NONE.value,
                null
            )
        }

        fun toTemporaryFriend(user: UserInfo): TemporaryFriendEntity {
            val tempFriend = TemporaryFriendEntity(
                uid = user.uid,
                name = user.name,
                avatar = user.avatar ?: "",
                sex = user.sex
            )
            return tempFriend
        }
    }
}
