/*
 * Serializable holder for one notification's display data, click intent and source message; every
 * lateinit field must be set before it is read.
 */
package com.belrozo.zone.notification.model

import android.content.Intent
import com.belrozo.data.model.user.UserInfo
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.io.Serializable

/**
 * 通知消息
 */
class NotificationModel : Serializable {
    lateinit var content: CharSequence//消息内容
    lateinit var title: CharSequence//通知标题
    lateinit var image: String//用户头像
    lateinit var intent: Intent//点击跳转路径
    lateinit var msg: IMMessage//网易云消息
    var icon: Int = 0//通知图标
    var uid: Int = 0
    var user: UserInfo? = null//用户信息

    /**
     * NotificationModelFactory sets this to friendApplySend for friend requests; it stays 0
     * otherwise.
     */
    var notificationType: Int = 0
    var sex: Int = 0//性别
}
