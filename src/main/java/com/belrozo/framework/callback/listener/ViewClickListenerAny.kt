package com.belrozo.framework.callback.listener

/**
 * @className: ViewClickListenerAny
 * @description: Item点击事件的监听器
 * 支持传入数据，数据类型是Any
 */
interface ViewClickListenerAny : ViewClickListener<Any?> {
}
