/* Stand-in for Snap Kit's SnapPhotoContent (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.creative.models;

import com.snapchat.kit.sdk.creative.media.SnapPhotoFile;

public class SnapPhotoContent extends SnapContent {
    private final SnapPhotoFile media;

    public SnapPhotoContent(SnapPhotoFile media) {
        this.media = media;
    }

    public SnapPhotoFile getMedia() {
        return media;
    }
}
