/*
 * An AppBarLayout that hands CoordinatorLayout a TagBehavior instead of AppBarLayout's default
 * behavior, so scrolling and offset handling for this bar come from TagBehavior.
 */
package com.belrozo.zone.chat.list

import android.content.Context
import android.util.AttributeSet

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

class TagAppBarLayout : AppBarLayout {


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * Each call returns a new TagBehavior.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<AppBarLayout> {
        return TagBehavior()
    }
}
