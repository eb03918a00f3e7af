/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

/** Settings given at init; the in-process server needs none of them. */
public class SDKOptions {
    public ServerAddresses serverConfig;
    public String appKey;
    public String sdkStorageRootPath;
    public boolean disableAwake;
    public UserInfoProvider userInfoProvider;
    public MixPushConfig mixPushConfig;
    public boolean shouldConsiderRevokedMessageUnreadCount;
}
