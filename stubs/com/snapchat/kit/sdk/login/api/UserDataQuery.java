/* Stand-in for Snap Kit's UserDataQuery (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.login.api;

public class UserDataQuery {
    final boolean displayName;
    final boolean externalId;
    final BitmojiQuery bitmoji;

    private UserDataQuery(Builder b) {
        displayName = b.displayName;
        externalId = b.externalId;
        bitmoji = b.bitmoji;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getQuery() {
        StringBuilder sb = new StringBuilder("{me{");
        if (displayName) sb.append("displayName,");
        if (externalId) sb.append("externalId,");
        if (bitmoji != null) sb.append(bitmoji.getQuery()).append(',');
        if (sb.charAt(sb.length() - 1) == ',') sb.setLength(sb.length() - 1);
        return sb.append("}}").toString();
    }

    public static class Builder {
        private boolean displayName;
        private boolean externalId;
        private BitmojiQuery bitmoji;

        public Builder withDisplayName() { displayName = true; return this; }
        public Builder withExternalId() { externalId = true; return this; }
        public Builder withBitmoji(BitmojiQuery query) { bitmoji = query; return this; }
        public UserDataQuery build() { return new UserDataQuery(this); }
    }
}
