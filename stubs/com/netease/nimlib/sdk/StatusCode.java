/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN(1), LOGINING(2), LOGINED(3), NET_BROKEN(4), KICKOUT(5), KICK_BY_OTHER_CLIENT(6), FORBIDDEN(7);

    private final int value;

    StatusCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
