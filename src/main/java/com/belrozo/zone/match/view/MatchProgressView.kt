/*
 * Draws a filled white pie slice for progress out of max, starting at 12 o'clock and sweeping
 * clockwise inside a centered square.
 */
package com.belrozo.zone.match.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class MatchProgressView(context: Context, attributeSet: AttributeSet?) : View(context, attributeSet) {
    private val mPaint: Paint
    private val mRect: RectF// 所绘制形状的有边界。圆弧所在圆形的外接矩形

    private var progress = 0
    private var max = 0

    init {
        mPaint = Paint()
        mPaint.color = 0XFFFFFFFF.toInt()
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true// 抗锯齿

        mRect = RectF()

        max = 100
        // 编辑器预览时显示示例进度
        if (isInEditMode) {
            progress = 60
            max = 100
        }
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    fun setMax(max: Int) {
        // A non-positive max is ignored, which keeps the division in onDraw away from zero.
        if (max <= 0) {
            return
        }
        this.max = max
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 半径取视图较短边的一半
        val r = if (w < h) w.toFloat() / 2 else h.toFloat() / 2
        val centerX = w.toFloat() / 2// 圆心X轴位置
        val centerY = h.toFloat() / 2// 圆心Y轴位置
        mRect.left = centerX - r
        mRect.right = centerX + r
        mRect.top = centerY - r
        mRect.bottom = centerY + r
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制进度扇形
        val process = 360 * progress.toFloat() / max
        canvas.drawArc(mRect, -90f, process, true, mPaint)
    }
}
