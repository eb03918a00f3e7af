/*
 * Configures the NIM instant-messaging client. An NIMConfig built from the account, the app
 * resources and the app files directory is given to the client and auth helpers. After that, the
 * attachment parser and the message, system, contact, event and notification receivers are
 * initialized.
 */
package com.belrozo.zone.application.init.task

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.belrozo.data.account.AccountManager
import com.belrozo.data.im.NIMAuthHelper
import com.belrozo.data.im.NIMClientHelper
import com.belrozo.data.im.NIMConfig
import com.belrozo.data.im.attachment.NIMAttachmentParser
import com.belrozo.data.im.receiver.NIMContactReceiver
import com.belrozo.data.im.receiver.NIMEventReceiver
import com.belrozo.data.im.receiver.NIMMessageReceiver
import com.belrozo.data.im.receiver.NIMNotificationReceiver
import com.belrozo.data.im.receiver.SystemID1MessageReceiver
import com.belrozo.zone.R
import com.belrozo.zone.application.init.AppInitTask

class IMInitTask : AppInitTask() {

    override fun onInit(context: Application) {
        // Every property is a getter, so uid and token are read from AccountManager each time the
        // config is asked, not fixed at startup; a null IM token is given as an empty string.
        val config = object : NIMConfig {
            override val uid: Int get() = AccountManager.instance.getUserInfo().uid
            override val token: String get() = AccountManager.instance.getImToken() ?: ""
            override val storagePath: String get() = java.io.File(context.filesDir, "nim").absolutePath
            override val appKey: String get() = "YOUR_NIM_APP_KEY"
            override val appName: String get() = context.getString(R.string.app_name)
            override val appIcon: Bitmap
                get() = BitmapFactory.decodeResource(context.resources, context.applicationInfo.icon)
                    ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            override val fcmCertificateName: String get() = "YOUR_FCM_CERTIFICATE_NAME"
        }
        NIMClientHelper.init(context, config)
        NIMAuthHelper.getInstance().init(context, config)
        NIMAttachmentParser.instance.init()
        NIMMessageReceiver.init()
        SystemID1MessageReceiver.init()
        NIMContactReceiver.init()
        NIMEventReceiver.init()
        NIMNotificationReceiver.init()
    }
}
