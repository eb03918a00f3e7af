/*
 * Tests the friend request page inside UnityPlayerActivity's nav host, with pending requests to
 * Alice from Bob, Carl and Dan. The page is opened by navigating to friendRequestFragment and is
 * found as the child manager's primary navigation fragment. Its adapter's data is the source for
 * every name check. The local batch helper repeats one pattern: tap a mode button, tick a row,
 * wait for the list to settle, confirm with btAgreeOrRefuse, then wait for the list to shrink.
 * Accept all ends the flow, and the backend friend map for Alice must then hold Bob and Dan but
 * not the refused Carl.
 */
package com.belrozo.zone.chat

import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.stub.backend.BackendStub
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.FriendRequestUserAdapter
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.awaitIdle
import com.belrozo.zone.testing.addFriend
import com.belrozo.zone.testing.piledOverGame
import com.belrozo.zone.testing.row
import com.belrozo.zone.testing.tap
import com.prilatec.unityplugin.TestDDUnityPluginApplication
import com.prilatec.unityplugin.unity.UnityPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Friend requests are listed; some are accepted and some rejected in batch mode, the rest all at once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestDDUnityPluginApplication::class)
class FriendRequestTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun acceptSomeRejectOthersAndAcceptTheRest() {
        val a = AppTestEnv.signUp("req-a", "Alice", 2)
        // associateWith keeps the names in order; each account calls addFriend(a.uid) right after
        // its own signUp, so each of the three has acted toward Alice before she signs up again.
        val uids = listOf("Bob", "Carl", "Dan").associateWith { name ->
            AppTestEnv.signUp("req-$name", name).uid.also { AppTestEnv.addFriend(a.uid) }
        }
        // Alice is signed up again with her original key only after all three requests exist, and
        // before the page is opened.
        AppTestEnv.signUp("req-a", "Alice", 2)
        val host = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        val nav = host.findNavController(R.id.nativePageContainer)
        nav.navigate(R.id.friendRequestFragment)
        val shown = host.supportFragmentManager.findFragmentById(R.id.nativePageContainer)!!.childFragmentManager
        AppTestEnv.idleUntil { (shown.primaryNavigationFragment as? FriendRequestFragment)?.view != null }
        val page = shown.primaryNavigationFragment as FriendRequestFragment
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rvUsers)
        val adapter = rows.adapter as FriendRequestUserAdapter
        // Sorted, so the checks do not depend on the order in which the adapter lists the
        // requests.
        fun names() = adapter.data.map { it.info.name }.sorted()
        rows.row("Dan")
        assertEquals(listOf("Bob", "Carl", "Dan"), names())
        assertEquals(emptyList<String>(), rows.piledOverGame())

        val refresh = page.requireView().findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.srlFriendRequest)
        fun batch(button: Int, name: String, left: Int) {
            // Each batch waits for the refresh layout to be idle before it taps the mode button.
            refresh.awaitIdle()
            page.requireView().findViewById<View>(button).tap()
            rows.row(name).tap()
            AppTestEnv.idleUntil { !rows.hasPendingAdapterUpdates() && !rows.isAnimating } // the row has redrawn with its box ticked
            assertEquals(emptyList<String>(), rows.piledOverGame())
            page.requireView().findViewById<View>(R.id.btAgreeOrRefuse).tap()
            // left is the count expected after confirming: 3 − 1 = 2 after accepting Bob, then 2 −
            // 1 = 1 after refusing Carl.
            AppTestEnv.idleUntil { names().size == left }
        }
        batch(R.id.btGoAgree, "Bob", 2)
        batch(R.id.btGoRefuse, "Carl", 1)
        assertEquals(listOf("Dan"), names())

        // Accepting all leaves nothing to process: the page goes back to the page it came from.
        rows.row("Dan")
        page.requireView().findViewById<View>(R.id.btAgreeAll).tap()
        AppTestEnv.idleUntil { nav.currentDestination?.id == R.id.unityMainSensorFragment }
        // The store is read inside a lock on the store itself. Bob was accepted in batch mode and
        // Dan by accept all, so the set must be exactly those two.
        assertEquals(setOf(uids["Bob"], uids["Dan"]), synchronized(BackendStub.store!!) { BackendStub.store!!.friends[a.uid]!!.keys.toSet() })
    }
}
