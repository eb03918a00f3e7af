/*
 * Fills one page of a sticker grid with up to eight stickers of a StickerCategory, starting at
 * startIndex. getItem and getItemId both map a cell position to the absolute index startIndex plus
 * position. getView loads that sticker's image by URI from StickerManager through Glide, into a
 * cell reused via a holder stored as the view tag.
 */
package com.belrozo.zone.chat.widget.emoji.adaper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belrozo.zone.R;
import com.belrozo.zone.chat.widget.emoji.StickerManager;
import com.belrozo.zone.chat.widget.emoji.model.StickerCategory;
import com.belrozo.zone.chat.widget.emoji.model.StickerItem;

public class StickerAdapter extends BaseAdapter {
    private Context context;
    private StickerCategory category;
    /**
     * Index in the category's sticker list of this page's first cell.
     */
    private int startIndex;

    public StickerAdapter(Context context, StickerCategory category, int startIndex) {
        this.context = context;
        this.category = category;
        this.startIndex = startIndex;
    }

    @Override
    public int getCount() {
        // at most 8 stickers per page
        int size = Math.min(category.getStickers().size() - startIndex, 8);
        // With 20 stickers and startIndex 16 the page has min(20 - 16, 8) = 4 cells.
        return size;
    }

    @Override
    public Object getItem(int position) {
        return category.getStickers().get(startIndex + position);
    }

    @Override
    public long getItemId(int position) {
        return startIndex + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StickerViewHolder stickerViewHolder;
        // A new cell is inflated only when no recycled view is given; the holder kept in its tag
        // saves repeated findViewById lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.nim_sticker_picker_view, null);
            stickerViewHolder = new StickerViewHolder();
            stickerViewHolder.imageView = (ImageView) convertView.findViewById(R.id.sticker_thumb_image);
            stickerViewHolder.descLabel = (TextView) convertView.findViewById(R.id.sticker_desc_label);
            convertView.setTag(stickerViewHolder);
        } else {
            stickerViewHolder = (StickerViewHolder) convertView.getTag();
        }

        // Positions past the end of the list, and null entries, return the cell without loading an
        // image.
        if (startIndex + position >= category.getStickers().size()) {
            return convertView;
        }

        StickerItem item = category.getStickers().get(startIndex + position);
        if (item == null)
            return convertView;

        // Images skip Glide's disk cache and animation, and show nim_default_img_failed if loading
        // fails.
        Glide.with(context)
                .load(StickerManager.getInstance().getStickerUri(item.getCategory(), item.getName()))
                .apply(new RequestOptions()
                        .error(R.drawable.nim_default_img_failed)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .dontAnimate())
                .into(stickerViewHolder.imageView);
        // The description label stays hidden for every loaded sticker.
        stickerViewHolder.descLabel.setVisibility(View.GONE);
        return convertView;
    }

    class StickerViewHolder {
        public ImageView imageView;
        public TextView descLabel;
    }
}
