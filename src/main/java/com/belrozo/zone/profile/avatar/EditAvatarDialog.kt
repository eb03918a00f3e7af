/*
 * Shows a bottom sheet where the user picks one cropped image for their avatar and saves it
 * through EditAvatarViewModel. The stored avatar from AccountManager is drawn first; a pick
 * arrives through onCamera or onGallery, which store the path in localFile and redraw the preview.
 * Save hands that path to the view model, whose loading state toggles the progress bar and whose
 * success state dismisses the sheet. The save button is enabled only once localFile holds a path.
 */
package com.belrozo.zone.profile.avatar

import android.view.View
import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.framework.component.imagepicker.ImagePicker
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogProfileEditAvatarBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditAvatarDialog : Hilt_EditAvatarDialog<EditAvatarViewModel, DialogProfileEditAvatarBinding>(), ImagePicker.Callback {

    override fun getLayoutId(): Int = R.layout.dialog_profile_edit_avatar

    override fun isFitSystem(): Boolean = true

    override fun onInitSystemBar() {
        setNavbarColor(R.color.color_bg_27272d, false)
    }

    override fun onInit() {
        super.onInit()
        initView()
        observerState()

        // Posted so the expansion runs on a later pass of the main thread, after onInit has
        // finished setting up the view.
        mRootView.post { behavior.state = BottomSheetBehavior.STATE_EXPANDED }
    }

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
    
    private fun initView() {
        // localFile is still null at this point, so setAvatar draws the stored avatar but leaves
        // the save button disabled.
        setAvatar(AccountManager.getInstance().userInfo.avatar)

        mBinding.btnSave.onClick { updateAvatar() }
        mBinding.layoutAvatar.onClick {
            ImagePicker.with(this)
                    .setImageCount(1)
                    .setImageCrop(true)
                    .setImageType(1)
                    .pick()
        }
    }
    
    private fun updateAvatar() {
        // Guards the !! below, so nothing is sent until a picture has been chosen.
        if (localFile == null) {
            ToastUtils.show("Please choose a image")
            return
        }

        mViewModel.updateAvatar(localFile!!)
    }

    private var localFile: String? = null

    override fun onCamera(filePath: String) {
        localFile = filePath
        setAvatar(filePath)
    }

    override fun onGallery(filePaths: MutableList<String>) {
        // Only the first path is used, matching setImageCount(1) in the picker request.
        val file = filePaths[0]
        localFile = file
        setAvatar(file)
    }

    private fun setAvatar(img: String?) {
        ImageManager.setImage(mBinding!!.ivAvatar, img, R.drawable.default_avatar)
        // The picker callbacks set localFile before calling this, so the button reflects the new
        // pick.
        mBinding.btnSave.isEnabled = localFile != null
    }
}
