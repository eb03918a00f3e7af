/*
 * Signs up a user on the backend stub, then replaces the session with one the backend never issued
 * before opening MainActivity. The test waits until a started intent targets SignInActivity and
 * requires exactly one such start. It then checks that the session is cleared to an empty string,
 * that the main screen is finishing and that the account is no longer signed in.
 */
package com.belrozo.zone.application

import com.belrozo.data.account.AccountManager
import com.belrozo.zone.login.SignInActivity
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.startedUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A session the backend no longer knows sends the user to sign-in and closes the old screens. */
@RunWith(RobolectricTestRunner::class)
class InvalidSessionTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun unknownSessionOpensSignInAndClearsTheAccount() {
        AppTestEnv.signUp("expired-user", "Expired")
        AccountManager.getInstance().setSession("session-the-backend-never-gave")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val started = AppTestEnv.startedUntil { it.component?.className == SignInActivity::class.java.name }
        // A count of exactly 1 rules out repeated sign-in starts when several calls fail.
        assertEquals(1, started.count { it.component?.className == SignInActivity::class.java.name })
        assertEquals("", AccountManager.getInstance().getSession())
        assertTrue(main.isFinishing)
        assertTrue(!AccountManager.getInstance().isLogined)
    }
}
