/*
 * Serializable record of a user id, circle id and number.
 */
package com.belrozo.data.websocket.model

import java.io.Serializable

data class ExitCircleModel(val uid : Int, val circleId : String,val number:Int) : Serializable
