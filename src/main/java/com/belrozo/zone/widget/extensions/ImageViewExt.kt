package com.belrozo.zone.widget.extensions

import android.widget.ImageView
import com.belrozo.framework.R
import com.belrozo.framework.component.manager.glide.ImageManager

/**
 * 设置头像
 *
 * @param url 地址
 */
fun ImageView.setAvatar(url: String?) {
    // The default avatar is the placeholder; a null url is passed on to ImageManager as is.
    ImageManager.setImage(this, url, R.drawable.default_avatar)
}

/**
 * 设置图片，有plh图片
 *
 * @param url 地址
 * @param plhId 占位图
 */
fun ImageView.setImageUrl(url: String?, plhId: Int = R.drawable.app_image_gray_bg) {
    // Callers may replace the gray placeholder with their own.
    ImageManager.setImage(this, url, plhId)
}

/**
 * 设置图片，不设置缩放类型
 *
 * @param url 地址
 * @param plhId 占位图
 */
fun ImageView.setImageUrlNoneScaleType(url: String?, plhId: Int = R.drawable.app_image_gray_bg) {
    ImageManager.setImageNoneScaleType(this, url, plhId)
}
