/* Stand-in for Snap Kit's user-data API (Snap Kit is not served by any registry here): answers from the local sign-in of SnapLogin. */
package com.snapchat.kit.sdk.login.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.snapchat.kit.sdk.SnapLogin;
import com.snapchat.kit.sdk.login.api.models.BitmojiData;
import com.snapchat.kit.sdk.login.api.models.MeData;
import com.snapchat.kit.sdk.login.api.models.UserDataResult;

public class SnapLoginApi {
    private final Context context;

    public SnapLoginApi(Context context) {
        this.context = context;
    }

    /** Answers on the main thread with the fields the query asks for, or fails when signed out. */
    public void fetchUserData(UserDataQuery query, UserDataResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!SnapLogin.isUserLoggedIn(context)) {
                callback.onFailure(new UserDataResultError("User is not logged in"));
                return;
            }
            BitmojiData bitmoji = null;
            if (query.bitmoji != null) {
                bitmoji = new BitmojiData(query.bitmoji.avatarId ? SnapLogin.getExternalId(context) : null,
                        query.bitmoji.twoDAvatarUrl ? SnapLogin.getBitmojiAvatarUrl() : null);
            }
            MeData me = new MeData(query.displayName ? SnapLogin.getDisplayName() : null,
                    query.externalId ? SnapLogin.getExternalId(context) : null, bitmoji);
            callback.onSuccess(new UserDataResult(me, null));
        });
    }
}
