/*
 * Drives the scripted login chat from start to finish. Each answer is typed into the edit field
 * and sent with the go button. The test then waits until the expected system reply is the newest
 * chat entry. A bad answer draws an error, "B" draws the sex question and sets the snap-chat login
 * type, and tapping the drawn Female option answers "b" and starts SignInActivity.
 */
package com.belrozo.zone.login

import android.widget.EditText
import com.belrozo.zone.R
import com.belrozo.zone.login.chain.LoginChainModel
import com.belrozo.zone.login.view.LoginRecycleView
import com.belrozo.zone.login.view.adapter.LoginAdapter
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.piled
import com.belrozo.zone.testing.row
import com.belrozo.zone.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZoneLoginChatTest {
    @Test
    fun scriptedLoginPicksAWayAndASex() {
        val activity = Robolectric.buildActivity(ZoneLoginActivity::class.java).setup().get()
        val chat = (activity.findViewById<LoginRecycleView>(R.id.view_recycle_view).adapter as LoginAdapter).list
        val edit = activity.findViewById<EditText>(R.id.ed_editText)
        // The wait in say needs two things: some entry matches thenShown, and the last entry is
        // the last match by identity, so an older matching reply cannot end it early. chat.any
        // runs first, so last() is never reached on an empty list.
        fun say(text: String, thenShown: (LoginChainModel) -> Boolean) {
            edit.setText(text)
            activity.findViewById<android.view.View>(R.id.btn_go).tap()
            AppTestEnv.idleUntil { chat.any(thenShown) && chat.last() === chat.last { thenShown(it) } }
        }
        AppTestEnv.idleUntil { chat.any { it.type == LoginConstants.LOGIN_SYSTEM_WAY } }
        say("x") { it.type == LoginConstants.LOGIN_SYSTEM_ERROR }
        say("B") { it.type == LoginConstants.LOGIN_SYSTEM_SEX }
        // Only one info entry may exist; single throws on zero or several.
        assertEquals(LoginConstants.TYPE_SNAP_CHAT, chat.single { it.type == LoginConstants.LOGIN_SYSTEM_INFO }.loginType)
        // the sex question's options as drawn: tapping Female answers "b", as typing it would
        val list = activity.findViewById<LoginRecycleView>(R.id.view_recycle_view)
        val female = list.row("b: Female").findViewById<android.view.View>(R.id.llFemaleLayout)
        AppTestEnv.idleUntil { (0 until list.childCount).all { list.getChildAt(it).translationY == 0f } } // each message has slid into place
        assertEquals(emptyList<String>(), female.piled())
        female.tap()
        var next: android.content.Intent? = null
        AppTestEnv.idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(SignInActivity::class.java.name, next!!.component!!.className)
        // The tap is recorded as a typed self message, so the answers read x, B, b in order.
        assertEquals(listOf("x", "B", "b"), chat.filter { it.type == LoginConstants.LOGIN_SELF_TEXT }.map { it.content })
    }
}
