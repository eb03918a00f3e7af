/*
 * Checks the two ways into a chat: a kedou scheme link resolved through AppTestEnv.resolved, and a
 * notification intent handed to NIMMessageNotificationRouterActivity. A link with a numeric uid
 * starts MainActivity first and ChatActivity last, with the peer carried as a RelationUserInfo. A
 * link whose uid is missing or not a number finishes the screen it resolves to. The notification
 * route opens the chat with the sender and closes the router.
 */
package com.belrozo.zone.launch

import android.content.Intent
import android.net.Uri
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.zone.chat.ChatActivity
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.resolved
import com.belrozo.zone.testing.startedUntil
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A scheme link to a chat, and a click on an IM notification. */
@RunWith(RobolectricTestRunner::class)
class ShellRouteTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun chatLinkOnColdStartOpensMainThenTheChatWithThatUser() {
        val peer = AppTestEnv.signUp("link-peer", "Linked Peer", 2)
        AppTestEnv.signUp("link-user", "Link User")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("kedou://com.belrozo.app/chat/c2c?uid=${peer.uid}"))
        // The link must resolve to SchemeActivity, which does the routing.
        assertEquals(SchemeActivity::class.java, AppTestEnv.resolved(link).javaClass)

        // Started intents are collected up to ChatActivity's; MainActivity coming first puts the
        // main screen under the chat on a cold start.
        val started = AppTestEnv.startedUntil { it.component?.className == ChatActivity::class.java.name }
        assertEquals(MainActivity::class.java.name, started.first().component!!.className)
        val user = started.last().getSerializableExtra("optUser") as RelationUserInfo
        assertEquals(peer.uid, user.info.uid)
        assertEquals("Linked Peer", user.info.name)
    }

    /** A chat link with no uid, or one that is not a number, closes its screen. */
    @Test
    fun chatLinkWithoutANumericUidClosesItsScreen() {
        AppTestEnv.signUp("link-none", "Link User")
        // The empty query carries no uid at all, and "abc" is not a number; the query string names
        // each case in the assert's message.
        for (query in listOf("", "?uid=abc")) {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("kedou://com.belrozo.app/chat/c2c$query"))
            assertTrue(query, AppTestEnv.resolved(link).isFinishing)
        }
    }

    @Test
    fun notificationOfAPeerMessageOpensTheChatWithTheSender() {
        val me = AppTestEnv.signUp("notified-user", "Notified")
        val msg = MessageBuilder.createTextMessage(me.uid.toString(), SessionTypeEnum.P2P, "hello")
        // The sender account is a numeric string, and the chat intent must carry it as the int
        // 4321 under "uid".
        msg.fromAccount = "4321"
        // The message list goes under the notify-content extra that the router reads.
        val intent = Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", arrayListOf(msg))
        val router = Robolectric.buildActivity(NIMMessageNotificationRouterActivity::class.java, intent).setup().get()

        val chat = AppTestEnv.startedUntil { it.component?.className == ChatActivity::class.java.name }.last()
        assertEquals(4321, chat.getIntExtra("uid", 0))
        assertEquals("站内通知栏", chat.getStringExtra("from"))
        // The trampoline closes, so Back from the chat does not return to a blank screen.
        assertTrue(router.isFinishing)
    }
}
