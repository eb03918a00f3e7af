/*
 * Runs one Robolectric test against the stub backend and IM server. It makes Alice and Bob
 * friends, has the IM server deliver two texts from Bob to Alice and logs Alice in to IM, all
 * before MainActivity is built. It then drives the activity's chat tab. Each check polls with
 * AppTestEnv.idleUntil because the list fills in asynchronously, and it reads views from the row
 * that row() finds by name.
 */
package com.belrozo.zone.chat

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.belrozo.zone.R
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.main.TabFactory
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.imLogin
import com.belrozo.zone.testing.row
import com.belrozo.zone.testing.startedUntil
import com.belrozo.zone.testing.tap
import com.belrozo.data.model.chat.RelationUserInfo
import android.view.View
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

/** The chats tab lists the user's friends with the messages they have not read yet and whether they are on line; a tapped row opens that chat. */
@RunWith(RobolectricTestRunner::class)
class ChatFriendListTest {
    /**
     * Each test starts its own backend and tearDown stops it, so the accounts and friendships here
     * are set up fresh for this test.
     */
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
        // Alice's signUp is repeated with her original arguments between the two addFriend calls,
        // and the existing comment has the second call accepting Bob's request, so these four
        // calls must stay in this order.
        AppTestEnv.signUp("list-a", "Alice", 2)
        AppTestEnv.addFriend(b.uid) // accepts Bob's request
        // repeat passes 0 and then 1, so the texts are "ping 0" and "ping 1". The checks below
        // expect an unread count of 2 and "ping 1" as the recent message.
        repeat(2) {
            ImServer.get().send(b.uid.toString(),
                MessageBuilder.createTextMessage(a.uid.toString(), SessionTypeEnum.P2P, "ping $it"))
        }
        // Alice's IM login comes after both sends, so the messages are already on the server when
        // she logs in.
        AppTestEnv.imLogin(a.uid)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(R.id.viewPager).currentItem = TabFactory.INDEX_CHAT
        // findViewById returns null until the pager has created the chat tab's list, so the lookup
        // waits for it.
        AppTestEnv.idleUntil { main.findViewById<RecyclerView>(R.id.chatRecyclerView) != null }
        val list = main.findViewById<RecyclerView>(R.id.chatRecyclerView)
        // row("Bob") is called again on every poll, so the wait holds until Bob's row exists and
        // its unread badge reads 2.
        AppTestEnv.idleUntil { list.row("Bob").findViewById<TextView>(R.id.tvUnreadNum).text == "2" }
        assertEquals("ping 1", list.row("Bob").findViewById<TextView>(R.id.tvRecentMsg).text.toString())

        // Bob goes off line: his row (below the recently-matched header) loses its online dot
        val dot = { list.row("Bob").findViewById<View>(R.id.onlineView).visibility }
        assertEquals(View.VISIBLE, dot())
        // Setting Bob online and then offline gives the list a change to report; the dot is
        // already VISIBLE before either call.
        ImServer.get().setOnline(b.uid.toString(), true)
        ImServer.get().setOnline(b.uid.toString(), false)
        AppTestEnv.idleUntil { dot() == View.GONE }

        list.row("Bob").tap()
        // last() picks the newest started intent that matches ChatActivity, and its optUser extra
        // must carry Bob's uid.
        val chat = AppTestEnv.startedUntil { it.component?.className == ChatActivity::class.java.name }.last()
        assertEquals(b.uid, (chat.getSerializableExtra("optUser") as RelationUserInfo).info.uid)
    }
}
