/*
 * Nickname step of sign-in: each edit of the name field sends the trimmed text, and whether it is
 * non-empty, to the host SignInActivity, and the back button asks the host to step back. Every
 * onResume replays an entrance animation of the title and the field. When that animation ends
 * without being canceled and the view still exists, the host is asked to show the keyboard for the
 * field. The keyboard is hidden in onDestroyView, and the animation last started is canceled in
 * onDestroy.
 */
package com.belrozo.zone.login

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.SizeUtils
import com.belrozo.base.utils.KeyboardUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.framework.fragment.BindingFragment
import com.belrozo.zone.R
import com.belrozo.zone.databinding.FragmentSetNameBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignInSetNameFragment: Hilt_SignInSetNameFragment<FragmentSetNameBinding>(){

    /**
     * Holds only the set from the latest onResume, since each resume replaces it; onDestroy
     * cancels that one.
     */
    private  var mCurrentPlayAnim: AnimatorSet? =  null

    companion object{
        fun newInstance(): SignInSetNameFragment{
            return SignInSetNameFragment()
        }
        const val  TAG = "SignInSetNameFragment"
    }

    override fun onLazyLoad() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        intiEvent()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_set_name
    }

    private fun intiEvent() {
        mBinding.editName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                (activity as? SignInActivity)?.let { signInActivity ->
                    s?.let {
                        // Text that is only spaces, such as "   ", trims to empty, so the second
                        // argument is false.
                        signInActivity.setStarButtonState(true, s.toString().trim().isNotEmpty())
                        //保存昵称
                        signInActivity.setNickname(s.toString().trim())
                    }
                }
            }
        })

        mBinding.btBackStep.onClick {
            (activity as? SignInActivity)?.let {
                // The host decides what stepping back by 1 means; nothing happens if the host is
                // not a SignInActivity.
                it.signUpStepBack(1)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 首次进入动作
        firstInAnim()
    }

    fun onGetNickNameEvent(){
        // Unlike the other host calls, this uses a hard cast, so it expects the host to be a
        // SignInActivity.
        SensorsSDK.track("NameChoose", "type", (activity as SignInActivity).catchLoginInfo.loginType)
    }

    private fun firstInAnim() {
        val set = AnimatorSet();
        set.playTogether(
            ObjectAnimator.ofFloat(mBinding.layoutTitle, "alpha", 0f, 1f).apply {
                duration = 900
            },
            ObjectAnimator.ofFloat(mBinding.layoutTitle, "translationX", SizeUtils.dp2px(70f).toFloat(), 0f).apply {
                duration = 500
            },
            ObjectAnimator.ofFloat(mBinding.editName, "alpha", 0f, 1f).apply {
                duration = 500
            }
        )
        mCurrentPlayAnim = set
        mCurrentPlayAnim?.start()
        mCurrentPlayAnim?.addListener(object : AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel too, so this flag keeps a
            // canceled run from raising the keyboard.
            private var canceled = false
            override fun onAnimationCancel(animation: Animator) {
                canceled = true
            }
            override fun onAnimationEnd(animation: Animator) {
                // The view can be gone by the time the set ends, and the field is read from
                // mBinding just below.
                if (canceled || view == null) return
                (activity as? SignInActivity)?.let {
                    it.showEditNameKeyboard(mBinding.editName)
                }
            }
        })
    }

    override fun onDestroyView() {
        // Hides any keyboard opened by the animation listener as the view goes away.
        KeyboardUtils.hideKeyboard(mBinding.editName)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCurrentPlayAnim?.cancel()
    }
}
