/*
 * Tag with a mutable id and checked state; name and emoji must be supplied.
 */
package com.belrozo.data.model.user

import java.io.Serializable

data class UserTagBean(
    var tagId: Int = 0,
    val name: String,
    val emoji: String,
    var checked: Boolean = false
) : Serializable
