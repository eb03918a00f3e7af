/*
 * Full-screen pager that shows image URIs passed in the launching intent, starting at a given
 * index, with a download button for web images. onCreate reads the extras, closes at once if there
 * are no URIs, and only then wires the adapter, page listener and button. The pager's current item
 * drives both the position label and whether the button shows. Downloading asks for storage write
 * permission, fetches the file into an image folder, then decodes and saves it to the album off
 * the main thread, reporting the saved path or an error by toast.
 */
package com.belrozo.framework.component.imagepicker.preview

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ImageUtils
import com.belrozo.base.http.download.DownloadClient
import com.belrozo.base.http.download.DownloadListener
import com.belrozo.base.http.download.DownloadTask
import com.belrozo.base.rxpermission.RxPermissions
import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.view.onClick
import com.belrozo.framework.R
import com.belrozo.framework.activity.ViewModelActivity
import com.belrozo.framework.component.imagepicker.preview.adapter.PhotoPreviewAdapter
import com.belrozo.framework.component.manager.storage.StorageManager
import com.belrozo.framework.databinding.ActivityPhotoPreviewBinding
import com.belrozo.framework.viewmodel.BaseViewModel
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File

class PhotoPreviewActivity : ViewModelActivity<BaseViewModel, ActivityPhotoPreviewBinding>() {
    /**
     * Filled only by initParams; an empty list ends the activity before any view is wired.
     */
    private var mImageUris = ArrayList<Uri>()
    /**
     * Read from the extras with a default of 0.
     */
    private var mPreviewIndex: Int = 0

    private val mAdapter: PhotoPreviewAdapter by lazy {
        PhotoPreviewAdapter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_photo_preview
    }

    override fun initStatusBar() {
        setStatusBarColor(R.color.transparent, false, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams()
        // This must run before initView, because showDownloadIcon indexes the list by the pager's
        // current item and would throw on an empty list.
        if (mImageUris.size == 0) {
            finish()
            return
        }
        initView()
    }

    private fun initParams() {
        intent.getParcelableArrayListExtra<Uri>(KEY_PREVIEW_URI)?.let {
            for (uri in it) {
                mImageUris.add(uri)
            }
        }
        mPreviewIndex = intent.getIntExtra(KEY_PREVIEW_INDEX, 0)
        // For example, index 2 with 5 URIs shows "3 / 5"; onPageSelected keeps the label current
        // after swipes.
        mBinding.tvPosition.text = "${mPreviewIndex + 1} / ${mImageUris.size}"
    }

    private var downloadTask: DownloadTask? = null


    private fun initView() {
        mAdapter.setData(mImageUris)
        // A tap on a photo closes the preview.
        mAdapter.setOnTapClickListener(object : PhotoPreviewAdapter.OnPhotoTap {
            override fun photoTap() {
                finish()
            }
        })


        mBinding.vpPickerPreview.adapter = mAdapter
        mBinding.vpPickerPreview.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                showDownloadIcon()
                mBinding.tvPosition.text = "${position + 1} / ${mImageUris.size}"
            }
        })
        mBinding.vpPickerPreview.currentItem = mPreviewIndex

        // Sets the button for the starting page, since it may be shown without a page change.
        showDownloadIcon()
        mBinding.tvPickerDownload.onClick {
            downloadImage()
        }
    }

    // The download button is only shown for remote images
    private fun showDownloadIcon() {
        // Uses the pager's current item so the check matches the page on screen.
        val uri = mImageUris[mBinding.vpPickerPreview.currentItem]
        val scheme = uri.scheme
        // Any other scheme, such as content or file, or no scheme, hides the button.
        if (scheme != "http" && scheme != "https") {
            mBinding.tvPickerDownload.visibility = View.GONE
        } else {
            mBinding.tvPickerDownload.visibility = View.VISIBLE
        }
    }

    private fun downloadImage() {
        // The download starts only when the permission is granted; a denial does nothing and shows
        // no message.
        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe { aBoolean ->
                if (aBoolean) {
                    onDownloadImage()
                }
            }
    }

    private fun onDownloadImage() {
        // Blocks repeated taps until the success or error callback enables the button again.
        mBinding.tvPickerDownload.isClickable = false
        val uri = mImageUris[mBinding.vpPickerPreview.currentItem]
        if (downloadTask != null) {
            downloadTask!!.cancle()
        }
        // Files are fetched into a "download" subfolder of the folder from
        // StorageManager.getImageDir.
        val dir = File(StorageManager.getImageDir(5), "download")
        DownloadClient.instance
            .download(uri.toString(), dir.absolutePath, object : DownloadListener {
                override fun onSuccess(file: File) {
                    mBinding.tvPickerDownload.isClickable = true
                    // The file is saved to the album only after the download has finished.
                    saveImage2Album(file)
                }

                override fun onError(error: Exception) {
                    mBinding.tvPickerDownload.isClickable = true
                    ToastUtils.show("error: ${error.message}")
                }

                override fun onProgress(progress: Long, max: Long) {

                }
            })
    }

    private fun saveImage2Album(file: File) {
        // Decoding and saving run on the io scheduler and results come back on the main thread; if
        // save2Album returns null, the !! throws, and the exception reaches onError as an error
        // toast.
        Observable.just(file.absolutePath)
            .map {
                ImageUtils.save2Album(
                    BitmapFactory.decodeFile(file.absolutePath),
                    Bitmap.CompressFormat.JPEG,
                    true
                )!!
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<File> {
                override fun onNext(t: File) {
                    // Shows the path of the image saved in the album.
                    ToastUtils.show(t.absolutePath)
                }

                override fun onError(e: Throwable) {
                    ToastUtils.show("error: ${e.message}")
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }
            })
    }

    companion object {
        /**
         * Intent extra keys that PhotoPreviewHelper also uses to fill the launching intent.
         */
        const val KEY_PREVIEW_URI = "preview_uri"
        const val KEY_PREVIEW_INDEX = "preview_index"
    }
}
