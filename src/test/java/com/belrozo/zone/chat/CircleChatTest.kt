/*
 * Drives the circle chat page hosted in UnityPlayerActivity and checks the stub backend's room
 * store and the IM server at each step. CircleChatPlugin.openCircleChatPage gets a room id and a
 * JSON member list. The test then waits, in order, for the navigation destination, for Alice among
 * the backend room's members, and for Alice inside the IM room whose id that backend room holds.
 * Bob's text is pushed straight into the IM server, while Alice's texts are read back from the IM
 * room history. Leaving is confirmed through an AlertDialog, and then the membership, the IM room
 * and the page are each checked as gone.
 */
package com.belrozo.zone.chat

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.findNavController
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.model.im.IMCafeTextModel
import com.belrozo.framework.dialog.AlertDialog
import com.belrozo.stub.backend.BackendStub
import com.belrozo.zone.R
import com.belrozo.zone.chat.help.AppChatRoomMessageBuilder
import com.belrozo.zone.testing.AppTestEnv
import android.widget.TextView
import com.belrozo.zone.testing.unseen
import com.belrozo.zone.testing.has
import com.belrozo.zone.testing.imLogin
import com.belrozo.zone.testing.piledOverGame
import com.belrozo.zone.testing.row
import com.belrozo.zone.testing.tap
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.stub.ImServer
import com.prilatec.unityplugin.TestDDUnityPluginApplication
import com.prilatec.unityplugin.unity.CircleChatPlugin
import com.prilatec.unityplugin.unity.UnityPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The game opens a circle chat; the user enters its rooms, reads and writes in it, and leaves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestDDUnityPluginApplication::class)
class CircleChatTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun enterSendAndLeave() {
        val b = AppTestEnv.signUp("circle-b", "Bob")
        val a = AppTestEnv.signUp("circle-a", "Alice", 2)
        AppTestEnv.imLogin(a.uid)
        val host = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()

        // Both members are listed with enableMic true; "cc-1" is the key later used to find the
        // room in BackendStub.store.
        CircleChatPlugin.openCircleChatPage("cc-1", """[{"uid":${a.uid},"name":"Alice","enableMic":true},{"uid":${b.uid},"name":"Bob","enableMic":true}]""")
        AppTestEnv.idleUntil { host.findNavController(R.id.nativePageContainer).currentDestination?.id == R.id.circleChatActivity }
        // A local function, so each poll reads the store afresh; it returns null until the room
        // exists.
        fun room() = BackendStub.store!!.rooms["cc-1"]
        AppTestEnv.idleUntil { room()?.members?.containsKey(a.uid) == true }
        // The IM room id is read only after Alice is a member, so room() is non-null here.
        val imRoom = room()!!.imRoomId
        AppTestEnv.idleUntil { ImServer.get().inRoom(a.uid.toString(), imRoom) }
        // The page is a fragment nested in the nav host's child manager; single() fails the test
        // unless exactly one CircleChatActivity is there.
        val page = host.supportFragmentManager.findFragmentById(R.id.nativePageContainer)!!
            .childFragmentManager.fragments.filterIsInstance<CircleChatActivity>().single()

        // Bob, in the room too, writes: his card shows it.
        ImServer.get().enterRoom(b.uid.toString(), imRoom)
        // Bob enters the IM room before sending, so his text arrives from a member of the room.
        ImServer.get().sendRoom(b.uid.toString(), AppChatRoomMessageBuilder.createCircleTextMessage(imRoom, "hi all") as ChatRoomMessage)
        val others = page.requireView().findViewById<RecyclerView>(R.id.rvOtherUser)
        // The result is not used; the call is made only for its effect before the wait below scans
        // the cards.
        others.row("Bob")
        // The scan covers the attached child views rather than the adapter data, so a laid-out
        // card must show both Bob's name and his text.
        AppTestEnv.idleUntil { (0 until others.childCount).map { others.getChildAt(it) }.any { it.has("Bob") && it.has("hi all") } }
        assertEquals(emptyList<String>(), page.requireView().piledOverGame())

        // Alice writes: the room gets her text.
        page.requireView().findViewById<EditText>(R.id.tvMsgContent).setText("hello Bob")
        // Keeps only Alice's messages and unwraps each one as an IMCafeTextModel; a message from
        // her with any other attachment type would make these casts throw.
        fun written() = ImServer.get().roomHistory(imRoom).filter { it.fromAccount == a.uid.toString() }
            .map { ((it.attachment as NIMCustomAttachment).data as IMCafeTextModel).text }
        // Nothing is tapped after setText, so the wait ends once any message from Alice appears in
        // the room history, and the next line checks that the latest one is the text typed.
        AppTestEnv.idleUntil { written().isNotEmpty() }
        assertEquals("hello Bob", written().last())
        // a quick phrase from the bar over the keyboard is added to what she writes
        assertEquals(emptyList<String>(), page.requireView().unseen(R.id.ivQuick, R.id.ivGif, R.id.ivTruth))
        // The phrase list is the RecyclerView inside llUpKeyborad, which keeps the lookup away
        // from any other view on the page with the same id.
        val phrases = page.requireView().findViewById<android.view.View>(R.id.llUpKeyborad).findViewById<RecyclerView>(R.id.recyclerView)
        AppTestEnv.idleUntil { phrases.childCount > 0 }
        // The first phrase's text is read before the tap, so the expected message is "hello Bob"
        // directly followed by that phrase, with nothing in between.
        val phrase = phrases.getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString()
        phrases.getChildAt(0).tap()
        AppTestEnv.idleUntil { written().last() == "hello Bob$phrase" }

        // Leaving leaves the server room and the IM room, and closes the page.
        page.requireView().findViewById<android.view.View>(R.id.btLeave).tap()
        // A var, so the polling lambda can keep the dialog it finds; the wait ends only once the
        // dialog's view exists, so requireView below cannot throw.
        var confirm: AlertDialog? = null
        AppTestEnv.idleUntil { confirm = page.childFragmentManager.fragments.filterIsInstance<AlertDialog>().firstOrNull(); confirm?.view != null }
        confirm!!.requireView().findViewById<android.view.View>(R.id.btnRight).tap()
        // The three waits run in turn: backend membership first, then the IM room, then the
        // navigation destination.
        AppTestEnv.idleUntil { room()!!.members.containsKey(a.uid).not() }
        AppTestEnv.idleUntil { !ImServer.get().inRoom(a.uid.toString(), imRoom) }
        AppTestEnv.idleUntil { host.findNavController(R.id.nativePageContainer).currentDestination?.id != R.id.circleChatActivity }
    }
}
