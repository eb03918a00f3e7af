package com.belrozo.data.database.room

import androidx.room.RoomDatabase

import com.belrozo.data.database.dao.FriendDao
import com.belrozo.data.database.dao.FriendRequestDao
import com.belrozo.data.database.dao.TemporaryFriendDao
import com.belrozo.data.database.dao.UserDao

/**
 * Room generates the implementation of this class and of each abstract DAO getter below.
 */
abstract class AppDataBase : RoomDatabase() {

    abstract fun getUserDao(): UserDao

    abstract fun getFriendRequestData(): FriendRequestDao

    abstract fun getFriendDao(): FriendDao

    abstract fun getTempFriendDao(): TemporaryFriendDao
}
