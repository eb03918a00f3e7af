/*
 * Room queries for TemporaryFriendEntity rows keyed by uid, which getAll returns highest uid
 * first.
 */
package com.belrozo.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belrozo.data.database.entity.TemporaryFriendEntity

@Dao
interface TemporaryFriendDao {

    @Query("SELECT * FROM TemporaryFriendEntity ORDER BY uid desc")
    fun getAll(): List<TemporaryFriendEntity>

    /**
     * Unlike FriendDao's REPLACE, IGNORE keeps the stored row when the uid already exists, so a
     * later insert does not refresh name, avatar, sex or ext.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(friends: List<TemporaryFriendEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(friend: TemporaryFriendEntity)

    @Query("delete from TemporaryFriendEntity where uid= :uid")
    fun delete(uid: Int)

    @Query("select * from TemporaryFriendEntity where uid= :uid")
    fun findFriend(uid: Int): List<TemporaryFriendEntity>

    @Query("delete from TemporaryFriendEntity")
    fun deleteAll()
}
