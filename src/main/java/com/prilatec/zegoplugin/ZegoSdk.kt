/*
 * Turns JSON string commands into calls on a shared ZegoVoiceRepository for a voice room and
 * reports results and errors through Data2Unity. enterRoomAndPushStream creates and initializes
 * the repository through initZego when needed. It then logs into the room, publishes its own
 * stream, pulls each stream already in the room and forwards sound levels as
 * "userSoundLevelUpdate". exitRoom, enableMic and setSpeakerMode act on the current zegoClient and
 * do nothing while it is null. zegoInitState records a successful init so that later entries skip
 * it.
 */
package com.prilatec.zegoplugin

import com.prilatec.unityplugin.unity.HttpRequestPlugin
import com.belrozo.base.context.GlobalContext
import com.belrozo.base.http.exception.ApiException
import com.belrozo.data.unity.UnitySoundLevelInfo
import com.belrozo.data.unity.base.Data2Unity
import com.belrozo.zone.livevoice.help.ZegoVoiceRepository
import com.belrozo.zone.livevoice.listener.ZegoInitCallback
import com.belrozo.zone.livevoice.listener.ZegoLoginRoomCallback
import com.zego.zegoliveroom.entity.ZegoStreamInfo
import org.json.JSONObject

object ZegoSdk {
    @JvmStatic
    var zegoClient: ZegoVoiceRepository? = null

    /**
     * A successful init sets this to true and a failed one sets it to false; exitRoom leaves it
     * unchanged, so re-entering reuses the same client without running init again.
     */
    @JvmStatic
    var zegoInitState = false

    /**
     * 进入房间并且推流
     * @param paramsJson
     */
    @JvmStatic
    fun enterRoomAndPushStream(paramsJson: String) {
        HttpRequestPlugin.pluginLogE("enterRoomAndPushStream", paramsJson)
        val jsonObject = JSONObject(paramsJson)
        val userName = jsonObject.optString("userName")
        val uid = jsonObject.optString("uid")
        val roomId = jsonObject.optString("roomId")
        val pushStreamId = jsonObject.optString("pushStreamId")
        initZego {
            zegoClient?.loginRoom(
                uid,
                userName,
                roomId,
                // 房间角色
                2,
                object : ZegoLoginRoomCallback() {

                    override fun onSuccess(roomId: String, zegoStreamInfos: Array<ZegoStreamInfo>?) {
                        // When the room gives no stream list, nothing is pushed, pulled or
                        // monitored; an empty array still pushes and starts monitoring.
                        if (zegoStreamInfos == null) return
                        zegoClient?.pushStream(pushStreamId)
                        for (streamInfo in zegoStreamInfos) {
                            zegoClient?.pullStream(streamInfo.streamID)
                        }
                        zegoClient?.setSoundLevelMonitor { streamId, soundLevel ->
                            val info = UnitySoundLevelInfo(streamId, soundLevel)
                            Data2Unity.callBackResultToUnity("userSoundLevelUpdate", info)
                        }
                    }

                    override fun onFailed(errorCode: Int) {
                        Data2Unity.callBackErrorToUnity(
                            "enterRoomAndPushStream",
                            ApiException(errorCode, "进语音房失败")
                        )
                    }
                }
            )
        }
    }

    /**
     * 退出语音房
     */
    @JvmStatic
    fun exitRoom() {
        zegoClient?.logout()
    }

    /**
     * 麦克风开关
     */
    @JvmStatic
    fun enableMic(paramsJson: String) {
        val jsonObject = JSONObject(paramsJson)
        val enable = jsonObject.optString("enable")
        // Only the string "1" enables the mic; "0", a missing key or any other value disables it.
        zegoClient?.enableMicro(enable == "1")
    }

    /**
     *扬声器开关
     */
    @JvmStatic
    fun setSpeakerMode(paramsJson: String) {
        val jsonObject = JSONObject(paramsJson)
        val speakerON = jsonObject.optString("speakerON")
        zegoClient?.setSpeakerMode(speakerON == "1")
    }

    private fun initZego(success: () -> Unit) {
        if (zegoInitState) {
            success()
            return
        }
        // Each call made while zegoInitState is false builds a new repository and replaces
        // zegoClient, so a failed init is retried on the next entry.
        zegoClient = ZegoVoiceRepository()
        zegoClient?.initSdk(GlobalContext.getContext(), object : ZegoInitCallback() {
            override fun onSuccess() {
                success()
                zegoInitState = true
            }

            override fun onFailed(errorCode: Int) {
                zegoInitState = false
                // An init failure is reported under the enterRoomAndPushStream key, since that
                // method is the only caller of initZego.
                Data2Unity.callBackErrorToUnity(
                    "enterRoomAndPushStream",
                    ApiException(errorCode, "初始化失败")
                )
            }
        })
    }

}
