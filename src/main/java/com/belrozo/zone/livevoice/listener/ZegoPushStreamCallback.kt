/*
 * Reduces the Zego publisher callback to a success/failure pair. A publish-state update with code
 * 0 calls onSuccess, and any other code calls onFailed; the stream ID and info are dropped.
 * Quality updates are only logged, and the capture and join-live events are empty overrides.
 */
package com.belrozo.zone.livevoice.listener

import com.belrozo.base.log.LogUtils
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality

abstract class ZegoPushStreamCallback : IZegoLivePublisherCallback {
    override fun onPublishStateUpdate(stateCode: Int, streamID: String?, streamInfo: HashMap<String, Any>?) {
        if (stateCode == 0) {
            onSuccess()
        } else {
            onFailed(stateCode)
        }
    }

    override fun onPublishQualityUpdate(streamID: String?, sq: ZegoPublishStreamQuality?) {
        // sq may be null, and then both logged values print as null.
        LogUtils.d("ZegoVoiceRepository", "audoByte:" + sq?.audioBytes + ", quality:" + sq?.quality)
    }

    override fun onCaptureVideoSizeChangedTo(width: Int, height: Int) {

    }

    override fun onCaptureVideoFirstFrame() {

    }

    override fun onCaptureAudioFirstFrame() {

    }

    override fun onJoinLiveRequest(seq: Int, fromUserID: String?, fromUserName: String?, roomID: String?) {

    }

    abstract fun onSuccess()

    abstract fun onFailed(errorCode: Int)
}
