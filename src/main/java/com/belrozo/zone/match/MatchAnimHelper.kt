/*
 * Drives the match screen's animations on a FragmentMatchLayoutBinding: the user avatar flying to
 * and from the ivMeAvatar slot, the two chair layouts sliding in and out, and three status-text
 * effects. Each method builds an animator, starts it and returns it so the caller can cancel it.
 * The avatar and chair methods also report completion through an onEnd callback. The in/out pairs
 * compute their offsets from current view geometry, so the views must already have been laid out.
 */
package com.belrozo.zone.match

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import com.belrozo.zone.databinding.FragmentMatchLayoutBinding

object MatchAnimHelper {
    /**
     * One linear interpolator shared by the text animations, created on first use.
     */
    private val linearInterceptor by lazy { LinearInterpolator() }

    const val animDuration = 300L
    const val textAnimDuration = 1000L

    fun startMyAvartarInAnim(mBinding: FragmentMatchLayoutBinding, onEnd: (Animator?) -> Unit): Animator {
        // Scaling pivots on the view centre, so adding half the width difference lines the centres
        // up: user left 20 and width 40 with me left 100 and width 80 give xOffset 20, xDelta 100
        // and scale 2, which moves the user centre from 40 to 140, the same as ivMeAvatar's
        // centre.
        val xOffset = (mBinding.ivMeAvatar.width - mBinding.ivUserAvatar.width) / 2f
        val xDelta = mBinding.ivMeAvatar.left - mBinding.ivUserAvatar.left + xOffset
        val yDelta = mBinding.ivMeAvatar.top - mBinding.ivUserAvatar.top + xOffset
        val scaleDelta = mBinding.ivMeAvatar.width * 1F / mBinding.ivUserAvatar.width
        return startAvatarAnim(mBinding.ivUserAvatar, 0f, 0f, xDelta, yDelta, 1f, scaleDelta, onEnd)
    }

    /**
     * Uses the same geometry as the in animation but runs it backwards, from the ivMeAvatar slot
     * back to translation 0 and scale 1.
     */
    fun startMyAvartarOutAnim(mBinding: FragmentMatchLayoutBinding, onEnd: (Animator?) -> Unit): Animator {
        val xOffset = (mBinding.ivMeAvatar.width - mBinding.ivUserAvatar.width) / 2f
        val xDelta = mBinding.ivMeAvatar.left - mBinding.ivUserAvatar.left + xOffset
        val yDelta = mBinding.ivMeAvatar.top - mBinding.ivUserAvatar.top + xOffset
        val scaleDelta = mBinding.ivMeAvatar.width * 1F / mBinding.ivUserAvatar.width
        return startAvatarAnim(mBinding.ivUserAvatar, xDelta, yDelta, 0f, 0f, scaleDelta, 1f, onEnd)
    }

    fun startAvatarAnim(view: View, startX: Float, startY: Float, endX: Float, endY: Float, startScale: Float, endScale: Float, onEnd: (Animator?) -> Unit): Animator {
        var startScale = startScale
        var endScale = endScale
        // A zero-width avatar before layout makes the width ratio 0, or 0/0 = NaN; such scales are
        // replaced with 0.1.
        if (startScale == 0f || startScale.isNaN()) {
            startScale = 0.1f
        }
        if (endScale == 0f || endScale.isNaN()) {
            endScale = 0.1f
        }
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("translationX", startX, endX),
            PropertyValuesHolder.ofFloat("translationY", startY, endY),
            PropertyValuesHolder.ofFloat("scaleX", startScale, endScale),
            PropertyValuesHolder.ofFloat("scaleY", startScale, endScale),
        )
        animator.duration = 600L
        // Only the end event is forwarded; ValueAnimator also dispatches onAnimationEnd after
        // cancel, so onEnd runs then too.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                onEnd(animation)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        animator.start()
        return animator
    }

    fun startMyChairInAnim(mBinding: FragmentMatchLayoutBinding, onEnd: (Animator?) -> Unit): Animator {
        // Shifts the chair right by the root width minus its left, which moves its left edge to
        // the root's right edge, so it enters from offscreen right while fading in.
        val xFrom = (mBinding.root.width - mBinding.layoutChairMe.left).toFloat()
        val xTo = 0f
        return startChairAnim(mBinding.layoutChairMe, xFrom, xTo, 0f, 1f, onEnd)
    }

    fun startMyChairOutAnim(mBinding: FragmentMatchLayoutBinding, onEnd: (Animator?) -> Unit): Animator {
        val xTo = (mBinding.root.width - mBinding.layoutChairMe.left).toFloat()
        val xFrom = 0f
        return startChairAnim(mBinding.layoutChairMe, xFrom, xTo, 1f, 0f, onEnd)
    }

    fun startOtherChairInAnim(mBinding: FragmentMatchLayoutBinding, onEnd: (Animator?) -> Unit): Animator {
        // Shifts the chair left by its width plus its left, which places its right edge at x 0, so
        // it enters from the left.
        val xFrom = -(mBinding.layoutChairOther.width + mBinding.layoutChairOther.left).toFloat()
        val xTo = 0f
        return startChairAnim(mBinding.layoutChairOther, xFrom, xTo, 0f, 1f, onEnd)
    }

    fun startOtherChairOutAnim(mBinding: FragmentMatchLayoutBinding, onEnd: (Animator?) -> Unit): Animator {
        val xTo = -(mBinding.layoutChairOther.width + mBinding.layoutChairOther.left).toFloat()
        val xFrom = 0f
        return startChairAnim(mBinding.layoutChairOther, xFrom, xTo, 1f, 0f, onEnd)
    }

    fun startChairAnim(view: View, startX: Float, endX: Float, startAlpha: Float, endAlpha: Float, onEnd: (Animator?) -> Unit): Animator {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("translationX", startX, endX),
            PropertyValuesHolder.ofFloat("alpha", startAlpha, endAlpha),
        )
        animator.duration = animDuration
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                onEnd(animation)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        animator.start()
        return animator
    }

    //开始
    fun startTextBeginAnim(textView: View): Animator {
        textView.visibility = View.VISIBLE
        // Six evenly spaced keyframes over 3500 ms: the text stays fully opaque until 2100 ms,
        // dips to 0.1 at 2800 ms and is back to 1 at 3500 ms, repeating until the returned
        // animator is cancelled.
        val animator = ObjectAnimator.ofFloat(textView, "alpha", 1F, 1F, 1F, 1F, 0.1F, 1F)
        animator.duration = textAnimDuration * 3 + 500
        animator.interpolator = linearInterceptor
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
        return animator
    }

    //匹配中
    fun startTextMatchingAnim(textView: TextView, textSpan: SpannableString): Animator {
        textView.visibility = View.VISIBLE
        textView.alpha = 1f
        textView.translationY = 0f
        // Counts from 1 to the text length over 1000 ms. Each frame strips every span from
        // textSpan, including any the caller set, then applies colorSpan from the current count to
        // the end, so the prefix without colorSpan grows. With length 5, the halfway point gives 1
        // + 0.5×4 = 3, so colorSpan covers indexes 3 to 5.
        val animator = ValueAnimator.ofInt(1, textSpan.length)
        animator.duration = textAnimDuration
        animator.interpolator = linearInterceptor
        var value = 0
        animator.addUpdateListener {
            val changedValue = it.animatedValue as Int
            if (value != changedValue) {
                value = changedValue
            }
            textSpan.getSpans(0, textSpan.length, Any::class.java).forEach {
                textSpan.removeSpan(it)
            }
            textSpan.setSpan(colorSpan, value, textSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = textSpan
        }
        animator.start()
        return animator
    }

    //已匹配
    fun startTextMatchedAnim(textView: TextView, preTextView: TextView): Animator {
        textView.visibility = View.VISIBLE

        val animatorSet = AnimatorSet()
        // Offset is how far textView must start below its resting spot: with equal tops and a
        // preTextView height of 40 it is 40, so the new text rises 40 px into place while the old
        // one rises 40 px out, and the two cross-fade together.
        val offset = preTextView.height - (textView.top - preTextView.top)
        val animator1 = ObjectAnimator.ofPropertyValuesHolder(textView,
            PropertyValuesHolder.ofFloat("translationY", offset.toFloat(), 0f),
            PropertyValuesHolder.ofFloat("alpha", 0f, 1f),)
        animator1.duration = textAnimDuration

        val animator2 = ObjectAnimator.ofPropertyValuesHolder(preTextView,
            PropertyValuesHolder.ofFloat("translationY", 0f, -offset.toFloat()),
            PropertyValuesHolder.ofFloat("alpha", 1f, 0f))
        animator2.duration = textAnimDuration

        animatorSet.playTogether(animator1, animator2)
        animatorSet.start()
        return animatorSet
    }

    /**
     * One span object shared by every matching animation; it is removed and reattached on each
     * frame.
     */
    private val colorSpan = ForegroundColorSpan(0)

}
