/*
 * Callback for a picked emoji key or a sticker's category and name.
 */
package com.belrozo.zone.chat.widget.emoji.listener;

public interface IEmoticonSelectedListener {

    void onEmojiSelected(String key);

    void onStickerSelected(String categoryName, String stickerName);

}
