/* Stand-in for ShareSDK's package check a_2.a(String) (true when the package is installed) (ShareSDK/MobSDK are not served by any registry here); only what cn/sharesdk/tiktok/TiktokImpl calls. */
package cn.sharesdk.framework.utils;

import android.content.pm.PackageManager;

import com.mob.MobSDK;

public class a_2 {
    public static boolean a(String packageName) {
        if (packageName == null || packageName.isEmpty() || MobSDK.getContext() == null) return false;
        try {
            MobSDK.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
