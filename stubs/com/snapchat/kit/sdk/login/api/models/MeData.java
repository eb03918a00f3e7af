/* Stand-in for Snap Kit's MeData (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.login.api.models;

public class MeData {
    private final String displayName;
    private final String externalId;
    private final BitmojiData bitmojiData;

    public MeData(String displayName, String externalId, BitmojiData bitmojiData) {
        this.displayName = displayName;
        this.externalId = externalId;
        this.bitmojiData = bitmojiData;
    }

    public String getDisplayName() { return displayName; }
    public String getExternalId() { return externalId; }
    public BitmojiData getBitmojiData() { return bitmojiData; }
}
