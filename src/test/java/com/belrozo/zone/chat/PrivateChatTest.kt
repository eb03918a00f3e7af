package com.belrozo.zone.chat

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.stub.backend.BackendStub
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.ChatListAdapter
import com.belrozo.zone.chat.dialog.GifChooseDialog
import com.belrozo.zone.launch.LaunchActivity
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.testing.startedUntil
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.tap
import com.belrozo.zone.testing.unseen
import com.belrozo.zone.testing.history
import com.belrozo.zone.testing.imLogin
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.stub.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Two accounts exchange text, a GIF, an image and a voice message in the private chat. */
@RunWith(RobolectricTestRunner::class)
class PrivateChatTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    private fun kinds(list: List<IMMessage>) =
        list.map { (it.attachment as? NIMCustomAttachment)?.type?.toString() ?: it.content }

    @Test
    fun twoAccountsExchangeMessagesAndTheHistoryShowsThem() {
        val a = AppTestEnv.signUp("chat-a", "Alice", 2)
        val b = AppTestEnv.signUp("chat-b", "Bob")
        // Bob starts the app (its start fetches the game config, which holds the suggested GIFs).
        Robolectric.buildActivity(LaunchActivity::class.java).setup()
        AppTestEnv.startedUntil { it.component?.className == MainActivity::class.java.name }
        AppTestEnv.imLogin(b.uid)
        // Alice wrote first, while Bob was away from the chat.
        ImServer.get().send(a.uid.toString(),
            MessageBuilder.createTextMessage(b.uid.toString(), SessionTypeEnum.P2P, "hi Bob"))

        val intent = Intent(AppTestEnv.app, ChatActivity::class.java)
            .putExtra("optUser", RelationUserInfo(a.userInfo!!, 0, RelationUserInfo.FriendRelationEnum.FRIEND.value))
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        val shown = (chat.findViewById<RecyclerView>(R.id.chatRecyclerView).adapter as ChatListAdapter).getData()
        AppTestEnv.idleUntil { shown.isNotEmpty() }

        val input = chat.findViewById<android.widget.EditText>(R.id.editInput)
        val send = chat.findViewById<android.view.View>(R.id.iconSend)
        input.setText("   ")
        assertEquals(android.view.View.GONE, send.visibility) // nothing but blanks: no send button
        input.setText("hello Alice")
        send.tap()

        // the suggested GIFs show over the input until one is sent or the guide is closed
        val guide = chat.findViewById<android.view.View>(R.id.layoutGuideGif)
        AppTestEnv.idleUntil { guide.isShown }
        assertEquals(emptyList<String>(), chat.window.decorView.unseen(R.id.ivQuick, R.id.iv_gif_close))
        guide.findViewById<android.view.View>(R.id.iv_gif_2).tap()
        AppTestEnv.idleUntil { !guide.isShown }

        chat.findViewById<android.view.View>(R.id.btnGif).tap()
        var gifs: GifChooseDialog? = null
        AppTestEnv.idleUntil {
            gifs = chat.supportFragmentManager.fragments.filterIsInstance<GifChooseDialog>().firstOrNull()
            gifs?.view?.findViewById<RecyclerView>(R.id.gifRecyclerView)?.adapter?.itemCount ?: 0 > 0
        }
        val gifList = gifs!!.requireView().findViewById<RecyclerView>(R.id.gifRecyclerView)
        val gifAdapter = gifList.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        gifAdapter.getOnItemClickListener()!!.onItemClick(gifAdapter, gifList, 0) // a tap on the first GIF

        fun history(me: String, peer: String) = AppTestEnv.history(peer).filter { it.fromAccount == me }
        val image = File(chat.cacheDir, "photo.jpg").apply { outputStream().use {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, it) } }
        chat.onGallery(mutableListOf(image.path)) // what the image picker hands back
        AppTestEnv.idleUntil { history(b.uid.toString(), a.uid.toString()).size >= 4 }
        val voice = File(chat.cacheDir, "voice.m4a").apply { writeBytes(ByteArray(64)) }
        chat.onGetSendVoice(voice.path, 3) // what the record panel hands over

        // Once Bob's sends are done, Alice's copy of the session holds them in order, uploads as URLs.
        AppTestEnv.idleUntil { history(b.uid.toString(), a.uid.toString()).size >= 5 }
        ImServer.get().login(a.uid.toString(), "t")
        val received = history(b.uid.toString(), b.uid.toString())
        assertEquals(listOf("hello Alice", "105", "105", "100", "107"), kinds(received))
        received.drop(1).forEach { val json = (it.attachment as NIMCustomAttachment).toJson(false); assert(json.contains("http")) { json } }
        // Bob's screen shows the whole exchange.
        assertEquals(listOf("hi Bob", "hello Alice", "105", "105", "100", "107"), kinds(shown.filter { it.attachment !is NIMCustomAttachment || (it.attachment as NIMCustomAttachment).type != NIMCustomType.tips }))
    }

    /** A stranger's chat whose history already holds more than the configured 10 messages lets the two add each other. */
    @Test
    fun temporaryChatPastTheCountCanAddTheFriend() {
        val a = AppTestEnv.signUp("temp-a", "Alice", 2)
        val b = AppTestEnv.signUp("temp-b", "Bob")
        AppTestEnv.imLogin(b.uid)
        repeat(11) { ImServer.get().send(a.uid.toString(), MessageBuilder.createTextMessage(b.uid.toString(), SessionTypeEnum.P2P, "hi $it")) }
        AppTestEnv.idleUntil { AppTestEnv.history(a.uid.toString()).size == 11 } // all arrived before the chat opens
        val intent = Intent(AppTestEnv.app, ChatActivity::class.java)
            .putExtra("optUser", RelationUserInfo(a.userInfo!!, 0, RelationUserInfo.FriendRelationEnum.NONE.value))
        Robolectric.buildActivity(ChatActivity::class.java, intent).setup()
        AppTestEnv.idleUntil { synchronized(BackendStub.store!!) { BackendStub.store!!.tagChats[b.uid]?.get(a.uid) == 1 } }
    }

}
