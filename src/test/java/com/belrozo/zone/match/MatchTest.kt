/*
 * Checks cafe matching over the match websocket. Two raw OkHttp clients, one for A and one for B,
 * use up 19 of A's daily matches. MainActivity's cafe tab, signed in as A, then matches with B's
 * raw client under a male-only filter. The test then reads the view model's counters, leaves the
 * chat, and expects the limit dialog on the next tap. Sockets opened by matchSocket are kept in
 * sockets and cancelled before the backend stops.
 */
package com.belrozo.zone.match

import android.graphics.Rect
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.belrozo.data.model.user.UserLoginData
import com.belrozo.framework.dialog.AlertDialog
import com.belrozo.zone.R
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.main.TabFactory
import com.belrozo.zone.match.chat.MatchChatDialog
import com.belrozo.zone.match.dialog.MatchFilterDialog
import com.belrozo.zone.match.dialog.MatchFilterType
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.piled
import com.belrozo.zone.testing.tap
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MatchTest {
    /**
     * The backend's port, set in setUp, so matchSocket can reach the websocket on 127.0.0.1.
     */
    private var port = 0
    /**
     * Every socket opened by matchSocket, so tearDown can cancel each one.
     */
    private val sockets = ArrayList<WebSocket>()

    @Before
    fun setUp() {
        port = AppTestEnv.startBackend()
    }

    @After
    fun tearDown() {
        // Sockets are cancelled before the backend stops, so no client is still talking to a
        // server that is gone.
        sockets.forEach { it.cancel() }
        AppTestEnv.stopBackend()
    }

    /** A raw match-socket client signed in as [user]; its frames queue up in the returned queue. */
    private fun matchSocket(user: UserLoginData): Pair<WebSocket, LinkedBlockingQueue<JSONObject>> {
        val frames = LinkedBlockingQueue<JSONObject>()
        // The uid and sessionid headers sign the socket in as user.
        val request = Request.Builder().url("ws://127.0.0.1:$port/websocket")
            .addHeader("uid", user.uid.toString()).addHeader("sessionid", user.sessionid).build()
        val ws = OkHttpClient().newWebSocket(request, object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // Each text frame is parsed as JSON and queued for next to read.
                frames.add(JSONObject(text))
            }
        })
        sockets.add(ws)
        return ws to frames
    }

    /**
     * Skips frames of other codes, and those frames are lost. Each poll waits at most 10 seconds,
     * and an empty poll fails with an error naming the code.
     */
    private fun LinkedBlockingQueue<JSONObject>.next(code: Int): JSONObject {
        while (true) {
            val frame = poll(10, TimeUnit.SECONDS) ?: error("no frame $code")
            if (frame.getInt("code") == code) return frame
        }
    }

    /**
     * msgId uses System.nanoTime so each start request gets a different id.
     */
    private fun WebSocket.startMatch() = send("{\"code\":1001,\"msgId\":\"t${System.nanoTime()}\",\"msgType\":0,\"data\":{\"expectGender\":-1}}")

    @Test
    fun cafeMatchWithFilterThenDailyLimit() {
        val b = AppTestEnv.signUp("match-b", "Bob", sex = 1)
        val a = AppTestEnv.signUp("match-a", "Ann", sex = 2)
        // 19 of A's 20 daily matches are used up by raw clients of A and B
        val (rawA, framesA) = matchSocket(a)
        val (rawB, framesB) = matchSocket(b)
        // Each round waits for both 101001 answers before the next round starts, so the 19 matches
        // never overlap.
        repeat(19) {
            rawA.startMatch()
            rawB.startMatch()
            framesA.next(101001)
            framesB.next(101001)
        }
        // Only A's raw client is closed; rawB stays open to be matched with the app later.
        rawA.close(1000, null)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewPager>(R.id.viewPager).currentItem = TabFactory.INDEX_CAFE
        AppTestEnv.idleUntil { main.supportFragmentManager.fragments.any { it is MatchFragment && it.view != null } }
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<MatchFragment>().single()
        val vm = fragment.matchViewModel
        // After 19 of 20 matches, one is left for today; the filter count starts at 3 here.
        AppTestEnv.idleUntil { vm.todayLimitMatch.value == 1 && vm.filterRemainTime.value == 3 }

        // the cafe as drawn: the call to tap, the filter and the chairs, none over another (my seat lies on my chair)
        val cafe = fragment.requireView()
        assertTrue(cafe.findViewById<View>(R.id.tv_blackboard_begin).getGlobalVisibleRect(Rect()))
        // iv_me_avatar is excluded from the overlap check, as the avatar lies on its chair by
        // design.
        assertEquals(emptyList<String>(), cafe.piled(R.id.iv_me_avatar))

        // the filter dialog: male only, done starts the match
        cafe.findViewById<View>(R.id.layoutFilter).tap()
        AppTestEnv.idleUntil { fragment.childFragmentManager.fragments.any { it is MatchFilterDialog && it.view != null } }
        val filter = fragment.childFragmentManager.fragments.filterIsInstance<MatchFilterDialog>().single()
        assertEquals(emptyList<String>(), filter.requireView().piled())
        filter.requireView().findViewById<View>(R.id.optionMale).tap()
        filter.requireView().findViewById<View>(R.id.llDone).tap()
        assertEquals(MatchFilterType.MALE, vm.filterType.value)

        // B asks again, and the only other client waiting now is the app's A.
        rawB.startMatch()
        AppTestEnv.idleUntil { vm.matchSuccessState.value != null }
        assertEquals(b.uid, vm.matchSuccessState.value!!.matcher!!.uid)
        assertEquals(a.uid, framesB.next(101001).getJSONObject("data").getJSONObject("matcher").getInt("uid"))
        // This match uses the last daily match (1 to 0) and one filter use (3 to 2).
        assertEquals(0, vm.todayLimitMatch.value)
        assertEquals(2, vm.filterRemainTime.value)
        AppTestEnv.idleUntil { (main.supportFragmentManager.findFragmentByTag(MatchChatDialog::class.java.simpleName) as? MatchChatDialog)?.view != null }

        // leaving the chat brings the cafe back; past the daily limit a tap shows the limit dialog instead of matching
        val chat = main.supportFragmentManager.findFragmentByTag(MatchChatDialog::class.java.simpleName) as MatchChatDialog
        chat.requireView().findViewById<View>(R.id.btnLeave).tap()
        AppTestEnv.idleUntil { chat.childFragmentManager.fragments.any { it is AlertDialog && it.view != null } }
        chat.childFragmentManager.fragments.filterIsInstance<AlertDialog>().single().requireView().findViewById<View>(R.id.btnLeft).tap()
        // The wait also needs the cafe view enabled again, or the tap below would be dropped.
        AppTestEnv.idleUntil { main.supportFragmentManager.findFragmentByTag(MatchChatDialog::class.java.simpleName) == null && cafe.isEnabled }
        cafe.tap()
        // The tag "AlertDialog" is where the limit dialog is expected to appear.
        AppTestEnv.idleUntil { fragment.childFragmentManager.findFragmentByTag("AlertDialog") is AlertDialog }
        assertNotNull(fragment.childFragmentManager.findFragmentByTag("AlertDialog"))
    }
}
