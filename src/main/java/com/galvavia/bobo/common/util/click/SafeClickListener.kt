/*
 * Wraps a click listener so that clicks within 200 ms of the last accepted one are dropped. The
 * throttle lives in this instance's helper, so views that share one instance share one time
 * window.
 */
package com.galvavia.bobo.common.util.click

import android.view.View

/**
 * 使用辅助类 [SafeClickHelper]，避免了每个点击用单独的变量来处理
 */
class SafeClickListener constructor(
        /**
         * 实际的点击事件
         */
        private val listener: View.OnClickListener
) : View.OnClickListener {
    /**
     * 多个控件可共享，且不需要控件对应的id
     */
    val helper = SafeClickHelper()

    companion object {

        @JvmStatic
        fun create(onClick: (v: View) -> Unit): SafeClickListener = SafeClickListener(View.OnClickListener {
            onClick(it)
        })

    }

    override fun onClick(v: View) {
        if (helper.isEnable()) {
            listener.onClick(v)
        }
    }
}
