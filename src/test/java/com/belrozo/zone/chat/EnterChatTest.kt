/*
 * Checks EnterChatController.enter called from MainActivity with Alice's uid and the source
 * "test". The call must end in a started ChatActivity intent. The wait polls both the
 * application's and the activity's started-activity queues and passes 30_000 to idleUntil. The
 * intent's extras are then checked for Alice's name and uid, no friend relation, and the "from"
 * value.
 */
package com.belrozo.zone.chat

import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.zone.chat.enter.EnterChatController
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.testing.AppTestEnv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Opening a chat by uid looks the user up and opens the private chat with them. */
@RunWith(RobolectricTestRunner::class)
class EnterChatTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun enterByUidOpensTheChatWithThatUser() {
        val a = AppTestEnv.signUp("enter-a", "Alice", 2)
        AppTestEnv.signUp("enter-b", "Bob")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        EnterChatController.enter(main, a.uid, "test")
        var next: android.content.Intent? = null
        AppTestEnv.idleUntil(30_000) {
            // nextStartedActivity removes the intent it returns, so each poll consumes one intent
            // and any intent that is not for ChatActivity is dropped.
            next = shadowOf(AppTestEnv.app).nextStartedActivity ?: shadowOf(main).nextStartedActivity
            next?.component?.className == ChatActivity::class.java.name
        }
        val user = next!!.getSerializableExtra("optUser") as RelationUserInfo
        assertEquals("Alice", user.info.name)
        assertEquals(a.uid, user.info.uid)
        assertEquals(RelationUserInfo.FriendRelationEnum.NONE.value, user.relation)
        assertEquals("test", next!!.getStringExtra("from"))
    }
}
