package com.belrozo.framework.databinding

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.belrozo.framework.R
import com.belrozo.framework.component.manager.glide.ImageManager

/**
 * imgUrl may be null; a null bound value is a null model, so Glide shows default_avatar.
 */
@BindingAdapter("avatarUrl")
fun setAvatarUrl(imageView: ImageView, imgUrl: String?) {
    ImageManager.setImage(
        imageView, imgUrl, R.drawable.default_avatar
    )

}

/**
 * Same as avatarUrl, but passes app_image_gray_bg as the drawable.
 */
@BindingAdapter("imgUrl")
fun setUrl(imageView: ImageView, imgUrl: String?) {
    ImageManager.setImage(
        imageView,
        imgUrl,
        R.drawable.app_image_gray_bg
    )
}
