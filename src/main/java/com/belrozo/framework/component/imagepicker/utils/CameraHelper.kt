/*
 * Runs the camera capture flow for an ImagePickerFragment: permission check, capture into a
 * prepared output location, optional crop, compression and delivery through ImagePicker.Callback.
 * takePhoto writes the crop flag and the output Uri or file path into the fragment's arguments,
 * and onResult reads them back from there instead of relying on this object's fields. Capture and
 * crop results are handled in RxJava chains, and the latest chain's subscription is kept for
 * onDestory. Every outcome ends in callbackResult, which also finishes the fragment.
 */
package com.belrozo.framework.component.imagepicker.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.fragment.app.Fragment

import com.belrozo.base.context.GlobalContext
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.rxpermission.RxPermissions
import com.belrozo.base.utils.FileUtils
import com.belrozo.base.utils.SecretUtils
import com.belrozo.framework.R
import com.belrozo.framework.component.imagepicker.ImagePicker
import com.belrozo.framework.component.imagepicker.ImagePickerDialog
import com.belrozo.framework.component.imagepicker.ImagePickerFragment
import com.belrozo.framework.component.manager.storage.StorageManager
import com.belrozo.library.turbo.TurboCompressor

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.io.File

class CameraHelper {
    /**
     * Holds only the most recent chain's subscription, which onDestory disposes.
     */
    private var disposable:Disposable? = null

    /**
     * Working state for the current capture; handleResult fills it and a completed chain clears
     * it.
     */
    private var file:File? = null
    private var fileUri: Uri? = null

    private var needCrop: Boolean = false

    companion object {
        const val CAMERA_REQUEST_CODE = 1
        const val CROP_REQUEST_CODE = 777
        const val ARGUMENT_KEY_URL = "url"
        const val ARGUMENT_KEY_FILE_PATH = "file_path"
        const val ARGUMENT_KEY_NEED_CROP = "crop"
    }

    @SuppressLint("CheckResult")
    fun takePhotoWithCheckPermission(fragment: Fragment, needCrop: Boolean = false) {
        fragment.arguments?.apply {
            putBoolean(ARGUMENT_KEY_NEED_CROP, needCrop)
        }
        RxPermissions(fragment)
            .request(Manifest.permission.CAMERA)
            .subscribe { granted ->
                if (granted) {
                    takePhoto(fragment, needCrop)
                } else {
                    // On denial the camera is not opened; the dialog helper gets the activity and
                    // the camera label instead.
                    ImagePickerDialog.needPermissionBySelf(
                        fragment.activity,
                        fragment.getString(R.string.camera).toString()
                    )
                }
            }
    }

    fun takePhoto(fragment: Fragment, needCrop: Boolean = false) {
        this.needCrop = needCrop
        fragment.arguments?.putBoolean(ARGUMENT_KEY_NEED_CROP, needCrop)
        val context = fragment.context
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        //判断7.0android系统
        if (Build.VERSION.SDK_INT >= 24) {//如果在Android7.0以上,通过MediaStore插入获取Uri
            // The inserted MediaStore entry stays empty until the camera writes into it; onResult
            // deletes it again if the capture is cancelled.
            val contentValues = ContentValues(1)
            fileUri = context!!.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            fragment.arguments?.run {
                putParcelable(ARGUMENT_KEY_URL, fileUri)
            }

        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            // Only this branch stores a file path and leaves the Uri key unset, which is how
            // handleResult tells the two paths apart.
            file = File(StorageManager.getImageDir(5), getFileName())
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
            fragment.arguments?.run {
                putString(ARGUMENT_KEY_FILE_PATH, file!!.absolutePath)
            }

        }
        fragment.startActivityForResult(intent, CAMERA_REQUEST_CODE)

    }


    fun onResult(fragment: Fragment, requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        // Taken from the arguments here, so this value also governs the later map and onNext steps
        // of handleResult.
        needCrop = fragment.arguments?.getBoolean(ARGUMENT_KEY_NEED_CROP, false) ?: false

        // Camera success goes to handleResult, and crop success with data goes to
        // handleCropResult. Everything else, including results for unrelated request codes, is
        // reported as a cancel and returns false.
        return when {
            resultCode == Activity.RESULT_OK && CAMERA_REQUEST_CODE == requestCode -> {
                handleResult(fragment)
                true
            }
            resultCode == Activity.RESULT_OK && CROP_REQUEST_CODE == requestCode && intent != null -> {

                handleCropResult(fragment, intent)
                true
            }
            else -> {
                // After a cancelled capture, the MediaStore entry made in takePhoto is deleted;
                // the pre-24 path stores no Uri, so nothing is deleted there.
                if (CAMERA_REQUEST_CODE == requestCode) {
                    fragment.arguments?.getParcelable<Uri>(ARGUMENT_KEY_URL)?.let {
                        GlobalContext.getContext().contentResolver.delete(it, null, null)
                    }
                }
                callbackResult(fragment, "",true)
                false
            }
        }
    }

    fun onDestory(){
        disposable?.run {
            dispose()
        }
    }

    private fun handleCropResult(fragment: Fragment, intent: Intent) {
        // Observable.just takes a ready value, so getCropResult runs while the chain is built,
        // before the RxScheduler transformer applies.
        Observable.just(
            CropPhotoUtils.getCropResult(intent)
        )
            .map { path ->
                compressImage(path)
            }
            .compose(RxScheduler.observable())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(filePath: String) {
                    callbackResult(fragment, filePath)
                }

                override fun onError(e: Throwable) {
                    callbackResult(fragment, "")
                    e.printStackTrace()
                }

                override fun onComplete() {
                    fileUri = null
                    file = null
                }
            })
    }

    /**
     * 压缩
     */
    private fun compressImage(path: String): String {
        var targetPath = path
        var des = StorageManager.getImageDir(5).absolutePath

        // The output name is the MD5 of the source path plus .jpg, so one source path always maps
        // to one file, and a repeat call returns the existing file without compressing again.
        val targetFileName = SecretUtils.md5(path) + ".jpg"
        val targetFile = File(des, targetFileName)

        if (targetFile.exists()) {
            return targetFile.absolutePath
        }else{
            // If compressBitmap returns false, the original path is returned unchanged.
            if (TurboCompressor.compressBitmap(
                    path,
                    targetFile.absolutePath, 100)){
                targetPath = targetFile.absolutePath
            }
        }
        return targetPath
    }

    private fun handleResult(fragment: Fragment) {
        Observable.create<String> { emiter ->
            val arguments = fragment.arguments
            // A stored Uri means the API 24 path; FileUtils turns it into a File in the image
            // directory under a new timestamp name.
            fileUri = arguments?.getParcelable(ARGUMENT_KEY_URL)
            if (fileUri != null) {
                file = FileUtils.getFileFromUri(
                    GlobalContext.getContext(), fileUri!!, StorageManager.getImageDir(
                        5
                    ), getFileName()
                )
            }

            // Falls back to the pre-24 file path. If neither key was stored, file!! throws inside
            // create, the chain reaches onError and an empty path is reported.
            if (file == null) {
                val filePath = arguments?.getString(ARGUMENT_KEY_FILE_PATH)
                file = if (filePath != null) {
                    File(filePath)
                } else {
                    null
                }
            }

            emiter.onNext(file!!.absolutePath)
            emiter.onComplete()
        }
            .map { path ->
                if (!needCrop) {
                    // Without cropping, the capture is compressed here; with cropping, the raw
                    // path passes on, and handleCropResult compresses the crop output later.
                    compressImage(path)
                } else {
                    path
                }

            }
            .compose(RxScheduler.observable())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(filePath: String) {
                    // Cropping hands off to CropPhotoUtils and delivers nothing here; the final
                    // path comes from a later onResult call.
                    if (needCrop) {
                        CropPhotoUtils.startCrop(
                            fragment.requireContext(),
                            fragment,
                            filePath
                        )
                    } else {
                        callbackResult(fragment, filePath)
                    }
                }

                override fun onError(e: Throwable) {
                    callbackResult(fragment, "")
                    e.printStackTrace()
                }

                // Clears the per-capture state so that a later capture does not reuse a stale Uri
                // or file.
                override fun onComplete() {
                    fileUri = null
                    file = null

                }
            })
    }

    /**
     * Names files by the current time in milliseconds.
     */
    private fun getFileName(): String {
        return "${System.currentTimeMillis()}.jpg"
    }

    /**
     * Uses the same routing as AlbumHelper: the parent fragment first, and the activity only when
     * there is no parent. The last cast requires the fragment to be an ImagePickerFragment, or it
     * throws ClassCastException. The fragment is finished after success, error and cancel alike.
     */
    private fun callbackResult(fragment: Fragment, image: String, cancel: Boolean = false) {

        val parentFragment = fragment.parentFragment
        if (parentFragment != null) {
            (parentFragment as? ImagePicker.Callback)?.let {
                if (cancel) {
                    it.onCancel()
                } else {
                    it.onCamera(image)
                }
            }
        } else {
            (fragment.activity as? ImagePicker.Callback)?.let {
                if (cancel) {
                    it.onCancel()
                } else {
                    it.onCamera(image)
                }
            }
        }
        (fragment as ImagePickerFragment).finish()
    }
}
