package com.belrozo.framework.databinding

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.belrozo.framework.R
import com.belrozo.framework.component.manager.glide.ImageManager

/**
 * imgUrl is a non-null String, so a null bound value fails Kotlin's parameter check before
 * setImage runs.
 */
@BindingAdapter("avatarUrl")
fun setAvatarUrl(imageView: ImageView, imgUrl: String) {
    ImageManager.setImage(
        imageView, imgUrl, R.drawable.default_avatar
    )

}

/**
 * Same as avatarUrl, but passes app_image_gray_bg as the drawable.
 */
@BindingAdapter("imgUrl")
fun setUrl(imageView: ImageView, imgUrl: String) {
    ImageManager.setImage(
        imageView,
        imgUrl,
        R.drawable.app_image_gray_bg
    )
}
