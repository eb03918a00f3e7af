/*
 * Builds the animators for the sign-in and sign-up screens: alpha fades, slides along X or Y, a
 * typewriter text reveal and an avatar shrink. Most functions only configure and return an
 * ObjectAnimator or AnimatorSet, so the caller decides when to start or combine them;
 * avatarZoonAndTranslationY instead starts its own set. The two option-list functions walk every
 * child of a parent ViewGroup, so the selected view must be a direct child of it to be left out of
 * the sibling slide-out. The callbacks passed in run from onAnimationEnd listeners.
 */
package com.belrozo.zone.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.get

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel

import kotlin.math.ceil

/**
 * Types out the string held in the view's tag, not its current text. Each frame shows ceil(length
 * × fraction) characters, so a 5-character tag at fraction 0.5 shows ceil(2.5) = 3 characters, and
 * the full string appears only at fraction 1.
 */
fun textShowAnim(textView: TextView): ValueAnimator {
    val text = textView.tag.toString()
    val length = text.length
    return ValueAnimator.ofFloat(0F, 1F).apply {
        duration = 300
        addUpdateListener {
            if (it != null) {
                val value = it.animatedValue as Float
                val substring = text.substring(0, ceil(length * value).toInt())
                textView.text = substring
            }
        }
    }
}

fun alphaIn(v: View): ObjectAnimator {
    val objectAnimator = ObjectAnimator.ofFloat(v, "alpha", 0F, 1F)
    objectAnimator.duration = 300
    return objectAnimator
}

fun alphaOut(v: View): ObjectAnimator {
    val objectAnimator = ObjectAnimator.ofFloat(v, "alpha", 1F, 0F)
    objectAnimator.duration = 300
    return objectAnimator
}

/**
 * Rises into place from 50dp (2 × 25) below while fading in; dp2px gives an Int in pixels, which
 * is then widened to Float.
 */
fun optionsInAnim(v: View): ObjectAnimator {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        v, PropertyValuesHolder.ofFloat("alpha", 0F, 1F),
        PropertyValuesHolder.ofFloat(
            "translationY",
            SizeUtils.dp2px(2F * 25F) * 1F,
            0F
        )
    )
    animator.duration = 300
    return animator
}

/**
 * Slides one full app-screen width to the left while fading; leftInWithAlphaAnim runs the same
 * path in reverse, so a view sent out by this one comes back to translationX 0.
 */
fun leftOutWithAlpha(element: View): ObjectAnimator {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        element, PropertyValuesHolder.ofFloat("alpha", 1F, 0F),
        PropertyValuesHolder.ofFloat("translationX", 0F, -ScreenUtils.getAppScreenWidth() * 1F)
    )
    animator.duration = 300
    return animator
}

fun leftInWithAlphaAnim(v: View): ObjectAnimator {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        v, PropertyValuesHolder.ofFloat("alpha", 0F, 1F),
        PropertyValuesHolder.ofFloat("translationX", -ScreenUtils.getAppScreenWidth() * 1F, 0F)
    )
    animator.duration = 300
    return animator
}

fun signUpTitleTransAlphaIn(v: View): ObjectAnimator {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        v, PropertyValuesHolder.ofFloat("alpha", 0F, 1F),
        PropertyValuesHolder.ofFloat("translationX", SizeUtils.dp2px(70F).toFloat(), 0F)
    )
    animator.duration = 100
    animator.interpolator = AccelerateDecelerateInterpolator()
    return animator
}

/**
 * The anticipate-overshoot interpolator first dips the view slightly down before it rises 300dp
 * and fades. toNextAction may be null, and Android also calls onAnimationEnd after a cancel.
 */
fun allViewOutAnim(rootView: View, toNextAction: (() -> Unit)?): ObjectAnimator {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        rootView, PropertyValuesHolder.ofFloat("alpha", 1F, 0F),
        PropertyValuesHolder.ofFloat("translationY", 0F, -SizeUtils.dp2px(300F).toFloat())
    )
    animator.duration = 500
    animator.interpolator = AnticipateOvershootInterpolator()
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            toNextAction?.invoke()
        }
    })
    return animator
}

fun topAlphaInAnim(v: View): ObjectAnimator {
    val animator = ObjectAnimator.ofPropertyValuesHolder(
        v, PropertyValuesHolder.ofFloat("alpha", 0F, 1F),
        PropertyValuesHolder.ofFloat("translationY", SizeUtils.dp2px(72F).toFloat(), 0F)
    )
    animator.duration = 300
    return animator
}

/**
 * The view must already be measured, because measuredWidth is read once when the animators are
 * built; the casts below also need FrameLayout params on the avatar and RelativeLayout params on
 * its parent.
 */
fun avatarZoonAndTranslationY(
    element: ShapeableImageView,
    elementParent: FrameLayout,
    translationY: Int, endCallback: () -> Unit
) {
    val animator: ValueAnimator = ValueAnimator.ofInt(SizeUtils.dp2px(16F), element.measuredWidth / 2)
    animator.addUpdateListener { animation: ValueAnimator ->
        val value = animation.animatedValue as Int
        element.shapeAppearanceModel =
            ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, value.toFloat()).build()
        animator.duration = 300
    }

    val animator1: ValueAnimator = ValueAnimator.ofInt(element.measuredWidth, SizeUtils.dp2px(56F))
    animator1.duration = 300
    animator1.addUpdateListener { animation ->
        val value = animation?.animatedValue as Int
        val layoutParams = element.layoutParams as FrameLayout.LayoutParams
        // The radius follows half the current size, so the avatar stays a circle while it shrinks;
        // at 56dp wide the radius is 28dp.
        element.shapeAppearanceModel =
            ShapeAppearanceModel.builder().setAllCorners(CornerFamily.ROUNDED, (value / 2).toFloat()).build()
        layoutParams.width = value
        layoutParams.height = value
        element.layoutParams = layoutParams
    }

    val animator3 = ValueAnimator.ofInt(SizeUtils.dp2px(168F), translationY)
    animator3.duration = 300
    animator3.addUpdateListener { animation -> // animator.getAnimatedValue()获取实时值，不能直接获取参数 value
        val value = animation?.animatedValue as Int
        val layoutParams = elementParent.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = value
        element.scaleType = ImageView.ScaleType.FIT_XY
        elementParent.layoutParams = layoutParams
    }

    val animatorSet = AnimatorSet()
    animatorSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            endCallback()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    })
    // Setting the set's duration overrides each child's, so every phase runs 300ms and the whole
    // sequence takes about 600ms.
    animatorSet.duration = 300
    // The corner-rounding animator runs first; the shrink and the topMargin move start together
    // once it ends.
    animatorSet.play(animator1).with(animator3).after(animator)
    animatorSet.start()
}


/**
 * Slides every sibling of v off to the left, then v itself, and calls doSelectAction when v's own
 * slide ends.
 */
fun onSelectOptionsAnimOut(v: View, parentView: ViewGroup, doSelectAction: () -> Unit): AnimatorSet {
    val animatorList: MutableList<Animator> = ArrayList()

    val selfAnim = leftOutWithAlpha(v)
    selfAnim.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            doSelectAction()
        }
    })

    for (i in 0 until parentView.childCount) {
        val child: View = parentView[i]
        if (child != v) {
            animatorList.add(leftOutWithAlpha(child))
        }
    }

    val animatorSet = AnimatorSet()

    val animatorAccount = animatorList.size
    var builder: AnimatorSet.Builder? = null
    // Each play() call returns a new builder, so only the last sibling's builder is kept. The
    // other siblings start with the set, and v waits only for that last one; because every slide
    // lasts 300ms, v in practice leaves after all of them.
    for (i in 0 until animatorAccount) {
        builder = animatorSet.play(animatorList[i])
    }
    // With no siblings, builder stays null and selfAnim plays on its own.
    if (builder != null) {
        builder.before(selfAnim)
    } else {
        animatorSet.play(selfAnim)
    }
    return animatorSet
}

/**
 * Brings every child back from the left at the same time, the selected one included.
 */
fun onSelectOptionsAnimRevertIn(parentView: ViewGroup): AnimatorSet {
    val animatorList: MutableList<Animator> = ArrayList()

    for (i in 0 until parentView.childCount) {
        val child: View = parentView[i]
        animatorList.add(leftInWithAlphaAnim(child))
    }

    val animatorSet = AnimatorSet()

    animatorSet.playTogether(animatorList)
    return animatorSet
}

// The sign-up pages call these animations on the view they move; the forms above take it as the
// first argument.
@JvmName("alphaInOf") fun View.alphaIn() = alphaIn(this)
@JvmName("alphaOutOf") fun View.alphaOut() = alphaOut(this)
@JvmName("textShowAnimOf") fun TextView.textShowAnim() = textShowAnim(this)
@JvmName("optionsInAnimOf") fun View.optionsInAnim() = optionsInAnim(this)
@JvmName("leftOutWithAlphaOf") fun View.leftOutWithAlpha() = leftOutWithAlpha(this)
@JvmName("topAlphaInAnimOf") fun View.topAlphaInAnim() = topAlphaInAnim(this)
@JvmName("allViewOutAnimOf") fun View.allViewOutAnim(toNextAction: (() -> Unit)?) = allViewOutAnim(this, toNextAction)
@JvmName("onSelectOptionsAnimOutOf") fun View.onSelectOptionsAnimOut(parentView: ViewGroup, doSelectAction: () -> Unit) =
    onSelectOptionsAnimOut(this, parentView, doSelectAction)
@JvmName("onSelectOptionsAnimRevertInOf") fun ViewGroup.onSelectOptionsAnimRevertIn() = onSelectOptionsAnimRevertIn(this)
