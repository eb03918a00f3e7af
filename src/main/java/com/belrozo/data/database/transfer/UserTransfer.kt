/*
 * Converts between the stored user row and the in-memory user model by copying uid, name, avatar,
 * sex, tags and country onto a freshly built object. Any other field keeps the new object's
 * defaults.
 */
package com.belrozo.data.database.transfer

import com.belrozo.data.database.entity.UserEntity
import com.belrozo.data.model.user.UserInfo

object UserTransfer {

    fun modelToEntity(userInfo: UserInfo): UserEntity {
        return UserEntity().also {
            it.uid = userInfo.uid
            it.name = userInfo.name
            it.avatar = userInfo.avatar
            it.sex = userInfo.sex
            it.tags = userInfo.tags
            it.country = userInfo.country
        }
    }

    fun entityToModel(entity: UserEntity): UserInfo {
        return UserInfo().also {
            it.uid = entity.uid
            // A null stored name becomes an empty string in the model.
            it.name = entity.name.orEmpty()
            it.avatar = entity.avatar
            it.sex = entity.sex
            it.tags = entity.tags
            it.country = entity.country
        }
    }
}
