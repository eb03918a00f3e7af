/*
 * Shows or hides the given input-area panel view; show ignores height, which overriding subclasses
 * may use.
 */
package com.belrozo.zone.chat.help

import android.view.View

/**
 * 输入区面板控制器
 *
 */
open class PanelControler(val view: View) {

    /** 展示面板 */
    open fun show(height: Int) {
        view.visibility = View.VISIBLE
    }

    /** 隐藏面板 */
    open fun hide() {
        view.visibility = View.GONE
    }

}
