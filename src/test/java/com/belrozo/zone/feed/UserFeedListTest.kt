package com.belrozo.zone.feed

import android.content.Intent
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.belrozo.data.model.feed.FeedBean
import com.belrozo.zone.R
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.createPost
import com.belrozo.zone.testing.posts
import com.chad.library.adapter.base.BaseQuickAdapter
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
class UserFeedListTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /** J29: a feed-comment push opens the game shell on that one post of the user. */
    @Test
    fun feedPushOpensThatPost() {
        AppTestEnv.signUp("user-feed-author", "Author")
        AppTestEnv.createPost("older", "2", "201")
        AppTestEnv.createPost("the one", "2", "201")
        val postId = AppTestEnv.posts("2", "201").first().postId!!
        AppTestEnv.signUp("user-feed-reader", "Reader")

        val push = Intent().putExtra("data", """{"type":320,"data":"{\"postId\":\"$postId\"}"}""")
        val host = Robolectric.buildActivity(UnityPlayerActivity::class.java, push).setup().get()
        val nav = host.findNavController(R.id.nativePageContainer)
        AppTestEnv.idleUntil { nav.currentDestination?.id == R.id.userFeedListFragment }
        val page = host.supportFragmentManager.findFragmentById(R.id.nativePageContainer)!!
            .childFragmentManager.primaryNavigationFragment as UserFeedListFragment
        AppTestEnv.idleUntil { page.childFragmentManager.findFragmentByTag(UserFeedListFragment.LIST_FRAGMENT_TAG)?.view != null }
        val list = page.childFragmentManager.findFragmentByTag(UserFeedListFragment.LIST_FRAGMENT_TAG)!!
        val pager = list.requireView().findViewById<ViewPager2>(R.id.vp2FeedList)
        AppTestEnv.idleUntil { (pager.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("the one"), (pager.adapter as BaseQuickAdapter<*, *>).data.map { (it as FeedBean).content })
    }
}
