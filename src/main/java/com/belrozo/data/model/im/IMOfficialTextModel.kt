/*
 * Serializable payload with read-only text content, empty by default.
 */
package com.belrozo.data.model.im

import java.io.Serializable

class IMOfficialTextModel : Serializable {
    val content: String = ""
}
