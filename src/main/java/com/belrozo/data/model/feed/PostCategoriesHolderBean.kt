/*
 * Holds a two-level category tree and looks up display text by primary id, or by primary id and
 * then secondary id.
 */
package com.belrozo.data.model.feed

import java.io.Serializable

class PostCategoriesHolderBean : Serializable {
    var postCategories: List<PostTopTypeBean> = emptyList()


    /**
     * Returns the text of the first category whose id matches, or "" when none does.
     */
    fun getPrimaryCategoryName(topTypeId: String): String {
        var primaryCategoryName = ""
        postCategories.find { it.primaryCategoryId == topTypeId.toString() }?.apply {
            primaryCategoryName = text
        }
        return primaryCategoryName
    }

    /**
     * A miss at either level yields "".
     */
    fun getSecondCategoryName(topTypeId: String, secondTypeId: String): String {
        (postCategories.find { it.primaryCategoryId == topTypeId.toString() }?.secondCategories?.find { it.secondCategoryId == secondTypeId.toString() }?.text)?.let {
            return it
        }
        return ""
    }

}
