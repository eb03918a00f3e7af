/*
 * Hilt module in the singleton component that hands out the existing process-wide AccountManager
 * and DownloadClient instances, so injected code gets the same objects those singletons expose.
 */
package com.belrozo.framework.component.hilt

import com.belrozo.base.http.download.DownloadClient
import com.belrozo.data.account.AccountManager

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun provideAccountManager(): AccountManager {
        return AccountManager.getInstance()
    }

    @Provides
    @Singleton
    fun provideDownloadClient():DownloadClient{
        return DownloadClient.instance
    }

}
