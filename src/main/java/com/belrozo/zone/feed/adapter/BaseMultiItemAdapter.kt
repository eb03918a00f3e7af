/*
 * Lets subclasses give each view type its own layout, while the single layout passed to the base
 * adapter is 0. Subclasses register type-to-layout pairs with addItemType before any view holder
 * is created and report each position's type through getViewType. onCreateDefViewHolder then
 * inflates the layout registered for that type.
 */
package com.belrozo.zone.feed.adapter

import android.util.SparseIntArray
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 通用多item布局adapter
 */
abstract class BaseMultiItemAdapter<T, VH : BaseViewHolder> constructor(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VH>(layoutResId = 0, data = data) {

    /**
     * Created on first access without any synchronization.
     */
    private val layouts: SparseIntArray by lazy(LazyThreadSafetyMode.NONE) { SparseIntArray() }

    override fun getDefItemViewType(position: Int): Int {
        return getViewType(position)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        // SparseIntArray.get returns 0 for a type that was never registered.
        val layoutResId = layouts.get(viewType)
        return createBaseViewHolder(parent, layoutResId)
    }

    abstract fun getViewType(position: Int): Int

    protected fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }
}
