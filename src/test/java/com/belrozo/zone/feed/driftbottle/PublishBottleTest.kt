/*
 * Drives the bottle publish screen under Robolectric. open() shows a bottle list dialog for a user
 * with no bottles, taps its Publish button and builds PublishBottleActivity from the last started
 * intent that targets it. The test clears the author's stored last-publish time, publishes a text
 * bottle with the first gallery photo and waits until that time is written. It then opens the
 * screen again and expects the countdown layout plus an AlertDialog whose right button finishes
 * the screen.
 */
package com.belrozo.zone.feed.driftbottle

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.framework.dialog.AlertDialog
import com.belrozo.zone.R
import com.belrozo.zone.feed.FeedActivity
import com.belrozo.zone.feed.driftbottle.dialog.DriftBottleListDialog
import com.belrozo.zone.feed.driftbottle.publish.PublishBottleActivity
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.photoInStore
import com.belrozo.zone.testing.piled
import com.belrozo.zone.testing.posts
import com.belrozo.zone.testing.startedUntil
import com.belrozo.zone.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PublishBottleTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
        // On a device the utility library's own provider does this at start; it tracks the top activity.
        com.blankj.utilcode.util.Utils.init(AppTestEnv.app)
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /** The bottle screen as a user opens it from a bottle list with nothing in it: its "Publish". */
    private fun open(host: FragmentActivity, quiet: Int): PublishBottleActivity {
        // The list is opened with id 0 and the uid passed as quiet, which the test takes from a
        // user who never posts.
        DriftBottleListDialog.show(0, quiet)
        AppTestEnv.idleUntil { host.supportFragmentManager.findFragmentByTag(DriftBottleListDialog.TAG) != null }
        val list = host.supportFragmentManager.findFragmentByTag(DriftBottleListDialog.TAG) as DialogFragment
        AppTestEnv.idleUntil { list.dialog != null }
        list.requireDialog().findViewById<View>(R.id.btnPublish).tap()
        // The one predicate both stops startedUntil and picks the last matching intent, so intents
        // started on the way to other screens are skipped.
        val publish = { it: android.content.Intent -> it.component?.className == PublishBottleActivity::class.java.name }
        val next = AppTestEnv.startedUntil(publish).last(publish)
        // Robolectric only records started intents, so the activity has to be built from the
        // recorded intent by hand.
        return Robolectric.buildActivity(PublishBottleActivity::class.java, next).setup().get()
    }

    /** A user who has not posted throws a bottle with a photo picked from the gallery; right after, the cooldown refuses another. */
    @Test
    fun bottleWithAPickedPhotoIsPublishedThenTheCooldownRefusesASecond() {
        // This user is signed up first and never posts, giving open() its empty list; the author
        // is signed up after it, and its key store is the one checked.
        val quiet = AppTestEnv.signUp("bottle-quiet", "Quiet").uid
        val uid = AppTestEnv.signUp("bottle-author", "Author").uid
        // Removing any stored last-publish time makes the first open start outside the cooldown,
        // which the hidden countdown below confirms.
        com.belrozo.base.utils.KVUtils.getUserKV(uid).remove(PublishBottleActivity.LAST_PUBLISH_TIME)
        AppTestEnv.photoInStore("sea.png")
        val host = Robolectric.buildActivity(FeedActivity::class.java).setup().get()
        val first = open(host, quiet)
        AppTestEnv.idleUntil { true }
        assertEquals(View.GONE, first.findViewById<View>(R.id.layoutCountdown).visibility)
        assertFalse(first.supportFragmentManager.fragments.any { it is AlertDialog })

        first.findViewById<EditText>(R.id.etInput).setText("into the sea")
        // Text alone leaves Publish disabled; it becomes enabled only after a photo is tapped.
        assertFalse(first.findViewById<View>(R.id.tvPublish).isEnabled)
        val gallery = first.findViewById<RecyclerView>(R.id.rvImageGallery)
        AppTestEnv.idleUntil { gallery.childCount > 0 }
        gallery.getChildAt(0).tap()
        assertTrue(first.findViewById<View>(R.id.tvPublish).isEnabled)
        // The gallery must finish animating so the layout has settled before the overlap check.
        AppTestEnv.idleUntil { !gallery.isAnimating }
        assertEquals(emptyList<String>(), first.findViewById<View>(android.R.id.content)
            .piled(R.id.checkTv, R.id.ivVideo, R.id.ivClose, R.id.bottomContainer))
        first.findViewById<View>(R.id.tvPublish).tap()
        AppTestEnv.idleUntil { AppTestEnv.posts("1", "101").isNotEmpty() }
        // single() fails if more than this one post exists under those two arguments.
        val bottle = AppTestEnv.posts("1", "101").single()
        assertEquals("into the sea", bottle.content)
        assertEquals(1, bottle.feedAttachment!!.images.size)
        // The second open is made only once this stored time is above 0, so it runs after the
        // write that starts the cooldown.
        AppTestEnv.idleUntil { com.belrozo.base.utils.KVUtils.getUserKV(uid).getLong(PublishBottleActivity.LAST_PUBLISH_TIME, 0) > 0 }

        val second = open(host, quiet)
        // With the publish time just written, opening the screen brings up an AlertDialog, and its
        // appearance is what the test waits for.
        AppTestEnv.idleUntil { second.supportFragmentManager.fragments.any { it is AlertDialog } }
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.layoutCountdown).visibility)
        second.findViewById<EditText>(R.id.etInput).setText("another one")
        // During the cooldown, Publish stays disabled even with text typed.
        assertFalse(second.findViewById<View>(R.id.tvPublish).isEnabled)
        val alert = second.supportFragmentManager.fragments.first { it is AlertDialog } as AlertDialog
        // The right button is expected to close the screen, and the wait below checks that it
        // finishes.
        alert.dialog!!.findViewById<View>(R.id.btnRight).performClick()
        AppTestEnv.idleUntil { second.isFinishing }
        assertTrue(second.isFinishing)
    }
}
