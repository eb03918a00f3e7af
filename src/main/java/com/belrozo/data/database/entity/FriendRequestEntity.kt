package com.belrozo.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A friend request received by the signed-in owner, stamped when it is stored.
 */
@Entity(primaryKeys = ["current_uid", "requestUid"])
class FriendRequestEntity(
    @ColumnInfo(name = "current_uid")
    var ownerUid: Int,
    var requestUid: Int,
    var requestTime: Long = System.currentTimeMillis()
)
