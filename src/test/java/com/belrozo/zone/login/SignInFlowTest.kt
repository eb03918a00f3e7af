package com.belrozo.zone.login

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import com.belrozo.data.account.AccountManager
import com.belrozo.zone.R
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.testing.AppTestEnv
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SignInFlowTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    private fun SignInActivity.page(i: Int) = supportFragmentManager.findFragmentByTag("f$i")?.view

    @Test
    fun newUserSignsUpThroughTheStepsAndLandsOnTheMainTabs() {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.signUpContainer)
        var quick: View? = null
        AppTestEnv.idleUntil { quick = activity.findViewById(R.id.layoutQuick); quick != null }
        quick!!.performClick()
        // unknown device: the backend answers 2002 and the steps open at the avatar (quick has none)
        AppTestEnv.idleUntil { pager.adapter != null && activity.page(1) != null }
        assertEquals(1, pager.currentItem)
        activity.page(1)!!.findViewById<View>(R.id.btBackStep).performClick()
        AppTestEnv.idleUntil { activity.page(0) != null && pager.currentItem == 0 }
        activity.page(0)!!.findViewById<View>(R.id.layoutFemale).performClick()
        assertEquals(1, pager.currentItem)

        // the picker hands the chosen photo back to the avatar step
        val photo = File(activity.cacheDir, "me.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val avatarStep = activity.supportFragmentManager.findFragmentByTag("f1") as SignInAvatarSetFragment
        avatarStep.onGallery(mutableListOf(photo.path))
        AppTestEnv.idleUntil { pager.currentItem == 2 && activity.page(2) != null && activity.catchLoginInfo.avatar != null }

        val start = activity.findViewById<View>(R.id.btStartTrip)
        val name = activity.page(2)!!.findViewById<EditText>(R.id.editName)
        name.setText("   ")
        assertFalse(start.isEnabled)
        name.setText("Nina")
        start.performClick()
        var next: android.content.Intent? = null
        AppTestEnv.idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)

        // an existing user: the same quick account signs in again and goes straight to the main tabs
        val again = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        AppTestEnv.idleUntil { again.findViewById<View>(R.id.layoutQuick) != null }
        again.findViewById<View>(R.id.layoutQuick).performClick()
        AppTestEnv.idleUntil { next = shadowOf(again).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val user = AccountManager.instance.getUserInfo()
        assertEquals("Nina", user.name)
        assertEquals(2, user.sex)
        assert(user.avatar!!.isNotEmpty())
    }
}
