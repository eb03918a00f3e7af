/* Stand-in for Snap Kit's SnapCreativeKitSendError (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.creative.api;

public enum SnapCreativeKitSendError {
    SNAPCHAT_NOT_INSTALLED,
    NULL_CONTENT,
    UNKNOWN
}
