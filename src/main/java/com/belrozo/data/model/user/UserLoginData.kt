/*
 * Serializable login result; Gson reads userInfo from the JSON key info and the other fields by
 * name.
 */
package com.belrozo.data.model.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 接口返回用户信息
class UserLoginData : Serializable {
    @SerializedName("info")
    var userInfo: UserInfo? = null
    var sessionid = ""
    var imToken = ""
    var uid = 0

}
