/*
 * Binds each repository interface to its implementation class in Hilt's singleton component, so
 * code that injects the interface receives one shared implementation instance. The abstract @Binds
 * methods have no body. Hilt obtains each implementation from the graph, which requires that class
 * to be constructible there, for example through an @Inject constructor.
 */
package com.belrozo.framework.component.hilt

import com.belrozo.data.repository.AuthRepository
import com.belrozo.data.repository.IChatFriendRepository
import com.belrozo.data.repository.IFeedRepository
import com.belrozo.data.repository.IFriendRequestRepository
import com.belrozo.data.repository.IGifRepository
import com.belrozo.data.repository.ITagRepository
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.repository.impl.AuthRepositoryImpl
import com.belrozo.data.repository.impl.ChatFriendRepository
import com.belrozo.data.repository.impl.FeedRepositoryImpl
import com.belrozo.data.repository.impl.FriendRequestRepository
import com.belrozo.data.repository.impl.GifRepository
import com.belrozo.data.repository.impl.TagRepositoryImpl
import com.belrozo.data.repository.impl.UserRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * Hilt ignores method names and matches only the parameter and return types, so the provide
     * and provider prefixes are interchangeable.
     */
    @Binds
    @Singleton
    abstract fun provideUserRepository(repository: UserRepositoryImpl): UserRepository

    @Binds
    @Singleton
    abstract fun provideAuthRepository(repository: AuthRepositoryImpl): AuthRepository

    @Singleton
    @Binds
    abstract fun providerGifRepository(repository: GifRepository): IGifRepository

    @Singleton
    @Binds
    abstract fun providerFeedRepository(feedRepositoryImplImpl: FeedRepositoryImpl): IFeedRepository

    @Singleton
    @Binds
    abstract fun providerTagRepository(tagRepositoryImpl: TagRepositoryImpl): ITagRepository

    @Singleton
    @Binds
    abstract fun providerFriendRequestRepository(repository: FriendRequestRepository):IFriendRequestRepository

    @Singleton
    @Binds
    abstract fun provideChatFriendRepository(repository: ChatFriendRepository): IChatFriendRepository
}
