package com.belrozo.data.model.gif

import java.io.Serializable

/**
 * One GIF rendition: its url and dims [width, height].
 */
class GifImageVO : Serializable {
    var url: String = ""
    var dims: List<Int>? = null

    val width: Int
        get() = dims?.getOrNull(0) ?: 0
    val height: Int
        get() = dims?.getOrNull(1) ?: 0
}
