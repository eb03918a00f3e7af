/*
 * Reads image and video rows from the device media store, groups them into folders, and hands the
 * results to the UI through LiveData. Each loader runs its query on a background chain and resets
 * the shared foldersMap before filling it again in queryAlbums. The all-media entry is given the
 * merged list afterwards, and setFolder later switches the shown list to one folder's entries.
 * handleImage, compressFile, compressImage and compressFiles prepare picked files off the main
 * thread, copying, checking and compressing them into cache directories. Every chain registers its
 * Disposable with the base view model and raises loadingState while it runs.
 */
package com.belrozo.framework.component.imagepicker.grallery

import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.belrozo.base.context.GlobalContext
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.FileUtils
import com.belrozo.base.utils.SecretUtils
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.R
import com.belrozo.framework.component.imagepicker.grallery.model.BaseMediaModel
import com.belrozo.framework.component.imagepicker.grallery.model.PhotoModel
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.framework.component.manager.storage.StorageManager
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.library.turbo.TurboCompressor
import com.belrozo.library.video.compress.VideoCompress

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.File

import javax.inject.Inject

/**
 * View model for the gallery picker; the loaders must run before setFolder, because setFolder only
 * reads what the last load left in foldersMap.
 */
class ImageGalleryViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Upper bound for height/width in isVailImage; its reciprocal, 0.4, is the lower bound.
     */
    private val LIMIT_RATIO = 2.5f

    /**
     * queryAlbums reads _ID and DATA by position 0 and 1, so those two columns must stay first
     * here.
     */
    private val STORE_IMAGES = arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.DATE_ADDED,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.Images.ImageColumns.MINI_THUMB_MAGIC
    )
    /**
     * DURATION must stay at index 5, because queryAlbums reads it with getInt(5) rather than by
     * column name.
     */
    private val STORE_VIDEO = arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT,
        MediaStore.MediaColumns.SIZE,
        MediaStore.Video.VideoColumns.DURATION,
        MediaStore.MediaColumns.DATE_ADDED,
        MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.Video.VideoColumns.MINI_THUMB_MAGIC
    )

    /**
     * Holds the media list currently on screen: the merged list after a load, or one folder's list
     * after setFolder.
     */
    val imageListState by lazy { MutableLiveData<List<PhotoModel>>() }

    val loadingState by lazy { MutableLiveData<Boolean>() }

    val errorState by lazy { MutableLiveData<String>() }

    val currentFolderName by lazy { MutableLiveData<String>() }

    /**
     * Insertion-ordered map from folder name to folder. Re-assigning an existing key keeps its
     * position, so the all-media entry, which is written on the first row, stays the first key.
     */
    val foldersMap: LinkedHashMap<String, AlbumFolderModel> by lazy { LinkedHashMap() }

    /**
     * Display name and map key of the all-media folder, read from resources when the view model is
     * built.
     */
    val allFolderName = GlobalContext.getContext().getString(R.string.recent_project)

    /**
     * Newest single item found by loadLastMedia.
     */
    val lastImageState by lazy { MutableLiveData<PhotoModel>() }


    /**
     * foldersMap is cleared first, so folder counts and lists from an earlier load do not
     * accumulate.
     */
    fun loadImagelist(canChooseVideo: Boolean, folder: String? = null) {
        Observable.just("")
            .map {
                foldersMap.clear()
                // Images are read first. When canChooseVideo is set, videos are appended to the
                // same list, and the map is not cleared between the two queries.
                return@map queryAlbums(false, getImageCursor(folder))
            }.map {
                if (canChooseVideo) {
                    // Video folders whose name matches an image folder merge into that entry, so
                    // its count and list add up.
                    it.addAll(queryAlbums(true, getVideoCursor(folder)))
                }
                return@map it
            }.map {
                // Each queryAlbums call replaces the all-media entry and sizes it for its own
                // query only, so here it gets the combined list. With no rows the entry does not
                // exist and these lines do nothing.
                foldersMap[allFolderName]?.mediaList = it
                foldersMap[allFolderName]?.count = it.size
                // DATE_ADDED values from both queries are mixed into one list, newest first.
                return@map it.sortedByDescending { photo -> photo.createTime }
            }.compose(RxScheduler.observable())
            .subscribe(object : RxObserver<List<PhotoModel>>() {
                override fun onStart(d: Disposable) {
                    addDisposable(d)
                    // loadingState is raised when the chain starts and lowered in onFinish.
                    loadingState.value = true
                }

                override fun onFail(e: ApiException) {
                    errorState.value = "error: ${e.message}"
                }

                override fun onSucc(data: List<PhotoModel>) {
                    imageListState.value = data
                    currentFolderName.value = allFolderName
                }

                override fun onFinish() {
                    loadingState.value = false
                }
            })
    }


    /**
     * Same as loadImagelist, but it reads only one media type, chosen by isVideo.
     */
    fun loadMediaList(isVideo: Boolean, folder: String? = null) {
        Observable.just("")
            .map {
                foldersMap.clear()
                val cursor = if (isVideo) {
                    getVideoCursor(folder)
                } else {
                    getImageCursor(folder)
                }
                return@map queryAlbums(isVideo, cursor)
            }.map {
                foldersMap[allFolderName]?.mediaList = it
                foldersMap[allFolderName]?.count = it.size
                return@map it.sortedByDescending { photo -> photo.createTime }
            }.compose(RxScheduler.observable())
            .subscribe(object : RxObserver<List<PhotoModel>>() {
                override fun onStart(d: Disposable) {
                    addDisposable(d)
                    loadingState.value = true
                }

                override fun onFail(e: ApiException) {
                    errorState.value = "error: ${e.message}"
                }

                override fun onSucc(data: List<PhotoModel>) {
                    imageListState.value = data
                    currentFolderName.value = allFolderName
                }

                override fun onFinish() {
                    loadingState.value = false
                }
            })
    }


    fun loadLastMedia(isVideo: Boolean) {
        // queryAlbums writes into foldersMap, so the map is snapshotted first and restored when
        // the load ends. The map is cleared before the query, so queryAlbums builds new folder
        // objects and the snapshot's folders keep their count and list.
        val copyFolderMap = LinkedHashMap(foldersMap)
        Observable.just("")
            .map {
                foldersMap.clear()
                val cursor = if (isVideo) {
                    getVideoCursor(null)
                } else {
                    getLastImageCursor(null)
                }
                // On old SDKs the image cursor is limited to one row. The video cursor and newer
                // SDKs return every row, and only the first row is used.
                return@map queryAlbums(isVideo, cursor)
            }.compose(RxScheduler.observable())
            .subscribe(object : RxObserver<List<PhotoModel>>() {
                override fun onStart(d: Disposable) {
                    addDisposable(d)
                    loadingState.value = true
                }

                override fun onFail(e: ApiException) {
                    foldersMap.clear()
                    foldersMap.putAll(copyFolderMap)
                    errorState.value = "error: ${e.message}"
                }

                override fun onSucc(data: List<PhotoModel>) {
                    foldersMap.clear()
                    foldersMap.putAll(copyFolderMap)
                    // With no rows lastImageState keeps its previous value.
                    if (data.isNotEmpty()) {
                        // Cursors are sorted by DATE_ADDED descending, so the first row is the
                        // newest item.
                        lastImageState.value = data[0]
                    }
                }

                override fun onFinish() {
                    loadingState.value = false
                }
            })
    }


    /**
     * Turns cursor rows into PhotoModels and records each one in its folder in foldersMap. Always
     * closes the cursor, and returns an empty list for a null cursor.
     */
    private fun queryAlbums(isVideo: Boolean, cursor: Cursor?): ArrayList<PhotoModel> {
        val photoModelList = ArrayList<PhotoModel>()
        try {
        while (cursor != null && cursor.moveToNext()) {
            val id = cursor.getLong(0)
            val path = cursor.getString(1)
            val width = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH))
            val height = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT))
            val size = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE))
            val mineType =
                cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE))
            // Images keep a duration of 0; only videos read one.
            var duration = 0
            val createTime: Long
            if (isVideo) {
                // Index 5 is DURATION in STORE_VIDEO.
                duration = cursor.getInt(5)
                createTime = cursor.getLong(
                    cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
                )
            } else {
                createTime = cursor.getLong(
                    cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED)
                )
            }
            // Content URI of the row, built from the image or video collection plus the row id.
            val uri = Uri.withAppendedPath(
                if (isVideo) {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }, id.toString()
            )
            // A new all-media folder is built for every row, so its cover, path and uri end up
            // from the last row read. Its count is set after the loop.
            val allAlbum = AlbumFolderModel().apply {
                cover = id
                name = allFolderName
                this.path = path
                this.uri = uri
            }
            foldersMap[allFolderName] = allAlbum
            // Rows without positive dimensions are dropped, except videos whose width and height
            // are both exactly 0. For example, a 0x0 video is kept, a 0x1080 video is dropped and
            // a 0x0 image is dropped.
            if (width <= 0 || height <= 0) {
                if (isVideo && width == 0 && height == 0) {
                    val photoModel = PhotoModel().apply {
                        this.path = path
                        this.id = id
                        this.width = width
                        this.height = height
                        this.isVideo = isVideo
                        this.duration = duration
                        this.size = size
                        thumbPath = path
                        this.createTime = createTime
                        this.mineType = mineType
                        this.uri = uri.toString()
                    }
                    photoModelList.add(photoModel)
                    // Folder key is the parent directory's last path segment, so same-named
                    // directories under different parents share one entry.
                    val folderName = getFolderName(path)
                    if (!foldersMap.containsKey(folderName)) {
                        // The first row seen for a folder becomes its cover and starts its count
                        // at 1.
                        val album = AlbumFolderModel().apply {
                            count = 1
                            cover = id
                            name = folderName
                            this.path = path
                            this.uri = uri
                        }
                        foldersMap[folderName] = album
                        album.mediaList.add(photoModel)
                    } else {
                        val album = foldersMap[folderName]
                        album!!.count += 1
                        album.mediaList.add(photoModel)
                    }
                }
            } else {
                val photoModel = PhotoModel().apply {
                    this.path = path
                    this.id = id
                    this.width = width
                    this.height = height
                    this.isVideo = isVideo
                    this.duration = duration
                    this.size = size
                    thumbPath = path
                    this.createTime = createTime
                    this.mineType = mineType
                    this.uri = uri.toString()
                }
                photoModelList.add(photoModel)
                val folderName = getFolderName(path)
                if (!foldersMap.containsKey(folderName)) {
                    val album = AlbumFolderModel().apply {
                        count = 1
                        cover = id
                        name = folderName
                        this.path = path
                        this.uri = uri
                    }
                    foldersMap[folderName] = album
                    album.mediaList.add(photoModel)
                } else {
                    val album = foldersMap[folderName]
                    album!!.count += 1
                    album.mediaList.add(photoModel)
                }
            }
        }
        } finally {
        if (cursor != null && !cursor.isClosed) {
            cursor.close()
        }
        }
        // Sets the all-media count to the rows kept by this call. When no row was read, the entry
        // does not exist and this does nothing.
        foldersMap[allFolderName]?.count = photoModelList.size
        return photoModelList
    }


    /**
     * Images whose MIME type is in the jpeg, bmp, png or gif selection, newest first.
     */
    private fun getImageCursor(path: String?): Cursor? {
        return GlobalContext.getContext().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            STORE_IMAGES,
            MediaStore.MediaColumns.MIME_TYPE + "=? or "
                    + MediaStore.MediaColumns.MIME_TYPE + "=? or "
                    + MediaStore.MediaColumns.MIME_TYPE + "=? or "
                    + MediaStore.MediaColumns.MIME_TYPE + "=? or "
                    + MediaStore.MediaColumns.MIME_TYPE + "=?",
            arrayOf(
                "$MINE_TYPE_IMAGE" + "jpeg",
                "$MINE_TYPE_IMAGE" + "bmp",
                "$MINE_TYPE_IMAGE" + "png",
                "$MINE_TYPE_IMAGE" + "gif"
            ),
            MediaStore.Images.Media.DATE_ADDED + " desc"
        )
    }

    /**
     * Same selection as getImageCursor. Below SDK R, "limit 1" is appended to the sort order so
     * that only the newest row comes back.
     */
    private fun getLastImageCursor(path: String?): Cursor? {
        return GlobalContext.getContext().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            STORE_IMAGES,
            MediaStore.MediaColumns.MIME_TYPE + "=? or "
                    + MediaStore.MediaColumns.MIME_TYPE + "=? or "
                    + MediaStore.MediaColumns.MIME_TYPE + "=? or "
                    + MediaStore.MediaColumns.MIME_TYPE + "=? or "
                    + MediaStore.MediaColumns.MIME_TYPE + "=?",
            arrayOf(
                "$MINE_TYPE_IMAGE" + "jpeg",
                "$MINE_TYPE_IMAGE" + "bmp",
                "$MINE_TYPE_IMAGE" + "png",
                "$MINE_TYPE_IMAGE" + "gif"
            ),
            MediaStore.Images.Media.DATE_ADDED +
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) " desc" else " desc limit 1"
        )
    }

    /**
     * Only MP4 videos, newest first.
     */
    private fun getVideoCursor(path: String?): Cursor? {
        return GlobalContext.getContext().contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            STORE_VIDEO,
            MediaStore.MediaColumns.MIME_TYPE + "="
                    + "?",
            arrayOf("$MINE_TYPE_VIDEO" + "mp4"),
            MediaStore.Images.Media.DATE_ADDED + " desc"
        )
    }


    fun setFolder(name: String) {
        // An unknown name sets the list to null while still setting the folder name.
        imageListState.value = foldersMap[name]?.mediaList
        currentFolderName.value = name
    }


    /**
     * Runs only on SDK Q exactly. It copies a media-store item into the app's cache, in a file
     * named md5(uri) plus the path's extension. It mutates and returns the same object, and leaves
     * it unchanged when the copy returns null.
     */
    fun fixAndroid10Storage(data: PhotoModel): PhotoModel {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && data.uri != null && data.inSdcard) {
            val suffix = FileUtils.getFileExt(data.path ?: "")
            val fileName = SecretUtils.md5(data.uri) + suffix
            val dir = if (data.isVideo) StorageManager.getVideoDir(
                5
            ) else StorageManager.getImageDir(5)
            val file = FileUtils.getFileFromUri(
                GlobalContext.getContext(), Uri.parse(data.uri), dir, fileName
            )
            if (file != null) {
                data.path = file.absolutePath
                data.inSdcard = false
            }
        }
        return data
    }


    /**
     * Validates and prepares one picked item on a background chain. The returned LiveData is new
     * per call and gets a value only when every step passes. Each map returns the same object as
     * data, so writes to data and reads of it see the same fields.
     */
    fun handleImage(count: Int, crop: Boolean, data: PhotoModel): LiveData<PhotoModel> {
        val imageResultState = MutableLiveData<PhotoModel>()
        Observable.just(data)
            .map {
                // Same copy as fixAndroid10Storage, but for SDK Q and above, and run off the main
                // thread.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && data.uri != null && data.inSdcard) {
                    val suffix = FileUtils.getFileExt(data.path ?: "")
                    val fileName = SecretUtils.md5(data.uri) + suffix
                    val dir = if (data.isVideo) StorageManager.getVideoDir(
                        5
                    ) else StorageManager.getImageDir(5)
                    val file = FileUtils.getFileFromUri(
                        GlobalContext.getContext(), Uri.parse(data.uri), dir, fileName
                    )
                    if (file != null) {
                        data.path = file.absolutePath
                        data.inSdcard = false
                    }
                }
                it
            }.map {
                // Checks the aspect ratio only for a single pick or a video. For example,
                // 1080x1920 passes at 1.78, and 1000x3000 fails at 3.0.
                if (count == 1 || it.isVideo) {
                    if (!isVailImage(it)) {
                        throw IllegalStateException(GlobalContext.getContext().getString(R.string.image_too_long))
                    }
                }
                // A GIF cannot be picked alone for cropping. This needs a non-null path and throws
                // before compression runs.
                if (count == 1 && crop && ImageManager.isGif(
                        GlobalContext.getContext(),
                        File(it.path!!)
                    )
                ) {
                    throw IllegalStateException("Does not support dynamic picture")
                }
                it
            }.map {
                // Compression replaces the path only for a single, uncropped, non-video pick. Crop
                // flows keep the original file.
                if (count == 1 && !it.isVideo && !crop) {
                    // 图片
                    data.path = compressImage(data.path ?: "")
                }
                it
            }.map {
                if (it.isVideo) {
                    // Media store durations are in milliseconds, so anything over 60000 (one
                    // minute) is rejected before compression.
                    if (data.duration > 60000) {
                        throw IllegalStateException(GlobalContext.getContext().getString(R.string.video_too_long))
                    }
                    // The compressed video is cached as md5(path) plus its extension, the same
                    // name getVideoCompressName builds. An existing file is reused without
                    // compressing again.
                    val dir = StorageManager.getVideoDir(5)
                    val fileName: String = SecretUtils.md5(it.path) + FileUtils.getFileExt(it.path ?: "")
                    val file = File(dir, fileName)
                    if (file.exists()) {
                        data.path = file.absolutePath
                        data.size = file.length().toInt()
                    } else {
                        val isSuccess = VideoCompress.compressVideoLow(
                            data.path, file.absolutePath, null
                        )
                        if (isSuccess) {
                            data.path = file.absolutePath
                            data.size = file.length().toInt()
                        } else {
                            throw IllegalStateException("invalid video")
                        }
                    }
                    // The size limit is checked after compression: 10 * 1024 * 1024 = 10485760
                    // bytes.
                    if (data.size > 10 * 1024 * 1024) {
                        throw IllegalStateException(GlobalContext.getContext().getString(R.string.video_too_big))
                    }
                }
                return@map it
            }.compose(RxScheduler.observable())
            .subscribe(object : RxObserver<PhotoModel>() {
                override fun onStart(d: Disposable) {
                    addDisposable(d)
                    loadingState.value = true
                }

                override fun onFail(e: ApiException) {
                    errorState.value = "error: ${e.message}"
                }

                override fun onSucc(data: PhotoModel) {
                    imageResultState.value = data
                }

                override fun onFinish() {
                    loadingState.value = false
                }
            })
        return imageResultState
    }


    /**
     * Compresses one image path in the background and publishes the resulting path. The helper is
     * the companion's compressImage(String), because the member overload takes a list.
     */
    fun compressFile(path: String): LiveData<String> {
        val pathState = MutableLiveData<String>()
        Observable.create<String> { emitter ->
            try {
                emitter.onNext(compressImage(path))
                emitter.onComplete()
            } catch (e: java.lang.Exception) {
                emitter.onError(e)
            }
        }.compose(RxScheduler.observable())
            .subscribe(object : RxObserver<String>() {
                override fun onStart(d: Disposable) {
                    addDisposable(d)
                    loadingState.value = true
                }

                override fun onFail(e: ApiException) {
                    errorState.value = "error: ${e.message}"
                }

                override fun onSucc(data: String) {
                    pathState.value = data
                }

                override fun onFinish() {
                    loadingState.value = false
                }
            })
        return pathState
    }


    /**
     * Compresses each media entry's path, keeping the input order. Width and height are copied
     * from the input and not measured from the compressed file. An empty path yields an entry with
     * an empty path, and any exception fails the whole batch.
     */
    fun compressImage(imgPaths: List<BaseMediaModel>): LiveData<List<BaseMediaModel>> {
        val pathsImages = MutableLiveData<List<BaseMediaModel>>()
        Observable.create<List<BaseMediaModel>> { emitter ->
            try {
                val images = ArrayList<BaseMediaModel>()
                for (baseMedia in imgPaths) {
                    var path = ""
                    if (!TextUtils.isEmpty(baseMedia.path)) {
                        path = compressImage(baseMedia.path!!)
                    }
                    val width = baseMedia.width
                    val height = baseMedia.height
                    images.add(BaseMediaModel(path, width, height))
                }
                emitter.onNext(images)
                emitter.onComplete()
            } catch (e: java.lang.Exception) {
                emitter.onError(e)
            }
        }.compose(RxScheduler.observable())
            .subscribe(object : RxObserver<List<BaseMediaModel>>() {
                override fun onStart(d: Disposable) {
                    addDisposable(d)
                    loadingState.value = true
                }

                override fun onFail(e: ApiException) {
                    errorState.value = "error: ${e.message}"
                }

                override fun onSucc(data: List<BaseMediaModel>) {
                    pathsImages.value = data
                }

                override fun onFinish() {
                    loadingState.value = false
                }
            })
        return pathsImages
    }


    /**
     * Batch form of compressFile. The output paths follow the input order, GIF paths come back
     * unchanged, and one failure drops the whole result.
     */
    fun compressFiles(paths: List<String>): LiveData<List<String>> {
        val pathsState = MutableLiveData<List<String>>()
        Observable.create<List<String>> { emitter ->
            try {
                val pathsImages = ArrayList<String>()
                for (path in paths) {
                    val newPath = compressImage(path)
                    pathsImages.add(newPath)
                }
                emitter.onNext(pathsImages)
                emitter.onComplete()
            } catch (e: java.lang.Exception) {
                emitter.onError(e)
            }
        }.compose(RxScheduler.observable())
            .subscribe(object : RxObserver<List<String>>() {
                override fun onStart(d: Disposable) {
                    addDisposable(d)
                    loadingState.value = true
                }

                override fun onFail(e: ApiException) {
                    errorState.value = "error: ${e.message}"
                }

                override fun onSucc(data: List<String>) {
                    pathsState.value = data
                }

                override fun onFinish() {
                    loadingState.value = false
                }
            })
        return pathsState
    }


    /**
     * Valid only when width is positive and height/width lies strictly between 0.4 and 2.5.
     */
    fun isVailImage(model: PhotoModel): Boolean {
        var isVail = false
        if (model.width > 0) {
            val ratio = model.height.toFloat() / model.width
            isVail = ratio < LIMIT_RATIO && ratio > 1 / LIMIT_RATIO
        }
        return isVail
    }

    /**
     * Returns the name of the file's parent directory. For example,
     * "/storage/emulated/0/DCIM/Camera/a.jpg" gives "Camera", "/a.jpg" gives "", and a path with
     * no slash gives "".
     */
    private fun getFolderName(path: String): String {
        var folderName = ""
        try {
            var end = path.lastIndexOf("/")
            if (end == -1) {
                return folderName
            }
            folderName = path.substring(0, end)
            end = folderName.lastIndexOf("/")
            folderName = folderName.substring(end + 1)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return folderName
    }

    /**
     * One folder in the picker. queryAlbums keeps count equal to the size of mediaList for
     * ordinary folders, and cover is the media id of the folder's first row.
     */
    class AlbumFolderModel {
        var cover: Long = 0
        var count = 0
        var name: String? = null
        var path: String? = null
        var uri: Uri? = null
        var mediaList = ArrayList<PhotoModel>()
    }


    companion object {

        const val GIF_SUFFIX = ".gif"
        const val MINE_TYPE_IMAGE = "image/"
        const val MINE_TYPE_VIDEO = "video/"
        const val MINE_TYPE_IMAGE_GIF = "/gif"

        /**
         * Cover file name built from String.hashCode, which can be negative, for example
         * "-42_videoCover.jpg".
         */
        fun getVideoCoverName(videoPath: String): String {
            return videoPath.hashCode().toString() + VIDEO_COVER_END_NAME
        }

        fun getVideoCompressName(videoPath: String): String {
            var savePath = SecretUtils.md5(videoPath)
            val suffix = FileUtils.getFileExt(videoPath)
            savePath += suffix
            return savePath
        }

        /**
         * Name of the local copy made by fixAndroid10Storage and handleImage: md5 of the URI plus
         * the path's extension.
         */
        fun uri2LocalFileName(data: BaseMediaModel): String {
            val suffix = FileUtils.getFileExt(data.path ?: "")
            return SecretUtils.md5(data.uri) + suffix
        }

        const val VIDEO_COVER_END_NAME = "_videoCover.jpg"

        /**
         * Deletes the cache files this class may have made for one item, chosen by mediaType. Any
         * other type does nothing, and a null path throws.
         */
        fun removeCacheMedia(mediaType: String, media: BaseMediaModel) {
            if (mediaType == MINE_TYPE_VIDEO) {
                // Video covers are stored in the image directory, not the video directory.
                val compressVideo: File = File(
                    StorageManager.getImageDir(5).absolutePath
                            + File.separator + getVideoCoverName(
                        media.path!!
                    )
                )
                if (compressVideo.exists()) {
                    compressVideo.delete()
                }
                // The picked file itself is deleted only when its path lies inside the video cache
                // directory, so files elsewhere are left alone.
                if (media.path!!.contains(
                        StorageManager.getVideoDir(5).absolutePath
                    )
                ) {
                    val file = File(media.path!!)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                // Removes the copy named from the URI, as made on SDK Q and above.
                val file = File(
                    StorageManager.getVideoDir(5).absolutePath
                            + File.separator + uri2LocalFileName(
                        media
                    )
                )
                if (file.exists()) {
                    file.delete()
                }
            } else if (mediaType == MINE_TYPE_IMAGE) {
                if (media.path!!.contains(
                        StorageManager.getImageDir(5).absolutePath
                    )
                ) {
                    val file = File(media.path!!)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                // Compressed images are named md5 of the source path plus ".jpg", matching
                // compressImage below.
                val savePath = SecretUtils.md5(media.path) + ".jpg"
                val compressImg = File(
                    StorageManager.getImageDir(5).absolutePath
                            + File.separator + savePath
                )
                if (compressImg.exists()) {
                    compressImg.delete()
                }
            }
        }


        /**
         * 返回压缩后的文件路径；gif 或压缩失败时返回原路径。
         */
        fun compressImage(path: String): String {
            // The check is case-sensitive, so ".GIF" files go on to compression.
            if (path.endsWith(".gif")) {
                return path
            }
            var dir = StorageManager.getImageDir(5).absolutePath
            // Results are cached by source path, and an existing file is returned without
            // compressing again, even if the source has changed since.
            val savePath = SecretUtils.md5(path) + ".jpg"
            val file = File(dir, savePath)
            if (file.exists()) {
                return file.absolutePath
            }
            return if (TurboCompressor.compressBitmap(path, file.absolutePath, 100)) {
                file.absolutePath
            } else {
                path
            }
        }

    }


}
