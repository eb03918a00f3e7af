/*
 * Gson model pairing an integer action with a UserInfo; every field has a default, so a
 * no-argument instance exists.
 */
package com.belrozo.data.unity

import com.belrozo.data.model.user.UserInfo
import com.google.gson.annotations.SerializedName

data class UnityFriendChangeEvent(
    @SerializedName("action")
    val action: Int = 0,
    /**
     * 人员信息
     *
     */
    @SerializedName("userInfo")
    val userInfo: UserInfo = UserInfo()
)
