/*
 * Binds feed posts into a list with two row layouts: photos for item type 1 and video for type 2.
 * Every row first gets the shared fields from onBaseBind (text, author, say-hi state, date,
 * counts, featured comment), then the binder for its type. Photo rows parse the attachment JSON
 * and fill a nested FeelPhotoAdapter, while video rows go to one FeedsCoverVideoHolder shared by
 * all rows. A like change can be redrawn alone through the payload overload of convert. Tapping a
 * nested photo opens a preview of that row's images.
 */
package com.belrozo.zone.feed.adapter

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.utils.TimeUtil
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.feed.AttachmentImage
import com.belrozo.data.model.feed.FeedAttachmentBean
import com.belrozo.data.model.feed.FeedBean
import com.belrozo.framework.component.imagepicker.preview.PhotoPreviewHelper
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.util.CountryFlagUtils
import com.google.gson.reflect.TypeToken
import kotlin.math.abs

class FeedAdapter(var mContent: Context, data: MutableList<FeedBean>?) :
    BaseMultiItemAdapter<FeedBean, BaseViewHolder>(data), OnItemClickListener {

    companion object {
        const val PAYLOAD_LIKE_CHANGE: String = "payload_like"

        /**
         * Uses the sign-free size to pick a unit but formats the signed value, so 999 gives "999",
         * 1500 gives "1.5k", -1500 gives "-1.5k" and 2500000 gives "2.5m"; String.format follows
         * the default locale, so the decimal mark may be a comma.
         */
        fun getNumFormat(num: Int): String {
            val abs = abs(num)
            return when {
                abs < 1000 -> {
                    num.toString()
                }

                abs in 1000..999999 -> {
                    String.format("%.1f", num * 1f / 1000) + "k"
                }

                else -> {
                    String.format("%.1f", num * 1f / 1000000) + "m"
                }
            }
        }
    }

    /**
     * One instance serves every video row, so any setting it holds must be assigned again before
     * each bind.
     */
    private val mFeedsCoverVideoHolder: FeedsCoverVideoHolder by lazy {
        FeedsCoverVideoHolder(mContent)
    }

    private val mMoreTextLinkMovementMethod by lazy {
        MoreTextLinkMovementMethod()
    }

    var isShowSecondCategory: Boolean = true // whether the second-level category is shown

    var isSHowSpread: Boolean = true // whether collapse/expand is shown

    /**
     * Whether videos use normal playback
     */
    var videoNormalPlay: Boolean = false

    /**
     * The type numbers must match the itemType values that getViewType reads from each FeedBean;
     * taps on the listed child ids go to the adapter's child click listener.
     */
    init {
        addItemType(1, R.layout.item_feed_list_photos_layout)
        addItemType(2, R.layout.item_feed_list_video_layout)
        addChildClickViewIds(
            R.id.ivAvatar,
            R.id.tvUsername,
            R.id.ivSayHi,
            R.id.tvTopic,
            R.id.ivCmtLike,
            R.id.ivCmtUnLike,
            R.id.ivMore,
            R.id.tvLikeCount
        )
    }

    override fun getViewType(position: Int): Int {
        return data[position].itemType
    }

    /**
     * The shared binding runs first for both row types; the type-specific binder then fills only
     * its own views.
     */
    override fun convert(holder: BaseViewHolder, item: FeedBean) {
        onBaseBind(holder, item)
        when (holder.itemViewType) {
            1 -> {
                onPhotosBind(holder, item)
            }

            2 -> {
                onVideoBind(holder, item)
            }
        }
    }

    /**
     * Partial refresh: feed like state
     */
    override fun convert(holder: BaseViewHolder, item: FeedBean, payloads: List<Any>) {
        // Only the first payload is checked, and any other payload leaves the row untouched; this
        // redraws the like state and count without rebinding the whole row.
        if (payloads[0] == PAYLOAD_LIKE_CHANGE) {
            holder.getView<TextView>(R.id.tvLikeCount).isSelected = item.isLike != 0
            holder.setText(R.id.tvLikeCount, getNumFormat(item.likes))
        }
    }

    private fun onPhotosBind(holder: BaseViewHolder, item: FeedBean) {
        // The attachment is parsed again on every bind; a null result or a missing image list
        // hides the nested list.
        val attachment = GsonUtils.fromJson<FeedAttachmentBean>(
            item.attachment,
            object : TypeToken<FeedAttachmentBean>() {}.type
        )
        val recyclerView = holder.getView(R.id.recyclerView) as RecyclerView

        if (attachment != null && attachment.images != null) {
            recyclerView.visibility = View.VISIBLE
            // A recycled row keeps its nested adapter, so the adapter and its click listener are
            // set up once per view holder and later binds only swap the list through setList.
            if (recyclerView.adapter == null) {
                val picture = FeelPhotoAdapter(attachment.images.toMutableList())
                recyclerView.adapter = picture
                picture.setOnItemClickListener(this)
            }
            // This runs on each bind and replaces the previous touch listener, so it never stacks.
            fixNestedRvTouchEvent(holder.itemView, recyclerView)
            (recyclerView.adapter as FeelPhotoAdapter).setList(attachment.images);
        } else {
            recyclerView.visibility = View.GONE
        }
    }

    private fun onVideoBind(holder: BaseViewHolder, item: FeedBean) {
        // This must be assigned before onVideoBind because the holder is shared and would
        // otherwise keep the last value set.
        mFeedsCoverVideoHolder.isVideoNormalPlay = videoNormalPlay
        mFeedsCoverVideoHolder.onVideoBind(holder, item)
    }

    /**
     * View binding
     */
    private fun onBaseBind(holder: BaseViewHolder, item: FeedBean) {
        // Feed content text
        val tvContent = holder.getView(R.id.tvContent) as TextView
        // The content must be non-null; a null value throws here.
        tvContent.text = item.content!!

        // Remaining say-hi times
        val tagChatRemainTimes = AccountManager.getInstance().tagChatRemainTimes.value
        // The user's own posts hide both the say-hi button and its counter. For other users the
        // counter shows only when the remaining count is known and below 10: 3 shows the formatted
        // times text, while 10 or null hides it.
        if (item.user?.uid == AccountManager.getInstance().userInfo.uid) {
            holder.setGone(R.id.tvSayHiTimes, true)
            holder.setGone(R.id.ivSayHi, true)
        } else {
            holder.setGone(R.id.tvSayHiTimes, false)
            holder.setGone(R.id.ivSayHi, false)
            if (tagChatRemainTimes != null && tagChatRemainTimes < 10) {
                holder.setGone(R.id.tvSayHiTimes, false)
                    .setText(
                        R.id.tvSayHiTimes,
                        context.getString(R.string.xx_times, tagChatRemainTimes)
                    )
            } else {
                holder.setGone(R.id.tvSayHiTimes, true)
            }
        }

        // User
        holder.setText(R.id.tvUsername, item.user?.name.toString())
        ImageManager.setImage(
            holder.getView(R.id.ivAvatar) as ImageView,
            item.user?.avatar,
            R.drawable.default_image_shape
        )
        // This overwrites the name set above, so a missing user name shows as empty text.
        holder.setText(R.id.tvUsername, item.user?.name ?: "")
        // The country flag is followed by a sex icon: 1 adds the male icon, 2 the female one, and
        // any other value adds nothing.
        holder.setText(
            R.id.tvEmojiText,
            CountryFlagUtils.getCountryFlag(item.user?.country) + when {
                item.user?.sex == 1 -> context.getString(R.string.icon_male)
                item.user?.sex == 2 -> context.getString(R.string.icon_female)
                else -> ""
            }
        )

        // Date
        holder.setText(
            R.id.tvDate,
            TimeUtil.getTimeFormatLimitDay(item.createTime, 7L)
        )

        // Likes
        holder.getView<TextView>(R.id.tvLikeCount).isSelected = item.isLike != 0
        holder.setText(R.id.tvLikeCount, getNumFormat(item.likes))
        // Comment count
        holder.setText(R.id.tvCmtCount, getNumFormat(item.comments))

        // Featured comment
        holder.setGone(R.id.commentContainer, item.comment == null)
        item.comment?.comment?.let {
            holder.getView<ImageView>(R.id.ivCmtLike).isSelected = it.like != 0
            holder.getView<ImageView>(R.id.ivCmtUnLike).isSelected = it.unlike != 0
            // Shows the net score: 1300 likes minus 100 unlikes gives "1.2k", and 2 minus 5 gives
            // "-3".
            holder.setText(R.id.tvCmtLikeCount, getNumFormat(it.likeNumber - it.unlikeNumber))
            holder.setText(R.id.tvCmtContent, it.content)
            holder.setVisible(R.id.ivFire, it.hot == 1)

            ImageManager.setImage(
                holder.getView(R.id.ivCmtAvatar) as ImageView,
                item.comment?.user?.avatar,
                R.drawable.chat_tab_bar_image_normal
            )
            holder.setText(R.id.tvCmtUsername, item.comment?.user?.name ?: "")
        }
    }

    /**
     * This is registered on every nested photo adapter, so the position is the tapped photo within
     * that row. The preview gets all of that row's image URLs and starts at that index.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data as? MutableList<AttachmentImage>
        val imageUrls = data?.map {
            Uri.parse(it.url)
        }
        (imageUrls as? ArrayList<Uri>)?.let {
            PhotoPreviewHelper.preview(context, it, position)
        }
    }

    /**
     * If link handling did not consume an ACTION_UP, the tap is passed on as a click to the text
     * view's grandparent, so tapping plain text acts like tapping its container.
     */
    private inner class MoreTextLinkMovementMethod : LinkMovementMethod() {
        override fun onTouchEvent(
            widget: TextView?,
            buffer: Spannable?,
            event: MotionEvent?
        ): Boolean {
            val onTouchEvent = super.onTouchEvent(widget, buffer, event)
            if (!onTouchEvent && event?.action == MotionEvent.ACTION_UP) {
                // Forward an unhandled tap to the grandparent view
                val grandFatherView = widget?.parent?.parent
                if (grandFatherView is ViewGroup) {
                    return grandFatherView.performClick()
                }
            }
            return onTouchEvent
        }
    }

    /**
     * Every touch on the nested list is also fed to the row's item view. When the item view
     * consumes the event, the listener returns true, and Android then skips the nested
     * RecyclerView's own onTouchEvent for that event.
     */
    private fun fixNestedRvTouchEvent(itemView: View, childRecycler: RecyclerView) {
        childRecycler.setOnTouchListener { view, event ->
            if (view is RecyclerView) {
                itemView.onTouchEvent(event)
            } else {
                false
            }
        }
    }
}
