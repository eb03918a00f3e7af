/*
 * Gender step of sign-up: tapping the male or female area stores a sex code in SignInActivity,
 * moves sign-up to the next step and logs a GenderChoose event. Both areas share one
 * SafeClickListener that forwards to onClick.
 */
package com.belrozo.zone.login

import android.os.Bundle
import android.view.View
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.belrozo.zone.databinding.FragmentSignInGenderSetBinding
import com.galvavia.bobo.common.util.click.SafeClickListener
import com.galvavia.bobo.framework.fragment.ViewModelFragment
import kotlin.jvm.JvmStatic

/**
 * 登录设置性别页。
 */
class SignInGenderSetFragment : ViewModelFragment<BaseViewModel, FragmentSignInGenderSetBinding>(), View.OnClickListener {

    companion object {
        const val TAG = "SignInGenderSetFragment"

        @JvmStatic
        fun newInstance() = SignInGenderSetFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_in_gender_set
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initEvent()
    }

    private fun initEvent() {
        val listener = SafeClickListener(this)
        mBinding.layoutMale.setOnClickListener(listener)
        mBinding.layoutFemale.setOnClickListener(listener)
    }

    /**
     * The activity gets the numeric codes 1 for male and 2 for female, while the event gets the
     * text labels.
     */
    override fun onClick(v: View?) {
        if (v === mBinding.layoutMale) {
            onChooseSex(1)
            onGetGenderEvent("male")
        } else if (v === mBinding.layoutFemale) {
            onChooseSex(2)
            onGetGenderEvent("female")
        }
    }

    /**
     * Sets the sex before calling signUpStepNext, so the next step already has it; both calls are
     * skipped if the host is not a SignInActivity.
     */
    fun onChooseSex(sex: Int) {
        (activity as? SignInActivity)?.setSex(sex)
        (activity as? SignInActivity)?.signUpStepNext()
    }

    fun onGetGenderEvent(gender: String) {
        val loginType =
            (activity as SignInActivity).catchLoginInfo.loginType
        // Sends the login type read from the host activity together with the gender label.
        SensorsSDK.track("GenderChoose", mapOf("type" to loginType, "gender" to gender))
    }

    override fun onLazyLoad() {

    }

}
