/*
 * Renders drift-bottle feed posts. When itemType is 1 it shows an image grid built from the
 * attachment JSON; any other value shows a cover video through one shared FeedsCoverVideoHolder. A
 * full bind also fills the text, like state and comment counts, and splits createTime into a date
 * with an enlarged day and a time. It then reports the post as read to viewModel, if one is set. A
 * partial bind with "payload_like" refreshes only the like state and count. Image taps inside a
 * grid come back to this adapter as its OnItemClickListener and open a preview.
 */
package com.belrozo.zone.feed.adapter

import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.utils.TimeUtil
import com.belrozo.data.model.feed.AttachmentImage
import com.belrozo.data.model.feed.FeedAttachmentBean
import com.belrozo.data.model.feed.FeedBean
import com.belrozo.framework.component.imagepicker.preview.PhotoPreviewHelper
import com.belrozo.zone.R
import com.belrozo.zone.feed.video.SimpleCoverVideo
import com.belrozo.zone.feed.viewmodel.FeedListViewModel
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Locale

class DriftBottleListAdapter : BaseQuickAdapter<FeedBean, BaseViewHolder>(
    R.layout.item_drift_bottle_list_layout, null
), OnItemClickListener {

    var viewModel: FeedListViewModel? = null

    /**
     * One holder serves every video row and is created lazily from the adapter's context.
     */
    private val mFeedsCoverVideoHolder by lazy { FeedsCoverVideoHolder(context) }

    override fun convert(holder: BaseViewHolder, item: FeedBean) {

        // Each branch hides the other branch's view, so a recycled row never shows both the video
        // and the grid.
        if (item.itemType == 1) {
            holder.setGone(R.id.coverVideo, true)
                .setGone(R.id.rvImgList, false)
            renderPhoto(holder, item)
        } else {
            holder.setGone(R.id.coverVideo, false)
                .setGone(R.id.rvImgList, true)
            renderVideo(holder, item)
        }

        holder.setText(R.id.tvContent, item.content)

        // Any nonzero isLike marks the like counter as selected.
        holder.getView<TextView>(R.id.tvLikeCount)
            .setSelected(if (item.isLike != 0) true else false)

        holder.setText(R.id.tvLikeCount, FeedAdapter.getNumFormat(item.likes))
        holder.setText(R.id.tvCmtCount, FeedAdapter.getNumFormat(item.comments))
        val time = getFormatTime(item.createTime)
        // Index 0 is the date part and index 1 is the time part, as split by getFormatTime.
        holder.setText(R.id.tvCreateDate, dayBigString(time[0]))
            .setText(R.id.tvCreateTime, time[1])

        // Runs on every full bind, so binding the same post again reports it again.
        viewModel?.apply {
            setReadFeed(item.postId.toString())
        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: FeedBean,
        payloads: List<Any>
    ) {
        // Only the first payload is checked; any other first payload leaves the row untouched.
        if (payloads[0] == "payload_like") {
            holder.getView<TextView>(R.id.tvLikeCount).setSelected(item.isLike != 0)
            holder.setText(R.id.tvLikeCount, FeedAdapter.getNumFormat(item.likes))
        }
    }

    private fun renderVideo(holder: BaseViewHolder, item: FeedBean) {
        // The holder is shared, so this flag is reset before every bind rather than kept per row.
        mFeedsCoverVideoHolder.isVideoNormalPlay = false
        mFeedsCoverVideoHolder.onVideoBind(holder, item)
        holder.getView<SimpleCoverVideo>(R.id.coverVideo).setNeedFullscreen(false)
    }

    private fun renderPhoto(holder: BaseViewHolder, item: FeedBean) {
        // An anonymous TypeToken subclass captures the full type for Gson.
        val typeToken = object : TypeToken<FeedAttachmentBean>() {}.type
        val attachments = GsonUtils.fromJson<FeedAttachmentBean>(item.attachment, typeToken)
        val mediaLayout: RecyclerView = holder.getView(R.id.rvImgList)
        if (attachments == null || attachments.images == null) {
            mediaLayout.visibility = View.GONE
        } else {
            mediaLayout.visibility = View.VISIBLE
            // The inner adapter and its click listener are set up once per RecyclerView instance.
            // Later binds of a recycled row only swap the list through setList below.
            if (mediaLayout.adapter == null) {
                val photoAdapter = FeelPhotoAdapter(
                    attachments.images.toMutableList(),
                    R.layout.item_feed_image_drift_bottle
                )
                mediaLayout.adapter = photoAdapter
                photoAdapter.setOnItemClickListener(this)
            }
            // Installed on every bind. It replaces the previous listener on the same view rather
            // than stacking another one.
            fixNestedRvTouchEvent(holder.itemView, mediaLayout)
            // Stops the grid from taking part in nested scrolling with the outer list.
            mediaLayout.isNestedScrollingEnabled = false
            (mediaLayout.adapter as FeelPhotoAdapter).setList(attachments.images)
        }
    }

    /**
     * Forwards every touch on the inner list to the row's item view and returns that view's
     * result, so taps on the grid also reach the row's own touch handling.
     */
    private fun fixNestedRvTouchEvent(itemView: View, childRecycler: RecyclerView) {
        childRecycler.setOnTouchListener { v, event ->
            if (v is RecyclerView) {
                itemView.onTouchEvent(event)
            } else {
                false
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Keeps the images in list order, so the tapped position is the index the preview opens
        // at.
        val images = (adapter.data as? MutableList<AttachmentImage>)?.map {
            Uri.parse(it.url)
        }?.toCollection(ArrayList())

        if (images != null) {
            PhotoPreviewHelper.preview(context, images, position)
        }
    }

    /**
     * Locale.ENGLISH keeps the month abbreviation fixed; splitting on "-" yields the date part and
     * the 24-hour time part, where HH runs 0 to 23.
     */
    private fun getFormatTime(time: Long) =
        TimeUtil.formatTimeByDataFormat(
            time,
            SimpleDateFormat("d/MMM/yyyy-HH:mm", Locale.ENGLISH)
        ).split("-")

    /**
     * Enlarges the text from index 0 up to the first "/" to 20dp. For a two-digit day,
     * indexOf("/") is 2, so both digits are enlarged.
     */
    private fun dayBigString(day: String): SpannableString {
        val spannable = SpannableString(day)
        // 放大日期中“日”的字号
        val span1 = AbsoluteSizeSpan(SizeUtils.dp2px(20f))
        spannable.setSpan(span1, 0, day.indexOf("/"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
