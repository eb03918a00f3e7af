/*
 * A ViewHolder that wraps a data binding and keeps a click listener; Stub builds one by inflating
 * a layout id into its binding.
 */
package com.galvavia.bobo.framework.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.framework.callback.listener.ViewClickListener

/**
 * Being sealed, it can only be extended inside this file, such as by the nested Stub.
 */
sealed class BindingViewHolder<VB : ViewDataBinding, T>(val binding: VB)
    : RecyclerView.ViewHolder(binding.root) {


    protected var mClickListener: ViewClickListener<T>? = null

    fun setClickListener(listener: ViewClickListener<T>) {
        mClickListener = listener
    }

    /**
     * Inflates with attachToParent false, because RecyclerView attaches holder views itself.
     */
    open class Stub<VB : ViewDataBinding, T>(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup)
        : BindingViewHolder<VB, T>(DataBindingUtil.inflate(inflater, layoutId, parent, false))
}
