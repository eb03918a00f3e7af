/*
 * A RecyclerView that tells its own registered listeners about each size change, after
 * RecyclerView's own handling has run. Listeners are added and removed through the two public
 * methods and kept in one lazily created list. When the view is resized, onSizeChanged walks that
 * list in the order the listeners were added.
 */
package com.belrozo.zone.chat.list

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class ChatRecyclerView : RecyclerView {


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Stays null until the first listener is added; while it is null, onSizeChanged skips the loop
     * entirely.
     */
    private var mOnSizeChangeListeners: ArrayList<OnSizeChangeListener>? = null

    interface OnSizeChangeListener {
        fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
    }

    fun addOnSizeChangeListener(listener: OnSizeChangeListener) {
        if (mOnSizeChangeListeners == null) {
            mOnSizeChangeListeners = ArrayList()
        }
        // Adding a listener that is already present is ignored, so each listener is called at most
        // once per resize.
        if (!mOnSizeChangeListeners!!.contains(listener)) {
            mOnSizeChangeListeners!!.add(listener)
        }
    }

    fun removeOnSizeChangeListener(listener: OnSizeChangeListener?) {
        if (mOnSizeChangeListeners == null) return

        mOnSizeChangeListeners?.remove(listener)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The superclass runs first, so RecyclerView has processed the new size before any
        // listener sees it.
        super.onSizeChanged(w, h, oldw, oldh)
        if (mOnSizeChangeListeners != null) {
            for (i in mOnSizeChangeListeners!!.indices) {
                mOnSizeChangeListeners!![i].onSizeChanged(w, h, oldw, oldh)
            }
        }
    }
}
