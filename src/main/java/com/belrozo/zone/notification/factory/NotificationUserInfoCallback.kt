/*
 * Logs the result of a NIM user-info request: the first user's name and avatar on success, or the
 * error code on failure. Exceptions are ignored.
 */
package com.belrozo.zone.notification.factory

import com.belrozo.base.log.LogUtils
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

class NotificationUserInfoCallback internal constructor() : RequestCallback<List<NimUserInfo>> {

    override fun onSuccess(param: List<NimUserInfo>?) {
        LogUtils.d("chat", "远端获取名称：${param?.firstOrNull()?.name}, 头像：${param?.firstOrNull()?.avatar}")
    }

    override fun onFailed(code: Int) {
        LogUtils.d("chat", "获取用户信息失败code：$code}")
    }

    override fun onException(exception: Throwable?) {}
}
