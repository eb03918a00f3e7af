/*
 * Collects picker options for images and videos into a Bundle and shows ImagePickerDialog with
 * them. A caller gets an instance from with(), chains the setters, then calls pick(). The dialog
 * asks the user to choose camera or album, adds the open type to the same options, and starts
 * ImagePickerFragment to run that flow. selectOnlyAlbum skips the dialog and starts the fragment
 * in album mode straight away. The media type is a bit mask: image is 1, video is 2 and both is 3.
 */
package com.belrozo.framework.component.imagepicker

import android.os.Bundle
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * The constructor is private, so instances come only from with(), which first checks that the host
 * implements Callback; the bundle is the only state and is filled by the setters.
 */
class ImagePicker private constructor(val fragmentManager: FragmentManager) {
    private val bundle = Bundle()

    companion object {
        const val KEY_IMAGE_COUNT = "count"
        const val KEY_IMAGE_CROP = "crop"
        const val KEY_IMAGE_TYPE = "type"
        const val KEY_IAMGE_LIST = "images"
        internal const val KEY_OPEN_TYPE = "open_type"
        internal const val KEY_RESULT_MEDIA_TYPE = "resultType"

        const val OPEN_CAMERA = 1
        const val OPEN_ALBUM = 2

        const val TYPE_IMAGE = 1
        const val TYPE_VIDEO = 2
        // 1 or 2 gives 3, so both isImage and isVideo return true for this value.
        const val TYPE_IMAGE_AND_VIDEO = TYPE_IMAGE or TYPE_VIDEO

        @JvmStatic
        fun with(activity: FragmentActivity): ImagePicker {
            if (activity is Callback) {
                return ImagePicker(activity.supportFragmentManager)
            } else {
                throw IllegalArgumentException("Your activity must implement Callback")
            }
        }

        @JvmStatic
        fun with(fragment: Fragment): ImagePicker {
            if (fragment is Callback) {
                // The child fragment manager is used so that the dialog and the picker fragment
                // are attached under this fragment rather than its activity.
                return ImagePicker(fragment.childFragmentManager)
            } else {
                throw IllegalArgumentException("Your activity must implement Callback")
            }
        }

        /**
         * 直接打开相册
         */
        @JvmStatic
        fun selectOnlyAlbum(
            fragmentManager: FragmentManager,
            type: Int,
            count: Int,
            crop: Boolean
        ) {
            // The arguments are built here directly and checkParams is never called, so crop does
            // not force a single image on this path.
            ImagePickerFragment().apply {
                arguments = run {
                    val bundle = Bundle()
                    bundle.putInt(KEY_OPEN_TYPE, OPEN_ALBUM)
                    bundle.putInt(KEY_IMAGE_COUNT, count)
                    bundle.putBoolean(KEY_IMAGE_CROP, crop)
                    bundle.putInt(KEY_IMAGE_TYPE, type)
                    bundle
                }
            }.start(fragmentManager)
        }

        fun isImage(type: Int): Boolean {
            // This is a bitwise mask test: for type 3, 3 and 1 gives 1, which is true; for type 2,
            // 2 and 1 gives 0, which is false.
            return type and TYPE_IMAGE == TYPE_IMAGE
        }

        fun isVideo(type: Int): Boolean {
            return type and TYPE_VIDEO == TYPE_VIDEO
        }
    }

    fun setImageType(@IntRange(from = 1, to = 3) type: Int) = apply {
        bundle.putInt(KEY_IMAGE_TYPE, type)
    }

    fun setImageCount(@IntRange(from = 1) count: Int) = apply {
        bundle.putInt(KEY_IMAGE_COUNT, count)
    }

    fun setImageCrop(crop: Boolean) = apply {
        bundle.putBoolean(KEY_IMAGE_CROP, crop)
    }

    fun pick() {
        try {
            // This must run before show() because the dialog takes the bundle as it stands.
            checkParams()
            ImagePickerDialog.show(fragmentManager, bundle)
        } catch (e: Exception) {
            // Any exception is only printed, and the caller receives no failure signal.
            e.printStackTrace()
        }
    }

    private fun checkParams() {
        // Because this runs at pick time, crop overrides any earlier setImageType or setImageCount
        // call no matter the call order, leaving type 1 (TYPE_IMAGE) and count 1.
        if (bundle.getBoolean(KEY_IMAGE_CROP, false)) {
            //  单张
            bundle.putInt(KEY_IMAGE_TYPE, 1)
            bundle.putInt(KEY_IMAGE_COUNT, 1)
        }
    }

    /**
     * onCancel has an empty default body, so a host only has to implement the camera and gallery
     * callbacks.
     */
    interface Callback {
        fun onCancel() {}
        fun onCamera(filePath: String)
        fun onGallery(filePaths: MutableList<String>)
    }
}
