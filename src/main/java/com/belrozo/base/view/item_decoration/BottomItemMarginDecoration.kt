package com.belrozo.base.view.item_decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A bottom margin under the last row ([spanCount] items per row), so the list can scroll clear of what covers its end. */
class BottomItemMarginDecoration @JvmOverloads constructor(
    private val bottomMargin: Int,
    private val spanCount: Int = 1
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || count == 0) return
        val lastRowStart = (count - 1) / spanCount * spanCount
        if (position >= lastRowStart) outRect.bottom = bottomMargin
    }
}
