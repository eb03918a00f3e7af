/*
 * Launches a square uCrop crop screen for an image given as a file path or Uri, and reads the
 * cropped file back from the result Intent. The output is a timestamp-named JPEG in a "crop"
 * subfolder of StorageManager's image directory. Path overloads wrap the path in a file Uri and
 * delegate. The Activity variant reports under the caller's request code. The Fragment variant
 * always uses CameraHelper.CROP_REQUEST_CODE, so the fragment's result handler must match that
 * code before calling getCropResult.
 */
package com.belrozo.framework.component.imagepicker.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.Fragment
import com.belrozo.framework.component.manager.storage.StorageManager
import com.yalantis.ucrop.UCrop
import java.io.File

object CropPhotoUtils {
    private const val DIR = "crop"
    private const val TYPE = ".jpg"

    @JvmStatic
    fun startCrop(activity: Activity, path: String, requestCode: Int) {
        startCrop(activity, Uri.fromFile(File(path)), requestCode)
    }

    @JvmStatic
    fun startCrop(activity: Activity, sourceUri: Uri, requestCode: Int) {
        var dir = StorageManager.getImageDir(5)
        val cropDir = File(dir, DIR)
        // Creates the crop folder and any missing parents on first use, so uCrop has a folder to
        // write its output into.
        if (!cropDir.exists()) {
            cropDir.mkdirs()
        }
        dir = cropDir

        // The file is named from the current milliseconds, so each crop gets a new file, for
        // example 123.jpg at millisecond 123.
        val aimUri = Uri.fromFile(File(dir, "${System.currentTimeMillis()}$TYPE"))
        val options = UCrop.Options().apply {
            setHideBottomControls(true)
            setCircleDimmedLayer(false)
            setShowCropFrame(true)
            setShowCropGrid(false)
            setToolbarColor(Color.WHITE)
            setStatusBarColor(Color.WHITE)
            setToolbarWidgetColor(Color.BLACK)
            setToolbarTitle("")
            setCompressionQuality(100)
            setDimmedLayerColor(Color.argb(127, 255, 255, 255))
        }
        // Forces a 1:1 crop and caps the output at 1080x1080, so a 3000x3000 square selection is
        // scaled down to 1080x1080.
        UCrop.of(sourceUri, aimUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(1080, 1080)
            .withOptions(options)
            .start(activity, requestCode)
    }

    @JvmStatic
    fun startCrop(context: Context, fragment: Fragment, path: String) {
        startCrop(context, fragment, Uri.fromFile(File(path)))
    }

    @JvmStatic
    fun startCrop(context: Context, fragment: Fragment, sourceUri: Uri) {
        var dir = StorageManager.getImageDir(5)
        val cropDir = File(dir, DIR)
        if (!cropDir.exists()) {
            cropDir.mkdirs()
        }
        dir = cropDir

        val aimUri = Uri.fromFile(File(dir, "${System.currentTimeMillis()}$TYPE"))
        val options = UCrop.Options().apply {
            setHideBottomControls(true)
            setCircleDimmedLayer(false)
            setShowCropFrame(true)
            setShowCropGrid(false)
            setToolbarColor(Color.WHITE)
            // Unlike the Activity variant, the status bar here is gray instead of white.
            setStatusBarColor(Color.GRAY)
            setToolbarWidgetColor(Color.BLACK)
            setToolbarTitle("")
            setCompressionQuality(100)
            setDimmedLayerColor(Color.argb(127, 255, 255, 255))
        }
        UCrop.of(sourceUri, aimUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(1080, 1080)
            .withOptions(options)
            .start(context, fragment, CameraHelper.CROP_REQUEST_CODE)
    }

    @JvmStatic
    fun getCropResult(data: Intent): String {
        // Gives the cropped file's path, or an empty string when the Intent carries no output Uri,
        // so callers should check for empty.
        return getCropResultUri(data)?.path ?: ""
    }

    @JvmStatic
    fun getCropResultUri(data: Intent): Uri? {
        return UCrop.getOutput(data)
    }
}
