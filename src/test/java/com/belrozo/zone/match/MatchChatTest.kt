package com.belrozo.zone.match

import android.view.View
import android.widget.EditText
import com.belrozo.data.config.AppConfigManager
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.model.im.IMCafeTextModel
import com.belrozo.data.model.im.IMFingerGuessResultModel
import com.belrozo.data.model.im.system.IMFingerGuessGameChooseModel
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.model.user.UserLoginData
import com.belrozo.framework.dialog.AlertDialog
import com.belrozo.zone.R
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.match.chat.MatchChatDialog
import com.belrozo.zone.match.dialog.FingerGuessGameDialog
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.history
import com.belrozo.zone.testing.imLogin
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.stub.ImServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MatchChatTest {
    private lateinit var a: UserLoginData
    private lateinit var b: UserLoginData
    private lateinit var screen: org.robolectric.android.controller.ActivityController<MainActivity>
    private val main get() = screen.get()

    @Before
    fun setUp() {
        AppTestEnv.startBackend()
        b = AppTestEnv.signUp("cafe-b", "Bob", sex = 1)
        a = AppTestEnv.signUp("cafe-a", "Ann", sex = 2)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        AppTestEnv.imLogin(a.uid)
    }

    @After
    fun tearDown() {
        screen.pause().stop().destroy() // the chat's countdown runs on its own timer thread until the screen goes
        AppTestEnv.stopBackend()
    }

    /** Opens the 1:1 chat with B as the cafe does on a match, with [leftS] seconds left. */
    private fun openChat(leftS: Int): MatchChatDialog {
        val user = UserInfo().apply { uid = b.uid; name = "Bob"; sex = 1 }
        val created = (AppConfigManager.getServerTime() / 1000).toInt() - (180 - leftS)
        MatchChatDialog.show(main, user, 180, created)
        AppTestEnv.idleUntil { (main.supportFragmentManager.findFragmentByTag("MatchChatDialog") as? MatchChatDialog)?.view != null }
        return main.supportFragmentManager.findFragmentByTag("MatchChatDialog") as MatchChatDialog
    }

    /** Custom messages of [type] A's side of the IM stand-in holds with B. */
    private fun held(type: Int) = AppTestEnv.history(b.uid.toString())
        .mapNotNull { (it.attachment as? NIMCustomAttachment)?.takeIf { at -> at.type == type }?.data }

    @Test
    fun typedTextReachesThePeerUntilTheTimerEnds() {
        val chat = openChat(leftS = 3)
        chat.requireView().findViewById<EditText>(R.id.editMyChat).setText("hi there")
        AppTestEnv.idleUntil { held(2001).isNotEmpty() }
        assertEquals("hi there", (held(2001).last() as IMCafeTextModel).text)

        // the timer ends: the add-friend/close alert; close leaves the chat
        AppTestEnv.idleUntil { chat.childFragmentManager.fragments.any { it is AlertDialog && it.view != null } }
        val alert = chat.childFragmentManager.fragments.filterIsInstance<AlertDialog>().single()
        alert.requireView().findViewById<View>(R.id.btnLeft).performClick()
        AppTestEnv.idleUntil { main.supportFragmentManager.findFragmentByTag("MatchChatDialog") == null }
    }

    @Test
    fun truthGameEndsInAResultMessage() {
        val chat = openChat(leftS = 170)
        chat.requireView().findViewById<View>(R.id.layoutTruth).performClick()
        AppTestEnv.idleUntil { chat.childFragmentManager.fragments.any { it is FingerGuessGameDialog && it.view != null } }
        val game = chat.childFragmentManager.fragments.filterIsInstance<FingerGuessGameDialog>().single()
        game.requireView().findViewById<View>(R.id.stone).performClick()

        // B picks cloth for the same round (custom notification 152)
        val session = chat.fingerGameViewModel.launcherFingerGameStart!!.session
        val pick = CustomNotification().apply {
            sessionId = a.uid.toString()
            sessionType = SessionTypeEnum.P2P
            content = NIMCustomAttachment(152, IMFingerGuessGameChooseModel(1, session, 2)).toJson(true)
        }
        ImServer.get().sendNotification(b.uid.toString(), pick)

        AppTestEnv.idleUntil { held(153).isNotEmpty() }
        val result = held(153).single() as IMFingerGuessResultModel
        assertEquals(1, result.chooseA)
        assertEquals(2, result.chooseB)
        assertEquals(a.uid, result.uid)
        AppTestEnv.idleUntil { game.view == null }
    }
}
