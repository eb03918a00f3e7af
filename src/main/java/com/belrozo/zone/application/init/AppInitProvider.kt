/*
 * Hilt entry point on the singleton component; App fetches UserHttpClient and UserCache through it
 * for startup tasks that Hilt does not inject.
 */
package com.belrozo.zone.application.init

import com.belrozo.data.client.impl.UserHttpClient
import com.belrozo.data.database.cache.UserCache

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface AppInitProvider {


    fun getUserHttpClient(): UserHttpClient

    fun getUserCache(): UserCache
}
