/*
 * Serializable room id payload; a plain class, so equality is by reference.
 */
package com.belrozo.data.websocket.model

import java.io.Serializable

class EndCallModel(
    val roomId : String
) : Serializable
