/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** A custom message's payload; toJson(true) is its form on the wire. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
