/*
 * Describes a started finger-guess round and reports its mode, whether draw mode is on, and
 * whether the current account launched it.
 */
package com.belrozo.data.model.im.system

import com.belrozo.data.account.AccountManager
import java.io.Serializable

/** 描述：开始猜拳 */
data class IMFingerGuessGameStartModel(
    val type: Int,
    val session: Long,
    val uid: Int,
    val duration: Int,
    val drawReopen: Int=0, //是否打开平局模式(1.是 0.否)
    val preChooseA: Int=0,
    val preChooseB: Int=0
) : Serializable {

    /** 是否真心话模式 */
    fun isTrueMode(): Boolean {
        return type == 1
    }

    /** 我是否是发起者 */
    fun isMeLauncher(): Boolean {
        // The result depends on whichever user AccountManager holds when this is called.
        return AccountManager.getInstance().getUserInfo().uid == uid
    }

    /** 是否打开了平局模式 */
    fun isDogFallOpen(): Boolean {
        return drawReopen == 1
    }
}
