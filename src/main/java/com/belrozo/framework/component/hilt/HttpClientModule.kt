package com.belrozo.framework.component.hilt

import com.belrozo.data.client.impl.UserHttpClient

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class HttpClientModule {
    @Provides
    @Singleton
    fun provideUserHttpClient(): UserHttpClient {
        return UserHttpClient()
    }
}
