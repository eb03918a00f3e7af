/*
 * Publishes a feed post, first uploading any selected images or a single video and then sending
 * the post fields through the repository. createFeed builds the request with getCreateObservable.
 * With no media it posts directly. For postType 2 it uploads a cover frame and a compressed video
 * in parallel. Otherwise it uploads all paths in one batch and writes the returned URLs back onto
 * the media models. After the post emits, deleteCache removes local cache files, and the observer
 * reports the result through postSuccess, a toast and sensorPostSend.
 */
package com.belrozo.zone.feed.viewmodel

import android.content.Context
import android.media.MediaMetadataRetriever
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.FileUtils
import com.belrozo.base.utils.KVUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.feed.AttachmentImage
import com.belrozo.data.model.feed.AttachmentVideo
import com.belrozo.data.model.feed.FeedAttachmentBean
import com.belrozo.data.model.feed.PostTopTypeBean
import com.belrozo.data.oss.UploadClient
import com.belrozo.data.repository.IFeedRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.component.imagepicker.grallery.ImageGalleryViewModel
import com.belrozo.framework.component.imagepicker.grallery.model.BaseMediaModel
import com.belrozo.framework.component.manager.storage.StorageManager
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.library.video.compress.VideoCompress
import com.belrozo.zone.R
import com.belrozo.zone.util.event.sensorPostSend
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject

class CreateFeedViewModel @Inject constructor(val feedRepository: IFeedRepository) :
    BaseViewModel() {

    companion object {
        const val ERROR_COVER_ERROR = -10001
    }

    /**
     * Only onSucc writes this, and always with true; a failure leaves it unchanged, so observers
     * only ever see success.
     */
    val postSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    /**
     * 发布图文(图片/视频)
     */
    fun createFeed(
        context: Context,
        content: String,
        postType: Int,
        type: PostTopTypeBean,
        mediaList: List<BaseMediaModel>?,
        random: Boolean = false
    ) {

        // deleteCache runs in map after the create request emits, so cache files are removed only
        // once posting succeeds. Because deleteCache returns Unit, onSucc receives Unit rather
        // than the server response.
        getCreateObservable(context, content, postType, type, mediaList, random)
            .compose(RxScheduler.observable())
            .map { deleteCache(postType, mediaList) }
            .subscribe(object : RxObserver<Any>() {
                override fun onStart(disposable: Disposable) {
                }

                override fun onFail(e: ApiException) {
                    ToastUtils.showShort(e.toString())
                    sensorPostSend(false, e.toString())
                }

                override fun onSucc(data: Any) {
                    postSuccess.value = true
                    sensorPostSend(true, null)
                    // Records the publish time in the current user's own key-value store, keyed by
                    // uid.
                    KVUtils.getUserKV(AccountManager.instance.userInfo.uid)
                        .putLong("last_publish_time", System.currentTimeMillis())
                    ToastUtils.showShort(R.string.successful)
                }

                override fun onFinish() {
                    dismissLoading()
                }
            })
    }

    /**
     * Type 1 drops each image from the gallery cache. Type 2 deletes the cover image, the
     * compressed copy and possibly the source video. Any other type deletes nothing.
     */
    private fun deleteCache(postType: Int, mediaList: List<BaseMediaModel>?) {
        when (postType) {
            1 -> {
                if (!mediaList.isNullOrEmpty()) {
                    mediaList.forEach {
                        ImageGalleryViewModel.removeCacheMedia("image/", it)
                    }
                }
            }
            2 -> {
                val media = mediaList!![0]
                //删除视频缓存
                val coverCacheFile = File(
                    StorageManager.getImageDir(5).absolutePath
                            + File.separator + ImageGalleryViewModel.getVideoCoverName(
                        media.path
                    )
                )
                if (coverCacheFile.exists()) {
                    coverCacheFile.delete()
                }
                // The picked video is deleted only when its path lies inside the app's video
                // directory, so files chosen from elsewhere on the device are kept.
                val videoCacheFile: File?
                if (media.path.contains(StorageManager.getVideoDir(5).absolutePath)) {
                    videoCacheFile = File(media.path)
                    if (videoCacheFile.exists()) {
                        videoCacheFile.delete()
                    }
                }
                // This matches the target path that comPressVideo writes to: the same directory
                // and the same getVideoCompressName result.
                val compressFile = File(
                    StorageManager.getVideoDir(
                        5
                    ).absolutePath + File.separator
                            + ImageGalleryViewModel.getVideoCompressName(
                        media.path
                    )
                )
                if (compressFile.exists()) {
                    compressFile.delete()
                }
            }
            else -> {
            }
        }
    }

    /**
     * The media models are changed in place: their url, thumbUrl and size fields are filled from
     * the upload results before httpCreate reads them.
     */
    private fun getCreateObservable(context: Context, content: String?, postType: Int,
                                    type: PostTopTypeBean,
                                    mediaList: List<BaseMediaModel>?,
                                    random: Boolean = false): Observable<Any> {
        return if (mediaList.isNullOrEmpty()) { //没有选中图片/视频 直接提交
            httpCreate(content, postType, type, mediaList, random)
        } else { //带选中图片/视频 先提交媒体资源
            if (postType == 2) { //视频
                // Each source emits one item, so the zip combiner runs once, after both uploads
                // finish. The video's width and height are taken from the cover bitmap, and only
                // the first media model is used.
                Observable.zip(
                    uploadVideoCover(context, mediaList[0].path),
                    uploadVideo(mediaList[0].path),
                    { coverMediaModel, videoUrl ->
                        val data = mediaList[0]
                        data.thumbUrl = coverMediaModel!!.url
                        data.width = coverMediaModel.width
                        data.height = coverMediaModel.height
                        data.url = videoUrl
                        return@zip mediaList
                    }
                ).flatMap {
                    return@flatMap httpCreate(content, postType, type, it, random)
                }
            } else {
                val uploadPathList = mutableListOf<String>()
                mediaList.forEach { uploadPathList.add(it.path) }
                // The batch upload emits a list of URLs. The loop assumes they come back in input
                // order, so for three images it[0], it[1] and it[2] go to mediaList[0], [1] and
                // [2].
                UploadClient.upload("user-moments", uploadPathList)
                    .flatMap {
                        val n = it.size
                        for (i in 0 until n) {
                            mediaList[i].url = it[i]
                        }
                        return@flatMap httpCreate(content, postType, type, mediaList, random)
                    }
            }
        }
    }


    /**
     * Compression happens inside map, so a compression failure reaches the observer as an error.
     * Only the first URL from the single-file upload is passed on.
     */
    private fun uploadVideo(videoPath: String): Observable<String> {
        return Observable.just(videoPath)
            .map { comPressVideo(it) }
            .flatMap {
                UploadClient.upload(
                    "user-moments", mutableListOf(it)
                )
            }
            .flatMap {
                return@flatMap Observable.just(it[0])
            }
    }

    /**
     * If no frame can be saved, getVideoCoverFile returns null, the !! throws, and the chain ends
     * in onFail. On success the uploaded URL is stored on the returned model.
     */
    private fun uploadVideoCover(context: Context, videoPath: String): Observable<BaseMediaModel?> {
        return Observable.just(videoPath)
            .map {
                getVideoCoverFile(
                    context, it
                )
            }
            .flatMap { coverFile ->
                UploadClient.upload(
                    "user-moments", mutableListOf(coverFile!!.path)
                ).flatMap {
                    coverFile.url = it[0]
                    return@flatMap Observable.just(coverFile)
                }
            }
    }

    /**
     * 发布内容 图片/视频附件
     */
    private fun httpCreate(
        content: String?,
        postType: Int,
        type: PostTopTypeBean,
        mediaList: List<BaseMediaModel>?,
        random: Boolean = false
    ): Observable<Any> {

        var attachmentBean: FeedAttachmentBean? = null
        // With no media the attachment field is sent as the literal string "{}" instead of
        // serialized JSON.
        if (mediaList.isNullOrEmpty()) { //无媒体资源时候attachment传空数据
            attachmentBean = null
        } else {
            attachmentBean = FeedAttachmentBean()
            // For a postType other than 1 or 2, an empty FeedAttachmentBean is still serialized
            // and sent.
            when (postType) {
                1 -> { //图片
                    val imageAttachments = arrayListOf<AttachmentImage>()
                    mediaList.forEach {
                        imageAttachments.add(AttachmentImage(it.width, it.height, url = it.url))
                    }
                    attachmentBean.images = imageAttachments
                }
                2 -> { //视频
                    val attachmentVideo = arrayListOf<AttachmentVideo>()
                    mediaList.forEach {
                        attachmentVideo.add(
                            AttachmentVideo(it.width, it.height, it.thumbUrl, it.url)
                        )
                    }
                    attachmentBean.videos = attachmentVideo
                }
            }
        }
        // The second category is chosen by the bean's _selectIndex. postType is sent as text, so a
        // video post sends "2".
        val mapBody = hashMapOf(
            "content" to content,
            "primaryCategoryId" to type.primaryCategoryId,
            "secondCategoryId" to type.secondCategories[type._selectIndex].secondCategoryId,
            "postType" to "$postType",
            "attachment" to if (attachmentBean == null) "{}" else GsonUtils.toJson(attachmentBean)
        ) as HashMap<String, String>
        // Coordinates and the random flag are added as strings; random becomes "1" or "0".
        mapBody["x"] = type._x.toString()
        mapBody["y"] = type._y.toString()

        mapBody["random"] = if (random) "1" else "0"
        return feedRepository.createFeed(mapBody)
    }

    /**
     * 压缩视频
     */
    private fun comPressVideo(rawVideo: String): String {
        // An existing compressed file is reused without compressing again. That file is also the
        // one deleteCache removes after a successful post.
        val file = File(
            StorageManager.getVideoDir(5),
            ImageGalleryViewModel.getVideoCompressName(rawVideo)
        )
        if (file.exists()) {
            return file.absolutePath
        } else {
            // If compression returns false, execution falls through to the exception below, which
            // ends the upload chain with an error.
            val result = VideoCompress.compressVideoLow(rawVideo, file.absolutePath, null)
            if (result) {
                return file.absolutePath
            }
        }
        //压缩失败
        throw IllegalStateException("invalid video")
    }

    private fun getVideoCoverFile(context: Context, path: String): BaseMediaModel? {
        // The retriever is released in the finally block on every path, including when
        // setDataSource throws.
        val media = MediaMetadataRetriever()
        try {
        media.setDataSource(path)
        val fileName =
            path.hashCode().toString() + "_videoCover.jpg"
        // The time is given in microseconds, so 50 * 1000 means 50 ms. OPTION_CLOSEST_SYNC returns
        // the nearest sync frame, which may not be exactly at that time.
        val bitmap = media.getFrameAtTime(50 * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        val widthh = bitmap?.width ?: 0
        val heightt = bitmap?.height ?: 0
        if (bitmap != null) {
            // Null is returned if saving fails or there is no frame, so the width and height of 0
            // are never used in a returned model.
            FileUtils.saveCompressPicToCache(
                context,
                bitmap, StorageManager.getImageDir(5),
                fileName
            )?.let {
                val mediaCover = BaseMediaModel(it, widthh, heightt)
                return mediaCover
            }
            return null
        }
        return null
        } finally {
            media.release()
        }
    }

    /**
     * Reports only whether a network connection exists; it does not check that the upload or post
     * endpoints can be reached.
     */
    fun isNetAvailable(): Boolean {
        return NetworkUtils.isConnected()
    }

}
