package com.belrozo.base.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

object FileUtils {
    /** The extension with its dot (".jpg"), or "" when the name has none. */
    @JvmStatic
    fun getFileExt(path: String): String {
        val name = path.substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        return if (dot <= 0) "" else name.substring(dot)
    }

    /** Copies what [uri] points at to dir/fileName; null when it can't be read. */
    @JvmStatic
    fun getFileFromUri(context: Context, uri: Uri, dir: File, fileName: String): File? {
        return try {
            dir.mkdirs()
            val out = File(dir, fileName)
            val input = if (uri.scheme == null || uri.scheme == "file") File(uri.path!!).inputStream()
            else context.contentResolver.openInputStream(uri) ?: return null
            input.use { i -> FileOutputStream(out).use { o -> i.copyTo(o) } }
            out
        } catch (e: Exception) {
            null
        }
    }

    /** Writes [bitmap] as a JPEG to dir/fileName; its path, or null on failure. */
    @JvmStatic
    fun saveCompressPicToCache(context: Context, bitmap: Bitmap, dir: File, fileName: String): String? {
        return try {
            dir.mkdirs()
            val out = File(dir, fileName)
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            out.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
