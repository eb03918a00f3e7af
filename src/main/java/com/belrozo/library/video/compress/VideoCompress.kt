package com.belrozo.library.video.compress

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer

/**
 * Writes a video for upload from a local one, as an MP4 at destPath. It copies the source's video
 * and audio tracks into a new MP4 container (no re-encoding, so the bitrate stays the source's).
 * Blocking: call it off the main thread. Returns false, and leaves no output file, when the source
 * can't be read or written.
 */
object VideoCompress {

    interface CompressListener {
        fun onStart()
        fun onSuccess()
        fun onFail()
        fun onProgress(percent: Float)
    }

    @JvmStatic
    fun compressVideoLow(srcPath: String?, destPath: String, listener: CompressListener?): Boolean {
        listener?.onStart()
        val extractor = MediaExtractor()
        var muxer: MediaMuxer? = null
        val ok = try {
            extractor.setDataSource(srcPath ?: throw IllegalArgumentException("no source"))
            muxer = MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            val tracks = HashMap<Int, Int>()
            var durationUs = 0L
            for (i in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(i)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                if (mime.startsWith("video/") || mime.startsWith("audio/")) {
                    extractor.selectTrack(i)
                    tracks[i] = muxer.addTrack(format)
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        durationUs = maxOf(durationUs, format.getLong(MediaFormat.KEY_DURATION))
                    }
                }
            }
            if (tracks.isEmpty()) throw IllegalStateException("no video or audio track")
            muxer.start()
            val buffer = ByteBuffer.allocate(1 shl 20)
            val info = MediaCodec.BufferInfo()
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                info.set(0, size, extractor.sampleTime, extractor.sampleFlags and MediaCodec.BUFFER_FLAG_KEY_FRAME)
                muxer.writeSampleData(tracks[extractor.sampleTrackIndex]!!, buffer, info)
                if (durationUs > 0) listener?.onProgress(100f * info.presentationTimeUs / durationUs)
                extractor.advance()
            }
            muxer.stop()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            extractor.release()
            try {
                muxer?.release()
            } catch (e: Exception) {
            }
        }
        if (ok) listener?.onSuccess() else {
            File(destPath).delete()
            listener?.onFail()
        }
        return ok
    }
}
