/*
 * Room queries for friend requests, each scoped by current_uid to the owning account and listed by
 * requestTime, latest first.
 */
package com.belrozo.data.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belrozo.data.database.entity.FriendRequestEntity

@Dao
interface FriendRequestDao {

    @Query("SELECT * FROM FriendRequestEntity where current_uid= :ownerId ORDER BY requestTime desc")
    fun getAll(ownerId: Int): List<FriendRequestEntity>

    /**
     * Runs the same query as getAll, but the LiveData emits the list again whenever
     * FriendRequestEntity changes.
     */
    @Query("SELECT * FROM FriendRequestEntity where current_uid= :ownerId ORDER BY requestTime desc")
    fun getAllLiveData(ownerId: Int): LiveData<List<FriendRequestEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: FriendRequestEntity)

    /**
     * Removes only this owner's requests from the given requestUid, so rows belonging to other
     * accounts stay.
     */
    @Query("delete from FriendRequestEntity where current_uid= :ownerId and requestUid= :requestUid")
    fun deleteRequest(ownerId: Int, requestUid: Int)

    @Query("delete from FriendRequestEntity where current_uid= :ownerId")
    fun deleteAll(ownerId: Int)
}
