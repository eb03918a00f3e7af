/*
 * A choice dialog with album, camera and cancel buttons for the image picker. Each choice first
 * requests runtime permissions through RxPermissions. When the permission is granted,
 * startComponent records the chosen open type in the dialog's arguments, starts
 * ImagePickerFragment with those arguments on the parent fragment manager, and dismisses the
 * dialog. When it is denied, needPermissionBySelf shows an alert whose positive button hands off
 * to CommonUtils.applyPermissionMainCommon.
 */
package com.belrozo.framework.component.imagepicker

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.belrozo.base.rom.CommonUtils
import com.belrozo.base.rxpermission.RxPermissions
import com.belrozo.base.view.onClick
import com.belrozo.framework.R
import com.belrozo.framework.databinding.DialogImagePickerBinding
import com.belrozo.framework.dialog.ViewModelDialog
import com.belrozo.framework.viewmodel.BaseViewModel

internal class ImagePickerDialog : ViewModelDialog<BaseViewModel, DialogImagePickerBinding>() {
    companion object {
        /**
         * The options Bundle becomes the dialog's arguments, and startComponent later reads it
         * back and writes the open type into it.
         */
        fun show(fragmentManager: FragmentManager, params: Bundle) {
            val dialog = ImagePickerDialog()
            dialog.arguments = params
            dialog.show(fragmentManager, "ImagePickerDialog")
        }

        @JvmStatic
        fun needPermissionBySelf(context: Activity?, permissionName: String) {
            // A null activity ends the call quietly, and no alert is shown.
            if (context == null) {
                return
            }
            AlertDialog.Builder(context)
                .setTitle(R.string.request_permission)
                .setMessage(
                    String.format(
                        context.getString(R.string.open_xxx_permission_to_get_function),
                        permissionName
                    )
                )
                .setNegativeButton(android.R.string.cancel) { dialog, which ->
                    dialog.dismiss()
                }
                .setPositiveButton(context.getString(R.string.settings)) { _, _ ->
                    CommonUtils.applyPermissionMainCommon(context)
                }
                .show()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_image_picker

    override fun onInitSystemBar() {
        setNavbarColor(R.color.white, true)
    }

    override fun onInit() {
        mBinding.btnAlbum.onClick {
            onAlbumClick()
        }
        mBinding.btnCamera.onClick {
            onCameraClick()
        }
        // Cancel only dismisses the dialog, and no picker fragment is started.
        mBinding.btnCancle.onClick {
            dismissAllowingStateLoss()
        }
    }

    private fun onCameraClick() {
        RxPermissions(requireActivity())
            .request(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                // The subscriber receives a single Boolean for the requested permissions; only
                // true goes on to the camera flow.
                if (it) {
                    startComponent(ImagePicker.OPEN_CAMERA)
                } else {
                    needPermissionBySelf(
                        requireActivity(),
                        getString(R.string.camera) + "、" + getString(R.string.storage)
                    )
                }
            }
    }

    private fun onAlbumClick() {
        RxPermissions(requireActivity())
            .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe {
                if (it) {
                    startComponent(ImagePicker.OPEN_ALBUM)
                } else {
                    needPermissionBySelf(requireActivity(), getString(R.string.storage))
                }
            }
    }

    private fun startComponent(openType: Int) {
        // requireArguments throws if the arguments are missing, but show() always sets them; the
        // stored open type is how the fragment decides which flow to run.
        requireArguments().putInt(ImagePicker.KEY_OPEN_TYPE, openType)
        // The qualified this@ImagePickerDialog is needed because inside apply a bare arguments
        // would refer to the new fragment's own arguments.
        ImagePickerFragment()
            .apply { arguments = this@ImagePickerDialog.arguments }
            .start(getParentFragmentManager())
        // The dismiss allows state loss so that it does not throw if the host's state has already
        // been saved.
        dismissAllowingStateLoss()
    }
}
