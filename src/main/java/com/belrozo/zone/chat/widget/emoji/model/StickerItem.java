package com.belrozo.zone.chat.widget.emoji.model;

/**
 * One sticker: its category folder and its file name.
 */
public class StickerItem {
    private final String category;
    private final String name;

    public StickerItem(String category, String name) {
        this.category = category;
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }
}
