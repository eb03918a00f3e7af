/*
 * Stand-in for Snap Kit's SnapCreativeKitApi (Snap Kit is not served by any registry here). A plain
 * stand-in: no Snapchat app is opened; each content sent is kept in SENT (and logged) and the
 * completion callback reports success on the main thread.
 */
package com.snapchat.kit.sdk.creative.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.snapchat.kit.sdk.creative.models.SnapContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SnapCreativeKitApi {
    /** Every content sent, oldest first. */
    public static final List<SnapContent> SENT = Collections.synchronizedList(new ArrayList<>());

    public void send(SnapContent content) {
        sendWithCompletionHandler(content, null);
    }

    public void sendWithCompletionHandler(SnapContent content, SnapCreativeKitCompletionCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (content == null) {
                if (callback != null) callback.onSendFailed(SnapCreativeKitSendError.NULL_CONTENT);
                return;
            }
            SENT.add(content);
            Log.i("SnapCreativeKitApi", "shared " + content);
            if (callback != null) callback.onSendSuccess();
        });
    }
}
