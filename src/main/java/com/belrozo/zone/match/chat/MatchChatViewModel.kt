/*
 * Drives a one-to-one match chat screen by holding the local message list in LiveData and feeding
 * it from sends, local tips and incoming IM messages. `setOtherUserInfo` must run first, because
 * nearly every other method reads the lateinit `otherUserInfo`. The view model registers itself
 * with `NIMMessageReceiver` in `onCreate` and unregisters in `onCleared`. Incoming custom messages
 * from the matched user are added to the list or turned into cafe text. Friend events about that
 * user raise a friend request or mark the pair as friends. It shares
 * `MatchHistoryHelper.matherUid` with the helper, setting it while this chat is open and resetting
 * it to 0 when cleared.
 */
package com.belrozo.zone.match.chat

import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.data.account.AccountManager
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.im.receiver.NIMMessageReceiver
import com.belrozo.data.model.im.IMCafeTextModel
import com.belrozo.data.model.im.system.IMFriendModel
import com.belrozo.data.model.im.system.account1.IMAddFriendTipModel
import com.belrozo.data.model.im.system.account1.IMBecomeFriendModel
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.chat.help.AppMessageBuilder
import com.belrozo.zone.chat.help.MessageSendHelper
import com.belrozo.zone.chat.listener.MessageSendCallback
import com.belrozo.zone.match.event.MatchChatHistoryEvent
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MatchChatViewModel @Inject constructor(
        private val userRepository: UserRepository,
        private val accountManager: AccountManager) : BaseViewModel(), NIMMessageReceiver.MessageObserver {

    /**
     * Set only by `setOtherUserInfo`, so calling `onMessage`, `addFriend`, `handleHistory` or the
     * tip builders before that throws `UninitializedPropertyAccessException`.
     */
    private lateinit var otherUserInfo: UserInfo
    /**
     * Becomes true inside this class only when a `friendApplyAgree` event for the matched user
     * arrives; `handleHistory` reads it to decide whether the history image is inserted.
     */
    var isFriend: Boolean = false
    private val msgService by lazy {
        (NIMClient.getService(MsgService::class.java))
    }

    /**
     * A single list instance that `addToMsgList` mutates and then posts again, so observers must
     * not hold on to an old snapshot expecting it to stay unchanged.
     */
    val msgListState = MutableLiveData<List<IMMessage>>()
    /**
     * Carries the list index of a message whose send status just changed, not the status itself.
     */
    val msgStatusChange = MutableLiveData<Int>()
    val cafeTextState = MutableLiveData<String>()
    val applyAddFriendState = MutableLiveData<IMMessage>()

    override fun onCreate() {
        super.onCreate()
        NIMMessageReceiver.addObserver(this)
    }

    /**
     * Registers this uid as the open match chat and removes any history image already stored for
     * it before refreshing the user's info.
     */
    fun setOtherUserInfo(userInfo: UserInfo) {
        this@MatchChatViewModel.otherUserInfo = userInfo
        MatchHistoryHelper.matherUid = userInfo.uid;
        MatchHistoryHelper.deleteHistoryImage(userInfo.uid)
        refreshUserInfo()
    }

    private fun refreshUserInfo() {
        userRepository.getOhterUserInfo(otherUserInfo.uid, 0L).compose(RxScheduler.observable()).subscribe(object : RxObserver<UserInfo>() {
            override fun onFail(error: ApiException) {

            }

            override fun onFinish() {}

            override fun onStart(disposable: Disposable) {}

            override fun onSucc(data: UserInfo) {

            }
        })
    }

    /**
     * Marks the message as sending before it is shown; pass `needAdd = false` for a message
     * already in the list, such as a resend.
     */
    fun sendMessage(message: IMMessage, needAdd: Boolean = true) {
        message.status = MsgStatusEnum.sending
        if (needAdd) addToMsgList(message)
        MessageSendHelper.sendByType(message, false, object : MessageSendCallback {
            override fun onFailed(param: IMMessage, code: Int) {
                // Updates the captured `message`, not `param`, so the list entry found by
                // `indexOf` is the one that changes.
                updateMsgStatus(message, MsgStatusEnum.fail)
            }

            override fun onSendSuccess(param: IMMessage) {
                updateMsgStatus(message, MsgStatusEnum.success)
            }
        })
    }

    fun sendAddFriendTips() {
        val msg = AppMessageBuilder.createCustomMessage(otherUserInfo.uid.toString(), SessionTypeEnum.P2P, NIMCustomType.add_friend_tip, IMAddFriendTipModel())
        msg.status = MsgStatusEnum.success
        addToMsgList(msg)
    }

    private fun sendBecomeFriendTips(userInfo: UserInfo) {
        val msg = AppMessageBuilder.createCustomMessage(otherUserInfo.uid.toString(), SessionTypeEnum.P2P, NIMCustomType.friendApplyAgreeTip, IMBecomeFriendModel(userInfo))
        msg.status = MsgStatusEnum.success
        addToMsgList(msg)
    }

    /**
     * Skips a message already present according to `IMMessage` equality, and starts a new
     * `ArrayList` when nothing has been posted yet.
     */
    public fun addToMsgList(msg: IMMessage) {
        val newList = (msgListState.value as? MutableList<IMMessage>) ?: ArrayList()
        if (!newList.contains(msg)) newList.add(msg)
        msgListState.value = newList
    }

    /**
     * Writes the status to local storage first, then posts the index. A message missing from the
     * list is still saved, but no index is posted; for example, a failed third message posts 2.
     */
    private fun updateMsgStatus(msg: IMMessage, msgStatusEnum: MsgStatusEnum) {
        msg.status = msgStatusEnum
        msgService.updateIMMessageStatus(msg)
        val pos = (msgListState.value ?: ArrayList()).indexOf(msg)
        if (pos != -1) {
            msgStatusChange.value = pos
        }
    }

    /**
     * Ignores messages without a `NIMCustomAttachment`. Messages sent by the matched user are
     * routed by type, while friend events from other accounts apply only when their model's uid
     * equals the matched uid.
     */
    override fun onMessage(message: IMMessage) {
        val otherUidStr = otherUserInfo.uid.toString()
        val attachment = message.attachment
        if (attachment is NIMCustomAttachment) {
            val customType = attachment.type
            if (otherUidStr == message.fromAccount) {
                when (customType) {
                    NIMCustomType.cafe_text_msg -> notifyCafeText(message)
                    else -> addToMsgList(message)
                }
            } else {
                when (customType) {
                    // friend request from the matched user
                    NIMCustomType.friendApplySend -> {
                        // Casts without checking, assuming every `friendApplySend` attachment
                        // carries an `IMFriendModel`.
                        val modelFriend = attachment.data as IMFriendModel
                        if (modelFriend.uid == otherUserInfo.uid && modelFriend.relation == IMFriendModel.OTHER_ADD_ME) {
                            applyAddFriendState.value = message
                        }
                    }

                    // became friends with the matched user
                    NIMCustomType.friendApplyAgree -> {
                        val modelFriend = attachment.data as IMFriendModel
                        if (modelFriend.uid == otherUserInfo.uid && modelFriend.relation == IMFriendModel.BE_FRIEND) {
                            isFriend = true
                            // Adds a local "became friends" tip with status success; nothing is
                            // sent to the other side.
                            sendBecomeFriendTips(modelFriend.info)
                        }
                    }
                }
            }
        }
    }

    private fun notifyCafeText(msg: IMMessage) {
        val attachment = msg.attachment as NIMCustomAttachment
        val model = attachment.data as IMCafeTextModel
        cafeTextState.value = model.text
    }

    public fun addFriend(source: String? = null) {
        userRepository.addFriend(otherUserInfo.uid.toString(), source).compose(RxScheduler.observable()).subscribe(object : RxObserver<Any?>() {
            override fun onFail(error: ApiException) {}

            override fun onFinish() {}

            override fun onStart(disposable: Disposable) {}

            override fun onSucc(data: Any?) {}
        })
    }

    /**
     * Wipes the stored peer-to-peer history with the matched user, then renders the event into an
     * image. Once saving finishes, the image is inserted into the session only if the two are
     * friends.
     */
    fun handleHistory(event: MatchChatHistoryEvent) {
        //清空聊天
        msgService.clearChattingHistory(otherUserInfo.uid.toString(), SessionTypeEnum.P2P, false)
        MatchHistoryHelper.saveHistory(event) {
            if (isFriend) {
                // `sendHistoryImage` returns at once if this uid still equals `matherUid`.
                MatchHistoryHelper.sendHistoryImage(event.otherUid)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Resetting `matherUid` to 0 lifts the guard in `sendHistoryImage`, so that chat's history
        // image can be inserted again.
        NIMMessageReceiver.removeObserver(this)
        MatchHistoryHelper.matherUid = 0
    }

    private fun clearHistoryImage() {

    }

}
