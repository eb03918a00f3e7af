/*
 * Reads Facebook app-link data for the launching activity and logs it. It then fetches the
 * deferred app link asynchronously and takes the `channel` and `subChannel` query parameters from
 * its target URI. Each one is saved to app key-value storage and mirrored in the in-memory fields.
 */
package com.galvavia.bobo.common.util.applink

import android.app.Activity

import com.belrozo.base.log.LogUtils
import com.belrozo.base.utils.KVUtils
import com.facebook.applinks.AppLinkData

object AppLinkUtils {
    /**
     * Stays empty until the deferred callback finds a `channel` parameter; nothing here loads it
     * back from storage.
     */
    var mChannel = ""
    var mSubChannel = ""

    fun handleAppLink(activity: Activity) {
        val data = AppLinkData.createFromActivity(activity)
        if (data != null) {
            // The immediate link data is only logged; channel values come only from the deferred
            // link.
            LogUtils.d("Applinks", data.appLinkData.toString())
        }

        // Install channel and sub channel come from the deferred app link's query parameters
        AppLinkData.fetchDeferredAppLinkData(activity) { appLinkData ->
            if (appLinkData == null) {
                return@fetchDeferredAppLinkData
            }
            //process applink data
            val targetUri = appLinkData?.targetUri
            if (targetUri != null) {
                LogUtils.d("Applinks", "DeferredAppLinkData:${targetUri}")
                val channel = targetUri.getQueryParameter("channel")
                val subChannel = targetUri.getQueryParameter("subChannel")
                // Each parameter is written only when present, so a missing one leaves the earlier
                // stored value in place.
                if (channel != null) {
                    KVUtils.getAppKV().putString("key_install_channel", channel)
                    mChannel = channel
                }
                if (subChannel != null) {
                    KVUtils.getAppKV().putString("key_install_subchannel", subChannel)
                    mSubChannel = subChannel
                }
            }
        }

    }
}
