/*
 * Declares storage of pending friend requests. Changes report completion through callbacks, while
 * reads come as an Observable or as LiveData for watching updates.
 */
package com.belrozo.data.repository

import androidx.lifecycle.LiveData
import com.belrozo.data.database.entity.FriendRequestEntity
import io.reactivex.Observable

/**
 * 负责与好友请求相关的仓库
 */
interface IFriendRequestRepository {

    /**
     * 删除所有好友请求
     */
    fun removeAllRequest(callback: () -> Unit)

    /**
     * onAdd runs after the request for this uid is stored.
     */
    fun addNewRequest(uid: Int, onAdd: () -> Unit)

    fun getAll(): Observable<List<FriendRequestEntity>>

    fun getAllLiveData(): LiveData<List<FriendRequestEntity>>

    /**
     * remove friend uid in friend request
     */
    fun removeFriendRequestMsg(uid: Int, remove: () -> Unit)

    fun removeExpireMsg()
}
