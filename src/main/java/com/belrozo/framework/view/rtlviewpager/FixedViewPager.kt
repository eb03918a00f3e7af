/*
 * Pager built on RtlViewPager whose swiping can be turned off: once disableScroll clears
 * canScroll, intercept and touch handling return false, so no drag starts. Exceptions thrown by
 * the parent's touch handling are printed or dropped and reported as unhandled, and the init block
 * turns off overscroll effects.
 */
package com.belrozo.framework.view.rtlviewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * 可禁用滑动viewpager
 */
open class FixedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RtlViewPager(context, attrs) {
    private var canScroll = true
    protected fun init() {
        overScrollMode = OVER_SCROLL_NEVER
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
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

    /**
     * This is not gated by canScroll, so child views still get touches while scrolling is off.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return try {
            super.dispatchTouchEvent(event)
        } catch (e: Exception) {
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
