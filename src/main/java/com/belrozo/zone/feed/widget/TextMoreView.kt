/*
 * Sets the view's text and, when it would wrap past maxLine lines, cuts it and adds an ellipsis, a
 * clickable label and an optional image. Tapping the label shows the full text. Lines are measured
 * with a StaticLayout at the screen width less the horizontal padding and 50dp, not at the view's
 * own laid-out width. A custom LinkMovementMethod passes taps that miss the label on to the parent
 * view.
 */
package com.belrozo.zone.feed.widget

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.belrozo.base.utils.DensityUtils

class TextMoreView : AppCompatTextView {
    /**
     * Number of lines kept before cutting; it must be at least 1 because getLineEnd is called with
     * maxLine - 1.
     */
    var maxLine = 3


    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    fun setTextAndDrawableContent(
        text: String,
        spread: String,
        @ColorRes colorRes: Int = 0,
        @DrawableRes resId: Int = 0
    ) {
        // For example, a 1080 px screen with 32 px padding on each side and 50dp at density 3 (150
        // px) gives 866 px.
        val wished =
            resources.displayMetrics.widthPixels - this.paddingStart - this.paddingEnd - DensityUtils.dip2px(
                context,
                50f
            )
        val staticLayout = StaticLayout(
            text,
            this.paint,
            wished,
            Layout.Alignment.ALIGN_NORMAL,
            1f,
            0f,
            false
        )
        if (staticLayout.lineCount > maxLine) {
            // Character offset just past the last character of line maxLine, which is where the
            // visible text ends.
            val lineEnd = staticLayout.getLineEnd(maxLine - 1)
            val stringBuilder = java.lang.StringBuilder()
            if (resId != 0) {
                // The placeholder after the label is later covered by an ImageSpan holding the
                // drawable.
                stringBuilder.append("...").append(spread).append("@,#,")
            } else {
                stringBuilder.append("...").append(spread)
            }
            var suffix = stringBuilder.toString()
            // The suffix takes the place of the end of the visible text. For example, with lineEnd
            // 120 and "...more" (7 chars), chars 0 to 112 are kept and then the suffix.
            if (lineEnd - suffix.length > 0) {
                // The tail of the visible text that the suffix would replace.
                val sub: String =
                    text.substring(
                        lineEnd - suffix.length,
                        lineEnd
                    )
                val showString: String
                // If the tail to be replaced holds a line break, nothing is cut: text before index
                // lineEnd, less its trailing break, is kept and the suffix follows.
                showString = if (sub.contains("\n")) {
                    text.substring(0, lineEnd).trimEnd('\n', '\r') + suffix
                } else {
                    text.substring(0, lineEnd - suffix.length) + suffix
                }
                val spannableString = SpannableString(showString)
                // The span covers the whole suffix, ellipsis and placeholder included, so tapping
                // the image also expands the text.
                spannableString.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Replaces the cut text with the full plain text; the custom movement
                        // method stays set.
                        this@TextMoreView.setText(text)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // With no color given, the default link styling from the base span is
                        // used.
                        if (colorRes != 0) {
                            ds.color = ContextCompat.getColor(context, colorRes)
                        } else {
                            super.updateDrawState(ds)
                        }
                    }
                }, showString.length - suffix.length, showString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (resId != 0) {
                    val drawable = resources.getDrawable(resId)
                    // ImageSpan draws the drawable within its bounds, so they are set to its
                    // intrinsic size here.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val index: Int = showString.indexOf("@,#,")
                    //用这个drawable对象代替占位字符串
                    spannableString.setSpan(
                        ImageSpan(drawable),
                        index,
                        index + "@,#,".length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // A LinkMovementMethod is needed for the ClickableSpan to receive taps at all.
                movementMethod = object : LinkMovementMethod() {
                    override fun onTouchEvent(widget: TextView?, buffer: Spannable, event: MotionEvent?): Boolean {
                        val onTouchEvent: Boolean = super.onTouchEvent(widget, buffer, event)
                        // 点击没有落在链接上时，把点击交给父布局处理
                        if (!onTouchEvent && event?.action == MotionEvent.ACTION_UP) {
                            val parent: ViewParent? = widget?.parent
                            if (parent is ViewGroup) {
                                return parent.performClick()
                            }
                        }
                        return onTouchEvent
                    }
                }
                this.text = spannableString
            } else {
                // When the visible text is no longer than the suffix, the full text is shown
                // uncut.
                this.text = text
            }
        } else {
            // Text that fits within maxLine lines is set as is, with no label.
            this.text = text
        }
    }

    /**
     * Any Exception from the base drawing is caught and ignored.
     */
    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {

        }
    }
}
