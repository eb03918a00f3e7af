package com.priterex.snapkit.datatypes;

/**
 * What goes with shared content besides the media: an optional sticker, caption and link.
 */
public class ContentMetaInfo {
    public String CaptionText;
    public String AttachmentUrl;
    public Sticker Sticker;
}
