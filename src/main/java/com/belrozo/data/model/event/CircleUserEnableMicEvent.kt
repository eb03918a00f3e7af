/*
 * Pairs a user id string with a flag for enabling that user's mic.
 */
package com.belrozo.data.model.event

import java.io.Serializable

class CircleUserEnableMicEvent(val uid: String, val enable: Boolean) : Serializable
