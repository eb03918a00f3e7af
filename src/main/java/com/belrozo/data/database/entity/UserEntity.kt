package com.belrozo.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A cached user, one row per user and signed-in owner.
 */
@Entity(primaryKeys = ["uid", "current_uid"])
class UserEntity {
    var uid: Int = 0
    var name: String? = null
    var avatar: String? = null
    var sex: Int = 0
    var tags: String? = null
    var country: String? = null
    var updateTime: Long = 0

    @ColumnInfo(name = "current_uid")
    var ownerId: Int = 0
}
