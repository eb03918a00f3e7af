/*
 * Holds the result of a two-player finger-guess round read from JSON. When the stored uid is the
 * logged-in user's, that user owns chooseA; otherwise the user owns chooseB. The win check orders
 * its arguments to match.
 */
package com.belrozo.data.model.im

import com.belrozo.data.account.AccountManager
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IMFingerGuessResultModel(
    @SerializedName("chooseA")
    val chooseA: Int,
    @SerializedName("chooseB")
    val chooseB: Int,
    @SerializedName("session")
    val session: Long,
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("uid")
    val uid: Int
) : Serializable {
    val optChoose: Int
        get() {
            return if (!isMeLauncher) chooseA else chooseB
        }

    val mineChoose: Int
        get() {
            return if (isMeLauncher) chooseA else chooseB
        }

    /**
     * Queries the account singleton on every access.
     */
    val isMeLauncher: Boolean
        get() {
            return AccountManager.getInstance().userInfo.uid == uid
        }

    fun isTrueMode(): Boolean {
        return type == 1
    }

    fun isDogfall(compareType: Int): Boolean {
        if (type == 0) return false
        return type == compareType
    }

    fun checkMeIsWin(): Boolean {
        return if (isMeLauncher) {
            checkWin(chooseA, chooseB)
        } else {
            checkWin(chooseB, chooseA)
        }
    }


    /**
     * A zero on either side gives the cancel label before the draw check runs, so (0,0) counts as
     * cancel, not draw.
     */
    fun getWinString(): String {

        return if (chooseA == 0 || chooseB == 0) {
            "取消"
        } else if (chooseA == chooseB) {
            "平局"
        } else {
            "胜负"
        }
    }

    /**
     * The cycle is 1 beats 2, 2 beats 3 and 3 beats 1. Equal picks return false, and any other
     * meType returns true.
     */
    fun checkWin(meType: Int, optType: Int): Boolean {
        return when (meType) {
            1 -> optType == 2
            2 -> optType == 3
            3 -> optType == 1
            else -> true
        }
    }
}
