/*
 * Immutable pair of a permission string and its boolean result.
 */
package com.belrozo.data.unity

data class PermissionForUnityBean(
    val permission: String,
    val result: Boolean
)
