/*
 * Stands in for the IM SDK (com.netease.nimlib.sdk 9.x, not served on Maven Central). Written from
 * the app's callers: only the members they use. See com.netease.nimlib.stub.ImServer.
 */
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

/** An account's profile on the server; the app sets no name, avatar or gender through the SDK. */
public class NimUserInfo implements UserInfo {
    private final String account;
    private String name;
    private String avatar;
    private GenderEnum genderEnum = GenderEnum.UNKNOWN;

    public NimUserInfo(String account) {
        this.account = account;
    }

    @Override
    public String getAccount() { return account; }

    @Override
    public String getName() { return name; }

    @Override
    public String getAvatar() { return avatar; }

    public GenderEnum getGenderEnum() { return genderEnum; }

    /** The IM server's copy of the profile, as the app server keeps it in step (see ImServer.setProfile). */
    public void set(String name, String avatar, GenderEnum gender) {
        this.name = name;
        this.avatar = avatar;
        this.genderEnum = gender;
    }
}
