package com.belrozo.zone.chat.widget.emoji.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Emoji shown as Unicode text: the faces of the Emoticons block (U+1F600..U+1F64F) and a few
 * hands and hearts. They need no art; the font draws them.
 */
public class UnicodeEmojiManager {

    private static final int[][] RANGES = {
            {0x1F600, 0x1F64F}, // faces
            {0x1F44A, 0x1F450}, // hands
            {0x1F493, 0x1F49F}, // hearts
    };

    private static final List<String> emojiList = new ArrayList<>();

    static {
        for (int[] range : RANGES) {
            for (int codePoint = range[0]; codePoint <= range[1]; codePoint++) {
                emojiList.add(new String(Character.toChars(codePoint)));
            }
        }
        emojiList.add(new String(Character.toChars(0x2764))); // heavy black heart
    }

    public static List<String> getEmojiList() {
        return Collections.unmodifiableList(emojiList);
    }

    public static int getDisplayCount() {
        return emojiList.size();
    }

    /**
     * The emoji at index, or "" past the end.
     */
    public static String getDisplayEmojiText(Context context, int index) {
        return index >= 0 && index < emojiList.size() ? emojiList.get(index) : "";
    }
}
