/*
 * Opens a user's profile in UserInfoActivity from a uid extra, taps the more icon on a given post
 * and picks an option from the ItemDialog that appears. The owner deletes their own post, and the
 * store then holds no post with that text. The same user reports the other user's post through
 * FeedbackDialog. The single stored report must then carry the expected fields.
 */
package com.belrozo.zone.feed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.data.account.AccountManager
import com.belrozo.framework.dialog.ItemDialog
import com.belrozo.stub.backend.BackendStub
import com.belrozo.zone.R
import com.belrozo.zone.profile.feedback.FeedbackDialog
import com.belrozo.zone.profile.userinfo.UserInfoActivity
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.row
import com.belrozo.zone.testing.shown
import com.belrozo.zone.testing.tap
import com.belrozo.zone.testing.createPost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A post's "more" menu deletes one's own post and reports another's. */
@RunWith(RobolectricTestRunner::class)
class FeedChooserTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /** Opens the profile of [uid] and picks [option] from the menu of its post [post]. */
    private fun choose(uid: Int, post: String, option: String): FragmentActivity {
        val page = Robolectric.buildActivity(UserInfoActivity::class.java,
            Intent(AppTestEnv.app, UserInfoActivity::class.java).putExtra("uid", uid)).setup().get()
        page.findViewById<RecyclerView>(R.id.recyclerView).row(post).findViewById<View>(R.id.ivMore).tap()
        val menu = page.shown<ItemDialog>().dialog!!
        menu.findViewById<RecyclerView>(com.belrozo.framework.R.id.dialogRecyclerView).row(option).tap()
        return page
    }

    @Test
    fun ownPostIsDeletedAndAnothersIsReported() {
        AppTestEnv.signUp("ch-other", "Olga")
        // Read right after signUp, so other is that user's uid.
        val other = AccountManager.getInstance().userInfo.uid
        AppTestEnv.createPost("theirs", "1", "101")
        // From here on, me is the current account, so "mine" is posted as that user.
        val me = AppTestEnv.signUp("ch-me", "Mo").uid
        AppTestEnv.createPost("mine", "1", "101")

        choose(me, "mine", "Delete")
        AppTestEnv.idleUntil { BackendStub.store!!.posts.values.none { it.content == "mine" } }

        val sheet = choose(other, "theirs", "Report").shown<FeedbackDialog>().dialog!!
        sheet.findViewById<RecyclerView>(R.id.lv_labels).row("Spam").tap()
        sheet.findViewById<EditText>(R.id.edit_content).setText("Fake offer")
        sheet.findViewById<View>(R.id.btn_save).tap()
        AppTestEnv.idleUntil { !sheet.isShowing }
        val theirs = BackendStub.store!!.posts.values.single { it.content == "theirs" }.id.toString()
        // Expects exactly one report, its fields in this order: reported uid, type, text, the
        // reported post's store id as a string, and source.
        assertEquals(listOf("$other", "1", "Fake offer", theirs, "1"),
            BackendStub.store!!.reports.map { listOf(it["toUid"], it["type"], it["text"], it["refId"], it["source"]) }.single())
    }
}
