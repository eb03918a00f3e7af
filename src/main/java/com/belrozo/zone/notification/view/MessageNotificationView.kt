/*
 * Shows a full-screen reply popup for an incoming chat message. onShow fills the name, text,
 * avatar and gender tag from a NotificationModel. The user can open the chat, type a reply, or tap
 * or swipe to dismiss. beforeShow removes any other MessageNotificationView in the parent, so only
 * one such popup is present at a time. Sending builds a text message for the incoming message's
 * session and passes it to MessageSendHelper, then closes the popup without waiting for the
 * result.
 */
package com.belrozo.zone.notification.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.KeyboardUtils
import com.prilatec.baseplugin.init.getGameMainActivity
import com.belrozo.base.log.LogUtils
import com.belrozo.base.utils.ToastUtils
import com.belrozo.base.view.onClick
import com.belrozo.zone.R
import com.belrozo.zone.chat.enter.EnterChatController
import com.belrozo.zone.chat.help.AppMessageBuilder
import com.belrozo.zone.chat.help.MessageSendHelper
import com.belrozo.zone.chat.listener.MessageSendCallback
import com.belrozo.zone.databinding.ViewMessageNotificationBinding
import com.belrozo.zone.notification.model.NotificationModel
import com.belrozo.zone.widget.extensions.setAvatar
import com.belrozo.zone.widget.extensions.setCompoundResExt
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 处理新的聊天请求回复弹窗
 */
class MessageNotificationView(
    context: Context, attributeSet: AttributeSet? = null
) : NotificationLayout(context, attributeSet) {

    /**
     * Set only in onShow, and every click handler reads it, so a click that arrives before onShow
     * would throw because the property is still uninitialized.
     */
    private lateinit var data: NotificationModel

    /**
     * Inflated and attached to this view on first access, which happens in init when the click
     * handlers are wired.
     */
    private val mBinding: ViewMessageNotificationBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_message_notification,
            this,
            true
        )
    }

    init {
        // A tap on the root, outside the children that handle their own clicks, dismisses the
        // popup.
        onClick(mBinding.root) {
            close()
        }
        onClick(mBinding.clsContainer) {
            data.user?.let { user ->
                getGameMainActivity()?.let {
                    EnterChatController.enter(it, user.uid, "回复弹窗")
                }
            }
            // Closes one second later instead of at once, so the chat can open first; this runs
            // even when the user or the activity is missing.
            it.postDelayed({
                this@MessageNotificationView.close()
            }, 1000L)
        }
        mBinding.etInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Clears every pending message on the shared handler, including the 5 s auto-close
                // posted by show, so the popup stays open while the user types.
                mHandler.removeCallbacksAndMessages(null)
            }
        }
        mBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Any text other than whitespace enables sending.
                    mBinding.btSend.isEnabled = it.isNotBlank()
                }
            }

        })
        onClick(mBinding.btSend) {
            // trim drops surrounding whitespace; the watcher above enables the button only for
            // non-blank text.
            val msg = mBinding.etInput.text.toString().trim()
            sendMessage(msg)

            KeyboardUtils.hideSoftInput(mBinding.etInput)

            // close is called right after sending starts, so the send callbacks can run after the
            // popup has begun its exit.
            close()
        }
        onClick(mBinding.tvShortcut) {
            val index = mBinding.etInput.selectionStart
            // Inserts the two-char string at the cursor; with an empty field and the cursor at 0,
            // the text becomes just those two chars.
            val str = mBinding.etInput.text?.insert(index, "\ud83d\ude01") ?: ""
            mBinding.etInput.findFocus()
            mBinding.etInput.requestFocus()
            mBinding.etInput.setText(str)
            // Moves the cursor past the inserted pair, so a cursor at index 3 ends up at 5.
            mBinding.etInput.setSelection(index + 2)
        }
    }

    private fun sendMessage(msg: String) {
        // The reply goes to the same session id and session type as the notified message.
        val message = AppMessageBuilder.createTextMessage(
            data.msg.sessionId,
            data.msg.sessionType,
            msg
        )
        MessageSendHelper.sendByType(message, false, object : MessageSendCallback {
            override fun onSendSuccess(message: IMMessage) {
                LogUtils.d("chat", "消息发送成功")
                // On success the local copy is marked as sent and saved through the SDK's
                // MsgService.
                message.status = MsgStatusEnum.success
                NIMClient.getService(MsgService::class.java).updateIMMessageStatus(message)
            }

            override fun onFailed(msg: IMMessage, code: Int) {
                LogUtils.e("chat", "消息发送失败$code")
                ToastUtils.show("消息发送失败")
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The base class clears the same handler on detach as well.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 聊天消息通知消失时间为5s 5s后消失
     */
    override fun displayTime(): Long {
        // 5000 ms is above the 500 ms animation length, so show schedules an auto-close 5 s after
        // the popup appears.
        return 5 * 1000
    }

    override fun onShow(data: Any) {
        // The id is set before super.onShow, and show has already added this view to the parent by
        // this point.
        id = R.id.notification_chat_id
        super.onShow(data)
        // Replaces the params given by addView so the popup fills the whole parent.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        this.data = data as NotificationModel
        mBinding.tvMessage.text = this.data.content
        mBinding.tvName.text = this.data.title
        mBinding.ivAvatar.setAvatar(this.data.image)
        // A sex of 2 gets the girl tag; any other value, including 0, gets the boy tag.
        mBinding.tvName.setCompoundResExt(
            right =
            if (this.data.sex == 2) R.drawable.icon_girl_tag else R.drawable.icon_boy_tag
        )
    }

    override fun beforeShow(parent: ViewGroup) {
        super.beforeShow(parent)
        // Matches are collected first and removed after the loop, because removing inside the
        // index loop would shift the children and skip some.
        val remove = ArrayList<View>()
        for (i in 0 until parent.childCount) {
            val v = parent.getChildAt(i)
            if (v is MessageNotificationView) {
                remove.add(v)
            }
        }
        for (view in remove) {
            parent.removeView(view)
        }
    }
}
