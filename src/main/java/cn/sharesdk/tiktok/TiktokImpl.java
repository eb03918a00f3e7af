/*
 * Connects the sharing framework to TikTok's open SDK through one shared instance. Callers set the
 * listeners, platform, keys and open API object, then call authorize, which sends a request
 * carrying a random state; the SDK's reply comes back through handleResponse. An authorization
 * reply that succeeds and has a matching state is exchanged for a token on a background thread via
 * exchangeCodeForToken, and the parsed fields reach the authorize listener as a Bundle. Share
 * replies become complete, cancel or error calls on the action listener with code 9, and
 * authorization results use code 1. getUserInfo posts the token and open id to the user info path
 * and returns the parsed JSON.
 */
package cn.sharesdk.tiktok;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.a.b;
import cn.sharesdk.framework.authorize.AuthorizeListener;
import cn.sharesdk.framework.utils.SSDKLog;
import cn.sharesdk.framework.utils.a_2;

import com.bytedance.sdk.open.tiktok.api.TikTokOpenApi;
import com.bytedance.sdk.open.tiktok.authorize.model.Authorization;
import com.bytedance.sdk.open.tiktok.common.model.BaseResp;
import com.bytedance.sdk.open.tiktok.share.Share;
import com.mob.MobSDK;
import com.mob.tools.network.HttpConnection;
import com.mob.tools.network.HttpResponseCallback;
import com.mob.tools.network.KVPair;
import com.mob.tools.network.NetworkHelper;
import com.mob.tools.utils.Hashon;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;

public class TiktokImpl {
    /**
     * Created lazily in getInstance. It is volatile so that the double-checked lock hands other
     * threads a fully built object.
     */
    private static volatile TiktokImpl instance;
    /** TikTok's open API address: a setting, pointed at this machine by the tests. */
    public static String apiHost = "https://open-api.tiktok.com";
    private PlatformActionListener actionListener;
    private AuthorizeListener authorizeListener;
    private TikTokOpenApi openApi;
    private String clientKey;
    private String clientSecret;
    private String accessToken;
    private String openId;
    /**
     * State of the authorization in flight. authorize sets it, and handleResponse reads it and
     * clears it, so each value is accepted at most once. It is volatile so a write on one thread
     * is seen by a reader on another.
     */
    private volatile String authState;
    /**
     * Default scope list, joined with commas for the request. setScopes replaces it only with a
     * non-empty array.
     */
    private String[] scopes = new String[]{"user.info.basic"};
    private b httpClient = b.a();
    /**
     * Platform and share params are echoed back to the action listener when a share reply arrives.
     * The params go into the result map under the key ShareParams.
     */
    private Platform platform;
    private Platform.ShareParams shareParams;

    private TiktokImpl() {
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each building one.
     */
    public static TiktokImpl getInstance() {
        if (instance == null) {
            synchronized (TiktokImpl.class) {
                if (instance == null) {
                    instance = new TiktokImpl();
                }
            }
        }
        return instance;
    }

    public void setActionListener(PlatformActionListener actionListener) {
        this.actionListener = actionListener;
    }
    public Platform getPlatform() {
        return platform;
    }

    public void setPlatform(Platform platform) {
        this.platform = platform;
    }

    public void setShareParams(Platform.ShareParams shareParams) {
        this.shareParams = shareParams;
    }

    // 判断 TikTok 是否已安装
    public static boolean isAppInstalled() {
        final String TIKTOK_PACKAGE = "com.zhiliaoapp.musically";
        final String TIKTOK_PACKAGE2 = "com.ss.android.ugc.trill";
        if (TextUtils.isEmpty(TIKTOK_PACKAGE) || TextUtils.isEmpty(TIKTOK_PACKAGE2))
            return false;

        boolean ret = false;
        try {
            PackageManager packageManager = MobSDK.getContext().getPackageManager();
            PackageInfo pi = null;
            if (a_2.a(TIKTOK_PACKAGE)) {
                pi = packageManager.getPackageInfo(TIKTOK_PACKAGE, PackageManager.GET_ACTIVITIES);
            } else if (a_2.a(TIKTOK_PACKAGE2)) {
                pi = packageManager.getPackageInfo(TIKTOK_PACKAGE2, PackageManager.GET_ACTIVITIES);
            }
            ret = pi != null;
        } catch (Throwable throwable) {
            SSDKLog.b().d("TiktokImpl isAppInstalled catch");
            SSDKLog.b().d(throwable);
        }
        return ret;
    }

    /**
     * 1, 调用TikTok的openapi应用的回调
     */
    public void handleResponse(BaseResp baseResp) {
        // A null reply means the redirect carried no usable response. It is reported as an error
        // with code 9, and nothing else runs.
        if (baseResp == null) {
            if (actionListener != null) {
                Throwable throwable = new Throwable("Tiktok Illegal redirection from external application.");
                actionListener.onError(getPlatform(), 9, throwable);
            }
            return;
        }
        // 4: 分享回调
        if (baseResp.getType() == 4) {
            Share.Response response = (Share.Response) baseResp;
            if (actionListener != null) {
                // errorCode 0 is success and -2 is cancel. Any other code becomes an error whose
                // text joins all three fields; for example subErrorCode 3, errorCode -1 and
                // errorMsg "fail" give " subErrorCode: 3 errorCode: -1 errorMsg: fail".
                if (response.errorCode == 0) {
                    if (shareParams != null) {
                        HashMap<String, Object> hashMap = new HashMap<String, Object>();
                        hashMap.put("ShareParams", shareParams);
                        actionListener.onComplete(platform, 9, hashMap);
                    } else {
                        actionListener.onComplete(this.platform, 9, null);
                    }
                } else if (response.errorCode == -2) {
                    actionListener.onCancel(this.platform, 9);
                } else {
                    String errorCode = String.valueOf(response.errorCode);
                    String errorMsg = response.errorMsg;
                    String subCode = String.valueOf(response.subErrorCode);
                    StringBuilder builder = new StringBuilder(" subErrorCode: ").append(subCode);
                    builder.append(" errorCode: ").append(errorCode)
                            .append(" errorMsg: ").append(errorMsg);
                    Throwable throwable = new Throwable(builder.toString());
                    actionListener.onError(platform, 9, throwable);
                }
            } else {
                SSDKLog.b().d("TiktokImpl listener is null");
            }
        // 2: 授权回调
        } else if (baseResp.getType() == 2) {
            Authorization.Response response = (Authorization.Response) baseResp;
            // The expected state is taken and cleared before anything else. If authorize stored
            // state s, the first reply carrying s passes, and a second reply with s then finds
            // null and is rejected.
            String expectedState = authState;
            authState = null;
            // Only successful replies are state-checked. A missing or different state is an error
            // with code 1 for both listeners, and no token is requested.
            if (response.isSuccess() && (expectedState == null || !expectedState.equals(response.state))) {
                Throwable e = new Throwable("Tiktok authorization state mismatch");
                if (actionListener != null) {
                    actionListener.onError(this.platform, 1, e);
                }
                if (authorizeListener != null) {
                    authorizeListener.onError(e);
                }
            } else if (response.isSuccess()) {
                // A matching success hands the code to requestAccessToken, which completes the
                // authorize listener later on its own thread. The action listener is not told
                // here.
                requestAccessToken(response.authCode);
            } else if (response.isCancel()) {
                if (actionListener != null) {
                    actionListener.onCancel(this.platform, 1);
                }
                if (authorizeListener != null) {
                    authorizeListener.onCancel();
                }
            } else {
                // Any reply that is neither success nor cancel goes to both listeners with the
                // code and message run together as one string.
                Throwable e = new Throwable("errorCode :" + response.errorCode + "errorMsg:" + response.errorMsg);
                if (actionListener != null) {
                    actionListener.onError(this.platform, 1, e);
                }
                if (authorizeListener != null) {
                    authorizeListener.onError(e);
                }
            }
        } else {
            SSDKLog.b().d(new Throwable("Tiktok no share response type "));
        }
    }

    /**
     * 2, 授权
     */
    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    /**
     * Null or empty arrays are ignored, and the previous scopes are kept.
     */
    public void setScopes(String[] scopes) {
        if ((scopes != null) && (scopes.length > 0)) {
            this.scopes = scopes;
        }
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getOpenId() {
        return this.openId;
    }

    /**
     * Needs setOpenApi first, because openApi is used directly. The listener is kept for the token
     * exchange that follows a successful reply. A new state overwrites any earlier pending one, so
     * only the latest request's reply can pass the check.
     */
    public void authorize(AuthorizeListener listener) {
        this.authorizeListener = listener;
        Authorization.Request request = new Authorization.Request();
        request.scope = join(scopes, ",");
        authState = newState();
        request.state = authState;
        openApi.authorize(request);
    }

    /**
     * Turns sixteen secure random bytes into 32 lowercase hex characters. The 0xff mask stops
     * negative bytes from widening: byte -1 becomes 255 and prints "ff" instead of "ffffffff".
     */
    private static String newState() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte v : bytes) {
            sb.append(String.format("%02x", v & 0xff));
        }
        return sb.toString();
    }

    public void setOpenApi(TikTokOpenApi api) {
        this.openApi = api;
    }

    /**
     * Runs the exchange on a new thread so the network call stays off the caller's thread.
     * Exceptions from the exchange or from parsing go to authorizeListener.onError. The listener
     * is called back only when the message value is "success" or "error".
     */
    private void requestAccessToken(String authCode) {
        new Thread() {
            public void run() {
                try {
                    HashMap<String, Object> map = null;
                    String responseMsg = null;
                    try {
                        responseMsg = exchangeCodeForToken(authCode, clientKey, clientSecret);
                    } catch (Throwable e1) {
                        if (authorizeListener != null) {
                            authorizeListener.onError(e1);
                        }
                        return;
                    }
                    // When a listener is set, a null body ends the attempt with an "Authorize
                    // token is empty" error.
                    if ((responseMsg == null) && (authorizeListener != null)) {
                        authorizeListener.onError(new Throwable("Authorize token is empty"));
                        return;
                    }
                    Hashon hashon = new Hashon();
                    HashMap<String, Object> hashMap = hashon.fromJson(responseMsg);
                    // The token fields sit under data, and the top-level message decides the
                    // outcome.
                    map = (HashMap<String, Object>) hashMap.get("data");
                    String message = String.valueOf(hashMap.get("message"));
                    if (message.equals("success")) {
                        Bundle bundle = new Bundle();
                        // String.valueOf turns a missing key into the text "null" rather than
                        // null, so every key is present in the Bundle.
                        bundle.putString("access_token", String.valueOf(map.get("access_token")));
                        bundle.putString("expires_in", String.valueOf(map.get("expires_in")));
                        bundle.putString("refresh_token", String.valueOf(map.get("refresh_token")));
                        bundle.putString("open_id", String.valueOf(map.get("open_id")));
                        bundle.putString("scope", String.valueOf(map.get("scope")));
                        bundle.putString("error_code", String.valueOf(map.get("error_code")));
                        authorizeListener.onComplete(bundle);
                    } else if (message.equals("error")) {
                        // The message has no separator after the prefix: errorCode 10 and
                        // description "bad" give "error_code10 errorDesc bad".
                        String description = String.valueOf(map.get("description"));
                        String errorCode = String.valueOf(map.get("error_code"));
                        StringBuilder builder = new StringBuilder("error_code");
                        builder.append(errorCode).append(" errorDesc ").append(description);
                        Throwable error = new Throwable(builder.toString());
                        authorizeListener.onError(error);
                    }
                } catch (Throwable e) {
                    if (authorizeListener != null) {
                        authorizeListener.onError(e);
                    }
                }
            }
        }.start();
    }

    /**
     * 3, 兑换token
     */
    public String exchangeCodeForToken(String authCode, String clientKey, String clientSecret) throws Throwable {
        String accessToken = null;
        ArrayList<KVPair<String>> pairList = new ArrayList<KVPair<String>>();

        pairList.add(new KVPair<String>("client_key", clientKey));
        pairList.add(new KVPair<String>("client_secret", clientSecret));
        pairList.add(new KVPair<String>("code", authCode));
        pairList.add(new KVPair<String>("grant_type", "authorization_code"));
        try {
            String uri = apiHost + "/oauth/access_token/";
            String sfc = "/oauth/access_token/";
            accessToken = httpClient.b(uri, pairList, sfc, 0x46);
        } catch (Throwable t) {
            SSDKLog.b().w("getAuthorizeToken Error" + t);
            throw t;
        }
        return accessToken;
    }


    /**
     * 4, 数组转字符串
     */
    private String join(Object[] array, String separator) {
        if (array == null) {
            return null;
        }
        return join(array, separator, 0, array.length);
    }

    /**
     * Joins elements from startIndex up to but not including endIndex. A null element adds
     * nothing, but its separator stays, so {a, null, b} with "," gives "a,,b". An empty or
     * reversed range gives "", and a null separator acts as none.
     */
    private String join(Object[] array, String separator, int startIndex, int endIndex) {
        if (array == null) {
            return null;
        }
        if (separator == null) {
            separator = "";
        }
        final int bufSize = (endIndex - startIndex);
        if (bufSize <= 0) {
            return "";
        }
        StringBuilder buf = new StringBuilder(bufSize * 16);
        if (array[startIndex] != null) {
            buf.append(array[startIndex]);
        }
        for (int i = startIndex + 1; i < endIndex; i++) {
            buf.append(separator);
            if (array[i] != null) {
                buf.append(array[i]);
            }
        }
        return buf.toString();
    }


    /**
     * 4, 获取用户信息
     */
    public HashMap<String, Object> getUserInfo(String accessToken, String openId) {
        final HashMap<String, Object> hashMap = null;
        ArrayList<KVPair<String>> headPairs = new ArrayList<KVPair<String>>();
        headPairs.add(new KVPair<String>("Content-Type", "application/json"));
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("access_token", accessToken == null ? getAccessToken() : accessToken);
        params.put("open_id", openId == null ? getOpenId() : openId);
        String[] fields = {"open_id", "union_id", "avatar_url", "avatar_large_url", "display_name"};
        params.put("fields", fields);
        String url = apiHost + "/user/info/";
        String sfc = "/user/info/";
        final String[] response = {null};
        NetworkHelper.NetworkTimeOut time = new NetworkHelper.NetworkTimeOut();
        time.readTimout = 30000;
        time.connectionTimeout = 30000;
        try {
            ShareSDK.logApiEvent(sfc, 0x46);
            httpClient.jsonPost(url, params, headPairs, time, new HttpResponseCallback() {
                public void onResponse(HttpConnection httpConn) throws Throwable {
                    InputStream in = httpConn.getInputStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] b = new byte[1024];
                    // Copies in 1 KB chunks until read returns -1 at the end of the stream, then
                    // decodes the bytes as UTF-8.
                    for (int len = in.read(b); len != -1; len = in.read(b)) {
                        out.write(b, 0, len);
                    }
                    response[0] = out.toString("UTF-8");
                    in.close();
                    out.close();
                }
            });
        } catch (Throwable e) {
            SSDKLog.b().e("Post USERINFO FAIL" + e);
        }
        return response[0] == null ? hashMap : (new Hashon()).fromJson(response[0]);
    }
}
