package com.belrozo.zone.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.chat.RelationUserWithContractBean
import com.belrozo.zone.R

/**
 * Today's chats started through interest tags, shown like the say-hi rows without the add button.
 */
class TagListUserAdapter :
    BaseQuickAdapter<RelationUserWithContractBean, BaseViewHolder>(R.layout.item_tag_list_user) {

    override fun convert(holder: BaseViewHolder, item: RelationUserWithContractBean) {
        holder.bindRecentContact(item)
    }
}
