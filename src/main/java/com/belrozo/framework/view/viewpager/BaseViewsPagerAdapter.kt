/*
 * Adapter that shows one data-binding layout per list item and leaves filling it to convert in
 * subclasses. Each index gets a ViewHolder cached in mItemMaps that inflates its root view once
 * and rebinds it on every render. destroyItem only detaches the view, so the same view is reused
 * later. Replacing the list recreates all pages, while the indexed setList rerenders one cached
 * page.
 */
package com.belrozo.framework.view.viewpager

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import java.util.ArrayList
import java.util.LinkedHashMap

abstract class BaseViewsPagerAdapter<T, BD : ViewDataBinding>(var resId: Int) : PagerAdapter() {
    var data: MutableList<T> = ArrayList()
        internal set
    private val mItemMaps: MutableMap<Int, ViewHolder> = LinkedHashMap()
    override fun getCount(): Int {
        return data.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    protected abstract fun convert(bind: BD?, item: T, position: Int)
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var pos = position
        // count equals data.size unless a subclass overrides it; at Int.MAX_VALUE positions wrap,
        // e.g. position 7 with 3 items uses index 1.
        if (count === Int.MAX_VALUE) {
            pos %= data.size
        }
        var helper = mItemMaps[pos]
        if (helper == null) {
            val context = container.context
            helper = ViewHolder(context)
            mItemMaps[pos] = helper
        }
        val view = helper.render(pos, data[pos])
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as? View
        if (view != null) {
            container.removeView(view)
        }
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged rebuild every page.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun setList(index: Int, data: T) {
        // Without a cached holder for index, neither the page nor data changes.
        val holder = mItemMaps[index]
        if (holder != null) {
            holder.render(index, data)
            this.data[index] = data
        }
    }

    fun setList(data: List<T>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val context: Context) {
        var binding: BD? = null
        val rootView: View by lazy { LayoutInflater.from(context).inflate(resId, null, false) }

        fun render(position: Int, item: T): View {
            binding = DataBindingUtil.bind(rootView)
            if (binding != null) convert(binding, item, position)
            return rootView
        }
    }
}
