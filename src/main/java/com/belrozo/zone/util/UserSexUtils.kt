/*
 * Maps sex codes 1 and 2 to display names and GenderEnum emoji; every other value, 0 included,
 * falls back to Agender.
 */
package com.belrozo.zone.util

import com.belrozo.data.model.user.UserInfo

object UserSexUtils {
    /**
     * 用户性别 0其他 1男 2女
     */
    const val NORMAL = 0
    const val MALE = 1
    const val FEMALE = 2

    fun getSexName(sex: Int): String {
        return when (sex) {
            MALE -> "Male"
            FEMALE -> "Female"
            else -> "Agender"
        }
    }


    fun getSexIcon(sex: Int): String {
        return when (sex) {
            MALE -> UserInfo.GenderEnum.MALE.emoj
            FEMALE -> UserInfo.GenderEnum.FEMALE.emoj
            else -> UserInfo.GenderEnum.AGENDER.emoj
        }
    }


}
