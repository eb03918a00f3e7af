/*
 * A bottom sheet that collects a selected label, required text and at most one picked image or
 * video, then sends them through FeedbackViewModel as either feedback or a report. The companion
 * builders store the mode, target uid, optional post id and origin in the arguments. In onInit,
 * initParams reads these before initView picks the label set and title for the mode. The
 * ImagePicker callbacks save the chosen path in localFile, which drives the thumbnail, the preview
 * and the file list sent on submit. The view model's success, error and loading states close the
 * sheet, show a toast or toggle a loading dialog.
 */
package com.belrozo.zone.profile.feedback

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.utils.VideoUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.model.request.FeedbackRequestModel
import com.belrozo.data.model.request.ReportRequestModel
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.framework.component.imagepicker.ImagePicker
import com.belrozo.framework.component.imagepicker.preview.PhotoPreviewHelper
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.framework.dialog.LoadingDialog
import com.belrozo.zone.R
import com.belrozo.zone.databinding.DialogProfileFeedbackBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class FeedbackDialog : Hilt_FeedbackDialog<FeedbackViewModel, DialogProfileFeedbackBinding>(),
    ImagePicker.Callback {
    /**
     * The mode from the arguments, TYPE_FEEDBACK or TYPE_REPORT. A missing key reads as 0, which
     * is feedback.
     */
    private var type: Int = 0
    /**
     * Path of the single picked item; it stays null until a picker callback fires.
     */
    private var localFile: String? = null

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireActivity()) }

    /**
     * The user being reported; it is 0 when the arguments have no KEY_UID, as with feedbackShow.
     */
    private var uid: Int = 0

    private var mActionLocation: Int = 0// 动作执行位置
    /**
     * When this is non-empty, a report is sent with source 1 instead of 0.
     */
    var mPostId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_profile_feedback
    }

    override fun onInitSystemBar() {
        setNavbarColor(R.color.color_bg_27272d, false)

        // Pans the window when the keyboard opens, so the text field stays visible above it.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun isFitSystem(): Boolean {
        return true
    }

    override fun onInit() {
        super.onInit()
        initParams()
        initView()
        observerState()

        // Posted to the root view's queue so the expand request runs after onInit has finished.
        mRootView.post {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun initParams() {
        arguments?.run {
            type = getInt(KEY_TYPE)
            uid = getInt(KEY_UID)
            mPostId = getString(KEY_POST_ID)
            mActionLocation = getInt(KEY_REPORT_FROM, 0)
        }
    }

    private fun initView() {
        if (type == TYPE_FEEDBACK) {
            mBinding.lvLabels.setLabels(LabelFactory.getFeedbackLabels())
            mBinding.tvPageTitle.text = getString(R.string.feedback)
        } else {
            mBinding.lvLabels.setLabels(LabelFactory.getReportLabels())
            mBinding.tvPageTitle.text = getString(R.string.report)
        }

        mBinding.btnChooseImage.onClick {
            // Asks for one item, because localFile holds only a single path.
            ImagePicker.with(this)
                .setImageCount(1)
                .setImageType(1)
                .pick()
        }
        mBinding.btnSave.onClick {
            submit()
        }
        mBinding.ivImage.onClick {
            preview()
        }
    }

    private fun observerState() {
        // A false success value is ignored; only true shows the toast and closes the sheet.
        mViewModel.successState.observe(this, StateObserver.create { success ->
            if (success) {
                ToastUtils.show(getString(R.string.feedbak_success_tips))
                dismiss()
            }
        })
        mViewModel.errorState.observe(this, StateObserver.create { error ->
            ToastUtils.show(error.toString())
        })
        mViewModel.loadingState.observe(this, StateObserver.create { loading ->
            if (loading) {
                loadingDialog.show()
            } else {
                loadingDialog.dismiss()
            }
        })
    }

    private fun preview() {
        // Does nothing before a file is picked. A video opens in the video previewer; anything
        // else opens as a one-photo gallery at index 0.
        localFile?.run {
            val file = File(this)
            val uri = Uri.fromFile(file)
            if (VideoUtils.isVideo(this)) {
                VideoUtils.previewVideo(requireContext(), uri)
            } else {
                val paths = arrayListOf<Uri>()
                paths.add(uri)
                PhotoPreviewHelper.preview(requireContext(), paths, 0)
            }
        }
    }

    private fun submit() {
        val label = mBinding.lvLabels.selectedLabel
        // This local type is the selected label's id, or 0 when no label is selected. It shadows
        // the mode field, which is read below as this.type.
        val type = label?.id ?: 0
        val desc = mBinding.editContent.text.toString()

        // TextUtils.isEmpty checks only for empty text, so input made only of spaces still passes.
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.show("Please input content~")
            return
        }

        val files = arrayListOf<String>()
        // The list holds zero or one path, depending on whether anything was picked.
        localFile?.run { files.add(this) }

        if (this.type == TYPE_REPORT) {
            val model = ReportRequestModel()
            model.toUid = uid
            model.type = type
            model.text = desc
            model.refId = mPostId
            // For example, reportUser without a postId gives source 0, while repostPost with "123"
            // gives source 1.
            model.source = if (TextUtils.isEmpty(mPostId)) 0 else 1
            model.location = mActionLocation
            mViewModel.report(model, files)
        } else {
            val model = FeedbackRequestModel()
            model.type = type
            model.text = desc

            mViewModel.feedback(model, files)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the loading dialog when the view goes away, so it is not left showing.
        loadingDialog.dismiss()
    }

    override fun onCamera(filePath: String) {
        localFile = filePath
        setImage()
    }

    override fun onGallery(filePaths: MutableList<String>) {
        // Takes the first path; the picker was limited to one item, and an empty list here would
        // throw IndexOutOfBoundsException.
        localFile = filePaths[0]
        setImage()
    }

    private fun setImage() {
        mBinding.ivImage.visibility = View.VISIBLE
        mBinding.btnChooseImage.visibility = View.GONE
        // Shows the thumbnail in place of the choose button; 0 is passed as the placeholder
        // resource.
        ImageManager.setImage(mBinding.ivImage, localFile, 0)
    }

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_UID = "uid"
        const val KEY_POST_ID = "postId"
        const val KEY_REPORT_FROM = "from"

        const val TYPE_FEEDBACK = 0
        const val TYPE_REPORT = 1

        fun feedbackShow(fragmentManager: FragmentManager) {
            val dialog = FeedbackDialog()
            val bundle = Bundle()
            bundle.putInt(KEY_TYPE, TYPE_FEEDBACK)
            dialog.arguments = bundle

            dialog.show(fragmentManager, "FeedbackDialog")
        }

        /**
         * Opens the sheet in report mode for uid. When postId is null it is stored as null, which
         * gives source 0 on submit.
         */
        fun reportUser(fragmentManager: FragmentManager, uid: Int, postId: String? = null, actionFrom: Int = 0) {
            val dialog = FeedbackDialog()
            val bundle = Bundle()
            bundle.putInt(KEY_UID, uid)
            bundle.putInt(KEY_TYPE, TYPE_REPORT)
            bundle.putString(KEY_POST_ID, postId)
            bundle.putInt(KEY_REPORT_FROM, actionFrom)
            dialog.arguments = bundle

            dialog.show(fragmentManager, "FeedbackDialog")
        }

        /**
         * Passes the non-null postId through to reportUser, so the report gets source 1 unless
         * postId is empty.
         */
        fun repostPost(fragmentManager: FragmentManager, uid: Int, postId: String, actionFrom: Int = 0) {
            reportUser(fragmentManager, uid, postId, actionFrom)
        }
    }
}
