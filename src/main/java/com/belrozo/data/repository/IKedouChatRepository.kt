package com.belrozo.data.repository

import com.belrozo.data.model.kedou.CallRequestListModel
import io.reactivex.Observable

/**
 *卡豆聊天需要的接口   kedouchat
 */
interface IKedouChatRepository {

    /**
     * 获取聊天请求列表
     */
    fun getChatRequestList( chatType: Int): Observable<CallRequestListModel>

}
