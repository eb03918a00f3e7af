package com.belrozo.zone.feed.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.blankj.utilcode.util.ScreenUtils
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * A full-screen feed video player whose cover image stays visible until a rendered frame is ready,
 * whose bottom controls stay hidden, and where a single tap plays or pauses.
 */
class TiktokCoverVideo : StandardGSYVideoPlayer {

    constructor(context: Context, fullFlag: Boolean?): super(context, fullFlag)
    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun getLayoutId(): Int {
        return R.layout.tiktok_simple_cover_video_layout
    }

    //记录封面
    private var mCoverOriginUrl: String? = null
    /**
     * Saved along with mCoverOriginUrl on each loadCoverImage call; the shown code does not read
     * either value back.
     */
    private var mDefaultRes: Int? = null
    //封面控件
    private lateinit var mCoverImage: ImageView
    /**
     * Set true when the playing UI is shown and false on completion.
     */
    private var isPlayerShow = false

    override fun init(context: Context) {
        super.init(context)
        initThumb()
    }

    override fun startPlayLogic() {
        super.startPlayLogic()
        // Runs after the base start logic, so every new play begins with the progress-bar touch
        // flag cleared.
        mTouchingProgressBar = false
    }

    private fun initThumb() {
        mCoverImage = findViewById(R.id.thumbImage)
        // The cover is shown at init only for states -1, 0 and 7; any other state leaves the thumb
        // layout as the layout file defines it.
        if (mCurrentState == -1 || mCurrentState == 0 || mCurrentState == 7) {
            thumbImageViewLayoutState(View.VISIBLE)
        }
    }

    /**
     * 加载封面
     */
    fun loadCoverImage(url: String?, res: Int, width: Int, height: Int) {
        mCoverOriginUrl = url
        mDefaultRes = res

        // The cast assumes the cover's parent in the layout is a RelativeLayout; any other parent
        // type throws here.
        var params = mCoverImage.layoutParams as RelativeLayout.LayoutParams;
        params.width = ScreenUtils.getAppScreenWidth()
        // The screen width is scaled by the cover's current height-to-width ratio: a 1080 px
        // screen and a 600x400 cover give 1080 * 400 / 600 = 720. A cover not yet measured (0x0)
        // gives 0/0 = NaN, which converts to 0.
        var el = (params.width.toFloat() * ((mCoverImage.height * 1.0f)/mCoverImage.width.toFloat())).toInt();
        // At 10 px or less the measured ratio is not usable, so the view wraps its content and
        // adjusts its bounds to the image instead.
        if (el <= 10)
        {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mCoverImage.setAdjustViewBounds(true)
        } else
        {
            params.height = el;
            mCoverImage.setAdjustViewBounds(false)
        }
        mCoverImage.layoutParams = params;

        // With a null url the layout is still resized, but no image is requested.
        if(null != url) {
            ImageManager.setImageNoneScaleType(mCoverImage, url, res)
        }
    }


    override fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        val gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar)
        return gsyBaseVideoPlayer
    }

    /**
     * Replaces the base tap behaviour: taps are ignored until the video has played once, and after
     * that each tap toggles play or pause instead of showing controls.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        if (!mHadPlay) {
            return
        }

        clickStartIcon()
    }

    override fun cloneParams(from: GSYBaseVideoPlayer?, to: GSYBaseVideoPlayer?) {
        super.cloneParams(from, to)
    }

    /**
     * The exit is skipped entirely while the full-screen animation has not finished.
     */
    override fun clearFullscreenLayout() {
        if (!mFullAnimEnd) {
            return
        }

        var delay: Int
        // The fullscreen flag is cleared first, before any delay, so checks made during the delay
        // already see the normal mode.
        mIfCurrentIsFullscreen = false

        if (mOrientationUtils != null) {
            // The orientation helper returns the delay in ms for rotating back; it is then
            // disabled, its listener released and the reference dropped.
            delay = mOrientationUtils.backToProtVideo()
            mOrientationUtils.setEnable(false)

            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener()
                mOrientationUtils = null
            }
        } else {
            delay = 0
        }

        // Without the full-screen animation there is nothing to wait for, so the return to normal
        // is immediate.
        if (!mShowFullAnimation) {
            delay = 0
        }

        // The full-screen copy is found by id in the activity's content view, and its flag is
        // cleared as well as this one's.
        var vp : ViewGroup = CommonUtil.scanForActivity(context).findViewById(android.R.id.content);
        var fullView : View? = vp.findViewById(getFullId())
        if(null != fullView) {
            var fullVideo = fullView as TiktokCoverVideo;
            fullVideo.mIfCurrentIsFullscreen = false;
        }

        // A delay of 0 restores the normal layout at once; otherwise backToNormal is posted on
        // this view after the delay.
        if ((delay).toInt() == 0) {
            backToNormal()
        } else {
            postDelayed(Runnable {
                backToNormal()
            }, delay.toLong())
        }
    }

    /**
     * The cover is hidden only once the surface has been updated.
     */
    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        log("onSurfaceUpdated  ---> ")
        thumbImageViewLayoutState(View.INVISIBLE)
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        log("onSurfaceAvailable  ---> ")
        // With render type 0 nothing changes here. With any other render type a paused player
        // shows the cover again, and a playing one hides it after 200 ms.
        if (GSYVideoType.getRenderType() != 0) {
            if(!GSYVideoManager.instance().isPlaying) {
                thumbImageViewLayoutState(View.VISIBLE)
            } else {
                mThumbImageViewLayout?.postDelayed({
                    thumbImageViewLayoutState(View.INVISIBLE)
                }, 200);
            }
        }
    }

    override fun onSurfaceSizeChanged(surface: Surface?, width: Int, height: Int) {
        super.onSurfaceSizeChanged(surface, width, height)
    }


    /**
     * Every cover visibility change is routed through here; a change to the visibility the layout
     * already has is skipped.
     */
    private fun thumbImageViewLayoutState(visibility: Int) {
        log("thumbImageViewLayoutState : ${mThumbImageViewLayout.visibility} = ${visibility}")
        if(mThumbImageViewLayout.visibility == visibility){
            return
        }
        mThumbImageViewLayout.visibility = visibility
    }

    override fun showProgressDialog(deltaX: Float, seekTime: String?, seekTimePosition: Int, totalTime: String?, totalTimeDuration: Int) {
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration)
    }

    override fun onCompletion() {
        super.onCompletion()
        log("onCompletion  ---> ")
        isPlayerShow = false
    }

    override fun setProgressAndTime(progress: Int, secProgress: Int, currentTime: Int, totalTime: Int, forceChange: Boolean) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)
    }


    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // The base class never touches the thumb layout, so its visibility is driven only by
        // thumbImageViewLayoutState. Other views are updated only when their visibility would
        // actually change, or when the view is null.
        if (mThumbImageViewLayout != view && (view == null || view.visibility != visibility)) {
            super.setViewShowState(view, visibility)
        }
    }



    /**
     * Returning to the normal state brings the cover back over the video surface.
     */
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        log("changeUiToNormal  ---> ")
        thumbImageViewLayoutState(View.VISIBLE)
        invisibleBottomContainer()
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        log("changeUiToPauseShow  ---> ")
        invisibleBottomContainer()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        log("changeUiToPreparingShow  ---> ")
        invisibleBottomContainer()
        // The start button is hidden while preparing, so no play icon shows before the first
        // frame.
        setViewShowState(mStartButton, View.INVISIBLE)
    }


    override fun hideAllWidget() {
        super.hideAllWidget()
        // Outside fullscreen the bottom progress bar is hidden together with the other widgets.
        if(!isIfCurrentIsFullscreen()) {
            setViewShowState(mBottomProgressBar, View.INVISIBLE)
        }
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        log("changeUiToCompleteShow  ---> ")
        invisibleBottomContainer()
        // On completion only the start button is shown, so the user can replay.
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)

    }

    /**
     * 播放中
     * 缓冲
     */
    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        log("changeUiToPlayingBufferingShow  ---> ")
        invisibleBottomContainer()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        log("changeUiToPlayingShow  ---> ")
        invisibleBottomContainer()
        // In fullscreen the cover is hidden as soon as playback shows, without waiting for the
        // surface callbacks.
        if(isIfCurrentIsFullscreen()) {
            thumbImageViewLayoutState(View.INVISIBLE)
        }
        isPlayerShow = true
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        log("changeUiToPrepareingClear  ---> ")
        invisibleBottomContainer()
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()
        log("startAfterPrepared  ---> ")
        invisibleBottomContainer()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)
        log("onStartTrackingTouch  ---> ")
    }

    /**
     * Left empty so that a double tap does nothing.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
    }

    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            // State 2 shows the pause icon, state 7 the error selector, and every other state the
            // play icon. A start button that is not an ImageView falls back to the base icons.
            when (mCurrentState) {
                2 -> imageView.setImageResource(R.drawable.video_pause)
                7 -> imageView.setImageResource(R.drawable.video_click_error_selector)
                else -> imageView.setImageResource(R.drawable.video_play)
            }
        } else {
            super.updateStartImage()
        }
    }


    /**
     * Called after each base UI change, because the base class may show the bottom bar and time
     * labels again.
     */
    private fun invisibleBottomContainer() {
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mTotalTimeTextView, View.GONE)
        setViewShowState(mCurrentTimeTextView, View.GONE)
    }
}
