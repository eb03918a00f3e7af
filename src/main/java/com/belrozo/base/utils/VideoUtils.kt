/*
 * Checks file extensions against a fixed list of video types and opens a video Uri in an external
 * viewer app.
 */
package com.belrozo.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object VideoUtils {

    private val VIDIO_EXTS = listOf(".mp4", ".3gp", ".avi", ".rmvb", ".vob", ".flv", ".mkv", ".mov", ".mpg")

    @JvmStatic
    fun isVideo(ext: String): Boolean {
        // The match is exact and case-sensitive and includes the dot: ".mp4" is true, "mp4" and
        // ".MP4" are false.
        return VIDIO_EXTS.contains(ext)
    }

    @JvmStatic
    fun previewVideo(context: Context, uri: Uri?) {
        if (uri == null) return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "video/*")
        // The read grant lets the receiving app open content Uris it has no other access to.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }

}
