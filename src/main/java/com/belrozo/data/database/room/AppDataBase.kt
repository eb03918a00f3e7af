/*
 * Declares the Room database over the user, friend, friend-request and temporary-friend entity
 * tables. It exposes four abstract DAOs, which Room implements in generated code.
 */
package com.belrozo.data.database.room

import androidx.room.Database
import androidx.room.RoomDatabase

import com.belrozo.data.database.dao.FriendDao
import com.belrozo.data.database.dao.FriendRequestDao
import com.belrozo.data.database.dao.TemporaryFriendDao
import com.belrozo.data.database.dao.UserDao
import com.belrozo.data.database.entity.FriendEntity
import com.belrozo.data.database.entity.FriendRequestEntity
import com.belrozo.data.database.entity.TemporaryFriendEntity
import com.belrozo.data.database.entity.UserEntity

/**
 * Changing any entity needs a higher version plus a migration or fallback set where the database
 * is built.
 */
@Database(
    entities = [UserEntity::class, FriendEntity::class, FriendRequestEntity::class, TemporaryFriendEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDataBase : RoomDatabase() {

    abstract val userDao: UserDao

    abstract val friendRequestData: FriendRequestDao

    abstract val friendDao: FriendDao

    abstract val tempFriendDao: TemporaryFriendDao
}
