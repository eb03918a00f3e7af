/*
 * Exercises the 1:1 match chat against the test backend and IM server, with Ann (A) signed in and
 * Bob (B) as the peer. setUp signs up B and then A, builds MainActivity and logs A into IM, so
 * every step acts as A. tearDown tears down the activity before the backend. openChat opens the
 * chat with a chosen number of seconds left, and held reads back the custom messages A's side
 * holds with B; each test checks what reached the peer this way. One test follows typed text until
 * the timer's alert, the other a finger-guess round whose result row leads to a sent voice
 * message.
 */
package com.belrozo.zone.match

import android.Manifest
import android.media.MediaRecorder
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import com.belrozo.data.config.AppConfigManager
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.im.IMCafeTextModel
import com.belrozo.data.model.im.IMFingerGuessResultModel
import com.belrozo.data.model.im.IMVoiceModel
import com.belrozo.data.model.im.system.IMFingerGuessGameChooseModel
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.model.user.UserLoginData
import com.belrozo.framework.dialog.AlertDialog
import com.belrozo.zone.R
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.match.chat.MatchChatDialog
import com.belrozo.zone.match.dialog.FingerGuessGameDialog
import com.belrozo.zone.match.dialog.VoiceSendDialog
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.history
import com.belrozo.zone.testing.imLogin
import com.belrozo.zone.testing.piled
import com.belrozo.zone.testing.row
import com.belrozo.zone.testing.tap
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.stub.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaRecorder
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MatchChatTest.Mic::class])
class MatchChatTest {
    /** The microphone: what was recorded is in the recorder's output file once it stops, as on a device. */
    @Implements(MediaRecorder::class)
    class Mic : ShadowMediaRecorder() {
        /**
         * Lets super.stop() run first, then writes a 64-byte file at the output path, so the voice
         * dialog finds a recorded file to upload.
         */
        @Implementation
        override fun stop() {
            super.stop()
            File(outputPath).writeBytes(ByteArray(64))
        }
    }

    /**
     * Filled in setUp; a's uid is the IM account and b's uid the chat peer.
     */
    private lateinit var a: UserLoginData
    private lateinit var b: UserLoginData
    /**
     * Kept so tearDown can drive the activity through pause, stop and destroy.
     */
    private lateinit var screen: org.robolectric.android.controller.ActivityController<MainActivity>
    /**
     * Read through screen each time, so it always gives the current MainActivity instance.
     */
    private val main get() = screen.get()

    @Before
    fun setUp() {
        AppTestEnv.startBackend()
        b = AppTestEnv.signUp("cafe-b", "Bob", sex = 1)
        // A signs up last, so the app's account is A when MainActivity is built on the next line.
        a = AppTestEnv.signUp("cafe-a", "Ann", sex = 2)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // IM login comes after the activity is set up; held reads A's history with B from this
        // login.
        AppTestEnv.imLogin(a.uid)
    }

    @After
    fun tearDown() {
        screen.pause().stop().destroy() // the chat's countdown runs on its own timer thread until the screen goes
        AppTestEnv.stopBackend()
    }

    /** Opens the 1:1 chat with B as the cafe does on a match, with [secondsLeft] seconds left. */
    private fun openChat(secondsLeft: Int): MatchChatDialog {
        val user = UserInfo().apply { uid = b.uid; name = "Bob"; sex = 1 }
        // The chat start is backdated so the 180-second window has secondsLeft remaining: with
        // secondsLeft = 3, created is now minus 177 seconds.
        val created = (AppConfigManager.getServerTime() / 1000).toInt() - (180 - secondsLeft)
        MatchChatDialog.show(main, user, 180, created)
        // The wait ends only once the dialog's view exists, so callers can call requireView right
        // away.
        AppTestEnv.idleUntil { (main.supportFragmentManager.findFragmentByTag("MatchChatDialog") as? MatchChatDialog)?.view != null }
        return main.supportFragmentManager.findFragmentByTag("MatchChatDialog") as MatchChatDialog
    }

    /** Custom messages of [type] A's side of the IM stand-in holds with B. */
    private fun held(type: Int) = AppTestEnv.history(b.uid.toString())
        .mapNotNull { (it.attachment as? NIMCustomAttachment)?.takeIf { at -> at.type == type }?.data }

    @Test
    fun typedTextReachesThePeerUntilTheTimerEnds() {
        // Three seconds is enough to send one message and then see the timer's end.
        val chat = openChat(secondsLeft = 3)
        // No send button is tapped here; setting the text is followed by a wait for the text
        // message in A's history.
        chat.requireView().findViewById<EditText>(R.id.editMyChat).setText("hi there")
        AppTestEnv.idleUntil { held(NIMCustomType.cafe_text_msg).isNotEmpty() }
        assertEquals("hi there", (held(NIMCustomType.cafe_text_msg).last() as IMCafeTextModel).text)

        // the timer ends: the add-friend/close alert; close leaves the chat
        AppTestEnv.idleUntil { chat.childFragmentManager.fragments.any { it is AlertDialog && it.view != null } }
        // single throws if the timer raised more than one alert.
        val alert = chat.childFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        alert.requireView().findViewById<View>(R.id.btnLeft).tap()
        AppTestEnv.idleUntil { main.supportFragmentManager.findFragmentByTag("MatchChatDialog") == null }
    }

    @Test
    fun truthGameEndsInAResultRowWhoseLoserSendsAVoice() {
        shadowOf(AppTestEnv.app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // 170 seconds left keeps the timer's alert away for the whole game.
        val chat = openChat(secondsLeft = 170)
        chat.requireView().findViewById<View>(R.id.layoutTruth).tap()
        AppTestEnv.idleUntil { chat.childFragmentManager.fragments.any { it is FingerGuessGameDialog && it.view != null } }
        val game = chat.childFragmentManager.fragments.filterIsInstance<FingerGuessGameDialog>().single()
        // An empty list means no view in the game dialog is piled over another.
        assertEquals(emptyList<String>(), game.requireView().piled())
        game.requireView().findViewById<View>(R.id.arrowhead).tap()

        // B picks cloth for the same round (custom notification 152), which beats A's arrowhead
        val session = chat.fingerGameViewModel.launcherFingerGameStart!!.session
        // The notification is addressed to A's uid and sent from B's uid, so it arrives as B's
        // move in the P2P session.
        val pick = CustomNotification().apply {
            sessionId = a.uid.toString()
            sessionType = SessionTypeEnum.P2P
            content = NIMCustomAttachment(NIMCustomType.finger_guess_game_choose, IMFingerGuessGameChooseModel(1, session, 2)).toJson(true)
        }
        ImServer.get().sendNotification(b.uid.toString(), pick)

        AppTestEnv.idleUntil { held(NIMCustomType.finger_guess_result).isNotEmpty() }
        val result = held(NIMCustomType.finger_guess_result).single() as IMFingerGuessResultModel
        // A's arrowhead is recorded as 3 and B's pick as 2, the value passed in the pick model
        // above.
        assertEquals(3, result.chooseA)
        assertEquals(2, result.chooseB)
        // The result message carries A's uid.
        assertEquals(a.uid, result.uid)
        // The game dialog closes once the result is in.
        AppTestEnv.idleUntil { game.view == null }

        // the drawn result row offers the loser a voice forfeit: the recorder opens with send off
        val list = chat.requireView().findViewById<RecyclerView>(R.id.rvMessage)
        // The row is found once before the wait and again after it, so the tapped view is the one
        // drawn with the updated send status.
        list.row(result.text)
        AppTestEnv.idleUntil { !list.isAnimating } // the row's send status has changed
        val row = list.row(result.text)
        // No view in the chat is piled over another before the voice button is tapped.
        assertEquals(emptyList<String>(), chat.requireView().piled())
        row.findViewById<View>(R.id.btnVoice).tap()
        AppTestEnv.idleUntil { chat.childFragmentManager.fragments.any { it is VoiceSendDialog && it.view != null } }
        val recorder = chat.childFragmentManager.fragments.filterIsInstance<VoiceSendDialog>().single().requireView()
        val send = recorder.findViewById<View>(R.id.btnSent)
        // Send stays disabled until some recording time has passed.
        assertFalse(send.isEnabled)
        // a second into the recording, send sends it to B
        AppTestEnv.idleUntil { recorder.findViewById<TextView>(R.id.tvVoiceDuration).text == "0:01" }
        assertTrue(send.isEnabled)
        assertEquals(emptyList<String>(), recorder.piled())
        send.tap()
        AppTestEnv.idleUntil { held(NIMCustomType.voice_msg).isNotEmpty() }
        val voice = held(NIMCustomType.voice_msg).single() as IMVoiceModel
        // The duration in whole seconds matches the "0:01" shown before send.
        assertEquals(1L, voice.duration)
        assertNotNull(voice.voiceUrl)
    }
}
