/*
 * Receives a DownloadTask's results, each posted on the main looper.
 */
package com.belrozo.base.http.download

import java.io.File

interface DownloadListener {

    fun onError(error: Exception)
    fun onProgress(progress: Long,max:Long)
    fun onSuccess(file: File)


}
