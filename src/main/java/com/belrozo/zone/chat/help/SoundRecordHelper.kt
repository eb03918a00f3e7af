/*
 * Wraps a lazily created SoundRecorder to record voice clips, writing each take to a new
 * timestamped .m4a file and keeping the current path and the last completed duration for the
 * caller. startRecord passes every recorder callback on to the caller's listener. stopRecord ends
 * a take, cancelRecord also deletes its file, and release frees the recorder.
 */
package com.belrozo.zone.chat.help

import android.content.Context
import com.belrozo.base.context.GlobalContext
import com.belrozo.base.utils.audio.SoundRecorder
import com.belrozo.framework.component.manager.storage.StorageManager
import java.io.File

/**
 * 音频录制辅助类
 */
class SoundRecordHelper {

    private val voiceDir = "voice"
    private val mContext: Context = GlobalContext.getContext()
    private val recorder by lazy { SoundRecorder() }
    var recordFile: String? = null
        private set
    var duration: Long = 0
        private set

    /**
     * 开始录制文件
     */
    fun startRecord(listener: SoundRecorder.OnRecordListener) {
        // A start while already recording is ignored, so recordFile keeps pointing at the current
        // take.
        if (!recorder.isRecording) {
            recordFile = newFile()
            recorder.startRecording(recordFile!!, object : SoundRecorder.OnRecordListener {
                override fun onStart() {
                    listener.onStart()
                }

                override fun onRecording(duration: Long) {
                    listener.onRecording(duration)
                }

                /**
                 * 返回的时间是毫秒值
                 */
                override fun onComplete(duration: Long) {
                    // The duration is in milliseconds and is only updated on completion; an error
                    // clears recordFile but leaves the previous duration.
                    this@SoundRecordHelper.duration = duration
                    listener.onComplete(duration)
                }

                override fun onError(code: Int, msg: String?) {
                    recordFile = null
                    listener.onError(code, msg)
                }

                override fun onVolumeChange(volume: Int) {
                    listener.onVolumeChange(volume)
                }
            })
        }
    }

    /**
     * 是否在录制过程中
     */
    fun isRecording(): Boolean {
        return recorder.isRecording
    }

    fun stopRecord() {
        recorder.stopRecording()
    }

    fun cancelRecord() {
        this.stopRecord()

        // Any exception while deleting is swallowed, and in that case recordFile stays set.
        if (recordFile != null) {
            try {
                val file = File(recordFile!!)
                if (file.exists()) {
                    file.delete()
                }
                recordFile = null
            } catch (ex: Exception) {
            }
        }
    }

    fun release() {
        recorder.release()
    }

    private fun newFile(): String {
        val audioDir = StorageManager.getAudioDir(3)
        // Using epoch milliseconds as the name gives each take its own file unless two starts fall
        // within the same millisecond.
        return "${audioDir.absolutePath}/${System.currentTimeMillis()}.m4a"
    }

    companion object {

        fun formatTime(ms: Long): String {
            // Hours are dropped and minutes are not padded: 75000 ms gives minute 1 and second 15,
            // so "1:15", and 3725000 ms (1 h 2 min 5 s) gives "2:05".
            val minute = ms % (60 * 60 * 1000) / (60 * 1000)//分
            return "$minute:${formatNum(ms % (60 * 1000) / 1000)}"
        }

        /**
         * 小于10 则前面补0  否则原值返回
         */
        private fun formatNum(num: Long): String {
            if (num < 0) {
                return "00"
            }
            // Single digits are padded, so 5 becomes "05", and negative seconds show as "00".
            return if (num > 9) num.toString() else "0$num"
        }
    }
}
