/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
