package com.belrozo.data.model.request

import com.belrozo.data.model.HttpRequest

/**
 * Only the fields that are set are sent, so one call updates only those.
 */
class UpdateUserInfoModel : HttpRequest() {
    var name: String? = null
    var birthday: String? = null
    var image: String? = null
    var tags: String? = null
    var country: String? = null
}
