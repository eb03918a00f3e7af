/*
 * Records analytics events in an in-memory list, each with the uid current at the time, and logs
 * each one. Events come from a single name, a key/value pair, a JSON object's keys or the Event
 * builder, and every path ends in the synchronized track.
 */
package com.belrozo.data.eventreport

import android.content.Context
import com.belrozo.base.log.LogUtils
import com.belrozo.data.account.AccountManager
import org.json.JSONObject
import java.util.UUID

/**
 * The app's analytics wrapper. Stand-in for the analytics SDK behind it: every tracked event is
 * kept in [trackedEvents] (name and properties, with the signed-in uid) and written to the log.
 */
object SensorsSDK {
    private const val TAG = "SensorsSDK"

    class TrackedEvent(val name: String, val properties: Map<String, Any?>, val loginId: Int)

    val trackedEvents: MutableList<TrackedEvent> = mutableListOf()

    /**
     * Generated on first use and kept for the life of the process; with the dashes removed it is
     * 32 hex characters.
     */
    private val anonymousId: String by lazy { UUID.randomUUID().toString().replace("-", "") }
    private var loginId = 0
    var isOnline = true
        private set

    class Event(private val name: String) {
        private val properties = linkedMapOf<String, Any?>()

        fun with(key: String, value: Any?): Event {
            // A repeated key keeps its first position but takes the last value, as a linked map
            // does.
            properties[key] = value
            return this
        }

        fun track() = track(name, properties)
    }

    @JvmStatic
    fun init(context: Context, isOnline: Boolean) {
        this.isOnline = isOnline
    }

    @JvmStatic
    fun getInstanceId(): String = anonymousId

    @JvmStatic
    fun login() {
        // Takes the uid at call time; events tracked before login or after logout carry 0.
        loginId = AccountManager.instance.getUserInfo().uid
    }

    @JvmStatic
    fun logout() {
        loginId = 0
    }

    @JvmStatic
    fun event(name: String) = Event(name)

    @JvmStatic
    fun track(name: String) = track(name, null)

    @JvmStatic
    fun track(name: String, key: String, value: Any?) = track(name, mapOf(key to value))

    @JvmStatic
    fun trackJsonPair(name: String, json: JSONObject) =
        track(name, json.keys().asSequence().associateWith { json.opt(it) })

    @JvmStatic
    @Synchronized
    fun track(name: String, properties: Map<String, Any?>?) {
        // A null map is stored as an empty one.
        trackedEvents.add(TrackedEvent(name, properties.orEmpty(), loginId))
        LogUtils.d(TAG, "$name $properties")
    }
}
