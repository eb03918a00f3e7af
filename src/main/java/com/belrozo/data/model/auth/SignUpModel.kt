/*
 * Extends the login model with profile fields collected at sign-up. It flattens those fields and
 * the inherited login fields into one string map for a sign-up request.
 */
package com.belrozo.data.model.auth

import com.belrozo.base.context.GlobalContext
import com.belrozo.base.utils.APPUtils
import com.belrozo.data.model.LoginModel
import com.belrozo.data.model.user.UserTagBean

data class SignUpModel(
    var name: String? = "",
    var avatar: String? = null,
    var birthDay: String = "",
    var sex: Int = 0,
    var tags: String = "",
    var allTags: List<UserTagBean>? = null,
    var bindType: String? = null,
    var bindOpenId: String? = null,
    var localAvatar: String? = null
) : LoginModel() {



    /**
     * Here force comes from the argument, not the inherited field. A null name, avatar, bindType
     * or bindOpenId is sent as an empty string, sex is sent as decimal text, and allTags and
     * localAvatar are left out.
     */
    fun getSignUpMap(force: Boolean = false): HashMap<String, String> {
        return hashMapOf(
            "loginType" to loginType,
            "openId" to
                    if (force ) openId + System.currentTimeMillis().toString()
                    else openId,
            "name" to (name ?: ""),
            "image" to (avatar ?: ""),
            "sex" to sex.toString(),
            "birthday" to birthDay,
            "tags" to tags,
            "version" to APPUtils.getVersionName(GlobalContext.getContext()),
            "bindType" to (bindType ?: ""),
            "bindId" to (bindOpenId ?: "")
        )
    }

    /**
     * Exact, case-sensitive comparison with the inherited loginType.
     */
    fun isLoginType( type : String): Boolean{
        return loginType == type
    }
}
