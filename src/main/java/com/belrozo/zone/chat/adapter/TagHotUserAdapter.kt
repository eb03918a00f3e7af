/*
 * Each row is filled from the item's info in one chain, with each holder setter returning the
 * holder for the next call.
 */
package com.belrozo.zone.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.zone.R
import com.belrozo.zone.util.CountryFlagUtils
import com.belrozo.zone.util.setCircleAvatar

/**
 * Users recommended for one tag: avatar, name, gender, country and age.
 */
class TagHotUserAdapter : BaseQuickAdapter<RelationUserInfo, BaseViewHolder>(R.layout.item_tag_hot_user) {

    override fun convert(holder: BaseViewHolder, item: RelationUserInfo) {
        val info = item.info
        // The gender icon is the girl tag whenever isBoy is false, and the age label is hidden
        // when ageInt is 0 even though its text is still set.
        holder.setCircleAvatar(R.id.ivUserAvatar, info.avatar)
            .setText(R.id.tvName, info.name)
            .setImageResource(R.id.ivGender, if (info.isBoy) R.drawable.icon_boy_tag else R.drawable.icon_girl_tag)
            .setText(R.id.tvCountry, CountryFlagUtils.getCountryFlag(info.country))
            .setText(R.id.tvAge, info.ageString)
            .setGone(R.id.tvAge, info.ageInt == 0)
    }
}
