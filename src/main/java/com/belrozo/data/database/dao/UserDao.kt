/*
 * Room access for cached UserEntity rows, where every query and delete is filtered by current_uid,
 * the owning account.
 */
package com.belrozo.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belrozo.data.database.entity.UserEntity

@Dao
interface UserDao {

    @Query("SELECT * FROM UserEntity where current_uid= :ownerId")
    fun getAll(ownerId: Int): List<UserEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: UserEntity)

    /**
     * The parameters come in the order uid then ownerId, the reverse of the SQL text; Room binds
     * them by name, so the order does not matter.
     */
    @Query("delete from UserEntity where current_uid= :ownerId and uid= :uid")
    fun deleteUser(uid: Int, ownerId: Int)

    @Query("select * from UserEntity where current_uid= :ownerId and uid= :uid")
    fun findUser(uid: Int, ownerId: Int): List<UserEntity>

    @Query("delete from UserEntity where current_uid= :ownerId")
    fun deleteAll(ownerId: Int)

}
