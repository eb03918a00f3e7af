/*
 * Data class wrapping a single integer named foreground.
 */
package com.belrozo.data.unity

data class UnityAppStatusBean(
    val foreground: Int
)
