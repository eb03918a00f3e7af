/*
 * Wraps setCompoundDrawablesWithIntrinsicBounds with named, defaulted arguments, so callers pass
 * only the sides they need. A resource id of 0 or a null drawable leaves that side empty.
 */
package com.belrozo.zone.widget.extensions

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setCompoundResExt(@DrawableRes left: Int = 0, @DrawableRes top: Int = 0, @DrawableRes right: Int = 0, @DrawableRes bottom: Int = 0) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}

fun TextView.setCompoundDrawableExt(left: Drawable? = null, top: Drawable? = null, right: Drawable? = null, bottom: Drawable? = null) {
    setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
}
