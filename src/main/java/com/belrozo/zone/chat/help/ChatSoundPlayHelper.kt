/*
 * Plays voice messages in a chat list and mirrors playback into that list. SoundPlayer callbacks
 * update the current message's IMVoiceModel progress fields and refresh the matching adapter row.
 * play first stops any message already playing and prefers the local file over the remote URL. It
 * also records a read flag in the message's local extension.
 */
package com.belrozo.zone.chat.help

import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.utils.audio.SoundPlayer
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.model.im.IMVoiceModel
import com.belrozo.zone.chat.adapter.ChatListAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage

import java.io.File

class ChatSoundPlayHelper(val adapter: ChatListAdapter) : SoundPlayer.OnPlayListener {
    private var currentPlayMsg: IMMessage? = null
    /**
     * The player is created lazily, on first use.
     */
    private val soundPlayer by lazy {
        SoundPlayer()
    }

    //停止播放语音
    fun stop(newMsg: IMMessage? = null): Unit {
        if (newMsg != null) {
            // The new message replaces the current one before onComplete runs, so the reset
            // applies to that message.
            this.currentPlayMsg = newMsg
        }
        // The progress is reset and the row is refreshed before the player itself is stopped.
        this.onComplete()
        soundPlayer.stopPlaying()
    }

    /**
     * 播放语音
     */
    fun play(newModel: IMVoiceModel, newMsg: IMMessage) {
        if (currentPlayMsg != null) {
            // The old message is passed in so that its progress is reset to 0 before the switch.
            this.stop(currentPlayMsg)
        }
        this.currentPlayMsg = newMsg
        try {
            // A null local path becomes an empty path that does not exist, so the remote URL is
            // used; if that URL is also null, nothing plays.
            val localVoiceFile = File(newModel.localVoiceUrl ?: "")
            if (!localVoiceFile.exists()) {
                newModel.voiceUrl?.let { soundPlayer.startPlaying(it, this) }
            } else {
                soundPlayer.startPlaying(localVoiceFile.absolutePath, this)
            }
            // The message is written back only when the flag is not already true, which avoids
            // repeated updates.
            if (newMsg.localExtension?.get("KEY_IS_READ") as? Boolean != true) {
                NIMClient.getService(MsgService::class.java).updateIMMessage(newMsg.apply {
                    val map = localExtension ?: HashMap<String, Any>()
                    map["KEY_IS_READ"] = true
                    localExtension = map
                })
            }
        } catch (e: Exception) {
            ToastUtils.show("play error")
        }

    }

    fun release() {
        soundPlayer.release()
    }

    override fun onStart() {
    }


    override fun onProgress(max: Long, proress: Long) {
        currentPlayMsg?.run {
            ((this.attachment as NIMCustomAttachment).data as IMVoiceModel).run {
                progress = proress
                maxSize = max
            }
            // A position of -1 means the row was not found, so no refresh is made.
            adapter.findMessageLayoutPosition(currentPlayMsg?.uuid).takeIf { it -> it != -1 }?.let {
                adapter.notifyItemChanged(it)
            }
        }
    }

    override fun onComplete() {
        currentPlayMsg?.run {
            ((this.attachment as NIMCustomAttachment).data as IMVoiceModel).run {
                progress = 0
            }
            adapter.findMessageLayoutPosition(currentPlayMsg?.uuid).takeIf { it -> it != -1 }
                ?.let {
                    adapter.notifyItemChanged(it)
                }
        }
    }

    override fun onError(code: Int, msg: String?) {
        ToastUtils.show("play error")
    }

}
