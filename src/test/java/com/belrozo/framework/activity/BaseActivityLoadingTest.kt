/*
 * Checks BaseActivity's loading dialog on a bare subclass taken through Robolectric's full start.
 * A second showLoading while the dialog is showing must not open another dialog, and
 * dismissLoading must hide the dialog that was shown first.
 */
package com.belrozo.framework.activity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BaseActivityLoadingTest {

    class ScreenActivity : BaseActivity()

    @Test
    fun loadingDialogShowsOnceAndDismisses() {
        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()

        activity.showLoading()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        activity.showLoading()
        /**
         * Robolectric records each dialog shown, so a count of 1 means the second call showed
         * nothing new.
         */
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        activity.dismissLoading()
        assertFalse(dialog.isShowing)
    }
}
