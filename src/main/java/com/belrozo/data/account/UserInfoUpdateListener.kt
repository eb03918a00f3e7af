/*
 * Callback posted on the main thread with AccountManager's current user info.
 */
package com.belrozo.data.account

import com.belrozo.data.model.user.UserInfo

interface UserInfoUpdateListener {
    fun onUserInfoUpdate(userInfo: UserInfo)
}
