/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.stub.ImServer;

public class UserService {
    /** The profile of an account the server knows, else null. */
    public NimUserInfo getUserInfo(String account) {
        return ImServer.get().userInfo(account);
    }
}
