/*
 * Serializable chat payload for a GIF: its image URL and pixel size, copied from a GifImageVO by
 * createGifModel.
 */
package com.belrozo.data.model.im

import com.belrozo.data.model.gif.GifImageVO
import java.io.Serializable

class IMGifModel : Serializable {
    var imgUrl: String = ""
    var width: Int = 0
    var height: Int = 0

    companion object {
        fun createGifModel(vo: GifImageVO): IMGifModel {
            return IMGifModel().apply {
                imgUrl = vo.url
                width = vo.width
                height = vo.height
            }
        }
    }
}
