/*
 * Drives an automatic, slow carousel scroll for a RecyclerView and gets out of the way when the
 * user touches it. `bindRecyclerView` posts a runnable on the main handler that smooth-scrolls
 * toward `maxSize` and sets `isPlayLooper`. A scroll listener posts that runnable again while
 * auto-play is settling, cancels it when a drag starts, and restarts it once the drag settles.
 * `onPause` and `onResume` are called by hand to stop and restart the cycle. Every smooth scroll
 * goes through the overridden `smoothScrollToPosition` at a fixed slow speed.
 */
package com.belrozo.zone.widget.layoutManager

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils

import kotlin.math.abs

class LooperLinearLayoutManager : LinearLayoutManager {
    /**
     * The main handler runs the roll runnable on the UI thread, where RecyclerView scrolling must
     * happen.
     */
    private val mCyclicRollHandler: Handler = ThreadUtils.getMainHandler()
    private var cycleRollRunnable: Runnable? = null
    var looperEnable = true
    /**
     * Set true once the runnable has fired and false on drag or pause; it decides whether SETTLING
     * posts the runnable again.
     */
    private var isPlayLooper = false
    /**
     * Set when a drag starts and cleared at the next IDLE, which is the moment auto-scroll
     * restarts.
     */
    private var dragging = false
    /**
     * While true, an IDLE after a drag does not restart the cycle.
     */
    private var lifecyclerPause = false
    var isCanTouchScrollHorizontally = true
    /**
     * Speed is 3000 divided by densityDpi milliseconds per pixel; at 480 dpi that is 6.25 ms per
     * pixel, so 100 px takes about 625 ms.
     */
    private val MILLISECONDS_PER_INCH = 3000f

    constructor(context: Context?) : super(context)
    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun canScrollHorizontally(): Boolean {
        // When false, the layout reports it cannot scroll horizontally, so horizontal finger
        // scrolling is refused.
        return if (!this.isCanTouchScrollHorizontally) {
            false
        } else {
            super.canScrollHorizontally()
        }
    }

    private var recycler: RecyclerView? = null

    fun bindRecyclerView(recycler: RecyclerView, maxSize: Int) {
        this.recycler = recycler
        cycleRollRunnable = Runnable {
            recycler.smoothScrollToPosition(maxSize)
            isPlayLooper = true
        }
        // The first auto-scroll starts one second after binding.
        mCyclicRollHandler.postDelayed(cycleRollRunnable!!, 1000)
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_SETTLING -> if (isPlayLooper) {
                        // Each settle during auto-play posts the runnable again 500 ms later, so
                        // scrolling toward `maxSize` keeps going.
                        mCyclicRollHandler.postDelayed(cycleRollRunnable!!, 500)
                    }
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // While paused, the end of a drag must not restart the cycle; `onResume`
                        // does that instead.
                        if (lifecyclerPause) {
                            return
                        }
                        if (dragging) {
                            dragging = false
                            mCyclicRollHandler.postDelayed(cycleRollRunnable!!, 500)
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // The user takes control: the pending auto-scroll is dropped until the
                        // drag ends.
                        mCyclicRollHandler.removeCallbacks(cycleRollRunnable!!)
                        isPlayLooper = false
                        dragging = true
                    }
                    else -> {
                    }
                }
            }
        })
        recycler.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            var x1 = 0f
            var y1 = 0f
            var x2 = 0f
            var y2 = 0f

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN) {
                    x1 = e.x
                    y1 = e.y
                }
                when (e.action) {
                    MotionEvent.ACTION_UP -> {
                        x2 = e.x
                        y2 = e.y
                        // Treat an almost stationary touch as a click on the item under it
                        if (abs(x1 - x2) < SizeUtils.dp2px(2f)) {
                            // Only horizontal distance is checked; at density 3, 2dp is 6 px, so a
                            // 5 px move counts as a tap. Returning true intercepts the gesture.
                            recycler.findChildViewUnder(x2, y2)?.performClick()
                            return true
                        }
                        if (abs(x1 - x2) > 60) {
                        }
                    }
                }
                // Other events are not intercepted, so normal scrolling still receives them.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
    }
    /**
     * 横幅暂停，需要手动调用
     */
    fun onPause() {
        // Does nothing before `bindRecyclerView` has set the recycler.
        if (recycler == null) {
            return
        }
        cycleRollRunnable?.let {
            mCyclicRollHandler.removeCallbacks(it)
        }
        lifecyclerPause = true
        isPlayLooper = false

        recycler?.let {
            // A synthetic ACTION_CANCEL ends any touch still in progress, so a drag cut off by the
            // pause does not stay active. The event is recycled after dispatch.
            val cancelEvent = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
            it.dispatchTouchEvent(cancelEvent)
            cancelEvent.recycle()
        }
    }

    /**
     * 横幅恢复，需要手动调用
     */
    fun onResume() {
        if (recycler == null) {
            return
        }
        cycleRollRunnable?.let {
            // Restarts the cycle one second after resuming and lifts the pause, so the next IDLE
            // after a drag can restart it too.
            mCyclicRollHandler.postDelayed(it,1000)
        }
        lifecyclerPause = false
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // Every smooth-scroll request on this layout, including the carousel's, uses this slower
        // scroller. `recyclerView!!` throws if it is called with null.
        val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView!!.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}
