/*
 * A bottom-sheet dialog for editing the user's country. It shows the current country and opens a
 * slide-in region panel whose list comes from the view model. Each edit of the search box filters
 * that list. A picked region is stored on tvCountry's tag and its code is saved on Save. The
 * dialog closes when the view model reports success.
 */
package com.belrozo.zone.profile.location

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import com.belrozo.base.utils.AppLanguageUtils
import com.belrozo.base.utils.CountryUtils
import com.belrozo.base.utils.KeyboardUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogProfileEditLocationBinding
import com.belrozo.zone.profile.view.RegionListView.RegionModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditlocationDialog : Hilt_EditlocationDialog<EditLocationViewModel, DialogProfileEditLocationBinding>() {

    /**
     * Used only to read the current country for the initial display.
     */
    @Inject lateinit var accountManager: AccountManager

    override fun getLayoutId(): Int {
        return R.layout.dialog_profile_edit_location
    }
    override fun onInitSystemBar() {
        setNavbarColor(R.color.color_bg_27272d, false)
    }

    override fun isFitSystem(): Boolean {
        return true
    }

    override fun onInit() {
        super.onInit()
        // Listeners are wired first and observers attached second; getRegions only runs later,
        // when the panel opens.
        initView()
        observerState()
        // Posting defers the expansion until the root view has been laid out.
        mRootView.post {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun observerState() {
        mViewModel.run {
            loading.observe(this@EditlocationDialog, StateObserver.create {
                if (it) {
                    mBinding.progressBar.visibility = View.VISIBLE
                } else {
                    mBinding.progressBar.visibility = View.GONE
                }
            })

            // The observer ignores the value; the view model only ever sets true.
            updateSuccessState.observe(this@EditlocationDialog, StateObserver.create {
                dismissAllowingStateLoss()
            })

            regionsState.observe(this@EditlocationDialog, StateObserver.create {
                mBinding.lvRegions.setRegions(it)
            })
        }
    }

    private fun initView() {
        val country = accountManager.getUserInfo().country
        // The stored country is shown through CountryUtils in the app's current language.
        mBinding.tvCountry.text = CountryUtils.getCountryDisplay(context, country, AppLanguageUtils.getLanguage())

        mBinding.layoutContent.onClick {
            KeyboardUtils.hideKeyboard(mBinding.editRegionSearch)
        }

        mBinding.btnSave.onClick {
            updateLocation()
        }

        // Opening the panel requests regions. Only the first open loads them; later opens show the
        // last published list, which may be filtered.
        mBinding.layoutChoose.onClick {
            showLayout(mBinding.layoutRegion)
            mViewModel.getRegions()
        }
        // Picking a region updates the label and closes the panel, which also hides the keyboard.
        mBinding.lvRegions.setOnRegionClickListener {

            setLocation(it)

            hideLayout(mBinding.layoutRegion)
        }
        mBinding.editRegionSearch.addTextChangedListener(object :TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit, so each keystroke re-filters the list, and clearing the box
            // restores the full list.
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                mViewModel.searchRegion(content)
            }
        })

        mBinding.layoutSearch.onClick {
            KeyboardUtils.showKeyboard(mBinding.editRegionSearch)
        }
    }

    /**
     * Back first closes the region panel if it is showing; only a second press, or a press with
     * the panel hidden, dismisses the dialog.
     */
    override fun onBackPressed() {
        if (mBinding.layoutRegion.visibility == View.VISIBLE) {
            hideLayout(mBinding.layoutRegion)
        }else{
            dismissAllowingStateLoss()
        }
    }

    private fun showLayout(view: View) {
        view.animation = AnimationUtils.loadAnimation(context, R.anim.anim_right_in)
        view.visibility = View.VISIBLE

    }


    private fun hideLayout(view: View) {
        view.animation = AnimationUtils.loadAnimation(context, R.anim.anim_right_out)
        view.visibility = View.GONE
        KeyboardUtils.hideKeyboard(mBinding.editRegionSearch)
    }

    /**
     * Enabling Save here ties saving to a prior pick, and the tag carries the chosen model to
     * updateLocation.
     */
    private fun setLocation(country: RegionModel) {
        mBinding.btnSave.isEnabled = true
        mBinding.tvCountry.setText(country.name)
        mBinding.tvCountry.tag = country
    }

    /** 更新地区信息 */
    private fun updateLocation(){

        // Relies on setLocation having stored a RegionModel in the tag. The region's code, not its
        // name, is what gets sent.
        val region = mBinding.tvCountry.tag as RegionModel
        mViewModel.updateLocation(region.code)

    }



}
