/*
 * Shrinks a photo file into a JPEG that fits a size limit in KB where the quality steps allow.
 * compressBitmap decodes the file through getBitmapFromFile, which samples the image down with
 * getRatioSize and turns it upright with readPictureDegree's EXIF angle. It then lowers JPEG
 * quality in steps of 10 until an in-memory encode fits. The file is written at that quality by
 * nativeCompress, or by Bitmap.compress when the native call returns false.
 */
package com.belrozo.library.turbo

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object TurboCompressor {


    /**
     * A load failure is only printed and not rethrown, so the object still initializes; a later
     * nativeCompress call then throws, and compressBitmap's catch turns that into false.
     */
    init {
        try {
            System.loadLibrary("dd-turbo")
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    /**
     * Maps the EXIF orientation tag to a rotation angle; normal, mirrored or missing orientations
     * and an unreadable file all give 0.
     */
    fun readPictureDegree(path: String): Int {
        var degree = 0
        try {
            val exifInterface = ExifInterface(path)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                else -> {}
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    /**
     * Picks the decode sample size from the longer side with integer division: width over 960 when
     * landscape, height over 1280 when portrait. For example, 4000x3000 gives 4000/960 = 4,
     * 3000x4000 gives 4000/1280 = 3, and a square image or one under the limit gives 1.
     */
    fun getRatioSize(bitWidth: Int, bitHeight: Int): Int {
        val imageHeight = 1280
        val imageWidth = 960
        var ratio = 1
        if (bitWidth > bitHeight && bitWidth > imageWidth) {
            // 如果图片宽度比高度大,以宽度为基准
            ratio = bitWidth / imageWidth
        } else if (bitWidth < bitHeight && bitHeight > imageHeight) {
            // 如果图片高度比宽度大，以高度为基准
            ratio = bitHeight / imageHeight
        }
        // 最小比率为1
        if (ratio <= 0) ratio = 1
        return ratio
    }


    fun getBitmapFromFile(filePath: String): Bitmap? {
        var bitmap: Bitmap? = null
        val opts = BitmapFactory.Options()
        // The first pass reads only outWidth and outHeight without allocating pixels, so the
        // sample size is known before the real decode.
        opts.inJustDecodeBounds = true
        // 根据图片的SDCard路径读出Bitmap
        BitmapFactory.decodeFile(filePath, opts)
        // 计算图片缩放比例
        val imageWidth = opts.outWidth
        val imageHeight = opts.outHeight
        opts.inSampleSize = getRatioSize(imageWidth, imageHeight)
        opts.inPurgeable = true
        opts.inInputShareable = true
        // The second pass reuses these same options, now including the sample size, for a full
        // decode.
        opts.inJustDecodeBounds = false
        opts.inDither = false
        opts.inTempStorage = ByteArray(32 * 1024)
        val file = File(filePath)
        try {
            val fs = FileInputStream(file)
            // Any exception while opening or decoding is printed, and the method returns whatever
            // bitmap was reached, possibly null.
            bitmap = BitmapFactory.decodeStream(fs, null, opts)
            fs.close()
            if (bitmap != null) {
                // 旋转图片
                val degree = readPictureDegree(filePath)
                // Decoded pixels keep their stored orientation, so rotating by the EXIF angle
                // makes the result upright; width and height swap for 90 and 270.
                if (degree != 0) {
                    val m = Matrix()
                    m.postRotate(degree.toFloat())
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }


    /**
     * maxSize is in KB, compared after integer division, so 1500 bytes counts as 1 KB. Returns
     * false when decoding fails or a write throws.
     */
    fun compressBitmap(inputFilePath: String, outputFilePath: String, maxSize: Int): Boolean {
        var success = false
        val bitmap = getBitmapFromFile(inputFilePath) ?: return false
        val outputStream = ByteArrayOutputStream()
        var quality = 100
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        // Example: with maxSize 200 and encodes of 500, 300 and 180 KB at quality 100, 90 and 80,
        // the loop ends at 80. The buffer only measures size.
        while (!(quality <= 0 || outputStream.toByteArray().size / 1024 <= maxSize)) {
            outputStream.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
        }
        outputStream.reset()
        // If every encode down to quality 10 stayed too large, the loop ends at 0 and the write
        // uses 10, so the file can exceed maxSize.
        if (quality <= 0) quality = 10
        try {
            // A throw from either write path skips the rest of this block and leaves success
            // false.
            success = nativeCompress(bitmap, quality, outputFilePath)
            if (!success) {
                val fileOutputStream = FileOutputStream(outputFilePath)
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileOutputStream)
                fileOutputStream.close()
                success = true
            }
        } catch (e: Throwable) {
        }
        // Frees the decoded pixels whether or not the write succeeded.
        if (!bitmap.isRecycled) bitmap.recycle()
        return success
    }

    private external fun nativeCompress(bitmap: Bitmap?, quality: Int, outfile: String?): Boolean
}
