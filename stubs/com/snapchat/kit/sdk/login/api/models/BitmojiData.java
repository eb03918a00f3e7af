/* Stand-in for Snap Kit's BitmojiData (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.login.api.models;

public class BitmojiData {
    private final String avatarId;
    private final String twoDAvatarUrl;

    public BitmojiData(String avatarId, String twoDAvatarUrl) {
        this.avatarId = avatarId;
        this.twoDAvatarUrl = twoDAvatarUrl;
    }

    public String getAvatarId() { return avatarId; }
    public String getTwoDAvatarUrl() { return twoDAvatarUrl; }
}
