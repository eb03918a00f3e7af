/*
 * Sign-in success screen: once the activity is created, it starts a chained entrance animation,
 * wires the next button to open /main/page through ARouter, and reports an entry event with the
 * host's login type. The animation first runs the next button's alphaIn. Then the robot image
 * rises while the success text scales up. After that, both move further up together. The whole set
 * is stored so onDestroy can cancel it.
 */
package com.belrozo.zone.login

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.animation.OvershootInterpolator
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.belrozo.base.view.onClick
import com.belrozo.framework.fragment.BindingFragment
import com.belrozo.zone.R
import com.belrozo.zone.databinding.FragmentUserSignInSuccessBinding
import com.belrozo.zone.util.alphaIn
import com.belrozo.zone.util.event.AppsFlyEventUtil

class SignInSuccessFragment: BindingFragment<FragmentUserSignInSuccessBinding>(){

    private var mCurrentPlayAnim: Animator? = null

    companion object{
        @JvmStatic
        fun newInstance(): SignInSuccessFragment{
            return SignInSuccessFragment()
        }
         const val TAG = "SignInSuccessFragment"
    }

    override fun onLazyLoad() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_sign_in_success
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        firstInAmin()
        initEvent()
    }

    private fun initEvent() {
        mBinding?.btnNext?.onClick {
            // greenChannel makes ARouter skip its interceptors for this route.
            ARouter.getInstance()
                    .build("/main/page")
                    .greenChannel()
                    .navigation()
        }
        onEnterEvent()
    }

    fun onEnterEvent(){
        // Reported on each onActivityCreated and cast hard, so it expects a SignInActivity host.
        AppsFlyEventUtil.sensorLoginStartClick((activity as SignInActivity).catchLoginInfo.loginType)
    }

    private fun firstInAmin() {
        mCurrentPlayAnim = AnimatorSet().apply {
            // Whatever btnNext.alphaIn() returns becomes the inner this, which the after(this)
            // call below makes the first stage.
            mBinding?.run {
                btnNext.alphaIn()
            }?.apply {
                // 同一个机器人动画既与文字一起播放，又作为平移动画的前置
                val robotInAnim = robotIn()
                // play and after resolve to the outer AnimatorSet, so the robot rise and text
                // scale start together once the button animation ends.
                play(robotInAnim).with(tipsIn()).after(this)
                // after(1500) adds a 1500 ms delay timed from the start of the set, so both moves
                // begin when that delay and robotIn have each finished, whichever ends later.
                play(robotTranslateToCenter()).with(tipsTranslateToCenter()).after(1500).after(robotInAnim)
            }
        }
        mCurrentPlayAnim?.start()
    }

    /**
     * 机器人淡入并上移
     */
    private fun robotIn(): ObjectAnimator {
        val alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f)

        // The robot rises from 0 to -170 dp, the position robotTranslateToCenter starts from.
        val transY = PropertyValuesHolder.ofFloat("translationY", 0f, -SizeUtils.dp2px(170f).toFloat())

        return ObjectAnimator.ofPropertyValuesHolder(mBinding?.imgRobot,  alpha, transY).apply {
            duration = 500
            interpolator = OvershootInterpolator()
        }
    }

    /**
     * 文字的缩放显示
     */
    private fun tipsIn(): ObjectAnimator {
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f)

        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
        return ObjectAnimator.ofPropertyValuesHolder(mBinding?.tvSuccess, scaleX, scaleY).apply {
            duration= 500
        }
    }

    private fun tipsTranslateToCenter(): ObjectAnimator {
        // The text moves from 0 to -150 dp, with the same overshoot and duration as the robot.
        return  ObjectAnimator.ofFloat(mBinding?.tvSuccess, "translationY", -SizeUtils.dp2px(0f).toFloat(), -SizeUtils.dp2px(150f).toFloat()).apply {
                    interpolator = OvershootInterpolator()
                    duration = 500
        }
    }

    /**
     * 机器人平移到中心
     */
    private fun robotTranslateToCenter(): ObjectAnimator {
        // Continues the robot from -170 dp to -320 dp, which is a further 150 dp, matching the
        // text's move.
        return ObjectAnimator.ofFloat(mBinding?.imgRobot,  "translationY", -SizeUtils.dp2px(170f).toFloat(), -SizeUtils.dp2px(320f).toFloat()).apply {
            interpolator = OvershootInterpolator()
            duration= 500
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCurrentPlayAnim?.cancel()
    }
}
