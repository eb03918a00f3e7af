/*
 * Mirrors page positions when the view's layout direction is RTL. The adapter is wrapped in
 * ReverseAdapter, which maps each position it is asked for to count - 1 - position, and the
 * current-item accessors apply the same mapping, so callers always work in their own positions.
 */
package com.belrozo.framework.view.rtlviewpager

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that lays its pages right to left when the layout direction is RTL: page 0 is then
 * the rightmost, and callers keep using their own positions.
 */
open class RtlViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private val isRtl get() = layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * The mapping is its own inverse: with 5 pages, caller page 0 becomes pager page 4, and pager
     * page 4 comes back as 0. With no adapter or zero pages, the position passes through
     * unchanged.
     */
    private fun convert(position: Int): Int {
        val count = adapter?.count ?: 0
        return if (isRtl && count > 0) count - 1 - position else position
    }

    override fun setAdapter(adapter: PagerAdapter?) {
        // The layout direction is read once, here, to decide whether to wrap.
        super.setAdapter(if (adapter != null && isRtl) ReverseAdapter(adapter) else adapter)
        // Calls super directly because the own override would convert again; pager page count - 1
        // is caller page 0, the rightmost.
        if (adapter != null && isRtl) super.setCurrentItem(adapter.count - 1, false)
    }

    /**
     * Unwraps so callers get back the adapter they passed, never the ReverseAdapter.
     */
    override fun getAdapter(): PagerAdapter? = (super.getAdapter() as? ReverseAdapter)?.delegate ?: super.getAdapter()

    override fun getCurrentItem(): Int = convert(super.getCurrentItem())

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(convert(item))
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(convert(item), smoothScroll)
    }

    private class ReverseAdapter(val delegate: PagerAdapter) : PagerAdapter() {
        init {
            // Forwards the wrapped adapter's change notices so the pager refreshes when the
            // delegate's data changes.
            delegate.registerDataSetObserver(object : DataSetObserver() {
                override fun onChanged() = notifyDataSetChanged()
            })
        }

        private fun reverse(position: Int) = count - 1 - position
        override fun getCount() = delegate.count
        override fun isViewFromObject(view: View, obj: Any) = delegate.isViewFromObject(view, obj)
        override fun instantiateItem(container: ViewGroup, position: Int) = delegate.instantiateItem(container, reverse(position))
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = delegate.destroyItem(container, reverse(position), obj)
        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) = delegate.setPrimaryItem(container, reverse(position), obj)
        override fun startUpdate(container: ViewGroup) = delegate.startUpdate(container)
        override fun finishUpdate(container: ViewGroup) = delegate.finishUpdate(container)
        override fun getPageTitle(position: Int) = delegate.getPageTitle(reverse(position))
        override fun getPageWidth(position: Int) = delegate.getPageWidth(reverse(position))
        override fun getItemPosition(obj: Any): Int {
            val position = delegate.getItemPosition(obj)
            // Negative results such as POSITION_NONE and POSITION_UNCHANGED are flags, not
            // positions, so they pass through unmapped.
            return if (position < 0) position else reverse(position)
        }
    }
}
