/*
 * Holds voice message state: remote and local audio paths, duration, size and progress.
 */
package com.belrozo.data.model.im

import java.io.Serializable

class IMVoiceModel : Serializable {
    var voiceUrl: String? = null
    var localVoiceUrl: String? = null
    var duration: Long = 0
    var maxSize: Long = 0
    var progress: Long = 0

    companion object {
        const val KEY_IS_READ = "KEY_IS_READ"

        /**
         * 创建 IMVoiceModel
         * @param file 本地音频路径
         * @param duration 音频时长
         */
        fun createIMVoiceModel(file: String, duration: Int): IMVoiceModel {
            // Widens the Int duration to Long and stores only the local path, so voiceUrl stays
            // null and size and progress stay 0.
            val model = IMVoiceModel()
            model.duration = duration.toLong()
            model.localVoiceUrl = file
            return model
        }
    }
}
