/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

/** enableUnreadCount false: the message does not raise the receiver's unread count. */
public class CustomMessageConfig implements Serializable {
    public boolean enablePush = true;
    public boolean enableUnreadCount = true;
}
