/*
 * Checks the in-app banners shown over MainActivity while the user is signed in to IM. The first
 * test sends a text from a peer and finds the reply banner in the window's decor view. It then
 * replies from the banner and reads the reply back as the peer's recent contact, and taps a second
 * banner to open the chat. The second test delivers a friend-request custom message and accepts it
 * from its banner, and the backend store must then hold the friendship.
 */
package com.belrozo.zone.notification

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.belrozo.zone.R
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.notification.view.MessageNotificationView
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.imLogin
import com.belrozo.zone.testing.addFriend
import com.belrozo.zone.testing.startedUntil
import com.belrozo.zone.testing.tap
import com.belrozo.zone.testing.unseen
import com.belrozo.zone.notification.view.FriendRequestNotificationView
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.im.system.IMFriendModel
import com.belrozo.stub.backend.BackendStub
import androidx.core.view.children
import com.belrozo.zone.chat.ChatActivity
import com.belrozo.data.model.chat.RelationUserInfo
import android.view.View
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.stub.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A chat message from another user shows the in-app reply banner; a reply from it (with its emoji shortcut) reaches the sender, a tap on it opens their chat. */
@RunWith(RobolectricTestRunner::class)
class InAppNotificationTest {
    @Before
    fun setUp() {
        // A new backend for each test; tearDown stops it.
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun receivedMessageShowsBannerThatRepliesToTheSender() {
        val peer = AppTestEnv.signUp("banner-peer", "Banner Peer", 2)
        // The user signed up last is the app's account.
        val me = AppTestEnv.signUp("banner-user", "Banner User")
        // IM login comes before MainActivity, so the banner can appear for the first incoming
        // message.
        AppTestEnv.imLogin(me.uid)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val im = ImServer.get()
        // The message is sent from the peer's uid to the user.
        im.send(peer.uid.toString(), MessageBuilder.createTextMessage(me.uid.toString(), SessionTypeEnum.P2P, "hi there"))
        var banner: MessageNotificationView? = null
        AppTestEnv.idleUntil { banner = main.window.decorView.findViewById(R.id.notification_chat_id); banner != null }
        assertEquals("hi there", banner!!.findViewById<TextView>(R.id.tvMessage).text.toString())
        // The banner is added straight to the decor view, not to the activity's content.
        assertEquals(main.window.decorView, banner!!.parent)

        banner!!.findViewById<EditText>(R.id.etInput).setText("   ")
        assertFalse(banner!!.findViewById<TextView>(R.id.btSend).isEnabled) // nothing but blanks: no reply
        banner!!.findViewById<EditText>(R.id.etInput).run { setText("hello back"); setSelection(length()) } // typed: the cursor at the end
        banner!!.findViewById<TextView>(R.id.tvShortcut).tap() // the emoji shortcut puts its emoji at the cursor
        banner!!.findViewById<TextView>(R.id.btSend).tap()
        // The content must be the typed text with the shortcut's emoji appended, which confirms
        // the cursor sat at the end when the shortcut was tapped.
        AppTestEnv.idleUntil { im.recentContact(peer.uid.toString(), SessionTypeEnum.P2P)?.content == "hello back\ud83d\ude01" }

        // a tap on the next banner (once this one has closed) opens the chat with its sender
        AppTestEnv.idleUntil { main.window.decorView.findViewById<View>(R.id.notification_chat_id) == null }
        im.send(peer.uid.toString(), MessageBuilder.createTextMessage(me.uid.toString(), SessionTypeEnum.P2P, "still there?"))
        // The lookup is repeated on each check, as the next banner is a new view; the text check
        // tells it apart from a lingering one.
        AppTestEnv.idleUntil {
            banner = main.window.decorView.findViewById(R.id.notification_chat_id)
            banner?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == "still there?"
        }
        banner!!.findViewById<View>(R.id.clsContainer).tap()
        // Of the started activities, the last ChatActivity is the one this tap opened.
        val chat = AppTestEnv.startedUntil { it.component?.className == ChatActivity::class.java.name }.last()
        // The chat is opened with the sender as optUser.
        assertEquals(peer.uid, (chat.getSerializableExtra("optUser") as RelationUserInfo).info.uid)
    }

    /** A friend request (the server's IM message of type 600) shows its banner; its Accept makes the two friends. */
    @Test
    fun friendRequestBannerAcceptsTheRequest() {
        val me = AppTestEnv.signUp("asked-user", "Asked")
        val peer = AppTestEnv.signUp("asking-peer", "Asker", 2)
        // addFriend is called while the peer is the account, asking the user to be friends.
        AppTestEnv.addFriend(me.uid)
        // Signing up again with the same name acts as the user again for the steps below.
        AppTestEnv.signUp("asked-user", "Asked")
        AppTestEnv.imLogin(me.uid)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        ImServer.get().send(peer.uid.toString(), MessageBuilder.createCustomMessage(me.uid.toString(), SessionTypeEnum.P2P, "",
            NIMCustomAttachment(NIMCustomType.friendApplySend, IMFriendModel(peer.uid, IMFriendModel.OTHER_ADD_ME, peer.userInfo!!))))
        var banner: FriendRequestNotificationView? = null
        AppTestEnv.idleUntil { banner = (main.window.decorView as ViewGroup).children.filterIsInstance<FriendRequestNotificationView>().firstOrNull(); banner != null }
        // An empty list means every checked view except btNo can be seen.
        assertEquals(emptyList<String>(), banner!!.unseen(R.id.btNo))
        banner!!.findViewById<View>(R.id.btYes).tap()
        // The store is read under its own lock, and the wait lasts until the accept has made both
        // users friends.
        AppTestEnv.idleUntil { synchronized(BackendStub.store!!) { BackendStub.store!!.areFriends(me.uid, peer.uid) } }
    }
}
