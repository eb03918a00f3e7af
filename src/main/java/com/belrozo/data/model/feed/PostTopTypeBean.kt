/*
 * Top-level category with an id, text, icon and its secondary list; the underscore fields hold
 * mutable selection and position state.
 */
package com.belrozo.data.model.feed

import java.io.Serializable

class PostTopTypeBean : Serializable {
    var primaryCategoryId: String = ""
    var text: String = ""
    var icon: String = ""
    var secondCategories: List<PostSecondTypeBean> = emptyList()
    var _select = false
    var _selectIndex = 0
    var _y = 0
    var _x = 0
}
