/*
 * Downloads one URL into a directory and names the result from SecretUtils.md5 of the lowercased
 * URL plus the URL's extension. start checks the scheme, reuses a finished file, and waits on any
 * in-flight call tagged with the same hash before it enqueues a request. The body streams into a
 * .temp file on the OkHttp thread and is renamed once complete. Listener callbacks all go through
 * mainHandler, so cancle can drop the pending ones.
 */
package com.belrozo.base.http.download

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.belrozo.base.utils.SecretUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * 下载任务
 */
class DownloadTask(private val url: String, private val outputDir: String) {

    /**
     * Stays null when start returns early, so cancle then only clears the listener and pending
     * posts.
     */
    private var call: Call? = null
    private var listener: DownloadListener? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    internal fun setListener(listener: DownloadListener) {
        this.listener = listener
    }


    internal fun start(okHttpClient: OkHttpClient) {
        // Only http and https pass, and the failure is posted, not thrown.
        if (!isValidUrl(url)) {
            postError(IllegalArgumentException("invalid url"))
            return
        }
        val dir = File(outputDir)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        val urlExtension = getUrlExt(url)
        val urlMd5 = SecretUtils.md5(url.lowercase())
        val output = File(outputDir, "$urlMd5.$urlExtension")
        // Only a fully read body is renamed to this name, so an existing file counts as done.
        if (output.exists()) {
            postSuccess(output)
            return
        }

        // The same file is already being downloaded: retry later
        val oldCalls = okHttpClient.dispatcher().runningCalls() + okHttpClient.dispatcher().queuedCalls()
        for (oldCall in oldCalls) {
            // The request tag marks in-flight downloads of the same URL. This task then retries
            // every second until that call leaves the running and queued lists or the file already exists.
            if (urlMd5 == oldCall.request().tag()) {
                delayStart(okHttpClient)
                return
            }
        }

        val cachePath = "$urlMd5.temp"
        val cacheFile = File(outputDir, cachePath)
        if (cacheFile.exists()) {
            cacheFile.delete()
        }
        // The hash tag is what the duplicate check above matches in other tasks' calls.
        call = okHttpClient.newCall(
            Request.Builder().url(url).tag(urlMd5).build()
        )

        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                postError(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // Non-2xx responses are closed and reported with their status code, and nothing is
                // written.
                if (!response.isSuccessful) {
                    response.close()
                    postError(IOException("HTTP " + response.code()))
                    return
                }
                downloadToDisk(cacheFile, output, response)
            }


        })
    }


    /**
     * Runs on the OkHttp callback thread and posts progress after each read of up to 2048 bytes.
     * total comes from contentLength(), which OkHttp gives as -1 when the length is unknown.
     */
    private fun downloadToDisk(cacheFile: File, output: File, response: Response) {
        var inputStream: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            val body = response.body()
            if (body == null) {
                postError(IOException("source not found"))
                return
            }
            inputStream = body.byteStream()
            fos = FileOutputStream(cacheFile)
            val total = body.contentLength()
            var process: Long = 0
            val buffer = ByteArray(2048)
            var length = inputStream.read(buffer)
            while (length != -1) {
                fos.write(buffer, 0, length)
                fos.flush()
                process += length
                postProgress(process, total)
                length = inputStream.read(buffer)
            }
            // The rename comes only after the stream ends, so an interrupted read leaves just the
            // .temp file.
            cacheFile.renameTo(output)
            postSuccess(output)
        } catch (e: Exception) {
            e.printStackTrace()
            postError(e)
        } finally {
            // Close errors are swallowed so that one failing stream still lets the other close.
            try {
                inputStream?.close()
            } catch (e: IOException) {
            }
            try {
                fos?.close()
            } catch (e: IOException) {
            }
        }
    }

    private fun isValidUrl(url: String?): Boolean {
        if (TextUtils.isEmpty(url)) {
            return false
        }
        var result = false
        try {
            val uri: Uri = Uri.parse(url)
            val scheme: String? = uri.getScheme()
            result = scheme != null && (scheme.equals("http") || scheme.equals("https"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    private fun getUrlExt(url: String): String {
        var tUrl = url
        if (url.contains("?")) {
            tUrl = url.split("?")[0]
        }
        if (!tUrl.contains(".")) {
            return ""
        }
        val index = tUrl.lastIndexOf(".")
        val ext = tUrl.substring(index + 1)
        if (ext.contains("/") || ext.contains("\\")) {
            return ""
        }
        return ext
    }

    /**
     * Each retry reruns the whole start check on the main looper.
     */
    private fun delayStart(okHttpClient: OkHttpClient) {
        mainHandler.postDelayed(Runnable {
            start(okHttpClient)
        }, 1000)
    }

    private fun postSuccess(output: File) {
        mainHandler.post {
            this.listener?.onSuccess(output)
        }
    }

    private fun postError(e: Exception) {
        mainHandler.post {
            this.listener?.onError(e)
        }
    }

    private fun postProgress(progress: Long, max: Long) {
        mainHandler.post {
            this.listener?.onProgress(progress, max)
        }
    }

    /**
     * Clears listener and removes every pending post, including a scheduled retry. Later posts
     * from the OkHttp thread then find no listener.
     */
    fun cancle() {
        call?.let {
            if (!it.isCanceled()) {
                it.cancel()
            }
        }
        listener = null
        mainHandler.removeCallbacksAndMessages(null)
    }


}
