/*
 * Draws one horizontal progress bar per page of a ViewPager2 adapter and, while auto play is on,
 * fills the current page's bar over NEXT_IMAGE_DURATION before moving the pager on, wrapping from
 * the last page to the first. setupWithViewPage2 builds the bars and one ObjectAnimator per page.
 * Each animator's end listener starts the next one, so startAnim must be called after setup to
 * begin the chain. Dragging the pager calls touchCancelAutoAnim, which clears autoAnimatPager and
 * cancels the animators. With that flag cleared, onPageSelected fills bars up to the selected page
 * instead.
 */
package com.belrozo.zone.feed.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewpager2.widget.ViewPager2
import com.belrozo.zone.R

/**
 * 进度指示器组件，只适用于ViewPage2中，进度会根据ViewPage2中的adapter中的item数来展示
 */
class AnimationProgressIndicator : LinearLayout {
    private lateinit var viewPager2: ViewPager2
    private lateinit var mHandler: Handler
    /**
     * Index i matches adapter position i and the animator at index i in animations.
     */
    private val progressBars: ArrayList<ProgressBar> by lazy { arrayListOf() }
    private val animations: ArrayList<ObjectAnimator> by lazy { arrayListOf() }
    /**
     * Read by the animator end listener and the page callback to choose between chaining to the
     * next page and plain manual display.
     */
    private var autoAnimatPager = true//是否自动让viewpage滚动，如果手指按到viewpage手动按页面的时候，会停止轮播
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * The pager the current callback was registered on, so a later setup can unregister it even if
     * it is given a different pager.
     */
    private var callbackPager: ViewPager2? = null
    var cancelTime = 0L

    companion object {
        // 每个轮播显示3秒
        const val NEXT_IMAGE_DURATION = 3000L//ms
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView()
    }

    private fun initView() {
        // Binds to the looper of the constructing thread, normally the main thread; the non-null
        // assertion fails on a thread without a looper.
        mHandler = Handler(Looper.myLooper()!!)
        orientation = HORIZONTAL
        showDividers = SHOW_DIVIDER_MIDDLE
        dividerDrawable = resources.getDrawable(R.drawable.tiktok_progress_divider, null)
    }

    private fun addItemIndicator(inflater: LayoutInflater) {
        val progressBar =
            inflater.inflate(R.layout.item_progressbar, this, false) as ProgressBar
        progressBars.add(progressBar)
        addView(progressBar)
    }

    fun setupWithViewPage2(viewPager2: ViewPager2) {
        this.viewPager2 = viewPager2
        // A null or empty adapter returns here and leaves any earlier bars and animators
        // untouched.
        val num = viewPager2.adapter?.itemCount ?: 0
        if (num == 0) {
            return
        }
        progressBars.clear()
        animations.forEach { animator ->
            animator.cancel()
        }
        animations.clear()
        // Keeps a repeated setup from stacking several callbacks on the pager.
        pageChangeCallback?.let { callbackPager?.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
        removeAllViews()
        if (num == 1) {//如果只有一张图那么直接加载一个progressbar就行
            val inflater = LayoutInflater.from(context)
            addItemIndicator(inflater)
            // A single page gets a full bar and no animator, so startAnim returns at once.
            progressBars[0].progress = 100
        } else {
            repeat(num) { i ->
                val inflater = LayoutInflater.from(context)
                addItemIndicator(inflater)
                animations.add(
                    ObjectAnimator.ofInt(progressBars[i], "progress", 0, 100).apply {
                        duration = NEXT_IMAGE_DURATION
                        interpolator = LinearInterpolator()
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(p0: Animator) {
                            }

                            // Android also calls onAnimationEnd after cancel(), so this runs for
                            // cancelled runs too.
                            override fun onAnimationEnd(p0: Animator) {
                                try {
                                    // A run cancelled midway leaves progress below 100, and auto
                                    // play may be off; either way the bar is shown full and the
                                    // chain stops here.
                                    if (progressBars[i].progress < 100 || !autoAnimatPager) {
                                        progressBars[i].progress = 100
                                        return
                                    }
                                    // On the last page, for example i = 2 with num = 3, all bars
                                    // are emptied and the pager returns to page 0.
                                    if (i >= num - 1) {
                                        progressBars.forEach { item ->
                                            item.progress = 0
                                        }
                                        viewPager2.setCurrentItem(0)
                                        animations[0].start()
                                    } else {
                                        viewPager2.currentItem = i + 1
                                        animations[i + 1].start()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onAnimationCancel(p0: Animator) {
                            }

                            override fun onAnimationRepeat(p0: Animator) {
                            }

                        })
                    }
                )
            }
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Only in manual mode. For example, position 1 of 4 fills bars 0 and 1 and
                    // empties bars 2 and 3.
                    if (!autoAnimatPager) {
                        progressBars.forEachIndexed { index, _ ->
                            if (index <= position) {
                                progressBars[index].progress = 100
                            } else {
                                progressBars[index].progress = 0
                            }
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    if (state == ViewPager2.SCROLL_STATE_DRAGGING) {//手指按下去
                        touchCancelAutoAnim()
                    }
                }
            }.also { viewPager2.registerOnPageChangeCallback(it) }
            callbackPager = viewPager2
        }
    }

    fun startAnim() {
        if (animations.isEmpty()) {
            return
        }
        autoAnimatPager = true
        animations.forEach { animator ->
            animator.cancel()
        }
        // The page is read now, but its animator starts 300 ms later through the handler.
        val currentItem = viewPager2.currentItem
        mHandler.postDelayed({
            animations[currentItem].start()
        }, 300)
    }

    fun touchCancelAutoAnim() {
        if (!autoAnimatPager) {
            return
        }
        autoAnimatPager = false
        // Drops a start that startAnim posted but that has not run yet.
        mHandler.removeCallbacksAndMessages(null)
        animations.forEach { animator ->
            animator.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The early return in touchCancelAutoAnim means the handler is cleared again by onDestroy
        // even when auto play was already off.
        touchCancelAutoAnim()
        onDestroy()
    }

    fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
    }

}
