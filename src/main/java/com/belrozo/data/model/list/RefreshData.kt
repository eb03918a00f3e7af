/*
 * Describes a list refresh as a type code from the companion constants plus an index; the defaults
 * mean REFRESH_NONE at index 0.
 */
package com.belrozo.data.model.list

data class RefreshData(
    val type: Int = 0,
    val index: Int = 0
) {
    companion object {
        const val REFRESH_NONE = 0
        const val REFRESH_ALL = 1
        const val REFRESH_ADD = 2
        const val REFRESH_REMOVE_INDEX = 3
        const val REFRESH_CHANGE_INDEX = 4

    }
}
