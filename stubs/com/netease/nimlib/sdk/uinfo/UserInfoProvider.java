/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.uinfo;

import android.graphics.Bitmap;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** What the app shows for accounts in the SDK's own notifications. */
public interface UserInfoProvider {
    UserInfo getUserInfo(String account);

    String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType);

    Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionType, String sessionId);
}
