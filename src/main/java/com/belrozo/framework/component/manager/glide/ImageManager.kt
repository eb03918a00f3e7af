/*
 * Wraps Glide image requests for ImageViews and for callbacks. Each public method builds a
 * RequestOptions with RGB_565 decoding, a placeholder or error resource and a disk cache strategy,
 * adds a shape or blur transformation, then starts the load through GlideApp into a view or a
 * CustomTarget. Most view loads share the 100 ms cross-fade from createdFactory. newTransformation
 * maps an ImageView's scale type to a matching Glide crop, so rounded and WebP loads follow the
 * view's scaling. Most methods catch exceptions from building or starting a request, and the
 * callback variants then report null. The object holds no mutable state, so calls may come in any
 * order.
 */
package com.belrozo.framework.component.manager.glide

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParserUtils
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.jvm.JvmStatic

/**
 * 图片加载类
 */

object ImageManager {

    /**
     * Cross-fade length in milliseconds for every fade built here; 100 means a new image blends
     * over the placeholder in a tenth of a second.
     */
    private const val fadeDuration = 100

    /**
     * Builds a fresh factory on each call. With cross-fade enabled, the placeholder fades out
     * while the loaded image fades in, instead of the new image simply drawing over it.
     */
    private fun createdFactory(): DrawableCrossFadeFactory {
        return DrawableCrossFadeFactory.Builder(fadeDuration)
            .setCrossFadeEnabled(true)
            .build()
    }

    /**
     * 基础加载
     */
    @JvmStatic
    fun setImage(
        imageView: ImageView,
        uri: Uri?,
        defaultRes: Int,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.DATA,
        isGif: Boolean = false
    ) {
        // Any exception thrown while building or starting the request is swallowed, so nothing is
        // reported to the caller.
        try {
            // PREFER_RGB_565 decodes to two bytes per pixel instead of four where the image has no
            // alpha. The same defaultRes serves as both placeholder and error image.
            val options = RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(defaultRes)
                .error(defaultRes)
                .diskCacheStrategy(diskCacheStrategy)

            val builder = GlideApp.with(imageView.context)
            // isGif forces GIF decoding. The early return keeps the plain drawable request below
            // from also being issued into the same view.
            if (isGif) {
                builder.asGif().load(uri)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade(createdFactory()))
                    .into(imageView)
                return
            }
            // A null uri shows the error image, because no fallback drawable is set.
            builder.load(uri)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade(createdFactory()))
                .into(imageView)
        } catch (e: Exception) {
        }
    }

    /**
     * Loads url through a blur transformation built from the view's context, the caller's
     * blurValue and a fixed 2. It uses the same placeholder, cache and fade as the other view
     * loads.
     */
    @JvmStatic
    fun setBlurImage(imageView: ImageView, url: String?, blurValue: Int, defaultRes: Int) {
        try {
            val options: RequestOptions = RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(defaultRes)
                .error(defaultRes)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(BlurTransformation(imageView.context, blurValue, 2))
            GlideApp.with(imageView.context)
                .load(url)
                .apply(options)
                .transition(DrawableTransitionOptions().crossFade(createdFactory()))
                .into(imageView)
        } catch (e: Exception) {
        }
    }


    /**
     * 带默认图的级联加载
     *
     * @param imageView       设置的图片控件
     * @param uri             下载地址
     * @param defaultRes      默认资源
     * @param listener        监听回调
     */
    @JvmStatic
    fun setImage(
        imageView: ImageView,
        uri: String?,
        defaultRes: Int,
        listener: RequestListener<Drawable>? = null
    ) {
        try {
            // CenterCrop is set explicitly, so this overload fills the view and trims the overflow
            // whatever scale type the view declares.
            val defaultOptions: RequestOptions = RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(defaultRes)
                .error(defaultRes)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(CenterCrop())

            // listener may be null, in which case no callback is attached.
            GlideApp.with(imageView.context)
                .load(uri)
                .apply(defaultOptions)
                .listener(listener)
                .transition(DrawableTransitionOptions.withCrossFade(createdFactory()))
                .into(imageView)
        } catch (e: Exception) {

        }
    }

    /**
     * 无scaleType的图片加载
     * @param imageView 设置的图片控件
     * @param uri 下载地址
     * @param defaultRes 默认资源
     * @param listener 监听回调
     */
    @JvmStatic
    fun setImageNoneScaleType(
        imageView: ImageView, uri: String?, defaultRes: Int,
        diskStrategy: DiskCacheStrategy = DiskCacheStrategy.DATA,
        listener: RequestListener<Drawable>? = null
    ) {
        try {
            // Sets no transformation and no transition, so the view's own scale type governs
            // display and the image appears without a fade. diskStrategy lets callers choose, for
            // example NONE to always refetch.
            val defaultOptions: RequestOptions = RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(defaultRes)
                .error(defaultRes)
                .diskCacheStrategy(diskStrategy)

            GlideApp.with(imageView.context)
                .load(uri)
                .apply(defaultOptions)
                .listener(listener)
                .into(imageView)
        } catch (e: Exception) {

        }

    }

    /**
     * 加载原图
     * @param onComplete 加载完成回调，加载失败时为null
     */
    @JvmStatic
    fun loadImage(
        context: Context,
        uri: String?,
        onComplete: (resource: Drawable?) -> Unit
    ) {
        try {
            val defaultOptions: RequestOptions = RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.DATA)

            // A CustomTarget with no size asks for the original dimensions. The result goes to
            // onComplete instead of a view. The cross-fade reaches onResourceReady as its
            // transition argument, which this target does not use.
            GlideApp.with(context)
                .load(uri)
                .apply(defaultOptions)
                .transition(DrawableTransitionOptions().crossFade(createdFactory()))
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        onComplete.invoke(resource)
                    }

                    // Nothing is done on clear, so onComplete hears only about success or failure.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        onComplete.invoke(null)
                    }
                })
        } catch (e: Exception) {
            // Setup failures are reported the same way as load failures, with null.
            onComplete.invoke(null)
        }
    }

    @JvmStatic
    fun setCircleImage(imageView: ImageView, uri: String?, defaultRes: Int) {
        try {
            // CircleCrop cuts the image to a circle inscribed in its shorter side and leaves the
            // corners transparent.
            val options: RequestOptions = RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(defaultRes)
                .error(defaultRes)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(CircleCrop())

            GlideApp.with(imageView.context)
                .load(uri)
                .apply(options)
                .transition(DrawableTransitionOptions().crossFade(createdFactory()))
                .into(imageView)
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun loadCircleImage(
        context: Context, uri: String?, size: Int,
        onComplete: (Drawable?) -> Unit
    ) {
        try {
            val options: RequestOptions = RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(CircleCrop())

            // The target asks for size by size pixels, so a size of 96 yields a 96x96 circular
            // drawable.
            GlideApp.with(context)
                .load(uri)
                .apply(options)
                .transition(DrawableTransitionOptions().crossFade(createdFactory()))
                .into(object : CustomTarget<Drawable>(size, size) {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // This passes errorDrawable rather than null. No error resource is set, so
                        // it is null in practice, matching loadImage.
                        onComplete.invoke(errorDrawable)
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>? ) {
                        onComplete.invoke(resource)
                    }
                })
        } catch (e: Exception) {
            onComplete.invoke(null)
        }
    }

    /**
     * 圆角
     */
    @JvmStatic
    fun setRoundImage(
        imageView: ImageView,
        uri: String?,
        defaultRes: Int,
        roundImageSize: Int,
        cornerType: RoundedCornersTransformation.CornerType,
        listener: RequestListener<Drawable>? = null
    ) {

        try {
            // If the context is null or is an Activity that is finishing, nothing is loaded and
            // nothing is reported.
            if (!isValidContextForGlide(imageView.context)) {
            } else {
                val defaultOptions = RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565)
                    .placeholder(defaultRes)
                    .error(defaultRes)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                // The crop follows the view's scale type. CENTER_CROP gives CenterCrop and then
                // rounding, so the corners are cut on the scaled bitmap; MATRIX or CENTER give
                // rounding alone.
                val scaleType = imageView.scaleType
                // roundImageSize is the corner radius in pixels, 0 is the margin, and cornerType
                // picks which corners are rounded.
                val transformation: Transformation<Bitmap> = RoundedCornersTransformation(roundImageSize, 0, cornerType)
                val options = defaultOptions.transform(
                    *newTransformation(
                        scaleType,
                        transformation
                    )
                )
                // Same settings as createdFactory, built inline.
                val factory = DrawableCrossFadeFactory.Builder(fadeDuration).setCrossFadeEnabled(true).build()
                val load: RequestBuilder<Drawable> = GlideApp.with(imageView.context)
                    .load(uri)
                    .apply(options)
                    .transition(DrawableTransitionOptions.withCrossFade(factory))
                if (listener != null) {
                    load.listener(listener)
                }
                load.into(imageView)
            }
        } catch (e: Exception) {
            // Unlike most methods here, the failure is printed rather than dropped silently.
            e.printStackTrace()
        }
    }

    /**
     * 检查指定的Context是否可以使用于Glide库。
     * @param context 要检查的Context
     * @return 如果context可以在Glide库中使用，则为true，否则为false
     */
    private fun isValidContextForGlide(context: Context?): Boolean {
        // Non-Activity contexts, such as an Application, are accepted. Only an Activity's
        // finishing flag is checked.
        return if (context == null) {
            false
        } else if (context is Activity) {
            !context.isFinishing
        } else true
    }

    @JvmStatic
    fun setCircleBlurImage(imageView: ImageView, uri: String?, defaultRes: Int, blurValue: Int) {
        try {
            // Transformations run in order: blur first, then CircleCrop. The blurred image is cut
            // to a circle, and the circle's edge is not blurred.
            val options: RequestOptions = RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(defaultRes)
                .error(defaultRes)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transform(BlurTransformation(imageView.context, blurValue, 2), CircleCrop())

            GlideApp.with(imageView.context)
                .load(uri)
                .apply(options)
                .transition(DrawableTransitionOptions().crossFade(createdFactory()))
                .into(imageView)
        } catch (e: Exception) {
        }
    }

    /**
     * 判断当前的图片类型
     *
     * @return 是否为GIF
     */
    @JvmStatic
    fun isGif(context: Context?, file: File): Boolean {
        try {
            // context!! throws if context is null. That is not an IOException, so it escapes this
            // method.
            val ciGlide = Glide.get(context!!)
            val imageHeParser = ciGlide.registry.imageHeaderParsers
            // Reads only the header, through the parsers registered with Glide, and borrows
            // buffers from Glide's array pool. use closes the stream even if parsing throws.
            val type =
                FileInputStream(file.absolutePath).use { ImageHeaderParserUtils.getType(imageHeParser, it, ciGlide.arrayPool) }
            // Any other detected type yields false, and an unreadable file also ends in false.
            return type == ImageHeaderParser.ImageType.GIF
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }


    @JvmStatic
    fun setImageWebP(
        imageView: ImageView, uri: String, defaultRes: Int,
        listener: RequestListener<Drawable>?,
        extTransformation: Transformation<Bitmap>?
    ) {
        try {
            // Always keeps the disk cache. Exceptions from the shared builder are printed.
            setImageWebPForObj(imageView, uri, defaultRes, listener, extTransformation, false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun setImageWebPForObj(
        imageView: ImageView, obj: Any, defaultRes: Int,
        listener: RequestListener<Drawable>?,
        extTransformation: Transformation<Bitmap>?,
        skipDiskCache: Boolean
    ) {
        val scaleType = imageView.scaleType
        // Only the scale crop is wanted here, so null is passed in. Slot 0 holds the crop, or the
        // null extTransformation for MATRIX and CENTER.
        val transformation: Array<Transformation<Bitmap>?> = newTransformation(scaleType, null)

        // Those cases fall back to CenterCrop, so a CENTER view still gets its image cropped to
        // fill.
        if (transformation[0] == null) {
            transformation[0] = CenterCrop()
        }
        val builder = GlideApp.with(imageView.context)
        // skipMemoryCache(true) makes every call decode again from disk or network.
        // optionalTransform applies the crop only to resource types that support it instead of
        // failing for others. The WebpDrawable entry gives animated WebP the same crop.
        val requestBuilder = builder.load(obj)
            .error(defaultRes)
            .placeholder(defaultRes)
            .format(DecodeFormat.PREFER_RGB_565)
            .skipMemoryCache(true)
            .optionalTransform(transformation[0]!!)
            .optionalTransform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(transformation[0] as Transformation<Bitmap>)
            )
        // NONE bypasses the disk cache for sources that must be fetched fresh. DATA caches the
        // original bytes.
        if (skipDiskCache) {
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE)
        } else {
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA)
        }
        if (extTransformation != null) {
            requestBuilder.optionalTransform(extTransformation)
        }
        if (listener != null) {
            requestBuilder.listener(listener)
        }
        // clearOnDetach clears the request when the view leaves the window and restarts it if the
        // view is attached again.
        requestBuilder.into(imageView).clearOnDetach()
    }


    /**
     * Maps a scale type to a Glide crop followed by extTransformation. FIT_START and FIT_END use
     * FitCenter, FIT_XY uses CenterInside, and MATRIX and CENTER get no crop. A null
     * extTransformation leaves a null slot, so CENTER_CROP gives [CenterCrop, null].
     */
    private fun newTransformation(scaleType: ScaleType, extTransformation: Transformation<Bitmap>?): Array<Transformation<Bitmap>?> {
        return when (scaleType) {
            ScaleType.CENTER_CROP -> arrayOf(CenterCrop(), extTransformation)
            ScaleType.CENTER_INSIDE -> arrayOf<Transformation<Bitmap>?>(CenterInside(), extTransformation)
            ScaleType.FIT_CENTER, ScaleType.FIT_START, ScaleType.FIT_END -> arrayOf<Transformation<Bitmap>?>(
                FitCenter(), extTransformation
            )
            ScaleType.FIT_XY -> arrayOf<Transformation<Bitmap>?>(CenterInside(), extTransformation)
            ScaleType.MATRIX, ScaleType.CENTER -> arrayOf(extTransformation)
            else -> arrayOf(extTransformation)
        }
    }


    /**
     * @param imageView    设置的图片控件
     * @param uri          下载地址
     * @param uriThumbnail 缓存图地址
     * @param defaultRes   默认资源
     */
    @JvmStatic
    fun setImageAndThumb(
        imageView: ImageView,
        uri: String,
        uriThumbnail: String?,
        defaultRes: Int,
        diskCacheStrategy: DiskCacheStrategy = DiskCacheStrategy.DATA,
        isGif: Boolean = false
    ) {
        try {
            val options = RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(defaultRes)
                .error(defaultRes)
                .diskCacheStrategy(diskCacheStrategy)

            // The thumbnail shares the main options, so it shows the same placeholder and error
            // image. With no thumbnail URL, null leaves only the full request.
            val thumbRequest = if (uriThumbnail != null) {
                GlideApp.with(imageView.context)
                    .load(uriThumbnail)
                    .apply(options)
            } else null

            val builder = GlideApp.with(imageView.context)
            if (isGif) {
                builder.asGif().load(uri)
                    .apply(options)
                    .thumbnail(if (uriThumbnail != null) GlideApp.with(imageView.context).asGif().load(uriThumbnail).apply(options) else null)
                    .transition(DrawableTransitionOptions.withCrossFade(createdFactory()))
                    .into(imageView)
                return
            }
            // The thumbnail shows until the full image is ready, and then the full image
            // cross-fades in.
            builder.load(uri)
                .apply(options)
                .thumbnail(thumbRequest)
                .transition(DrawableTransitionOptions.withCrossFade(createdFactory()))
                .into(imageView)
        } catch (e: Exception) {
        }
    }
}
