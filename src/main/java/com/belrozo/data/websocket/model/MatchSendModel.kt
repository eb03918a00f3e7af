/*
 * Serializable match request; expectGender defaults to -1 when not given.
 */
package com.belrozo.data.websocket.model

import java.io.Serializable

class MatchSendModel(var expectGender: Int = -1) : Serializable
