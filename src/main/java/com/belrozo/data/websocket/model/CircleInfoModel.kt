/*
 * Serializable record pairing a circle id with a mic value and user id.
 */
package com.belrozo.data.websocket.model

import java.io.Serializable

data class CircleInfoModel(
    val circleId: String,
    val mic: Int,
    val uid: Int
) : Serializable
