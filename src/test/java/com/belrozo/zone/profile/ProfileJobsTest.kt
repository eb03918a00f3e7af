/*
 * Exercises the profile pages opened through the router the way Unity opens them: settings, name,
 * tags, location, avatar and birthday editing, other users' profiles and cards, the blacklist,
 * feedback and reports, and received likes. Each test signs up its users in the order that leaves
 * the wanted account active. Calling signUp again with an existing name switches back to that
 * account and returns its stored data, as the tests that pass "ignored" rely on. Results are
 * checked either through the users repository or directly in BackendStub.store.
 */
package com.belrozo.zone.profile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.data.account.AccountManager
import com.belrozo.zone.R
import com.belrozo.zone.login.SignInActivity
import com.belrozo.zone.main.RouterActivity
import com.belrozo.zone.profile.username.EditUserNameDialog
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.settle
import com.belrozo.zone.testing.all
import com.belrozo.zone.testing.has
import com.belrozo.zone.testing.piled
import com.belrozo.zone.testing.row
import com.belrozo.zone.testing.tap
import com.belrozo.zone.testing.unseen
import com.belrozo.zone.testing.startedUntil
import com.belrozo.zone.testing.shown
import com.belrozo.zone.profile.black.BlackListActivity
import com.belrozo.zone.profile.userinfo.UserInfoActivity
import com.belrozo.zone.profile.userinfo.UserCardDialog
import com.belrozo.zone.profile.feedback.FeedbackDialog
import com.belrozo.stub.backend.BackendStub
import com.prilatec.unityplugin.unity.UnityPlayerActivity
import com.belrozo.zone.testing.AppTestEnv.await
import com.belrozo.zone.testing.route
import com.belrozo.zone.testing.users
import com.belrozo.zone.testing.feedRepository
import com.belrozo.zone.testing.photoInStore
import com.belrozo.zone.testing.createPost
import com.belrozo.zone.testing.drawn
import com.belrozo.zone.testing.photoUrl
import com.belrozo.zone.testing.showsPicture
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.feed.FeedBean
import androidx.recyclerview.widget.ConcatAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    @Before
    fun setUp() {
        AppTestEnv.startBackend()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /** Opens a page the way Unity does, through the router's uri. */
    private fun route(path: String, params: String = "{}"): FragmentActivity = AppTestEnv.route(path, params)

    /**
     * Taps the row that shows label in this list.
     */
    private fun RecyclerView.tap(label: String) = row(label).tap()

    /**
     * Read on each use, so calls go out as whichever account is signed in at that moment.
     */
    private val users get() = AppTestEnv.users()

    /**
     * The blocked list of the current account as names; a missing list counts as empty.
     */
    private fun blockedNames() = users.getBlackList().await().users.orEmpty().map { it.name }

    @Test
    fun settingsLogoutReturnsToSignIn() {
        AppTestEnv.signUp("set-user", "Setter")
        // The settings page is a ProfileDialog; its dialog holds the settings list and the logout
        // confirmation.
        val sheet = route("/setting").shown<ProfileDialog>().dialog!!
        val settings = sheet.findViewById<RecyclerView>(R.id.rv_settings)
        assertEquals(emptyList<String>(), settings.row("Log out").piled())
        settings.tap("Log out")
        // The first tap only opens the confirmation; btn_logout carries out the logout.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.layout_logout).visibility)
        sheet.findViewById<View>(R.id.btn_logout).tap()
        var next: Intent? = null
        AppTestEnv.idleUntil {
            // Drains started activities one by one until SignInActivity turns up; when the queue
            // is empty the sequence ends, and the wait tries again.
            generateSequence { shadowOf(AppTestEnv.app).nextStartedActivity }
                .firstOrNull { it.component?.className == SignInActivity::class.java.name }?.let { next = it }
            next != null
        }
        assertEquals("", AccountManager.getInstance().getSession())
    }

    @Test
    fun editedNameIsKeptAndEmptyNameRefused() {
        AppTestEnv.signUp("name-user", "Before")
        val host = route("/editProfile")
        host.shown<ProfileDialog>().dialog!!.findViewById<RecyclerView>(R.id.rv_edit_profile).tap("Edit Username")
        val edit = host.shown<EditUserNameDialog>().dialog!!
        val field = edit.findViewById<EditText>(R.id.edit_username)
        val save = edit.findViewById<View>(R.id.btn_save)
        // The field starts out filled with the current name.
        assertEquals("Before", field.text.toString())
        // A field of blanks disables save, just as an empty one would.
        field.setText("   ")
        assertFalse(save.isEnabled)
        field.setText("After")
        assertTrue(save.isEnabled)
        save.performClick()
        AppTestEnv.idleUntil { !edit.isShowing }
        assertEquals("After", AccountManager.getInstance().userInfo.name)
        // signUp with the existing name returns the stored user, so "After" shows the server kept
        // the edit and "ignored" was not applied.
        assertEquals("After", AppTestEnv.signUp("name-user", "ignored").userInfo!!.name)

        // a name typed with spaces around it is kept without them
        AppTestEnv.settle(200) // the list drops a tap within 200 ms of its last
        host.shown<ProfileDialog>().dialog!!.findViewById<RecyclerView>(R.id.rv_edit_profile).tap("Edit Username")
        // The condition picks a showing instance, since the earlier, dismissed dialog may still be
        // found.
        val again = host.shown<EditUserNameDialog> { it.dialog?.isShowing == true }.dialog!!
        again.findViewById<EditText>(R.id.edit_username).setText(" Later ")
        again.findViewById<View>(R.id.btn_save).performClick()
        AppTestEnv.idleUntil { !again.isShowing }
        // The stored name has its surrounding spaces trimmed.
        assertEquals("Later", AppTestEnv.signUp("name-user", "ignored").userInfo!!.name)
    }

    @Test
    fun otherUsersProfileShowsPostsSaysHiAndBlocksAndOwnProfileOpensPosting() {
        AppTestEnv.signUp("prof-b", "Bella")
        // Bella's uid is read while she is the account; the post below is hers as well.
        val b = AccountManager.getInstance().userInfo.uid
        AppTestEnv.feedRepository()
            .createFeed(hashMapOf("content" to "Bella's first post")).await()
        AppTestEnv.signUp("prof-a", "Anna")
        val page = Robolectric.buildActivity(UserInfoActivity::class.java,
            Intent(AppTestEnv.app, UserInfoActivity::class.java).putExtra("uid", b)).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)
        // The second adapter of the ConcatAdapter holds the posts; the wait needs both its count
        // and its data to be filled.
        AppTestEnv.idleUntil { (list.adapter as ConcatAdapter).adapters[1].itemCount > 0 &&
            ((list.adapter as ConcatAdapter).adapters[1] as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        val feeds = ((list.adapter as ConcatAdapter).adapters[1] as BaseQuickAdapter<*, *>).data
        assertEquals(listOf("Bella's first post"), feeds.map { (it as FeedBean).content })

        // Drains the activities already started, so the next one read is the chat opened by
        // say-hi.
        generateSequence { shadowOf(AppTestEnv.app).nextStartedActivity }.count()
        val sayHi = page.findViewById<View>(R.id.tvSayhi)
        assertEquals(emptyList<String>(), sayHi.piled())
        sayHi.tap()
        var chat: Intent? = null
        AppTestEnv.idleUntil { chat = shadowOf(AppTestEnv.app).nextStartedActivity; chat != null }
        // The chat is opened with Bella as optUser.
        assertEquals(b, (chat!!.getSerializableExtra("optUser") as RelationUserInfo).info!!.uid)

        page.findViewById<View>(R.id.btnReportEdit).tap()
        val menu = page.shown<com.belrozo.framework.dialog.ItemDialog>().dialog!!
        menu.findViewById<RecyclerView>(com.belrozo.framework.R.id.dialogRecyclerView).tap("Block")
        AppTestEnv.idleUntil { !menu.isShowing && blockedNames().isNotEmpty() } // the block request has landed
        assertEquals(listOf("Bella"), blockedNames())

        // The uid passed here is the current account's own, Anna's, which makes this her own
        // profile.
        val mine = Robolectric.buildActivity(UserInfoActivity::class.java, Intent(AppTestEnv.app, UserInfoActivity::class.java)
            .putExtra("uid", AccountManager.getInstance().userInfo.uid)).setup().get()
        mine.findViewById<RecyclerView>(R.id.recyclerView).row("Anna").findViewById<View>(R.id.tvPostCreate).tap()
        // The create-post button on the own profile starts PublishBottleActivity.
        AppTestEnv.startedUntil { it.component?.className == com.belrozo.zone.feed.driftbottle.publish.PublishBottleActivity::class.java.name }
    }

    @Test
    fun blacklistShowsBlockedUserAndRemovesThem() {
        AppTestEnv.signUp("black-b", "Boris")
        val b = AccountManager.getInstance().userInfo.uid
        AppTestEnv.signUp("black-a", "Alma")
        // Alma blocks Boris through the repository before the page opens, so the list starts with
        // him.
        users.blackListAdd(b.toString()).await()
        val page = Robolectric.buildActivity(BlackListActivity::class.java).setup().get()
        val row = page.findViewById<RecyclerView>(R.id.recyclerView).row("Boris")
        row.findViewById<View>(R.id.ibUnblack).performClick()
        // The wait ends once no drawn row still shows Boris.
        AppTestEnv.idleUntil { page.findViewById<RecyclerView>(R.id.recyclerView).let { r -> (0 until r.childCount).none { r.getChildAt(it).has("Boris") } } }
        assertEquals(emptyList<String>(), blockedNames())
    }

    @Test
    fun userCardShowsTheUserAndSendsAFriendRequest() {
        AppTestEnv.signUp("card-b", "Cora")
        val b = AccountManager.getInstance().userInfo.uid
        // Cora's post carries one photo; the card's wall below must show it.
        AppTestEnv.createPost("at the lake", "1", "102", listOf(AppTestEnv.photoUrl("lake.png")))
        val a = AppTestEnv.signUp("card-a", "Cato").uid
        val card = route("/userProfileCard", "{\"uid\":$b}").shown<UserCardDialog>().dialog!!
        AppTestEnv.idleUntil { card.findViewById<TextView>(R.id.tvUsername).text.toString() == "Cora" }
        val wall = card.findViewById<RecyclerView>(R.id.recyclerView)
        // The wall shows exactly one item, and its image has its picture loaded.
        AppTestEnv.idleUntil { wall.childCount == 1 && wall.getChildAt(0).findViewById<android.widget.ImageView>(R.id.image).showsPicture() }
        // The report button and both call icons are left out of the visibility check.
        assertEquals(emptyList<String>(), card.window!!.decorView.unseen(R.id.btReport, R.id.ivCallVoice, R.id.ivCallText))
        val add = card.findViewById<View>(R.id.btAddFriend)
        add.tap()
        // The button turns disabled once the request has been sent.
        AppTestEnv.idleUntil { !add.isEnabled }
        // The test switches back to Cora to read the friend requests she received.
        AppTestEnv.signUp("card-b", "Cora")
        // Only Cato's request is there.
        assertEquals(listOf(a), users.getFriendApplyList(null).await().friends.orEmpty().map { it.uid })
    }

    @Test
    fun feedbackAndReportReachTheBackend() {
        AppTestEnv.signUp("rep-b", "Rita")
        val b = AccountManager.getInstance().userInfo.uid
        val a = AppTestEnv.signUp("rep-a", "Rafe").uid
        // Picks a label, types the text, checks that every control except the image chooser can be
        // seen, saves, and waits for the sheet to close.
        fun send(host: FragmentActivity, label: String, text: String) {
            val sheet = host.shown<FeedbackDialog>().dialog!!
            sheet.findViewById<RecyclerView>(R.id.lv_labels).tap(label)
            sheet.findViewById<EditText>(R.id.edit_content).setText(text)
            assertEquals(emptyList<String>(), sheet.window!!.decorView.unseen(R.id.btn_choose_image))
            sheet.findViewById<View>(R.id.btn_save).tap()
            AppTestEnv.idleUntil { !sheet.isShowing }
        }
        send(route("/feedback"), "Suggestions", "More maps")
        send(route("/reportUser", "{\"uid\":$b}"), "Spam", "Sends ads")
        val store = BackendStub.store!!
        // One feedback entry: the "Suggestions" label is stored as type "4", with Rafe's uid as
        // from.
        assertEquals(listOf("4", "More maps", "$a"), store.feedbacks.map { listOf(it["type"], it["text"], it["from"]) }.single())
        // One report, against Rita, with "Spam" stored as type "1" and source "0".
        assertEquals(listOf("$b", "1", "Sends ads", "0"), store.reports.map { listOf(it["toUid"], it["type"], it["text"], it["source"]) }.single())
    }

    @Test
    fun likesReceivedAreListedAndLikedBack() {
        val a = AppTestEnv.signUp("like-a", "Lina").uid
        AppTestEnv.signUp("like-b", "Lars")
        val b = AccountManager.getInstance().userInfo.uid
        // Lars gets tags "1,2" so his row in Lina's likes has tags to draw.
        users.updateUserInfo(com.belrozo.data.model.request.UpdateUserInfoModel().apply { tags = "1,2" }).await()
        // Lars likes Lina, then the test switches back to Lina to see it.
        users.likeUser(a.toString()).await()
        AppTestEnv.signUp("like-a", "Lina")
        val host = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        com.prilatec.unityplugin.DDUnityPlugin.notifySensorChange(1, 0, "{\"uid\":$a}")
        // The wait needs a fragment on the host and the tag cache filled, so tag rows can be drawn
        // with their labels.
        AppTestEnv.idleUntil { host.supportFragmentManager.all().isNotEmpty() && com.belrozo.zone.util.UserTagUtils.getCacheTags()!!.isNotEmpty() }
        route("/likePage", "{\"uid\":$a}")
        val list = host.shown<LikeListFragment>().requireView().findViewById<RecyclerView>(R.id.rvLikes)
        val tags = list.row("Lars").findViewById<RecyclerView>(R.id.rvTags)
        // Both tag rows from "1,2" are drawn with their labels.
        assertTrue(listOf("\uD83C\uDFB5Music", "\uD83C\uDFAEGames").all { tags.row(it).drawn() })
        val toggle = list.row("Lars").findViewById<android.widget.ToggleButton>(R.id.toggleButton)
        assertTrue(toggle.isEnabled)
        toggle.performClick()
        // Liking back stores the pair Lina to Lars in favors.
        AppTestEnv.idleUntil { BackendStub.store!!.favors.containsKey(a to b) }
        // Once liked back, the toggle turns disabled.
        AppTestEnv.idleUntil { list.row("Lars").findViewById<View>(R.id.toggleButton).let { !it.isEnabled } }
    }

    @Test
    fun editedInterestsAndLocationAreKept() {
        AppTestEnv.signUp("tags-user", "Tess")
        val host = route("/editProfile")
        val items = host.shown<ProfileDialog>().dialog!!.findViewById<RecyclerView>(R.id.rv_edit_profile)
        items.tap("Edit Tags")
        val tags = host.shown<com.belrozo.zone.profile.interest.EditInterestDialog>().dialog!!
        tags.findViewById<RecyclerView>(R.id.lvOtherInterests).tap("\uD83C\uDFAEGames")
        tags.findViewById<View>(R.id.btnSave).performClick()
        AppTestEnv.idleUntil { !tags.isShowing }
        items.tap("Edit location")
        val location = host.shown<com.belrozo.zone.profile.location.EditlocationDialog>().dialog!!
        val saveLocation = location.findViewById<View>(R.id.btn_save)
        val choose = location.findViewById<View>(R.id.layout_choose)
        assertEquals(emptyList<String>(), choose.piled())
        // Save stays disabled until a region has been picked.
        assertFalse(saveLocation.isEnabled) // no region picked yet
        choose.tap()
        location.findViewById<RecyclerView>(R.id.lv_regions).tap("Canada")
        saveLocation.tap()
        AppTestEnv.idleUntil { !location.isShowing }
        val again = AppTestEnv.signUp("tags-user", "ignored").userInfo!!
        // Picking Games saves tags as "2", and Canada saves country "CA".
        assertEquals(listOf("2", "CA"), listOf(again.tags, again.country))
    }

    @Test
    fun pickedAvatarIsUploadedAndKept() {
        // One photo is put in the store, which is why the gallery waits for exactly one item.
        AppTestEnv.photoInStore("me.png")
        // Writes a blank w by h bitmap to f as a PNG.
        fun png(f: java.io.File, w: Int, h: Int) = f.outputStream().use { android.graphics.Bitmap.createBitmap(w, h, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(AppTestEnv.app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Runs OssClientInitTask's init directly, before the avatar upload needs it.
        com.belrozo.zone.application.init.task.OssClientInitTask().onInit(AppTestEnv.app)
        AppTestEnv.signUp("face-user", "Faye")
        val host = route("/editProfile")
        host.shown<ProfileDialog>().dialog!!.findViewById<RecyclerView>(R.id.rv_edit_profile).tap("Change Image")
        val edit = host.shown<com.belrozo.zone.profile.avatar.EditAvatarDialog>().dialog!!
        edit.findViewById<View>(R.id.layoutAvatar).performClick()
        val picker = host.shown<androidx.fragment.app.DialogFragment> { it.tag == "ImagePickerDialog" }
        AppTestEnv.idleUntil { picker.dialog != null }
        picker.requireDialog().findViewById<View>(com.belrozo.framework.R.id.btnAlbum).performClick()
        AppTestEnv.idleUntil { shadowOf(host).peekNextStartedActivityForResult() != null }
        // Robolectric only records the started activity, so the gallery is built by hand from that
        // intent.
        val toGallery = shadowOf(host).nextStartedActivityForResult.intent
        val gallery = Robolectric.buildActivity(com.belrozo.framework.component.imagepicker.grallery.ImageGalleryActivity::class.java, toGallery).setup().get()
        gallery.findViewById<RecyclerView>(com.belrozo.framework.R.id.rvGalleryList).let { list ->
            AppTestEnv.idleUntil { list.childCount == 1 }
            list.getChildAt(0).findViewById<View>(com.belrozo.framework.R.id.ivItemGalleryImage).tap()
        }
        AppTestEnv.idleUntil { shadowOf(gallery).peekNextStartedActivityForResult() != null }
        val toCrop = shadowOf(gallery).nextStartedActivityForResult.intent
        val out = toCrop.getParcelableExtra<Uri>(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI)!!
        // Stands in for the crop screen: a 300 by 300 PNG is written to the output the crop asked
        // for, and then its result is delivered.
        png(java.io.File(out.path!!), 300, 300)
        shadowOf(gallery).receiveResult(toCrop, android.app.Activity.RESULT_OK, Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, out))
        AppTestEnv.idleUntil { gallery.isFinishing }
        // The gallery's result is passed on to the host, completing the pick.
        shadowOf(host).receiveResult(toGallery, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        val save = edit.findViewById<View>(R.id.btnSave)
        // Save turns enabled once the picked image has arrived.
        AppTestEnv.idleUntil { save.isEnabled }
        save.performClick()
        AppTestEnv.idleUntil { !edit.isShowing }
        val avatar = AppTestEnv.signUp("face-user", "ignored").userInfo!!.avatar!!
        val size = android.graphics.BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Only the bounds are decoded, enough to check the size of the uploaded avatar.
        java.net.URL(avatar).readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size, size) }
        // 300 by 300 shows the stored avatar is the cropped PNG.
        assertEquals(300 to 300, size.outWidth to size.outHeight)
    }

    @Test
    fun birthdayTurnedOnTheWheelIsKept() {
        AppTestEnv.signUp("bday-user", "Bea")
        val host = route("/editProfile")
        host.shown<ProfileDialog>().dialog!!.findViewById<RecyclerView>(R.id.rv_edit_profile).tap("Edit birthday")
        val edit = host.shown<com.belrozo.zone.profile.birthday.EditBirthdayDialog>().dialog!!
        val year = edit.findViewById<View>(R.id.loopViewYear)
        // Each wheel item is taken as 40 dp tall, turned into pixels here.
        val step = 40 * year.resources.displayMetrics.density
        // Sends one touch event to the year wheel at x = 10 and the given y.
        fun touch(action: Int, y: Float) = year.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 10f, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN, 10f)
        // Dragging down by two item heights turns the wheel by two years.
        touch(android.view.MotionEvent.ACTION_MOVE, 10f + 2 * step)
        touch(android.view.MotionEvent.ACTION_UP, 10f + 2 * step)
        val save = edit.findViewById<View>(R.id.btnSave)
        assertTrue(save.isEnabled)
        // The age shown is read before saving, to check it against the saved birthday.
        val age = edit.findViewById<TextView>(R.id.tvAge).text.toString()
        save.performClick()
        AppTestEnv.idleUntil { !edit.isShowing }
        val birthday = AppTestEnv.signUp("bday-user", "ignored").userInfo!!.birthday!!
        assertEquals("1998", birthday.substringBefore('-'))
        // The age shown matches getUserAgeInt for the saved birthday.
        assertEquals(age, com.belrozo.data.model.user.UserInfo.getUserAgeInt(birthday).toString())
    }
}
