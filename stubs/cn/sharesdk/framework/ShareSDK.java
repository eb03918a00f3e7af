/* Stand-in for ShareSDK's ShareSDK (ShareSDK/MobSDK are not served by any registry here); only what cn/sharesdk/tiktok/TiktokImpl calls. */
package cn.sharesdk.framework;

import android.util.Log;

public class ShareSDK {
    /** Logs an API call by its path and platform id. */
    public static void logApiEvent(String path, int platformId) {
        Log.d("ShareSDK", "api " + path + " platform " + platformId);
    }
}
