/*
 * Wraps one shared ZegoMediaPlayer in a lazily created singleton reached through getInstance.
 * initPlayer must run before playback, and unInitPlayer releases the player. isInit is set only
 * after init returns without an exception, so release happens only after a successful init. play
 * stops any current track before starting the new URL, and each control call logs its action and
 * swallows exceptions from the player.
 */
package com.belrozo.zone.livevoice.help

import com.belrozo.base.log.LogUtils
import com.zego.zegoavkit2.ZegoMediaPlayer

class MusicController private constructor() {
    //媒体播放器
    private val zegoMediaPlayer: ZegoMediaPlayer = ZegoMediaPlayer()
    //播放器是否初始化
    private var isInit = false

    //初始化播放器
    fun initPlayer() {
        try {
            LogUtils.log("MusicPlayer", "init")
            zegoMediaPlayer.init(1, 0)
            isInit = true
        } catch (e: Exception) {
        }
    }

    //释放播放器
    fun unInitPlayer() {
        // Skips release when init never succeeded or the player was already released.
        if (!isInit) return
        try {
            LogUtils.log("MusicPlayer", "uninit")
            zegoMediaPlayer.uninit()
            isInit = false
        } catch (e: Exception) {
        }
    }

    //播放媒体文件
    fun play(url: String) {
        LogUtils.log("MusicPlayer", "play:" + url)
        stop()
        try {
            zegoMediaPlayer.start(url, false)
        } catch (e: Exception) {
        }
    }

    //停止播放
    fun stop() {
        try {
            LogUtils.log("MusicPlayer", "stop")
            zegoMediaPlayer.stop()
        } catch (e: Exception) {
        }
    }

    //暂停播放
    fun pause() {
        try {
            LogUtils.log("MusicPlayer", "pause")
            zegoMediaPlayer.pause()
        } catch (e: Exception) {
        }
    }

    //恢复播放
    fun resume() {
        try {
            LogUtils.log("MusicPlayer", "resume")
            zegoMediaPlayer.resume()
        } catch (e: Exception) {
        }
    }

    fun setVolume(volume: Int) {
        // One value drives both the play volume and the publish volume.
        zegoMediaPlayer.setPlayVolume(volume)
        zegoMediaPlayer.setPublishVolume(volume)
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still share one
         * instance.
         */
        private val controller: MusicController by lazy { MusicController() }

        @JvmStatic
        fun getInstance(): MusicController = controller
    }
}
