package com.priterex.snapkit.interfaces;

import com.priterex.snapkit.datatypes.UserInfo;

public interface ILoginKitListener {
    void onLoginSuccess();

    void onLoginFailed();

    void onLogout();

    /**
     * userInfo is null when fetching failed; errorMsg then says why.
     */
    void onReceivingUserData(UserInfo userInfo, String errorMsg);
}
