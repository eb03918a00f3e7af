/*
 * Detects soft-keyboard show and hide for one Activity by watching layout passes on its window
 * decor view. registerSoftKeyboardListener builds the layout listener once and attaches it, and
 * unRegisterSoftKeyboardListener detaches it. On each pass the keyboard height is the decor height
 * minus the visible frame's bottom, less any navigation bar. The listener is told only when
 * visibility or height differs from the previous pass. Separate helpers show or hide the IME for a
 * view and request a relayout.
 */
package com.belrozo.zone.login

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import com.belrozo.zone.chat.help.InputHelper

class KeyboardHelper(private val activity: Activity) {

    private var decorView: View? = null
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var softKeyboardListener: OnSoftKeyboardListener? = null
    /**
     * Taken from the first measurement and reused on every later pass.
     */
    private var decorViewHeight = 0
    private var lastKBHeight = 0
    private var isKBVisible = false

    fun registerSoftKeyboardListener(softKeyboardListener: OnSoftKeyboardListener?) {
        this.softKeyboardListener = softKeyboardListener
        initDecorObserver()
        // initDecorObserver has just assigned decorView, so the non-null assertion holds.
        decorView!!.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun unRegisterSoftKeyboardListener() {
        // Does nothing before registration, since decorView is still null.
        decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private fun initDecorObserver() {
        if (onGlobalLayoutListener == null) {
            onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val kbHeight = softKeyboardParams
                    // The keyboard counts as visible at 20% or more of the decor height: 500 of
                    // 2000 px gives 0.25, visible, while 100 px gives 0.05, hidden.
                    val percent = (kbHeight / decorViewHeight.toDouble())
                    val isVisible = percent >= 0.2
                    // Repeated layout passes with unchanged state return here, so each change is
                    // reported once.
                    if (isVisible == isKBVisible && kbHeight == lastKBHeight) return
                    lastKBHeight = kbHeight
                    isKBVisible = isVisible
                    if (isVisible) {
                        InputHelper.setKeyboardHeight(kbHeight)
                        if (softKeyboardListener != null) {
                            softKeyboardListener?.onShown(kbHeight)
                        }
                    } else {
                        if (softKeyboardListener != null) {
                            softKeyboardListener?.onHidden()
                        }
                    }
                }
            }
        }
        decorView = activity.window.decorView
    }

    private val softKeyboardParams: Int
        get() {
            // Before registration decorView is null and the height reads as 0.
            decorView ?: return 0
            val rect = Rect()
            decorView!!.getWindowVisibleDisplayFrame(rect)
            if (decorViewHeight == 0) {
                decorViewHeight = decorView!!.height
            }
            // Below the visible frame lie the keyboard and the navigation bar: decor 2340, frame
            // bottom 1400 and navbar 132 give 808.
            val params = decorViewHeight - rect.bottom
            var bottom = params
            // getRealMetrics, used by softButtonsBarHeight, exists only from API 17.
            if (Build.VERSION.SDK_INT >= 17) {
                bottom -= softButtonsBarHeight
            }
            // Negative results are clamped to 0.
            return if (bottom > 0) bottom else 0
        }

    fun getCurrentSoftKeyboardHeight(): Int {
        return softKeyboardParams
    }

    /**
     * 显示软键盘
     */
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 刷新layout布局
     */
    fun refreshLayout() {
        if (decorView != null) {
            decorView!!.requestLayout()
        }
    }

    /**
     * 底部导航栏高度
     */
    private val softButtonsBarHeight: Int
        get() {
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            val usableHeight = metrics.heightPixels
            activity.windowManager.defaultDisplay.getRealMetrics(metrics)
            val realHeight = metrics.heightPixels
            // Default-display metrics leave out system bars, so a real height above the usable
            // height means a navigation bar. The reflected dimension is preferred, and the height
            // difference is the fallback.
            return if (realHeight > usableHeight) {
                val navbarHeight = getNavbarHeight()
                if (navbarHeight > 0) {
                    navbarHeight
                } else realHeight - usableHeight
            } else 0
        }

    private fun getNavbarHeight(): Int {
        try {
            // Reads the internal navigation_bar_height dimension id by reflection. Any failure
            // returns 0, so the caller uses the metric difference instead.
            val c = Class.forName("com.android.internal.R\$dimen")
            val o = c.newInstance()
            val field = c.getField("navigation_bar_height")
            val x = field[o].toString().toInt()
            return activity.resources.getDimensionPixelSize(x)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    interface OnSoftKeyboardListener {
        fun onShown(keyboardHeight: Int)
        fun onHidden()
    }
}
