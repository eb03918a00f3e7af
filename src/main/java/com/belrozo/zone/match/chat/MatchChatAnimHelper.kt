/*
 * Builds the animators for moving between the match and chat screens, and runs a looping finger
 * hint. Each gen method makes its view visible and returns an unstarted 600 ms animator for the
 * caller to combine and start. The In and Out methods mirror each other: In runs from an offset or
 * origin state to rest, and Out runs from rest back to it. The avatar and bar methods read size
 * and position, so the views must already be laid out. fingerAnimShow starts itself, restarts on
 * end, and shares currentAnimValue across calls.
 */
package com.belrozo.zone.match.chat

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils

object MatchChatAnimHelper {
    /**
     * Last integer step handled by fingerAnimShow's listener; it lives in the object, so it is
     * shared by every finger animation.
     */
    private var currentAnimValue = 0

    private val chatAnimDuration = 600L

    fun genChatMaskInAnim(view: View): Animator{
        // Set before the fade so the view can be seen as its alpha rises from 0.
        view.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(view,"alpha",0f,1f)
        animator.duration = chatAnimDuration
        return animator
    }

    /**
     *  @param orignX 原始位置的 x 坐标
     *  @param orignY 原始位置的 y 坐标
     *  @param orignSize 原始位置的 view size
     */
    fun genChatAvatarInAnim(view: View,orignX: Float, orignY: Float,orignSize: Float): Animator {
        view.visibility = View.VISIBLE
        val viewSize = view.width * 1f
        // The offset centres the scaled view on the origin box, since scaling uses the view's
        // default centre pivot. Example: orignSize 60, width 120, orignX 100, left 200 gives
        // offset -30, initX -130, scale 0.5, and both centres land at 130.
        val viewOffset = (orignSize - viewSize) / 2f
        val initX = orignX - view.left + viewOffset
        val initY = orignY - view.top + viewOffset
        var initScale = orignSize * 1f / viewSize
        // A width of 0 with orignSize 0 gives 0/0, which is NaN; scale then stays at 1.
        if(initScale.isNaN()){
            initScale = 1f
        }
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("translationX",initX,0f),
            PropertyValuesHolder.ofFloat("translationY",initY,0f),
            PropertyValuesHolder.ofFloat("scaleX",initScale,1f),
            PropertyValuesHolder.ofFloat("scaleY",initScale,1f)
        )
        animator.duration = chatAnimDuration
        return animator
    }

    fun genAlphaInAnim(view: View): Animator {
        view.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(view,"alpha",0f,1f)
        animator.duration = chatAnimDuration
        return animator
    }

    fun genChatLeaveInAnim(view: View): Animator {
        view.visibility = View.VISIBLE
        // Starts above its place by its top plus its width. Example: top 40, width 200 starts at
        // -240.
        val animator = ObjectAnimator.ofFloat(view,"translationY",-(view.top + view.width).toFloat(),0f)
        animator.duration = chatAnimDuration
        return animator
    }

    fun genChatActionBarInAnim(view: View): Animator {
        view.visibility = View.VISIBLE
        // The parent must be a ViewGroup or the cast throws; the start offset puts the view's top
        // edge at the parent's bottom edge.
        val parent = view.parent as ViewGroup
        val animator = ObjectAnimator.ofFloat(view,"translationY",(parent.height - view.top).toFloat(),0f)
        animator.duration = chatAnimDuration
        return animator
    }

    fun genChatMaskOutAnim(view: View): Animator{
        view.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(view,"alpha",1f,0f)
        animator.duration = chatAnimDuration
        return animator
    }

    /**
     *  @param orignX 原始位置的 x 坐标
     *  @param orignY 原始位置的 y 坐标
     *  @param orignSize 原始位置的 view size
     */
    fun genChatAvatarOutAnim(view: View,orignX: Float, orignY: Float,orignSize: Float): Animator {
        view.visibility = View.VISIBLE
        val viewSize = view.width * 1f
        // Same geometry as genChatAvatarInAnim, with the origin box as the end state instead of
        // the start.
        val viewOffset = (orignSize - viewSize) / 2f
        val destX = orignX - view.left + viewOffset
        val destY = orignY - view.top + viewOffset
        var destScale = orignSize * 1f / viewSize
        if(destScale.isNaN()){
            destScale = 1f
        }
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("translationX",0f,destX),
            PropertyValuesHolder.ofFloat("translationY",0f,destY),
            PropertyValuesHolder.ofFloat("scaleX",1f,destScale),
            PropertyValuesHolder.ofFloat("scaleY",1f,destScale)
        )
        animator.duration = chatAnimDuration
        return animator
    }

    fun genAlphaOutAnim(view: View): Animator {
        view.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(view,"alpha",1f,0f)
        animator.duration = chatAnimDuration
        return animator
    }

    fun genChatLeaveOutAnim(view: View): Animator {
        view.visibility = View.VISIBLE
        // Mirrors genChatLeaveInAnim, ending above the view's place by its top plus its width.
        val animator = ObjectAnimator.ofFloat(view,"translationY",0f,-(view.top + view.width).toFloat())
        animator.duration = chatAnimDuration
        return animator
    }

    fun genChatActionBarOutAnim(view: View): Animator {
        view.visibility = View.VISIBLE
        val parent = view.parent as ViewGroup
        // Ends with the view's top edge at the parent's bottom, mirroring genChatActionBarInAnim.
        val animator = ObjectAnimator.ofFloat(view,"translationY",0f,(parent.height - view.top).toFloat())
        animator.duration = chatAnimDuration
        return animator
    }

    fun fingerAnimShow(imgFinger: ImageView, fingerTouchBg: View) : AnimatorSet {
        imgFinger.visibility = View.VISIBLE
        fingerTouchBg.visibility = View.VISIBLE


        // Steps 1 to 17 over 4800 ms, about 282 ms each; even steps 2 to 16 give eight taps per
        // loop.
        val levelAnimator = ValueAnimator.ofInt(1,17)
        levelAnimator.duration = 4800
        levelAnimator.addUpdateListener {
            val value: Int =  it.animatedValue as Int
            // Update frames often repeat the same integer; this acts only once per step.
            if (currentAnimValue == value){
                return@addUpdateListener
            }
            currentAnimValue = value
            // 偶数值切换到 level 1 并播放触摸扩散动画，奇数值切回 level 0
            if(currentAnimValue and 0x1 == 0) {
                imgFinger.setImageLevel(1)
                showFingerTouchAnim(fingerTouchBg)
            } else {
                imgFinger.setImageLevel(0)
            }
        }

        // dp2px returns an Int, so it is multiplied by 1f for the float property.
        val translationAnimator = ObjectAnimator.ofFloat(imgFinger,"translationX",0f,SizeUtils.dp2px(110f)*1f)
        translationAnimator.duration=300

        val translationAnimatorBack = ObjectAnimator.ofFloat(imgFinger,"translationX", SizeUtils.dp2px(110f)*1f,0f)
        // Leaves the finger 110 dp to the right for 3000 ms before it slides back; one loop takes
        // 8400 ms.
        translationAnimatorBack.startDelay =  3000
        translationAnimatorBack.duration=  300

        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(levelAnimator,translationAnimator,translationAnimatorBack)
        // Set on the AnimatorSet, so it applies to all three children.
        animatorSet.interpolator = LinearInterpolator()
        animatorSet.start()

        // 结束后重新播放，形成循环
        animatorSet.addListener(object : Animator.AnimatorListener {
            // cancel() also fires onAnimationEnd, so this flag stops that end from restarting the
            // loop; each start clears it.
            private var cancelled = false

            override fun onAnimationStart(animation: Animator?) {
                cancelled = false
            }

            override fun onAnimationEnd(animation: Animator?) {
                if (!cancelled) {
                    animatorSet.start()
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
                cancelled = true
            }

            override fun onAnimationRepeat(animation: Animator?) {

            }

        })
        return  animatorSet
    }

    private fun showFingerTouchAnim(fingerTouchBg: View) {
        // Each tap starts a new 500 ms grow-and-fade that is not kept, so cancelling the returned
        // set does not stop one already running.
        val fingerAnimator = ObjectAnimator.ofPropertyValuesHolder(
            fingerTouchBg,
            PropertyValuesHolder.ofFloat("scaleX",0f,1f),
            PropertyValuesHolder.ofFloat("scaleY",0f,1f),
            PropertyValuesHolder.ofFloat("alpha",1f,0f))
        fingerAnimator.duration = 500
        fingerAnimator.start()
    }

}
