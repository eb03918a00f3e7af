/*
 * A feed video player built on the library's standard player that shows a cover image until video
 * frames arrive and replaces the usual controls with a small remaining-time label. Taps on the
 * cover, or on the player in small view, go fullscreen through the fullscreen button when allowed.
 * Each UI-state override calls the library first and then trims the controls through
 * invisibleBottomContainer, whose result depends on the fullscreen flag and on isPlayerShow. The
 * flag byStartedClick records user interaction so that the playing state keeps controls hidden
 * until a tap or seek. Cover visibility changes only through thumbImageViewLayoutState, because
 * setViewShowState ignores the cover layout.
 */
package com.belrozo.zone.feed.video

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belrozo.base.view.onClick
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * 简单的support使用CoveriImageView的封面播放
 */
class SimpleCoverVideo : StandardGSYVideoPlayer {

    private lateinit var mCoverImage: ImageView  //封面图
    private var mDefaultRes: Int? = null  //默认显示图
    private var mCoverOriginUrl: String? = null  //封面图url

    /**
     * Set by a tap or seek-bar drag and cleared in changeUiToNormal; while false, entering the
     * playing state hides the bottom container and start button.
     */
    private var byStartedClick = false
    /**
     * True from the first playing state until completion; in small view it decides whether
     * tvNewCurrent is visible.
     */
    private var isPlayerShow = false
    /**
     * Gates both the cover click and startFullscreen; changed only through setNeedFullscreen.
     */
    private var isNeedFullscreen = true
    /**
     * Shows remaining time while playing, the seek target while dragging, and the total time after
     * auto-complete.
     */
    private lateinit var tvNewCurrent: TextView

    constructor(context: Context) : super(context)


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    override fun getLayoutId(): Int {
        return R.layout.video_simple_cover_video_layout
    }

    /**
     * 初始化控件
     * @param context
     */
    override fun init(context: Context?) {
        // super.init inflates the layout from getLayoutId, so it must run before any findViewById
        // below.
        super.init(context)
        tvNewCurrent = findViewById(R.id.tvNewCurrent)
        setViewShowState(tvNewCurrent, View.INVISIBLE)
        initThumb()
    }

    /**
     * 初始化封面图
     */
    private fun initThumb() {
        mCoverImage = findViewById(R.id.thumbImage)
        // A state of -1 is checked alongside normal and error so that a freshly built view, before
        // any state is set, shows its cover.
        if (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            thumbImageViewLayoutState(VISIBLE)
        }
        // The click goes through startFullscreen, which checks isNeedFullscreen again.
        mCoverImage?.onClick {
            if (isNeedFullscreen) startFullscreen()
        }
    }


    fun loadCoverImage(url: String?, res: Int) {
        mCoverOriginUrl = url
        mDefaultRes = res
        // A null url only records the values and leaves the image as it is; the loader always gets
        // the fixed default shape as placeholder.
        url?.let {
            ImageManager.setImage(mCoverImage, Uri.parse(it), R.drawable.default_image_shape, DiskCacheStrategy.RESOURCE)
        }
    }

    private fun startFullscreen() {
        // Clicking the fullscreen button reuses the library's own fullscreen switch instead of
        // calling it directly.
        if (isNeedFullscreen) mFullscreenButton.performClick()
    }

    /**
     * 全屏时将对应处理参数逻辑赋给全屏播放器
     * 切换为全屏时触发
     * @param context
     * @param actionBar
     * @param statusBar
     * @return
     */
    override fun startWindowFullscreen(context: Context?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        val gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar)
        return gsyBaseVideoPlayer
    }

    /**
     * 将一些逻辑处理赋给全屏播放器
     * 切换为全屏时触发
     * @param from
     * @param to
     */
    override fun cloneParams(from: GSYBaseVideoPlayer?, to: GSYBaseVideoPlayer?) {
        super.cloneParams(from, to)
        val fromCoverView = from as? SimpleCoverVideo
        val toCoverView = to as? SimpleCoverVideo
        // The animation flag is copied only when the target is a SimpleCoverVideo.
        if (toCoverView != null) {
            toCoverView.mShowFullAnimation = fromCoverView?.mShowFullAnimation!!
        }
    }

    /**
     * 用来处理全屏下面，点击屏幕变换成竖屏的逻辑
     * 1 right view show, mIfCurrentIsFullscreen flag changed false
     * 2 switch screen to portrait by orientation
     * 3 release some resources
     * 4 switch to small view normal
     * 切换回普通播放时触发
     */
    override fun clearFullscreenLayout() {
        // Returns while the fullscreen animation is still running, so a second request during it
        // is ignored.
        if (!mFullAnimEnd) return
        mIfCurrentIsFullscreen = false
        var delay = 0
        if (mOrientationUtils != null) {
            // backToProtVideo gives the delay in ms needed to rotate back; orientation tracking is
            // then disabled and its listener released.
            delay = mOrientationUtils.backToProtVideo()
            mOrientationUtils.isEnable = false
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener()
                mOrientationUtils = null
            }
        }
        // Without the fullscreen animation there is nothing to wait for, so the small view is
        // restored at once.
        if (!mShowFullAnimation) {
            delay = 0
        }
        // The fullscreen copy sits in the activity's content view under fullId; it is marked not
        // fullscreen before this player takes over.
        val vp = CommonUtil.scanForActivity(context).findViewById<ViewGroup>(android.R.id.content)
        val oldF = vp.findViewById<View>(fullId) as SimpleCoverVideo?
        if (oldF != null) {
            oldF.mIfCurrentIsFullscreen = false
        }
        // backToNormal runs now or after the rotation delay from backToProtVideo.
        if (delay == 0) {
            backToNormal()
        } else {
            postDelayed({
                backToNormal()
            }, delay.toLong())
        }
    }

    /**
     * surface发生变化时对封面图的显示和隐藏
     * @param surface
     */
    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        "onSurfaceUpdated  ---> ".log()
        // A surface update means a frame has been drawn, so the cover is hidden.
        thumbImageViewLayoutState(INVISIBLE)
    }

    /**
     *  surface发生变化时对封面图的显示和隐藏
     */
    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        "onSurfaceAvailable  ---> ".log()
        // For render types other than texture, a new surface shows the cover while idle, or hides
        // it after 200 ms if already playing.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (!GSYVideoManager.instance().isPlaying) {
                thumbImageViewLayoutState(VISIBLE)
            } else {
                mThumbImageViewLayout?.postDelayed({ thumbImageViewLayoutState(INVISIBLE) }, 200)
            }
        }
    }

    /**
     * surface发生变化时对封面图的显示和隐藏
     * @param surface
     * @param width
     * @param height
     */
    override fun onSurfaceSizeChanged(surface: Surface?, width: Int, height: Int) {
        super.onSurfaceSizeChanged(surface, width, height)
    }

    /**
     * 对封面图的修改显示
     * @param visibility
     */
    private fun thumbImageViewLayoutState(visibility: Int) {
        "thumbImageViewLayoutState : ${mThumbImageViewLayout.visibility} = $visibility".log()
        // Skips the assignment when the visibility already matches, avoiding a needless layout
        // pass.
        if (mThumbImageViewLayout.visibility == visibility) return
        mThumbImageViewLayout.visibility = visibility
    }

    /**
     * 滑动时显示的进度条
     * @param deltaX
     * @param seekTime
     * @param seekTimePosition
     * @param totalTime
     * @param totalTimeDuration
     */
    override fun showProgressDialog(deltaX: Float, seekTime: String?, seekTimePosition: Int, totalTime: String?, totalTimeDuration: Int) {
        // During a drag the label shows the seek target instead of the remaining time.
        tvNewCurrent.text = seekTime
        super.showProgressDialog(deltaX, seekTime, seekTimePosition, totalTime, totalTimeDuration)
    }

    override fun onCompletion() {
        super.onCompletion()
        "onCompletion  ---> ".log()
        isPlayerShow = false
    }

    /**
     * 播放时设置时间和进度条的设置
     * @param progress
     * @param secProgress
     * @param currentTime
     * @param totalTime
     * @param forceChange
     */
    override fun setProgressAndTime(progress: Int, secProgress: Int, currentTime: Int, totalTime: Int, forceChange: Boolean) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)
        // For totalTime 90000 and currentTime 30000, 60000 ms remain and that value is what gets
        // formatted.
        val duration = totalTime - currentTime // 剩余总时长
        tvNewCurrent.text = CommonUtil.stringForTime(duration)
    }

    /**
     * 手势改变播放状态和ui状态设置
     * @param state
     */
    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        "setStateAndUi  ---> ".log()
        when (state) {
            // After auto-complete the label shows the full duration taken from the total-time
            // view.
            CURRENT_STATE_AUTO_COMPLETE ->   // 自动播放完成后
                tvNewCurrent.text = mTotalTimeTextView.text
        }
    }

    /**
     * 点击全屏模式下的屏幕
     * @param e
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        // In small view a tap first requests fullscreen, then marks interaction so the library's
        // control toggle stays visible when playing.
        if (!isIfCurrentIsFullscreen) startFullscreen()  // 没有全屏即进入全屏
        byStartedClick = true
        super.onClickUiToggle(e)
        "onClickUiToggle  ---> ".log()
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // The cover layout is excluded so library show/hide calls never touch it, and views
        // already at the requested visibility are skipped.
        if (mThumbImageViewLayout != view && view?.visibility != visibility) {
            super.setViewShowState(view, visibility)
        }
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        "changeUiToNormal  ---> ".log()
        // Returning to normal shows the cover again and resets the interaction flag so the next
        // playback starts with controls hidden.
        thumbImageViewLayoutState(VISIBLE)
        byStartedClick = false
        invisibleBottomContainer()
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        "changeUiToPauseShow  ---> ".log()
        invisibleBottomContainer()
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        "changeUiToPreparingShow  ---> ".log()
        invisibleBottomContainer()
        // The start button is hidden while preparing.
        setViewShowState(mStartButton, INVISIBLE)
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        // In small view the bottom progress bar is hidden together with the other widgets.
        if (!isIfCurrentIsFullscreen) {
            setViewShowState(mBottomProgressBar, INVISIBLE)
        }
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        "changeUiToCompleteShow  ---> ".log()
        invisibleBottomContainer()
        // On completion the progress bar is hidden and the start button shown so the user can
        // replay.
        setViewShowState(mBottomProgressBar, INVISIBLE)
        setViewShowState(mStartButton, VISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        "changeUiToPlayingBufferingShow  ---> ".log()
        invisibleBottomContainer()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        "changeUiToPlayingShow  ---> ".log()
        invisibleBottomContainer()
        // In fullscreen the cover is hidden as soon as playing starts.
        if (isIfCurrentIsFullscreen) {
            thumbImageViewLayoutState(INVISIBLE)
        }
        isPlayerShow = true
        // Until the user has touched the player, playing keeps the bottom container and start
        // button hidden.
        if (!byStartedClick) {
            setViewShowState(mBottomContainer, INVISIBLE)
            setViewShowState(mStartButton, INVISIBLE)
        }
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        "changeUiToPrepareingClear  ---> ".log()
        invisibleBottomContainer()
    }


    override fun startAfterPrepared() {
        super.startAfterPrepared()
        "startAfterPrepared  ---> ".log()
        invisibleBottomContainer()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        byStartedClick = true
        super.onStartTrackingTouch(seekBar)
        "onStartTrackingTouch  ---> ".log()
    }

    override fun updateStartImage() {
        // An ImageView start button gets a pause icon while playing, an error icon on error and a
        // play icon otherwise; other button types use the library's handling.
        if (mStartButton is ImageView) {
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> (mStartButton as ImageView).setImageResource(R.drawable.video_pause)
                CURRENT_STATE_ERROR -> (mStartButton as ImageView).setImageResource(R.drawable.video_click_error_selector)
                else -> (mStartButton as ImageView).setImageResource(R.drawable.video_play)
            }
        } else super.updateStartImage()
    }

    /**
     * In small view it hides the top bar and start button and shows the time label only once
     * playback has begun; in fullscreen it hides the time label, top bar and fullscreen button.
     */
    private fun invisibleBottomContainer() {
        if (!isIfCurrentIsFullscreen) {
            setViewShowState(mTopContainer, INVISIBLE)
            setViewShowState(mStartButton, INVISIBLE)
            setViewShowState(tvNewCurrent, if (isPlayerShow) VISIBLE else INVISIBLE)
        } else {
            setViewShowState(tvNewCurrent, INVISIBLE)
            setViewShowState(mTopContainer, INVISIBLE)
            setViewShowState(fullscreenButton, INVISIBLE)
        }
    }

    /**
     * Turning this off makes cover taps and startFullscreen do nothing.
     */
    fun setNeedFullscreen(isFullscreen: Boolean) {
        isNeedFullscreen = isFullscreen
    }
}

/**
 * Logging helper called by the overrides above; as written it returns 0 and has no other effect.
 */
fun String.log():Int{
    return 0
}
