/*
 * Opens ChatActivity as Bob, with Alice passed in the optUser extra as a friend, then opens the
 * GIF dialog from btnGif. It waits for a first page of 20 GIFs and triggers SmartRefreshLayout's
 * load more to reach 40. It then taps the tile at adapter position 30. Finally it reads Alice's
 * session history through AppTestEnv.history and expects exactly one GIF message, whose imgUrl is
 * the tapped item's url.
 */
package com.belrozo.zone.chat

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.im.IMGifModel
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.GifChooseAdapter
import com.belrozo.zone.chat.dialog.GifChooseDialog
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.history
import com.belrozo.zone.testing.imLogin
import com.belrozo.zone.testing.piled
import com.belrozo.zone.testing.tap
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The GIF picker pages through the GIF service and sends the GIF chosen. */
@RunWith(RobolectricTestRunner::class)
class GifChooseTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun pickerPagesAndSendsTheChosenGif() {
        val a = AppTestEnv.signUp("gif-a", "Alice", 2)
        val b = AppTestEnv.signUp("gif-b", "Bob")
        AppTestEnv.imLogin(b.uid)
        val intent = Intent(AppTestEnv.app, ChatActivity::class.java)
            .putExtra("optUser", RelationUserInfo(a.userInfo!!, 0, RelationUserInfo.FriendRelationEnum.FRIEND.value))
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()

        assertEquals(emptyList<String>(), chat.findViewById<android.view.View>(R.id.btnGif).piled())
        chat.findViewById<android.view.View>(R.id.btnGif).tap()
        var dialog: GifChooseDialog? = null
        AppTestEnv.idleUntil {
            dialog = chat.supportFragmentManager.fragments.filterIsInstance<GifChooseDialog>().firstOrNull()
            // The wait needs the dialog, its view and an adapter holding exactly 20 items; any
            // other count keeps it polling.
            dialog?.view?.findViewById<RecyclerView>(R.id.gifRecyclerView)?.adapter?.itemCount == 20
        }
        val list = dialog!!.requireView().findViewById<RecyclerView>(R.id.gifRecyclerView)
        val adapter = list.adapter as GifChooseAdapter
        AppTestEnv.idleUntil { list.childCount > 0 }
        assertEquals(emptyList<String>(), list.piled())
        // autoLoadMore is retried until it returns true, and its effect is awaited on the next
        // line: 20 + 20 = 40 items.
        AppTestEnv.idleUntil { dialog!!.requireView().findViewById<SmartRefreshLayout>(R.id.gifSwipeLayout).autoLoadMore() }
        AppTestEnv.idleUntil { adapter.data.size == 40 }
        // Forty distinct urls means the second page repeats none of the first.
        assertEquals(40, adapter.data.map { it.url }.distinct().size) // the second page follows the first
        // Index 30 lies in the second page, since the first page holds indexes 0 to 19.
        val chosen = adapter.data[30]
        list.scrollToPosition(30) // the person scrolls down to a GIF of the second page
        var tile: android.view.View? = null
        // scrollToPosition only requests a scroll, so the poll waits until the holder at position
        // 30 exists and its view is attached to the list before tapping it.
        AppTestEnv.idleUntil { tile = list.findViewHolderForAdapterPosition(30)?.itemView; tile?.parent == list }
        tile!!.tap()

        // mapNotNull with safe casts skips any message in the session that is not a GIF.
        fun sent() = AppTestEnv.history(a.uid.toString()).mapNotNull { ((it.attachment as? NIMCustomAttachment)?.data as? IMGifModel)?.imgUrl }
        AppTestEnv.idleUntil { sent().isNotEmpty() }
        // Equality with a one-item list also shows that the tap sent only one GIF.
        assertEquals(listOf(chosen.url), sent())
    }
}
