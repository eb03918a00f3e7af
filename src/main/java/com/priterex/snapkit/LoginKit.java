/*
 * Bridges Snap Login to a listener. The constructor registers this object for login-state changes,
 * so the SDK's success, failure and logout events are passed on to the listener. authenticate
 * starts a token grant and logout clears the token, and their results come back through those
 * state callbacks. requestUserData builds a query for only the fields whose scopes the app
 * declares in its manifest metadata, fetches the data asynchronously and delivers either a
 * UserInfo or an error message.
 */
package com.priterex.snapkit;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.snapchat.kit.sdk.SnapLogin;
import com.snapchat.kit.sdk.core.controller.LoginStateController;
import com.snapchat.kit.sdk.login.api.BitmojiQuery;
import com.snapchat.kit.sdk.login.api.UserDataQuery;
import com.snapchat.kit.sdk.login.api.UserDataResultCallback;
import com.snapchat.kit.sdk.login.api.UserDataResultError;
import com.snapchat.kit.sdk.login.api.models.BitmojiData;
import com.snapchat.kit.sdk.login.api.models.MeData;
import com.snapchat.kit.sdk.login.api.models.UserDataResult;
import com.priterex.snapkit.datatypes.UserInfo;
import com.priterex.snapkit.interfaces.ILoginKitListener;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class LoginKit implements LoginStateController.OnLoginStateChangedListener {

    private Context mContext;
    private ILoginKitListener mListener;

    /**
     * These scope identifiers are matched by exact string equality against the entries of the
     * scope array declared in the manifest.
     */
    private final String DISPLAY_NAME_SCOPE = "https://auth.snapchat.com/oauth2/api/user.display_name";
    private final String BITMOJI_AVATAR_SCOPE = "https://auth.snapchat.com/oauth2/api/user.bitmoji.avatar";
    private final String EXTERNAL_ID_SCOPE = "https://auth.snapchat.com/oauth2/api/user.external_id";

    private JSONObject mAllScopes;

    public LoginKit(Context context, ILoginKitListener listener){
        mContext = context;
        mListener = listener;
        // Registration happens here, in the constructor; without it the login result callbacks
        // below would never run.
        SnapLogin.getLoginStateController(context).addOnLoginStateChangedListener(this);
    }

    public boolean isUserLoggedIn(){
        return SnapLogin.isUserLoggedIn(mContext);
    }

    /**
     * Only an exception thrown while starting the grant is reported here as onLoginFailed; the
     * normal result comes later through onLoginSucceeded or onLoginFailed.
     */
    public void authenticate() {
        try {
            SnapLogin.getAuthTokenManager(mContext).startTokenGrant();
        } catch (Exception e) {
            e.printStackTrace();
            mListener.onLoginFailed();
        }
    }

    public void logout() {
        SnapLogin.getAuthTokenManager(mContext).clearToken();
    }

    public void requestUserData() {
        UserDataQuery query = getUserDataQuery();
        // The query text is logged at error level.
        Log.e("RequestUserData", query.getQuery());

        SnapLogin.getApi(mContext).fetchUserData(query, new UserDataResultCallback() {
            @Override
            public void onSuccess(UserDataResult userDataResult) {
                MeData meData = userDataResult.getData().getMeData();
                // A missing MeData or any reported error counts as failure. On success, a field
                // whose scope was not requested is expected to be null.
                if (meData == null || userDataResult.hasError()) {
                    Log.e("LoginKit", "Error : " + userDataResult.getErrors());
                    mListener.onReceivingUserData(null, "Error fetching user data");
                } else {
                    String displayName = meData.getDisplayName();
                    String externalId = meData.getExternalId();

                    BitmojiData bitmojiData = meData.getBitmojiData();
                    // Stays null when there is no Bitmoji data, so UserInfo then has a null avatar
                    // URL.
                    String bitmojiAvatar = null;
                    if (bitmojiData != null) {
                        bitmojiAvatar = bitmojiData.getTwoDAvatarUrl();
                    }

                    if(mListener != null){
                        UserInfo userInfo = new UserInfo(displayName, bitmojiAvatar, externalId);
                        mListener.onReceivingUserData(userInfo, null);
                    }
                }
            }

            @Override
            public void onFailure(UserDataResultError error) {
                mListener.onReceivingUserData(null, error.errorDescription);
            }
        });
    }

    /**
     * Reads the integer resource id stored under the metadata key "com.snapchat.kit.sdk.scopes"
     * and loads that string array. It then adds one query field for each known scope found in the
     * array. For example, an array holding only the display-name scope gives a query for the
     * display name alone. A missing key gives id 0 and an empty list, and so a query with no
     * fields.
     */
    private UserDataQuery getUserDataQuery() {
        Context context = mContext.getApplicationContext();
        int scopesId = 0;
        try {
            PackageManager manager = context.getPackageManager();
            ApplicationInfo info = manager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = info.metaData;
            // getInt returns the default 0 when the key is absent.
            scopesId = bundle.getInt("com.snapchat.kit.sdk.scopes", 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String[] scopeArr = scopesId == 0 ? new String[0] : context.getResources().getStringArray(scopesId);
        List<String> scopes = Arrays.asList(scopeArr);

        UserDataQuery.Builder builder = UserDataQuery.newBuilder();

        if(scopes.contains(DISPLAY_NAME_SCOPE)){
            builder.withDisplayName();
        }

        if(scopes.contains(BITMOJI_AVATAR_SCOPE)){
            // The Bitmoji part asks for both the avatar id and the 2D avatar URL, although
            // requestUserData reads only the URL.
            builder.withBitmoji(BitmojiQuery.newBuilder().withAvatarId().withTwoDAvatarUrl().build());
        }

        if(scopes.contains(EXTERNAL_ID_SCOPE)){
            builder.withExternalId();
        }

        return builder.build();
    }

    /**
     * The three SDK state callbacks are each passed on to the matching listener method.
     */
    @Override
    public void onLoginSucceeded() {
        if(mListener  != null){
            mListener.onLoginSuccess();
        }
    }

    @Override
    public void onLoginFailed() {
        if(mListener  != null){
            mListener.onLoginFailed();
        }
    }

    @Override
    public void onLogout(){
        if(mListener  != null){
            mListener.onLogout();
        }
    }
}
