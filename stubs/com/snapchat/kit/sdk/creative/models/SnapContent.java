/* Stand-in for Snap Kit's SnapContent (Snap Kit is not served by any registry here); see SnapLogin and SnapCreative. */
package com.snapchat.kit.sdk.creative.models;

import com.snapchat.kit.sdk.creative.media.SnapSticker;

public abstract class SnapContent {
    private SnapSticker snapSticker;
    private String captionText;
    private String attachmentUrl;

    public void setSnapSticker(SnapSticker snapSticker) { this.snapSticker = snapSticker; }
    public void setCaptionText(String captionText) { this.captionText = captionText; }
    public void setAttachmentUrl(String attachmentUrl) { this.attachmentUrl = attachmentUrl; }
    public SnapSticker getSnapSticker() { return snapSticker; }
    public String getCaptionText() { return captionText; }
    public String getAttachmentUrl() { return attachmentUrl; }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{caption=" + captionText + ", attachment=" + attachmentUrl
                + ", sticker=" + (snapSticker == null ? null : snapSticker.getFile()) + "}";
    }
}
