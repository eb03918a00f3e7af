/*
 * Hilt module that exposes the Room DAOs of the database held by RoomManager's shared instance as
 * singletons, so each DAO type is injected as one object across the app.
 */
package com.belrozo.framework.component.hilt

import com.belrozo.data.database.RoomManager
import com.belrozo.data.database.dao.FriendDao
import com.belrozo.data.database.dao.FriendRequestDao
import com.belrozo.data.database.dao.TemporaryFriendDao
import com.belrozo.data.database.dao.UserDao

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {
    @Provides
    @Singleton
    fun provideUserDao(): UserDao {
        // Every provider goes through RoomManager.getInstance(), so the database comes from that
        // manager and not from Hilt.
        return RoomManager.getInstance().database.userDao
    }

    @Provides
    @Singleton
    fun provideFriendDao(): FriendDao {
        return RoomManager.getInstance().database.friendDao
    }

    @Provides
    @Singleton
    fun provideTempFriendDao(): TemporaryFriendDao {
        return RoomManager.getInstance().database.tempFriendDao
    }

    @Provides
    @Singleton
    fun provideFriendRequestDao(): FriendRequestDao {
        // The FriendRequestDao is read from the database property named friendRequestData.
        return RoomManager.getInstance().database.friendRequestData
    }
}
