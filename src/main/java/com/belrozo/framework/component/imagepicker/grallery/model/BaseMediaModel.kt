/*
 * Serializable media record holding a local path, pixel size and url, with optional uri and
 * thumbnail locations.
 */
package com.belrozo.framework.component.imagepicker.grallery.model

import java.io.Serializable

open class BaseMediaModel(
    var path: String,
    var width: Int,
    var height: Int,
    var url: String = ""
) : Serializable {
    var uri: String? = null
    var thumbUrl: String? = null
    var thumbPath: String? = null

    constructor() : this("", 0, 0)
}
