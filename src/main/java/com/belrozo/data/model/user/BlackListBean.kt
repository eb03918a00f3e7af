/*
 * Serializable page of users plus lastId; the users getter returns an empty list in place of a
 * stored null.
 */
package com.belrozo.data.model.user

import java.io.Serializable

class BlackListBean : Serializable {
    var users: List<UserInfo>? = null
        get() {
            if (field == null) {
                return emptyList()
            }
            return field
        }
    var lastId = 0

}
