/*
 * Carries one voice stream's volume reading as a Gson-serializable record, keyed by its stream ID.
 */
package com.belrozo.data.unity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UnitySoundLevelInfo(
    @SerializedName("streamID") val streamID: String,//当前语音流ID
    @SerializedName("soundLevel") val soundLevel: Float//当前语音音量大小
) : Serializable
