package com.belrozo.zone.chat.list

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/**
 * Scroll behaviour of [TagAppBarLayout]: the app bar collapses and expands with the list below
 * it, as AppBarLayout's own behaviour does.
 */
class TagBehavior : AppBarLayout.Behavior {
    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
