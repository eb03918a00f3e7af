/*
 * Reads the EXIF orientation of an image file and returns the decoded bitmap turned upright.
 */
package com.belrozo.framework.component.imagepicker.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import androidx.exifinterface.media.ExifInterface

import java.io.IOException

object BitmapUtils {

    /**
     * Maps EXIF orientation 3, 6 and 8 to 180, 90 and 270 degrees; a missing tag, any other value
     * or a file that cannot be read gives 0.
     */
    fun readPictureDegree(filePath: String): Int {
        return try {
            ExifInterface(filePath)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }?.run {
            val orientation = getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            when (orientation) {
                3 -> 180
                6 -> 90
                8 -> 270
                else -> 0
            }
        } ?: 0
    }



    /**
     * The full file is decoded at its own size before any rotation.
     */
    fun rotateOrientation(filePath: String): Bitmap {
        val bitmap = BitmapFactory.decodeFile(filePath)
        val degree = readPictureDegree(filePath)
        return if (degree != 0) {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            val rotateBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // createBitmap can hand back the source itself, so the original is recycled only when
            // a new bitmap was made; the caller owns the returned bitmap.
            if (rotateBitmap != bitmap) bitmap.recycle()
            rotateBitmap
        } else {
            bitmap
        }

    }
}
