/*
 * Saves and reads the soft keyboard height in the app's key-value storage. When nothing has been
 * saved, it returns 277.8dp converted to pixels.
 */
package com.belrozo.zone.chat.help

import android.content.Context

import com.blankj.utilcode.util.SizeUtils
import com.belrozo.base.utils.KVUtils

class InputHelper {

    companion object {
        // 键盘高度
        const val PREF_KEYBOARD_HEIGHT = "keyboardHeight"
        const val DEFAULT_KEYBOARD_HEIGHT_DP = 277.8f

        const val MAX_INPUT_LENGTH = 1000

        /**
         * A value of 0 means the default pixel height has not been computed yet.
         */
        var default_height = 0

        @JvmStatic
        fun getKeyboardHeight(context: Context): Int {
            // The dp-to-px conversion runs only on the first call and is cached after that.
            if(default_height == 0){
                default_height = SizeUtils.dp2px(DEFAULT_KEYBOARD_HEIGHT_DP)
            }
            return KVUtils.getAppKV().getInt(PREF_KEYBOARD_HEIGHT, default_height)
        }

        fun setKeyboardHeight(height: Int) {
            KVUtils.getAppKV().putInt(PREF_KEYBOARD_HEIGHT, height)
        }
    }

}
