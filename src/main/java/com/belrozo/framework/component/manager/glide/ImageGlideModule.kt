package com.belrozo.framework.component.manager.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module: Glide's defaults; GlideApp is named after it.
 */
@GlideModule
class ImageGlideModule : AppGlideModule()
