/*
 * Lets a new user pick a birth date on a wheel, shows the age worked out from it, and enables the
 * next button only when that age is 13 or more. On activity creation it starts a staggered intro
 * animation, wires the next button, then opens the wheel at today's date. Each wheel change
 * recomputes the age and also overwrites currentBirthday. Pressing next hands currentBirthday to
 * SignInActivity, runs the exit animation that leads to SignInTagSetFragment, and reports the age
 * to analytics.
 */
package com.belrozo.zone.login

import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import com.belrozo.base.view.onClick
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.zone.R
import com.belrozo.zone.databinding.FragmentSignInAgeSetBinding
import com.belrozo.zone.login.viewmodel.SignInAgeSetVM
import com.belrozo.zone.util.allViewOutAnim
import com.belrozo.zone.util.alphaIn
import com.belrozo.zone.util.alphaOut
import com.belrozo.zone.util.textShowAnim
import com.galvavia.bobo.framework.fragment.ViewModelFragment
import java.util.Calendar
import kotlin.jvm.JvmStatic

/**
 * 登录设置年龄页。
 */
class SignInAgeSetFragment : ViewModelFragment<SignInAgeSetVM, FragmentSignInAgeSetBinding>() {

    /**
     * Holds whichever AnimatorSet was started last, so starting the exit animation replaces the
     * intro reference that onDestroy would cancel.
     */
    private var mCurrentPlayAnim: Animator? = null

    /**
     * Birthday handed to SignInActivity on next, written as year-month-day with no zero padding,
     * such as a month of 3 rather than 03.
     */
    private var currentBirthday: String = ""

    companion object {
        const val TAG = "SignInAgeSetFragment"

        @JvmStatic
        fun newInstance() = SignInAgeSetFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_in_age_set
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        firstInAmin()
        initEvent()
        showAgeView()
    }

    private fun showAgeView() {
        val cal = Calendar.getInstance()
        val yearStart = cal[Calendar.YEAR]
        val monthOfYear = cal[Calendar.MONTH] + 1
        val dayOfMonth = cal[Calendar.DAY_OF_MONTH]
        // The default is today's month and day with the year minus 13, so pressing next before
        // touching the wheel sends that value.
        currentBirthday = "${yearStart - 13}-$monthOfYear-$dayOfMonth"
        // The callback runs on each wheel selection, shows the age label and applies the same
        // 13-year threshold as the default birthday.
        mBinding.ageChooseWheel.showWithDate(yearStart.toString(), monthOfYear.toString(), dayOfMonth.toString()) { yearSelected: Int, monthSelected: Int, daySelected: Int ->
            val age = calculateAge(yearSelected, monthSelected, daySelected)
            mBinding.tvChooseAge.text = age.toString()
            mBinding.btnNext.isEnabled = age >= 13
        }

    }

    private fun calculateAge(birthDayYear: Int, birthDayMonth: Int, birthDayDay: Int): Int {
        // The picked date becomes the birthday that next will submit.
        currentBirthday = "$birthDayYear-$birthDayMonth-$birthDayDay"
        val cal = Calendar.getInstance()
        val yearNow = cal[Calendar.YEAR]
        val monthNow = cal[Calendar.MONTH] + 1
        val dayNow = cal[Calendar.DAY_OF_MONTH]
        // Starts from the year difference and subtracts one if this year's birthday is still
        // ahead. For example, with today at month 5 day 9, a birth day of month 5 day 10 loses one
        // year, while month 5 day 9 keeps the full difference.
        var age = yearNow - birthDayYear
        //月份对比
        if (monthNow == birthDayMonth && dayNow < birthDayDay || monthNow < birthDayMonth) {
            //今年生日未到,年纪减一
            age--
        }
        return age
    }

    private fun initEvent() {
        // The event reports the age label's text, which holds the last computed age.
        mBinding.btnNext.onClick {
            (activity as SignInActivity).setBirthday(currentBirthday)
            lastOutAnim()
            onGetAgeEvent(mBinding.tvChooseAge.text.toString())
        }
    }

    fun onGetAgeEvent(age: String) {
        val loginType =
            (activity as SignInActivity).catchLoginInfo.loginType
        // Sends the login type from the host activity with the age string as the AgeChoose event.
        SensorsSDK.track("AgeChoose", mapOf("type" to loginType, "age" to age))
    }

    /**
     * 第一次出现Fragment播放的动画。
     *
     * [.onActivityCreated].
     */
    private fun firstInAmin() {
        // Plays the avatar fade, the title and description reveals, then the choice area fade, one
        // after another after a 200 ms delay.
        val set = AnimatorSet()
        set.playSequentially(
            alphaIn(mBinding.officialAvatar),
            textShowAnim(mBinding.tvSetTitle),
            textShowAnim(mBinding.tvTitleDes),
            alphaIn(mBinding.layoutChooseType)
        )
        set.startDelay = 200
        mCurrentPlayAnim = set
        set.start()
    }

    /**
     * 最后关闭Fragment播放的退场动画。
     */
    private fun lastOutAnim() {
        // The wheel and next button fade out together before the whole root view animates out. The
        // callback passed to allViewOutAnim asks SignInActivity to show SignInTagSetFragment and
        // does nothing if the host is another activity.
        val set = AnimatorSet()
        set.play(alphaOut(mBinding.ageChooseWheel))
            .with(alphaOut(mBinding.btnNext))
            .before(allViewOutAnim(mBinding.rootView) {
                (activity as? SignInActivity)?.showFragment(
                    SignInTagSetFragment.newInstance(),
                    "SignInTagSetFragment"
                )
            })
        mCurrentPlayAnim = set
        set.start()
    }

    override fun onLazyLoad() {}
    override fun onDestroy() {
        super.onDestroy()
        mCurrentPlayAnim?.cancel()
    }
}
