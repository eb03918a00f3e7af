/*
 * Builds a NotificationModel from an incoming instant message. The sender's user comes from
 * UserCache, and the local NIM UserService record is used only when the cache has none. A
 * friend-apply custom attachment replaces the uid, user, text and link. Otherwise the link opens a
 * one-to-one chat with the sender. The intent always uses ACTION_VIEW with FLAG_ACTIVITY_NEW_TASK.
 * The title falls back from the user's name to the sender's nickname and then to the app name.
 */
package com.belrozo.zone.notification.factory

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.belrozo.base.context.GlobalContext
import com.belrozo.base.log.LogUtils
import com.belrozo.data.database.cache.UserCache
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.im.system.IMFriendModel
import com.belrozo.data.model.user.UserInfo
import com.belrozo.zone.R
import com.belrozo.zone.notification.model.NotificationModel
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum

object NotificationModelFactory {
    /**
     * 创建一条通知
     */
    fun create(msg: IMMessage, userCache: UserCache): NotificationModel {
        val context: Context = GlobalContext.getContext()
        val attachment = msg.attachment

        val model = NotificationModel()
        model.msg = msg
        // toInt throws NumberFormatException if the sender account is not numeric, so sender
        // accounts are expected to be numeric user ids.
        model.uid = msg.fromAccount.toInt()
        model.user = userCache.getUser(model.uid)

        var link = "kedou://com.belrozo.app/chat/c2c?uid=${model.uid}"
        // Messages without text content show a generic new-message string instead.
        var content = msg.content ?: context.getString(R.string.new_message_hont)

        if (attachment is NIMCustomAttachment) {
            when(attachment.type) {
                // 好友申请
                NIMCustomType.friendApplySend -> {
                    context.getString(R.string.friend_request_pending)
                    // The cast assumes every friendApplySend attachment carries an IMFriendModel,
                    // and the applicant's uid and info override the sender's.
                    val info = attachment.data as IMFriendModel
                    model.uid = info.uid
                    model.user = info.info
                    model.notificationType = NIMCustomType.friendApplySend
                    content = String.format(context.getString(R.string.xx_add_you_as_friend), info.info.name)
                    link = "kedou://com.belrozo.app/user/friend_list"
                }
            }
        }

        model.intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        model.intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        model.icon = R.mipmap.ic_launcher
        model.content = content

        // The SDK's local record is queried only when no user is known yet, so a cached or
        // friend-request user is never overwritten.
        val info = if (model.user == null) NIMClient.getService(UserService::class.java).getUserInfo(model.uid.toString()) else null
        if (info != null) {
            LogUtils.d("chat", "本地缓存名称：${info.name}, 头像：${info.avatar}")

            val user = UserInfo()
            user.avatar = info.avatar
            user.name = info.name
            user.uid = info.account.toInt()
            // FEMALE maps to 1, and every other gender, including unknown, maps to 2.
            user.sex = if (info.genderEnum == GenderEnum.FEMALE) 1 else 2
            model.user = user
        }

        // For example, a null user and an empty fromNick leave the title empty, so it becomes the
        // app name.
        model.title = model.user?.name ?: msg.fromNick
        if (TextUtils.isEmpty(model.title)) {
            model.title = context.getString(R.string.app_name)
        }
        // Without any user, the image is empty and sex stays 0.
        model.image = model.user?.avatar ?: ""
        model.sex = model.user?.sex ?: 0

        return model
    }
}
