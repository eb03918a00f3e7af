/*
 * Maps each custom message type code to a NIMCustomParser bound to the model class its data
 * decodes into. NIMAttachmentParser looks up a parser here by the type read from the attachment
 * JSON, then calls build on it. The table is filled on first use and never changed afterwards.
 * Several codes share one model class: the three friend-application codes use IMFriendModel, the
 * contacts-tag codes use RelationUserInfo, and the feed comment, like and notify codes use
 * FeedNoticeBean.
 */
package com.belrozo.data.im.attachment

import android.util.SparseArray
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.feed.FeedNoticeBean
import com.belrozo.data.model.feed.FriendCreateFeedBean
import com.belrozo.data.model.im.IMCafeTextHistoryModel
import com.belrozo.data.model.im.IMCafeTextModel
import com.belrozo.data.model.im.IMFingerGuessResultModel
import com.belrozo.data.model.im.IMGifModel
import com.belrozo.data.model.im.IMImage
import com.belrozo.data.model.im.IMOfficialTextModel
import com.belrozo.data.model.im.IMVoiceModel
import com.belrozo.data.model.im.system.IMFingerGuessGameChooseModel
import com.belrozo.data.model.im.system.IMFingerGuessGameStartModel
import com.belrozo.data.model.im.system.IMFriendModel
import com.belrozo.data.model.user.UserLikeNotifyBean

/**
 * 配置自定义消息解析
 */
object NIMCustomParserPool {

    /**
     * Keys are NIMCustomType codes, and SparseArray takes negative keys, so -2001 works like any
     * other.
     */
    private val parsers: SparseArray<NIMCustomParser> by lazy {
        SparseArray<NIMCustomParser>().apply {
            // Type 0 is also what parse reads when the JSON has no type field.
            put(NIMCustomType.text, NIMCustomParser(String::class.java))
            put(NIMCustomType.image, NIMCustomParser(IMImage::class.java))
            put(NIMCustomType.voice_msg, NIMCustomParser(IMVoiceModel::class.java))
            put(NIMCustomType.cafe_text_msg, NIMCustomParser(IMCafeTextModel::class.java))
            put(NIMCustomType.cafe_text_history, NIMCustomParser(IMCafeTextHistoryModel::class.java))
            put(NIMCustomType.gif_image, NIMCustomParser(IMGifModel::class.java))
            put(NIMCustomType.finger_guess_result, NIMCustomParser(IMFingerGuessResultModel::class.java))
            put(NIMCustomType.official_msg_text, NIMCustomParser(IMOfficialTextModel::class.java))
            put(NIMCustomType.friendApplyAgree, NIMCustomParser(IMFriendModel::class.java))
            put(NIMCustomType.friendApplySend, NIMCustomParser(IMFriendModel::class.java)) //添加好友请求
            put(NIMCustomType.friendApplyDelete, NIMCustomParser(IMFriendModel::class.java)) //拒绝好友通知
            put(NIMCustomType.tag_chat_add, NIMCustomParser(RelationUserInfo::class.java)) //对方添加标签
            put(
                NIMCustomType.tag_chat_isCanFriend_change,
                NIMCustomParser(RelationUserInfo::class.java)
            ) //修改通讯录标签
            put(NIMCustomType.tempFriendDelete, NIMCustomParser(RelationUserInfo::class.java)) //好友关系为临时关系

            put(NIMCustomType.feed_comment_msg, NIMCustomParser(FeedNoticeBean::class.java))/*feed动态点赞评论消息*/
            put(NIMCustomType.feed_like_msg, NIMCustomParser(FeedNoticeBean::class.java))/*feed动态点评论赞消息*/
            put(NIMCustomType.feed_notify_msg, NIMCustomParser(FeedNoticeBean::class.java))/*被CP提醒*/
            put(NIMCustomType.feed_notify_friend_publish, NIMCustomParser(FriendCreateFeedBean::class.java))/*好友发布了新动态*/
            put(NIMCustomType.user_center_like, NIMCustomParser(UserLikeNotifyBean::class.java))/*好友点赞数增加*/

            put(NIMCustomType.finger_guess_game_start, NIMCustomParser(IMFingerGuessGameStartModel::class.java))
            put(NIMCustomType.finger_guess_game_choose, NIMCustomParser(IMFingerGuessGameChooseModel::class.java))
        }
    }

    /**
     * Codes with no entry, such as tips (2), friendBecome (603) or add_friend_tip (-600), get a
     * new String parser on each call instead of a shared one.
     */
    fun getParser(type: Int): NIMCustomParser {
        return parsers.get(type) ?: NIMCustomParser(String::class.java)
    }
}
