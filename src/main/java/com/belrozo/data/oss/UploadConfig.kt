/*
 * Supplies UploadClient's settings: token server, endpoint, bucket, resource host, timeouts in
 * seconds, retry count, concurrency and logging.
 */
package com.belrozo.data.oss

interface UploadConfig {
    fun getTokenServer(): String
    fun getEndpoint(): String
    fun getBucketName(): String
    fun getOssResourceHost(): String
    fun getConnectionTimeout(): Int
    fun getSocketTimeout(): Int
    fun getErrorRetryTime(): Int
    fun getMaxConcurrentRequest(): Int
    fun enableLog(): Boolean
}
