package com.belrozo.zone.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.belrozo.zone.launch.LaunchActivity
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.main.view.TabView
import com.belrozo.zone.R
import com.belrozo.zone.testing.AppTestEnv
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Start S1 (run on its own: `mvn -B -q test -Dtest=S1Start`; the default test run leaves it out):
 * against the backend stand-in, a signed-in user taps the launcher icon (LaunchActivity), which
 * opens the main tabs. Each screen reached and a PNG of it go to target/s1/.
 */
@RunWith(S1Start.Runner::class)
class S1Start {
    /**
     * Draws with Robolectric's native graphics where its native runtime is shipped for this
     * machine (it is not for Linux on Arm); elsewhere the legacy mode runs the same start and
     * its PNGs stay blank.
     */
    class Runner(test: Class<*>) : RobolectricTestRunner(test.also {
        val os = System.getProperty("os.name").lowercase().let {
            if ("mac" in it) "mac" else if ("win" in it) "windows" else "linux"
        }
        val arch = if (System.getProperty("os.arch") in setOf("amd64", "x86_64")) "x86_64" else "aarch64"
        if (Runner::class.java.classLoader!!.getResource("native/$os/$arch/") != null) {
            System.setProperty("robolectric.graphicsMode", "NATIVE")
        }
    })

    private val out = File("target/s1").apply { mkdirs() }
    private val log = StringBuilder()

    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    private fun record(activity: Activity, name: String, detail: String = "") {
        val view = activity.window.decorView
        AppTestEnv.idleUntil { view.width > 0 }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File(out, "$name.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        log.append("${activity.javaClass.name} $detail-> ${png.path}\n")
    }

    @Test
    fun launcherTapReachesTheMainTabs() {
        AppTestEnv.signUp("s1-user", "S1 User")
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        record(launch, "1-launch")
        var next: android.content.Intent? = null
        AppTestEnv.idleUntil(30_000) { next = shadowOf(launch).nextStartedActivity; next != null }

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val opened = System.currentTimeMillis()
        AppTestEnv.idleUntil { System.currentTimeMillis() - opened > 2_000 } // the first tab's page has loaded from the backend
        val tabs = main.findViewById<TabView>(R.id.tabView)
        record(main, "2-main", "(${tabs.tabCount} tabs) ")
        File(out, "screens.txt").writeText(log.toString())
        print(log)
    }
}
