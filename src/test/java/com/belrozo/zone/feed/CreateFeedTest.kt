package com.belrozo.zone.feed

import android.content.Intent
import android.graphics.Bitmap
import android.widget.EditText
import com.belrozo.data.model.feed.PostSecondTypeBean
import com.belrozo.data.model.feed.PostTopTypeBean
import com.belrozo.framework.component.imagepicker.grallery.model.BaseMediaModel
import com.belrozo.zone.R
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.createPost
import com.belrozo.zone.testing.posts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CreateFeedTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
        // Upload client built as a launch does, with the address setting already pointed at the stand-in.
        com.belrozo.zone.application.init.task.OssClientInitTask().onInit(AppTestEnv.app)
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    private fun type() = PostTopTypeBean().apply {
        primaryCategoryId = "3"
        secondCategories = listOf(PostSecondTypeBean().apply { secondCategoryId = "301" })
    }

    private fun post(images: ArrayList<BaseMediaModel>?, text: String): CreateFeedActivity {
        val intent = Intent(AppTestEnv.app, CreateFeedActivity::class.java).putExtra("result", type())
        if (images != null) intent.putExtra("images", images).putExtra("resultType", "image/")
        val activity = Robolectric.buildActivity(CreateFeedActivity::class.java, intent).setup().get()
        activity.findViewById<EditText>(R.id.editContent).setText(text)
        return activity
    }

    /** J25: an empty post can't be sent; a text post and an image post land in their category. */
    @Test
    fun textAndImagePostsAreCreatedAndEmptyIsRefused() {
        AppTestEnv.signUp("create-author", "Author")
        assertFalse(post(null, "   ").findViewById<android.view.View>(R.id.btnPost).isEnabled)

        val text = post(null, " hello there ")
        text.findViewById<android.view.View>(R.id.btnPost).performClick()
        AppTestEnv.idleUntil { text.isFinishing }
        assertEquals("hello there", AppTestEnv.posts("3", "301").single().content)

        val png = File(AppTestEnv.app.cacheDir, "shot.png")
        png.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val image = post(arrayListOf(BaseMediaModel(png.path, 8, 8)), "")
        assertTrue(image.findViewById<android.view.View>(R.id.btnPost).isEnabled)
        image.findViewById<android.view.View>(R.id.btnPost).performClick()
        AppTestEnv.idleUntil { image.isFinishing }
        val served = AppTestEnv.posts("3", "301")
        assertEquals(2, served.size)
        assertEquals(1, served.first().feedAttachment!!.images.size)
    }
}
