/*
 * A RecyclerView adapter base class that keeps its items in one list, inflates a data-binding
 * layout per view type and routes clicks from holders to a listener. Each created holder gets the
 * adapter as its click listener, and the adapter forwards every click to mClickListener when one
 * is set. Subclasses supply the layout id and fill in each binding by position.
 */
package com.galvavia.bobo.framework.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.framework.callback.listener.ViewClickListener

abstract class BindingAdapter<VB : ViewDataBinding, T> :
    RecyclerView.Adapter<BindingViewHolder.Stub<VB, T>>(), ViewClickListener<T> {
    /**
     * Created from the first parent's context and reused for all later holders.
     */
    private var inflater: LayoutInflater? = null
    var mClickListener: ViewClickListener<T>? = null
        protected set


    protected var mList: ArrayList<T> = ArrayList()

    /**
     * Copies the given items into mList and redraws every row.
     */
    fun setList(list: List<T>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun setClickListener(listener: ViewClickListener<T>) {
        mClickListener = listener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder.Stub<VB, T> {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.context)
        }
        val stub: BindingViewHolder.Stub<VB, T> = onCreateViewHolder(inflater!!, parent, viewType)
        // The holder reports clicks to the adapter, which relays them in onViewClick.
        stub.setClickListener(this)
        return stub
    }

    override fun onViewClick(type: Int, view: View?, data: T?) {
        // Clicks are dropped while no listener has been set.
        mClickListener?.onViewClick(type, view, data)
    }

    private fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder.Stub<VB, T> {
        return BindingViewHolder.Stub(inflater, getLayout(viewType), parent)
    }

    override fun onBindViewHolder(holder: BindingViewHolder.Stub<VB, T>, position: Int) {
        // Only the binding and position are passed, so subclasses read the item from mList
        // themselves.
        onViewBinding(holder.binding, position)
    }

    abstract fun getLayout(viewType: Int): Int

    abstract fun onViewBinding(mBinding: VB, position: Int)

    override fun getItemCount(): Int {
        return mList.size
    }
}
