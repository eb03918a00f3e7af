/*
 * Plays out a two-user chat through the backend and IM stubs. Alice and Bob sign up, Bob logs in
 * to IM, and a text for Bob is sent from Alice's side before any screen exists. The test opens
 * MainActivity, shows ChatDialog for Alice as a friend and waits until the ChatFragment inside the
 * dialog has a view. It then polls the adapter's data list as it fills. Sending from the input
 * must add the text to that list and to the IM history from Bob, and EnterChatController.chatUid
 * must then hold Alice's uid.
 */
package com.belrozo.zone.chat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.ChatListAdapter
import com.belrozo.zone.chat.enter.EnterChatController
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.history
import com.belrozo.zone.testing.imLogin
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

/** The chat in a bottom sheet shows the history and sends (nothing in the app opens it; the test calls its show). */
@RunWith(RobolectricTestRunner::class)
class ChatDialogTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun theSheetShowsTheHistoryAndSends() {
        val a = AppTestEnv.signUp("sheet-a", "Alice", 2)
        val b = AppTestEnv.signUp("sheet-b", "Bob")
        AppTestEnv.imLogin(b.uid)
        // This text for Bob exists before the chat is opened, so it can only appear on screen as
        // history.
        ImServer.get().send(a.uid.toString(),
            MessageBuilder.createTextMessage(b.uid.toString(), SessionTypeEnum.P2P, "hi Bob"))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ChatDialog.show(main.supportFragmentManager,
            RelationUserInfo(a.userInfo!!, 0, RelationUserInfo.FriendRelationEnum.FRIEND.value), "test", 1)
        // Assigned inside the wait, so the lambda can report when the fragment nested in the
        // dialog has a view.
        var page: ChatFragment? = null
        AppTestEnv.idleUntil {
            page = main.supportFragmentManager.fragments.filterIsInstance<ChatDialog>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ChatFragment>()?.firstOrNull()
            page?.view != null
        }
        val view = page!!.requireView()
        // The test keeps polling this same list object, so it expects the adapter to add to it in
        // place.
        val shown = (view.findViewById<RecyclerView>(R.id.chatRecyclerView).adapter as ChatListAdapter).getData()
        AppTestEnv.idleUntil { shown.any { it.content == "hi Bob" } }

        view.findViewById<EditText>(R.id.editInput).setText("hello Alice")
        // performClick runs the send button's click listener directly.
        view.findViewById<View>(R.id.iconSend).performClick()
        AppTestEnv.idleUntil { shown.any { it.content == "hello Alice" } }
        // Waits for the message to reach the history of the conversation with Alice, sent from
        // Bob's account.
        AppTestEnv.idleUntil { AppTestEnv.history(a.uid.toString()).any { it.fromAccount == b.uid.toString() && it.content == "hello Alice" } }
        // After the chat has been shown, the open chat recorded in EnterChatController is Alice's
        // uid.
        assertEquals(a.uid, EnterChatController.chatUid)
    }
}
