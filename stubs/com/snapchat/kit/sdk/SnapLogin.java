/*
 * Stand-in for Snap Kit's Login Kit entry (Snap Kit is not served by any registry here). A plain
 * stand-in: the token grant signs in at once as a local user (external id kept per install, name
 * and Bitmoji URL settable), the sign-in state lives in SharedPreferences, and listeners hear of
 * login and logout on the main thread.
 */
package com.snapchat.kit.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.login.api.SnapLoginApi;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class SnapLogin {
    static final String PREFS = "snapkit_standin";
    private static final List<LoginStateController.OnLoginStateChangedListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String sDisplayName = "Snap user";
    private static String sBitmojiAvatarUrl;

    private static final LoginStateController CONTROLLER = new LoginStateController() {
        @Override
        public void addOnLoginStateChangedListener(OnLoginStateChangedListener listener) {
            if (!LISTENERS.contains(listener)) LISTENERS.add(listener);
        }

        @Override
        public void removeOnLoginStateChangedListener(OnLoginStateChangedListener listener) {
            LISTENERS.remove(listener);
        }
    };

    /** The profile the stand-in's sign-in gives (display name, Bitmoji 2D avatar URL or null). */
    public static void setStandInUser(String displayName, String bitmojiAvatarUrl) {
        sDisplayName = displayName;
        sBitmojiAvatarUrl = bitmojiAvatarUrl;
    }

    public static String getDisplayName() { return sDisplayName; }
    public static String getBitmojiAvatarUrl() { return sBitmojiAvatarUrl; }

    static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static LoginStateController getLoginStateController(Context context) {
        return CONTROLLER;
    }

    public static boolean isUserLoggedIn(Context context) {
        return prefs(context).getString("access_token", null) != null;
    }

    /** The signed-in user's external id, or null when nobody is signed in. */
    public static String getExternalId(Context context) {
        return isUserLoggedIn(context) ? prefs(context).getString("external_id", null) : null;
    }

    public static AuthTokenManager getAuthTokenManager(Context context) {
        return new AuthTokenManager(context.getApplicationContext());
    }

    public static SnapLoginApi getApi(Context context) {
        return new SnapLoginApi(context.getApplicationContext());
    }

    /**
     * Grants a token at once (no Snapchat app or browser): a new access token, and an external id
     * kept for this install, then tells the listeners on the main thread.
     */
    public static class AuthTokenManager {
        private final Context context;

        AuthTokenManager(Context context) {
            this.context = context;
        }

        public void startTokenGrant() {
            SharedPreferences p = prefs(context);
            String externalId = p.getString("external_id", null);
            if (externalId == null) externalId = UUID.randomUUID().toString();
            p.edit().putString("external_id", externalId).putString("access_token", UUID.randomUUID().toString()).apply();
            MAIN.post(() -> {
                for (LoginStateController.OnLoginStateChangedListener l : LISTENERS) l.onLoginSucceeded();
            });
        }

        public boolean hasAccessToken() {
            return isUserLoggedIn(context);
        }

        public void clearToken() {
            boolean was = isUserLoggedIn(context);
            prefs(context).edit().remove("access_token").apply();
            if (was) MAIN.post(() -> {
                for (LoginStateController.OnLoginStateChangedListener l : LISTENERS) l.onLogout();
            });
        }
    }
}
