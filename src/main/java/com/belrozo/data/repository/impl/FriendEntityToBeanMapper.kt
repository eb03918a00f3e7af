package com.belrozo.data.repository.impl

import com.belrozo.data.database.entity.FriendEntity
import com.belrozo.data.model.chat.FriendBean
import com.belrozo.data.model.user.UserInfo
import io.reactivex.functions.Function

/**
 * Copies only uid, name, avatar and sex. friendTime is always 0 and recentContact is always null.
 */
internal class FriendEntityToBeanMapper : Function<List<FriendEntity>, List<FriendBean>> {
    override fun apply(entityList: List<FriendEntity>): List<FriendBean> {
        // Empty input returns the shared empty list without allocating.
        if(entityList.isEmpty()) return emptyList()
        // The list is presized to the input count.
        return entityList.mapTo(ArrayList(entityList.size)) {
            FriendBean(
                friendTime = 0L,
                uid = it.uid,
                info = UserInfo(
                    uid = it.uid,
                    name = it.name,
                    avatar = it.avatar,
                    sex = it.sex,
                ),
                recentContact = null
            )
        }
    }
}
