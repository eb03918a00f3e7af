/*
 * Holds one tab's index, label, and icon and color resource ids per state.
 */
package com.belrozo.zone.main

data class TabModel(
    var index: Int,
    var unSelectedImageRes: Int,
    var selectedImageRes: Int,
    var unSelectedColorRes: Int,
    var selectedColorRes: Int,
    var content: String
)
