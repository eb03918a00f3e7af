/*
 * View helpers for enlarging touch areas, debounced clicks, matrix-based cover cropping anchored
 * at the start or end, and a lambda-driven ViewPager listener. expand installs one
 * MultiTouchDelegate per parent and, after layout, stores each child's enlarged rectangle in its
 * map. The delegate picks the child under an ACTION_DOWN and forwards the gesture's events to it.
 */
package com.belrozo.base.view

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.ViewGroupUtils
import androidx.viewpager.widget.ViewPager
import com.galvavia.bobo.common.util.click.SafeClickListener

fun View.expand(
    dx: Int, // 表示在 X 轴上扩大的距离，单位是像素。
    dy: Int // 表示在 Y 轴上扩大的距离，单位是像素。
) {
    // 变量 parent 获取当前视图的父视图，并尝试将其转换为 ViewGroup 类型。如果转换成功，parent 将不为 null，否则为 null。
    val parent = this.parent as? ViewGroup ?: return
    // Only the first expand on a parent installs the delegate; siblings expanded later add entries
    // to the same map. If the parent already holds another kind of TouchDelegate, the cast below
    // yields null and nothing is recorded.
    if (parent.touchDelegate == null) {
        parent.touchDelegate = MultiTouchDelegate(delegateView = this)
    }
    // Posted so the child has been laid out; getDescendantRect gives its bounds in the parent's
    // coordinates.
    this.post {
        val hitRectStr = Rect()
        ViewGroupUtils.getDescendantRect(parent, this, hitRectStr)
        // Negative insets grow the rectangle: a 40x40 child at (100,100) with dx 10 and dy 20
        // becomes (90,80)-(150,160).
        hitRectStr.inset(-dx, -dy)// 扩展 hitRectStr 的大小
        (parent.touchDelegate as? MultiTouchDelegate)?.apply {
            delegateViewMap[this@expand] = hitRectStr // 关联当前 View 和对应的扩展区域矩形
        }
    }
}

/**
 * The superclass gets null bounds, which go unused because onTouchEvent is fully overridden.
 */
private class MultiTouchDelegate(
    rect: Rect? = null,
    delegateView: View
) : TouchDelegate(rect, delegateView) {
    /**
     * Keyed by view, so a repeated expand on the same view replaces its rectangle; entries keep
     * insertion order.
     */
    val delegateViewMap = mutableMapOf<View, Rect>()
    private var delegateView: View? = null
    private fun findDelegateViewUnder(x: Int, y: Int): View? {
        // Where rectangles overlap, the view registered first wins.
        delegateViewMap.forEach {
            val delegateView = it.key
            val delegateBounds = it.value
            if (delegateBounds.contains(x, y)) {
                return delegateView
            }
        }
        return null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 整数变量 x 和 y，用来保存触摸事件发生的 x 和 y 坐标
        val x = event.x.toInt()
        val y = event.y.toInt()

        // The view found on ACTION_DOWN stays the target for the following MOVE and UP events.
        when (event.actionMasked) {
            // 如果触摸动作是 ACTION_DOWN（手指按下屏幕），则调用 findDelegateViewUnder(x, y) 来查找触摸点下的 View，并将它保存到 delegateView 属性中。
            MotionEvent.ACTION_DOWN -> delegateView = findDelegateViewUnder(x, y)
            // 如果触摸动作是 ACTION_CANCEL（触摸被取消），则将 delegateView 属性设为 null。
            MotionEvent.ACTION_CANCEL -> delegateView = null
        }

        // The event is moved to the target's centre so the target treats it as inside its bounds;
        // with no target, false lets the parent handle the touch normally.
        return delegateView?.let { view ->
            event.setLocation(view.width / 2.0f, view.height / 2.0f)
            view.dispatchTouchEvent(event)
        } ?: false
    }
}


/**
 * 防抖点击
 */
fun View.onClick(listener: (view: View?) -> Unit) {
    setOnClickListener(SafeClickListener.create(listener))
}

/**
 * 防抖点击 on the view given first (the form screens call as onClick(view) { })
 */
@JvmName("onClickView")
fun onClick(view: View, listener: (view: View) -> Unit) = view.onClick { listener(view) }

fun ImageView.setImageWithStartCrop(drawable: Drawable?) {
    drawable ?: return
    post {
        // 设置 Matrix：
        val matrix = imageMatrix
        // The larger ratio makes the image cover the view: a 300x200 view and a 100x100 drawable
        // give scale 3, a 300x300 image whose bottom 100 pixels are cut off.
        val scale = (width * 1.0f / (drawable.intrinsicWidth)).coerceAtLeast(height * 1.0f / (drawable.intrinsicHeight))
        matrix.reset()
        matrix.postScale(scale, scale)
        // 设置 ImageView 的 ScaleType 为 MATRIX，这将允许我们直接使用 Matrix 来控制图片的显示。
        scaleType = ImageView.ScaleType.MATRIX
        // Matrix 应用到 ImageView
        imageMatrix = matrix
        // 将 Drawable 设置为 ImageView 的内容
        setImageDrawable(drawable)
    }
}

fun ImageView.setImageWithEndCrop(drawable: Drawable?) {
    drawable ?: return
    post {
        val matrix = imageMatrix
        // Posted, like the start-crop variant, so width and height are laid out.
        val scale = (width * 1.0f / (drawable.intrinsicWidth)).coerceAtLeast(height * 1.0f / (drawable.intrinsicHeight))
        val scaledWidth = drawable.intrinsicWidth * scale
        val scaledHeight = drawable.intrinsicHeight * scale
        matrix.reset()
        matrix.postScale(scale, scale)
        // The non-positive shift aligns the right and bottom edges: for the 300x300 image in a
        // 300x200 view it moves up 100, cropping the top.
        matrix.postTranslate(width - scaledWidth, height - scaledHeight)
        scaleType = ImageView.ScaleType.MATRIX
        imageMatrix = matrix
        setImageDrawable(drawable)
    }
}

/**
 * Defaults are no-ops, and the registered listener is returned so the caller can remove it later.
 */
fun ViewPager.addOnPageChangeListener(
    onPageSelected: (position: Int) -> Unit = {},
    onPageScrolled: (position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit = { _, _, _ -> },
    onPageScrollStateChanged: (state: Int) -> Unit = {}
) = object : ViewPager.OnPageChangeListener {
    // The parameter lambdas shadow these member names, so each override forwards to its lambda
    // rather than calling itself.
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        onPageScrolled(position, positionOffset, positionOffsetPixels)

    override fun onPageSelected(position: Int) = onPageSelected(position)
    override fun onPageScrollStateChanged(state: Int) = onPageScrollStateChanged(state)
}.also {
    // Inside this extension the call resolves to ViewPager's own member that takes a listener.
    addOnPageChangeListener(it)
}
