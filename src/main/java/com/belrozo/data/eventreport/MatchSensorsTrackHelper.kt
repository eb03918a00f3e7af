/*
 * Sends match, friend, settings, socket and cafe-chat analytics events through SensorsSDK: each
 * call builds an event, attaches properties with with() and sends it with track(). Besides these
 * stateless senders, the object keeps process-wide state: a one-shot registration type, start
 * timestamps for the match and talk timers, and running counters sent as the times property. A
 * timed event needs its start recorded first, by trackMatchStart or by writing matchTalkTime.
 * While the timestamp is zero, the stop calls do nothing.
 */
package com.belrozo.data.eventreport

import android.text.TextUtils

import com.belrozo.zone.util.event.AppsFlyEventUtil

object MatchSensorsTrackHelper {

    /**
     * Set by callers, then read and cleared by trackHomePage, so it is reported on one HomePage
     * event only.
     */
    var regType: String = ""

    fun trackHomePage() {
        // is_reg is 1 when a registration type is pending, otherwise 0.
        val isReg = if (!TextUtils.isEmpty(regType)) 1 else 0
        SensorsSDK.event("HomePage").with(
            SensorsConstants.EVENT_PROPERTY_TYPE,
            regType
        ).with(SensorsConstants.EVENT_PROPERTY_IS_REG, isReg).track()
        regType = ""
    }

    /**
     * Zero means no match is being timed. trackMatchStop and trackMatchSuccess both return early
     * on zero and reset it, so only the first of them after a start reports.
     */
    private var matchStartTime: Long = 0
    /**
     * Counts starts for the process lifetime and is never reset here, so the third start sends
     * times = 3.
     */
    private var matchStartTimes: Int = 0
    /**
     * Restarts the match timer even if one is running, and sends a null filter as -1.
     */
    fun trackMatchStart(filter: Int?) {
        matchStartTime = System.currentTimeMillis()
        matchStartTimes++
        SensorsSDK.event(SensorsConstants.EVENT_MATCH_START).with(
            SensorsConstants.EVENT_PROPERTY_TIMES,
            matchStartTimes
        )
            .with(SensorsConstants.EVENT_PROPERTY_FILTER, filter ?: -1)
            .track()
    }

    fun trackMatchStop() {
        if (matchStartTime == 0L) {
            return
        }
        // Elapsed time is truncated to whole seconds by integer division, so 2999 ms gives 1.
        val second = (System.currentTimeMillis() - matchStartTime) / 1000
        matchStartTime = 0
        SensorsSDK.event("MatchStop").with(
            SensorsConstants.EVENT_PROPERTY_DURATION,
            second
        )
            .track()
    }

    private var matchSuccessTimes: Int = 0

    fun trackMatchSuccess(uid: Int, sex: Int, filter: Int?) {
        if (matchStartTime == 0L) {
            return
        }
        val second = (System.currentTimeMillis() - matchStartTime) / 1000
        // Kept apart from the start count: after three starts and one success, times is 1 here.
        matchSuccessTimes++
        matchStartTime = 0
        SensorsSDK.event(SensorsConstants.EVENT_MATCH_SUCCESS)
            .with(SensorsConstants.EVENT_PROPERTY_DURATION, second)
            .with(SensorsConstants.EVENT_PROPERTY_UID, uid)
            .with(SensorsConstants.EVENT_PROPERTY_TIMES, matchSuccessTimes)
            .with(SensorsConstants.EVENT_PROPERTY_SEX, sex)
            .with(SensorsConstants.EVENT_PROPERTY_FILTER, filter ?: -1)
            .track()
    }

    /**
     * Public so callers can start the talk timer by storing a System.currentTimeMillis() value.
     * Zero means not running and makes trackMatchTalkTime a no-op.
     */
    var matchTalkTime: Long = 0
    fun trackMatchTalkTime(uid: Int, type: String) {
        if (matchTalkTime == 0L) {
            return
        }
        val second = (System.currentTimeMillis() - matchTalkTime) / 1000
        matchTalkTime = 0
        SensorsSDK.event("MatchTalkTime")
            .with(SensorsConstants.EVENT_PROPERTY_DURATION, second)
            .with(SensorsConstants.EVENT_PROPERTY_UID, uid)
            .with(SensorsConstants.EVENT_PROPERTY_TYPE, type)
            .track()
    }

    /**
     * isAll is sent as is_all, 1 or 0.
     */
    fun trackFriendApply(uid: Int, sex: Int, source: String, isAll: Boolean = false) {
        SensorsSDK.event(SensorsConstants.EVENT_FRIEND_APPLY)
            .with(SensorsConstants.EVENT_PROPERTY_UID, uid)
            .with(SensorsConstants.EVENT_PROPERTY_SOURCE, source)
            .with(SensorsConstants.EVENT_PROPERTY_SEX, sex)
            .with("is_all", if (isAll) 1 else 0)
            .track()
    }

    fun trackFriendAccept(uid: Int, sex: Int, source: String) {
        SensorsSDK.event(SensorsConstants.EVENT_FRIEND_ACCEPT)
            .with(SensorsConstants.EVENT_PROPERTY_UID, uid)
            .with(SensorsConstants.EVENT_PROPERTY_SOURCE, source)
            .with(SensorsConstants.EVENT_PROPERTY_SEX, sex)
            .track()
        // The accept is also forwarded to AppsFlyEventUtil after the Sensors event.
        AppsFlyEventUtil.sensorAppsFlyFriendAccept()
    }

    fun trackFriendReject(uid: Int, sex: Int, source: String) {
        SensorsSDK.event(SensorsConstants.EVENT_FRIEND_REJECT)
            .with(SensorsConstants.EVENT_PROPERTY_UID, uid)
            .with(SensorsConstants.EVENT_PROPERTY_SOURCE, source)
            .with(SensorsConstants.EVENT_PROPERTY_SEX, sex)
            .track()
    }


    /**
     * This overload sends friend_noti_show with only the uid, not a reject event.
     */
    fun trackFriendReject(uid: Int) {
        SensorsSDK.event(SensorsConstants.EVENT_FRIEND_NOTI_SHOW)
            .with(SensorsConstants.EVENT_PROPERTY_UID, uid)
            .track()
    }

    fun trackSettingClick(element: String) {
        SensorsSDK.event("SettingClick")
            .with(SensorsConstants.EVENT_PROPERTY_ELEMENT, element)
            .track()
    }

    /**
     * The connect and result counters are Longs. They grow independently for the process lifetime
     * and are sent as times.
     */
    private var socketConnectTimes = 0L
    fun trackSocketConnect() {
        socketConnectTimes++
        SensorsSDK.event(SensorsConstants.EVENT_SOCKET_CONNECT)
            .with(SensorsConstants.EVENT_PROPERTY_TIMES, socketConnectTimes)
            .track()
    }

    private var socketResultTimes = 0L
    fun trackSocketResult(result: String, error: String, state: Int) {
        socketResultTimes++
        SensorsSDK.event(SensorsConstants.EVENT_SOCKET_RESULT)
            .with(SensorsConstants.EVENT_PROPERTY_RESULT, result)
            .with(SensorsConstants.EVENT_PROPERTY_ERROR, error)
            .with(SensorsConstants.EVENT_PROPERTY_STATE, state)
            .with(SensorsConstants.EVENT_PROPERTY_TIMES, socketResultTimes)
            .track()
    }

    fun trackSocketDisConnect(error: String) {
        SensorsSDK.event("SocketDisConnect")
            .with(SensorsConstants.EVENT_PROPERTY_ERROR, error)
            .track()
    }

    fun trackSuggestionsClick(text: String) {
        SensorsSDK.event("CafeRemarkClick")
            .with(SensorsConstants.EVENT_PROPERTY_TEXT, text)
            .track()
    }

    fun trackCafeTextSend(text: String, isReceiveOptMsg: Boolean) {
        SensorsSDK.event(SensorsConstants.EVENT_CAFE_TEXT_SEND)
            .with(SensorsConstants.EVENT_PROPERTY_TEXT, text)
            .with(SensorsConstants.EVENT_PROPERTY_REPLY, if (isReceiveOptMsg) 1 else 0)
            .track()
    }

    fun trackCafeTextReceive(text: String) {
        SensorsSDK.event("CafeTextRecive")
            .with(SensorsConstants.EVENT_PROPERTY_TEXT, text)
            .track()
    }

    fun trackCafePage(uid: Int) {
        SensorsSDK.event("CafeChatPage")
            .with(SensorsConstants.EVENT_PROPERTY_UID, uid)
            .track()
    }

    fun trackCommandRevice(code: Int, msgId: String) {
        SensorsSDK.event("CommandRevice")
            .with("code", code)
            .with("msgId", msgId)
            .track()
    }
    fun trackFriendNotiShow(uid: Int) {
        SensorsSDK.event(SensorsConstants.EVENT_FRIEND_NOTISHOW)
            .with(SensorsConstants.EVENT_PROPERTY_UID, uid)
            .track()
    }
    fun trackMatchLimit() {
        SensorsSDK.event(SensorsConstants.EVENT_MATCH_LIMIT)
            .track()
    }


}
