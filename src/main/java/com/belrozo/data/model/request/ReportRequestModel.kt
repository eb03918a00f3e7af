/*
 * Mutable request fields extending HttpRequest; only refId is nullable and starts null, while the
 * rest default to zero or empty strings.
 */
package com.belrozo.data.model.request

import com.belrozo.data.model.HttpRequest

class ReportRequestModel : HttpRequest() {
    var type: Int = 0
    var source: Int = 0
    var toUid: Int = 0
    var refId: String? = null
    var location: Int = 0
    var text: String = ""
    var contact: String = ""
    var imgs: String = ""
}
