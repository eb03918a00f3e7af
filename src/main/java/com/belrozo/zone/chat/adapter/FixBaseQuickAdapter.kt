/*
 * Base adapter whose two bind entry points catch any Exception thrown by the parent's binding and
 * print its stack trace, so a failing row keeps its old content instead of crashing the list.
 */
package com.belrozo.zone.chat.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Swallows exceptions thrown while binding view holders.
 */
abstract class FixBaseQuickAdapter<T, VH : BaseViewHolder>(layoutId: Int) :
    BaseQuickAdapter<T, VH>(layoutId) {
    override fun onBindViewHolder(holder: VH, position: Int) {
        try {
            super.onBindViewHolder(holder, position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Partial rebinds with payloads go through this overload, so it is wrapped as well.
     */
    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        try {
            super.onBindViewHolder(holder, position, payloads)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
