/*
 * App.onCreate assigns this lateinit Context; earlier reads throw.
 */
@file:JvmName("AppKt")

package com.belrozo.zone.application

import android.content.Context

lateinit var gloableContext: Context
