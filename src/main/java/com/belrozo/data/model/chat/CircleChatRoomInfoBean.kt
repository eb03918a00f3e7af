/*
 * Room details mapped by Gson, each field bound to the same-named JSON key, with a nested Info
 * object that repeats imRoomId.
 */
package com.belrozo.data.model.chat

import com.google.gson.annotations.SerializedName

data class CircleChatRoomInfoBean(
    @SerializedName("info")
    val info: Info,
    @SerializedName("imRoomId")
    val imRoomId: String,
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("zegoId")
    val zegoId: String,
    @SerializedName("zegoPushSteamId")
    val zegoPushSteamId: String
) {
    data class Info(
        @SerializedName("imRoomId")
        val imRoomId: String
    )
}
