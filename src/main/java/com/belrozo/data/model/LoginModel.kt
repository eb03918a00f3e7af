/*
 * Holds login credentials and turns them into a string map of request fields, including the app
 * version name read through the global context.
 */
package com.belrozo.data.model

import com.belrozo.base.context.GlobalContext
import com.belrozo.base.utils.APPUtils
import java.io.Serializable

open class LoginModel : Serializable {
    var loginType = ""
    var openId = ""
    var smId = ""
    var force = false

    /**
     * When force is true, the current millisecond timestamp is appended to openId, so each call
     * sends a different value.
     */
    fun toMap(): HashMap<String, String> {
        return hashMapOf(
            "loginType" to loginType,
            "openId" to if (force) openId + System.currentTimeMillis().toString()
                else openId,
            "version" to APPUtils.getVersionName(GlobalContext.getContext())
        )
    }
}
