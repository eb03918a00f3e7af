/*
 * A small white-on-red badge that switches between a bare dot, a number label and a hidden state.
 * The text style, background and padding are set once at construction. showCircle and showNum then
 * resize the view through its existing layoutParams, so the view must already have layout params,
 * as it does once placed in a layout, before either is called.
 */
package com.belrozo.zone.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.SizeUtils
import com.belrozo.zone.R

/**
 * Description 圆点和数字红点
 */
class RedPointTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        initView()
    }

    private fun initView() {
        //设置字体颜色
        setTextColor(Color.WHITE)
        //设置字体大小
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f)
        //设置背景
        setBackgroundResource(R.drawable.shape_round_8_ff3a3a)
        //设置左右padding4
        setPadding(SizeUtils.dp2px(4f), 0, SizeUtils.dp2px(4f), 0)
        //设置gravity
        gravity = Gravity.CENTER
    }

    fun showCircle() {
        // The text is cleared so that only the 10dp round background shows as a dot.
        setText("")
        visibility = View.VISIBLE
        val params = layoutParams
        params.width = SizeUtils.dp2px(10f)
        params.height = SizeUtils.dp2px(10f)
        // The layoutParams are assigned back so the view requests a new layout; changing the
        // fields of the object alone does not.
        layoutParams = params
    }

    fun showNum(numValue: String) {
        visibility = VISIBLE
        setText(numValue)
        val params = layoutParams
        // The width wraps the text, so a count such as "99" widens the pill while its height stays
        // at 12dp.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.height = SizeUtils.dp2px(12f)
        layoutParams = params
    }

    fun noneRed() {
        // INVISIBLE keeps the badge's space in the layout, so neighbouring views do not shift; the
        // text and size are left as they are until the next show call.
        visibility = View.INVISIBLE
    }
}
