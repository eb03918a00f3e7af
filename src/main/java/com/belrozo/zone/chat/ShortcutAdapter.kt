package com.belrozo.zone.chat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.zone.R

/**
 * Shortcut phrases of the circle chat input bar. A tap on the row or its text reaches the
 * child-click listener, which puts the phrase into the input.
 */
class ShortcutAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_shortcut_layout_circle_chat) {
    init {
        addChildClickViewIds(R.id.rootView, R.id.tvName)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvName, item)
    }
}
