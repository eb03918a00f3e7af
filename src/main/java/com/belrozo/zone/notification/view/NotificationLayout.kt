/*
 * Base FrameLayout for popup notifications that slide in from the top, stay for an optional time
 * and slide back up to leave. show calls beforeShow, adds the view to a parent, and calls onShow
 * with the data. It then starts the enter animation and, if displayTime exceeds the animation
 * length, posts an auto-close. close runs only once: it calls onClose, clears the handler, plays
 * the exit animation and removes the view when that ends. Touches go to a GestureDetector, so an
 * upward fling closes the view when canFling allows it.
 */
package com.belrozo.zone.notification.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.belrozo.base.runnable.WeakRunnable
import java.lang.ref.WeakReference
import kotlin.math.abs

/**
 * 整个页面承载各种View 该类为基类
 */
abstract class NotificationLayout(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    private var enterAnim: Animation? = null

    /**
     * Becomes non-null once close has started, and close uses that as its run-once check.
     */
    private var exitAnim: Animation? = null

    private val gestureDetector: GestureDetector = GestureDetector(context, GestureListener(this))

    /**
     * All timers of this view and its subclasses share this handler, so any
     * removeCallbacksAndMessages(null) on it cancels all of them together.
     */
    open var mHandler = Handler(Looper.getMainLooper())

    protected var mCallback: NotificationCallback? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees every event before the children do, and its result is ignored, so
        // child views still receive the touch as usual.
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 是否支持向上滑动关闭该弹窗
     */
    protected open fun canFling(): Boolean {
        return true
    }

    protected open fun onCreateEnterAnimation(): Animation {
        // Starts one full view height above its place (-1 of its own height) and slides down to 0
        // over 500 ms.
        val animation =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                -1f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
        animation.duration = DURATION
        return animation
    }

    /**
     * 在关闭该弹窗前会调用
     */
    protected open fun onClose() {
    }

    /**
     * 展示后显示时间 到时间了回自动关闭
     */
    protected open fun displayTime(): Long {
        // A value of 0 turns off the auto-close, because show posts it only when the time is above
        // 500 ms.
        return 0
    }

    protected open fun onCreateExitAnimation(): Animation {
        // The reverse of the enter animation: slides from its place up by its own height.
        val animation =
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                -1f
            )
        animation.duration = DURATION
        return animation
    }

    fun close() {
        // A second call, from a fling, a tap or the timer, returns here while the first exit is
        // still running.
        if (exitAnim != null) {
            return
        }
        onClose()
        // Removes a pending auto-close so it cannot call close again.
        mHandler.removeCallbacksAndMessages(null)
        exitAnim = onCreateExitAnimation()
        exitAnim?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Hidden first so the view does not flash back in place before it is detached.
                visibility = GONE
                this@NotificationLayout.animation = null
                remove()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        startAnimation(exitAnim)
    }

    fun remove() {
        val viewGroup = parent
        if (viewGroup is ViewGroup) {
            clearAnimation()
            viewGroup.removeView(this)
        }
    }

    protected open fun onShow(data: Any) {
    }

    protected open fun beforeShow(parent: ViewGroup) {
    }

    fun show(parent: ViewGroup, data: Any, callback: NotificationCallback?) {
        // A view that already has a parent is not added again.
        if (this.parent != null || this.parent === parent) {
            return
        }
        // Runs before this view is added, so subclasses can clear siblings from the parent first.
        beforeShow(parent)
        mCallback = callback
        // Cancels a leftover enter animation before a new one is created.
        if (enterAnim != null) {
            enterAnim!!.cancel()
        }
        parent.addView(this)
        onShow(data)
        enterAnim = onCreateEnterAnimation()
        startAnimation(enterAnim)
        // With displayTime 5000 and DURATION 500, close is posted to run 5 s after show; with the
        // default of 0, nothing is posted.
        if (displayTime() > DURATION) {
            mHandler.postDelayed(CloseNotificationRunnable(this), displayTime())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any running animation when the view leaves the window, for example after remove.
        exitAnim?.cancel()
        enterAnim?.cancel()
        mHandler.removeCallbacksAndMessages(null)
    }

    interface NotificationCallback {
        fun onAction(type: Int, view: View, data: Any)
    }

    private class GestureListener(view: NotificationLayout) :
        GestureDetector.SimpleOnGestureListener() {

        /**
         * Held weakly so the detector does not keep the view alive.
         */
        private val viewRef = WeakReference(view)

        override fun onDown(e: MotionEvent): Boolean {
            // Returning true on down lets the detector keep tracking the gesture, so it can report
            // a fling.
            return true
        }

        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            Log.d("NotificationLayout", "onFling: y1: ${e1.y} y2:${e2.y} velocity:$velocityY")
            // e1.y - e2.y is positive for upward motion; a swipe from y 400 to 250 (150 px) at 300
            // px/s passes both limits of 120 px and 200 px/s.
            if (e1.y - e2.y > SWIPE_MIN_DISTANCE && abs(velocityY) > SWIPE_THRESHOLD_VELOCITY) {
                Log.d("NotificationLayout", "onFling")

                viewRef.get()?.let {
                    if (it.canFling()) {
                        it.close()
                    }
                }
                // The fling counts as handled even when canFling blocks the close.
                return true
            }
            return false
        }
    }

    private class CloseNotificationRunnable(view: NotificationLayout) :
        WeakRunnable<NotificationLayout>(view) {
        /**
         * WeakRunnable calls this with the view when the delayed auto-close fires.
         */
        override fun run(data: NotificationLayout) {
            data.close()
        }
    }

    companion object {
        private const val DURATION = 500L
        private const val SWIPE_MIN_DISTANCE = 120
        private const val SWIPE_THRESHOLD_VELOCITY = 200
    }
}
