package com.prilatec.unityplugin

import android.widget.CompoundButton
import com.belrozo.data.account.AccountManager
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.user.UserLikeNotifyBean
import com.belrozo.stub.backend.BackendStub
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.stub.ImServer
import com.belrozo.zone.R
import com.belrozo.zone.chat.CircleChatActivity
import com.belrozo.zone.profile.userinfo.UserCardDialog
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.all
import com.belrozo.zone.testing.imLogin
import com.belrozo.zone.testing.resolved
import com.belrozo.zone.testing.route
import com.belrozo.zone.testing.row
import com.belrozo.zone.testing.settle
import com.belrozo.zone.testing.startedUntil
import com.belrozo.zone.login.SignInActivity
import com.belrozo.zone.profile.userinfo.UserInfoActivity
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.zone.util.event.SensorSendValueHolder
import com.prilatec.auth.AuthSdk
import com.prilatec.unityplugin.unity.AnalyticsPlugin
import com.prilatec.unityplugin.unity.CircleChatPlugin
import com.prilatec.unityplugin.unity.UnityPlayerActivity
import com.prilatec.zegoplugin.ZegoSdk
import com.unity3d.player.UnityPlayer
import com.zego.zegoliveroom.ZegoLiveRoom
import androidx.navigation.findNavController
import org.json.JSONObject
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Unity's C# side calling the plug-in statics in the Unity shell (S2), read back from UnitySendMessage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestDDUnityPluginApplication::class)
class UnityPluginTest {
    @Before
    fun setUp() {
        // Starts a fresh backend for this test; BackendStub.store, used below, is set by that
        // start.
        AppTestEnv.startBackend()
        UnityPlayer.SENT_MESSAGES.clear()
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    /** The responseData of the last message Unity got for [method], once it arrives. */
    private fun reply(method: String): JSONObject {
        var found: JSONObject? = null
        AppTestEnv.idleUntil {
            // Re-reads a copy of the whole list on every poll and keeps the last match, so a later
            // answer for the same method wins over an earlier one.
            found = UnityPlayer.SENT_MESSAGES.toList().map { JSONObject(it.message) }
                .lastOrNull { it.optString("method") == method }
            found != null
        }
        return found!!.getJSONObject("responseData")
    }

    @Test
    fun theHostShowsTheRedPointCountAfterAMessageArrives() {
        val friend = AppTestEnv.signUp("unity-red-friend", "Fred").userInfo!!.uid
        val me = AppTestEnv.signUp("unity-red-me", "Me").userInfo!!.uid
        // The backend store records the two as friends before the IM login and the message.
        BackendStub.store!!.makeFriends(me, friend)
        Robolectric.buildActivity(UnityPlayerActivity::class.java).setup()
        AppTestEnv.imLogin(me)
        ImServer.get().send(friend.toString(), MessageBuilder.createTextMessage(me.toString(), SessionTypeEnum.P2P, "hi"))
        // reply() waits for any redPointNum message; this outer loop keeps idling until that
        // reply's num reaches 1.
        AppTestEnv.idleUntil { reply("redPointNum").getInt("num") == 1 }
        assertEquals("chatMessage", reply("redPointNum").getString("actionOn"))
    }

    /** A tap on the in-app notice of a system account's message opens its page: a like (330) the likes received. */
    @Test
    fun aNoticeOfASystemMessageOpensItsPage() {
        val me = AppTestEnv.signUp("unity-notice-me", "Me").userInfo!!.uid
        val host = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup()
        val like = MessageBuilder.createCustomMessage(me.toString(), SessionTypeEnum.P2P, "",
            NIMCustomAttachment(NIMCustomType.user_center_like, UserLikeNotifyBean()))
        // The sender is set to account "10". Together with the like attachment, this decides which
        // page the tap opens.
        like.fromAccount = "10"
        // The running host gets a new intent holding a list with this one message, under the extra
        // key the IM notice tap uses.
        host.newIntent(android.content.Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", arrayListOf(like)))
        // Passes once the native page container's navigation is on the likes list; no assertion
        // follows.
        AppTestEnv.idleUntil { host.get().findNavController(R.id.nativePageContainer).currentDestination?.id == R.id.likeListFragment }
    }

    @Test
    fun unityRoutesToTheUserCardAndHearsPageFinished() {
        AppTestEnv.signUp("unity-route-me", "Me")
        val other = AppTestEnv.signUp("unity-route-other", "Otto").userInfo!!.uid
        // Me signs up again after Otto, so Me is the last account signed up, not the user whose
        // card is opened.
        AppTestEnv.signUp("unity-route-me", "Me")
        val host = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()

        // A Unity route whose path is userProfileCard and whose data is a uid; the card opens as a
        // UserCardDialog in the host.
        DDUnityPlugin.routePage("kedou://com.galvavia.kedou/userProfileCard", """{"uid":$other}""")
        var card: UserCardDialog? = null
        AppTestEnv.idleUntil {
            card = host.supportFragmentManager.fragments.filterIsInstance<UserCardDialog>().firstOrNull()
            // Waits for the card's name field to read Otto, so the user's data has loaded and not
            // just the dialog.
            card?.view?.findViewById<android.widget.TextView>(R.id.tvUsername)?.text?.toString() == "Otto"
        }
        card!!.dismiss()
        // Dismissing the card sends pageFinished to Unity, carrying the route the card was opened
        // with.
        assertEquals("kedou://com.galvavia.kedou/userProfileCard", reply("pageFinished").getString("page"))

        // The /userProfile route starts UserInfoActivity instead. The test waits for that started
        // intent, brings the activity up from it and looks for a row showing Otto.
        AppTestEnv.route("/userProfile", """{"uid":$other}""")
        val page = AppTestEnv.resolved(AppTestEnv.startedUntil { it.component?.className == UserInfoActivity::class.java.name }.last())
        page.findViewById<RecyclerView>(R.id.recyclerView).row("Otto")
    }

    @Test
    fun aRouteWithNoPathOnlyShowsTheToast() {
        val host = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        val pages = host.supportFragmentManager.all()
        // "kedou:userProfileCard" has no "//" and so no path; routePage only shows "path error",
        // and the host's fragments stay as they were.
        DDUnityPlugin.routePage("kedou:userProfileCard", "{}")
        assertEquals("path error", ShadowToast.getTextOfLatestToast())
        assertEquals(pages, host.supportFragmentManager.all())
    }

    @Test
    fun unitySignsUpLogsOutAndLogsInWithTheBackendsAnswer() {
        // Unity calls from its running host once its scene has loaded, after the launch's own calls
        // (a session left by an earlier test gets 305 from the fresh backend and clears the account)
        val host = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        AppTestEnv.settle()
        // Unity passes the sign-up as one JSON string; the reply's data.uid must equal the uid the
        // account now holds.
        AuthSdk.signUpByType(
            """{"type":"google","openId":"unity-g1","name":"Uni","image":"https://img.test/a.png",
            "sex":"2","birthday":"2001-02-03","tags":""}"""
        )
        val signedUp = reply("signUpByType")
        val uid = AccountManager.getInstance().userInfo.uid
        assertTrue(uid > 0)
        assertEquals("Uni", AccountManager.getInstance().userInfo.name)
        assertEquals(0, signedUp.getInt("errCode"))
        assertEquals(uid, signedUp.getJSONObject("data").getInt("uid"))

        AuthSdk.logOut()
        // logOut takes effect at once: isLogined is already false before anything is idled.
        assertFalse(AccountManager.getInstance().isLogined)
        // the friend lists' refresh that the sign-up's IM login set off now gets 305 too; a player
        // logging in again takes longer than that
        AppTestEnv.settle()
        AuthSdk.loginByType("""{"type":"google","openId":"unity-g1"}""")
        // Logging in again with the same openId brings back the uid the sign-up created.
        assertEquals(uid, reply("loginByType").getJSONObject("data").getInt("uid"))
        assertEquals(uid, AccountManager.getInstance().userInfo.uid)
        // sign-in in the shell is Unity's: the shell keeps running and no native sign-in page opens
        AppTestEnv.settle()
        assertFalse(host.isFinishing)
        // Drains every intent the app started and checks that none names SignInActivity;
        // generateSequence stops at the first null.
        assertFalse(generateSequence { shadowOf(AppTestEnv.app).nextStartedActivity }.any { it.component?.className == SignInActivity::class.java.name })
    }

    @Test
    fun unityOpensTheCircleChatAndHearsTheMicChange() {
        val me = AppTestEnv.signUp("unity-circle-me", "Me").userInfo!!
        val host = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        // RECORD_AUDIO is granted before the page opens, for the mic button clicked below.
        shadowOf(host.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        CircleChatPlugin.openCircleChatPage(
            "c7", """[{"uid":${me.uid},"name":"Me","enableMic":true},{"uid":99123,"name":"Bea","enableMic":false}]"""
        )
        val nav = host.findNavController(R.id.nativePageContainer)
        AppTestEnv.idleUntil { nav.currentDestination?.id == R.id.circleChatActivity }
        // Only Bea (99123) is kept: the plug-in's member list leaves out the entry for the
        // signed-in user.
        assertEquals(listOf(99123), CircleChatPlugin.mCircleChatUsers.map { it.user.uid })
        // The circle page is a fragment inside the navigation host at nativePageContainer. It is
        // found as that host's primary navigation fragment once its view exists.
        val pages = host.supportFragmentManager.findFragmentById(R.id.nativePageContainer)!!.childFragmentManager
        AppTestEnv.idleUntil { (pages.primaryNavigationFragment as? CircleChatActivity)?.view != null }
        val circle = pages.primaryNavigationFragment as CircleChatActivity
        val mic = circle.requireView().findViewById<CompoundButton>(R.id.btnMic)
        mic.performClick()
        val change = reply("micEnableChange")
        assertEquals("c7", change.getString("circleId"))
        assertEquals(me.uid.toString(), change.getString("uid"))
        // The click toggles the button, so enable is compared with its state after the click and
        // not with a fixed value; circleId and uid come back as strings.
        assertEquals(mic.isChecked, change.getBoolean("enable"))
    }

    @Test
    fun unityEntersTheVoiceRoomHearsSoundLevelsAndLeaves() {
        val me = AppTestEnv.signUp("unity-zego", "Zed").userInfo!!
        ZegoSdk.enterRoomAndPushStream("""{"userName":"Zed","uid":"${me.uid}","roomId":"unity-r1","pushStreamId":"s-${me.uid}"}""")
        // Used only to wait for the first userSoundLevelUpdate before another member looks into
        // the room.
        reply("userSoundLevelUpdate")
        // Another member sees exactly one stream, s-<uid>, published by Me.
        assertEquals(mapOf("s-${me.uid}" to me.uid.toString()), publishedIn("unity-r1"))
        ZegoSdk.exitRoom()
        // After exitRoom the same look finds no stream at all.
        assertEquals(emptyMap<String, String>(), publishedIn("unity-r1"))
    }

    /** The streams (id to user id) another member logging in to [room] finds published there. */
    private fun publishedIn(room: String): Map<String, String> {
        var found: Map<String, String>? = null
        // A second room client that logs in as a separate member. It logs out before returning, so
        // it is not in the room at the next check.
        val other = ZegoLiveRoom().apply { initSDK(0, ByteArray(0), null) }
        // The login callback gets the room's current streams, mapped here from stream id to user
        // id.
        other.loginRoom(room, 2) { _, streams -> found = streams.associate { it.streamID to it.userID } }
        AppTestEnv.idleUntil { found != null }
        other.logoutRoom()
        return found!!
    }

    @Test
    fun unityTracksAnEvent() {
        AnalyticsPlugin.track("post_enter_click", """{"source":"unity_map","postId":7}""")
        val event = SensorsSDK.trackedEvents.last()
        assertEquals("post_enter_click", event.name)
        // The JSON properties keep their types: postId comes through as the Int 7, not a string.
        assertEquals(mapOf("source" to "unity_map", "postId" to 7), event.properties)
        // Tracking also stores the event's source in SensorSendValueHolder.
        assertEquals("unity_map", SensorSendValueHolder.source)
    }
}
