/*
 * Converts between dp, sp and pixels using display metrics, and reports the screen size.
 * Conversions to pixels go through TypedValue.applyDimension and are truncated toward zero by
 * toInt, while conversions back to dp or sp return unrounded floats.
 */
package com.belrozo.base.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager

import kotlin.jvm.JvmStatic

object DensityUtils {
    /**
     * 根据手机的分辨率 dp 的单位
     */
    @JvmStatic
    fun dip2px(context: Context, dpVal: Float): Int {
        // For example, 1.5 dp at density 2.625 is 3.9375 px, which is returned as 3.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
            context.resources.displayMetrics).toInt()
    }

    @JvmStatic
    fun dip2px(dpVal: Float): Int {
        // Uses system-wide metrics, so no Context is needed.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
            Resources.getSystem().displayMetrics).toInt()
    }

    /**
     * 转成 dp
     */
    @JvmStatic
    fun px2dip(context: Context, pxVal: Float): Float {
        val scale = context.resources.displayMetrics.density
        // For example, 30 px at density 3.0 gives 10 dp.
        return pxVal / scale
    }

    /**
     * 根据手机的分辨率 sp 的单位
     */
    @JvmStatic
    fun sp2px(context: Context, spVal: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal,
            context.resources.displayMetrics).toInt()
    }

    /**
     * 转换成 sp
     */
    @JvmStatic
    fun px2sp(context: Context, pxVal: Float): Float {
        // scaledDensity includes the user's font scale, so the result changes with that setting.
        return pxVal / context.resources.displayMetrics.scaledDensity
    }

    /**
     * 获取屏幕宽度
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val resources = context.resources
        // widthPixels is the app's display area, while getScreenHeight reads real metrics covering
        // the whole display.
        return resources.displayMetrics.widthPixels
    }

    /**
     * 获取手机屏幕的高度
     */
    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(outMetrics)
        return outMetrics.heightPixels
    }
}
