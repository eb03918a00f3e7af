/*
 * A bottom-sheet dialog for editing interest tags, where tapping a tag moves it between the "my"
 * and "other" lists. onInit wires the clicks, attaches the LiveData observers and only then asks
 * the view model for tags, so the loaded lists reach the views. The view model's states drive the
 * progress bar and fill both lists. A successful update closes the dialog. At most 10 tags can be
 * selected, and Save sends the "my" list as a string.
 */
package com.belrozo.zone.profile.interest

import android.view.View
import com.belrozo.base.view.onClick
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogProfileEditInterestBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditInterestDialog: Hilt_EditInterestDialog<EditInterestViewModel, DialogProfileEditInterestBinding>() {

    override fun isFitSystem(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_profile_edit_interest
    }

    override fun onInitSystemBar() {
        setNavbarColor(R.color.color_bg_27272d, false)
    }


    override fun onInit() {
        super.onInit()
        initView()
        observerStates()
        // Called after observerStates so the first results land in the lists.
        mViewModel.getTags()

        // Posting defers expansion until the root view has processed its pending layout work.
        mRootView.post {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun initView() {
        // Removing a tag unchecks it and moves it to the other list, and any removal enables Save.
        mBinding.lvMyInterests.setOnItemClickListener {
            mBinding.lvMyInterests.deleteTag(it)
            it.checked = false
            mBinding.lvOtherInterests.insertTag(it)

            mBinding.btnSave.isEnabled = true
        }

        mBinding.lvOtherInterests.setOnItemClickListener {
            //限制最大为10个标签
            if (mBinding.lvMyInterests.getCheckedCount() < 10) {
                mBinding.lvOtherInterests.deleteTag(it)
                it.checked = true
                mBinding.lvMyInterests.insertTag(it)

                // Save stays enabled only while at least one tag is checked.
                mBinding.btnSave.isEnabled = mBinding.lvMyInterests.getCheckedCount() > 0
            }
        }

        mBinding.btnSave.onClick {
            updateTags()
        }
    }

    private fun observerStates() {
        mViewModel.loadingState.observe(this, StateObserver.create {
            if (it) {
                mBinding.progressBar.visibility = View.VISIBLE
            } else {
                mBinding.progressBar.visibility = View.GONE
            }
        })

        mViewModel.updateSuccessState.observe(this, StateObserver.create {
            // The state-loss variant lets the dialog close even if the success arrives after its
            // state was saved.
            dismissAllowingStateLoss()
        })

        mViewModel.myTagsState.observe(this, StateObserver.create{
            mBinding.lvMyInterests.setList(it)
        })

        mViewModel.otherTagsState.observe(this, StateObserver.create {
            mBinding.lvOtherInterests.setList(it)
        })
    }


    private fun updateTags() {
        // Sent as-is, and the view model stores this same string in the cached user info on
        // success.
        val newTags = mBinding.lvMyInterests.getTagsStr()
        mViewModel.updateTags(newTags)
    }

}
