/*
 * Supplies TLS pieces built from platform defaults: a TLS 1.2 SSLContext whose trust manager is
 * the system default X509 one, that trust manager on its own, and the default hostname verifier,
 * so a client can be given a matching context and manager.
 */
package com.belrozo.base.http.ssl

import java.security.KeyStore
import java.security.SecureRandom

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.TlsVersion

object SSLContextUtils {
    @JvmStatic
    fun getSSLContext() : SSLContext {
        var ctx: SSLContext? = null
        try {
            ctx = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName())
            ctx.init(null, arrayOf<TrustManager>(getX509TrustManager()), SecureRandom())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ctx!!
    }

    @JvmStatic
    fun getX509TrustManager() : X509TrustManager{
        // 使用系统默认的证书信任库
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default trusted certificates.
        factory.init(null as KeyStore?)
        // first throws NoSuchElementException if the factory has no X509TrustManager.
        return factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

    @JvmStatic
    fun getHostnameVerifier() : HostnameVerifier{
        return HttpsURLConnection.getDefaultHostnameVerifier()
    }

}
