/* Stand-in for Snap Kit's UserDataResultError (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.login.api;

public class UserDataResultError {
    public final String errorDescription;

    public UserDataResultError(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    @Override
    public String toString() {
        return errorDescription;
    }
}
