/*
 * Serializable holder for a nullable tag list and an expired Long that defaults to zero.
 */
package com.belrozo.data.model.user

import java.io.Serializable

class UserTagListVO : Serializable {
    var tags: List<UserTagBean>? = null
    var expired: Long = 0L
}
