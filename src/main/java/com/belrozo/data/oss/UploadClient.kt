/*
 * Uploads local files to an Alibaba Cloud OSS bucket through Rx Observables and returns their
 * public URLs. init must run before anything else, because it sets the lateinit config and client.
 * It also passes this object to the OSS client as the credential provider, so the SDK calls
 * getFederationToken to fetch temporary keys from the token server. upload turns each path into
 * either a pass-through URL or an internalUpload Observable, then joins the results in input order
 * into one list.
 */
package com.belrozo.data.oss

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.belrozo.base.log.LogUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.constant.UrlConstants
import com.belrozo.data.retorfit.RetrofitManager
import io.reactivex.Observable
import okhttp3.Request
import org.json.JSONObject
import java.io.File

object UploadClient : OSSFederationCredentialProvider() {
    private lateinit var client: OSS
    private lateinit var config: UploadConfig

    fun init(context: Context, config: UploadConfig) {
        this.config = config
        val conf = ClientConfiguration().apply {
            // Config values are in seconds and the SDK wants milliseconds, so a value of 15
            // becomes 15000.
            connectionTimeout = config.getConnectionTimeout() * 1000 // 连接超时，配置单位为秒
            socketTimeout = config.getSocketTimeout() * 1000 // socket超时，配置单位为秒
            maxConcurrentRequest = config.getMaxConcurrentRequest()
            maxErrorRetry = config.getErrorRetryTime()
        }
        client = OSSClient(context, UrlConstants.address(config.getEndpoint(), ""), this, conf)
        if (config.enableLog()) {
            OSSLog.enableLog()
        }
    }


    /**
     * Emits a single list in input order. Empty input emits an empty list at once. If any upload
     * fails, the result ends in an error and no list is emitted.
     */
    fun upload(remoteDir: String, files: MutableList<String>): Observable<List<String>> {
        if (files.isEmpty()) {
            return Observable.just(arrayListOf())
        }
        val requestList = files.map {
            // Any path containing "http" is treated as already uploaded and is returned unchanged.
            if (it.contains("http")) {
                return@map Observable.just(it)
            } else {
                return@map internalUpload(remoteDir, File(it))
            }
        }
        // concat subscribes to one source at a time and keeps their order. Each source emits
        // exactly one URL, so buffer(files.size) gathers them all into one list; two paths, for
        // example, give one two-element list.
        return Observable.concat(requestList).buffer(files.size)
    }


    /**
     * putObject is a blocking call, so the upload runs on whatever thread subscribes. Any
     * exception, including one from reading the uid, goes to onError.
     */
    private fun internalUpload(remoteDir: String, file: File): Observable<String> =
        Observable.create { emiter ->
            try {
                val uid = AccountManager.instance.userInfo.uid
                val bucketName = config.getBucketName()
                // With an empty remoteDir the object key is just the file name. Otherwise, dir
                // "avatar", uid 42, time 1000 s and photo.jpg give "avatar/42_1000_photo.jpg".
                val name = if (TextUtils.isEmpty(remoteDir)) {
                    file.name
                } else {
                    "${remoteDir}/${uid}_${System.currentTimeMillis() / 1000}_${file.name}"
                }
                val put = PutObjectRequest(bucketName, name, Uri.fromFile(file))
                val result = client.putObject(put)
                LogUtils.json(TAG, result)
                // The public URL is built from the resource host, then the bucket, then the object
                // key.
                val url = "${UrlConstants.address(config.getOssResourceHost(), "/$bucketName")}/$name"
                LogUtils.d(TAG, "Success:$url")
                emiter.onNext(url)
                emiter.onComplete()
            } catch (ex: Exception) {
                emiter.onError(ex)
            }
        }


    /**
     * Makes a synchronous GET to the token server's /oss/token and builds a token from four JSON
     * fields. A non-success status or any exception yields null, and exceptions are printed.
     */
    override fun getFederationToken(): OSSFederationToken? {
        try {
            val client = RetrofitManager.getInstance().getHttpClient()
            val response = client.newCall(
                Request.Builder()
                    .url(UrlConstants.address(config.getTokenServer(), "/oss/token"))
                    .build()
            ).execute()
            if (response.isSuccessful) {
                // string() reads the whole body and closes it, which is why only the failure path
                // calls close.
                val json = JSONObject(response.body()!!.string())
                val ak = json.getString("AccessKeyId")
                val sk = json.getString("AccessKeySecret")
                val token = json.getString("SecurityToken")
                val expiration = json.getString("Expiration")
                return OSSFederationToken(ak, sk, token, expiration)
            }
            response.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    const val TAG = "OssClient"
}
