/*
 * Detects the soft keyboard on each global layout by comparing the decor view's height with the
 * bottom of its visible window frame, and reports shown and hidden changes to one listener.
 * registerSoftKeyboardListener builds the layout listener once and attaches it, and
 * unregisterSoftKeyboardListener detaches that same instance.
 */
package com.belrozo.zone.match.chat

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.belrozo.zone.chat.help.InputHelper

class KeyboardHelper(private val decorView: View, private val navbarHeight: Int) {

    /**
     * Cached from the first measurement and never updated afterwards, so later size changes of the
     * decor view are not reflected.
     */
    private var decorViewHeight = 0
    private var isKBVisible = false
    /**
     * Last height seen; a height change alone triggers a new callback even when visibility stays
     * the same.
     */
    private var lastKBHeight = 0
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var softKeyboardListener: OnSoftKeyboardListener? = null

    interface OnSoftKeyboardListener {
        fun onKeyboardShown(keyboardHeight: Int)

        fun onKeyboardHidden()
    }

    fun registerSoftKeyboardListener(softKeyboardListener: OnSoftKeyboardListener) {
        this.softKeyboardListener = softKeyboardListener
        initDecorObserver()
        decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    fun unregisterSoftKeyboardListener() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private fun initDecorObserver() {
        if (onGlobalLayoutListener == null) {
            onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val keyboardHeight = getSoftKeyboardParams()
                    // Visible when the keyboard takes at least a fifth of the decor height: with
                    // 2000 px, 600 px gives 0.3 and counts as shown, while 300 px gives 0.15 and
                    // counts as hidden.
                    val isVisiable = keyboardHeight.toDouble() / decorViewHeight >= 0.2
                    if (isVisiable != isKBVisible || keyboardHeight != lastKBHeight) {
                        lastKBHeight = keyboardHeight
                        this@KeyboardHelper.isKBVisible = isVisiable
                        if (isVisiable) {
                            // The shared input helper receives every new shown height, even when
                            // no listener is set.
                            InputHelper.setKeyboardHeight(keyboardHeight)
                            if (softKeyboardListener != null) {
                                softKeyboardListener!!.onKeyboardShown(keyboardHeight)
                            }
                        } else if (softKeyboardListener != null) {
                            softKeyboardListener!!.onKeyboardHidden()
                        }
                    }
                }
            }
        }
    }

    private fun getSoftKeyboardParams(): Int {
        val visibleBounds = Rect()
        decorView.getWindowVisibleDisplayFrame(visibleBounds)
        if (decorViewHeight == 0) {
            decorViewHeight = decorView.height
        }
        // For example, 2000 - 1300 - 100 = 600. The navigation bar height is subtracted so it is
        // not counted as keyboard, and any result at or below 0 is clamped to 0.
        val keyboardHeight = decorViewHeight - visibleBounds.bottom - navbarHeight
        return if (keyboardHeight <= 0) 0 else keyboardHeight
    }

}
