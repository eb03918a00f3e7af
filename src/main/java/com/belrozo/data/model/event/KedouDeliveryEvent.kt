/*
 * Carries one integer uid; as a data class, events with equal uids compare equal.
 */
package com.belrozo.data.model.event

import java.io.Serializable

data class KedouDeliveryEvent(val uid: Int) : Serializable
