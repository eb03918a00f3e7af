package com.belrozo.zone.feed

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.framework.dialog.ItemDialog
import com.belrozo.stub.backend.BackendStub
import com.belrozo.zone.R
import com.belrozo.zone.profile.feedback.FeedbackDialog
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.createPost
import com.belrozo.zone.testing.posts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedReportChooseTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /** Opens the post, taps its "more" button and picks the chooser's one option. */
    private fun chooseOn(postId: String): FeedDetailActivity {
        val intent = Intent(AppTestEnv.app, FeedDetailActivity::class.java).putExtra("postId", postId)
        val activity = Robolectric.buildActivity(FeedDetailActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        AppTestEnv.idleUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivMore).performClick()
        AppTestEnv.idleUntil { activity.supportFragmentManager.fragments.any { it is ItemDialog } }
        val dialog = activity.supportFragmentManager.fragments.first { it is ItemDialog } as DialogFragment
        val options = dialog.dialog!!.findViewById<RecyclerView>(R.id.dialogRecyclerView)
        AppTestEnv.idleUntil { options.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, options.adapter!!.itemCount)
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return activity
    }

    /** J32: another's post offers Report (the report reaches the backend); one's own post offers Delete. */
    @Test
    fun reportsAnothersPostAndDeletesOwn() {
        val author = AppTestEnv.signUp("chooser-author", "Author")
        AppTestEnv.createPost("mine", "2", "201")
        val postId = AppTestEnv.posts("2", "201").single().postId!!
        AppTestEnv.signUp("chooser-reader", "Reader")

        val reader = chooseOn(postId)
        AppTestEnv.idleUntil { reader.supportFragmentManager.fragments.any { it is FeedbackDialog } }
        val sheet = reader.supportFragmentManager.fragments.first { it is FeedbackDialog }.requireView()
        sheet.findViewById<EditText>(R.id.edit_content).setText("spam")
        sheet.findViewById<View>(R.id.btn_save).performClick()
        val reports = BackendStub.store!!.reports
        AppTestEnv.idleUntil { synchronized(BackendStub.store!!) { reports.isNotEmpty() } }
        assertEquals(author.uid.toString(), reports.single()["toUid"])
        assertEquals(postId, reports.single()["refId"])

        AppTestEnv.signUp("chooser-author", "Author")
        chooseOn(postId)
        AppTestEnv.idleUntil { AppTestEnv.posts("2", "201").isEmpty() }
    }
}
