/*
 * Adapts the Zego room-login callback: state 0 calls onSuccess, and any other code calls onFailed.
 */
package com.belrozo.zone.livevoice.listener

import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback
import com.zego.zegoliveroom.entity.ZegoStreamInfo

abstract class ZegoLoginRoomCallback : IZegoLoginCompletionCallback {
    /**
     * The SDK callback carries no room id, so the caller assigns it here for onSuccess to report.
     */
    var roomId: String = ""
    override fun onLoginCompletion(stateCode: Int, zegoStreamInfos: Array<ZegoStreamInfo>?) {
        if (stateCode == 0) {
            onSuccess(roomId, zegoStreamInfos)
        } else {
            onFailed(stateCode)
        }
    }

    abstract fun onSuccess(roomId: String, zegoStreamInfos: Array<ZegoStreamInfo>?)

    abstract fun onFailed(errorCode: Int)
}
