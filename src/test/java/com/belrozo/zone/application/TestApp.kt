package com.belrozo.zone.application

import android.content.ComponentName
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.room.MultiInstanceInvalidationService
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.belrozo.base.utils.KVUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.im.NIMAuthHelper
import com.belrozo.data.oss.UploadClient
import com.belrozo.framework.component.lifecycle.ActivityManager
import com.belrozo.zone.chat.enter.EnterChatController
import com.belrozo.zone.debug.DebugMonitor
import com.blankj.utilcode.util.Utils
import com.facebook.internal.FacebookInitProvider
import com.unity3d.player.UnityPlayer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSensor

/**
 * The app as Robolectric runs it (Robolectric picks "Test" + the manifest's application class).
 * Robolectric binds services only to what it is handed, and starts no library's init provider,
 * so what a device would start is started here: Room's invalidation service, handed in before the
 * app's init tasks open the database, and the Facebook SDK's init provider. Frames follow the
 * looper's clock, as on a device, so the screens' endless animations advance as the clock does.
 * The device has an accelerometer (the debug panel's shake monitor listens to it). Each test's app
 * is a new process: what an earlier test's app left in the singletons (its activities, open
 * key-value stores, the started router, the upload token, an IM login under way, the registered
 * Unity and game main activities, the open chat, utilcode's app and activity list, the shake lock,
 * the invalid-session listeners) is dropped.
 */
class TestApp : App() {
    override fun onCreate() = startAsDevice { super.onCreate() }
}

/** Runs the app's own onCreate with what a device starts around it (see TestApp). */
fun App.startAsDevice(appOnCreate: () -> Unit) {
    // a new process: no activity of an earlier test's app is alive, no store of it open, the router not yet started, no upload token, no IM login
    fun Class<*>.field(name: String) = getDeclaredField(name).apply { isAccessible = true }
    (ActivityManager::class.java.field("activities").get(null) as MutableList<*>).clear()
    listOf("APP_KV", "USER_KV").forEach { KVUtils::class.java.field(it).set(null, null) }
    listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter")).forEach { it.field("hasInit").set(null, false) }
    Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear").apply { isAccessible = true }.invoke(null)
    OSSFederationCredentialProvider::class.java.field("cachedToken").set(UploadClient, null)
    NIMAuthHelper.getInstance().let { im -> // no IM login under way, none of its screens waiting
        listOf("inLogin", "logined").forEach { NIMAuthHelper::class.java.field(it).setBoolean(im, false) }
        NIMAuthHelper::class.java.field("retryTime").setInt(im, 0)
        (NIMAuthHelper::class.java.field("callbacks").get(im) as MutableList<*>).clear()
    }
    // nor an activity that an earlier app left registered or on top: no Unity or game main activity, no
    // chat open, utilcode's app and activity list unset, the shake monitor unlocked, no invalid-session listener
    UnityPlayer.currentActivity = null
    Class.forName("com.prilatec.baseplugin.init.BaseInitKt").field("gameMainActivity").set(null, null)
    EnterChatController.chatUid = 0
    Utils::class.java.field("sApp").set(null, null)
    Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl").let { c -> c.field("INSTANCE").get(null).let { impl ->
        listOf("mActivityList", "mStatusListeners").forEach { (c.field(it).get(impl) as MutableCollection<*>).clear() }
        (c.field("mActivityLifecycleCallbacksMap").get(impl) as MutableMap<*, *>).clear()
        listOf("mForegroundCount", "mConfigCount").forEach { c.field(it).setInt(impl, 0) }
        c.field("mIsBackground").setBoolean(impl, false)
    } }
    DebugMonitor.setLock(false)
    (AccountManager::class.java.field("invalidSessionListeners").get(AccountManager.getInstance()) as MutableList<*>).clear()
    ShadowChoreographer.setPaused(true)
    shadowOf(getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
    val service = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
    shadowOf(this).setComponentNameAndServiceForBindService(
        ComponentName(this, MultiInstanceInvalidationService::class.java),
        service.onBind(Intent(this, MultiInstanceInvalidationService::class.java))
    )
    appOnCreate()
    Robolectric.buildContentProvider(FacebookInitProvider::class.java).create()
}
