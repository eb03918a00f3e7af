/*
 * Handles mixed-push callbacks: a notification click logs every payload value, joined with no
 * separator, under the push tag, and both callbacks return false, so neither claims the event.
 */
package com.belrozo.zone.chat.notification

import android.content.Context
import com.belrozo.base.log.LogUtils
import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler

class NotificationPushHandler : MixPushMessageHandler {
    override fun onNotificationClicked(context: Context?, payloads: Map<String, String>?): Boolean {
        if (payloads != null) {
            val it = payloads.entries.iterator()
            val str = StringBuilder()
            while (it.hasNext()) {
                val entry = it.next()
                str.append(entry.value)
            }
            LogUtils.d("push",str.toString())
        }
        return false
    }

    override fun cleanMixPushNotifications(pushType: Int): Boolean {
        return false
    }

}
