package com.belrozo.data.model.im

import android.graphics.BitmapFactory
import java.io.Serializable

class IMImage : Serializable {
    var localImg: String? = null
    var originImg: String? = null
    var originWidth: Int = 0
    var originHeight: Int = 0

    companion object {
        /**
         * A local image to send: its size is read from the file; originImg is set after upload.
         */
        fun createImageModel(path: String): IMImage {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            return IMImage().apply {
                localImg = path
                originWidth = options.outWidth
                originHeight = options.outHeight
            }
        }
    }
}
