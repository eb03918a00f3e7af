/*
 * Serializable message payload with only an optional image path, null by default.
 */
package com.belrozo.data.model.im

import java.io.Serializable

class IMCafeTextHistoryModel : Serializable {
    var imagePath: String? = null
}
