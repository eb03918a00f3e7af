/*
 * Shows a bottom sheet where the signed-in user changes their name. The text field starts with the
 * current name. The save button is enabled only while the trimmed text is non-empty and differs
 * from that name. Tapping save hides the keyboard and passes the trimmed name to the view model.
 * The dialog observes two view model streams: one shows a progress bar while the request runs, and
 * the other dismisses the sheet once the update succeeds.
 */
package com.belrozo.zone.profile.username

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.belrozo.base.utils.KeyboardUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.user.UserInfo
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogProfileEditUsernameBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class EditUserNameDialog : Hilt_EditUserNameDialog<EditUserNameViewModel, DialogProfileEditUsernameBinding>() {

    /**
     * Resolved on first access, which is the first afterTextChanged call. NONE skips the lazy lock
     * because only UI callbacks read this value.
     */
    private val me: UserInfo by lazy(LazyThreadSafetyMode.NONE) { AccountManager.getInstance().userInfo }

    override fun getLayoutId() = R.layout.dialog_profile_edit_username

    override fun onInitSystemBar() {
        setNavbarColor(R.color.color_bg_27272d, false)
    }

    override fun isFitSystem() = true

    override fun onInit() {
        super.onInit()
        initView()
        observerState()
        // Open the sheet fully once the root view is laid out
        mRootView.post {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    }

    private fun observerState() {
        mViewModel.updateSuccessState.observe(this, StateObserver.create {
            // dismissAllowingStateLoss avoids the IllegalStateException that dismiss() throws if
            // success arrives after the host has saved its state.
            dismissAllowingStateLoss()
        })
        mViewModel.loading.observe(this, StateObserver.create {
            if (it) {
                mBinding.progressBar.visibility = View.VISIBLE
            } else
                mBinding.progressBar.visibility = View.GONE
        })

    }

    private fun initView() {
        mBinding.layoutContent.onClick {
            KeyboardUtils.hideKeyboard(mBinding.editUsername)
        }
        mBinding.editUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Example: "  Ann " trims to "Ann"; if me.name is "Ann", the button stays
                // disabled.
                val name = s?.trim().toString()
                mBinding.btnSave.isEnabled = !TextUtils.isEmpty(name) && name != me.name
            }
        })
        // The watcher is already attached, so this setText runs afterTextChanged once and the
        // button starts disabled because the text equals the current name.
        mBinding.editUsername.setText(AccountManager.getInstance().userInfo.name)
        mBinding.btnSave.onClick {
            updateUserName()
        }
    }

    private fun updateUserName() {
        KeyboardUtils.hideKeyboard(mBinding.editUsername)
        // This trims the same way as the watcher, so the name sent is the one that enabled the
        // button.
        val name = mBinding.editUsername.text.toString().trim()
        mViewModel.updateUserName(name)
    }


}
