/*
 * Checks how the shared AccountManager reacts to error replies from the API. Each test points
 * UserHttpClient at a LocalRestServer whose canned reply carries a chosen errCode, and runs an
 * update-user-info call through ResponseTransformer and an RxObserver. It then inspects the
 * sign-in state and a counting InvalidSessionListener. The account is one instance shared by every
 * test, so tearDown removes the listener and stops the server, while the notification count lives
 * in each test instance.
 */
package com.belrozo.data.account

import android.os.Looper
import com.belrozo.base.http.exception.ApiException
import com.belrozo.data.api.UserApi
import com.belrozo.data.client.impl.UserHttpClient
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.retorfit.error.ApiErrorCode
import com.belrozo.data.retorfit.LocalRestServer
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.data.retorfit.transformer.ResponseTransformer
import io.reactivex.disposables.Disposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountManagerTest {
    /**
     * Built once per test instance. Its constructor initialises the app singletons and points
     * Retrofit at its port, so it must exist before any client is created.
     */
    private val server = LocalRestServer(RuntimeEnvironment.getApplication())
    private val account = AccountManager.instance
    /**
     * Counts onInvalidSession calls, and is reset to 0 before each reply that is expected to fire
     * one.
     */
    private var notified = 0
    private val listener = object : InvalidSessionListener {
        override fun onInvalidSession() {
            notified++
        }
    }

    @After
    fun tearDown() {
        // The AccountManager instance outlives this test, so a listener left registered would
        // still be called during later tests.
        account.removeInvalidSessionListener(listener)
        server.stop()
    }

    /**
     * Sends one updateUserInfo call answered with the given errCode. It returns the code of the
     * ApiException passed to onFail, or 0 when onFail was never called.
     */
    private fun callWithReply(errCode: Int): Int {
        server.reply = """{"errCode":$errCode,"errMsg":"e"}"""
        var failedWith = 0
        UserHttpClient().create(UserApi::class.java).updateUserInfo(mapOf("name" to "a"))
            .compose(ResponseTransformer()).blockingSubscribe(object : RxObserver<Any>() {
                override fun onSucc(body: Any) {}
                override fun onFail(apiException: ApiException) {
                    failedWith = apiException.code
                }
                override fun onStart(d: Disposable) {}
                override fun onFinish() {}
            })
        // Runs the tasks queued on the main looper, so that work posted there during the call has
        // happened before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return failedWith
    }

    private fun signIn() {
        account.setSession("s-1")
        account.setUserInfo(UserInfo(9, "me", null, 1), false)
    }

    @Test
    fun sessionCodesSignOutAndNotifyOnce() {
        account.addInvalidSessionListener(listener)
        // Both session codes go through the same sequence: sign in, then one reply that must sign
        // out and notify once, then a second reply that must not notify again.
        for (code in listOf(ApiErrorCode.MULT_LOGIN, ApiErrorCode.SESSION_INVALIDE)) {
            signIn()
            notified = 0
            assertEquals(code, callWithReply(code))
            assertFalse(account.isLogined)
            // The session is expected to be cleared to an empty string, not to null.
            assertEquals("", account.getSession())
            assertEquals(1, notified)
            // Already signed out: a second invalid reply notifies no more.
            callWithReply(code)
            assertEquals(1, notified)
        }
    }

    @Test
    fun otherErrorCodesKeepTheSession() {
        signIn()
        account.addInvalidSessionListener(listener)
        // 500 is not a session code, so the call fails with 500 but the account stays signed in
        // and no listener is told.
        assertEquals(500, callWithReply(500))
        assertTrue(account.isLogined)
        assertEquals(0, notified)
    }
}
