/*
 * Shows one chat notification banner from the NotificationModel given to onShow, with an avatar, a
 * title and the message text. Tapping the banner opens the model's intent. Friend-apply
 * notifications skip that and rely on the add button, which posts an accept AddFriendRequestEvent
 * and closes. beforeShow removes earlier banners of this class so they don't stack.
 */
package com.belrozo.zone.notification.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.belrozo.base.view.onClick
import com.belrozo.data.eventreport.MatchSensorsTrackHelper
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.repository.impl.ChatFriendRepository
import com.belrozo.framework.component.manager.glide.setCircleImage
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ViewChatNotificationBinding
import com.belrozo.zone.notification.event.AddFriendRequestEvent
import com.belrozo.zone.notification.model.NotificationModel
import org.greenrobot.eventbus.EventBus

class ChatNotificationView : NotificationLayout {

    /**
     * Inflated and attached to this view while the object is built, so the constructor's click
     * handlers can already reach its children.
     */
    private val mBinding =
        DataBindingUtil.inflate<ViewChatNotificationBinding>(
            LayoutInflater.from(context),
            R.layout.view_chat_notification, this, true
        )

    private lateinit var data: NotificationModel

    // Notification type 600 carries a friend request with an "add" button
    private val isFriendApplySendType by lazy { data.notificationType == NIMCustomType.friendApplySend }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        mBinding.root.onClick {
            if (!isFriendApplySendType) {
                // If the launch fails, the error is only printed and the banner stays open,
                // because close() is not called on this path.
                try {
                    context.startActivity(data.intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        // Every tap closes the banner, but the event and the tracking only happen for friend-apply
        // notifications.
        mBinding.flAdd.onClick {
            if (isFriendApplySendType) {
                EventBus.getDefault().post(AddFriendRequestEvent(data.uid, true, "好友弹窗"))
                MatchSensorsTrackHelper.trackFriendAccept(data.uid, data.sex, "申请弹窗")
            }
            close()
        }
    }

    constructor(context: Context) : this(context, null)

    override fun onShow(data: Any) {
        super.onShow(data)
        // The cast throws if data is not a NotificationModel. data must be set before
        // isFriendApplySendType is first read, because that lazy value is computed only once and
        // the lateinit would throw if still unset.
        this.data = data as NotificationModel
        // uid 1 is shown with the app's own icon and name
        if (data.uid == 1) {
            mBinding.ivAvatar.setImageResource(R.mipmap.ic_launcher)
            mBinding.tvTitle.text = ChatFriendRepository.getAppName(context)
        } else {
            mBinding.ivAvatar.setCircleImage(data.image, R.mipmap.ic_launcher)
            mBinding.tvTitle.text = data.title
        }
        mBinding.tvContent.text = data.content
        // flAdd is only ever made visible here and is never hidden.
        if (isFriendApplySendType){
            mBinding.flAdd.visibility = View.VISIBLE
            MatchSensorsTrackHelper.trackFriendNotiShow(data.uid)
        }
    }

    override fun beforeShow(parent: ViewGroup) {
        super.beforeShow(parent)
        // Matches are gathered first and removed afterwards. Removing by index inside the loop
        // would shift later children down and skip some of them.
        val views = ArrayList<View>()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is ChatNotificationView) {
                views.add(child)
            }
        }
        views.forEach {
            parent.removeView(it)
        }
    }

    override fun displayTime(): Long {
        return 5000
    }
}
