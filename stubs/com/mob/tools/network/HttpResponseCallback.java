/* Stand-in for MobSDK's HttpResponseCallback (ShareSDK/MobSDK are not served by any registry here); only what cn/sharesdk/tiktok/TiktokImpl calls. */
package com.mob.tools.network;

public interface HttpResponseCallback {
    void onResponse(HttpConnection conn) throws Throwable;
}
