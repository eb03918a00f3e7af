package com.belrozo.zone.chat

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belrozo.zone.R
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.imLogin
import com.belrozo.zone.testing.addFriend
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.stub.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J12: the chats tab lists the user's friends with the messages they have not read yet. */
@RunWith(RobolectricTestRunner::class)
class ChatFriendListTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun chatsTabListsFriendsWithUnreadCounts() {
        val a = AppTestEnv.signUp("list-a", "Alice", 2)
        val b = AppTestEnv.signUp("list-b", "Bob")
        AppTestEnv.addFriend(a.uid)
        AppTestEnv.signUp("list-a", "Alice", 2)
        AppTestEnv.addFriend(b.uid) // accepts Bob's request
        repeat(2) {
            ImServer.get().send(b.uid.toString(),
                MessageBuilder.createTextMessage(a.uid.toString(), SessionTypeEnum.P2P, "ping $it"))
        }
        AppTestEnv.imLogin(a.uid)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        var row: RecyclerView.ViewHolder? = null
        AppTestEnv.idleUntil {
            val list = main.findViewById<RecyclerView>(R.id.chatRecyclerView) ?: return@idleUntil false
            list.measure(0, 0); list.layout(0, 0, 1000, 4000)
            row = (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it) }
                .firstOrNull { it.itemView.findViewById<TextView>(R.id.tvChatName)?.text == "Bob" }
            row?.itemView?.findViewById<TextView>(R.id.tvUnreadNum)?.text == "2"
        }
        assertEquals("ping 1", row!!.itemView.findViewById<TextView>(R.id.tvRecentMsg).text.toString())
    }
}
