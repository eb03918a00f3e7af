/*
 * Opens FeedDetailActivity for another user's post and sends a comment padded with spaces. The
 * stub backend must store it trimmed. Once the new comment row appears, its like icon and count
 * must be visible. Then the test taps the comment text, picks the first ItemDialog option and
 * waits for the post's comment list on the backend to become empty.
 */
package com.belrozo.zone.feed

import android.content.Intent
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.framework.dialog.ItemDialog
import com.belrozo.zone.R
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.awaitIdle
import com.belrozo.zone.testing.comments
import com.belrozo.zone.testing.createPost
import com.belrozo.zone.testing.posts
import com.belrozo.zone.testing.row
import com.belrozo.zone.testing.tap
import com.belrozo.zone.testing.unseen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedDetailTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /** A post opens with its comments; a long comment is sent and shows beside its like button, then the writer deletes it. */
    @Test
    fun detailCommentsAndDeletesOwnComment() {
        AppTestEnv.signUp("detail-author", "Author")
        AppTestEnv.createPost("look at this", "2", "201")
        val postId = AppTestEnv.posts("2", "201").single().postId!!
        // The reader, not the author, writes the comment.
        AppTestEnv.signUp("detail-reader", "Reader")

        val intent = Intent(AppTestEnv.app, FeedDetailActivity::class.java).putExtra("postId", postId)
        val activity = Robolectric.buildActivity(FeedDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // At least one item means the post itself is bound before anything is sent.
        AppTestEnv.idleUntil { (list.adapter?.itemCount ?: 0) >= 1 }

        val long = "nice one, the light on the hills at dusk is just right"
        // Leading and trailing spaces; the stored comment checked below has none.
        activity.findViewById<EditText>(R.id.txtMessage).setText("  $long ")
        activity.findViewById<android.view.View>(R.id.iconSend).tap()
        AppTestEnv.idleUntil { AppTestEnv.comments(postId).isNotEmpty() }
        assertEquals(listOf(long), AppTestEnv.comments(postId))
        // Two items: the post and the new comment below it.
        AppTestEnv.idleUntil { list.adapter!!.itemCount >= 2 }
        // Waits on the refresh layout before scrolling, so the list is settled when the row is
        // looked up.
        activity.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout).awaitIdle()
        list.scrollToPosition(1) // down to the comments, below the post
        val row = list.row(long)
        assertEquals(emptyList<String>(), row.unseen(R.id.ivLike))
        // its count ("0") is one character, 1 px wide under Robolectric's legacy text metrics: on the screen beside the icon
        assertTrue(row.findViewById<android.widget.TextView>(R.id.tvLikeCount).let { it.text.toString() == "0" && it.getGlobalVisibleRect(android.graphics.Rect()) })

        // Tapping the comment's text container opens an ItemDialog for that comment.
        row.findViewById<android.view.View>(R.id.flTextContainer).tap()
        AppTestEnv.idleUntil { activity.supportFragmentManager.fragments.any { it is ItemDialog } }
        val dialog = activity.supportFragmentManager.fragments.first { it is ItemDialog } as DialogFragment
        val options = dialog.dialog!!.findViewById<RecyclerView>(R.id.dialogRecyclerView)
        AppTestEnv.idleUntil { options.findViewHolderForAdapterPosition(0) != null }
        // The first option is the one the next wait expects to remove the comment from the
        // backend.
        options.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        AppTestEnv.idleUntil { AppTestEnv.comments(postId).isEmpty() }
    }
}
