/*
 * Non-focusable popup that closes on a tap on its content or outside it, then runs the optional
 * dismiss callback.
 */
package com.belrozo.zone.match.guide

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.PopupWindow

import com.belrozo.base.view.onClick

class GuidePopupWindow(contentView: View, width: Int, height: Int, dismiss: (() -> Unit)? = null)
    : PopupWindow(contentView, width, height, false), PopupWindow.OnDismissListener {

    var dismiss = dismiss

    init {
        setOnDismissListener(this)
        // A background drawable is set because older Android versions ignore outside touches on a
        // PopupWindow without one.
        setBackgroundDrawable(ColorDrawable(0))
        isOutsideTouchable = true
        isTouchable = true
        contentView.onClick {

            // The qualified call targets PopupWindow.dismiss rather than the lambda property; it
            // fires onDismiss and the callback.
            this@GuidePopupWindow.dismiss()

        }
    }

    override fun onDismiss() {

        dismiss?.invoke()
    }
}
