/* Stand-in for ShareSDK's HTTP client cn.sharesdk.framework.a.b (a form POST and a JSON POST over HttpURLConnection) (ShareSDK/MobSDK are not served by any registry here); only what cn/sharesdk/tiktok/TiktokImpl calls. */
package cn.sharesdk.framework.a;

import cn.sharesdk.framework.ShareSDK;

import com.mob.tools.network.HttpResponseCallback;
import com.mob.tools.network.KVPair;
import com.mob.tools.network.NetworkHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class b {
    private static final b INSTANCE = new b();
    private final NetworkHelper helper = new NetworkHelper();

    public static b a() {
        return INSTANCE;
    }

    /** POSTs the pairs as a form and returns the response body. */
    public String b(String url, ArrayList<KVPair<String>> values, String path, int platformId) throws Throwable {
        ShareSDK.logApiEvent(path, platformId);
        return helper.httpPost(url, values, null, null);
    }

    public void jsonPost(String url, HashMap<String, Object> values, ArrayList<KVPair<String>> headers,
                         NetworkHelper.NetworkTimeOut timeout, HttpResponseCallback callback) throws Throwable {
        helper.jsonPost(url, values, headers, timeout, callback);
    }
}
