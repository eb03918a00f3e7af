package com.belrozo.framework.callback.listener

import android.view.View

/**
 * @className: ViewClickListener
 * @description: Item点击事件的监听器
 * 支持传入数据
 */
interface ViewClickListener<T> {
    /**
     * 点击事件回调
     * @param type item类型
     * @param view 点击的view
     * @param data 需要回传的数据
     */
    fun onViewClick(type: Int, view: View?, data: T?)
}
