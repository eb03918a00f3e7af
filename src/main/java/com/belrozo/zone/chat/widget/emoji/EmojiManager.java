package com.belrozo.zone.chat.widget.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import com.belrozo.zone.chat.widget.emoji.utils.BitmapDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Custom emoji packed with the app as image assets under "emoji/"; the key of "smile.png" is
 * "[smile]". An app without such assets has none, and the picker shows Unicode emoji instead.
 * init also loads the stickers.
 */
public class EmojiManager {
    private static final String EMOJI_DIR = "emoji";

    private static final List<String> files = new ArrayList<>();
    private static final LruCache<String, Bitmap> drawableCache = new LruCache<>(64);

    public static void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (files) {
            files.clear();
            try {
                String[] names = app.getAssets().list(EMOJI_DIR);
                if (names != null) {
                    Arrays.sort(names);
                    files.addAll(Arrays.asList(names));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        StickerManager.getInstance().init(app);
    }

    public static int getDisplayCount() {
        synchronized (files) {
            return files.size();
        }
    }

    /**
     * The key sent for the emoji at index, or "" past the end.
     */
    public static String getDisplayText(int index) {
        synchronized (files) {
            if (index < 0 || index >= files.size()) return "";
            String name = files.get(index);
            int dot = name.lastIndexOf('.');
            return "[" + (dot > 0 ? name.substring(0, dot) : name) + "]";
        }
    }

    /**
     * The emoji's image, decoded once and then kept in a small cache; null past the end or when
     * the asset can't be read.
     */
    public static Drawable getDisplayDrawable(Context context, int index) {
        String name;
        synchronized (files) {
            if (index < 0 || index >= files.size()) return null;
            name = files.get(index);
        }
        Bitmap bitmap = drawableCache.get(name);
        if (bitmap == null) {
            try (InputStream is = context.getAssets().open(EMOJI_DIR + "/" + name)) {
                bitmap = BitmapDecoder.decode(is);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bitmap == null) return null;
            drawableCache.put(name, bitmap);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
