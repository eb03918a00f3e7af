/*
 * Mutable request fields extending HttpRequest, with every field defaulting to zero or an empty
 * string.
 */
package com.belrozo.data.model.request

import com.belrozo.data.model.HttpRequest

class FeedbackRequestModel : HttpRequest() {
    var type: Int = 0
    var source: Int = 0
    var text: String = ""
    var contact: String = ""
    var imgs: String = ""
}
