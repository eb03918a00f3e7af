/* Stand-in for Snap Kit's SnapConstants (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.util;

public final class SnapConstants {
    public static final String SNAPCHAT_APP_PACKAGE_NAME = "com.snapchat.android";

    private SnapConstants() {
    }
}
