/*
 * Single callback for list item taps, with the item's data and position.
 */
package com.belrozo.framework.callback.listener

import android.view.View

/**
 * Item点击事件的监听器
 * @param action 点击的动作（由调用方定义）
 */
interface OnItemClickListener<T> {
    fun onClick(view: View, data: T, action: Int, position: Int)
}
