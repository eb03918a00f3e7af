/*
 * Checks FeedActivity's vertical feed and its comment half-sheet against the stub backend. The
 * author makes two posts in 2/201 with a top comment, and a second user adds a child comment under
 * it. A third user, left as the current account, opens the feed. The test reaches the first pager
 * page by its "f0" tag and taps the comment button. From the child comment's row it opens the
 * reply dialog and sends a reply. Last, it reads the stored reply to check its target user and
 * parent id.
 */
package com.belrozo.zone.feed

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belrozo.data.model.feed.FeedBean
import com.belrozo.stub.backend.BackendStub
import com.belrozo.zone.R
import com.belrozo.zone.feed.driftbottle.dialog.PostReplyDialog
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.addComment
import com.belrozo.zone.testing.createPost
import com.belrozo.zone.testing.posts
import com.belrozo.zone.testing.tap
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedActivityTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /**
     * Waits until adapter position i is bound, then returns that row's view; the !! relies on that
     * wait.
     */
    private fun RecyclerView.row(i: Int): View {
        AppTestEnv.idleUntil { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * The feed host shows all posts in the vertical feed; its comment half-sheet lists a
     * post's comments, and a reply to a child comment goes to that child's author.
     */
    @Test
    fun verticalFeedOpensCommentsAndRepliesToAChild() {
        AppTestEnv.signUp("tiktok-author", "Author")
        AppTestEnv.createPost("first post", "2", "201")
        AppTestEnv.createPost("second post", "2", "201")
        val postId = AppTestEnv.posts("2", "201").first().postId!!
        val top = AppTestEnv.addComment(postId, "top comment")
        // signUp switches the account, so the child comment below is written by this user, whose
        // uid the reply must target.
        val child = AppTestEnv.signUp("tiktok-child", "Child").uid
        AppTestEnv.addComment(postId, "child comment", top)
        AppTestEnv.signUp("tiktok-reader", "Reader")

        val activity = Robolectric.buildActivity(FeedActivity::class.java).setup().get()
        val main = activity.supportFragmentManager.findFragmentById(R.id.fcFeed) as TiktokModelFeedMainFragment
        // FragmentStateAdapter tags each page fragment "f" plus its item id; this waits for the
        // first page's view to exist.
        AppTestEnv.idleUntil { main.childFragmentManager.findFragmentByTag("f0")?.view != null }
        val page = main.childFragmentManager.findFragmentByTag("f0") as TiktokModelListFragment
        val pager = page.requireView().findViewById<ViewPager2>(R.id.vp2FeedList)
        AppTestEnv.idleUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        // The newer post comes first: "second post" before "first post".
        assertEquals(listOf("second post", "first post"),
            (pager.adapter as BaseQuickAdapter<*, *>).data.map { (it as FeedBean).content })

        (pager.getChildAt(0) as RecyclerView).row(0).findViewById<View>(R.id.tvComment).tap()
        // The half-sheet is added to the page fragment's child manager under
        // FeedReplyHalfFragment.TAG.
        AppTestEnv.idleUntil { page.childFragmentManager.findFragmentByTag(FeedReplyHalfFragment.TAG)?.view != null }
        val sheet = page.childFragmentManager.findFragmentByTag(FeedReplyHalfFragment.TAG)!!
        val comments = sheet.requireView().findViewById<RecyclerView>(R.id.rvFeedComments)
        // Child comments are a nested RecyclerView inside the first comment row.
        val childes = comments.row(0).findViewById<RecyclerView>(R.id.rvChildes)
        val childRow = childes.row(0)
        childRow.findViewById<View>(R.id.clCommentAll).tap()
        AppTestEnv.idleUntil { sheet.childFragmentManager.findFragmentByTag(PostReplyDialog.TAG) != null }
        val reply = sheet.childFragmentManager.findFragmentByTag(PostReplyDialog.TAG) as DialogFragment
        // dialog stays null until the DialogFragment builds it, so the input is looked up only
        // after both waits.
        AppTestEnv.idleUntil { reply.dialog != null }
        reply.dialog!!.findViewById<EditText>(R.id.etInput).setText("hello child")
        reply.dialog!!.findViewById<View>(R.id.iconSend).tap()

        val store = BackendStub.store!!
        // Polls the comment map while holding the store's monitor.
        AppTestEnv.idleUntil { synchronized(store) { store.comments.values.any { it.content == "hello child" } } }
        val sent = store.comments.values.single { it.content == "hello child" }
        // The reply goes to the child comment's author, and its pid is the top comment's id, not
        // the child's.
        assertEquals(child, sent.toUid)
        assertEquals(top, sent.pid.toString())
    }
}
