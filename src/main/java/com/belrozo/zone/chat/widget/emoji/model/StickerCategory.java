package com.belrozo.zone.chat.widget.emoji.model;

import java.util.List;

/**
 * A sticker category: the name of its folder and the stickers in it, in file-name order.
 */
public class StickerCategory {
    private final String name;
    private final List<StickerItem> stickers;

    public StickerCategory(String name, List<StickerItem> stickers) {
        this.name = name;
        this.stickers = stickers;
    }

    public String getName() {
        return name;
    }

    public List<StickerItem> getStickers() {
        return stickers;
    }
}
