/*
 * PhotoView with its own tap handling: both constructors install a double-tap listener, and the
 * overridden setters pass each listener to the parent while keeping a copy for that handler to
 * call. A confirmed single tap fires the click listener, then the view tap listener, then the
 * photo tap or outside-photo tap listener depending on where it lands. A double tap toggles the
 * zoom.
 */
package com.belrozo.framework.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.github.chrisbanes.photoview.OnOutsidePhotoTapListener
import com.github.chrisbanes.photoview.OnPhotoTapListener
import com.github.chrisbanes.photoview.OnViewTapListener
import com.github.chrisbanes.photoview.PhotoView

class PhotoPreview : PhotoView {
    /**
     * These are copies of the listeners given to the setters; each is null until set and is
     * checked before it is called.
     */
    private var mPhotoTapListener: OnPhotoTapListener? = null
    private var mViewTapListener: OnViewTapListener? = null
    private var mOnClickListener: View.OnClickListener? = null
    private var mOutsidePhotoTapListener: OnOutsidePhotoTapListener? = null

    constructor(context: Context?) : super(context) {
        setListener()
    }

    constructor(context: Context?, attr: AttributeSet?) : super(context, attr) {
        setListener()
    }

    override fun setOnViewTapListener(listener: OnViewTapListener?) {
        super.setOnViewTapListener(listener)
        mViewTapListener = listener
    }

    override fun setOnPhotoTapListener(listener: OnPhotoTapListener?) {
        super.setOnPhotoTapListener(listener)
        mPhotoTapListener = listener
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        mOnClickListener = l
    }

    override fun setOnOutsidePhotoTapListener(listener: OnOutsidePhotoTapListener?) {
        super.setOnOutsidePhotoTapListener(listener)
        mOutsidePhotoTapListener = listener
    }

    private fun setListener() {
        setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (mOnClickListener != null) {
                    mOnClickListener!!.onClick(this@PhotoPreview)
                }
                // When displayRect is null, only the click and view tap listeners fire and the
                // method returns false.
                val displayRect = displayRect
                val x = e.x
                val y = e.y
                if (mViewTapListener != null) {
                    mViewTapListener!!.onViewTap(this@PhotoPreview, x, y)
                }
                if (displayRect != null) {
                    if (displayRect.contains(e.x, e.y)) {
                        // Gives the tap position as a fraction of the drawn image: with left 100,
                        // width 400 and a tap at x 300, the result is (300 - 100) / 400 = 0.5.
                        val xResult = (x - displayRect.left) / displayRect.width()
                        val yResult = (y - displayRect.top) / displayRect.height()
                        if (mPhotoTapListener != null) {
                            mPhotoTapListener!!.onPhotoTap(this@PhotoPreview, xResult, yResult)
                        }
                        // The method returns true for any tap inside the image, even when no photo
                        // tap listener is set.
                        return true
                    } else {
                        if (mOutsidePhotoTapListener != null) {
                            mOutsidePhotoTapListener!!.onOutsidePhotoTap(this@PhotoPreview)
                        }
                    }
                }
                return false
            }

            override fun onDoubleTap(ev: MotionEvent): Boolean {
                try {
                    val scale = scale
                    val x = ev.x
                    val y = ev.y
                    // Any scale below the maximum jumps to the maximum at the tap point; otherwise
                    // the scale goes back to the minimum, animated. For example, with min 1 and
                    // max 3, a scale of 1.5 goes to 3 and a scale of 3 goes to 1.
                    if (scale < maximumScale) {
                        setScale(maximumScale, x, y, true)
                    } else {
                        setScale(minimumScale, x, y, true)
                    }
                } catch (e: ArrayIndexOutOfBoundsException) {
                }
                // The double tap is always consumed, even when setScale threw.
                return true
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                // Returning false leaves the follow-up events of a double tap, such as move and
                // up, unhandled by this listener.
                return false
            }
        })
    }
}
