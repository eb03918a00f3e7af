/*
 * Lists photos or videos loaded by the view model, lets the user pick them, and returns the chosen
 * file paths to the caller as the "images" extra of an OK result. Launch extras set the media
 * type, the pick limit and whether to crop; the view model loads the list, checks picked photos
 * and compresses files, answering through observed states. In multi-pick mode selectedList gathers
 * image paths until the confirm button compresses them. With a limit of 1, or for a video, one
 * pick ends the screen, going through the crop screen first when cropping is on.
 */
package com.belrozo.framework.component.imagepicker.grallery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.view.onClick
import com.belrozo.framework.R
import com.belrozo.framework.callback.listener.ViewClickListener
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.framework.component.imagepicker.ImagePicker
import com.belrozo.framework.component.imagepicker.grallery.model.PhotoModel
import com.belrozo.framework.component.imagepicker.preview.PhotoPreviewHelper
import com.belrozo.framework.component.imagepicker.utils.CropPhotoUtils
import com.belrozo.framework.databinding.ActivityGralleryBinding
import com.belrozo.framework.dialog.LoadingDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImageGalleryActivity : Hilt_ImageGalleryActivity<ImageGalleryViewModel, ActivityGralleryBinding>(),
    ViewClickListener<PhotoModel> {

    /**
     * Request code matched in onActivityResult to recognise the crop screen's result.
     */
    private val cropRequestCode = 1

    /**
     * Passed to ImagePicker.isVideo to choose which list the view model loads; defaults to 1 when
     * the extra is absent.
     */
    private var type = 1
    /**
     * Pick limit. A value of 1 puts this screen and the adapter in single-tap mode; any other
     * value turns on checkboxes and caps selectedList.
     */
    private var count = 1
    private var crop = false

    private val adapter by lazy { ImageGalleryAdapter() }
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Paths of picked items in pick order; after compressing or cropping it is replaced by the
     * output paths and sent back as the result.
     */
    private val selectedList = arrayListOf<String>()

    override fun getLayoutId() = R.layout.activity_grallery

    override fun initStatusBar() {
        setStatusBarColor(R.color.white, true, true, R.color.white, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initParams has to run before initView, because the adapter's limit is read from count.
        initParams()
        initView()
        initObserver()
        // Loading starts only after the observers are attached, so the loading, list and error
        // states reach the dialog, the adapter and the toast.
        mViewModel.loadImagelist(ImagePicker.isVideo(type))
    }

    private fun initParams() {
        type = intent.getIntExtra("type", 1)
        count = intent.getIntExtra("count", 1)
        crop = intent.getBooleanExtra("crop", false)
    }

    private fun initView() {
        mBinding.ivHeadBack.onClick {
            finish()
        }
        mBinding.tvGalleryOk.onClick {
            compressFiles()
        }
        mBinding.tvHeadCancel.onClick {
            finish()
        }

        adapter.setClickListener(this)
        adapter.enableSelect(true)
        adapter.setSelectCount(count)
        // With no item animator, the per-item refreshes after each pick redraw in place without a
        // change animation.
        mBinding.rvGalleryList.itemAnimator = null
        mBinding.rvGalleryList.adapter = adapter
    }

    private fun initObserver() {
        mViewModel.loadingState.observe(this, StateObserver.create<Boolean> {
            if (it) loadingDialog.show() else loadingDialog.dismiss()
        })
        mViewModel.imageListState.observe(this, StateObserver.create<List<PhotoModel>> {
            adapter.setPhotos(it)
        })
        mViewModel.errorState.observe(this, StateObserver.create<String> {
            ToastUtils.show(it)
        })
    }

    /**
     * Here type is the adapter's click kind, not the media type field it shadows.
     */
    override fun onViewClick(type: Int, view: View?, data: PhotoModel?) {
        if (data == null) return
        when (type) {
            ImageGalleryAdapter.CLICK_TYPE_SELECTED -> onPhotoSelected(true, data)
            ImageGalleryAdapter.CLICK_TYPE_PREVIEW -> {
                if (data.isVideo) {
                    previewVideo(Uri.parse(data.uri))
                } else {
                    previewImage(Uri.parse(data.uri))
                }
            }
            ImageGalleryAdapter.CLICK_TYPE_CANCEL -> onPhotoSelected(false, data)
        }
    }

    /**
     * 图片选中
     */
    private fun onPhotoSelected(selected: Boolean, data: PhotoModel) {
        if (selected) {
            // A pick goes through the view model's handleImage first, and only the model it emits
            // is applied; a cancel skips this and is applied at once.
            mViewModel.handleImage(count, crop, data).observe(this, StateObserver.create<PhotoModel> {
                handlePhotoSelected(true, it)
            })
        } else {
            handlePhotoSelected(false, data)
        }
    }

    private fun handlePhotoSelected(selected: Boolean, data: PhotoModel) {
        // Multi-pick path, for images only; videos and single-pick mode fall through to the else
        // branch.
        if (count != 1 && !data.isVideo) {
            if (selected) {
                // Guards the limit: with count 9 and 9 paths already held, the limit toast shows
                // instead of adding.
                if (count > selectedList.size) {
                    val isVailImage = mViewModel.isVailImage(data)
                    if (isVailImage) {
                        selectedList.add(data.path ?: "")
                        data.selected = true
                        mBinding.llGalleryCountLayout.visibility = View.VISIBLE
                        // Reaching the limit locks the adapter, so taps on unselected checkboxes
                        // only show a toast, while selected ones can still be cancelled.
                        if (count == selectedList.size) {
                            adapter.enableSelect(false)
                        }
                        adapter.notifyItemChanged(data)
                    } else {
                        ToastUtils.show(getString(com.belrozo.framework.R.string.image_too_long))
                    }
                } else {
                    ToastUtils.show(
                        String.format(
                            getString(com.belrozo.framework.R.string.photopicker_tip_most_photo),
                            count
                        )
                    )
                }
            } else {
                // Removing any path frees a slot, so the adapter lock is lifted every time.
                selectedList.remove(data.path ?: "")
                data.selected = false
                adapter.enableSelect(true)
                if (selectedList.size == 0) {
                    mBinding.llGalleryCountLayout.visibility = View.GONE
                }
                adapter.notifyItemChanged(data)
            }
            updateSelectCount()
        } else {
            // Cropping applies only with a limit of 1 and a known path; the result comes back in
            // onActivityResult.
            if (count == 1 && crop && data.path != null) {
                // 单选开启裁剪，启动裁剪
                CropPhotoUtils.startCrop(this@ImageGalleryActivity, data.path!!, cropRequestCode)
            } else {
                // Without cropping, the list is reset to just this path and the screen finishes
                // without compression.
                selectedList.clear()
                selectedList.add(data.path ?: "")
                returnSelectedImages()
            }
        }
    }

    /**
     * 更新图片选中数量
     */
    private fun updateSelectCount() {
        val style = SpannableStringBuilder()
        val text =
            String.format(getString(com.belrozo.framework.R.string.select_photo_number), selectedList.size)
        style.append(text)
        // The part of the text from its first "(" to the end takes the theme colour.
        setForegroundColorSpan(
            style,
            ContextCompat.getColor(this, com.belrozo.framework.R.color.color_theme),
            text.indexOf("("),
            style.length
        )
        mBinding.tvGalleryCount.text = style
        adapter.notifyDataSetChanged()
    }

    private fun setForegroundColorSpan(
        spannableString: SpannableStringBuilder,
        color: Int,
        start: Int,
        end: Int
    ) {
        spannableString.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * 预览视频
     */
    private fun previewVideo(uri: Uri?) {
        uri?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "video/*")
            // Lets the external viewer app read the content URI it is handed.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(intent)
        }
    }

    /**
     * 预览图片
     */
    private fun previewImage(uri: Uri?) {
        uri?.let {
            val photoUrlList = arrayListOf<Uri>()
            photoUrlList.add(uri)
            // The preview gets a one-item list and starts at index 0.
            PhotoPreviewHelper.preview(
                this, photoUrlList, 0
            )
        }
    }

    /**
     * 压缩文件
     */
    private fun compressFiles() {
        // Compressed paths replace the originals, in the list the view model emits, before the
        // result is returned.
        mViewModel.compressFiles(selectedList).observe(this, StateObserver.create<List<String>> {
            selectedList.clear()
            selectedList.addAll(it)
            returnSelectedImages()
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the crop request with data is handled; a cancelled crop leaves
        // the gallery open.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == cropRequestCode && data != null) {
                val cropResult = CropPhotoUtils.getCropResult(data)
                // The cropped file is compressed and then returned as the only entry.
                mViewModel.compressFile(cropResult).observe(this, StateObserver.create<String> {
                    selectedList.clear()
                    selectedList.add(it)
                    returnSelectedImages()
                })
            }
        }
    }


    private fun returnSelectedImages() {
        val intent = Intent()
        // Callers read the picked paths from the "images" extra.
        intent.putExtra("images", selectedList)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
