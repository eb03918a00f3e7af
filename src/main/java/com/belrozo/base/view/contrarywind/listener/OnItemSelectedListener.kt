/*
 * Receives the index WheelView settles on after a drag changes it.
 */
package com.belrozo.base.view.contrarywind.listener

fun interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
