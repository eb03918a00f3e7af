/*
 * Walks the create-post flow from the feed tab's create button to CreateFeedActivity, then checks
 * what the stub backend stores. The flow passes through ChooseFeedTypeActivity and
 * ChooseMediaActivity, each opened for a result. Robolectric does not launch started activities.
 * So forResult builds each child screen from the intent MainActivity started, lets a lambda work
 * it, and hands its result back to MainActivity before the next screen is taken. The one test
 * posts text, then a photo from an image placed with photoInStore. Both posts must land in 3/301.
 */
package com.belrozo.zone.feed

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.zone.R
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.photoInStore
import com.belrozo.zone.testing.piled
import com.belrozo.zone.testing.posts
import com.belrozo.zone.testing.row
import com.belrozo.zone.testing.shown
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CreateFeedTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /**
     * Applies piled to the activity's content root with the given view ids.
     */
    private fun Activity.piled(vararg over: Int) = findViewById<View>(android.R.id.content).piled(*over)

    /** The screen [main] started for a result, opened; [use] works it until it finishes, and its result goes back. */
    private inline fun <reified T : Activity> forResult(main: MainActivity, use: (T) -> Unit) {
        // peek leaves the started intent queued, so the next line can take it.
        AppTestEnv.idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(T::class.java, intent).setup().get()
        use(screen)
        AppTestEnv.idleUntil { screen.isFinishing }
        // Passes the child's result code and data back to MainActivity; fromPlus expects the next
        // screen to be started only after this.
        shadowOf(main).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** The feed tab's "+", then the type picker (Question, Ask me) and the media picker ([pick]), up to the post screen. */
    private fun fromPlus(main: MainActivity, pick: (ChooseMediaActivity) -> Unit): CreateFeedActivity {
        main.shown<FeedFragment>().requireView().findViewById<View>(R.id.ivCreate).tap()
        // Question is tapped in the top list before the Ask me row is looked up in the second
        // list.
        forResult<ChooseFeedTypeActivity>(main) { types ->
            types.findViewById<RecyclerView>(R.id.recyclerTopType).row("Question").tap()
            val askMe = types.findViewById<RecyclerView>(R.id.recyclerSecondType).row("Ask me")
            assertEquals(emptyList<String>(), types.piled(R.id.ivSecondTypeIcon, R.id.tvSecondName))
            askMe.tap()
        }
        // The media step is left to the caller's pick lambda.
        forResult(main, pick)
        val create = { it: android.content.Intent -> it.component?.className == CreateFeedActivity::class.java.name }
        // last(create) takes the most recent CreateFeedActivity intent in case earlier matching
        // ones are returned too.
        val next = AppTestEnv.startedUntil(create).last(create)
        return Robolectric.buildActivity(CreateFeedActivity::class.java, next).setup().get()
    }

    /** From "+", an empty text post is refused and a text post lands trimmed; a picked photo posts without text. */
    @Test
    fun textAndPhotoPostsAreMadeFromPlusAndEmptyIsRefused() {
        AppTestEnv.signUp("create-author", "Author")
        AppTestEnv.photoInStore("shot.png")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val text = fromPlus(main) { it.findViewById<View>(R.id.tvExtText).tap() }
        val content = text.findViewById<EditText>(R.id.editContent)
        // Whitespace-only text must leave the post button disabled.
        content.setText("   ")
        assertFalse(text.findViewById<View>(R.id.btnPost).isEnabled)
        content.setText(" hello there ")
        assertEquals(emptyList<String>(), text.piled())
        text.findViewById<View>(R.id.btnPost).tap()
        AppTestEnv.idleUntil { text.isFinishing }
        // The stored text has its surrounding spaces removed: " hello there " becomes "hello
        // there".
        assertEquals("hello there", AppTestEnv.posts("3", "301").single().content)

        val image = fromPlus(main) { media ->
            val grid = media.findViewById<RecyclerView>(R.id.recyclerViewMedia)
            // Waits for the grid to bind a cell before tapping the first one.
            AppTestEnv.idleUntil { grid.childCount > 0 }
            grid.getChildAt(0).tap()
            AppTestEnv.idleUntil { !grid.isAnimating }
            assertEquals(emptyList<String>(), media.piled(R.id.checkTv, R.id.ivVideo, R.id.recyclerFolder))
            media.findViewById<View>(R.id.btnNext).tap()
        }
        val chosen = image.findViewById<RecyclerView>(R.id.recyclerChoseMedia)
        // Checks layout only once exactly two rows are bound and no animation is running.
        AppTestEnv.idleUntil { chosen.childCount == 2 && !chosen.isAnimating }
        assertEquals(emptyList<String>(), image.piled(R.id.btnDel, R.id.ivVideo))
        assertTrue(image.findViewById<View>(R.id.btnPost).isEnabled)
        image.findViewById<View>(R.id.btnPost).tap()
        AppTestEnv.idleUntil { image.isFinishing }
        val served = AppTestEnv.posts("3", "301")
        // The photo post makes two posts in 3/301, and first() is expected to be the photo post,
        // so this listing puts the newer post first.
        assertEquals(2, served.size)
        assertEquals(1, served.first().feedAttachment!!.images.size)
    }
}
