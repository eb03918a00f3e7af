/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.stub.ImServer;

public class AuthService {
    /** Logs this process in as the account (any other account is logged out first). */
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        return new InvocationFuture<>(ImServer.get().login(info.getAccount(), info.getToken()), info);
    }

    public void logout() {
        ImServer.get().logout();
    }
}
