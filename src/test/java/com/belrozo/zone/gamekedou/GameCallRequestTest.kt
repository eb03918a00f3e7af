package com.belrozo.zone.gamekedou

import android.Manifest
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.data.constant.UrlConstants
import com.belrozo.data.websocket.model.ConnectChatModel
import com.belrozo.zone.R
import com.belrozo.stub.backend.BackendStub
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.AppTestEnv.idleUntil
import com.belrozo.zone.testing.piled
import com.belrozo.zone.testing.tap
import com.belrozo.zone.testing.unseen
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.zego.zegoliveroom.ZegoLiveRoom
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

/**
 * Under Robolectric a WebView runs no JavaScript: the page's side is played through the bridge
 * stand-in (postMessage, as the page's callHandler posts; what native sends the page is read from
 * the "javascript:" URLs the web view is handed, every one kept by [PageUrls]).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GameCallRequestTest.PageUrls::class])
class GameCallRequestTest {
    /** Keeps every URL a web view is handed, as the page would run them, in order. */
    @Implements(WebView::class)
    class PageUrls : ShadowWebView() {
        val all = mutableListOf<String>()
        @Implementation
        override fun loadUrl(url: String) { all += url; super.loadUrl(url) }
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /** The game page as its host shows it, loaded, with the socket's "connected" status handed to it. */
    private fun openGamePage(uid: Int): Pair<KedouGameFragment, BridgeWebView> {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val game = KedouGameFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, game).commitNow()
        val web = game.requireView().findViewById<BridgeWebView>(R.id.jsWebView)
        val page = shadowOf(web)
        assertEquals(UrlConstants.gameKedouIp + "/bin/index.html?userId=$uid", page.lastLoadedUrl)
        page.webViewClient.onPageFinished(web, page.lastLoadedUrl)
        val urls = Shadow.extract<PageUrls>(web).all
        idleUntil { urls.any { it.replace("\\", "").let { "js_socketStatus" in it && "\"status\":2" in it } } }
        return game to web
    }

    private fun BridgeWebView.pageCalls(handler: String, data: String) =
        postMessage(JSONObject().put("handlerName", handler).put("data", data).toString())

    /** The streams a newcomer to the voice room would find there. */
    private fun streamsIn(room: String): List<String> {
        var found: List<String>? = null
        val probe = ZegoLiveRoom().apply { initSDK(0, ByteArray(0)) {} }
        probe.loginRoom(room, 2) { _, streams -> found = streams.orEmpty().map { it.streamID } }
        idleUntil { found != null }
        probe.logoutRoom()
        return found!!
    }

    /** The page moves the player into a circle (socket circle_enter) and out of it (circle_exit). */
    @Test
    fun circleEnterAndExitMoveTheUserInAndOutOfTheVoiceRoom() {
        AppTestEnv.startBackend()
        val me = AppTestEnv.signUp("circle-user", "Mover")
        shadowOf(AppTestEnv.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val (game, web) = openGamePage(me.uid)
        val controls = game.requireView().findViewById<View>(R.id.clCallControl)

        web.pageCalls("app_socketSendMessage", """{"cmd":"player_move","msgId":"m1","data":{"x":10,"y":10,"r":0}}""")
        idleUntil { controls.visibility == View.VISIBLE }
        idleUntil { streamsIn("c0_0") == listOf("c0_0_${me.uid}") }

        web.pageCalls("app_socketSendMessage", """{"cmd":"player_move","msgId":"m2","data":{"x":200,"y":10,"r":0}}""")
        idleUntil { streamsIn("c0_0").isEmpty() }
    }

    /** The greeting input sends to the public screen; closing the game page closes its socket: the server takes the player out of its circle. */
    @Test
    fun closingTheGamePageTakesThePlayerOutOfTheGame() {
        AppTestEnv.startBackend()
        val me = AppTestEnv.signUp("leaving-user", "Leaver")
        val (game, web) = openGamePage(me.uid)
        web.pageCalls("app_socketSendMessage", """{"cmd":"player_move","msgId":"m1","data":{"x":10,"y":10,"r":0}}""")
        val player = BackendStub.store!!.users[me.uid]!!
        idleUntil { player.circleId == "c0_0" }
        // a new player is greeted 1 s after the page loads (a post that outlives the page: it is waited for)
        idleUntil { game.childFragmentManager.findFragmentByTag("MainSendMessageDialog") != null }
        // what the player types there goes to the page's public screen
        val greeting = (game.childFragmentManager.findFragmentByTag("MainSendMessageDialog") as DialogFragment).dialog!!
        greeting.findViewById<android.widget.EditText>(R.id.etInput).setText(" hi all ")
        greeting.findViewById<View>(R.id.btSend).performClick()
        idleUntil { BackendStub.store!!.publicTexts["hi all"] == 1 }
        game.parentFragmentManager.beginTransaction().remove(game).commitNow()
        idleUntil { player.circleId == null }
    }

    /** The caller's own side: a call request the page sends is shown from the router (style 0) and refusing it withdraws it. */
    @Test
    fun myPendingRequestIsShownAndWithdrawn() {
        AppTestEnv.startBackend()
        val target = AppTestEnv.signUp("pending-target", "Target")
        val me = AppTestEnv.signUp("pending-caller", "Asker")
        val (game, web) = openGamePage(me.uid)
        web.pageCalls("app_socketSendMessage", """{"cmd":"request_chat","msgId":"q1","data":{"uid":${target.uid},"chatType":1,"op":0}}""")
        val pending = BackendStub.store!!.callRequests
        idleUntil { synchronized(BackendStub.store!!) { pending.any { it.from == me.uid && it.to == target.uid } } }

        web.pageCalls("app_UIRouter", """{"url":"/chatRequestList","param":{"chatType":1,"style":0}}""")
        var mine: android.app.Dialog? = null
        idleUntil {
            mine = (game.childFragmentManager.findFragmentByTag("MyCallRequestInfoDialog") as DialogFragment?)?.dialog
            mine?.findViewById<android.widget.TextView>(R.id.tvName)?.text == "Target"
        }
        mine!!.findViewById<View>(R.id.btRefuse).tap()
        idleUntil { synchronized(BackendStub.store!!) { pending.none { it.from == me.uid } } }
    }

    /** The voice debug screen logs in to the typed room, publishes there, and logs out. */
    @Test
    fun voiceDebugScreenLogsInAndOut() {
        AppTestEnv.startBackend()
        AppTestEnv.signUp("zego-debug", "Tester")
        shadowOf(AppTestEnv.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Robolectric.buildActivity(ZegoVoiceDebugActivity::class.java).setup().get()
        assertEquals(emptyList<String>(), screen.window.decorView.piled())
        screen.findViewById<EditText>(R.id.etRoomId).setText(" room9 ")
        screen.findViewById<View>(R.id.btnLoginRoom).tap()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the user waits for the room before pushing
        screen.findViewById<EditText>(R.id.etPushStreamId).setText("room9_s")
        screen.findViewById<View>(R.id.btPush).tap()
        idleUntil { streamsIn("room9") == listOf("room9_s") }
        screen.findViewById<View>(R.id.btnLogoutRoom).tap()
        idleUntil { streamsIn("room9").isEmpty() }
    }

    /** The game page loads, socket status reaches it, its router opens the request list, accept opens the voice call, leaving it ends the chat. */
    @Test
    fun pageOpensRequestListAndAcceptingOpensTheVoiceCall() {
        val port = AppTestEnv.startBackend()
        val caller = AppTestEnv.signUp("game-caller", "Caller")
        val me = AppTestEnv.signUp("game-callee", "Callee", 0)
        // the other player asks for a voice chat over its own game socket
        val callerHeard = mutableListOf<String>()
        val ws = OkHttpClient().newWebSocket(Request.Builder().url("ws://127.0.0.1:$port/game/websocket")
            .header("uid", caller.uid.toString()).header("sessionid", caller.sessionid).build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) { synchronized(callerHeard) { callerHeard += text } }
            })
        ws.send("""{"cmd":"request_chat","msgId":"r1","data":{"uid":${me.uid},"chatType":1,"op":0}}""")
        idleUntil { synchronized(callerHeard) { callerHeard.any { "\"request_chat\"" in it } } }

        val (game, web) = openGamePage(me.uid)
        assertEquals(emptyList<String>(), game.requireView().unseen(R.id.btRefreshWebView))

        web.pageCalls("app_UIRouter", """{"url":"/chatRequestList","param":{"chatType":1,"style":1}}""")
        var rows: RecyclerView? = null
        idleUntil {
            val dialog = game.childFragmentManager.findFragmentByTag("CallRequestListDialog") as DialogFragment?
            rows = dialog?.dialog?.findViewById(R.id.rvUsers)
            rows?.run { measure(0, 0); layout(0, 0, 1080, 1920); childCount == 1 } == true
        }
        assertEquals(emptyList<String>(), rows!!.rootView.unseen(R.id.btRefuseAll))
        rows!!.getChildAt(0).findViewById<View>(R.id.btAccept).performClick()

        var voice: android.content.Intent? = null
        idleUntil { voice = shadowOf(AppTestEnv.app).nextStartedActivity; voice != null }
        assertEquals(VoiceCallActivity::class.java.name, voice!!.component!!.className)
        val chat = voice!!.getSerializableExtra("data") as ConnectChatModel
        assertEquals(caller.uid, chat.user.uid)
        assertTrue(synchronized(callerHeard) { callerHeard.any { "\"start_chat\"" in it && chat.roomId in it } })

        // the call screen joins the room and publishes; leaving it ends the chat for the caller too
        shadowOf(AppTestEnv.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val call = Robolectric.buildActivity(VoiceCallActivity::class.java, voice).setup().get()
        idleUntil { streamsIn(chat.roomId) == listOf(chat.pushStreamId) }
        assertEquals(emptyList<String>(), call.window.decorView.piled())
        call.findViewById<View>(R.id.btClose).tap()
        var leave: View? = null
        idleUntil { leave = (call.supportFragmentManager.findFragmentByTag("AlertDialog") as DialogFragment?)?.dialog?.findViewById(R.id.btnRight); leave != null }
        leave!!.tap()
        idleUntil { synchronized(callerHeard) { callerHeard.any { "\"push_end_chat\"" in it && chat.roomId in it } } }
        assertTrue(call.isFinishing && streamsIn(chat.roomId).isEmpty())
        ws.close(1000, null)
    }
}
