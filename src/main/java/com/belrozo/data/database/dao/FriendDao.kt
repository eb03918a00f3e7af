/*
 * Room queries for FriendEntity rows, which are keyed by uid alone and not by account.
 */
package com.belrozo.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belrozo.data.database.entity.FriendEntity

@Dao
interface FriendDao {

    @Query("SELECT * FROM FriendEntity ORDER BY uid desc")
    fun getAll(): List<FriendEntity>

    /**
     * REPLACE overwrites a row with the same uid, so inserting a known friend again updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(friends: List<FriendEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(friend: FriendEntity)

    @Query("delete from FriendEntity where uid= :uid")
    fun deleteFriend(uid: Int)

    /**
     * Returns at most one element, since uid is the primary key, and an empty list when the uid is
     * absent.
     */
    @Query("select * from FriendEntity where uid= :uid")
    fun findFriend(uid: Int): List<FriendEntity>

    @Query("delete from FriendEntity")
    fun deleteAll()

}
