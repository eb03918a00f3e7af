/*
 * Checks LazyLoadFragment's load-once rule using a subclass that counts onLazyLoad calls. Adding
 * the fragment to a started activity loads once, and a pause and resume does not load again. After
 * setLazyLoaded(false), the next resume loads a second time.
 */
package com.belrozo.framework.fragment

import androidx.fragment.app.FragmentActivity
import com.galvavia.bobo.framework.fragment.LazyLoadFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LazyLoadFragmentTest {

    class CountingFragment : LazyLoadFragment() {
        var loads = 0
        override fun onLazyLoad() {
            loads++
        }
    }

    @Test
    fun loadsOnceOnFirstResumeAndAgainOnlyWhenReset() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = CountingFragment()
        // commitNow attaches the fragment at once, so it reaches the resumed state before the
        // first assert.
        controller.get().supportFragmentManager.beginTransaction().add(fragment, "lazy").commitNow()
        assertEquals(1, fragment.loads)

        controller.pause().resume()
        assertEquals(1, fragment.loads)

        fragment.setLazyLoaded(false)
        controller.pause().resume()
        assertEquals(2, fragment.loads)
    }
}
