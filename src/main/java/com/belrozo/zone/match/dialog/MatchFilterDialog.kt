/*
 * Lets the user pick which gender to be matched with (female, male or all), then passes that pick
 * to the parent MatchFragment's view model. The companion show puts the previous type and the
 * remaining match count into the arguments. initView reads them once to choose the preselected
 * option. After that, onChooseOption and onClick keep chooseTye, the selected state of the three
 * option views and the count label in step, and every tap reports a filter event with the
 * remaining count.
 */
package com.belrozo.zone.match.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.user.UserInfo
import com.belrozo.framework.dialog.ViewModelDialog
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogMatchFilterBinding
import com.belrozo.zone.match.MatchFragment
import com.belrozo.zone.match.MatchViewModel
import com.galvavia.bobo.common.util.click.SafeClickListener

/**
 * <des>匹配时点击匹配弹出的弹出层</des>
 */
class MatchFilterDialog :
    ViewModelDialog<BaseViewModel, DialogMatchFilterBinding>(), View.OnClickListener {

    /**
     * 是否传入了初始匹配类型
     */
    private var userSetFilter: Boolean = false
    /**
     * Current choice, set in initView before any click and replaced only when onChooseOption
     * accepts a tap, so done sends the last accepted option.
     */
    private var chooseTye: MatchFilterType? = null
    /**
     * The order must match getChooseTypeByIndex: index 0 is female, 1 is male and 2 is all.
     */
    private lateinit var options: List<View>
    private var mPreType: Int = MatchFilterType.ALL.type // 默认上次为全部
    /**
     * Read from the arguments and 0 when absent; at 0 only the all option can be picked.
     */
    private var mTimes: Int = 0 // 剩余匹配次数


    override fun onInit() {
        initView()
        initEvent()
    }

    private fun initEvent() {
        mBinding.optionFemale.setOnClickListener(
            SafeClickListener(this)
        )
        mBinding.optionMale.setOnClickListener(
            SafeClickListener(this)
        )
        mBinding.optionSortAll.setOnClickListener(
            SafeClickListener(this)
        )
        mBinding.llDone.setOnClickListener(
            SafeClickListener(this)
        )
    }

    private fun initView() {
        arguments?.let {
            // The key is written only when show gets a non-null type, so its presence marks a
            // caller-given filter and turns off the gender-based default below.
            if (it.containsKey(ARGUMENT_CURRENT_TYPE)) {
                mPreType = it.getInt(ARGUMENT_CURRENT_TYPE)
                userSetFilter = true
            } else {
                userSetFilter = false
            }
        }
        mTimes = arguments?.getInt(ARGUMENT_REMAIN_TIMES) ?: 0
        options = listOf(
            mBinding.optionFemale, mBinding.optionMale,
            mBinding.optionSortAll
        )
        // 初始化已选的类型
        val index = when (mPreType) {
            MatchFilterType.FEMALE.type -> {
                // 从上次选中类型获取
                0
            }
            MatchFilterType.MALE.type -> {
                1
            }
            MatchFilterType.ALL.type -> {
                // Example: with no type passed, a user whose gender is MALE gets index 0 (female)
                // preselected, while FEMALE and AGENDER users get 2 (all).
                if (!userSetFilter) { // 用户未手动设置过性别
                    // 上次选中类型为全部，则从用户性别获取
                    when (AccountManager.getInstance().userInfo.genderEnum) {
                        UserInfo.GenderEnum.MALE -> 0
                        UserInfo.GenderEnum.FEMALE -> 2
                        UserInfo.GenderEnum.AGENDER -> 2
                    } // 男性匹配女性，女性则随机匹
                } else {
                    // 用户直接设置过性别
                    2
                }
            }
            else -> {
                // Any other stored value, such as AGENDER's 0, falls back to all.
                2
            }
        }
        chooseTye = getChooseTypeByIndex(index)
        // getChooseTypeByIndex always returns a constant, so the !! cannot fail; a preset female
        // or male choice also shows the count label.
        visibilityMatchTimesView(chooseTye!!.type)
        options[index].isSelected = true
    }

    override fun onClick(v: View?) {
        when (v) {
            // 全部
            mBinding.optionSortAll -> {
                onChooseOption(MatchFilterType.ALL, mBinding.optionSortAll)
                // Each option tap reports its event even when onChooseOption refuses it for lack
                // of remaining matches.
                MatchViewModel.matchFilterEvent("all",mTimes )
            }
            // 女生
            mBinding.optionFemale -> {
                onChooseOption(MatchFilterType.FEMALE, mBinding.optionFemale)
                MatchViewModel.matchFilterEvent("female",mTimes )
            }
            // 男生
            mBinding.optionMale -> {
                onChooseOption(MatchFilterType.MALE, mBinding.optionMale)
                MatchViewModel.matchFilterEvent("male",mTimes )
            }
            // 完成
            mBinding.llDone -> {
                (parentFragment as? MatchFragment)?.let {
                    // Matching starts only when the parent is a MatchFragment; otherwise the
                    // dialog still logs confirm and closes without starting.
                    chooseTye?.let { type ->
                        it.matchViewModel.setMatchFilterAndStartMatch(type)
                    }
                }
                MatchViewModel.matchFilterEvent("confirm",mTimes )
                dismiss()
            }
            else -> {}
        }
    }

    /**
     * Rejects female or male with a toast when no matches remain, leaving the previous selection
     * and label untouched; otherwise clears every option before selecting the tapped one, so
     * exactly one stays selected.
     */
    private fun onChooseOption(type: MatchFilterType, setView: View) {
        // 判断时候是非全部类型
        if (mTimes == 0 && type.type != MatchFilterType.ALL.type) {
            ToastUtils.show(getString(R.string.ran_out_of_times_today))
            return
        }
        visibilityMatchTimesView(type.type)
        for (view in options) {
            view.isSelected = false
        }
        setView.isSelected = true
        chooseTye = type
    }

    /**
     * The remaining count is shown only for female or male, e.g. with mTimes 3 the
     * match_xx_time_left string is formatted with 3; all hides it.
     */
    private fun visibilityMatchTimesView(type: Int) {
        if (type != MatchFilterType.ALL.type) {
            mBinding.tvMatchTimes.text =
                String.format(getString(R.string.match_xx_time_left), mTimes)
            mBinding.tvMatchTimes.visibility = View.VISIBLE
        } else {
            mBinding.tvMatchTimes.visibility = View.GONE
        }
    }

    private fun getChooseTypeByIndex(index: Int): MatchFilterType =
        when (index) {
            0 -> MatchFilterType.FEMALE
            1 -> MatchFilterType.MALE
            2 -> MatchFilterType.ALL
            else -> MatchFilterType.ALL
        }

    override fun getLayoutId(): Int = R.layout.dialog_match_filter

    override fun cancelable(): Boolean = false

    companion object {
        const val ARGUMENT_CURRENT_TYPE = "type"
        const val ARGUMENT_REMAIN_TIMES = "times"

        fun show(parentFragment: Fragment, currentType: MatchFilterType?, leftTimes: Int) {
            // A null currentType leaves the type key out of the arguments, so initView falls back
            // to the user's gender.
            newInstance(currentType?.type, leftTimes).show(parentFragment)
        }

        private fun newInstance(currentType: Int?, leftTimes: Int): MatchFilterDialog {
            val args = Bundle()
            currentType?.let { args.putInt(ARGUMENT_CURRENT_TYPE, it) }
            args.putInt(ARGUMENT_REMAIN_TIMES, leftTimes)
            val fragment = MatchFilterDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
