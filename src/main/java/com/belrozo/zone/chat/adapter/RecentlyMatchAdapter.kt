/*
 * Lists recently matched users with avatar, name and a friend-state label, all set through data
 * binding. Each holder gets its binding attached once at creation, and convert styles the label
 * from the user's relation code through setState and setDrawableLeft.
 */
package com.belrozo.zone.chat.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.chat.MatchedUserBean
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ItemMatchedUserBinding

class RecentlyMatchAdapter :
    BaseQuickAdapter<MatchedUserBean, BaseViewHolder>(R.layout.item_matched_user) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding to the item view so getBinding in convert finds it; without it
        // convert returns early and the row stays empty.
        DataBindingUtil.bind<ItemMatchedUserBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: MatchedUserBean) {
        val databinding = holder.getBinding<ItemMatchedUserBinding>() ?: return
        ImageManager.setImage(databinding.imgMatchedAvatar, item.info.avatar, R.drawable.default_avatar)
        databinding.tvMatchedName.text = item.info.name
        // 0 shows add, 1 shows added in gray with no icon, 2 shows accept, and 3 hides the label;
        // any other value leaves the label as the recycled view last had it.
        when (item.relation) {
            0 -> {
                setState(
                    databinding,
                    R.color.color_ffdd00,
                    R.drawable.chat_icon_friendrequest
                )
                databinding.tvFriendState.setText(R.string.add)
            }
            1 -> {
                setState(databinding, R.color.color_a0a0a0, 0)
                databinding.tvFriendState.setText(R.string.added)
            }
            2 -> {
                setState(
                    databinding,
                    R.color.color_26adfa,
                    R.drawable.chat_icon_be_friendrequest
                )
                databinding.tvFriendState.setText(R.string.accept)
            }
            3 -> {
                databinding.tvFriendState.visibility = View.GONE
            }
        }
    }

    private fun setState(databinding: ItemMatchedUserBinding, textColor: Int, iconId: Int) {
        databinding.apply {
            // Showing the label again undoes a hide left by relation 3 on a recycled view.
            tvFriendState.visibility = View.VISIBLE
            tvFriendState.setTextColor(context.resources.getColor(textColor))
            setDrawableLeft(tvFriendState, iconId)
        }
    }

    private fun setDrawableLeft(textView: TextView, drawableId: Int) {
        // Zero means no icon, so all compound drawables are cleared and a recycled row loses any
        // old icon.
        if (drawableId == 0) {
            textView.setCompoundDrawables(null, null, null, null)
            return
        }
        val drawable = context.resources.getDrawable(drawableId)
        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
        // used.
        drawable.setBounds(
            0, 0, drawable.minimumWidth, drawable.minimumHeight
        )
        textView.setCompoundDrawables(drawable, null, null, null)
    }
}
