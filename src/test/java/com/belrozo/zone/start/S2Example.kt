package com.belrozo.zone.start

import androidx.navigation.findNavController
import com.belrozo.data.account.AccountManager
import com.belrozo.zone.R
import com.belrozo.zone.profile.userinfo.UserCardDialog
import com.belrozo.zone.testing.AppTestEnv
import com.belrozo.zone.testing.settle
import com.priterex.snapkit.SnapKitHandler
import com.prilatec.auth.AuthSdk
import com.prilatec.unityplugin.DDUnityPlugin
import com.prilatec.unityplugin.TestDDUnityPluginApplication
import com.prilatec.unityplugin.unity.AnalyticsPlugin
import com.prilatec.unityplugin.unity.CircleChatPlugin
import com.prilatec.unityplugin.unity.UnityPlayerActivity
import com.prilatec.zegoplugin.ZegoSdk
import com.unity3d.player.UnityPlayer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The S2 start: the Unity shell (DDUnityPluginApplication + UnityPlayerActivity) against the local
 * backend stand-in, with this class doing Unity's part: it calls the plug-in statics as the C#
 * side does and prints what comes back through UnityPlayer.UnitySendMessage.
 * Run: mvn -B -q test -Dtest=S2Example
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestDDUnityPluginApplication::class)
class S2Example {
    private var printed = 0

    /** Runs Unity's call, waits for [answer] (a Bridge method or a SnapKitHandler method) and prints what Unity got. */
    private fun unity(call: String, answer: String, action: () -> Unit) {
        println("Unity -> $call")
        action()
        AppTestEnv.idleUntil {
            UnityPlayer.SENT_MESSAGES.drop(printed).any { it.method == answer || it.message.contains("\"method\":\"$answer\"") }
        }
        UnityPlayer.SENT_MESSAGES.drop(printed).forEach { println("  Unity <- $it") }
        printed = UnityPlayer.SENT_MESSAGES.size
    }

    @After
    fun tearDown() = AppTestEnv.stopBackend()

    @Test
    fun unityDrivesTheShell() {
        AppTestEnv.startBackend()
        UnityPlayer.SENT_MESSAGES.clear()
        val host = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        println("screen: ${host.javaClass.simpleName}, plug-in version ${DDUnityPlugin.getVersion()}")
        // Before each sign-in the requests the previous account set off come back (answered 305
        // once its session is gone, they would clear the next one), as a player takes longer.
        AppTestEnv.settle()

        val signUp = """{"type":"google","image":"https://img.test/a.png","tags":"","birthday":"2000-01-01","sex":"1""""
        unity("AuthSdk.signUpByType(Bea)", "signUpByType") { AuthSdk.signUpByType("""$signUp,"openId":"s2-bea","name":"Bea"}""") }
        val bea = AccountManager.getInstance().userInfo.uid
        AppTestEnv.settle()
        unity("AuthSdk.signUpByType(Ann)", "signUpByType") { AuthSdk.signUpByType("""$signUp,"openId":"s2-ann","name":"Ann"}""") }
        val ann = AccountManager.getInstance().userInfo.uid
        AppTestEnv.settle()
        unity("AuthSdk.loginByType(Ann)", "loginByType") { AuthSdk.loginByType("""{"type":"google","openId":"s2-ann"}""") }

        AnalyticsPlugin.track("s2_example", """{"scene":"map"}""")
        println("Unity -> AnalyticsPlugin.track(s2_example): recorded ${com.belrozo.data.eventreport.SensorsSDK.trackedEvents.last().properties}")

        unity("DDUnityPlugin.routePage(/userProfileCard, Bea) and close it", "pageFinished") {
            DDUnityPlugin.routePage("kedou://com.galvavia.kedou/userProfileCard", """{"uid":$bea}""")
            var card: UserCardDialog? = null
            AppTestEnv.idleUntil { card = host.supportFragmentManager.fragments.filterIsInstance<UserCardDialog>().firstOrNull(); card?.view?.findViewById<android.widget.TextView>(R.id.tvUsername)?.text?.isNotEmpty() == true }
            println("  screen: UserCardDialog of ${card!!.view!!.findViewById<android.widget.TextView>(R.id.tvUsername).text}")
            card!!.dismiss()
        }
        DDUnityPlugin.routePage("kedou://com.galvavia.kedou/friend", "{}")
        AppTestEnv.idleUntil { host.findNavController(R.id.nativePageContainer).currentDestination?.id == R.id.chatFriendListFragment }
        println("Unity -> DDUnityPlugin.routePage(/friend)\n  screen: nativePageContainer shows ${host.findNavController(R.id.nativePageContainer).currentDestination?.label ?: "ChatFriendListFragment"}")

        CircleChatPlugin.openCircleChatPage("circle-1", """[{"uid":$ann,"name":"Ann","enableMic":true},{"uid":$bea,"name":"Bea","enableMic":true}]""")
        // The page has entered its IM and voice room once it shows the user's own panel; Unity's
        // voice room comes after it (both share the one Zego sound-level monitor).
        val pages = host.supportFragmentManager.findFragmentById(R.id.nativePageContainer)!!.childFragmentManager
        AppTestEnv.idleUntil { pages.primaryNavigationFragment?.view?.findViewById<android.widget.TextView>(R.id.tvUserName)?.text?.toString() == "Ann" }
        println("Unity -> CircleChatPlugin.openCircleChatPage(circle-1)\n  screen: nativePageContainer shows ${pages.primaryNavigationFragment!!.javaClass.simpleName}, in its room as Ann")

        unity("ZegoSdk.enterRoomAndPushStream(room-1)", "userSoundLevelUpdate") {
            ZegoSdk.enterRoomAndPushStream("""{"userName":"Ann","uid":"$ann","roomId":"room-1","pushStreamId":"s-$ann"}""")
        }
        ZegoSdk.exitRoom()
        unity("SnapKitHandler.authenticate()", "LoginFinished") { SnapKitHandler.getInstance().authenticate() }
        unity("AuthSdk.logOut() and loginByType(Bea)", "loginByType") {
            AuthSdk.logOut()
            AppTestEnv.settle()
            AuthSdk.loginByType("""{"type":"google","openId":"s2-bea"}""")
        }
    }
}
