/*
 * Shows a friend request banner with an avatar, a name and a gender tag, and closes it by itself
 * after a countdown. onShow resets the remaining time and posts CountDownRunnable on the inherited
 * mHandler. Each tick lowers the time by one interval, updates the seconds label and reposts
 * itself until the time runs out, then it closes the banner. Yes and No post an
 * AddFriendRequestEvent (accept true or false) and track the choice before closing. Tapping
 * anywhere else just closes the banner.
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
import com.belrozo.framework.component.manager.glide.setImage
import com.belrozo.zone.R
import com.belrozo.zone.application.gloableContext
import com.belrozo.zone.databinding.ViewFriendRequestBinding
import com.belrozo.zone.notification.event.AddFriendRequestEvent
import com.belrozo.zone.notification.model.NotificationModel
import com.belrozo.zone.util.setDrawableEnd
import org.greenrobot.eventbus.EventBus

class FriendRequestNotificationView : NotificationLayout {

    companion object {
        const val DURATION_MAX = 5000L
        const val DURATION_INTERVAL = 1000L
    }

    /**
     * Lazy, but the constructor reads it, so inflation happens during construction.
     */
    private val mBinding by lazy {
        DataBindingUtil.inflate<ViewFriendRequestBinding>(
            LayoutInflater.from(context),
            R.layout.view_friend_request, this, true
        )
    }
    private val mCountRunnable = CountDownRunnable()
    private lateinit var data: NotificationModel

    /**
     * Remaining time in milliseconds, shown as whole seconds by dividing by 1000.
     */
    private var duration = DURATION_MAX

    constructor(context: Context, attributeSet: AttributeSet? = null) : super(
        context,
        attributeSet
    ) {
        mBinding.root.onClick {
            close()
        }
        mBinding.btYes.onClick {
            EventBus.getDefault().post(AddFriendRequestEvent(data.uid, true, "好友弹窗"))
            MatchSensorsTrackHelper.trackFriendAccept(data.uid, data.sex, "申请弹窗")
            close()
        }
        mBinding.btNo.onClick {
            EventBus.getDefault().post(AddFriendRequestEvent(data.uid, false, "好友弹窗"))
            MatchSensorsTrackHelper.trackFriendReject(data.uid, data.sex, "申请弹窗")
            close()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Passing null removes every pending callback and message. This stops the countdown from
        // ticking or calling close() after the view has left the window.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onShow(data: Any) {
        super.onShow(data)
        this.data = data as NotificationModel
        MatchSensorsTrackHelper.trackFriendReject(this.data.uid)
        renderView()
        // Reset on each show, so the label starts at 5 and the first tick comes one interval
        // later.
        duration = DURATION_MAX
        mBinding.tvCountDown.text =
            String.format(gloableContext.getString(R.string._2_second_disappear, duration / 1000))
        mHandler.postDelayed(mCountRunnable, DURATION_INTERVAL)

    }

    override fun beforeShow(parent: ViewGroup) {
        super.beforeShow(parent)
        // Matches are collected before removal, so the index-based loop doesn't skip any children.
        val views = ArrayList<View>()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is FriendRequestNotificationView) {
                views.add(child)
            }
        }
        views.forEach {
            parent.removeView(it)
        }
    }

    // Counts down once per interval and closes the view when the time runs out
    private inner class CountDownRunnable : Runnable {
        override fun run() {
            // Starting from 5000, the ticks give 4000, 3000, 2000 and 1000, and the label shows 4
            // down to 1. The fifth tick reaches 0 and closes the banner, about five seconds after
            // onShow.
            duration -= DURATION_INTERVAL
            if (duration > 0) {
                mBinding.tvCountDown.text =
                    String.format(gloableContext.getString(R.string._2_second_disappear, duration / 1000))
                mHandler.postDelayed(mCountRunnable, DURATION_INTERVAL)
            } else {
                close()
            }
        }
    }

    private fun renderView() {
        mBinding.ivAvatar.setImage(data.image, R.drawable.default_avatar)
        mBinding.tvName.text = data.title

        // Any sex value other than 1, including 0, gets the girl tag.
        mBinding.tvName.setDrawableEnd(if (data.sex == 1) R.drawable.icon_boy_tag else R.drawable.icon_girl_tag)
    }
}
