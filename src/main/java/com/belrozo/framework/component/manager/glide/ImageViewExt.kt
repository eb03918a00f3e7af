/*
 * Extension shortcuts that pass this ImageView, url and defaultRes to ImageManager.setImage or
 * setCircleImage.
 */
package com.belrozo.framework.component.manager.glide

import android.widget.ImageView

fun ImageView.setImage(url: String?, defaultRes: Int) = ImageManager.setImage(this, url, defaultRes)

fun ImageView.setCircleImage(url: String?, defaultRes: Int) = ImageManager.setCircleImage(this, url, defaultRes)
