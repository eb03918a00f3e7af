package com.belrozo.data.model.gif

/**
 * The trending reply of the GIF service: results, each with media renditions by name, and the
 * next position. gifList keeps each result's "gif" rendition.
 */
class GifListResultVO(val next: String?, private val results: List<Result>?) {
    val gifList: List<GifImageVO>
        get() = results.orEmpty().mapNotNull { it.media?.firstOrNull()?.get("gif") }

    class Result(val media: List<Map<String, GifImageVO>>?)
}
