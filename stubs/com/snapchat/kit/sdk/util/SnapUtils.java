/* Stand-in for Snap Kit's SnapUtils (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.util;

import android.content.pm.PackageManager;

public final class SnapUtils {
    private SnapUtils() {
    }

    public static boolean isSnapchatInstalled(PackageManager pm, String packageId) {
        try {
            pm.getPackageInfo(packageId, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
