package com.belrozo.zone.feed.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.zone.R

/**
 * The camera tile in front of the gallery: one item ("") shows it, an empty list hides it. A tap
 * goes to the item click listener, which opens the camera.
 */
class MediaAddAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_media_add, null) {

    override fun convert(holder: BaseViewHolder, item: String) {
    }
}
