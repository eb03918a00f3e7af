/*
 * Resolves per-purpose folders (image, video, music, audio, net, log) under the app's external or
 * internal cache and files areas, and creates them on demand. The media getters and getDir(type)
 * all go through the private getDir(type, dir), which maps a type code to one of four create
 * helpers; each helper builds a path and passes it to createDir. getLogDir goes straight to the
 * internal files area. init must run first, because every path comes from the stored Context.
 */
package com.belrozo.framework.component.manager.storage

import android.content.Context
import android.os.Environment

import com.belrozo.base.log.LogUtils

import java.io.File

object StorageManager : IStorage {

    /**
     * Type codes accepted by the getters. CACHE and FILES try external storage first and fall back
     * to the internal area when the external folder does not exist.
     */
    const val SD_CACHE = 1 // SD卡缓存，不可用时返回空
    const val SD_FILES = 2 // SD卡文件夹，不可用时返回空
    const val APP_CACHE = 3 // 手机内存中的缓存文件夹
    const val APP_FILES = 4 // 手机内存中的文件夹
    const val CACHE = 5 //首选方式，没有的话使用APP_CACHE
    const val FILES = 6 //首选方式，没有的话使用APP_FILES

    private const val LOG_DIR_NAME = "log"
    private const val DIR_IMAGE = "image"
    private const val DIR_VIDEO = "video"
    private const val DIR_MUSIC = "music"
    private const val DIR_AUDIO = "audio"
    private const val DIR_NET = "net"


    /**
     * Set by init and read by every lookup. Before init, a lookup inside getDir's try is caught
     * and returns File(""), while getLogDir throws.
     */
    private lateinit var mContext: Context

    /**
     * 初始化
     */
    fun init(context: Context) {
        this.mContext = context
    }

    /**
     * Passes an empty subfolder name, so the result resolves to the root of the chosen area
     * itself.
     */
    fun getDir(type: Int): File {
        return getDir(type, "")
    }


    fun getLogDir(): File {
        return File(mContext.filesDir, LOG_DIR_NAME).apply {
            if (!exists()) mkdirs()
        }
    }

    override fun getImageDir(type: Int): File {
        return getDir(type, DIR_IMAGE)
    }

    override fun getVideoDir(type: Int): File {
        return getDir(type, DIR_VIDEO)
    }

    override fun getMusicDir(type: Int): File {
        return getDir(type, DIR_MUSIC)
    }

    override fun getAudioDir(type: Int): File {
        return getDir(type, DIR_AUDIO)
    }

    override fun getNetDir(type: Int): File {
        return getDir(type, DIR_NET)
    }

    private fun getDir(type: Int, dir: String): File {
        try {
            return when (type) {

                SD_CACHE -> createSdcardCache(dir)

                SD_FILES -> createSdcardFiles(dir)

                APP_CACHE -> createPrivateCache(dir)

                APP_FILES -> createPrivateFiles(dir)

                // The fallback tests only exists(). If no external folder could be made, the
                // internal cache subfolder is returned instead.
                CACHE -> createSdcardCache(dir).run {
                    if (!exists()) createPrivateCache(dir)
                    else this
                }

                FILES -> createSdcardFiles(dir).run {
                    if (!exists()) createPrivateFiles(dir)
                    else this
                }

                else -> File("")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return File("")
    }

    /**
     * 在外部存储的应用缓存目录下创建子文件夹
     */
    private fun createSdcardCache(dir: String): File {
        return if (isCanUseSdcard()) {

            // A null external cache dir (storage not available to the app) returns early from the
            // whole function, not just from the if branch.
            val cacheDir = mContext.externalCacheDir ?: return File("")
            val sdCacheDir =
                createDir(cacheDir.absolutePath + File.separator + dir)
            LogUtils.e("log", "sdCacheDir:", sdCacheDir.absolutePath)
            sdCacheDir

        } else File("")
    }

    private fun createSdcardFiles(dir: String): File {
        return if (isCanUseSdcard()) {
            val fileDir = mContext.getExternalFilesDir(null) ?: return File("")

            val sdFileDir = createDir(
                fileDir.absolutePath + File.separator + dir
            )
            LogUtils.e("log", "sdFilesDir:", sdFileDir.absolutePath)
            sdFileDir
        } else File("")
    }

    /**
     * /data/data/packagename/cache
     */
    private fun createPrivateCache(dir: String): File {
        val appCacheDir =
            createDir(mContext.cacheDir.absolutePath + File.separator + dir)
        LogUtils.e("log", "appCacheDir:", appCacheDir.absolutePath)
        return appCacheDir
    }

    /**
     * /data/data/packagename/files
     */
    private fun createPrivateFiles(dir: String): File {
        val appFileDir =
            createDir(mContext.filesDir.absolutePath + File.separator + dir)
        LogUtils.e("log", "appFileDir:", appFileDir.absolutePath)
        return appFileDir
    }

    /**
     * The result of mkdirs is ignored; callers can detect a failure only through exists() on the
     * returned File.
     */
    private fun createDir(dir: String): File {
        return File(dir).apply {
            if (!exists()) mkdirs()
        }
    }

    /**
     * 判断SD卡是否可以用
     *
     * @return true 可以用, false不可以用
     */
    private fun isCanUseSdcard(): Boolean {
        // True when external storage is mounted, or when it is built in (not removable) whatever
        // state it reports.
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
                || !Environment.isExternalStorageRemovable()
    }

}
