package com.belrozo.framework.component.manager.glide

import android.widget.ImageView

/**
 * ImageManager's loads called on the view they fill.
 */
fun ImageView.setImage(uri: String?, defaultRes: Int) = ImageManager.setImage(this, uri, defaultRes)

fun ImageView.setCircleImage(uri: String?, defaultRes: Int) = ImageManager.setCircleImage(this, uri, defaultRes)
