/*
 * Shows three recommended GIF thumbnails beside the chat with a close button, sliding in on show
 * and out on close. setImages stores each DTO in dataSet keyed by its ImageView and loads its
 * imgUrl; a tap on a thumbnail looks that DTO up, hides the view and passes the DTO to the
 * callback from setOnClickListener. setImages should run before taps are expected, since an
 * ImageView without an entry triggers nothing.
 */
package com.belrozo.zone.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belrozo.data.model.config.GifRecommendDTO
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R
import com.galvavia.bobo.common.util.click.SafeClickListener

/**
 * 聊天界面推荐GIF的View
 */
class ChatGifGuideView(context: Context, attributeSet: AttributeSet?) : ConstraintLayout(context, attributeSet) {
    /**
     * Maps each of the three ImageViews to the DTO last set on it; a later setImages call
     * overwrites the same three keys instead of adding entries.
     */
    private val dataSet = HashMap<ImageView, GifRecommendDTO>(3)
    private val ivGif1: ImageView
    private val ivGif2: ImageView
    private val ivGif3: ImageView
    private val ivGifClose: View
    private var onClick: ((gifRecommendDTO: GifRecommendDTO) -> Unit)? = null

    init {
        inflate(context, R.layout.view_gif_guide, this)
        ivGif1 = findViewById(R.id.iv_gif_1)
        ivGif2 = findViewById(R.id.iv_gif_2)
        ivGif3 = findViewById(R.id.iv_gif_3)
        ivGifClose = findViewById(R.id.iv_gif_close)
        initListener()
    }

    private fun initListener() {
        ivGifClose.setOnClickListener(SafeClickListener.create {
            this.close()
        })

        ivGif1.setOnClickListener(SafeClickListener.create { onImageClick(ivGif1) })

        ivGif2.setOnClickListener(SafeClickListener.create { onImageClick(ivGif2) })

        ivGif3.setOnClickListener(SafeClickListener.create { onImageClick(ivGif3) })
    }

    /**
     * Hides the panel first, then fires the callback; if the ImageView has no entry or no callback
     * is registered, the tap only closes the panel.
     */
    private fun onImageClick(iv: ImageView) {
        close()
        dataSet[iv]?.let { onClick?.invoke(it) }
    }

    private fun setImage(iv: ImageView, img: GifRecommendDTO) {
        dataSet[iv] = img
        ImageManager.setImage(iv, img.imgUrl, R.drawable.app_image_gray_bg)
    }

    fun setOnClickListener(onClick: (gifRecommendDTO: GifRecommendDTO) -> Unit) {
        this.onClick = onClick
    }

    fun setImages(img1: GifRecommendDTO, img2: GifRecommendDTO, img3: GifRecommendDTO) {
        setImage(ivGif1, img1)
        setImage(ivGif2, img2)
        setImage(ivGif3, img3)
    }

    fun show() {
        animation = AnimationUtils.loadAnimation(context, R.anim.anim_left_in);
        visibility = View.VISIBLE
    }

    fun close() {
        animation = AnimationUtils.loadAnimation(context, R.anim.anim_left_out);
        visibility = View.GONE
    }
}
