package com.belrozo.zone.feed.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.zone.R

/**
 * The camera tile in front of the gallery: one item ("") shows it, an empty list hides it. A tap
 * goes to the item click listener, which opens the camera.
 */
class MediaAddAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_media_add, null) {

    /**
     * As in DriftChooseMediaAdapter: in the gallery's grid no position of this adapter takes the
     * whole row (BRVAH reads the media's positions here as its load-more view).
     */
    override fun isFixedViewType(type: Int): Boolean {
        return false
    }

    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
