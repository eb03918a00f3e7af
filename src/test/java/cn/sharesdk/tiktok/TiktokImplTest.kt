/*
 * Robolectric test of the TikTok authorization round trip against a local backend. A fake open API
 * records the outgoing request. A response that echoes that request's state with an auth code is
 * fed to handleResponse, and the test waits until a listener callback fires. It then checks the
 * token and open id the backend derived from the code, and fetches user info with them.
 */
package cn.sharesdk.tiktok

import android.os.Bundle
import cn.sharesdk.framework.authorize.AuthorizeListener
import com.belrozo.zone.testing.AppTestEnv
import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization
import com.bytedance.sdk.open.tiktok.share.Share
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TiktokImplTest {
    /**
     * Stops the local backend after each test, so the next test starts its own.
     */
    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun authorizeCompletesThroughHandleResponse() {
        // Points TiktokImpl at the port that startBackend returned.
        TiktokImpl.apiHost = "http://127.0.0.1:${AppTestEnv.startBackend()}"
        val tiktok = TiktokImpl.getInstance()
        var sent: Authorization.Request? = null
        // The fake captures the request so the test can echo its state, and reports the app as
        // installed.
        tiktok.setOpenApi(object : TikTokOpenApi {
            override fun authorize(request: Authorization.Request): Boolean { sent = request; return true }
            override fun share(request: Share.Request) = false
            override fun isAppInstalled() = true
        })
        var result: Bundle? = null
        var failure: Throwable? = null
        tiktok.authorize(object : AuthorizeListener {
            override fun onComplete(values: Bundle) { result = values }
            override fun onError(e: Throwable) { failure = e }
            override fun onCancel() { failure = Throwable("cancelled") }
        })
        // TikTok's app answers with the state it was sent and an auth code.
        tiktok.handleResponse(Authorization.Response().apply { state = sent!!.state; authCode = "c1" })
        // Runs pending work until one of the listener callbacks has set a value.
        AppTestEnv.idleUntil { result != null || failure != null }
        // Rethrows a listener error or a cancel, so the test reports its cause instead of a null
        // result.
        failure?.let { throw AssertionError(it) }
        // For auth code c1 the backend hands back token at-c1 and open id tt-c1.
        assertEquals("at-c1", result!!.getString("access_token"))
        assertEquals("tt-c1", result!!.getString("open_id"))
        // the signed-in TikTok user, asked with that token
        val info = tiktok.getUserInfo(result!!.getString("access_token"), result!!.getString("open_id"))
        assertEquals("tt-c1", ((info["data"] as Map<*, *>)["user"] as Map<*, *>)["open_id"])
    }
}
