/*
 * Serializable wrapper holding a single circle id string.
 */
package com.belrozo.data.websocket.model

import java.io.Serializable

data class CircleIdModel(val circleId : String) : Serializable
