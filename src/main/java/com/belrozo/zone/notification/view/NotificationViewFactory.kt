package com.belrozo.zone.notification.view

import android.content.Context
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.event.FriendApplyEvent
import com.belrozo.zone.notification.filter.NotificationFilter
import com.belrozo.zone.notification.model.NotificationModel
import org.greenrobot.eventbus.EventBus

/**
 * Chooses the popup type for a notification. A match in the request-chat filter gives the reply
 * popup, the friend-apply type gives the friend-request popup, and anything else gives the plain
 * chat popup. The checks run in this order, so the filter takes priority over the type.
 */
object NotificationViewFactory {
    fun create(context: Context, model: NotificationModel): NotificationLayout {
        val view = when {
            NotificationFilter.ignoreRequestChatMessage(model.msg) -> {

                MessageNotificationView(context)
            }
            model.notificationType == NIMCustomType.friendApplySend -> {
                // The event is posted when the view is created, before it is shown.
                EventBus.getDefault().post(FriendApplyEvent("applyToAddYou"))
                FriendRequestNotificationView(context)
            }
            else -> {
                ChatNotificationView(context)
            }
        }
        return view
    }
}
