/* Stand-in for Snap Kit's BitmojiQuery (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.login.api;

public class BitmojiQuery {
    final boolean avatarId;
    final boolean twoDAvatarUrl;

    private BitmojiQuery(Builder b) {
        avatarId = b.avatarId;
        twoDAvatarUrl = b.twoDAvatarUrl;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    String getQuery() {
        return "bitmoji{" + (avatarId ? "avatarId" : "") + (avatarId && twoDAvatarUrl ? "," : "") + (twoDAvatarUrl ? "twoDAvatarUrl" : "") + "}";
    }

    public static class Builder {
        private boolean avatarId;
        private boolean twoDAvatarUrl;

        public Builder withAvatarId() { avatarId = true; return this; }
        public Builder withTwoDAvatarUrl() { twoDAvatarUrl = true; return this; }
        public BitmojiQuery build() { return new BitmojiQuery(this); }
    }
}
