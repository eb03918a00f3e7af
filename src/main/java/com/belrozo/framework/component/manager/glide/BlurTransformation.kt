package com.belrozo.framework.component.manager.glide

import android.content.Context

/**
 * Blur with the given radius after downsampling by sampling; the context-taking form
 * ImageManager calls, done by glide-transformations' blur.
 */
class BlurTransformation(context: Context, radius: Int, sampling: Int) :
    jp.wasabeef.glide.transformations.BlurTransformation(radius, sampling)
