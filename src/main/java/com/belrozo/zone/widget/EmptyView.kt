/*
 * Empty-state placeholder that inflates a layout holding one TextView and lets callers chain
 * setDrawable and setContent to set its top icon and message.
 */
package com.belrozo.zone.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.belrozo.zone.R

/**
 * 自定义FrameLayout，包裹一个TextView,
 * 为空状态布局的基础
 */
class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mTvContent: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_chat_empty, this)
        mTvContent = findViewById(R.id.chatEmptyView)
    }

    /**
     * 设置TextView顶部显示什么Drawable
     * 返回EmptyView自身，以便获取设置后的对象
     */

    fun setDrawable(resId: Int): EmptyView {
        // Only the top slot gets the resource; the 0 arguments leave the other sides without a
        // drawable.
        mTvContent.setCompoundDrawablesWithIntrinsicBounds(
            0,
            resId, 0, 0
        )
        return this
    }

    /**
     * 设置文字内容
     * 返回EmptyView自身，以便获取设置后的对象
     */
    fun setContent(content: String): EmptyView {
        // An empty string keeps whatever text the TextView already shows.
        if (!TextUtils.isEmpty(content)) {
            mTvContent.text = content
        }
        return this
    }
}
