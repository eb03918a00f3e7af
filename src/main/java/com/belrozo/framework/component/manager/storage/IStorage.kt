/*
 * Contract for resolving a media folder by storage type code; callers then use the files inside
 * the returned directory.
 */
package com.belrozo.framework.component.manager.storage

import java.io.File

/**
 * 存储的相关接口，这里并不需要不同媒体文件不同的保存和取出方法，
 * 直接通过type得到文件夹，在拿到文件夹中的文件，根据实际情况处理就可以
 */
interface IStorage {

    fun getImageDir(type: Int): File

    fun getVideoDir(type: Int): File

    fun getMusicDir(type: Int): File

    fun getAudioDir(type: Int): File

    fun getNetDir(type: Int): File

}
