package com.belrozo.data.model.feed

import java.io.Serializable

/**
 * A parent comment with its replies; childes never reads as null, even after being set to null.
 */
class CommentListBean : Serializable {
    var parent: CommentUserBean? = null
    // Lazily replaced with an empty list whenever it is read while unset
    var childes: ArrayList<CommentUserBean>? = null
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
}
