/*
 * Pager on RtlViewPager that disableScroll can lock against swiping, after which intercept and
 * touch events are refused. Parent touch code that throws is caught and treated as unhandled, and
 * overscroll effects are turned off at construction.
 */
package com.belrozo.framework.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.belrozo.framework.view.rtlviewpager.RtlViewPager

/**
 * 可禁用滑动viewpager
 */
open class FixedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RtlViewPager(context, attrs) {
    private var canScroll = true
    protected fun init() {
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // While locked, returning false keeps the pager from taking gestures from its children.
        return if (!canScroll) false else try {
            super.onInterceptTouchEvent(event)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (!canScroll) false else try {
            super.onTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return try {
            super.dispatchTouchEvent(event)
        } catch (e: Exception) {
            // Unlike the other two handlers, this one swallows the exception without printing it.
            false
        }
    }

    fun disableScroll() {
        canScroll = false
    }

    init {
        init()
    }
}
