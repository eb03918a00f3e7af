/*
 * Seeds the stub backend with a post whose top comment has 21 replies. As another user, the test
 * opens the post in FeedDetailActivity and scrolls to the comment's tvMore view. Following it
 * opens CommentDetailActivity, which must first hold 20 replies and then 21 after load-more.
 * Finally it sends a reply from the input box and reads it back from the backend by post, top
 * comment and last reply ids. The backend is started before each test and stopped after it.
 */
package com.belrozo.zone.feed

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.data.model.feed.CommentListBean
import com.belrozo.zone.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.awaitIdle
import com.belrozo.zone.testing.addComment
import com.belrozo.zone.testing.createPost
import com.belrozo.zone.testing.posts
import com.belrozo.zone.testing.replies
import com.belrozo.zone.testing.resolved
import com.belrozo.zone.testing.startedUntil
import com.belrozo.zone.testing.tap
import com.belrozo.zone.testing.drawn
import com.belrozo.zone.testing.settle
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentDetailTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /** A comment's "more replies" on the post opens its thread, whose replies come a page at a time; a reply from the panel goes under that comment. */
    @Test
    fun threadPagesRepliesAndReplies() {
        AppTestEnv.signUp("thread-author", "Author")
        AppTestEnv.createPost("ask me", "3", "301")
        val postId = AppTestEnv.posts("3", "301").single().postId!!
        val top = AppTestEnv.addComment(postId, "first!")
        // Adds 21 replies, one more than the 20 the thread shows at first, and keeps the last
        // reply's id for the final lookup.
        val last = (0 until 21).map { AppTestEnv.addComment(postId, "re $it", top) }.last()
        // Switches the current account, so the reader, not the author, views and replies.
        AppTestEnv.signUp("thread-reader", "Reader")

        val post = Robolectric.buildActivity(FeedDetailActivity::class.java,
            Intent(AppTestEnv.app, FeedDetailActivity::class.java).putExtra("postId", postId)).setup().get()
        val comments = post.findViewById<RecyclerView>(R.id.recyclerView)
        // Returns the first child row's tvMore view for which drawn() holds, or null until such a
        // row is on screen.
        fun more() = (0 until comments.childCount).mapNotNull { comments.getChildAt(it).findViewById<View>(R.id.tvMore) }.firstOrNull { it.drawn() }
        AppTestEnv.idleUntil { comments.scrollBy(0, 50); more() != null } // scrolled down past the post to the comment's "more replies"
        AppTestEnv.settle() // the list has loaded what follows
        more()!!.tap()
        // Waits for CommentDetailActivity to be started, then resolves the last matching intent
        // into a live activity.
        val thread = AppTestEnv.startedUntil { it.component?.className == CommentDetailActivity::class.java.name }
        val activity = AppTestEnv.resolved(thread.last { it.component?.className == CommentDetailActivity::class.java.name })
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The size of the first thread item's childes list, or 0 when there is no item yet or the
        // list is null.
        fun childes() = (list.adapter as BaseQuickAdapter<*, *>).data.firstOrNull()?.let { (it as CommentListBean).childes?.size } ?: 0
        AppTestEnv.idleUntil { childes() > 0 }
        assertEquals(20, childes())
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Runs awaitIdle on the refresh layout before autoLoadMore, which should raise the count
        // from 20 to 21.
        refresh.awaitIdle()
        refresh.autoLoadMore()
        AppTestEnv.idleUntil { childes() == 21 }

        activity.findViewById<EditText>(R.id.txtMessage).setText("me too")
        activity.findViewById<View>(R.id.iconSend).tap()
        // Waits for a non-empty result before the exact check, so the assert does not run while
        // the send is still pending.
        AppTestEnv.idleUntil { AppTestEnv.replies(postId, top, last).isNotEmpty() }
        assertEquals(listOf("me too"), AppTestEnv.replies(postId, top, last))
    }
}
