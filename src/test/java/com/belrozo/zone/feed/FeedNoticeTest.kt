/*
 * Runs under TestDDUnityPluginApplication and hosts FeedNoticeFragment inside
 * UnityPlayerActivity's navigation container. The author posts, a second user comments, and the
 * author signs in again before opening the notice list. That list should hold exactly one row.
 * Tapping the row should set isRead to 1 on the author's stored notice and navigate to
 * userFeedListFragment.
 */
package com.belrozo.zone.feed

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.stub.backend.BackendStub
import com.belrozo.zone.R
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.addComment
import com.belrozo.zone.testing.createPost
import com.belrozo.zone.testing.posts
import com.belrozo.zone.testing.row
import com.belrozo.zone.testing.tap
import com.prilatec.unityplugin.TestDDUnityPluginApplication
import com.prilatec.unityplugin.unity.UnityPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestDDUnityPluginApplication::class)
class FeedNoticeTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /** A comment on my post shows as a notice; opening it marks it read and shows that post. */
    @Test
    fun noticeIsListedReadAndOpensThePost() {
        val me = AppTestEnv.signUp("notice-author", "Author").uid
        AppTestEnv.createPost("my post", "2", "201")
        val postId = AppTestEnv.posts("2", "201").single().postId!!
        AppTestEnv.signUp("notice-commenter", "Commenter")
        AppTestEnv.addComment(postId, "nice")
        // Calls signUp with the author's details again, so the notice list is read as the notice's
        // recipient.
        AppTestEnv.signUp("notice-author", "Author")

        val host = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        val nav = host.findNavController(R.id.nativePageContainer)
        nav.navigate(R.id.feedNoticeFragment)
        AppTestEnv.idleUntil { nav.currentDestination?.id == R.id.feedNoticeFragment }
        // The nav host fragment's child manager holds the current destination as its primary
        // navigation fragment.
        val shown = host.supportFragmentManager.findFragmentById(R.id.nativePageContainer)!!.childFragmentManager
        AppTestEnv.idleUntil { (shown.primaryNavigationFragment as? FeedNoticeFragment)?.view != null }
        val page = shown.primaryNavigationFragment as FeedNoticeFragment
        val list = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val row = list.row("nice") // the comment itself, not a like
        // One row only: the comment's notice.
        assertEquals(1, list.adapter!!.itemCount)
        row.tap()

        val notices = BackendStub.store!!.notices
        // single requires exactly one notice addressed to me; it is read while holding the store's
        // monitor.
        AppTestEnv.idleUntil { synchronized(BackendStub.store!!) { notices.single { it.toUid == me }.isRead == 1 } }
        AppTestEnv.idleUntil { nav.currentDestination?.id == R.id.userFeedListFragment }
    }
}
