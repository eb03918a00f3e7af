package com.belrozo.data.model.im

import java.io.Serializable

/**
 * A text line in the cafe chat, with its sender.
 */
class IMCafeTextModel : Serializable {
    var uid: Int = 0
    var text: String = ""
}
