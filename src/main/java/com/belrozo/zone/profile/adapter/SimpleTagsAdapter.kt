/*
 * Renders each tag as one text view holding its emoji followed by its name. The view's selected
 * state mirrors the tag's checked flag, so the layout can style chosen tags differently.
 */
package com.belrozo.zone.profile.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.zone.R

class SimpleTagsAdapter :
    BaseQuickAdapter<UserTagBean, BaseViewHolder>(R.layout.item_user_item_tag) {

    override fun convert(holder: BaseViewHolder, item: UserTagBean) {
        val textView = holder.getView<TextView>(R.id.tvTag)
        textView.text = item.emoji + item.name

        textView.isSelected = item.checked
    }
}
