/*
 * Seeds the backend's matched map for Alice with 25 users, then opens the recently matched page
 * from the chat tab's header and checks its paging. The header click only records an intent, which
 * the test then uses to build MatchRecentlyActivity itself. The first load must hold 20 users
 * starting with User 25, and a load more must bring the total to 25. The full list must then run
 * from User 25 down to User 1.
 */
package com.belrozo.zone.chat

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belrozo.stub.backend.BackendStub
import com.belrozo.zone.R
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.main.TabFactory
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.startedUntil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The chats tab's header opens the recently matched users, newest first, a page at a time. */
@RunWith(RobolectricTestRunner::class)
class RecentlyMatchedTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun recentlyMatchedPages() {
        val others = (1..25).map { AppTestEnv.signUp("rm-$it", "User $it").uid }
        val a = AppTestEnv.signUp("rm-a", "Alice", 2)
        val matched = BackendStub.store!!.matched.getOrPut(a.uid) { LinkedHashMap() }
        // Each uid maps to a pair whose first value follows the index from 1L to 25L, so User 25
        // gets 25L. The timestamps come from separate calls and can be equal.
        others.forEachIndexed { i, uid -> matched[uid] = (i + 1L) to System.currentTimeMillis() } // User 25 is the latest

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(R.id.viewPager).currentItem = TabFactory.INDEX_CHAT
        AppTestEnv.idleUntil { main.findViewById<RecyclerView>(R.id.chatRecyclerView) != null }
        val tab = main.findViewById<RecyclerView>(R.id.chatRecyclerView).adapter as BaseQuickAdapter<*, *>
        tab.headerLayout!!.getChildAt(0).performClick()
        val intent = AppTestEnv.startedUntil { it.component?.className == MatchRecentlyActivity::class.java.name }.last()

        // The activity is built by hand from the captured intent, so it receives the extras the
        // header click put there.
        val page = Robolectric.buildActivity(MatchRecentlyActivity::class.java, intent).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.commRecyclerView)
        fun names() = (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as com.belrozo.data.model.chat.MatchedUserBean).info.name }
        AppTestEnv.idleUntil { names().size == 20 }
        assertEquals("User 25", names().first())
        AppTestEnv.idleUntil { page.findViewById<SmartRefreshLayout>(R.id.layoutRefresh).autoLoadMore() } // once the refresh has settled
        AppTestEnv.idleUntil { names().size == 25 }
        assertEquals((25 downTo 1).map { "User $it" }, names())
        // Measuring and laying the list out at 1000 by 4000 creates view holders, so the holder at
        // position 0 can be read.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        assertEquals("User 25", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvMatchedName).text)
    }
}
