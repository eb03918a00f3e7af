/*
 * Builds a swipeable picker of emoji and sticker pages inside a vertical LinearLayout that holds a
 * single ViewPager. The first show call fills the pages list. Emoji pages come first, stepping
 * through the emoji count 27 at a time. One or more pages per StickerManager category follow, 8
 * stickers at a time. Each page is a GridView whose click handler reads the listener at click
 * time, so a listener set later still reaches pages built earlier. The pager's adapter only
 * attaches and detaches those stored views.
 */
package com.belrozo.zone.chat.widget.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrozo.zone.chat.widget.emoji.adaper.EmojiAdapter;
import com.belrozo.zone.chat.widget.emoji.adaper.StickerAdapter;
import com.belrozo.zone.chat.widget.emoji.listener.IEmoticonSelectedListener;
import com.belrozo.zone.chat.widget.emoji.model.StickerCategory;
import com.belrozo.zone.chat.widget.emoji.model.StickerItem;
import com.belrozo.zone.chat.widget.emoji.model.UnicodeEmojiManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji panel of the chat input: swipeable pages of 27 emoji plus a delete cell, followed by
 * pages of 8 stickers for each sticker category. A pick goes to the listener: an emoji by its
 * text ("/DEL" for delete), a sticker by category and name.
 */
public class EmoticonPickerView extends LinearLayout {

    /**
     * true: the app's custom emoji images (EmojiManager); false: Unicode emoji text.
     */
    public static boolean isUseCustomEmoji = false;

    /**
     * Cells per emoji page before the delete cell, so position 27 on any page is delete.
     */
    private static final int EMOJI_PER_PAGE = 27;
    private static final int EMOJI_COLUMNS = 7;
    /**
     * Stickers per page; a category of 10 stickers gets pages starting at 0 and 8.
     */
    private static final int STICKER_PER_PAGE = 8;
    private static final int STICKER_COLUMNS = 4;

    private final ViewPager pager;
    /**
     * Filled once by show and kept for the life of the view; pager positions index straight into
     * it, emoji pages first.
     */
    private final List<View> pages = new ArrayList<>();
    private IEmoticonSelectedListener listener;
    /**
     * Makes show build pages only on its first call; later calls just swap the listener, so the
     * emoji count and categories seen then stay fixed.
     */
    private boolean loaded = false;

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(IEmoticonSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Binds the listener and fills the pages the first time.
     */
    public void show(IEmoticonSelectedListener listener) {
        setListener(listener);
        if (loaded) return;
        loaded = true;
        // The flag is read here for the count and again at each click for the text. With Unicode
        // emoji the count is 101 (80 faces, 7 hands, 13 hearts, one more heart), so pages start at
        // 0, 27, 54 and 81.
        int emojiCount = isUseCustomEmoji ? EmojiManager.getDisplayCount() : UnicodeEmojiManager.getDisplayCount();
        for (int start = 0; start < emojiCount; start += EMOJI_PER_PAGE) {
            pages.add(emojiPage(start, emojiCount));
        }
        // getCategories returns a copy; an empty list, as when there are no sticker assets, leaves
        // only emoji pages.
        for (StickerCategory category : StickerManager.getInstance().getCategories()) {
            for (int start = 0; start < category.getStickers().size(); start += STICKER_PER_PAGE) {
                pages.add(stickerPage(category, start));
            }
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages.get(position);
                // Pages are kept views, so one can be added here only while it has no parent;
                // destroyItem removes it when the pager lets that position go.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    private GridView grid(int columns) {
        GridView grid = new GridView(getContext());
        grid.setNumColumns(columns);
        grid.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return grid;
    }

    private View emojiPage(final int start, final int emojiCount) {
        GridView grid = grid(EMOJI_COLUMNS);
        grid.setAdapter(new EmojiAdapter(getContext(), start));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) return;
            int index = start + position;
            // The last cell of a page, or the one just after the last emoji, is delete.
            if (position == EMOJI_PER_PAGE || index == emojiCount) {
                listener.onEmojiSelected("/DEL");
            } else if (index < emojiCount) {
                listener.onEmojiSelected(isUseCustomEmoji ? EmojiManager.getDisplayText(index)
                        : UnicodeEmojiManager.getDisplayEmojiText(getContext(), index));
            }
        });
        return grid;
    }

    private View stickerPage(final StickerCategory category, final int start) {
        GridView grid = grid(STICKER_COLUMNS);
        grid.setAdapter(new StickerAdapter(getContext(), category, start));
        grid.setOnItemClickListener((parent, view, position, id) -> {
            if (listener == null) return;
            // Position 1 on the page starting at 8 picks index 9, the category's tenth sticker.
            StickerItem item = category.getStickers().get(start + position);
            // The sticker's file name, with the category name, is what
            // StickerManager.getStickerUri turns back into an asset address.
            listener.onStickerSelected(category.getName(), item.getName());
        });
        return grid;
    }
}
