/*
 * Registers the upload client once at startup with an anonymous UploadConfig. The config supplies
 * a fixed endpoint and bucket, a token URL built from the user base URL, a resource host, and
 * fixed logging, timeout, retry and concurrency values. The host getter reads the app config each
 * time it is called.
 */
package com.belrozo.zone.application.init.task

import android.app.Application
import android.text.TextUtils

import com.belrozo.data.config.AppConfigManager
import com.belrozo.data.constant.UrlConstants
import com.belrozo.data.oss.UploadClient
import com.belrozo.data.oss.UploadConfig
import com.belrozo.zone.application.init.AppInitTask

class OssClientInitTask : AppInitTask() {

    private val bucketName = "pro-kedou"
    private val OSS_ENDPOINT = "https://oss-accelerate.aliyuncs.com"
    private val OSS_DEFALUT_BAEE_ULR = "http://pro-kedou.oss-accelerate.aliyuncs.com"

    override fun onInit(context: Application) {
        UploadClient.init(context, object : UploadConfig {
            override fun getEndpoint(): String {
                return OSS_ENDPOINT
            }

            override fun getBucketName(): String {
                return bucketName;
            }

            // Built on each call from UrlConstants.getUserBaseUrl(), so a base URL that changes
            // later is picked up by later calls.
            override fun getTokenServer(): String {
                return UrlConstants.getUserBaseUrl() + "/oss/token"
            }

            // Uses the app config domain only when a config exists and its domain is non-empty. A
            // null config, or a domain of null or "", falls back to OSS_DEFALUT_BAEE_ULR.
            override fun getOssResourceHost(): String {
                val appConfig = AppConfigManager.getConfig()
                return if (appConfig != null && !TextUtils.isEmpty(appConfig.domain)) appConfig.domain as String else OSS_DEFALUT_BAEE_ULR
            }

            override fun enableLog(): Boolean {
                return true
            }

            override fun getConnectionTimeout(): Int {
                return 20
            }

            // Retry count handed to the upload client as given; how it is applied is decided
            // inside UploadClient.
            override fun getErrorRetryTime(): Int {
                return 2
            }

            override fun getMaxConcurrentRequest(): Int {
                return 5
            }

            override fun getSocketTimeout(): Int {
                return 20
            }

        })
    }
}
