package com.belrozo.zone.chat.widget.emoji;

import android.content.Context;

import com.belrozo.zone.chat.widget.emoji.model.StickerCategory;
import com.belrozo.zone.chat.widget.emoji.model.StickerItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stickers packed with the app as assets: one folder per category under "sticker/", one image
 * file per sticker. An app without such assets has no categories.
 */
public class StickerManager {
    private static final String STICKER_DIR = "sticker";

    private static final StickerManager instance = new StickerManager();

    private final List<StickerCategory> categories = new ArrayList<>();

    public static StickerManager getInstance() {
        return instance;
    }

    private StickerManager() {
    }

    /**
     * Reads the category folders and their files; called once from EmojiManager.init.
     */
    public synchronized void init(Context context) {
        categories.clear();
        try {
            String[] folders = context.getAssets().list(STICKER_DIR);
            if (folders == null) return;
            Arrays.sort(folders);
            for (String folder : folders) {
                String[] files = context.getAssets().list(STICKER_DIR + "/" + folder);
                if (files == null || files.length == 0) continue;
                Arrays.sort(files);
                List<StickerItem> stickers = new ArrayList<>();
                for (String file : files) {
                    stickers.add(new StickerItem(folder, file));
                }
                categories.add(new StickerCategory(folder, stickers));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public synchronized List<StickerCategory> getCategories() {
        return Collections.unmodifiableList(new ArrayList<>(categories));
    }

    /**
     * An address Glide can load, e.g. file:///android_asset/sticker/cat/01.png.
     */
    public String getStickerUri(String categoryName, String stickerName) {
        return "file:///android_asset/" + STICKER_DIR + "/" + categoryName + "/" + stickerName;
    }
}
