/*
 * Pairs an optional UserInfo with a helloCount that starts at -1.
 */
package com.belrozo.data.model.user

import java.io.Serializable

class UserInfoWrapper : Serializable {
    var info: UserInfo? = null
    var helloCount = -1
}
