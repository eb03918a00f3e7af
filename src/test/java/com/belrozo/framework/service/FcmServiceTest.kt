/*
 * Checks that a new push token given to FcmService reaches the backend stub for the signed-up
 * user. The test waits until the stored user's fbToken is set, then checks both it and mFbToken.
 */
package com.belrozo.framework.service

import com.belrozo.stub.backend.BackendStub
import com.belrozo.zone.testing.AppTestEnv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun aNewPushTokenIsUploaded() {
        val uid = AppTestEnv.signUp("fcm-user", "Pusher").userInfo!!.uid
        Robolectric.setupService(FcmService::class.java).onNewToken("tok-42")
        AppTestEnv.idleUntil { BackendStub.store!!.users[uid]!!.fbToken != null }
        assertEquals("tok-42", BackendStub.store!!.users[uid]!!.fbToken)
        assertEquals("tok-42", mFbToken)
    }
}
