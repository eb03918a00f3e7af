/*
 * Tests the vertical feed in two hosts against the stub backend. In FeedActivity, the list
 * fragment whose isFriend argument is false must show both posts newest first. Only the post on
 * screen may have the reader's uid in its views. In UnityPlayerActivity, a sensor-change notice
 * carrying the poster's uid and a /feedDetail route open that user's post alone. The test checks
 * the post's text and photo, opens the comment half-sheet and sends a reply through
 * PostReplyDialog. It then leaves with the back button, which must remove UserFeedListFragment.
 */
package com.belrozo.zone.feed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.feed.FeedBean
import com.belrozo.stub.backend.BackendStub
import com.belrozo.zone.R
import com.belrozo.zone.main.RouterActivity
import com.belrozo.zone.feed.adapter.FeedCommentAdapter
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.all
import com.belrozo.zone.testing.shown
import com.belrozo.zone.testing.addComment
import com.belrozo.zone.testing.createPost
import com.belrozo.zone.testing.posts
import com.belrozo.zone.testing.photoUrl
import com.belrozo.zone.testing.showsPicture
import com.belrozo.zone.testing.route
import com.belrozo.zone.testing.comments
import com.belrozo.zone.testing.tap
import com.belrozo.zone.testing.unseen
import com.belrozo.zone.feed.driftbottle.dialog.PostReplyDialog
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prilatec.unityplugin.DDUnityPlugin
import com.prilatec.unityplugin.unity.UnityPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The vertical feed (a user's post, its comment half-sheet) and the feed host. */
@RunWith(RobolectricTestRunner::class)
class TiktokFeedTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /**
     * Returns the content of each FeedBean in the page's ViewPager2 adapter, in adapter order,
     * keeping nulls.
     */
    private fun TiktokModelListFragment.feeds(): List<String?> {
        val pager = requireView().findViewById<ViewPager2>(R.id.vp2FeedList)
        return (pager.adapter as BaseQuickAdapter<*, *>).data.map { (it as FeedBean).content }
    }

    /**
     * Passes a path and a JSON parameter string to AppTestEnv.route.
     */
    private fun route(path: String, params: String) = AppTestEnv.route(path, params)

    /** The feed host shows every post, newest first, and the one on screen is marked read. */
    @Test
    fun feedHostListsPostsAndMarksTheShownOneRead() {
        AppTestEnv.signUp("tt-author", "Tara")
        AppTestEnv.createPost("older", "1", "101")
        AppTestEnv.createPost("newer", "1", "102")
        val reader = AppTestEnv.signUp("tt-reader", "Theo").uid
        val host = Robolectric.buildActivity(FeedActivity::class.java).setup().get()
        // Picks the list fragment whose isFriend argument is false.
        val all = host.shown<TiktokModelListFragment> { it.arguments?.getBoolean("isFriend") == false }
        AppTestEnv.idleUntil { all.feeds().isNotEmpty() }
        assertEquals(listOf("newer", "older"), all.feeds())
        // A post counts as read once the reader's uid is in its views.
        AppTestEnv.idleUntil { BackendStub.store!!.posts.values.any { reader in it.views } }
        // Only "newer", the page on screen, is marked; "older" is not.
        assertEquals(listOf("newer"), BackendStub.store!!.posts.values.filter { reader in it.views }.map { it.content })
    }

    /**
     * From a user's page in the game, their post opens alone with its text, its comments open in
     * the half-sheet, whose reply box sends a comment; the back button leaves the post.
     */
    @Test
    fun usersPostOpensWithItsCommentsHalfSheet() {
        AppTestEnv.signUp("tt-poster", "Pia")
        val poster = AccountManager.getInstance().userInfo.uid
        AppTestEnv.createPost("first", "1", "101", listOf(AppTestEnv.photoUrl("pia.png")))
        AppTestEnv.createPost("second", "1", "101")
        // Finds the photo post by its content rather than by position.
        val post = AppTestEnv.posts("1", "101").first { it.content == "first" }.postId!!
        AppTestEnv.addComment(post, "nice one")
        AppTestEnv.signUp("tt-viewer", "Vic")
        val host = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        // Passes 1, 0 and a JSON body holding the poster's uid, then waits until some fragment has
        // been added before routing.
        DDUnityPlugin.notifySensorChange(1, 0, "{\"uid\":$poster}")
        AppTestEnv.idleUntil { host.supportFragmentManager.all().isNotEmpty() }
        // The post id goes in as a JSON string, with position 0.
        route("/feedDetail", "{\"postId\":\"$post\",\"position\":0}")
        val list = host.shown<TiktokModelListFragment>()
        AppTestEnv.idleUntil { list.feeds().isNotEmpty() }
        // Only the routed post is listed, not the poster's "second" post.
        assertEquals(listOf("first"), list.feeds())

        val pager = list.requireView().findViewById<ViewPager2>(R.id.vp2FeedList)
        // Waits for the pager to bind the post's views before reading its text and image.
        AppTestEnv.idleUntil { pager.findViewById<View>(R.id.btComment) != null }
        AppTestEnv.idleUntil { pager.findViewById<TextView>(R.id.contentTv).text.toString() == "first" }
        assertEquals(emptyList<String>(), pager.unseen(R.id.contentTv))
        AppTestEnv.idleUntil { pager.findViewById<android.widget.ImageView>(R.id.image)?.showsPicture() == true }
        pager.findViewById<View>(R.id.btComment).tap()
        val sheet = host.shown<FeedReplyHalfFragment>()
        val rows = sheet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFeedComments)
        // Each adapter entry mapped to its parent comment's content, or null when there is none.
        val comments = { (rows.adapter as FeedCommentAdapter).data.map { it.parent?.comment?.content } }
        AppTestEnv.idleUntil { comments().isNotEmpty() }
        assertEquals(listOf("nice one"), comments())

        sheet.requireView().findViewById<View>(R.id.tvSaySomething).tap()
        // Waits for a PostReplyDialog whose dialog exists, then takes that dialog.
        val reply = host.shown<PostReplyDialog> { it.dialog != null }.requireDialog()
        reply.findViewById<EditText>(R.id.etInput).setText("so good")
        reply.findViewById<View>(R.id.iconSend).tap()
        AppTestEnv.idleUntil { "so good" in AppTestEnv.comments(post) }
        host.shown<UserFeedListFragment>().requireView().findViewById<View>(R.id.btBack).tap()
        // None of the fragments all() returns may still be a UserFeedListFragment.
        AppTestEnv.idleUntil { host.supportFragmentManager.all().none { it is UserFeedListFragment } }
    }
}
