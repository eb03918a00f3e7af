/*
 * Drives TagListActivity as Alice after seeding the backend through TagRepositoryImpl: Bob and
 * Carl each add a tag, and Alice begins a tag chat with Carl. Each activity that a tap starts is
 * rebuilt from its captured intent. The flow goes from the tag list to the tag's users and then to
 * a profile intent. It then returns to the tag list's chat rows. Only Bob is expected among the
 * tapped tag's users, and the profile and chat intents are each checked for the right uid.
 */
package com.belrozo.zone.chat

import androidx.recyclerview.widget.RecyclerView
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.repository.impl.TagRepositoryImpl
import com.belrozo.zone.R
import com.belrozo.zone.application.init.AppInitProvider
import com.belrozo.zone.chat.adapter.TagHotUserAdapter
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.imLogin
import com.belrozo.zone.testing.piled
import com.belrozo.zone.testing.row
import com.belrozo.zone.testing.tap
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

/** The tag list opens a tag's users; one of them opens as a profile, and a tag chat opens the chat. */
@RunWith(RobolectricTestRunner::class)
class TagChatTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /**
     * Builds a new repository on every call, using the app's Hilt user HTTP client; each use below
     * comes right after the signUp of the account making it.
     */
    private fun tags() = TagRepositoryImpl(EntryPoints.get(AppTestEnv.app, AppInitProvider::class.java).getUserHttpClient())

    @Test
    fun tagListToTagUsersToChat() {
        val b = AppTestEnv.signUp("tag-b", "Bob")
        tags().addTag(hashMapOf("tagId" to "3")).await() // Bob likes Movies
        val c = AppTestEnv.signUp("tag-c", "Carl")
        tags().addTag(hashMapOf("tagId" to "4")).await() // Carl likes Travel
        val a = AppTestEnv.signUp("tag-a", "Alice", 2)
        tags().beginTagChat(hashMapOf("uid" to c.uid.toString())).await() // Alice said hi to Carl before
        AppTestEnv.imLogin(a.uid)

        val list = Robolectric.buildActivity(TagListActivity::class.java).setup().get()
        val tagRows = list.findViewById<RecyclerView>(R.id.tagRecyclerView)
        tagRows.row("\uD83C\uDFACMovies").tap() // a tap on the tag
        val tagIntent = AppTestEnv.startedUntil { it.component?.className == TagHotUserActivity::class.java.name }.last()

        val tagUsers = Robolectric.buildActivity(TagHotUserActivity::class.java, tagIntent).setup().get()
        val userRows = tagUsers.findViewById<RecyclerView>(R.id.tagUserRecycler)
        userRows.row("Bob")
        // Carl's tag is not the one tapped, so the adapter holds Bob alone.
        assertEquals(listOf("Bob"), (userRows.adapter as TagHotUserAdapter).data.map { it.info.name })
        assertEquals(emptyList<String>(), userRows.piled())
        userRows.row("Bob").tap()
        // The profile intent is found by its user_info extra rather than by a class name.
        val profile = AppTestEnv.startedUntil { it.getSerializableExtra("user_info") != null }.last()
        assertEquals(b.uid, (profile.getSerializableExtra("user_info") as RelationUserInfo).info.uid)

        // The tag chats so far are listed under the tags; a tap opens that chat.
        val chats = list.findViewById<RecyclerView>(R.id.chatRecyclerView)
        // The chat rows belong to TagListActivity, which stays built while the other activities
        // are checked, so Carl's row comes from Alice's earlier beginTagChat.
        chats.row("Carl")
        assertEquals(emptyList<String>(), chats.piled())
        chats.row("Carl").tap()
        val chat = AppTestEnv.startedUntil { it.component?.className == ChatActivity::class.java.name }.last()
        assertEquals(c.uid, (chat.getSerializableExtra("optUser") as RelationUserInfo).info.uid)
    }
}
