package com.belrozo.zone.feed

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.data.model.feed.FeedBean
import com.belrozo.zone.R
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.createPost
import com.belrozo.zone.testing.posts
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

    /** J22: a second category lists its posts a page at a time; a post is liked and unliked. */
    @Test
    fun categoryPageListsPagesAndLikes() {
        AppTestEnv.signUp("feed-author", "Author")
        repeat(12) { AppTestEnv.createPost("mood $it", "1", "101") }
        AppTestEnv.createPost("a selfie", "1", "102")
        AppTestEnv.signUp("feed-reader", "Reader")

        val intent = Intent(AppTestEnv.app, FeedSecondCategoryActivity::class.java)
            .putExtra("primaryCategoryId", "1").putExtra("secondCategoryId", "101")
        val activity = Robolectric.buildActivity(FeedSecondCategoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        AppTestEnv.idleUntil { (list.adapter?.itemCount ?: 0) >= 10 }
        assertEquals(10, list.adapter!!.itemCount)

        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        AppTestEnv.idleUntil { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        refresh.autoLoadMore()
        AppTestEnv.idleUntil { list.adapter!!.itemCount >= 12 }
        val rows = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as FeedBean).content }
        assertEquals((11 downTo 0).map { "mood $it" }, rows)

        fun likeButton() = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvLikeCount)
        fun served() = AppTestEnv.posts("1", "101").first()
        likeButton().performClick()
        AppTestEnv.idleUntil { served().isLike == 1 }
        assertEquals(1, served().likes)
        AppTestEnv.idleUntil { likeButton().text == "1" }
        likeButton().performClick()
        AppTestEnv.idleUntil { served().isLike == 0 }
        assertEquals(0, served().likes)
    }
}
