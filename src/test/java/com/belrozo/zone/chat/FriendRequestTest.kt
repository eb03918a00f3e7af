package com.belrozo.zone.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.FriendRequestUserAdapter
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.addFriend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J13: friend requests are listed; some are accepted and some rejected in batch mode. */
@RunWith(RobolectricTestRunner::class)
class FriendRequestTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun acceptSomeAndRejectOthers() {
        val a = AppTestEnv.signUp("req-a", "Alice", 2)
        for (name in listOf("Bob", "Carl", "Dan")) {
            AppTestEnv.signUp("req-$name", name)
            AppTestEnv.addFriend(a.uid)
        }
        AppTestEnv.signUp("req-a", "Alice", 2)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = FriendRequestFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rvUsers)
        val adapter = rows.adapter as FriendRequestUserAdapter
        fun names() = adapter.data.map { it.info.name }.sorted()
        AppTestEnv.idleUntil { names().size == 3 }

        val refresh = page.requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srlFriendRequest)
        fun batch(button: Int, name: String, left: Int) {
            AppTestEnv.idleUntil { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None } // the list has settled
            page.requireView().findViewById<View>(button).performClick()
            val at = adapter.data.indexOfFirst { it.info.name == name }
            adapter.getOnItemClickListener()!!.onItemClick(adapter, rows, at) // a tap on the row
            page.requireView().findViewById<View>(R.id.btAgreeOrRefuse).performClick()
            AppTestEnv.idleUntil { names().size == left }
        }
        batch(R.id.btGoAgree, "Bob", 2)
        batch(R.id.btGoRefuse, "Carl", 1)
        assertEquals(listOf("Dan"), names())
    }
}
