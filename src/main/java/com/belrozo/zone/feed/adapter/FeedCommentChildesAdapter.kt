/*
 * Binds one reply row inside a comment's nested list, with the same avatar, name, gender tag,
 * flag, date, like count and like state as the parent row. Clicks on the registered views are
 * forwarded by the listener that FeedCommentAdapter attaches when it binds the enclosing row.
 */
package com.belrozo.zone.feed.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.utils.TimeUtil
import com.belrozo.data.model.feed.CommentUserBean
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.util.CountryFlagUtils
import com.belrozo.zone.util.setDrawableEnd

class FeedCommentChildesAdapter(var mContent: Context, list: MutableList<CommentUserBean>?) :
    BaseQuickAdapter<CommentUserBean, BaseViewHolder>(R.layout.item_feed_comment_child_layout, list) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CommentUserBean) {
        val childAvatarView = holder.getView<ImageView>(R.id.ivAvatar)
        ImageManager.setCircleImage(
            childAvatarView,
            item.user?.avatar ?: "",
            R.drawable.default_avatar
        )
        holder.setText(R.id.tvUsername, item.user?.name.toString())
        val countryText = CountryFlagUtils.getCountryFlag(item.user?.country)
        // The else branch clears a gender tag left on a recycled view.
        if (item.user?.sex == 1) {
            holder.setDrawableEnd(R.id.tvUsername, R.drawable.icon_boy_tag)
        } else if (item.user?.sex == 2) {
            holder.setDrawableEnd(R.id.tvUsername, R.drawable.icon_girl_tag)
        } else {
            holder.getView<TextView>(R.id.tvUsername).setCompoundDrawablesRelative(null, null, null, null)
        }
        holder.setText(R.id.tvCountry, countryText)
        holder.setText(
            R.id.tvDate,
            TimeUtil.getActionTimeFormatText(item.comment?.createTime ?: 0L)
        )
        val tvContent = holder.getView<TextView>(R.id.tvContent)
        // A reply aimed at someone is prefixed with that nickname: toNick x and content ok give
        // "Reply x :ok". An empty toNick leaves the content as is, and null content clears the
        // text.
        item.comment?.content?.let {
            tvContent.text = if (TextUtils.isEmpty(item.comment?.toNick)) {
                it
            } else {
                "Reply ${item.comment?.toNick!!} :${it}"
            }
        } ?: run { tvContent.text = "" }

        // The shown count is likeNumber minus unlikeNumber.
        holder.setText(
            R.id.tvLikeCount,
            FeedAdapter.getNumFormat((item.comment?.likeNumber ?: 0) - (item.comment?.unlikeNumber ?: 0))
        )
        val ivLike = holder.getView<ImageView>(R.id.ivLike)
        ivLike.isSelected = item.comment?.like == 1

    }

    init {
        // Unlike the parent row, a reply row registers no tvMore.
        addChildClickViewIds(R.id.ivAvatar, R.id.tvUsername, R.id.ivLike, R.id.flTextContainer, R.id.clCommentAll)
    }
}
