/*
 * Walks the sign-in screen under Robolectric twice against one backend. The first pass is a quick
 * sign-up on an unknown device, through the avatar, gender and name pages of a ViewPager2, ending
 * at MainActivity. The second pass is a quick sign-in with the same account, which goes straight
 * to MainActivity. The stored user info must then hold the name, sex and avatar from the first
 * pass. Each step waits with idleUntil, because pages, animations and backend replies land later
 * on the looper.
 */
package com.belrozo.zone.login

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import com.belrozo.data.account.AccountManager
import com.belrozo.zone.R
import com.belrozo.zone.main.MainActivity
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.piled
import com.belrozo.zone.testing.tap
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

    /**
     * ViewPager2's fragment adapter tags each page "f" plus its item id, so this returns a page's
     * view only once that page exists, and null before that.
     */
    private fun SignInActivity.page(i: Int) = supportFragmentManager.findFragmentByTag("f$i")?.view

    @Test
    fun newUserSignsUpThroughTheStepsAndLandsOnTheMainTabs() {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager2>(R.id.signUpContainer)
        var quick: View? = null
        // The quick option is added after setup, so it is polled for rather than read at once.
        AppTestEnv.idleUntil { quick = activity.findViewById(R.id.layoutQuick); quick != null }
        // the options once they have risen into place (after the title); under them lie the moving background and the empty pager
        val title = activity.findViewById<android.widget.TextView>(R.id.tvSetTitle)
        // This waits until the title's text equals its tag and the options show full alpha with no
        // offset, so the overlap check sees them at rest.
        AppTestEnv.idleUntil { title.text.toString() == title.tag && activity.findViewById<View>(R.id.layoutChooseType).let { it.alpha == 1f && it.translationY == 0f } }
        assertEquals(emptyList<String>(), quick!!.piled(R.id.ivMultiKedou, R.id.signUpContainer))
        quick!!.tap()
        // unknown device: the backend answers 2002 and the steps open at the avatar (quick has none)
        AppTestEnv.idleUntil { pager.adapter != null && activity.page(SignInActivity.PAGE_AVATAR) != null }
        assertEquals(SignInActivity.PAGE_AVATAR, pager.currentItem)
        // the pages over the emptied container; the kedou's avatar is meant to lie over it
        val steps = intArrayOf(R.id.ivMultiKedou, R.id.signInFragmentContainer, R.id.ivKedouAvatar)
        assertEquals(emptyList<String>(), pager.piled(*steps))
        // Back on the avatar step leads to the gender page; choosing a gender there returns to the
        // avatar page.
        activity.page(SignInActivity.PAGE_AVATAR)!!.findViewById<View>(R.id.btBackStep).tap()
        AppTestEnv.idleUntil { activity.page(SignInActivity.PAGE_GENDER) != null && pager.currentItem == SignInActivity.PAGE_GENDER }
        assertEquals(emptyList<String>(), pager.piled(*steps))
        activity.page(SignInActivity.PAGE_GENDER)!!.findViewById<View>(R.id.layoutFemale).tap()
        // Picking female moves the pager back to the avatar page at once, with no wait.
        assertEquals(SignInActivity.PAGE_AVATAR, pager.currentItem)

        // the upload square opens the picker, which hands the chosen photo back to the avatar step
        val avatarStep = activity.supportFragmentManager.findFragmentByTag("f1") as SignInAvatarSetFragment
        val backAt = System.currentTimeMillis()
        AppTestEnv.idleUntil { System.currentTimeMillis() - backAt > 200 } // the page drops a tap within 200 ms of its last (Back)
        avatarStep.requireView().findViewById<View>(R.id.btnUploadPhoto).tap()
        AppTestEnv.idleUntil { avatarStep.childFragmentManager.findFragmentByTag("ImagePickerDialog") != null }
        (avatarStep.childFragmentManager.findFragmentByTag("ImagePickerDialog") as DialogFragment).dismiss()
        // An 8 by 8 PNG written to the cache dir gives onGallery a real file path, the kind of
        // path the picker hands back.
        val photo = File(activity.cacheDir, "me.png")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        avatarStep.onGallery(mutableListOf(photo.path))
        // This waits for three effects of the photo: the pager on the name page, that page
        // created, and catchLoginInfo holding an avatar.
        AppTestEnv.idleUntil { pager.currentItem == SignInActivity.PAGE_NAME && activity.page(SignInActivity.PAGE_NAME) != null && activity.catchLoginInfo.avatar != null }

        val start = activity.findViewById<View>(R.id.btStartTrip)
        val name = activity.page(SignInActivity.PAGE_NAME)!!.findViewById<EditText>(R.id.editName)
        // A name of spaces only counts as no name, so Start stays disabled.
        name.setText("   ")
        assertFalse(start.isEnabled)
        name.setText("Nina")
        // Once a valid name is typed, the avatar chooser hides, and the overlap check waits for
        // that.
        AppTestEnv.idleUntil { activity.findViewById<View>(R.id.layoutChooseAvatar).visibility == View.GONE }
        assertEquals(emptyList<String>(), start.piled(*steps))
        start.tap()
        var next: android.content.Intent? = null
        AppTestEnv.idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)

        // an existing user: the same quick account signs in again and goes straight to the main tabs
        val again = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        AppTestEnv.idleUntil { again.findViewById<View>(R.id.layoutQuick) != null }
        again.findViewById<View>(R.id.layoutQuick).tap()
        AppTestEnv.idleUntil { next = shadowOf(again).nextStartedActivity; next != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        val user = AccountManager.instance.getUserInfo()
        assertEquals("Nina", user.name)
        // 2 is the sex value stored after female was picked in the first pass.
        assertEquals(2, user.sex)
        // Only a non-empty avatar is required; its value is whatever the upload stored.
        assert(user.avatar!!.isNotEmpty())
    }
}
