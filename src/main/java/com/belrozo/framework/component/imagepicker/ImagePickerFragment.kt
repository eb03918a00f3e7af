/*
 * A component with no visible UI of its own that runs one album or camera session. It reads its
 * options from the arguments in onCreate, opens the album or camera in onActivityCreated, and
 * forwards results from onActivityResult to AlbumHelper or CameraHelper. Both helpers are created
 * lazily and released in onDestroy.
 */
package com.belrozo.framework.component.imagepicker

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.belrozo.framework.component.imagepicker.utils.AlbumHelper
import com.belrozo.framework.component.imagepicker.utils.CameraHelper
import com.belrozo.framework.viewmodel.BaseViewModel
import com.galvavia.bobo.framework.fragment.ViewModelConpoment

public open class ImagePickerFragment : ViewModelConpoment<BaseViewModel>() {
    /**
     * These defaults apply only when there are no arguments; with arguments present, a missing key
     * is read back as 0 or false.
     */
    private var type = 1
    private var count = 1
    private var crop = false
    private var openType = ImagePicker.OPEN_ALBUM

    private val cameraHelper by lazy { CameraHelper() }
    private val albumHelper by lazy { AlbumHelper() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An absent KEY_OPEN_TYPE is read as 0 here, which later falls into the else branch.
        arguments?.let {
            type = it.getInt(ImagePicker.KEY_IMAGE_TYPE)
            count = it.getInt(ImagePicker.KEY_IMAGE_COUNT)
            crop = it.getBoolean(ImagePicker.KEY_IMAGE_CROP)
            openType = it.getInt(ImagePicker.KEY_OPEN_TYPE)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 状态恢复时不再重复打开
        if (savedInstanceState != null) {
            return
        }
        when (openType) {
            ImagePicker.OPEN_CAMERA -> openCamera()
            ImagePicker.OPEN_ALBUM -> openAlbum()
            else -> {
                LogUtils.d("plugin-", "onActivityCreated媒体文件,类型出错")
                // An unknown open type reports an empty result with a true flag through
                // albumHelper, and then the component finishes.
                albumHelper.callbackResult(this, null, true)
                finish()
            }
        }
    }

    private fun openAlbum() {
        // OPEN_ALBUM doubles as the request code, which matches the first check in
        // onActivityResult.
        albumHelper.openAlbum(this, ImagePicker.OPEN_ALBUM, type, count, crop)
    }

    private fun openCamera() {
        cameraHelper.takePhotoWithCheckPermission(this, crop)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.d("plugin-", "onActivityCreated媒体文件")
        when {
            // The album result is delivered, and then the component finishes right away.
            requestCode == ImagePicker.OPEN_ALBUM -> {
                //  照片
                albumHelper.onResult(this, requestCode, resultCode, data)
                finish()
            }
            // Unlike the album branch, this one does not call finish(); both the capture result
            // and a later crop result, under CameraHelper.CROP_REQUEST_CODE, arrive here.
            requestCode == ImagePicker.OPEN_CAMERA || requestCode == CameraHelper.CROP_REQUEST_CODE -> {
                //  拍照或者裁剪回调
                cameraHelper.onResult(this, requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the helpers are lazy, touching them here creates any helper that was never used
        // before it is released.
        cameraHelper.onDestory()
        albumHelper.onDestory()
    }
}
