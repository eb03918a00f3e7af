/*
 * Single callback for list item long presses, with data and position.
 */
package com.belrozo.framework.callback.listener

import android.view.View

/**
 * Item长按事件的监听器，返回true表示已消费
 */
interface OnItemLongClickListener<T> {
    fun onLongClick(view: View, data: T, position: Int): Boolean
}
