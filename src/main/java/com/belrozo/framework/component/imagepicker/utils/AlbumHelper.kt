/*
 * Launches the gallery screen for a fragment and turns its activity result into
 * ImagePicker.Callback calls. openAlbum passes type, count and the crop flag as intent extras. The
 * host must forward its activity result to onResult, which reads the images extra and hands it to
 * callbackResult.
 */
package com.belrozo.framework.component.imagepicker.utils

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.LogUtils
import com.belrozo.framework.component.imagepicker.ImagePicker
import com.belrozo.framework.component.imagepicker.grallery.ImageGalleryActivity

class AlbumHelper {

    private var callback:((List<String>)->Unit)? = null
    private var needCrop: Boolean = false

    companion object {
        const val ALBUM_REQUEST_CODE = 2
    }

    fun openAlbum(fragment: Fragment,
                  requestCode: Int = ALBUM_REQUEST_CODE,
                  type: Int,
                  count: Int,
                  needCrop: Boolean
    ) {
        this.callback = callback
        this.needCrop = needCrop
        val intent = Intent(fragment.requireContext(), ImageGalleryActivity::class.java)
        intent.putExtra("type", type)
        intent.putExtra("count", count)
        intent.putExtra("crop", needCrop)
        fragment.startActivityForResult(intent, requestCode)
    }


    /**
     * Success needs RESULT_OK, the constant ALBUM_REQUEST_CODE and a non-null intent. A custom
     * requestCode given to openAlbum does not match the constant, so it takes the cancel branch
     * like any other result and returns false.
     */
    fun onResult(fragment: Fragment,requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        return when {
            resultCode == Activity.RESULT_OK && ALBUM_REQUEST_CODE==requestCode && intent != null -> {
                val images =
                    intent.getStringArrayListExtra("images")
                callbackResult(fragment, images)
                true
            }
            else -> {
                callbackResult(fragment, null, true)
                false
            }
        }
    }



    /**
     * The parent fragment is tried first; if it exists but does not implement
     * ImagePicker.Callback, nothing is delivered and the activity is not tried. The activity is
     * used only when there is no parent. A null image list is reported as a one-element list
     * holding an empty string.
     */
    fun callbackResult(fragment: Fragment, images: ArrayList<String>?, cancel: Boolean = false) {
        LogUtils.d("plugin-", "callbackResult--${images?.get(0)}")
        val parentFragment = fragment.parentFragment

        if (parentFragment != null) {
            (parentFragment as? ImagePicker.Callback)?.let {
                LogUtils.d("plugin-", "callbackResult--是Fragment}")
                if (cancel) {
                    it.onCancel()
                } else {
                    it.onGallery(images ?: arrayListOf(""))
                }
            }
        } else {
            (fragment.activity as? ImagePicker.Callback)?.let {
                LogUtils.d("plugin-", "callbackResult--是Activity}")
                if (cancel) {
                    it.onCancel()
                } else {
                    it.onGallery(images ?: arrayListOf(""))
                }
            }
        }

    }

    fun onDestory(){
        callback = null
    }

}
