/*
 * Binds one row per like record: the liker's avatar, name with a gender drawable, country flag,
 * age, like count, date and up to four tag chips. Each bind builds a fresh SimpleTagsAdapter for
 * the nested tag list. The toggle button's state depends on both the adapter-wide isMe flag and
 * the record's canReplyFavor. getTimeFormat turns the like timestamp into text by comparing only
 * calendar years.
 */
package com.belrozo.zone.profile.adapter

import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.user.LikeUserItemBean
import com.belrozo.zone.R
import com.belrozo.zone.feed.adapter.FeedAdapter
import com.belrozo.zone.util.CountryFlagUtils
import com.belrozo.zone.util.UserTagUtils
import com.belrozo.zone.util.setCircleAvatar
import com.belrozo.zone.util.setDrawableEnd
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 喜欢记录列表的adapter
 * [isMe] 为 true 且可回赞时，按钮可点击
 */
class LikeUserRecordAdapter(val isMe: Boolean = true) :
    BaseQuickAdapter<LikeUserItemBean, BaseViewHolder>(R.layout.item_user_like) {

    override fun convert(holder: BaseViewHolder, item: LikeUserItemBean) {
        val user = item.fromUser
        holder
            .setCircleAvatar(R.id.ivAvatar, user.avatar)
            .setText(R.id.tvUsername, user.name)
            .setDrawableEnd(
                R.id.tvUsername,
                if (user.isBoy) R.drawable.icon_boy_tag else R.drawable.icon_girl_tag
            )
            .setText(R.id.tvCountry, CountryFlagUtils.getCountryFlag(user.country))
            .setText(R.id.tvAge, user.ageString)
            .setGone(R.id.tvAge, user.ageInt == 0)
            .setText(R.id.tvLikeNum, FeedAdapter.getNumFormat(item.favorNums))
            .setText(R.id.tvDate, getTimeFormat(item.favorDate))

        val rvTags = holder.getView<RecyclerView>(R.id.rvTags)
        rvTags.adapter = SimpleTagsAdapter().apply {
            // Tag definitions come from the cache, or from an empty list when nothing is cached,
            // and only the first four matched tags are shown.
            val tags = UserTagUtils.getUserTags(UserTagUtils.getCacheTags() ?: emptyList(), item.fromUser.tags)
            setList(tags.take(4))
        }

        val toggleButton = holder.getView<ToggleButton>(R.id.toggleButton)
        // The button is unchecked and clickable only when the list shows one's own records and the
        // record still allows a reply. Every other case shows it checked and disabled.
        if (isMe) {
            if (item.canReplyFavor) {
                toggleButton.isChecked = false
                toggleButton.isEnabled = true
            } else {
                toggleButton.isChecked = true
                toggleButton.isEnabled = false
            }
        } else {
            toggleButton.isChecked = true
            toggleButton.isEnabled = false
        }

    }

    fun getTimeFormat(time: Long): String {

        val now = Date()
        val date = Date(time)

        val nowCalender = Calendar.getInstance()
        nowCalender.time = now
        val dateCalender = Calendar.getInstance()
        dateCalender.time = date

        val timeString: String

        // Only the year is compared, using Calendar in the device's default time zone. A timestamp
        // from the current year prints as two-digit month/day, and any other year also gets a
        // two-digit year prefix.
        timeString = if (nowCalender.get(Calendar.YEAR) == dateCalender.get(Calendar.YEAR)) {
            //同年显示月日
            TimeUtils.millis2String(time, SimpleDateFormat("MM/dd", Locale.ENGLISH))
        } else {
            TimeUtils.millis2String(time, SimpleDateFormat("yy/MM/dd", Locale.ENGLISH))
        }
        return timeString
    }
}
