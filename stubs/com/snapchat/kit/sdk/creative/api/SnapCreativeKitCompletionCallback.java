/* Stand-in for Snap Kit's SnapCreativeKitCompletionCallback (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.creative.api;

public interface SnapCreativeKitCompletionCallback {
    void onSendSuccess();

    void onSendFailed(SnapCreativeKitSendError error);
}
