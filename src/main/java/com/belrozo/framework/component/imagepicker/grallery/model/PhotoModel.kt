package com.belrozo.framework.component.imagepicker.grallery.model

import java.io.Serializable

/**
 * One image or video of the device's media store, as the gallery lists and selects it.
 * inSdcard: the file is still in shared storage (not yet copied to app storage).
 */
class PhotoModel : BaseMediaModel(), Serializable {
    var id: Long = 0
    var isVideo: Boolean = false
    var duration: Int = 0
    var size: Int = 0
    var createTime: Long = 0
    var mineType: String = ""
    var selected: Boolean = false
    var inSdcard: Boolean = true
    /** Chosen in the feed's media pickers. */
    var _checked: Boolean = false
}
