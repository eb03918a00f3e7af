/*
 * Supplies WheelView with its item count, items by index and lookups.
 */
package com.belrozo.base.view.contrarywind.adapter

interface WheelAdapter<T> {
    fun getItemsCount(): Int
    fun getItem(index: Int): T
    fun indexOf(o: T): Int
}
