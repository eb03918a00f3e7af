/*
 * Joins and leaves circle chat rooms in two places: the server endpoints reached through UserApi,
 * and the NIMClient chat room service. The server calls return RxJava Observables built from
 * UserApi and passed through ResponseTransformer, so no request is made until something
 * subscribes. The IM entry reports through a callback instead. All UserApi calls share one lazily
 * created proxy, and enterImRoomChat notifies NimStateEventHolder both before and after its entry
 * attempt.
 */
package com.belrozo.data.repository.impl

import com.belrozo.base.log.LogUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.api.UserApi
import com.belrozo.data.client.impl.UserHttpClient
import com.belrozo.data.im.NimStateEventHolder
import com.belrozo.data.model.chat.CircleChatRoomInfoBean
import com.belrozo.data.repository.IChatRoomRepository
import com.belrozo.data.retorfit.transformer.ResponseTransformer
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import io.reactivex.Observable
import javax.inject.Inject

class ChatRoomRepository @Inject constructor(
    private val userHttpClient: UserHttpClient,
) : IChatRoomRepository {

    companion object {
        const val TAG = "chat_room"
    }

    /**
     * Built from userHttpClient on first use, then reused by every server call in this class.
     */
    private val userApi: UserApi by lazy {
        userHttpClient.create(UserApi::class.java)
    }


    override fun enterServerRoom(circleId: String): Observable<CircleChatRoomInfoBean> {
        return userApi.enterCircleChatRoom(mutableMapOf("circleId" to circleId))
            .compose(ResponseTransformer())
    }

    override fun exitServerRoom(roomId: String): Observable<Any> {
        return userApi.leaveCircleChatRoom(mutableMapOf("roomId" to roomId))
            .compose(ResponseTransformer())
    }

    override fun enterImRoomChat(
        ImRoomId: String,
        onResult: ((isSuccess: Boolean, bean: EnterChatRoomResultData?) -> Unit)
    ) {
        // The holder is told of the attempt before the SDK request is sent. Each of the three
        // outcomes below then ends with a loginRoomResult call, so every attempt gets a result
        // report.
        NimStateEventHolder.loginRoom(ImRoomId)
        // The current account's avatar and name are set on the entry data that is handed to the
        // SDK.
        val info = AccountManager.getInstance().userInfo
        val data = EnterChatRoomData(ImRoomId)
        data.avatar = info.avatar
        data.nick = info.name
        NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(data, 3)
            .setCallback(object : RequestCallback<EnterChatRoomResultData> {
                // onResult runs before the holder is told of success, so the caller's callback
                // sees the result first. Success passes an empty reason.
                override fun onSuccess(param: EnterChatRoomResultData) {
                    LogUtils.d(TAG, "进im聊天室成功")
                    onResult.invoke(true, param)
                    NimStateEventHolder.loginRoomResult(true, "")
                }

                override fun onFailed(code: Int) {
                    LogUtils.e(TAG, "进im聊天室失败code:$code")
                    onResult.invoke(false, null)
                    NimStateEventHolder.loginRoomResult(false, code.toString())

                }

                // If the exception or its message is null, the literal text onException is used as
                // the reason instead.
                override fun onException(exception: Throwable?) {
                    LogUtils.e(TAG, "进im聊天室Exception:${exception?.message}")
                    onResult.invoke(false, null)
                    NimStateEventHolder.loginRoomResult(false, exception?.message ?: "onException")

                }

            })
    }

    override fun roomHeartBeat(): Observable<Any> {
        // Sends an empty parameter map, so the heartbeat names no room or circle.
        return userApi.circleChatRoomBeat(mutableMapOf())
            .compose(ResponseTransformer())
    }


}
