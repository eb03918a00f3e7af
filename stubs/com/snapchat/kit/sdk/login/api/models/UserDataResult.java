/* Stand-in for Snap Kit's UserDataResult (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.login.api.models;

import java.util.List;

public class UserDataResult {
    private final UserData data;
    private final List<String> errors;

    public UserDataResult(MeData me, List<String> errors) {
        this.data = new UserData(me);
        this.errors = errors;
    }

    public UserData getData() { return data; }
    public List<String> getErrors() { return errors; }
    public boolean hasError() { return errors != null && !errors.isEmpty(); }

    public static class UserData {
        private final MeData me;

        UserData(MeData me) { this.me = me; }

        public MeData getMeData() { return me; }
    }
}
