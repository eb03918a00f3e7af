/*
 * Reduces the Zego stream-player callback to a success/failure pair. A play-state update with code
 * 0 reaches onSuccess, and any other code reaches onFailed; the stream ID is dropped. Quality,
 * join-live and video-size events are empty overrides, so subclasses implement only two methods.
 */
package com.belrozo.zone.livevoice.listener

import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality

abstract class ZegoPlaySteamCallback : IZegoLivePlayerCallback {
    override fun onPlayStateUpdate(stateCode: Int, streamID: String?) {
        if (stateCode == 0) {
            onSuccess()
        } else {
            onFailed(stateCode)
        }
    }

    override fun onPlayQualityUpdate(streamID: String?, sq: ZegoPlayStreamQuality?) {

    }

    override fun onInviteJoinLiveRequest(seq: Int, fromUserID: String?, fromUserName: String?, roomID: String?) {

    }

    override fun onRecvEndJoinLiveCommand(fromUserID: String?, fromUserName: String?, roomID: String?) {

    }

    override fun onVideoSizeChangedTo(streamID: String?, width: Int, height: Int) {

    }

    abstract fun onSuccess()

    abstract fun onFailed(errorCode: Int)

}
