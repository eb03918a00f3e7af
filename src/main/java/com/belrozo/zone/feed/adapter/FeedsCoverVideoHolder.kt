/*
 * Prepares a cover-style video player for each feed row. onVideoBind first sizes the player from
 * the first video's dimensions. It then configures the player through one shared option builder,
 * loads the thumbnail and wires the fullscreen button. Every player gets the same play tag plus
 * the row's layout position, so the player library can tell rows apart. The nested callback keeps
 * list playback muted and turns sound on only while a player is fullscreen.
 */
package com.belrozo.zone.feed.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.model.feed.FeedBean
import com.belrozo.zone.R
import com.belrozo.zone.feed.video.SimpleCoverVideo
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import kotlin.math.min

private const val TAG = "FeedsCoverVideoHolder"

class FeedsCoverVideoHolder(var context: Context) {
    /**
     * One builder is reused for every row, and each bind sets every option it uses again before
     * calling build.
     */
    private val mVideoOptionBuilder: GSYVideoOptionBuilder by lazy {
        GSYVideoOptionBuilder()
    }
    /**
     * When true, every bind starts playback at once; otherwise the player stays on its cover
     * image.
     */
    var isVideoNormalPlay: Boolean = false

    fun onVideoBind(holder: BaseViewHolder, item: FeedBean) {
        val position = holder.layoutPosition
        val videoPlayer = holder.getView<SimpleCoverVideo>(R.id.coverVideo)
        setVideoLayoutParam(videoPlayer, item)
        mVideoOptionBuilder.setIsTouchWiget(false)
            .setIsTouchWigetFull(false)
            .setUrl(item.feedAttachment?.videos?.get(0)?.url)
            .setCacheWithPlay(true)
            .setRotateViewAuto(true)
            .setLooping(true)
            .setOnlyRotateLand(true)
            .setPlayTag(TAG)
            .setShowFullAnimation(false)
            .setPlayPosition(position)
            .setVideoAllCallBack(VideoCallback(videoPlayer))
            .build(videoPlayer)
        // The cover comes from the first video's thumbnail, with the default avatar drawable as
        // the placeholder.
        videoPlayer.loadCoverImage(
            item.feedAttachment?.videos?.get(0)?.thumbUrl,
            R.drawable.default_avatar
        )
        videoPlayer.fullscreenButton.setOnClickListener {
            videoPlayer.startWindowFullscreen(
                context,
                true,
                true
            )
        }
        if (isVideoNormalPlay) {
            videoPlayer.startPlayLogic()
        }

    }

    //需要自己设置视频大小比例
    private fun setVideoLayoutParam(videoPlayer: SimpleCoverVideo, item: FeedBean) {
        // Missing sizes count as 0. If either one is 0, the width falls back to wrap-content and
        // the height keeps its layout value.
        val videoHeight = item.feedAttachment?.videos?.get(0)?.height ?: 0
        val videoWidth = item.feedAttachment?.videos?.get(0)?.width ?: 0
        if (videoHeight == 0 || videoWidth == 0) {
            videoPlayer.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            videoPlayer.requestLayout()
            return
        }
        try {
            // For portrait video the layout height stays fixed and the width scales by the same
            // ratio. For example, a 1080x1920 video in a 300 px tall player gives scale 6.4 and
            // width 168.
            if (videoHeight > videoWidth) {
                val scale = videoHeight.toFloat() / videoPlayer.layoutParams.height
                val videoWidthNeed =
                    videoWidth / scale
                videoPlayer.layoutParams.width =  videoWidthNeed.toInt()
            } else if (videoHeight < videoWidth) {
                // Landscape video scales the same way but is capped at the parent's layout width.
                // For example, 1920x1080 at height 300 gives scale 3.6 and width 533. If the
                // parent width is MATCH_PARENT (-1), min yields -1, so the player itself becomes
                // match-parent.
                val scale = videoHeight.toFloat() / videoPlayer.layoutParams.height
                val videoWidthNeed = videoWidth / scale
                videoPlayer.layoutParams.width =
                    min(
                        ((videoPlayer.parent) as ViewGroup).layoutParams.width.toFloat(),
                        videoWidthNeed
                    ).toInt()
            } else {
                // A square video gets a square player matching the layout height.
                videoPlayer.layoutParams.width = videoPlayer.layoutParams.height
            }
            videoPlayer.requestLayout()
        } catch (e: Exception) {

        }
    }

    /**
     * Holds the player so onPrepared can check whether it is fullscreen; error and completion only
     * defer to the base class.
     */
    class VideoCallback(var videoPlayer: SimpleCoverVideo) : GSYSampleCallBack() {
        override fun onPlayError(url: String?, vararg objects: Any?) {
            super.onPlayError(url, *objects)
        }

        override fun onComplete(url: String?, vararg objects: Any?) {
            super.onComplete(url, *objects)
        }

        override fun onPrepared(url: String?, vararg objects: Any?) {
            super.onPrepared(url, *objects)
            // Mute is set on the shared manager singleton, not on each player, so a list player
            // that becomes prepared silences whatever is playing.
            if (!videoPlayer.isIfCurrentIsFullscreen) {
                GSYVideoManager.instance().isNeedMute = true
            }
        }

        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
            super.onQuitFullscreen(url, *objects)
            // Leaving fullscreen returns to muted list playback; entering fullscreen, below, is
            // the only place sound is turned on.
            GSYVideoManager.instance().isNeedMute = true
        }

        override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
            super.onEnterFullscreen(url, *objects)
            GSYVideoManager.instance().isNeedMute = false
        }
    }
}
