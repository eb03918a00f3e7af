package com.belrozo.zone.feed.driftbottle

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.belrozo.data.model.feed.PostSecondTypeBean
import com.belrozo.data.model.feed.PostTopTypeBean
import com.belrozo.framework.dialog.AlertDialog
import com.belrozo.zone.R
import com.belrozo.zone.feed.CreateFeedActivity
import com.belrozo.zone.feed.driftbottle.publish.PublishBottleActivity
import com.belrozo.zone.testing.AppTestEnv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PublishBottleTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /** J26: the bottle screen is open to a user who has not posted; right after a post the cooldown refuses it. */
    @Test
    fun cooldownRefusesASecondPublish() {
        val uid = AppTestEnv.signUp("bottle-author", "Author").uid
        com.belrozo.base.utils.KVUtils.getUserKV(uid).remove(PublishBottleActivity.LAST_PUBLISH_TIME)
        val first = Robolectric.buildActivity(PublishBottleActivity::class.java).setup().get()
        AppTestEnv.idleUntil { true }
        assertEquals(View.GONE, first.findViewById<View>(R.id.layoutCountdown).visibility)
        assertFalse(first.supportFragmentManager.fragments.any { it is AlertDialog })

        val type = PostTopTypeBean().apply {
            primaryCategoryId = "1"; secondCategories = listOf(PostSecondTypeBean().apply { secondCategoryId = "101" })
        }
        val create = Robolectric.buildActivity(CreateFeedActivity::class.java,
            Intent(AppTestEnv.app, CreateFeedActivity::class.java).putExtra("result", type)).setup().get()
        create.findViewById<EditText>(R.id.editContent).setText("into the sea")
        create.findViewById<View>(R.id.btnPost).performClick()
        AppTestEnv.idleUntil { create.isFinishing }

        val second = Robolectric.buildActivity(PublishBottleActivity::class.java).setup().get()
        AppTestEnv.idleUntil { second.supportFragmentManager.fragments.any { it is AlertDialog } }
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.layoutCountdown).visibility)
        second.findViewById<EditText>(R.id.etInput).setText("another one")
        assertFalse(second.findViewById<View>(R.id.tvPublish).isEnabled)
        val alert = second.supportFragmentManager.fragments.first { it is AlertDialog } as AlertDialog
        alert.dialog!!.findViewById<View>(R.id.btnRight).performClick()
        AppTestEnv.idleUntil { second.isFinishing }
        assertTrue(second.isFinishing)
    }
}
