/*
 * Holds a user's display name, avatar URL and external id, which are set once in the constructor
 * and have no setters, and exposes them through getters and a labelled toString.
 */
package com.priterex.snapkit.datatypes;

public class UserInfo {
    private String mDisplayName;
    private String mAvatarUrl;
    private String mExternalId;

    /**
     * Stores each argument as given, with no null or format checks, so any getter can return null.
     */
    public UserInfo(String displayName, String avatarUrl, String externalId) {
        mDisplayName = displayName;
        mAvatarUrl = avatarUrl;
        mExternalId = externalId;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public String getExternalId() {
        return mExternalId;
    }

    @Override
    public String toString() {
        return "Display Name : " + getDisplayName() + " Avatar Url : " + getAvatarUrl() + "External Id : " + getExternalId();
    }
}
