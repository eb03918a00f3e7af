/*
 * Drives the drift-bottle screens under Robolectric against a test backend that is started before
 * each test and stopped after it. A thrower posts three bottles, and a second user posts one more.
 * The list dialog is opened at the thrower's second bottle, shows its rows, opens a bottle in a
 * child dialog and sends a typed reply with the keyboard's Send action. Every wait goes through
 * AppTestEnv.idleUntil, because dialogs, rows and the stored comment appear only after the looper
 * runs. The final check reads the backend's comments rather than the views.
 */
package com.belrozo.zone.feed.driftbottle

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.zone.R
import com.belrozo.zone.feed.FeedActivity
import com.belrozo.zone.feed.driftbottle.dialog.DriftBottleDialog
import com.belrozo.zone.feed.driftbottle.dialog.DriftBottleListDialog
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.comments
import com.belrozo.zone.testing.createPost
import com.belrozo.zone.testing.posts
import com.belrozo.zone.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DriftBottleTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
        // On a device the utility library's own provider does this at start; it tracks the top activity.
        com.blankj.utilcode.util.Utils.init(AppTestEnv.app)
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /** A user's bottles list from the one asked for down; a bottle opens and takes a reply sent with the keyboard's Send key. */
    @Test
    fun bottleListOpensABottleThatTakesAReply() {
        val author = AppTestEnv.signUp("bottle-thrower", "Thrower").uid
        // These three posts go in before the second sign-up, so they belong to the thrower; the
        // post after that sign-up is the finder's and must not show in the thrower's list.
        repeat(3) { AppTestEnv.createPost("bottle $it", "1", "101") }
        // ids[1] is the bottle the list is opened at and the one the reply must land on.
        val ids = AppTestEnv.posts("1", "101").map { it.postId!! }
        AppTestEnv.signUp("bottle-finder", "Finder")
        AppTestEnv.createPost("not a bottle of the thrower", "1", "101")

        val host = Robolectric.buildActivity(FeedActivity::class.java).setup().get()
        // There are three thrower bottles and the middle id is asked for, yet the assertion below
        // expects two rows, not three or four: the finder's post is left out, and so is one of the
        // thrower's.
        DriftBottleListDialog.show(ids[1].toLong(), author)
        AppTestEnv.idleUntil { host.supportFragmentManager.findFragmentByTag(DriftBottleListDialog.TAG) != null }
        val list = host.supportFragmentManager.findFragmentByTag(DriftBottleListDialog.TAG) as DialogFragment
        val rows = list.dialog!!.findViewById<RecyclerView>(R.id.rvFeeds)
        // This waits for both a nonzero count and a bound first row, because the adapter can fill
        // before layout creates the holder that is tapped next.
        AppTestEnv.idleUntil { (rows.adapter?.itemCount ?: 0) > 0 && rows.findViewHolderForAdapterPosition(0) != null }
        assertEquals(2, rows.adapter!!.itemCount)

        rows.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // The bottle dialog lives in the list dialog's child fragment manager, not the activity's.
        AppTestEnv.idleUntil { list.childFragmentManager.findFragmentByTag(DriftBottleDialog.TAG) != null }
        val bottle = list.childFragmentManager.findFragmentByTag(DriftBottleDialog.TAG) as DialogFragment
        AppTestEnv.idleUntil { bottle.dialog != null }
        val edit = bottle.dialog!!.findViewById<EditText>(R.id.editText)
        edit.setText("found it")
        // onCreateInputConnection writes the box's imeOptions into the passed EditorInfo, and the
        // two asserts then read them from there.
        val keyboard = EditorInfo().also { edit.onCreateInputConnection(it) } // what the box asks of the keyboard
        assertEquals(EditorInfo.IME_ACTION_SEND, keyboard.imeOptions and EditorInfo.IME_MASK_ACTION)
        assertEquals(0, keyboard.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION) // the action key, not a new line
        // This passes the same action id a keyboard's Send key would send; the reply then shows up
        // only in the backend's comments on ids[1].
        edit.onEditorAction(keyboard.imeOptions and EditorInfo.IME_MASK_ACTION)
        AppTestEnv.idleUntil { AppTestEnv.comments(ids[1]).isNotEmpty() }
        assertEquals(listOf("found it"), AppTestEnv.comments(ids[1]))
    }
}
