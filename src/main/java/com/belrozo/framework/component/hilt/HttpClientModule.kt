/*
 * Hilt module that creates one UserHttpClient with its no-argument constructor and shares it
 * across the singleton component.
 */
package com.belrozo.framework.component.hilt

import com.belrozo.data.client.impl.UserHttpClient

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class HttpClientModule {
    @Provides
    @Singleton
    fun provideUserHttpClient(): UserHttpClient {
        return UserHttpClient()
    }
}
