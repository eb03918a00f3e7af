/*
 * Handles a tap on an in-app message notification from the NIM SDK: it brings the app's task to
 * the front and, after a short delay, opens the screen that the first message points to. A P2P
 * text or custom message from an account above 100 opens the one-to-one chat with that account.
 * Other P2P messages that carry a custom attachment open a feed post or the friend page, depending
 * on the attachment type. Anything else only closes this screen.
 */
package com.belrozo.zone.launch

import android.app.ActivityManager
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.belrozo.base.log.LogUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.feed.FeedNoticeBean
import com.belrozo.data.model.feed.FriendCreateFeedBean
import com.belrozo.framework.activity.BaseActivity
import com.belrozo.zone.main.RouterActivity
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

class NIMMessageNotificationRouterActivity : BaseActivity() {
    /**
     * Passed as the from extra to the chat route and as the source extra to the feed detail route.
     */
    val from = "站内通知栏"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // MOVE_TASK_WITH_HOME places the home screen behind this task, so backing out of it
        // returns to home.
        manager.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_WITH_HOME)
        // Routing waits 200 ms after the task is moved to front, and this screen then closes. It
        // routes nowhere if the user is logged out or the notify extra is missing, not a list, or
        // empty.
        postDelay(200) {
            // Finishing first means every early return below leaves nothing of this screen open.
            finish()
            if (AccountManager.getInstance().isLogined.not())
                return@postDelay
            if (!intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT"))
                return@postDelay
            val list =
                intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as? ArrayList<IMMessage>
                    ?: return@postDelay
            if (list.isEmpty()) return@postDelay
            // Only the first message in the list is routed, and the others are not looked at.
            val imMsg = list[0]
            if (imMsg.sessionType == SessionTypeEnum.P2P) {
                if (imMsg.msgType == MsgTypeEnum.text || imMsg.msgType == MsgTypeEnum.custom) {
                    // For example, fromAccount "12345" is above 100 and opens /chat/c2c with uid
                    // 12345, while "100" falls through to the attachment check.
                    if (imMsg.fromAccount.toLong() > 100L) {
                        ARouter.getInstance().build("/chat/c2c").withInt("uid", imMsg.fromAccount.toInt())
                    .withString("from",from).navigation(this@NIMMessageNotificationRouterActivity)
                        LogUtils.e("站内通知跳转私聊"+imMsg.fromAccount)
                        return@postDelay
                    }
                }
                    // Custom messages of the system accounts (100 and below) route by attachment type.
                    val attachment = imMsg.attachment as? NIMCustomAttachment ?: return@postDelay
                    // Attachment types not listed here route nowhere, since the when has no else
                    // branch.
                    when (attachment.type) {
                            NIMCustomType.feed_comment_msg, NIMCustomType.feed_like_msg, NIMCustomType.feed_notify_msg -> {
                                // The three feed notice types share FeedNoticeBean data and open
                                // the post by its postId.
                                val feedNoticeBean = attachment.data as FeedNoticeBean
                                ARouter.getInstance().build("/feed/detail_type")
                                    .withString("postId", feedNoticeBean.postId)
                                    .withString("source",from).navigation()
                            }
                            NIMCustomType.feed_notify_friend_publish -> {
                                val friendCreateFeedBean = attachment.data as FriendCreateFeedBean
                                ARouter.getInstance().build("/feed/detail_type")
                                    .withString("postId", friendCreateFeedBean.postId)
                                    .withString("source",from).navigation()
                            }
                            //交友
                            NIMCustomType.friendApplySend, NIMCustomType.friendApplyAgree -> {
                                // Friend request and acceptance notices go through
                                // RouterActivity.gameRouter with the /friend path and an empty
                                // JSON object as its argument.
                                RouterActivity.gameRouter(
                                    this@NIMMessageNotificationRouterActivity,
                                    supportFragmentManager,
                                    "/friend",
                                    "{}"
                                )
                            }
                    }
            }
        }
    }
}
