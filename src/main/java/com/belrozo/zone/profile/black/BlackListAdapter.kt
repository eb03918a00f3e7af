/*
 * Binds each UserInfo row with an avatar (falling back to a default drawable), the name, and one
 * line joining a country flag and a sex icon. The init block registers ibUnblack as a child-click
 * view, so the hosting screen's child-click listener receives taps on that button.
 */
package com.belrozo.zone.profile.black

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.user.UserInfo
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.util.CountryFlagUtils

class BlackListAdapter(layoutResId: Int) : BaseQuickAdapter<UserInfo, BaseViewHolder>(layoutResId, null) {

    init {
        addChildClickViewIds(R.id.ibUnblack)
    }

    override fun convert(holder: BaseViewHolder, item: UserInfo) {
        val sivAvatar = holder.getView<ImageView>(R.id.sivAvatar)
        ImageManager.setImage(sivAvatar, item.avatar, R.drawable.default_avatar)
        holder.setText(R.id.tvUsername, item.name)

        val flag = CountryFlagUtils.getCountryFlag(item.country)
        // Sex 2 maps to the female icon, 1 to the male icon and anything else to an empty string.
        // For example, sex 0 renders as the flag followed by a trailing space.
        val sex = when (item.sex) {
            2 -> {
                context.getString(R.string.icon_female)
            }
            1 -> {
                context.getString(R.string.icon_male)
            }
            else -> {
                ""
            }
        }
        holder.setText(R.id.tvCountrySex, "$flag $sex")
    }
}
