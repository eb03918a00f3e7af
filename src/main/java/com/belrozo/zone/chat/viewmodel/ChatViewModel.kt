/*
 * Runs a one-to-one chat screen that controls sending through a server-side tag-chat step and
 * per-conversation message counts. temporaryChat loads recent local history for non-friends into
 * arrayMsgCount (self, other, total), and checkChatNum turns those counts into firstChat,
 * toLimitMsg and a request that enables adding a friend. sendMessage checks firstChat, then
 * toLimitMsg, before handing off to MessageSendHelper. Successful sends and incoming messages from
 * optUid raise the counts and rerun checkChatNum. The instance registers with both message
 * receivers in init and unregisters in onCleared, and optUid must be set by the caller before
 * counting or tag requests mean anything.
 */
package com.belrozo.zone.chat.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.log.LogUtils
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ExecutorUtils
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.config.AppConfigManager
import com.belrozo.data.database.dao.FriendDao
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.im.receiver.NIMMessageReceiver
import com.belrozo.data.im.receiver.SystemID1MessageReceiver
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.im.system.IMFriendModel
import com.belrozo.data.repository.ITagRepository
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.belrozo.zone.chat.help.AppMessageBuilder
import com.belrozo.zone.chat.help.MessageSendHelper
import com.belrozo.zone.chat.listener.MessageSendCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Implements both receivers' MessageObserver, so friend system events and plain incoming messages
 * reach it through the two onMessage overloads.
 */
class ChatViewModel @Inject constructor(
    val userRepository: UserRepository,
    val accountManager: AccountManager,
    val tagRepository: ITagRepository,
    val friendDao: FriendDao
) : BaseViewModel(), SystemID1MessageReceiver.MessageObserver, NIMMessageReceiver.MessageObserver {

    /**
     * 消息发送状态
     */
    val messageSendStatus: MutableLiveData<IMMessage> by lazy {
        MutableLiveData<IMMessage>()
    }

    /**
     * 消息处理服务
     */
    val msgService: MsgService by lazy {
        NIMClient.getService(MsgService::class.java)
    }

    /**
     * 删除好友
     */
    val deleteFriend: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    /**
     * 成为好友
     */
    val beComeFriend: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }


    /**
     * 申请添加好友的状态
     */
    val applyAddFriendState = MutableLiveData<IMMessage>()

    /**
     * 对方回复前自己发送的条数是否已达上限
     */
    val toLimitMsg: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * 是否第一次聊天，需要先加入标签
     */
    val firstChat: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Set to true only after the server accepts enableTagChatFriend; the separate Int field
     * relationUserInfo.isCanFriend is what checkChatNum actually tests.
     */
    val isCanFriend: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Uid of the other party; it is only read here, compared as a string with fromAccount and sent
     * as "uid" in tag requests.
     */
    var optUid: Int = 0

    /**
     * 标签聊天使用， 关系传出去带值过来
     */
    var relationUserInfo: RelationUserInfo? = null

    /**
     * 0 存储从开始聊天你说了多少话
     * 1 存储从开始聊天她说了多少话
     * 2 存储从开始聊天双方一共发了多少条消息
     */
    var arrayMsgCount = arrayOf(0, 0, 0)

    /**
     * Filled by getUserInfo; unlike relationUserInfo it does not feed checkChatNum.
     */
    var optUserInfo = MutableLiveData<RelationUserInfo>()

    /**
     * 标签聊天的剩余次数
     */
    val templeChatRemainTimes: MutableLiveData<Int> =
        AccountManager.getInstance().tagChatRemainTimes

    /**
     * Registration here is paired with removal in onCleared, so the receivers stop calling this
     * instance once it is cleared.
     */
    init {
        SystemID1MessageReceiver.addObserver(this)
        NIMMessageReceiver.addObserver(this)
    }

    /**
     * 发送消息文本消息
     */
    fun sendTextMessage(sessionId: String, sessionType: SessionTypeEnum, text: String) {
        // Passes resend as false, so text goes through the same firstChat and limit checks as any
        // other message.
        var message = AppMessageBuilder.createTextMessage(sessionId, sessionType, text)
        sendMessage(message, false)
    }

    @SuppressLint("CheckResult")
    fun getUserInfo(otherUid: Int) {
        showLoading()
        userRepository.getOhterUserInfo(otherUid, 60 * 1000 * 6).compose(RxScheduler.observable())
            .map {
                // A null result and an empty list both count as not a friend; any row gives
                // relation 3, otherwise 0.
                val friends = friendDao.findFriend(otherUid)
                val isFriend = !(friends == null || friends.isEmpty())
                RelationUserInfo(
                    it.uid,
                    it,
                    0,
                    if (isFriend)
                        3
                    else
                        0
                )
            }
            .subscribe(object : VMObserver<RelationUserInfo>(this) {
                override fun onSucc(data: RelationUserInfo) {
                    optUserInfo.value = data
                    LogUtils.d("Logger", data.toString())
                }

                override fun onFail(error: ApiException) {
                        ToastUtils.show(error.toString())
                }

                override fun onFinish() {
                    dismissLoading()
                }

            })
    }

    /**
     * Order matters: the tag step runs before the limit check. A deferred message returns here
     * through addTagChatToOpt after firstChat is set to false, so the second pass reaches the
     * limit check and the real send.
     */
    fun sendMessage(message: IMMessage, resend: Boolean) {
        //先判断当前的聊天是否需要添加标签
        if (firstChat.value == true) {
            addTagChatToOpt(message, resend)
            return
        }
        if (toLimitMsg.value == true) {
            // A blocked message is not queued; only the toast is shown.
            ToastUtils.show(R.string.only_3_message_before_opt_reply)
            return
        }
        //发送消息
        MessageSendHelper.sendByType(message, resend, object : MessageSendCallback {
            override fun onSendSuccess(message: IMMessage) {
                LogUtils.d("chat", "消息发送成功")
                message.status = MsgStatusEnum.success
                msgService.updateIMMessageStatus(message)
                messageSendStatus.value = message
                // Only successful sends are counted, on the self and total slots; checkChatNum may
                // then raise toLimitMsg.
                arrayMsgCount[0]++
                arrayMsgCount[2]++
                checkChatNum()
            }

            override fun onFailed(param: IMMessage, code: Int) {
                LogUtils.e("chat", "消息发送失败" + code)
                // Publishes the outer message, not param, leaves its status as it was and changes
                // no counts.
                messageSendStatus.value = message
            }

        })
    }

    private fun addTagChatToOpt(message: IMMessage, resend: Boolean) {
        // firstChat is cleared before the resend, so the recursive sendMessage does not loop back
        // here. The tag-chat count is reduced after the send has been dispatched, not after it
        // succeeds.
        tagRepository.beginTagChat(hashMapOf(Pair("uid", optUid.toString())))
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<RelationUserInfo>(this) {
                override fun onFinish() {

                }

                override fun onSucc(data: RelationUserInfo) {
                    firstChat.value = false
                    sendMessage(message, resend)
                    //减一次次数
                    AccountManager.getInstance().minusTagChatTimes()
                }

                override fun onFail(error: ApiException) {
                    // Code 7320 shows the daily-greetings message and other errors show the error
                    // text; firstChat stays true, so the next send retries this request.
                    if (error.code == 7320) {
                        ToastUtils.show(R.string.daily_greetings_reached_limit)
                    } else {
                        ToastUtils.show(error.toString())
                    }
                }
            })
    }

    /**
     * 删除好友
     */
    @SuppressLint("CheckResult")
    fun deleteFriend(uid: String) {
        showLoading()
        // Uses the ExecutorUtils pool and the main thread directly instead of RxScheduler; on
        // success it publishes the uid, and loading is dismissed in onFinish in both cases.
        userRepository.deleteFriend(uid)
            .subscribeOn(Schedulers.from(ExecutorUtils.getExecutorService()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : VMObserver<Any>(this) {

                override fun onFinish() {
                    dismissLoading()
                }

                override fun onSucc(data: Any) {
                    deleteFriend.value = uid
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.show(error.message)
                }

            })
    }

    @SuppressLint("CheckResult")
    fun addFriend(otheruid: Int) {
        //显示loading
        showLoading()
        // RxObserver has no link to the loading state, so onSucc and onFail each dismiss it; the
        // result is not published to any LiveData.
        userRepository.addFriend(otheruid.toString()).compose(RxScheduler.observable())
            .subscribe(object : RxObserver<Any>() {
                override fun onStart(disposable: Disposable) {

                }

                override fun onSucc(data: Any) {
                    dismissLoading()
                }

                override fun onFail(error: ApiException) {
                    dismissLoading()
                }

                override fun onFinish() {

                }

            })
    }

    /**
     * 系统消息
     */
    override fun onMessage(attach: NIMCustomAttachment, rawMsg: IMMessage) {
        // Handles only these two types and ignores the rest; each acts only when the sender uid
        // equals optUid and the relation matches.
        when (attach.type) {
            //申请添加好友
            NIMCustomType.friendApplySend -> {
                val data = attach.data as IMFriendModel
                //是对方发过来的
                if (data.uid == optUid && data.relation == IMFriendModel.OTHER_ADD_ME) {
                    applyAddFriendState.value = rawMsg
                }
            }
            //成为好友
            NIMCustomType.friendApplyAgree -> {
                val data = attach.data as IMFriendModel
                //是对方发过来的
                if (data.uid == optUid && data.relation == IMFriendModel.BE_FRIEND) {
                    beComeFriend.value = true
                }
            }
        }
    }

    /**
     * Counts only messages whose fromAccount equals optUid as a string, on the other-party and
     * total slots; the first such reply clears toLimitMsg in checkChatNum.
     */
    override fun onMessage(message: IMMessage) {
        if (!TextUtils.isEmpty(message.fromAccount)) {
            //如果是发送消息的人发过来的消息
            if (message.fromAccount.equals(optUid.toString())) {
                arrayMsgCount[1]++
                arrayMsgCount[2]++
                checkChatNum()
            }
        }
    }


    /**
     * 进来初始化是否能聊天
     */
    fun temporaryChat(data: RelationUserInfo) {
        // checkChatNum does nothing until this is set. Friends skip the history query, so their
        // counts stay at the initial zeros.
        relationUserInfo = data

        if (data.relation != RelationUserInfo.FriendRelationEnum.FRIEND.value) {
            // The empty message with time 0 is the query anchor. queryMessageListExBlock blocks,
            // so it runs inside Observable.create on the scheduler chosen by RxScheduler. With a
            // limit of 20, the loaded total never exceeds 20.
            val temporaryChat = MessageBuilder.createEmptyMessage(
                data.info.uid.toString(), SessionTypeEnum.P2P, 0L
            )
            (Observable.create<List<IMMessage>> {
                val records = NIMClient.getService(MsgService::class.java).queryMessageListExBlock(
                    temporaryChat, QueryDirectionEnum.QUERY_OLD, 20, true
                )
                if (records != null && records.isNotEmpty()) {
                    it.onNext(records)
                } else {
                    // A null result becomes an empty list, which maps to [0, 0, 0] and makes
                    // checkChatNum set firstChat.
                    it.onNext(listOf())
                }
                it.onComplete()
            }.map { msgList ->
                if (msgList.isNullOrEmpty()) {
                    return@map arrayOf(0, 0, 0)
                }
                val totalSize: Int = msgList.size
                val userInfo = accountManager.userInfo
                var j = 0
                for (message in msgList) {
                    // A null fromAccount counts as self, because the safe call yields null and
                    // null != false. Example: 5 messages, 3 from the user, gives [3, 2, 5].
                    if (message.fromAccount?.equals(userInfo.uid.toString()) != false) {
                        if (++j < 0) {
                            throw ArithmeticException("Count overflow has happened.")
                        }
                    }
                }
                return@map arrayOf(j, totalSize - j, totalSize) //第一个为用户发送对方接收，第二个为对方发送自己接收,第三个为总个数
            })

                //查询个数，看看是否能添加
                .compose(RxScheduler.observable())
                .subscribe(object : VMObserver<Array<Int>>(this) {
                    override fun onFinish() {

                    }

                    override fun onSucc(data: Array<Int>) {
                        // Replaces the whole array, so counts from earlier live traffic are
                        // discarded.
                        arrayMsgCount = data
                        checkChatNum()
                    }

                    override fun onFail(error: ApiException) {
                        LogUtils.e(error.toString())
                    }

                })

        }

    }

    fun addTagChat() {

    }

    /**
     * 根据聊天条数查看是否能聊天
     * 0，1是各自发送的条数，2是双方发送的总条数
     */
    private fun checkChatNum() {
        // Returns early when relationUserInfo is null; inside apply, isCanFriend is the
        // RelationUserInfo Int, and 1 means adding a friend is already enabled.
        relationUserInfo?.apply {
            //没添加好友才判断
            if (isCanFriend != 1) {
                /*
                 *
                 * 正常逻辑
                     如果总条数为0， 说明是第一次聊天，不能聊天
                     发送之后， 总条数+1， 如果总条数大于0，能聊天了，然后检查你自己的发送次数是否为3，如果是则不能继续聊
                     如果总条数达到配置的条数，可以添加好友了。并且修改后台数据能加好友了
                 */
                val selfChatNum = arrayMsgCount[0]
                val selfAnswerNum = arrayMsgCount[1]
                val totalChatNum = arrayMsgCount[2]

                //聊天一次都不能聊
                if (totalChatNum == 0) {
                    // No history at all, so the next sendMessage goes through addTagChatToOpt
                    // first.
                    firstChat.value = true
                    return
                }
                //需要回复
                if (selfAnswerNum == 0) {
                    // The limit is raised only when the count is exactly 3 with no reply, for
                    // example [3, 0, 3]; it stays raised until the other party sends a message.
                    if (selfChatNum == 3) {
                        toLimitMsg.value = true
                    }
                } else {
                    toLimitMsg.value = false
                }
                //达到配置的条数时改为可以添加好友
                if (totalChatNum >= AppConfigManager.tagChatFriendChatNum) {
                    if (relationUserInfo?.isCanFriend != 1) {
                        changeToCanAddFriend()
                    }
                }
            }
        }
    }

    /**
     * 更改标签状态，修改成标签聊天到当前阶段也能变成你的好友
     */
    private fun changeToCanAddFriend() {
        // On success the Int flag becomes 1, which stops further work in checkChatNum. Failure is
        // silent, so the next counted message retries.
        tagRepository.enableTagChatFriend(hashMapOf(Pair("uid", optUid.toString())))
            .compose(RxScheduler.observable()).subscribe(object :
                VMObserver<RelationUserInfo>(this) {
                override fun onSucc(data: RelationUserInfo) {
                    //更改成已经能加好友了
                    relationUserInfo?.isCanFriend = 1
                    //告知view层可以添加好友了
                    isCanFriend.value = true
                }

                override fun onFail(error: ApiException) {

                }

                override fun onFinish() {

                }

            })
    }

    /**
     * Unregisters from the same two receivers that init registered with.
     */
    override fun onCleared() {
        super.onCleared()
        SystemID1MessageReceiver.removeObserver(this)
        NIMMessageReceiver.removeObserver(this)
    }
}
