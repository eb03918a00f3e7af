/*
 * Declares friend storage operations: saving, removing and reading friends and temporary friends
 * in a local store, plus fetching a FriendListBean. Save and remove methods return nothing, so
 * callers get no completion signal, while reads come back as Observables.
 */
package com.belrozo.data.repository

import com.belrozo.data.database.entity.FriendEntity
import com.belrozo.data.database.entity.TemporaryFriendEntity
import com.belrozo.data.model.chat.FriendBean
import com.belrozo.data.model.chat.FriendListBean
import io.reactivex.Observable

/**
 * 负责与好友相关的仓库，用于从网络请求中获取好友列表
 */
interface IChatFriendRepository {

    /**
     * 负责好友相关的本地数据库存储
     */

    fun saveFriend2Db(friend: FriendEntity)

    fun removeFriendFromDb(uid: Int)

    fun saveAllFriend2Db(list: List<FriendBean>)

    fun saveTemporaryFriend2Db(value: TemporaryFriendEntity)

    fun removeTemporaryFriendInDb(uid: Int)

    fun getFriendByIdFromDb(uid: Int): Observable<FriendBean>

    fun getFriendListFromDb(): Observable<List<FriendBean>>

    /**
     * Unlike the Db-suffixed reads, this yields the whole FriendListBean rather than a List of
     * FriendBean.
     */
    fun getFriendList(): Observable<FriendListBean>

    fun removeAllFriendFromDb()

    fun getTemporaryFriendsFromDb(): Observable<List<TemporaryFriendEntity>>

    fun removeTemporaryFriendsInDb()

    fun saveTemporaryFriends2Db(list: List<TemporaryFriendEntity>)
}
