package com.priterex.snapkit

import com.prilatec.unityplugin.TestDDUnityPluginApplication
import com.prilatec.unityplugin.unity.UnityPlayerActivity
import com.belrozo.zone.testing.AppTestEnv
import com.snapchat.kit.sdk.SnapLogin
import com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi
import com.unity3d.player.UnityPlayer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Unity's Snap buttons in the Unity shell: login, user data and share come back to the SnapKitHandler object. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestDDUnityPluginApplication::class)
class SnapKitHandlerTest {
    private fun sent(method: String): String {
        var found: UnityPlayer.Message? = null
        AppTestEnv.idleUntil {
            found = UnityPlayer.SENT_MESSAGES.toList().lastOrNull { it.gameObject == "SnapKitHandler" && it.method == method }
            found != null
        }
        return found!!.message
    }

    @Test
    fun snapLoginAndShareFinishWithTheirMessages() {
        // Cleared here because this class has no setup method, and sent() would otherwise match an
        // older message.
        UnityPlayer.SENT_MESSAGES.clear()
        val host = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        SnapLogin.setStandInUser("Snappy", "https://bitmoji.test/a.png")
        val snap = SnapKitHandler.getInstance()
        snap.authenticate()
        // LoginFinished carries the plain text "true", not JSON.
        assertEquals("true", sent("LoginFinished"))
        snap.requestUserData()
        assertEquals("Snappy", JSONObject(sent("RequestUserDataFinished")).getString("DisplayName"))

        // Share takes a file path, so a 64-byte file is written to the host's cache directory
        // first.
        val photo = File(host.cacheDir, "shot.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        snap.share(photo.path, null, 0f, 0f, 0f, 0f, 0f, "from unity", null, false)
        assertEquals("true", sent("ShareFinished"))
        assertEquals("from unity", SnapCreativeKitApi.SENT.last().captionText)
    }
}
