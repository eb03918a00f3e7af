/*
 * Covers the main screen's feed tab from a reader's side against the stub backend. The author sets
 * an avatar, makes twelve posts in 1/101, comments on the first one listed, and adds a two-photo
 * post in 1/102. The reader opens the Daily tab and checks that the photo post's avatar and photos
 * are drawn. Tapping the second photo must open PhotoPreviewActivity at index 1. Next it likes a
 * featured comment and follows a topic to FeedSecondCategoryActivity. There 10 posts come first
 * and 12 after load-more, newest first. Last, a post's like is set and then cleared on the
 * backend.
 */
package com.belrozo.zone.feed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.belrozo.data.model.request.UpdateUserInfoModel
import com.belrozo.framework.component.imagepicker.preview.PhotoPreviewActivity
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.data.model.feed.FeedBean
import com.belrozo.zone.R
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.awaitIdle
import com.belrozo.zone.testing.createPost
import com.belrozo.zone.testing.AppTestEnv.await
import com.belrozo.zone.testing.photoUrl
import com.belrozo.zone.testing.piled
import com.belrozo.zone.testing.resolved
import com.belrozo.zone.testing.showsPicture
import com.belrozo.zone.testing.users
import com.belrozo.zone.testing.posts
import com.belrozo.zone.testing.row
import com.belrozo.zone.testing.shown
import com.belrozo.zone.testing.startedUntil
import com.belrozo.zone.testing.tap
import com.belrozo.zone.testing.unseen
import com.belrozo.zone.testing.addComment
import com.belrozo.data.account.AccountManager
import com.belrozo.stub.backend.BackendStub
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedListTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /**
     * A row of the feed tab draws its author's avatar and its photos, and a photo opens its
     * preview; a row shows its buttons, and its featured comment is liked; the row's topic opens its
     * second category, which lists its posts a page at a time; a post is liked and unliked.
     */
    @Test
    fun categoryPageListsPagesAndLikes() {
        AppTestEnv.signUp("feed-author", "Author")
        // Waits on the profile update, so the avatar URL is stored before any post is made.
        AppTestEnv.users().updateUserInfo(UpdateUserInfoModel().apply { image = AppTestEnv.photoUrl("face.png") }).await()
        repeat(12) { AppTestEnv.createPost("mood $it", "1", "101") }
        // The comment goes on the first post listed for 1/101; the later like check expects it to
        // be the only comment in the store.
        AppTestEnv.addComment(AppTestEnv.posts("1", "101").first().postId!!, "so true")
        AppTestEnv.createPost("a selfie", "1", "102", listOf(AppTestEnv.photoUrl("a.png"), AppTestEnv.photoUrl("b.png")))
        AppTestEnv.signUp("feed-reader", "Reader")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.shown<FeedFragment>().requireView().findViewById<TabLayout>(R.id.tabFeed)
        AppTestEnv.idleUntil { tabs.tabCount > 0 }
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Daily" }.view.tap()
        // Picks the FeedListFragment whose primaryCategoryId argument is "1", the category the
        // posts above use.
        val daily = main.shown<FeedListFragment> { it.arguments?.getString("primaryCategoryId") == "1" }
        val feed = daily.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val selfie = feed.row("a selfie")
        val photos = selfie.findViewById<RecyclerView>(R.id.recyclerView)
        // The avatar plus each bound photo cell, so three pictures means the avatar and both
        // photos.
        val pictures = { listOf(selfie.findViewById<ImageView>(R.id.ivAvatar)) + (0 until photos.childCount).map { photos.getChildAt(it).findViewById(R.id.image) } }
        AppTestEnv.idleUntil { pictures().size == 3 && pictures().all { it.showsPicture() } }
        photos.getChildAt(1).tap()
        val preview = { it: android.content.Intent -> it.component?.className == PhotoPreviewActivity::class.java.name }
        val pages = AppTestEnv.resolved(AppTestEnv.startedUntil(preview).last(preview)).findViewById<ViewPager>(com.belrozo.framework.R.id.vpPickerPreview)
        AppTestEnv.idleUntil { (0 until pages.childCount).any { (pages.getChildAt(it) as ImageView).showsPicture() } }
        // The preview opens on the tapped photo, child 1.
        assertEquals(1, pages.currentItem)
        feed.scrollToPosition(1)
        val row = feed.row("mood 11")
        daily.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).awaitIdle()
        assertEquals(emptyList<String>(), row.piled(R.id.ivCreate))
        assertEquals(emptyList<String>(), row.unseen(R.id.ivMore, R.id.ivSayHi))
        feed.scrollBy(0, row.height / 2) // down to the row's featured comment
        assertEquals(emptyList<String>(), row.unseen(R.id.ivCmtUnLike))
        row.findViewById<View>(R.id.ivCmtLike).tap()
        AppTestEnv.idleUntil { feed.row("so true").findViewById<View>(R.id.ivCmtLike).isSelected }
        // The comment's likes hold exactly the current reader's uid, once.
        assertEquals(setOf(AccountManager.getInstance().userInfo.uid), BackendStub.store!!.comments.values.single().likes.toSet())
        feed.row("mood 11").findViewById<View>(R.id.tvTopic).tap()
        val second = { it: android.content.Intent -> it.component?.className == FeedSecondCategoryActivity::class.java.name }
        val intent = AppTestEnv.startedUntil(second).last(second)
        val activity = Robolectric.buildActivity(FeedSecondCategoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        AppTestEnv.idleUntil { (list.adapter?.itemCount ?: 0) >= 10 }
        // The first page holds exactly 10 of the 12 posts.
        assertEquals(10, list.adapter!!.itemCount)

        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.awaitIdle()
        refresh.autoLoadMore()
        AppTestEnv.idleUntil { list.adapter!!.itemCount >= 12 }
        val rows = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as FeedBean).content }
        // Newest first, from mood 11 down to mood 0, with the second page appended after the first
        // and no repeats.
        assertEquals((11 downTo 0).map { "mood $it" }, rows)

        // Looks row 0 up again on each call, because holders can be rebound after a scroll.
        fun likeButton() = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvLikeCount)
        // The first post the backend lists for 1/101, the one shown at row 0.
        fun served() = AppTestEnv.posts("1", "101").first()
        list.scrollBy(0, likeButton().top - list.height / 2) // down to the first row's like button
        likeButton().tap()
        // After one tap the backend marks the post liked with a count of 1; after a second tap,
        // with a count of 0.
        AppTestEnv.idleUntil { served().isLike == 1 }
        assertEquals(1, served().likes)
        AppTestEnv.idleUntil { likeButton().text == "1" }
        likeButton().tap()
        AppTestEnv.idleUntil { served().isLike == 0 }
        assertEquals(0, served().likes)
    }
}
