package com.belrozo.data.repository

import com.belrozo.data.model.chat.CircleChatRoomInfoBean
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import io.reactivex.Observable

/**
 * 用于与圈子相关数据获取的仓库
 */
interface IChatRoomRepository {
    /**
     * 用于im的  聊天室进入
     * @param roomId 聊天室id
     */
    fun enterImRoomChat(roomId: String, onResult: (isSuc: Boolean, obj: EnterChatRoomResultData?) -> Unit)

    /**
     * 用于服务端的  聊天室进入
     * @param circleId 聊天室id
     */
    fun enterServerRoom(circleId: String): Observable<CircleChatRoomInfoBean>

    /**
     * 聊天室退出
     */
    fun exitServerRoom(roomId: String): Observable<Any>

    /**
     * 聊天室心跳
     */
    fun roomHeartBeat(): Observable<Any>


}
