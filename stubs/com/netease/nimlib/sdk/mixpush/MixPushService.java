/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

/** Reads the intent an FCM notification opens: extras "nim" and "payload" (the push payload JSON). */
public class MixPushService {
    public boolean isFCMIntent(Intent intent) {
        return intent != null && intent.hasExtra("nim") && intent.hasExtra("payload");
    }

    public String parseFCMPayload(Intent intent) {
        return isFCMIntent(intent) ? intent.getStringExtra("payload") : null;
    }
}
