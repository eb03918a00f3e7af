/*
 * Wraps one ZegoLiveRoom instance for voice rooms. initSdk applies audio-only settings and starts
 * the SDK. loginRoom then registers the room listener and joins, and pushStream, pullStream and
 * the sound-level monitor all work on that same instance, with instance calls skipped while it is
 * null. Failed publishes and plays are retried on the main-thread handler after 2000 ms, using
 * counters held in this object, and each result goes both to the caller's callback and to
 * ZegoStateEventHolder. logout leaves the room, then stops the monitor and publishing.
 */
package com.belrozo.zone.livevoice.help

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.belrozo.base.log.LogUtils
import com.belrozo.data.constant.UrlConstants
import com.belrozo.data.im.ZegoStateEventHolder
import com.belrozo.zone.livevoice.listener.ZegoInitCallback
import com.belrozo.zone.livevoice.listener.ZegoLoginRoomCallback
import com.belrozo.zone.livevoice.listener.ZegoPlaySteamCallback
import com.belrozo.zone.livevoice.listener.ZegoPushStreamCallback
import com.google.gson.Gson
import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor
import com.zego.zegoliveroom.ZegoLiveRoom
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback
import com.zego.zegoliveroom.callback.IZegoLogHookCallback
import com.zego.zegoliveroom.callback.IZegoRoomCallback
import com.zego.zegoliveroom.constants.ZegoAvConfig
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality
import com.zego.zegoliveroom.entity.ZegoRoomInfo
import com.zego.zegoliveroom.entity.ZegoStreamInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as one shared instance, so the SDK object, retry counters, the pending push retry and
 * the sound-level callback are shared by every user of this class.
 */
@Singleton
class ZegoVoiceRepository @Inject constructor(){
    companion object {
        const val TAG = "ZegoVoiceRepository"
        const val ZEGO_FIRST_ANCHOR: String = "first"
        const val ZEGO_KEY_HLS: String = "Hls"
        const val ZEGO_KEY_RTMP: String = "rtmp"

        const val LOGIN_COUNT_MAX: Int = 3 //重连三次

        // 替换为 ZEGO 控制台分配的 AppID 和 AppSign
        const val ZEGO_APP_ID: Long = 0
        val ZEGO_APP_KEY = ByteArray(32)

        const val ZEGO_APP_ID_DEBUG: Long = 0
        val ZEGO_APP_KEY_DEBUG = ByteArray(32)

        const val MODE_NORMAL: Int = 0
        const val MODE_GAME: Int = 1

        /**
         * Plain Int role values; loginRoom takes its role as an Int and passes it to the SDK
         * unchanged.
         */
        const val Anchor: Int = 1
        const val Audience: Int = 2

        private const val TAG_LOGIN_ZEGO_NORMAL: Int = 1
        private const val TAG_LOGIN_ZEGO_ING: Int = 2
        private const val TAG_LOGIN_ZEGO_DONE: Int = 4
    }

    //init zego sdk
    private var zegoLiveRoom: ZegoLiveRoom? = null

    private var loginZegoCount = 0
    /**
     * Counts consecutive failed publish attempts; it is reset to 0 on success, on the fourth
     * failure and in shopPush.
     */
    private var pushRetryCount = 0 //重试次数
    /**
     * Mirrors the count of whichever stream last reported a play state, not a total; the real
     * per-stream counts live in pullRetryCounts.
     */
    private var pullRetryCount = 0 //重试次数

    /**
     * 32 * 1024 = 32768, applied at the end of initSdk.
     */
    private val mAudioBitrate = 32 * 1024
    /**
     * Bound to the main looper, so every delayed push and pull retry runs on the main thread.
     */
    private var mHandler = Handler(Looper.getMainLooper())
    /**
     * Holds only the most recently scheduled push retry, so shopPush can remove it from the
     * handler.
     */
    private var pushRetryRunnable: Runnable? = null
    /**
     * Keyed by stream ID, so retries for several streams played at once are counted separately.
     */
    private val pullRetryCounts = HashMap<String, Int>()


    fun getPullRetryCount(): Int {
        return pullRetryCount
    }

    /**
     * Overwrites only the shared mirror; the per-stream entries in pullRetryCounts keep their
     * values, so a stream's next failure continues from its own count.
     */
    fun setPullRetryCount(pullRetryCount: Int) {
        this.pullRetryCount = pullRetryCount
    }

    fun getPushRetryCount(): Int {
        return pushRetryCount
    }

    fun setPushRetryCount(pushRetryCount: Int) {
        this.pushRetryCount = pushRetryCount
    }

    /**
     * The application context must be an Application, or the cast throws ClassCastException before
     * any SDK call. The callback receives the init result asynchronously, after this method has
     * returned.
     */
    fun initSdk(context: Context, callback: ZegoInitCallback?, mode: Int = MODE_NORMAL) {
        val applicationContext = context.applicationContext
        ZegoLiveRoom.setSDKContext(getSDKContext(applicationContext as Application))
        try {
            // An existing instance is uninitialized first so that init can run again on the same
            // object; any exception from this is swallowed.
            zegoLiveRoom?.unInitSDK()
        } catch (e: Exception) {
        }
        // This default is overwritten further down by the value chosen from mode.
        ZegoLiveRoom.setAudioDeviceMode(2)
        ZegoLiveRoom.setBusinessType(0)
        // The instance is created once and reused by later initSdk calls.
        if (zegoLiveRoom == null) {
            zegoLiveRoom = ZegoLiveRoom()
        }
        val config = ZegoAvConfig(3)
        zegoLiveRoom?.setAVConfig(config)
        zegoLiveRoom?.setRoomConfig(true, true)

        zegoLiveRoom?.enableCamera(false)
        zegoLiveRoom?.enableTrafficControl(2, true)//QoS控制

        ZegoLiveRoom.requireHardwareEncoder(true)
        ZegoLiveRoom.requireHardwareDecoder(true)

        if (mode == MODE_GAME) {
            ZegoLiveRoom.setAudioDeviceMode(1)
        } else {
            ZegoLiveRoom.setAudioDeviceMode(2)
        }
        zegoLiveRoom?.apply {
            // MODE_GAME chooses latency mode 1 and turns echo cancellation off when a headset is
            // detected; any other mode value takes the normal branch.
            if (mode == MODE_GAME) {
                //低延时
                setLatencyMode(1)
                enableAECWhenHeadsetDetected(false)
            } else {
                setLatencyMode(0)
                enableAECWhenHeadsetDetected(true)
            }
            this.enableCamera(false)
            this.enableAEC(true)//回音消除
            this.enableAGC(true)//自动增益
            this.enableNoiseSuppress(true)//噪声消除

            // isOnline picks the release or debug AppID and key pair. Both branches handle the
            // result the same way: code 0 calls onSuccess, and any other code is passed to
            // onFailed.
            if (UrlConstants.isOnline()) {
                this.initSDK(
                    ZEGO_APP_ID,
                    ZEGO_APP_KEY
                ) { errorCode ->
                    //SDK 回调错误码提示
                    LogUtils.d(
                        TAG, "zego init:$errorCode"
                    )
                    if (errorCode == 0) {
                        callback?.onSuccess()
                    } else {
                        callback?.onFailed(errorCode)
                    }
                }
            } else {
                zegoLiveRoom?.initSDK(
                    ZEGO_APP_ID_DEBUG,
                    ZEGO_APP_KEY_DEBUG
                ) { errorCode ->
                    //SDK 回调错误码提示
                    LogUtils.d(
                        TAG, "zego init:$errorCode"
                    )
                    if (errorCode == 0) {
                        callback?.onSuccess()
                    } else {
                        callback?.onFailed(errorCode)
                    }
                }
            }
            // Runs as soon as initSDK has been issued, not from inside its callback.
            this.setAudioBitrate(mAudioBitrate)
        }

    }

    fun loginRoom(
        userId: String,
        userName: String,
        roomId: String,
        roomRole: Int,
        zegoLoginRoomCallback: ZegoLoginRoomCallback
    ) {
        // Start time, used only to log how many milliseconds the join took.
        val time = System.currentTimeMillis()
        ZegoLiveRoom.setUser(userId, userName)
        // The room listener is registered before joining, so stream added and removed events reach
        // it from the start; each call replaces the previous listener.
        setZegoRoomCallback()
        // The room ID is stored on the callback before the join request goes out.
        zegoLoginRoomCallback.roomId=roomId
        ZegoStateEventHolder.loginRoom(roomId)
        // On code 0 the holder is told first and then the caller gets the stream list; on failure
        // the caller is told first and then the holder gets the code as a string.
        zegoLiveRoom?.loginRoom(roomId, roomRole) { errorCode, zegoStreamInfos ->
            if (errorCode == 0) {
                LogUtils.d(TAG, "登录房间成功 roomId : ${roomId} 耗时：${System.currentTimeMillis() - time}")
                ZegoStateEventHolder.loginRoomResult(true, "")
                zegoLoginRoomCallback.onSuccess(roomId, zegoStreamInfos)
            } else {
                LogUtils.d(TAG, "登录房间失败, stateCode : ${errorCode}")
                zegoLoginRoomCallback.onFailed(errorCode)
                ZegoStateEventHolder.loginRoomResult(false, errorCode.toString())
            }
        }
    }

    fun logout() {
        zegoLiveRoom?.logoutRoom()
        //断开推流
        stopSoundLevelMonitor()
        // This also cancels a pending push retry and resets its counter, so a failed publish does
        // not restart after leaving the room.
        shopPush()
    }

    /**
     * 开始推流，该方法会调用zego的startPublishing方法，
     * 当回调成功的时候调用成功，失败的时候会重试3次
     * @param streamId 推流ID
     * @param zegoPushStreamCallback
     */
    fun pushStream(streamId: String, zegoPushStreamCallback: ZegoPushStreamCallback? = null) {
        LogUtils.log(TAG, "publish:$streamId")
        ZegoStateEventHolder.publish(streamId)
        zegoLiveRoom?.enableDTX(true)
        // Every call, including every retry, registers a new publisher listener, and that listener
        // forwards events to the callback given on this call.
        zegoLiveRoom?.apply {
            setZegoLivePublisherCallback(object : IZegoLivePublisherCallback {
                override fun onPublishStateUpdate(
                    stateCode: Int,
                    streamID: String,
                    streamInfo: HashMap<String, Any>?
                ) {
                    if (stateCode == 0) {
                        pushRetryCount = 0
                        LogUtils.d(TAG, "推流成功:stream:${streamID}")
                        zegoPushStreamCallback?.onSuccess()
                        // Results are reported under the streamId argument captured here, not
                        // under the streamID that the SDK passes in.
                        ZegoStateEventHolder.publishResult(streamId, true, "")
                    } else {
                        LogUtils.d(TAG, "推流失败:stream:${streamID}")
                        // Trace: the first failure gives 1 and schedules a retry, 2 and 3 do the
                        // same, and the fourth consecutive failure resets the count to 0 and calls
                        // onFailed. One publish therefore gets three retries, 2000 ms apart.
                        pushRetryCount++
                        if (pushRetryCount >= 4) {
                            pushRetryCount = 0
                            zegoPushStreamCallback?.onFailed(stateCode)
                            ZegoStateEventHolder.publishResult(
                                streamId,
                                false,
                                stateCode.toString()
                            )
                        } else {
                            val retry = Runnable {
                                pushStream(streamId, zegoPushStreamCallback)
                            }
                            // Only the latest retry is kept; it re-enters pushStream with the same
                            // stream and callback.
                            pushRetryRunnable = retry
                            mHandler.postDelayed(retry, 2000)
                        }
                    }
                }

                override fun onJoinLiveRequest(seq: Int, fromUserID: String, fromUserName: String, roomID: String?) {
                    zegoPushStreamCallback?.onJoinLiveRequest(seq,fromUserID,fromUserName,roomID)
                }

                override fun onPublishQualityUpdate(
                    streamID: String?,
                    sq: ZegoPublishStreamQuality?
                ) {
                    zegoPushStreamCallback?.onPublishQualityUpdate(streamID,sq)
                }

                override fun onCaptureVideoSizeChangedTo(width: Int, height: Int) {
                    zegoPushStreamCallback?.onCaptureVideoSizeChangedTo(width,height)
                }

                override fun onCaptureVideoFirstFrame() {
                    zegoPushStreamCallback?.onCaptureVideoFirstFrame()
                }

                override fun onCaptureAudioFirstFrame() {
                    zegoPushStreamCallback?.onCaptureAudioFirstFrame()
                }
            })
            this.enableDTX(true)
            this.startPublishing(streamId, "", 0)
        }
    }

    /**
     * Removes the pending retry before stopping, so a retry already queued cannot start publishing
     * again.
     */
    fun shopPush() {
        pushRetryRunnable?.let { mHandler.removeCallbacks(it) }
        pushRetryRunnable = null
        pushRetryCount = 0
        zegoLiveRoom?.stopPublishing()
    }


    /**
     * 开始拉流，拉流失败后2秒进行重试，最多重试3次
     * @param playStreamId
     * @param callback
     */
    fun pullStream(
        playStreamId: String,
        callback: ZegoPlaySteamCallback? = null,
    ) {
        ZegoStateEventHolder.play(playStreamId)
        zegoLiveRoom?.apply {
            // Every call registers a new player listener on the shared instance, which then
            // handles state updates for the streams it receives.
            setZegoLivePlayerCallback(object : IZegoLivePlayerCallback {
                override fun onPlayStateUpdate(stateCode: Int, streamID: String) {
                // 0：成功
                if (stateCode == 0) {
                    pullRetryCounts.remove(streamID)
                    pullRetryCount = 0
                    LogUtils.d(TAG, "拉流成功")
                    callback?.onSuccess()
                    ZegoStateEventHolder.playResult(streamID,true, "")
                } else {
                    // 拉流重试
                    val count = (pullRetryCounts[streamID] ?: 0) + 1
                    pullRetryCounts[streamID] = count
                    pullRetryCount = count
                    // The fourth consecutive failure of a stream drops its entry and reports the
                    // failure, so each stream gets three retries.
                    if (count >= 4) {
                        pullRetryCounts.remove(streamID)
                        pullRetryCount = 0
                        callback?.onFailed(stateCode)
                        LogUtils.d(TAG, "推流失败code:$stateCode")
                        ZegoStateEventHolder.playResult(streamID,false, stateCode.toString())
                    } else {
                        // Retries use the streamID reported by the SDK and the same callback,
                        // after 2000 ms.
                        mHandler.postDelayed({ pullStream(streamID, callback) } , 2000)
                    }
                }
                }

                override fun onPlayQualityUpdate(streamID: String?, sq: ZegoPlayStreamQuality?) {
                    callback?.onPlayQualityUpdate(streamID,sq)
                }

                override fun onInviteJoinLiveRequest(
                    seq: Int,
                    fromUserID: String?,
                    fromUserName: String?,
                    roomID: String?
                ) {
                    callback?.onInviteJoinLiveRequest(seq,fromUserID,fromUserName,roomID)
                }

                override fun onRecvEndJoinLiveCommand(
                    fromUserID: String?,
                    fromUserName: String?,
                    roomID: String?
                ) {
                    callback?.onRecvEndJoinLiveCommand(fromUserID,fromUserName,roomID)
                }

                override fun onVideoSizeChangedTo(streamID: String?, width: Int, height: Int) {
                    callback?.onVideoSizeChangedTo(streamID,width,height)
                }
            })
            // Started with no view; the outcome arrives in onPlayStateUpdate above.
            this.startPlayingStream(playStreamId, null)
        }
    }


    /**
     * Leaves the retry counts in pullRetryCounts unchanged.
     */
    fun stopPlay(streamId: String) {
        zegoLiveRoom?.stopPlayingStream(streamId)
    }

    /**
     * 开关麦克风
     */
    fun enableMicro(enable: Boolean) {
        zegoLiveRoom?.enableMic(enable)
    }

    /**
     * 开关耳麦
     */
    fun enableVoice(enable: Boolean) {
        zegoLiveRoom?.enableSpeaker(enable)
    }

    /**
     * 切换麦克风的模式、开启和关闭外放
     */
    fun setSpeakerMode(isSpeaker: Boolean) {
        zegoLiveRoom?.setBuiltInSpeakerOn(isSpeaker)
    }

    /**
     * Updates from other streams reach the room listener's onStreamExtraInfoUpdated, which only
     * logs them.
     */
    fun setExtraInfo(extInfo: String) {
        zegoLiveRoom?.updateStreamExtraInfo(extInfo)
    }

    /**
     * The monitor and its callback are created lazily and kept after a stop, so the next
     * setSoundLevelMonitor call reuses them.
     */
    private var soundLevelMonitor: ZegoSoundLevelMonitor? = null
    private var zegoSoundLevelCallback: IZegoSoundLevelCallback? = null
    private var soundLevelOnUpdate: ((String, Float) -> Unit)? = null

    /**
     * onUpdate 返回各条流的音量大小
     */
    fun setSoundLevelMonitor(onUpdate:(streamId:String, soundLevel:Float)->Unit) {
        // The cycle of 1000 is set only when the monitor is first obtained.
        if (soundLevelMonitor == null) {
            soundLevelMonitor = ZegoSoundLevelMonitor.getInstance()
            soundLevelMonitor?.setCycle(1000)
        }
        // The callback is built only once and calls the onUpdate passed on the latest call.
        soundLevelOnUpdate = onUpdate
        if (zegoSoundLevelCallback == null) {
            zegoSoundLevelCallback = object : IZegoSoundLevelCallback {
                override fun onSoundLevelUpdate(soundLevels: Array<out ZegoSoundLevelInfo>?) {
                    // A null array is ignored; otherwise each stream's level is reported
                    // separately, in array order.
                    soundLevels?.forEach {
                        soundLevelOnUpdate?.invoke(it.streamID,it.soundLevel)
                    }
                }
                override fun onCaptureSoundLevelUpdate(soundLevelInfo: ZegoSoundLevelInfo) {
                    soundLevelOnUpdate?.invoke(soundLevelInfo.streamID,soundLevelInfo.soundLevel)
                }
            }
        }
        // The callback is attached again on every call because stopSoundLevelMonitor detaches it.
        soundLevelMonitor?.setCallback(zegoSoundLevelCallback)
        soundLevelMonitor?.start()
    }


    fun stopSoundLevelMonitor() {
        // Detaches the callback before stopping, so no further level updates reach
        // soundLevelOnUpdate; this does nothing if the monitor was never started.
        soundLevelMonitor?.apply {
            setCallback(null)
            stop()
        }
    }

    /**
     * Kick-out, temporary-broken and custom-command events are received but left empty, so only
     * disconnect, reconnect and stream changes affect state.
     */
    private fun setZegoRoomCallback() {
        zegoLiveRoom?.setZegoRoomCallback(object : IZegoRoomCallback {
            override fun onKickOut(errorCode: Int, roomID: String?, reason: String?) {

            }

            override fun onDisconnect(errorCode: Int, roomID: String?) {
                LogUtils.d(TAG, "onDisconnect，code:$errorCode, roomID:$roomID")
                // The error code is passed to the holder as a string, in the same way as the
                // login, publish and play results.
                ZegoStateEventHolder.disconnect(errorCode.toString())
            }

            override fun onReconnect(errorCode: Int, roomID: String?) {
                ZegoStateEventHolder.reconnect(errorCode.toString())
            }

            override fun onTempBroken(errorCode: Int, roomID: String?) {

            }

            override fun onRoomInfoUpdated(roomInfo: ZegoRoomInfo?, roomID: String?) {
                LogUtils.d(
                    TAG,
                    "onRoomInfoUpdated:sessionId:" + roomInfo?.roomSessionID + ", roomId:" + roomID
                )
            }

            override fun onStreamUpdated(
                type: Int,
                zegoStreamInfos: Array<out ZegoStreamInfo>?,
                roomID: String?
            ) {
                // Only added and removed streams are handled; any other type is ignored. Each
                // added stream is pulled right away, with its own pull retry count.
                when (type) {
                    2001 -> {
                        //新增流
                        zegoStreamInfos?.forEach {
                            LogUtils.d(
                                TAG,
                                "新增流" + it.streamID
                            )
                            // Pulled with a null callback and its own retry count.
                            pullStream(it.streamID,null)
                        }
                    }
                    2002 -> {
                        //删除流
                        zegoStreamInfos?.forEach {
                            LogUtils.d(
                                TAG,
                                "删除流" + it.streamID
                            )
                            // Stopping a removed stream does not touch its entry in
                            // pullRetryCounts.
                            stopPlay(it.streamID)
                        }
                    }
                }

            }

            override fun onStreamExtraInfoUpdated(
                listStream: Array<out ZegoStreamInfo>?,
                roomID: String?
            ) {
                // Extra-info updates are only logged, one log line per stream.
                listStream?.forEach {
                    LogUtils.d(
                        TAG,
                        "onStreamExtraInfoUpdated:info\n" + it.extraInfo
                    )
                }
            }

            override fun onRecvCustomCommand(
                fromUserID: String?,
                fromUserName: String?,
                content: String?,
                roomId: String?
            ) {

            }

        })
    }


    /**
     * Only the app context and the log file size are supplied; every path getter returns null.
     */
    private fun getSDKContext(context: Application): ZegoLiveRoom.SDKContextEx {
        return object : ZegoLiveRoom.SDKContextEx {
            override fun getAppContext(): Application {
                return context
            }

            override fun getSoFullPath(): String? {
                return null
            }

            override fun getLogPath(): String? {
                return null
            }

            override fun getSubLogFolder(): String? {
                return null
            }

            override fun getLogFileSize(): Long {
                // 10 * 1024 * 1024 = 10,485,760 bytes.
                return (10 * 1024 * 1024).toLong()
            }

            override fun getLogHookCallback(): IZegoLogHookCallback {
                // The hook receives SDK log lines and discards them.
                return object : IZegoLogHookCallback {
                    override fun onLogHook(log: String?) {//获取到zegosdk日志
                    }
                }
            }
        }
    }

    /**
     * Writes the first HLS and the first RTMP URL into the stream's extra info as JSON, together
     * with the first-anchor flag set to "true".
     */
    private fun handlePublishSuccess(streamInfo: HashMap<String, Any>?) {
        // 1、获取拉流列表，第一条为 HLS 拉流地址
        //  2、第二条为 RTMP 拉流地址
        val shareUrlList = getShareUrlList(streamInfo)
        // The list has two entries only when both hlsList and rtmpList gave a URL, which keeps
        // index 0 for HLS and index 1 for RTMP.
        if (shareUrlList.size >= 2) {
            val map: HashMap<String, Any> = HashMap()
            map[ZEGO_FIRST_ANCHOR] = "true"
            map[ZEGO_KEY_HLS] = shareUrlList[0]
            map[ZEGO_KEY_RTMP] = shareUrlList[1]
            val extraInfoMap: String = Gson().toJson(map)
            zegoLiveRoom?.updateStreamExtraInfo(extraInfoMap)
        }
    }

    /**
     * Takes at most the first URL from each list, HLS before RTMP. Example: if hlsList is missing
     * and rtmpList holds two URLs, the result is a one-item list with the first RTMP URL at index
     * 0.
     */
    private fun getShareUrlList(streamInfo: HashMap<String, Any>?): List<String> {
        val list: MutableList<String> = ArrayList()
        if (streamInfo == null) {
            return list
        }
        var streamUrlSegments: Array<String>? = null
        // A key that is absent, a null array or an empty array adds nothing to the list.
        if (streamInfo.get("hlsList") != null) {
            streamUrlSegments = streamInfo.get("hlsList") as Array<String>?
            if (streamUrlSegments != null && streamUrlSegments.isNotEmpty()) {
                list.add(streamUrlSegments[0])
            }
        }
        if (streamInfo.get("rtmpList") != null) {
            streamUrlSegments = streamInfo.get("rtmpList") as Array<String>?
            if (streamUrlSegments != null && streamUrlSegments.isNotEmpty()) {
                list.add(streamUrlSegments[0])
            }
        }

        return list
    }

}
