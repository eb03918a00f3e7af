/*
 * Extension helpers that put a drawable beside a TextView's text, either directly or by view id
 * inside a BaseViewHolder, and that load image URLs into ImageViews through ImageManager with a
 * fallback drawable. The drawable helpers resolve the resource from the view's own context and
 * fill one relative compound slot, where start and end follow the layout direction. The
 * BaseViewHolder versions return the holder through apply, so calls can be chained in adapter
 * binding code.
 */
package com.belrozo.zone.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.zone.R

fun BaseViewHolder.setDrawableEnd(viewId: Int, drawableId: Int) = apply {
    val textView = getView<TextView>(viewId)
    val drawable: Drawable = textView.context.resources.getDrawable(drawableId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    // Passing null for the other three slots clears any drawable set there before, so only one
    // compound drawable remains after each call.
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
    )
}

fun BaseViewHolder.setDrawableTop(viewId: Int, drawableId: Int) = apply {
    val textView = getView<TextView>(viewId)
    val drawable: Drawable = textView.context.resources.getDrawable(drawableId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            drawable,
            null,
            null
    )
}

/**
 * Same as the BaseViewHolder version but called on the TextView itself; it returns nothing, so it
 * cannot be chained.
 */
fun TextView.setDrawableEnd(drawableId: Int) {
    val drawable: Drawable = context.resources.getDrawable(drawableId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}

fun TextView.setDrawableTop(drawableId: Int) {
    val drawable: Drawable = context.resources.getDrawable(drawableId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
}

fun TextView.setDrawableStart(drawableId: Int) {
    val drawable: Drawable = context.resources.getDrawable(drawableId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

fun BaseViewHolder.setDrawableStart(viewId: Int, drawableId: Int) = apply {
    val textView = getView<TextView>(viewId)
    val drawable: Drawable = textView.context.resources.getDrawable(drawableId)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}


fun BaseViewHolder.setAvatar(viewId: Int, imgUrl: String?) = apply {
    val imageView = getView<ImageView>(viewId)
    // default_avatar is the drawable handed to ImageManager alongside the URL, while setImage
    // passes default_image_shape instead.
    ImageManager.setImage(imageView, imgUrl, R.drawable.default_avatar)
}

fun BaseViewHolder.setCircleAvatar(viewId: Int, imgUrl: String?) = apply {
    val imageView = getView<ImageView>(viewId)
    // Same as setAvatar but loads through ImageManager.setCircleImage.
    ImageManager.setCircleImage(imageView, imgUrl, R.drawable.default_avatar)
}

fun BaseViewHolder.setImage(viewId: Int, imgUrl: String?) = apply {
    val imageView = getView<ImageView>(viewId)
    ImageManager.setImage(imageView, imgUrl, R.drawable.default_image_shape)
}
