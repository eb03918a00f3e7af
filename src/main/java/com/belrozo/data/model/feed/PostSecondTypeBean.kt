/*
 * Second-level category entry with an id, display text and icon, all empty by default.
 */
package com.belrozo.data.model.feed

import java.io.Serializable

class PostSecondTypeBean : Serializable {
    var secondCategoryId: String = ""
    var text: String = ""
    var icon: String = ""
}
