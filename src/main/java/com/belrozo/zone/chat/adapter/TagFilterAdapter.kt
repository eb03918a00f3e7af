package com.belrozo.zone.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.zone.R

/**
 * Interest tags of the tag list page, drawn like the looping hot tags: emoji and name on a
 * background picked by position.
 */
class TagFilterAdapter : BaseQuickAdapter<UserTagBean, BaseViewHolder>(R.layout.item_hot_tag) {

    override fun convert(holder: BaseViewHolder, item: UserTagBean) {
        holder.setText(R.id.tvTagName, "${item.emoji}${item.name}")
        holder.itemView.setBackgroundResource(getBgResource(holder.layoutPosition - headerLayoutCount))
    }

    companion object {
        private val tagBg = listOf(
            R.drawable.shape_round_12_74bcff,
            R.drawable.shape_round_12_7957fc,
            R.drawable.shape_round_12_fe7f43
        )

        /**
         * Backgrounds repeat in order, e.g. positions 0, 3 and 6 share the first.
         */
        @JvmStatic
        fun getBgResource(position: Int): Int = tagBg[Math.floorMod(position, tagBg.size)]
    }
}
