/*
 * Runs a circle voice chat room screen. enterRoomAndGetRoomInfo first enters the room on the
 * server, then joins the IM chat room and the Zego voice room side by side, and allLoginSuccess
 * reports the joint result once both have answered. Incoming room messages, EventBus events and
 * local broadcasts become LiveData values for the UI. mCircleInfo is set on entry and is read by
 * leaveRoom and enableMic. mMessageList holds messages whose send-status changes are posted by
 * index, and friend-request flags are kept on the shared CircleChatPlugin.mCircleChatUsers list.
 */
package com.belrozo.zone.chat.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.prilatec.unityplugin.unity.CircleChatPlugin
import com.belrozo.base.context.GlobalContext
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.log.LogUtils
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.im.receiver.SystemID1MessageReceiver
import com.belrozo.data.model.chat.CircleChatItemBean
import com.belrozo.data.model.chat.CircleChatRoomInfoBean
import com.belrozo.data.model.chat.ResponseStateBean
import com.belrozo.data.model.event.CircleChatNewUserEvent
import com.belrozo.data.model.event.CircleChatUserExitEvent
import com.belrozo.data.model.event.CircleUserEnableMicEvent
import com.belrozo.data.model.im.system.IMFriendModel
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.repository.impl.ChatFriendRepository
import com.belrozo.data.repository.impl.ChatRoomRepository
import com.belrozo.data.unity.base.Data2Unity
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.belrozo.zone.application.gloableContext
import com.belrozo.zone.chat.help.MessageSendHelper
import com.belrozo.zone.chat.listener.MessageSendCallback
import com.belrozo.zone.livevoice.help.ZegoVoiceRepository
import com.belrozo.zone.livevoice.listener.ZegoInitCallback
import com.belrozo.zone.livevoice.listener.ZegoLoginRoomCallback
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.zego.zegoliveroom.entity.ZegoStreamInfo
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements MessageObserver so that SystemID1MessageReceiver can forward custom system messages
 * to onMessage while registMessageReceiver(true) is in effect.
 */
class CircleChatViewModel @Inject constructor(

    private val chatRoomRepository: ChatRoomRepository,
    private val zegoVoiceRepository: ZegoVoiceRepository,
    private val userRepository: UserRepository,
    private val chatFriendRepository: ChatFriendRepository

) : BaseViewModel(), SystemID1MessageReceiver.MessageObserver {

    /**
     * Both flags have three states: null means that side has not answered yet, true or false is
     * its entry result. checkIMAndZegoLoginSuccess waits until both are non-null.
     */
    private var _imEnterSuccess: Boolean? = null
    private var _zegoEnterSuccess: Boolean? = null
    /**
     * Set only when server entry succeeds; while it is null, leaveRoom fails at once and enableMic
     * pushes no stream.
     */
    var mCircleInfo: CircleChatRoomInfoBean? = null


    /**
     * Handles the two actions registered in init. "mic_change" carries a serializable
     * CircleUserEnableMicEvent under "data" and takes the same path as the EventBus event.
     * "net_disconnect" carries a boolean under "data", which is false when the extra is missing.
     */
    val localBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                if (it.action == "mic_change") {
                    userChangeMic(it.getSerializableExtra("data") as CircleUserEnableMicEvent)
                } else if (it.action == "net_disconnect") {
                    netDisconnect.value = it.getBooleanExtra("data", false)
                }
            }

        }
    }


    /**
     * Registration happens as soon as the view model is built, and onCleared undoes both
     * registrations.
     */
    init {
        EventBus.getDefault().register(this)
        LocalBroadcastManager.getInstance(gloableContext)
            .registerReceiver(
                localBroadcastReceiver,
                IntentFilter("mic_change").apply {
                    addAction("net_disconnect")
                })

    }


    /**
     * Posts delayed work on the main thread, so the LiveData values can be set directly; onCleared
     * drops all of its pending callbacks.
     */
    val mHandler = Handler(Looper.getMainLooper())
    private val msgService by lazy { NIMClient.getService(MsgService::class.java) }

    /**
     * UI 相关的
     */
    val micVoiceLevelChange = MutableLiveData<Pair<String, Float>>()
    /**
     * Set once both IM and Zego have answered, true only if both succeeded; server entry failure
     * also sets it to false directly. onAddUser and onDeleteUser emit only while it holds true.
     */
    val allLoginSuccess by lazy { MutableLiveData<Boolean>() }
    /**
     * Carries the position in mMessageList of a message whose send status just changed.
     */
    val msgStatusChange = MutableLiveData<Int>()
    /**
     * Holds non-text room messages and messages added through sendMessage; received text messages
     * are never stored here.
     */
    val mMessageList by lazy { ArrayList<IMMessage>() }


    /**
     * Received room messages are split by attachment type: text messages go only to
     * newTextMessage, while every other type is also appended to mMessageList.
     */
    val newNon_TextMessage = MutableLiveData<ChatRoomMessage>()
    val newTextMessage = MutableLiveData<ChatRoomMessage>()


    val userChange = MutableLiveData<UserChangeData>()
    val userMicEventChange = MutableLiveData<CircleUserEnableMicEvent>()

    val netDisconnect = MutableLiveData<Boolean>()
    /**
     * Users who are neither friends nor already sent a request, posted by checkShowAddFriend after
     * its delay.
     */
    val addFriendUserShow = MutableLiveData<List<CircleChatItemBean>>()
    /**
     * Only friend applications whose relation is OTHER_ADD_ME are posted here.
     */
    val applyAddFriendState = MutableLiveData<IMFriendModel>()


    /**
     * Example: IM answers true first, and Zego is still null, so nothing is emitted; Zego then
     * answers false, and allLoginSuccess becomes false.
     */
    private fun checkIMAndZegoLoginSuccess() {
        if (_imEnterSuccess != null && _zegoEnterSuccess != null) {
            allLoginSuccess.value = _imEnterSuccess!! && _zegoEnterSuccess!!
        }
    }

    fun cycleHeartBeat() {

        // The first tick comes after 10 seconds and then one every 30 seconds; each tick calls
        // roomHeartBeat, and the observer does nothing with results or errors.
        Observable.interval(10, 30, TimeUnit.SECONDS)
            .flatMap { chatRoomRepository.roomHeartBeat() }
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<Any>(this@CircleChatViewModel) {
                override fun onSucc(data: Any) {

                }

                override fun onFail(error: ApiException) {
                }

                override fun onFinish() {
                }
            })


    }

    /**
     * 进房相关的
     */
    fun enterRoomAndGetRoomInfo(circleId: String) {

        // On success the IM and Zego entries start without waiting for each other, and both
        // callbacks end in checkIMAndZegoLoginSuccess.
        chatRoomRepository.enterServerRoom(circleId)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<CircleChatRoomInfoBean>(this) {
                override fun onSucc(data: CircleChatRoomInfoBean) {

                    mCircleInfo = data
                    // 进入IM房间
                    enterIMRoom(data.info.imRoomId)
                    // 初始化Zego，并且进入Zego语音房间
                    enterZegoRoom(data.zegoId, data.zegoPushSteamId)

                    checkShowAddFriend()
                }

                override fun onFail(error: ApiException) {
                    // On server failure IM and Zego entry are never started, so overall failure is
                    // reported here right away.
                    allLoginSuccess.value = false
                    LogUtils.e("chat_room", error.toString())
                }

                override fun onFinish() {
                }

            })

    }

    /**
     * Runs on room entry and on every new-user event; each call posts its own 5-second task, so
     * several can be pending at once.
     */
    private fun checkShowAddFriend() {
        // 延迟5秒，展示还未加好友的用户
        mHandler.postDelayed({

            val addFrendUser = ArrayList<CircleChatItemBean>(
                CircleChatPlugin.mCircleChatUsers.filter { t: CircleChatItemBean -> !t.isFriend && !t.isSendFriendRequest }
            )
            // An empty result posts nothing, so observers only see non-empty lists.
            if (addFrendUser.isNotEmpty()) {
                addFriendUserShow.value = addFrendUser
            }
        }, 5 * 1000)

    }

    /**
     * Returns a new LiveData on each call, and its result reflects only the server exit call;
     * loading is dismissed in onFinish whether that call succeeds or fails.
     */
    fun leaveRoom(): LiveData<ResponseStateBean<Any>> {

        val result = MutableLiveData<ResponseStateBean<Any>>()

        if (mCircleInfo == null) {
            result.value = ResponseStateBean<Any>(null).apply {
                this.isSuccess = false
            }
            return result

        }

        showLoading()
        // The local Zego and IM exit runs before the server answers, so both rooms are left even
        // if exitServerRoom fails.
        exitZegoAndImRoom(mCircleInfo!!.info.imRoomId)
        chatRoomRepository.exitServerRoom(mCircleInfo!!.roomId)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<Any>(this) {
                override fun onSucc(data: Any) {
                    result.value = ResponseStateBean<Any>(null).apply {
                        this.isSuccess = true
                    }
                }

                override fun onFail(error: ApiException) {
                    result.value = ResponseStateBean<Any>(null).apply {
                        this.isSuccess = false
                    }
                }

                override fun onFinish() {
                    dismissLoading()
                }

            })

        return result

    }


    /**
     * Sends one friend request. isAgree only suppresses the success toast, and a source equal to
     * CIRCLE_ADD_FRIEND_TYPE_CHAT also lowers the pending apply-friend count.
     */
    fun addFriend(uid: String, source: String, isAgree: Boolean = false): LiveData<Boolean> {

        showLoading()
        val result = MutableLiveData<Boolean>()

        userRepository.addFriend(uid, source)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<Any>(this) {
                override fun onSucc(data: Any) {

                    CircleChatPlugin.mCircleChatUsers.let {
                        // Searches a copy of the shared list by the string form of uid. The
                        // element found is the shared object, so setting its flag makes later
                        // checkShowAddFriend calls skip it; with no match nothing changes.
                        val find = ArrayList(it).find { bean ->
                            bean.user.uid.toString() == uid
                        }

                        find?.isSendFriendRequest = true
                    }

                    if (!isAgree) {
                        ToastUtils.show(R.string.send_success_to_waite_conform)
                    }

                    if (source == CIRCLE_ADD_FRIEND_TYPE_CHAT) {
                        chatFriendRepository.minusApplyFriendCount()
                    }

                    result.value = true
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.show(error.message)
                    result.value = false
                }

                override fun onFinish() {
                    dismissLoading()
                }

            })

        return result
    }


    /**
     * An empty list returns true at once with no request. Otherwise the uids are sent in a single
     * call as a JSON array string, for example ["12","34"], with the NORMAL source.
     */
    fun addAllFriend(uids: List<String>): LiveData<Boolean> {

        showLoading()
        val result = MutableLiveData<Boolean>()

        if (uids.isEmpty()) {
            result.value = true
            dismissLoading()
            return result
        }

        userRepository.addFriendBatch(Gson().toJson(uids), CIRCLE_ADD_FRIEND_TYPE_NORMAL)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<Any>(this) {
                override fun onSucc(data: Any) {

                    CircleChatPlugin.mCircleChatUsers.let {
                        // Every user in the shared list is flagged as requested, not only those
                        // named in uids.
                        it.forEach { bean ->
                            bean.isSendFriendRequest = true
                        }
                    }

                    ToastUtils.show(R.string.send_success_to_waite_conform)
                    result.value = true
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.show(error.message)
                    result.value = false
                }

                override fun onFinish() {
                    dismissLoading()
                }

            })

        return result
    }


    /**
     * Logs out of the voice room, then leaves the IM chat room with the given id.
     */
    private fun exitZegoAndImRoom(roomId: String) {
        zegoVoiceRepository.logout()

        NIMClient.getService(ChatRoomService::class.java).exitChatRoom(roomId)
    }


    fun onGetNewMessage(msg: ChatRoomMessage) {
        // Every room message is expected to carry a NIMCustomAttachment; the cast is unchecked.
        val attachment = msg.attachment as NIMCustomAttachment
        if (attachment.type == NIMCustomType.cafe_text_msg) {
            newTextMessage.value = msg
        } else {
            mMessageList.add(msg)
            newNon_TextMessage.value = msg
        }
    }

    //监听
    fun registMessageReceiver(register: Boolean) {


        // One flag drives both the IM room observer and the system-message observer, so they are
        // always added or removed together. It is called with true after IM entry and with false
        // in onCleared.
        NIMClient.getService(ChatRoomServiceObserver::class.java)
            .observeReceiveMessage(inComingChatRoomMsg, register);

        if (register) {
            SystemID1MessageReceiver.addObserver(this)
        } else {
            SystemID1MessageReceiver.removeObserver(this)
        }
    }


    /**
     * Lazy, so every registMessageReceiver call passes the same Observer instance. A null list is
     * ignored, and messages are handled in the order given.
     */
    private val inComingChatRoomMsg by lazy {
        Observer<List<ChatRoomMessage>> { messages ->
            if (messages != null) {
                for (msg in messages) {
                    LogUtils.d(TAG, "收到房间IM消息")
                    onGetNewMessage(msg)
                }
            }
        }
    }

    /**
     * Records the result and updates the joint state, then registers the message receivers whether
     * or not entry succeeded.
     */
    private fun enterIMRoom(imRoomId: String) {

        val startTime = System.currentTimeMillis();
        chatRoomRepository.enterImRoomChat(imRoomId) { success, data ->

            if (!success) {
                LogUtils.e(TAG, "im进房失败")
            }

            val costTime = System.currentTimeMillis() - startTime
            LogUtils.d(TAG, "im进房" + (if (success) "成功" else "失败") + "，耗时：$costTime")


            _imEnterSuccess = success

            checkIMAndZegoLoginSuccess()

            registMessageReceiver(true)

        }

    }

    /**
     * Becomes true after Zego SDK init succeeds, so later calls to initZego skip init.
     */
    var zegoInitState = false

    /**
     * Steps in order: init the SDK, log in with the current account's uid and name, then on
     * success push our own stream, pull every existing stream and set the sound-level monitor. A
     * failure at init or at login sets _zegoEnterSuccess to false.
     */
    private fun enterZegoRoom(zegoId: String, zegoPushSteamId: String) {

        val startTime = System.currentTimeMillis();

        initZego { success ->

            if (!success) {
                LogUtils.e(TAG, "ZEGO初始化失败,耗时：${System.currentTimeMillis() - startTime}")
                _zegoEnterSuccess = false
                checkIMAndZegoLoginSuccess()
                return@initZego
            }

            val userInfo = AccountManager.getInstance().userInfo
            LogUtils.e(TAG, "开始zego进房间")
            zegoVoiceRepository.loginRoom(
                userId = userInfo.uid.toString(),
                userName = userInfo.name,
                roomId = zegoId,
                roomRole = 2,
                zegoLoginRoomCallback = object : ZegoLoginRoomCallback() {
                    override fun onSuccess(roomId: String, streamList: Array<ZegoStreamInfo>?) {

                        LogUtils.d(
                            TAG,
                            "zego进房成功成功，耗时：" + (System.currentTimeMillis() - startTime)
                        )

                        // 推流
                        zegoVoiceRepository.pushStream(zegoPushSteamId)

                        // 拉流
                        streamList?.forEach {
                            zegoVoiceRepository.pullStream(it.streamID)
                        }

                        // 设置音频监听
                        zegoVoiceRepository.setSoundLevelMonitor { streamId, soundLevel ->
                            onMicSoundLevelUpdate(streamId, soundLevel)
                        }

                        // Set only after push, pull and monitor setup have been started, so a true
                        // result means all three were requested.
                        _zegoEnterSuccess = true
                        checkIMAndZegoLoginSuccess()

                    }

                    override fun onFailed(errorCode: Int) {

                        LogUtils.e(
                            TAG,
                            "zego进房成功失败，耗时：" + (System.currentTimeMillis() - startTime)
                        )

                        _zegoEnterSuccess = false
                        checkIMAndZegoLoginSuccess()
                    }
                }
            )
        }
    }

    private fun onMicSoundLevelUpdate(streamId: String, soundLevel: Float) {

        // Levels of 2 or less are dropped, so only louder streams reach micVoiceLevelChange.
        if (soundLevel <= 2) {
            return
        }

        // The uid is the second "_"-separated part of the stream id; for example "room_1001_a"
        // gives "1001".
        val uid = streamId.split("_")[1]
        micVoiceLevelChange.value = Pair(uid, soundLevel)

    }


    private fun initZego(success: (success: Boolean) -> Unit) {

        // When init has already succeeded, the callback runs at once with true.
        if (zegoInitState) {
            success(true)
            return
        }

        zegoVoiceRepository.initSdk(
            GlobalContext.getContext(),
            object : ZegoInitCallback() {
                override fun onSuccess() {

                    // The callback runs before zegoInitState is set, so code inside it still sees
                    // the old value.
                    success(true)
                    zegoInitState = true
                }

                override fun onFailed(errorCode: Int) {
                    zegoInitState = false
                    success(false)
                    // Init failure is also reported to the Unity side under the name
                    // "enterRoomAndPushStream".
                    Data2Unity.callBackErrorToUnity(
                        "enterRoomAndPushStream",
                        ApiException(errorCode, "初始化失败")
                    )
                }

            }
        )

    }


    /**
     * 发送文字消息
     */
    fun sendMessage(message: IMMessage, needAdd: Boolean = true) {

        // The message is marked as sending before it is added, so the list first shows it as
        // pending.
        message.status = MsgStatusEnum.sending

        // With needAdd false the list is left alone, and updateMsgStatus posts an index only if
        // the message is already in it.
        if (needAdd) {
            addToMsgList(message)
        }

        MessageSendHelper.sendMessage(message,
            false,
            object : MessageSendCallback {
                override fun onSendSuccess(param: IMMessage) {
                    // Both callbacks update the captured message object, not the param they
                    // receive.
                    updateMsgStatus(message, MsgStatusEnum.success)
                }

                override fun onFailed(param: IMMessage, code: Int) {
                    updateMsgStatus(message, MsgStatusEnum.fail)
                }

            })

    }

    fun addToMsgList(msg: IMMessage) {

        // The contains check stops a message from being added twice; the cast requires a
        // ChatRoomMessage.
        if (!mMessageList.contains(msg)) {
            mMessageList.add(msg as ChatRoomMessage)
        }

    }


    /**
     * Saves the new status through the message service, then posts the message's index; for
     * example, the third entry posts 2, and a message not in the list posts nothing.
     */
    private fun updateMsgStatus(msg: IMMessage, status: MsgStatusEnum) {
        msg.status = status

        // 更新消息状态
        msgService.updateIMMessageStatus(msg)

        // 刷新界面
        val indexOf = mMessageList.indexOf(msg)
        if (indexOf != -1) {
            msgStatusChange.value = indexOf
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newUserIn(event: CircleChatNewUserEvent) {
        // A new user triggers both the add event and a fresh delayed add-friend check.
        onAddUser(event.data)
        checkShowAddFriend()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userExit(event: CircleChatUserExitEvent) {

        // The event's index is passed through unchanged, while onAddUser looks the position up
        // instead.
        onDeleteUser(event.uid, event.index)
    }


    /**
     * Also called directly by localBroadcastReceiver, so both sources end in userMicEventChange.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userChangeMic(event: CircleUserEnableMicEvent) {

        LogUtils.d("circle_chat", "收到mic变化Event")
        userMicEventChange.value = event

    }

    /**
     * Enabling also pushes our own stream again when room info has a push id; disabling only turns
     * the mic off and stops no stream.
     */
    fun enableMic(enable: Boolean) {

        zegoVoiceRepository.enableMicro(enable)

        if (enable) {
            // 推流
            if (mCircleInfo?.zegoPushSteamId != null) {
                zegoVoiceRepository.pushStream(mCircleInfo?.zegoPushSteamId!!)
            }
        }

    }

    fun enableVoice(enable: Boolean) {
        zegoVoiceRepository.enableVoice(enable)
    }


    /**
     * Undoes the observers, pending handler tasks, EventBus and broadcast registrations; leaving
     * the rooms is done only by leaveRoom.
     */
    override fun onCleared() {
        super.onCleared()
        registMessageReceiver(false)
        mHandler.removeCallbacksAndMessages(null)

        EventBus.getDefault().unregister(this)
        LocalBroadcastManager
            .getInstance(gloableContext)
            .unregisterReceiver(localBroadcastReceiver)

    }

    private fun onAddUser(user: CircleChatItemBean) {
        // indexOfFirst gives -1 when the user is not in the shared list, and that value is sent as
        // the position.
        val position = CircleChatPlugin.mCircleChatUsers.indexOfFirst { it.user.uid == user.user.uid }
        if (allLoginSuccess.value == true) {
            userChange.value = UserChangeData(
                isAdd = true,
                position = position,
                user = user,
                uid = user.user.uid.toString()
            )
        }

    }


    private fun onDeleteUser(userId: String, userIndex: Int) {
        if (allLoginSuccess.value == true) {
            userChange.value = UserChangeData(
                isAdd = false,
                position = userIndex,
                user = null,
                uid = userId
            )
        }
    }

    override fun onMessage(attach: NIMCustomAttachment, rawMsg: IMMessage) {
        // Only friendApplySend is handled; every other attachment type is ignored.
        when (attach.type) {
            NIMCustomType.friendApplySend -> {

                val item = attach.data as IMFriendModel

                if (item.relation == IMFriendModel.OTHER_ADD_ME) {
                    applyAddFriendState.value = item
                }

            }

        }
    }

    /**
     * One join or leave event: user is null for removals, and position refers to the shared user
     * list.
     */
    data class UserChangeData(
        val isAdd: Boolean,
        val position: Int,
        val user: CircleChatItemBean?,
        val uid: String
    )

    companion object {
        const val TAG = "CircleChatViewModel"

        /**
         * Source values passed to addFriend; only CIRCLE_ADD_FRIEND_TYPE_CHAT triggers the
         * apply-count decrement.
         */
        const val CIRCLE_ADD_FRIEND_TYPE_CHAT = "圈聊公屏同意"
        const val CIRCLE_ADD_FRIEND_TYPE_NORMAL = "圈聊主动添加"
    }


}
