/*
 * Serializable Gson model of a circleId and a uid, both required strings.
 */
package com.belrozo.data.unity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UnityExitCircleBean(
    @SerializedName("circleId")
    val circleId: String,

    @SerializedName("uid")
    val uid: String,
) : Serializable
