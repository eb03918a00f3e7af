/*
 * Measures a view outside any layout pass by turning its layout params into measure specs, then
 * returns the measured width and height as a two-element array; the view must already have layout
 * params.
 */
package com.belrozo.zone.util

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup

import com.belrozo.base.context.GlobalContext
import com.belrozo.base.utils.DensityUtils

object ViewUtils {
    fun measure(view: View): Array<Int> {
        val lp = view.layoutParams
        view.measure(getWidth(lp), getHeight(lp))
        return arrayOf(view.measuredWidth, view.measuredHeight)
    }

    private fun getWidth(lp: ViewGroup.LayoutParams): Int {
        return if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // (1 shl 30) - 1 is the largest size that a MeasureSpec's 30-bit size field can hold,
            // so WRAP_CONTENT is measured with effectively no limit.
            MeasureSpec.makeMeasureSpec(
                (1 shl 30) - 1,
                MeasureSpec.AT_MOST
            )
        } else if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            // MATCH_PARENT is taken as the full screen width, not the width of any real parent;
            // heights follow the same rule with the screen height.
            MeasureSpec.makeMeasureSpec(
                DensityUtils.getScreenWidth(
                    GlobalContext.getContext()
                ), MeasureSpec.EXACTLY
            )
        } else MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
    }

    private fun getHeight(lp: ViewGroup.LayoutParams): Int {
        return if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            MeasureSpec.makeMeasureSpec(
                (1 shl 30) - 1,
                MeasureSpec.AT_MOST
            )
        } else if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            MeasureSpec.makeMeasureSpec(
                DensityUtils.getScreenHeight(
                    GlobalContext.getContext()
                ), MeasureSpec.EXACTLY
            )
        } else MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
    }

}
