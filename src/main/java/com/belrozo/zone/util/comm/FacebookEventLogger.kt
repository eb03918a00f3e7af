/*
 * Forwards event names to an optional Facebook AppEventsLogger; while that logger is null,
 * logEvent drops the event.
 */
package com.belrozo.zone.util.comm

import android.content.Context

import com.facebook.appevents.AppEventsLogger

object FacebookEventLogger {

    private var logger: AppEventsLogger? = null

    @Synchronized
    fun init(context: Context) {
    }

    fun logEvent(event: String) {
        logger?.logEvent(event)
    }

}
