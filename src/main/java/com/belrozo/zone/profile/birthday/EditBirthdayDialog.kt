/*
 * Shows a bottom sheet with a date wheel for choosing a birthday, a live age label and a save
 * button that sends the choice to EditBirthdayViewModel. currentBirthday is the shared state:
 * showAgeView seeds it from the stored user info, and calculateAge overwrites it each time an age
 * is computed. Because of that, the date the wheel last reported is what updateBirthday sends. The
 * view model's loading state drives the progress bar, and its success state dismisses the sheet.
 * While the wheel is touched, dragging the sheet is turned off so that scrolls reach the wheel.
 */
package com.belrozo.zone.profile.birthday

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.user.UserInfo
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogProfileEditBirthdayBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class EditBirthdayDialog : Hilt_EditBirthdayDialog<EditBirthdayViewModel, DialogProfileEditBirthdayBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_profile_edit_birthday

    override fun isFitSystem(): Boolean = true

    override fun onInitSystemBar() {
        setNavbarColor(R.color.color_bg_27272d, false)
    }

    override fun onInit() {
        super.onInit()
        showAgeView()
        initListener()
        observerState()
        mRootView.post { behavior.state = BottomSheetBehavior.STATE_EXPANDED }
    }

    private var currentBirthday: String = ""

    private fun observerState() {
        mViewModel.loading.observe(this, StateObserver.create { aBoolean ->
            if (aBoolean!!) {
                mBinding.progressBar.visibility = View.VISIBLE
            } else {
                mBinding.progressBar.visibility = View.GONE
            }
        })

        mViewModel.updateSuccessState.observe(this, StateObserver.create { dismissAllowingStateLoss() })

    }
    
    private fun initListener() {
        mBinding.btnSave.onClick { updateBirthday() }
    }
    
    private fun updateBirthday() {
        mViewModel.updateBirthday(currentBirthday)
    }

    private fun showAgeView() {
        currentBirthday = AccountManager.getInstance().userInfo.birthday
        // An empty stored birthday falls back to a fixed default date so the parse below always
        // has input.
        if (TextUtils.isEmpty(currentBirthday)) {
            currentBirthday = "2009-09-01"
        }

        val birthDate = SimpleDateFormat("yyyy-MM-dd").parse(currentBirthday)
        val birthCalendar = Calendar.getInstance()
        birthCalendar.time = birthDate!!
        val year = birthCalendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so September gives 8; adding 1 yields the 1 to 12 value
        // the wheel and calculateAge take.
        val month = birthCalendar[Calendar.MONTH] + 1
        val day = birthCalendar[Calendar.DAY_OF_MONTH]

        // This call also rewrites currentBirthday without zero padding, so 2009-09-01 becomes
        // 2009-9-1.
        mBinding.tvAge.text = calculateAge(year, month, day).toString()

        mBinding.ageChooseWheel.showWithDate(
            year.toString(), month.toString(), day.toString()
        ) { y, m, d ->
            mBinding.tvAge.text = calculateAge(y, m, d).toString()
            // Save stays disabled until the wheel reports a date, so opening and saving without a
            // change sends nothing.
            mBinding.btnSave.isEnabled = true
        }

        fixScrollConflict()
    }

    // Keeps the bottom sheet from dragging while the date wheel is being scrolled.
    fun fixScrollConflict() {
        mBinding.ageChooseWheel.setChildTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    setBottomSheetDraggable(false)
                }

                // ACTION_CANCEL also restores dragging, so a gesture taken over elsewhere does not
                // leave the sheet locked.
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    setBottomSheetDraggable(true)
                }
            }
            // Returns false so the listener does not report the event as consumed.
            return@setChildTouchListener false
        }
    }

    private fun calculateAge(year: Int, month: Int, day: Int): Int {
        // Side effect: this unpadded string becomes the value sent on save.
        currentBirthday = "$year-$month-$day"
        return UserInfo.getUserAgeInt(currentBirthday)
    }
}
