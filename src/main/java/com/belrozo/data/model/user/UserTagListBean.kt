/*
 * Serializable holder pairing a tag count with a mutable list of UserTagBean.
 */
package com.belrozo.data.model.user

import java.io.Serializable

data class UserTagListBean(
    val count: Int,
    var tags: MutableList<UserTagBean>
) : Serializable
