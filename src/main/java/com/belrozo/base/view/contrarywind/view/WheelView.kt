/*
 * Draws a vertical run of adapter items centred on the current index, with offset holding the
 * unreleased drag in pixels. Releasing the touch rounds offset to whole rows, moves current and
 * calls the listener only when the index changed. setCurrentItem and setAdapter clamp current into
 * range, and cyclic mode wraps indexes instead.
 */
package com.belrozo.base.view.contrarywind.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.belrozo.base.view.contrarywind.adapter.WheelAdapter
import com.belrozo.base.view.contrarywind.listener.OnItemSelectedListener
import kotlin.math.roundToInt

/**
 * A vertical picker wheel: the middle row is the current item; dragging scrolls it and the
 * item that settles in the middle is reported to the listener.
 */
class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var adapter: WheelAdapter<*>? = null
    private var listener: OnItemSelectedListener? = null
    private var cyclic = false
    private var visibleCount = 5
    private var current = 0
    private var offset = 0f
    private var lastY = 0f
    private val density = resources.displayMetrics.density
    private val itemHeight get() = 40 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 18 * density; textAlign = Paint.Align.CENTER }

    fun setAdapter(adapter: WheelAdapter<*>) {
        this.adapter = adapter
        // Keeps current valid for the new item count; an empty adapter leaves it at 0.
        current = current.coerceIn(0, maxOf(0, adapter.getItemsCount() - 1))
        invalidate()
    }

    fun getAdapter(): WheelAdapter<*>? = adapter

    fun setCurrentItem(index: Int) {
        val count = adapter?.getItemsCount() ?: 0
        current = if (count == 0) 0 else index.coerceIn(0, count - 1)
        offset = 0f
        invalidate()
    }

    fun getCurrentItem(): Int = current

    fun setCyclic(cyclic: Boolean) {
        this.cyclic = cyclic
    }

    fun setItemsVisibleCount(count: Int) {
        // Forced odd so that one row sits exactly in the middle: 4 becomes 5.
        visibleCount = if (count % 2 == 0) count + 1 else count
        requestLayout()
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val h = (itemHeight * visibleCount).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val wheelAdapter = adapter ?: return
        val count = wheelAdapter.getItemsCount()
        if (count == 0) return
        val centerY = height / 2f
        // One extra row past each visible edge is drawn so rows sliding in during a drag already
        // show: with 5 visible, i runs from -3 to 3.
        val half = visibleCount / 2 + 1
        for (i in -half..half) {
            var index = current + i
            // Wrapping example: count 10, current 0, i = -2 gives ((-2 % 10) + 10) % 10 = 8.
            if (cyclic) index = ((index % count) + count) % count else if (index !in 0 until count) continue
            val y = centerY + i * itemHeight + offset
            paint.color = if (i == 0 && offset == 0f) Color.BLACK else Color.GRAY
            // Subtracting half of ascent plus descent centres the text vertically on y.
            canvas.drawText(wheelAdapter.getItem(index).toString(), width / 2f, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastY = event.y
            MotionEvent.ACTION_MOVE -> {
                offset += event.y - lastY
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> settle()
        }
        // Claims every touch so that move and up events keep arriving.
        return true
    }

    private fun settle() {
        val count = adapter?.getItemsCount() ?: return
        if (count == 0) return
        // Dragging down moves toward earlier items: offset 100px with 40px rows at density 1
        // rounds 2.5 to 3, so current 5 becomes 2.
        var index = current - (offset / itemHeight).roundToInt()
        // Non-cyclic wheels stop at the ends instead of wrapping.
        index = if (cyclic) ((index % count) + count) % count else index.coerceIn(0, count - 1)
        offset = 0f
        val changed = index != current
        current = index
        invalidate()
        if (changed) listener?.onItemSelected(current)
    }
}
