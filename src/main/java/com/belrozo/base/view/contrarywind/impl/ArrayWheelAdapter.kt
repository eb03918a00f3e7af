/*
 * Backs a wheel with a list; indexOf returns -1 for an item not in it, as List.indexOf does.
 */
package com.belrozo.base.view.contrarywind.impl

import com.belrozo.base.view.contrarywind.adapter.WheelAdapter

class ArrayWheelAdapter<T>(private val items: List<T>) : WheelAdapter<T> {
    override fun getItemsCount(): Int = items.size
    override fun getItem(index: Int): T = items[index]
    override fun indexOf(o: T): Int = items.indexOf(o)
}
