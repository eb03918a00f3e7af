/*
 * Checks that with a signed-up user, LaunchActivity starts MainActivity and finishes itself, and
 * that MainActivity built from that intent shows three tabs.
 */
package com.belrozo.zone.launch

import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.main.view.TabView
import com.belrozo.zone.R
import com.belrozo.zone.testing.AppTestEnv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun signedInLaunchOpensTheMainTabs() {
        AppTestEnv.signUp("start-user", "Starter")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        var next: android.content.Intent? = null
        // Robolectric records the started intent instead of running it, so the test polls until it
        // appears and then builds the next screen from it.
        AppTestEnv.idleUntil { next = shadowOf(launch).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = main.findViewById<TabView>(R.id.tabView)
        assertEquals(3, tabs.tabCount)
        assertTrue(launch.isFinishing)
    }
}
