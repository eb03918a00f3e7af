/*
 * Holds one player's finger-guess choice for a session and compares its type against another to
 * decide a draw or a win.
 */
package com.belrozo.data.model.im.system

import java.io.Serializable

/** 描述：猜拳选择 */
data class IMFingerGuessGameChooseModel(
    val type: Int,
    val session: Long, var choose: Int
) : Serializable {

    fun isTrueMode(): Boolean {
        return type == 1
    }

    /** 判断猜拳是否平局 */
    fun isDogfall(compareType: Int): Boolean {
        // Type 0 never counts as a draw, even against another 0.
        return type != 0 && type == compareType
    }

    /**判断猜拳胜利 */
    fun checkWin(compareType: Int): Boolean {
        // Winning cycle is 1 over 2, 2 over 3 and 3 over 1; any other type returns true whatever
        // compareType is.
        return when (type) {
            1 -> compareType == 2
            2 -> compareType == 3
            3 -> compareType == 1
            else -> true
        }
    }
}
