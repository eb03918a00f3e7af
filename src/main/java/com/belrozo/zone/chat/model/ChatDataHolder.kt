/*
 * Bundles the hosting activity, the other user's info and the session type for chat views, with
 * showUserAvatar defaulting to true.
 */
package com.belrozo.zone.chat.model

import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.framework.activity.BaseActivity
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

class ChatDataHolder(val activity: BaseActivity, val optUserInfo: RelationUserInfo,
                     sessionTypeEnum: SessionTypeEnum) {
    var showUserAvatar = true
    val sessionType = sessionTypeEnum
}
