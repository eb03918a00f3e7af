/*
 * Has Bob say hi to Alice through a TagRepositoryImpl built on the app's Hilt user HTTP client,
 * then opens TempleChatContractActivity after Alice signs up again and logs in to IM. The wait
 * lays the list out by hand on each poll until the first row names Bob. The row's add button must
 * create an apply entry keyed by Alice's and Bob's uids in the backend store. A tap on the row
 * must then start ChatActivity with Bob as optUser.
 */
package com.belrozo.zone.chat

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.repository.impl.TagRepositoryImpl
import com.belrozo.stub.backend.BackendStub
import com.belrozo.zone.R
import com.belrozo.zone.application.init.AppInitProvider
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.imLogin
import com.belrozo.zone.testing.AppTestEnv.await
import com.belrozo.zone.testing.startedUntil
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The say-hi list shows who said hi through a tag; its button asks them to be friends, a tap opens the chat. */
@RunWith(RobolectricTestRunner::class)
class SayHiListTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun sayHiListAddsFriendAndOpensChat() {
        val a = AppTestEnv.signUp("hi-a", "Alice", 2)
        val b = AppTestEnv.signUp("hi-b", "Bob")
        // The repository call is made while Bob is the last account signed up, before Alice signs
        // up again.
        TagRepositoryImpl(EntryPoints.get(AppTestEnv.app, AppInitProvider::class.java).getUserHttpClient())
            .beginTagChat(hashMapOf("uid" to a.uid.toString())).await() // Bob says hi to Alice
        AppTestEnv.signUp("hi-a", "Alice", 2)
        AppTestEnv.imLogin(a.uid)

        val list = Robolectric.buildActivity(TempleChatContractActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.rvSayHiList)
        var row: View? = null
        AppTestEnv.idleUntil {
            // Measure and layout are repeated on each poll, so a row bound after the data arrives
            // can be found by its adapter position.
            rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
            row = rows.findViewHolderForAdapterPosition(0)?.itemView
            row?.findViewById<TextView>(R.id.tvChatName)?.text == "Bob"
        }
        row!!.findViewById<View>(R.id.btnAdd).performClick()
        // The key is the pair of Alice's uid and Bob's uid, in that order.
        AppTestEnv.idleUntil { BackendStub.store!!.applies.containsKey(a.uid to b.uid) }
        row!!.performClick()
        val next = AppTestEnv.startedUntil { it.component?.className == ChatActivity::class.java.name }.last()
        assertEquals(b.uid, (next.getSerializableExtra("optUser") as RelationUserInfo).info.uid)
    }
}
