/* Stand-in for ShareSDK's SSDKLog (its logger) (ShareSDK/MobSDK are not served by any registry here); only what cn/sharesdk/tiktok/TiktokImpl calls. */
package cn.sharesdk.framework.utils;

import android.util.Log;

public class SSDKLog {
    private static final String TAG = "ShareSDK";
    private static final SSDKLog INSTANCE = new SSDKLog();

    public static SSDKLog b() {
        return INSTANCE;
    }

    public int d(Object msg) { return Log.d(TAG, String.valueOf(msg), msg instanceof Throwable ? (Throwable) msg : null); }
    public int w(Object msg) { return Log.w(TAG, String.valueOf(msg)); }
    public int e(Object msg) { return Log.e(TAG, String.valueOf(msg)); }
}
