/*
 * Shows friend requests as user rows and supports an edit mode in which each row shows a checkbox.
 * cancelEditMode switches the mode, clears every item's _choosed flag and redraws all rows;
 * convert then reads editModle for each row to show or hide the box.
 */
package com.belrozo.zone.chat.adapter

import android.view.View
import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.utils.TimeUtil
import com.belrozo.data.model.chat.FriendApplyBean
import com.belrozo.zone.R
import com.belrozo.zone.util.CountryFlagUtils
import com.belrozo.zone.util.setAvatar

class FriendRequestUserAdapter :
    BaseQuickAdapter<FriendApplyBean, BaseViewHolder>(R.layout.item_friend_requst_user) {

    var editModle = false

    /**
     * Passing true leaves edit mode and false enters it; either way all selections are reset, so
     * none survive a mode change.
     */
    fun cancelEditMode(toCancel: Boolean) {
        editModle = !toCancel
        data.forEach {
            it._choosed = false
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: FriendApplyBean) {
        val info = item.info
        // The age view is gone when ageInt is 0.
        holder.setAvatar(R.id.ivUserAvatar, info.avatar)
            .setText(R.id.tvName, info.name)
            .setImageResource(R.id.ivGender, if (info.isBoy) R.drawable.icon_boy_tag else R.drawable.icon_girl_tag)
            .setText(R.id.tvTime, TimeUtil.getActionTimeFormatText(item.applyTime))
            .setText(R.id.tvCountry, CountryFlagUtils.getCountryFlag(info.country))
            .setText(R.id.tvAge, info.ageString)
            .setGone(R.id.tvAge, info.ageInt == 0)

        // The checked state is only written in edit mode; outside it the box is just hidden and
        // keeps whatever state it last had.
        val chooseView = holder.getView<CheckBox>(R.id.cbChoose)
        if (editModle) {
            chooseView.isChecked = item._choosed
            chooseView.visibility = View.VISIBLE
        } else {
            chooseView.visibility = View.GONE
        }
    }

}
