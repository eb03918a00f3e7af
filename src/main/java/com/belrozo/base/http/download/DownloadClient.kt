/*
 * Hands out one lazily created DownloadClient through instance and starts DownloadTask downloads
 * on the OkHttpClient that init takes from FileHttpClient. init must run before download, because
 * okHttpClient is lateinit and reading it earlier throws.
 */
package com.belrozo.base.http.download

import android.content.Context
import com.belrozo.base.http.FileHttpClient
import java.io.File
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient

class DownloadClient {

    companion object {
        const val TAG = "DownloadClient"

        private val client by lazy {
            DownloadClient()
        }

        @JvmStatic
        val instance: DownloadClient
            get() = client
    }

    private lateinit var okHttpClient: OkHttpClient

    fun init(context: Context) {
        okHttpClient = FileHttpClient.getOkHttpClient()
    }


    fun download(url: String, dirPath: String, listener: DownloadListener? = null): DownloadTask {
        val file = File(dirPath)
        if (!file.exists()) {
            file.mkdirs()
        }
        val output = file.absolutePath
        // The returned task is the caller's handle for cancle.
        val task = DownloadTask(url, output)
        listener?.let {
            task.setListener(it)
        }
        task.start(okHttpClient)
        return task
    }


}
