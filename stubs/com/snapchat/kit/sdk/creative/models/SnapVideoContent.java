/* Stand-in for Snap Kit's SnapVideoContent (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.creative.models;

import com.snapchat.kit.sdk.creative.media.SnapVideoFile;

public class SnapVideoContent extends SnapContent {
    private final SnapVideoFile media;

    public SnapVideoContent(SnapVideoFile media) {
        this.media = media;
    }

    public SnapVideoFile getMedia() {
        return media;
    }
}
