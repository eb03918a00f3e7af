/*
 * Room row for one friend, keyed by uid; it is Serializable, so Java serialization can carry it.
 */
package com.belrozo.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
data class FriendEntity(
    @PrimaryKey
    val uid: Int,
    val name: String,
    val avatar: String,
    val sex: Int
) : Serializable {
}
