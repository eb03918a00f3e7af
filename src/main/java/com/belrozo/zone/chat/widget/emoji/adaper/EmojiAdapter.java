/*
 * Fills one page of the emoji grid starting at startIndex. When
 * EmoticonPickerView.isUseCustomEmoji is set, it reads the count and content from EmojiManager as
 * drawables; otherwise it reads them from UnicodeEmojiManager as text. getCount reserves one extra
 * cell for delete, and getView draws either that cell or the emoji at startIndex plus position.
 */
package com.belrozo.zone.chat.widget.emoji.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrozo.zone.R;
import com.belrozo.zone.chat.widget.emoji.EmojiManager;
import com.belrozo.zone.chat.widget.emoji.EmoticonPickerView;
import com.belrozo.zone.chat.widget.emoji.model.UnicodeEmojiManager;

public class EmojiAdapter extends BaseAdapter {
    private Context context;
    /**
     * Absolute index of this page's first emoji; cell positions are offsets from it.
     */
    private int startIndex;

    public EmojiAdapter(Context context, int startIndex) {
        this.context = context;
        this.startIndex = startIndex;
    }

    @Override
    public int getCount() {
        // With 50 emoji and startIndex 27 this gives min(50 - 27 + 1, 28) = 24 cells: 23 emoji
        // plus delete.
        int displayCount = EmoticonPickerView.isUseCustomEmoji ? EmojiManager.getDisplayCount()
                : UnicodeEmojiManager.getDisplayCount();
        // one extra cell for the delete button, at most 28 cells per page
        return Math.min(displayCount - startIndex + 1, 28);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Returns the absolute emoji index, since getItem supplies no object for a cell.
        return startIndex + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.nim_emoji_item, null);

        ImageView imgEmoji = (ImageView) view.findViewById(R.id.imgEmoji);
        TextView tvEmojiText = (TextView) view.findViewById(R.id.tvEmoji);

        if (EmoticonPickerView.isUseCustomEmoji) {
            int emojisum = EmojiManager.getDisplayCount();
            // Position 27 is the final cell of a full page; on a shorter page delete goes where
            // the absolute index equals the total, e.g. position 23 when startIndex is 27 and the
            // total is 50.
            if (position == 27 || startIndex + position == emojisum) {
                imgEmoji.setBackgroundResource(R.drawable.nim_emoji_del);
            } else if (startIndex + position < emojisum) {
                imgEmoji.setBackgroundDrawable(EmojiManager.getDisplayDrawable(context, startIndex + position));
            }
        } else {
            // Unicode mode shows text by default and swaps to the image only for the delete cell.
            tvEmojiText.setVisibility(View.VISIBLE);
            imgEmoji.setVisibility(View.GONE);

            int emojisum = UnicodeEmojiManager.getDisplayCount();
            if (position == 27 || startIndex + position == emojisum) {
                tvEmojiText.setVisibility(View.GONE);
                imgEmoji.setVisibility(View.VISIBLE);
                imgEmoji.setBackgroundResource(R.drawable.nim_emoji_del);
            } else if (startIndex + position < emojisum) {
                tvEmojiText.setText(UnicodeEmojiManager.getDisplayEmojiText(context, startIndex + position));
            }
        }
        return view;
    }
}
