/* Stand-in for Snap Kit's UserDataResultCallback (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.login.api;

import com.snapchat.kit.sdk.login.api.models.UserDataResult;

public interface UserDataResultCallback {
    void onSuccess(UserDataResult userDataResult);

    void onFailure(UserDataResultError error);
}
