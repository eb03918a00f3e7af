/*
 * Binds each incoming call request row, showing the requester's avatar and name, a nested tag list
 * and an accept button that counts down the seconds left to answer. `convert` hands the timing
 * fields to `showTimeButton`. That method works out the elapsed time from the server clock, then
 * sets the button's enabled state, its label and a start icon that depends on the chat type.
 */
package com.belrozo.zone.gamekedou.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.config.AppConfigManager
import com.belrozo.data.model.kedou.CallRequestModel
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.gamekedou.viewmodel.KedouH5InterfaceViewModel
import com.belrozo.zone.util.setDrawableStart

class CallRequestAdapter:BaseQuickAdapter<CallRequestModel,BaseViewHolder>(R.layout.item_call_request) {

    override fun convert(holder: BaseViewHolder, item: CallRequestModel) {
        showTimeButton(holder,item.chatType,item.createUnix,item.duration)
        ImageManager.setImage(holder.getView(R.id.ivAvatar), item.user.avatar, R.drawable.default_avatar)
        holder.setText(R.id.tvName, item.user.name)
        showTags(holder,item)
    }

    private fun showTags(holder: BaseViewHolder, item: CallRequestModel) {
        holder.getView<RecyclerView>(R.id.rvTags).adapter=CallRequestTagsAdapter()
    }

    /**
     * Nested adapter for one request's tags; each tag's text is its name followed directly by its
     * emoji.
     */
    inner class CallRequestTagsAdapter() : BaseQuickAdapter<UserTagBean,BaseViewHolder>(R.layout.item_user_tag_call) {
        override fun convert(holder: BaseViewHolder, item: UserTagBean) {
            holder.setText(R.id.tvTag,item.name+item.emoji)
        }
    }

    private fun showTimeButton(holder: BaseViewHolder, callType: Int, createUnixTime: Int, totalCountDown: Int) {
        // `serverTime` is divided by 1000 to get seconds, matching `createUnixTime`. For example,
        // a `serverTime` of 1000050000 with a `createUnix` of 1000000 gives 50 seconds elapsed, so
        // a duration of 100 leaves 50 and the label reads "50s".
        val countTime = (AppConfigManager.serverTime / 1000 - createUnixTime).toInt()
        var leftCountTime = totalCountDown - countTime
        // An expired or future-skewed result is clamped to 0. The label then never shows a
        // negative number, and the 0 selects the disabled icons below.
        if (leftCountTime <= 0) {
            holder.setEnabled(R.id.btAccept, false)
            leftCountTime = 0
        } else {
            holder.setEnabled(R.id.btAccept, true)
        }
        holder.setText(R.id.btAccept, leftCountTime.toString() + "s")
        // Only the text and voice chat types change the start drawable; any other type leaves it
        // as it was.
        when (callType) {
            KedouH5InterfaceViewModel.CHAT_TYPE_TXT -> holder.setDrawableStart(
                R.id.btAccept,
                if (leftCountTime == 0) R.drawable.icon_text_false_enable else R.drawable.icon_text
            )
            KedouH5InterfaceViewModel.CHAT_TYPE_VOICE -> holder.setDrawableStart(
                R.id.btAccept,
                if (leftCountTime == 0) R.drawable.icon_phone_enable_false else R.drawable.icon_phone
            )
            else -> {
            }
        }
    }

}
