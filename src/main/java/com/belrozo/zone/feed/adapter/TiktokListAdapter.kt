/*
 * Binds a feed of posts where each item is either a photo carousel (type 1) or a looping video
 * (type 2), and controls which single item animates or plays. Each FeedBean's itemType picks the
 * layout. The full convert fills in the author, counters, text and media, while the payload
 * overload redraws only the like or comment counter. The adapter keeps one active photo indicator
 * and one active video player in fields, so startPhotoAnim and startVideo stop whatever was active
 * before taking over the view at the new position.
 */
package com.belrozo.zone.feed.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.feed.AttachmentImage
import com.belrozo.data.model.feed.FeedBean
import com.belrozo.data.model.user.UserInfo
import com.belrozo.zone.R
import com.belrozo.zone.feed.video.TiktokCoverVideo
import com.belrozo.zone.feed.widget.AnimationProgressIndicator
import com.belrozo.zone.util.CountryFlagUtils
import com.belrozo.zone.util.setCircleAvatar
import com.belrozo.zone.util.setDrawableTop
import com.belrozo.zone.widget.TiktokContentView
import com.belrozo.zone.widget.extensions.setImageUrlNoneScaleType
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder

class TiktokListAdapter :
    BaseDelegateMultiAdapter<FeedBean, BaseViewHolder>() {

    /**
     * The indicator currently animating. It is cleared by startVideo, and it is null if the lookup
     * at the requested position found no AnimationProgressIndicator.
     */
    private var currentPhotoIndicator: AnimationProgressIndicator? = null
    /**
     * The player that last took playback. startPhotoAnim releases it and sets it to null;
     * startVideo releases it and replaces it.
     */
    private var videoPlayer: TiktokCoverVideo? = null
    /**
     * One builder is shared by every video bind. Each bind sets the same options again before
     * build, so each player gets the current item's url and tag.
     */
    private val videoOptionBuilder: GSYVideoOptionBuilder by lazy {
        GSYVideoOptionBuilder()
    }


    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<FeedBean>() {
            // Returns the model's own itemType unchanged. Only 1 and 2 have layouts registered
            // below.
            override fun getItemType(data: List<FeedBean>, position: Int): Int {
                return data[position].itemType
            }

        })

        getMultiTypeDelegate()?.apply {
            addItemType(1, R.layout.tiem_tiktok_feed_photo)
            addItemType(2, R.layout.tiem_tiktok_feed_video)
        }
    }

    companion object {
        const val NOTIFY_LIKED = "liked"
        const val NOTIFY_COMMENT_NUM = "commentNum"

    }

    /**
     * Changes the model in place. Liking a post with 4 likes gives isLike 1 and 5 likes. Each call
     * moves the count by one whatever isLike was before.
     */
    fun notifyLiked(position: Int, toLike: Boolean) {
        data[position].apply {
            if (toLike) {
                isLike = 1
                likes += 1
            } else {
                isLike = 0
                likes -= 1
            }
            // The payload sends the update to the partial convert, so only the like button is
            // redrawn and the pager or video is not rebuilt.
            notifyItemChanged(position, NOTIFY_LIKED)
        }

    }

    /**
     * Adds addNum to the stored count, so 10 comments with addNum 2 becomes 12. A payload refresh
     * then updates only the comment button.
     */
    fun refreshAddCommentNum(position: Int, addNum: Int) {
        data[position].apply {
            comments += addNum
            notifyItemChanged(position, NOTIFY_COMMENT_NUM)
        }
    }


    override fun convert(holder: BaseViewHolder, item: FeedBean) {
        showUserView(item.user, holder)
        showFeedDetail(item, holder)
    }

    override fun convert(holder: BaseViewHolder, item: FeedBean, payloads: List<Any>) {
        // Only the first payload decides what is redrawn. A payload matching neither constant
        // leaves the holder unchanged.
        when (payloads[0].toString()) {
            NOTIFY_LIKED -> {
                holder.setText(R.id.btLike, FeedAdapter.getNumFormat(item.likes))
                holder.setDrawableTop(
                    R.id.btLike,
                    if (item.isLike == 1) R.drawable.icon_feed_like_on_32 else R.drawable.icon_like_off_32
                )
            }

            NOTIFY_COMMENT_NUM -> {
                holder.setText(R.id.btComment, FeedAdapter.getNumFormat(item.comments))
            }
        }
    }


    private fun showFeedDetail(feedData: FeedBean, holder: BaseViewHolder) {
        holder.setText(R.id.btLike, FeedAdapter.getNumFormat(feedData.likes))
        holder.setText(R.id.btComment, FeedAdapter.getNumFormat(feedData.comments))

        holder.setDrawableTop(
            R.id.btLike,
            if (feedData.isLike == 1) R.drawable.icon_feed_like_on_32 else R.drawable.icon_like_off_32
        )
        holder.getView<TiktokContentView>(R.id.rvFeedTxt).setOriginalTxt(feedData.content)
        // Any type other than 1 is bound as a video.
        if (feedData.itemType == 1) {
            bindPhotoView(feedData, holder)
        } else {
            bindVideoView(feedData, holder)
        }

    }


    fun getCurrentVp2(position: Int): ViewPager2 {
        // The non-null cast throws if no pager view is found at that position.
        return getViewByPosition(position, R.id.vpImages) as ViewPager2
    }

    fun startPhotoAnim(position: Int) {
        // Order matters: stop the old indicator, release all video playback, then look up and
        // start the indicator at the new position.
        currentPhotoIndicator?.touchCancelAutoAnim()

        //停止播放视频 避免干扰
        GSYVideoManager.releaseAllVideos()
        videoPlayer?.release()
        videoPlayer = null

        currentPhotoIndicator = getViewByPosition(
            position,
            R.id.apIndicator
        ) as? AnimationProgressIndicator
        currentPhotoIndicator?.startAnim()
    }

    /**
     * Acts on the current indicator whatever position is passed.
     */
    fun pausePhotoAnim(position: Int) {
        currentPhotoIndicator?.touchCancelAutoAnim()
    }


    /**
     * Mirrors startPhotoAnim. If the item at position has no TiktokCoverVideo, such as a photo
     * item, the safe cast leaves videoPlayer null and nothing plays.
     */
    fun startVideo(position: Int) {
        currentPhotoIndicator?.touchCancelAutoAnim()
        GSYVideoManager.releaseAllVideos()
        videoPlayer?.apply {
            release()
        }
        currentPhotoIndicator = null
        videoPlayer = getViewByPosition(
            position,
            R.id.feedVideoAttachView
        ) as? TiktokCoverVideo
        videoPlayer?.apply {
            startPlayLogic()
        }
    }

    /**
     * Pauses without releasing, so the player stays current until the next startVideo or
     * startPhotoAnim releases it.
     */
    fun pauseVideo(position: Int) {
        videoPlayer?.apply {
            onVideoPause()
        }
    }


    private fun bindPhotoView(feedData: FeedBean, holder: BaseViewHolder) {
        val photoViewPage = holder.getView<ViewPager2>(R.id.vpImages)
        val indicator: AnimationProgressIndicator = holder.getView(R.id.apIndicator)
        // With no images the pager gets a null adapter and shows no pages.
        val adapter = feedData.feedAttachment?.images?.let { ImageViewPageAdapter(it) }
        photoViewPage.adapter = adapter
        indicator.setupWithViewPage2(photoViewPage)
    }


    private fun bindVideoView(feedData: FeedBean, holder: BaseViewHolder) {
        val videoPlayer = holder.getView<TiktokCoverVideo>(R.id.feedVideoAttachView)
        // Uses only the first video, so a non-null videos list must hold at least one entry. The
        // play tag comes from the layout position, so position 3 gives "3position".
        videoOptionBuilder
            .setIsTouchWiget(false)
            .setIsTouchWigetFull(false)
            .setUrl(feedData.feedAttachment?.videos?.get(0)?.url)
            .setCacheWithPlay(true)
            .setLooping(true)
            .setPlayTag("${holder.layoutPosition}position")
            .build(videoPlayer)
        // A missing first video or missing size passes 0 for width and height.
        videoPlayer.loadCoverImage(
            feedData.feedAttachment?.videos?.get(0)?.thumbUrl,
            R.drawable.default_image_shape,
            feedData.feedAttachment?.videos?.get(0)?.width ?: 0,
            feedData.feedAttachment?.videos?.get(0)?.height ?: 0
        )

    }


    private fun showUserView(user: UserInfo?, holder: BaseViewHolder) {
        val curUser = AccountManager.getInstance().userInfo
        // With a null user, the author views keep whatever a recycled holder showed before.
        user?.apply {
            holder.setCircleAvatar(R.id.ivAvatar, this.avatar)
                .setText(R.id.tvName, this.name)
                .setImageResource(
                    R.id.ivGender,
                    if (this.isBoy) R.drawable.icon_boy_tag else R.drawable.icon_girl_tag
                )
                .setText(R.id.tvCountry, CountryFlagUtils.getCountryFlag(this.country))
                .setText(R.id.tvAge, this.ageString).setGone(R.id.tvAge, this.ageInt == 0)
                .setGone(R.id.btnSayHi, curUser.uid == this.uid)
        }
    }


    /**
     * One page per attachment image.
     */
    inner class ImageViewPageAdapter(val images: List<AttachmentImage>) :
        RecyclerView.Adapter<ImageViewPageAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.single_image_match_layout, parent, false) as ViewGroup
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindView(images[position])
        }

        override fun getItemCount(): Int = images.size

        inner class ViewHolder(val view: ViewGroup) : RecyclerView.ViewHolder(view) {
            private var imageView: ImageView = view.findViewById(R.id.image)

            fun bindView(imgData: AttachmentImage) {
                // The width is set to the app screen width, and the height follows the image
                // aspect ratio. For example, an 800x600 image on a 1080-wide screen gives
                // 600/800*1080 = 810.
                val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.width = ScreenUtils.getAppScreenWidth()
                val itemheight =
                    ((imgData.height * 1.0f) / imgData.width * layoutParams.width).toInt()
                // Heights of 10 or less fall back to wrap content with adjustViewBounds. A 0x0
                // size gives NaN, which converts to 0 and so takes this path.
                if (itemheight <= 10) {

                    layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    imageView.adjustViewBounds = true
                } else {
                    layoutParams.height = itemheight
                    imageView.adjustViewBounds = false
                }
                // Assigning the params back makes the view lay out again at the new size.
                imageView.layoutParams = layoutParams
                imageView.setImageUrlNoneScaleType(imgData.url)
            }

        }
    }
}
