/* Stand-in for Snap Kit's LoginStateController (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.core.controller;

public interface LoginStateController {
    interface OnLoginStateChangedListener {
        void onLoginSucceeded();

        void onLoginFailed();

        void onLogout();
    }

    void addOnLoginStateChangedListener(OnLoginStateChangedListener listener);

    void removeOnLoginStateChangedListener(OnLoginStateChangedListener listener);
}
