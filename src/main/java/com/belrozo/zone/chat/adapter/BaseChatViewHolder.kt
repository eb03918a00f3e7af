/*
 * Binds the parts every chat message row shares (avatar, send status, clock and date, and the
 * content container) and leaves the rest to subclasses. convert stores the message and its
 * position in fields, inflates the subclass layout into the shared container, then either centers
 * a middle item or fills in status, avatar and time, and finally calls showTypeSpecificContent.
 * Details about the chat partner come from the ChatListAdapter's chat info or from the message's
 * remote extension, while the signed-in user comes from AccountManager. Avatar clicks and retry
 * clicks on the status icon go out through the adapter's view click listener.
 */
package com.belrozo.zone.chat.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.data.account.AccountManager
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.model.user.UserInfo
import com.belrozo.framework.callback.listener.ViewClickListener
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.framework.constant.Constants
import com.belrozo.zone.R
import com.belrozo.zone.chat.list.viewholder.ChatItemViewHolder
import com.galvavia.bobo.common.util.click.SafeClickListener
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

import java.util.Date
import java.util.TimeZone

/**
 * [BaseChatViewHolder]需要更新的是所有消息共有的视图，如头像，时钟和外层消息布局，特有视图请子类进行更新
 */
abstract class BaseChatViewHolder(adapter: BaseMultiItemFetchLoadAdapter<IMMessage, out BaseViewHolder>) :
    ChatItemViewHolder
    <BaseMultiItemFetchLoadAdapter<IMMessage, out BaseViewHolder>, BaseViewHolder, IMMessage>
        (adapter) {

    companion object {
        /**
         * Milliseconds in one day (86,400,000), the divisor isSameDay uses to turn a timestamp
         * into a day number.
         */
        const val DAY: Long = 1000 * 60 * 60 * 24
    }

    protected var context: Context? = null
    // Set at the start of each convert call; the helper methods read it, so none of them can run
    // before the first bind.
    lateinit var message: IMMessage

    // The adapter position of the current bind, which showDateAndTime uses to look up the previous
    // message.
    protected var layoutPosition: Int = 0

    /**
     * 消息发送中状态的旋转动画
     */
    private val statusAnim by lazy {
        // Pivots at the view's center (0.5 of its own width and height) and turns one full circle
        // per second until clearAnimation is called. Being lazy, one instance is created per
        // holder and reused on every bind.
        val animation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.interpolator = LinearInterpolator() // 设置动画匀速
        animation.duration = 1000              // 设置动画周期
        animation.repeatCount = Animation.INFINITE
        animation
    }

    // The adapter's listener, cast so any payload can be passed; it may be null, so every call
    // below goes through ?. and does nothing when no listener is set.
    protected var mOnItemClickListener = adapter.viewClickListener as ViewClickListener<Any>?

    protected lateinit var itemRootView: ViewGroup
    /**
     * 通过消息的自定义[NIMCustomAttachment]的另一个data字段, 获取的到实际的数据
     */
    fun getRealDataModel(message: IMMessage): Any? {
        // Returns null when the attachment is not a NIMCustomAttachment, because the as? cast then
        // gives null, or when its data is null.
        var data: Any? = null
        try {
            val attachment = message.attachment as? NIMCustomAttachment
            data = attachment?.data
        } catch (exception: ClassCastException) {
        }
        return data
    }

    private fun needShowUserAvatar(): Boolean {
        return adapter.needShowUserAvatar()
    }

    override fun convert(holder: BaseViewHolder, data: IMMessage, position: Int, isScrolling: Boolean) {
        // The fields are written first because every helper called below reads message or
        // layoutPosition instead of taking them as arguments.
        itemRootView = holder.itemView as ViewGroup
        message = data
        layoutPosition = position
        if (message == null) return
        // Runs before any type-specific binding so the subclass views already exist inside
        // layoutItemData when showTypeSpecificContent looks them up.
        inflateBaseView(holder) //生成基本聊天内容视图
        // Middle items hide the avatar, time and status, and skip the status, avatar and time
        // updates.
        if (isMiddleItem()) { //根据视图的不同类型更新UI,如时间提示,如通话提醒
            viewTypeContentMiddle(holder)
        } else {
            showMsgStatus(holder, message) //更新消息状态
            if (needShowUserAvatar()) { //更新头像
                showAvatar(holder, message)
            } else {
                holder.setGone(R.id.ivChatAvatar, true)
            }
            showDateAndTime(holder) //更新时间
        }
        //根据消息的不同类型更新视图
        showTypeSpecificContent(holder, data, position, isScrolling)
    }

    /**
     * 更新[isMiddleItem]类型的视图, 如更新居中的信息提示
     */
    private fun viewTypeContentMiddle(holder: BaseViewHolder) {
        holder.setGone(R.id.ivChatAvatar, true).setGone(R.id.tvChatTime, true).setGone(R.id.ivChatStatus, true)
        if (isSelfMessage(message)) {
            // For own messages, a horizontal bias of 0.5 centers the time view between its
            // constraints.
            val layoutParams = holder.getView<View>(R.id.tvChatTime).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.horizontalBias = 0.5f
            holder.getView<View>(R.id.tvChatTime).layoutParams = layoutParams
        } else {
            // For other messages, the avatar's bias is set to 0.5 instead.
            val layoutParams = holder.getView<View>(R.id.ivChatAvatar).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.horizontalBias = 0.5f
            holder.getView<View>(R.id.ivChatAvatar).layoutParams = layoutParams
        }
    }

    /**
     * 更新时间显示
     * 始终显示时钟, 如当前消息与上一个消息不是一天则显示当前消息日期
     * 如是一天则隐藏日期
     */
    private fun showDateAndTime(holder: BaseViewHolder) {
        val dateAndTime = Date(message.time)  //更新时间显示
        // The clock is shown on every normal item in the device's local time format HH:mm.
        holder.setText(R.id.tvChatTime, TimeUtils.date2String(dateAndTime, "HH:mm"))
        // The date shows on the first row, or when the previous message falls on a different local
        // day. Example: previous message at 23:50 and this one at 00:10 the next day gives false,
        // so "dd/MM/yyyy" is displayed; two messages on the same afternoon give true and the date
        // is hidden.
        val isShowDay = layoutPosition != 0 && isSameDay(adapter.getItem(layoutPosition - 1).time, message.time)
        holder.getView<TextView>(R.id.tvChatDate).let {
            if (isShowDay.not()) {
                it.visibility = View.VISIBLE
                it.text = TimeUtils.date2String(dateAndTime, "dd/MM/yyyy")
            } else {
                it.visibility = View.GONE
            }
        }
    }


    /**
     * 判断两个时间是否同一天
     */
    fun isSameDay(time1: Long, time2: Long): Boolean {
        // Integer division buckets epoch milliseconds, shifted by the default time zone offset,
        // into whole local days, e.g. 86_399_999 / DAY = 0 and 86_400_000 / DAY = 1.
        val zone = TimeZone.getDefault()
        return (time1 + zone.getOffset(time1)) / DAY == (time2 + zone.getOffset(time2)) / DAY
    }

    /**
     * 为消息状态绑定事件, 当为发送失败状态可以再次发送消息,
     * @see [MsgStatusEnum.fail]失败时可重发
     * @see [MsgStatusEnum.sending]则为发送中
     */
    private fun showMsgStatus(holder: BaseViewHolder, message: IMMessage) {
        val ivStatus = holder.getView<ImageView>(R.id.ivChatStatus)
        // The listener is set on every bind, but it only fires when the icon is clickable, which
        // happens only in the fail state. A tap switches to the loading image, starts the spin and
        // asks the listener to resend this message.
        ivStatus.setOnClickListener {
            ivStatus.setImageResource(R.drawable.chat_loading_normal)
            it.startAnimation(statusAnim)
            mOnItemClickListener?.onViewClick(ChatMessageClickType.TYPE_RETRY_MEG, ivStatus, message)
        }
        when (message.status) {
            MsgStatusEnum.sending -> {
                //正在发送
                ivStatus.isClickable = false
                //执行动画
                ivStatus.startAnimation(statusAnim)
                ivStatus.setImageResource(R.drawable.chat_loading_normal)
            }
            MsgStatusEnum.fail -> {
                //发送失败
                ivStatus.clearAnimation()
                ivStatus.isClickable = true
                ivStatus.setImageResource(R.drawable.message_icon_failure)
            }
            else -> {
                ivStatus.clearAnimation()
                ivStatus.isClickable = false
                // Resource 0 clears the icon for sent, read and other states.
                ivStatus.setImageResource(0)
            }
        }
    }

    /**
     * 获取聊天对象的信息
     */
    val optUserInfo
        get() = (adapter as ChatListAdapter).chatInfo.optUserInfo.info

    /**
     * 获取聊天室的类型
     */
    val chatType
        get() = (adapter as ChatListAdapter).chatInfo.sessionType

    /**
     * 获取自己的信息
     */
    val mineInfo: UserInfo
        get() = AccountManager.instance.userInfo

    /**
     * 当前消息是否是自己发的消息
     */
    fun isSelfMessage(message: IMMessage = this.message) =
            if (TextUtils.isEmpty(message.fromAccount)) true else message.fromAccount == AccountManager.instance.userInfo.uid.toString()


    /**
     * 以IM的形式在IM聊天界面展示头像
     * 根据消息的发送方来展示头像， 如果是自己发送, 需要展示自己的头像, 否则为对方的头像
     * 对于收到的消息, 单聊取聊天对象的信息, 群聊从消息的扩展字段中解析出用户信息, 进而获取头像信息
     */
    private fun showAvatar(holder: BaseViewHolder, message: IMMessage) {
        // A null sender is treated as the signed-in user, so the user's own avatar is shown and a
        // click reports the current account info.
        val fromAccountId = message.fromAccount
        val userInfo = AccountManager.instance.userInfo
        val ivAvatar = holder.getView<ImageView>(R.id.ivChatAvatar)
        if (fromAccountId == null || fromAccountId == userInfo.uid.toString()) {
            ImageManager.setImage(ivAvatar, userInfo.avatar, R.drawable.default_avatar)
            ivAvatar.setOnClickListener(SafeClickListener.create {
                mOnItemClickListener?.onViewClick(ChatMessageClickType.TYPE_AVATAR, it, AccountManager.instance.userInfo)
            })
        } else {
            // Session types other than P2P and Team give null, so the avatar image is left as it
            // was.
            val chatInfo = if (chatType == SessionTypeEnum.P2P) {
                optUserInfo
            } else if (chatType == SessionTypeEnum.Team) {
                //解析出来的是Map数据类型
                val avatarContent = message.remoteExtension
                if (avatarContent != null) {
                    UserInfo().also {
                        it.name = avatarContent["name"].toString()
                        it.avatar = avatarContent["avatar"].toString()
                        it.uid = fromAccountId.toInt()
                    }
                } else
                    null
            } else null
            // The holder is recycled, so any earlier avatar listener is removed first; when no
            // info is found the avatar stays without a click action.
            ivAvatar.setOnClickListener(null)
            chatInfo?.let { otherInfo ->
                if (otherInfo.uid == Constants.OFFICIAL_USER_CHAT_ID) {
                    // The official account always shows the app launcher icon, and the early
                    // return leaves it with no click listener.
                    ivAvatar.setImageResource(R.mipmap.ic_launcher)
                    return
                }
                ImageManager.setCircleImage(ivAvatar, otherInfo.avatar, R.drawable.default_avatar)
                ivAvatar.setOnClickListener(SafeClickListener.create {
                    mOnItemClickListener?.onViewClick(ChatMessageClickType.TYPE_AVATAR, it, otherInfo)
                })
            }
        }
    }

    /**
     * 设置基本聊天布局, 将子类中当前类型布局(实际就是文本,图片等聊天内容)添加到通用聊天视图容器[R.id.layoutItemData]中
     */
    private fun inflateBaseView(holder: BaseViewHolder) {
        // layoutItemData is empty only on the first bind of this holder's view, so the subclass
        // layout is inflated once and reused on later binds.
        val layoutItemData = holder.getView<ViewGroup>(R.id.layoutItemData)
        if (layoutItemData.childCount == 0) {
            View.inflate(layoutItemData.context, getContentResId(), layoutItemData)
        }
    }

    // The layout for this message type, which is inflated into layoutItemData on the first bind.
    @LayoutRes
    abstract fun getContentResId(): Int

    /**
     * 根据不同的消息类型, 设置信息
     */
    abstract fun showTypeSpecificContent(holder: BaseViewHolder, data: IMMessage, position: Int, isScrolling: Boolean)

    /**
     * 是否为中间显示的消息类型, 如时间,通话提示,群组进出提示等
     */
    protected open fun isMiddleItem() = false
}
