/*
 * Lists feed notifications; each row shows the sender, a flag and gender text, the time, an
 * optional post thumbnail and a message built by setContentTextState. Read notices are drawn at
 * half opacity. setContentTextState lives in the companion and uses the application-wide context,
 * so it can build the message without an adapter instance.
 */
package com.belrozo.zone.feed.adapter

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ImageSpan
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.utils.TimeUtil
import com.belrozo.data.model.feed.FeedNoticeBean
import com.belrozo.data.model.feed.FeedNoticesBean
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.application.gloableContext
import com.belrozo.zone.util.CountryFlagUtils

class FeedNoticeAdapter(data: MutableList<FeedNoticesBean>?) : BaseQuickAdapter<FeedNoticesBean, BaseViewHolder>(
    R.layout.item_feed_notice_layout,
    data
) {

    companion object {
        private val likeDrawable = R.drawable.feed_notices_like
        private val unlikeDrawable = R.drawable.feed_notices_dislike
        /**
         * opType 2, 5 and 6 give the give_you string followed by a space that an ImageSpan draws
         * as an icon: the dislike icon for 6 and the like icon otherwise. opType 4 formats notice
         * into reply_xx. Any other value shows notice, or empty text when it is null.
         */
        fun setContentTextState(item: FeedNoticeBean): CharSequence {
            return when (item.opType) {
                2, 5, 6 -> {
                    val imageSpanner = ImageSpan(
                        gloableContext, if (item.opType == 6) unlikeDrawable else likeDrawable
                    )
                    SpannableStringBuilder(gloableContext.getString(R.string.give_you)).apply {
                        append(" ")
                        // The span covers only the appended space; a 5-character string grows to 6
                        // characters, so the icon spans index 5 to 6.
                        setSpan(imageSpanner, this.length - 1 /*空格的占位*/, this.length, 18)
                    }
                }
                // 回复 4
                4 -> String.format(
                    gloableContext.getString(R.string.reply_xx),
                    item.notice.toString()
                )

                else -> item.notice ?: ""
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FeedNoticesBean) {
        holder.setText(R.id.tvUsername, item.user.name)
        ImageManager.setCircleImage(
            holder.getView<ImageView>(R.id.ivAvatar),
            item.user.avatar,
            R.drawable.chat_tab_bar_image_normal
        )
        val countryStr = CountryFlagUtils.getCountryFlag(item.user.country)
        // Sex 1 and 2 map to string resources; any other value adds nothing after the flag.
        val sexStr = if (item.user.sex == 1) context.getString(R.string.icon_male) else
            if (item.user.sex == 2) context.getString(R.string.icon_female) else ""
        holder.setText(R.id.tvEmojiText, "$countryStr$sexStr")
        holder.setText(R.id.tvDate, TimeUtil.getActionTimeFormatText(item.notice.createTime))
        // The thumbnail is hidden and not loaded when postImage is empty.
        holder.setGone(R.id.sivThumbImage, TextUtils.isEmpty(item.notice.postImage))
        if (!TextUtils.isEmpty(item.notice.postImage))
            ImageManager.setImage(
                holder.getView<ImageView>(R.id.sivThumbImage),
                item.notice.postImage,
                R.drawable.chat_tab_bar_image_normal
            )
        // 已读(isRead == 1)时半透明
        holder.itemView.alpha = if (item.notice.isRead == 1) 0.5F else 1.0F

        val tvContent = holder.getView<TextView>(R.id.tvContent)
        tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        tvContent.text = FeedNoticeAdapter.setContentTextState(item.notice)
    }
}
