/*
 * Gson-mapped, Serializable record pairing a circle ID and a user ID with an enable flag.
 */
package com.belrozo.data.unity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UnityUserMicChangeBean(
    @SerializedName("circleId") val circleId: String,
    @SerializedName("uid") val uid: String,
    @SerializedName("enable") val enable: Boolean
) : Serializable
