/*
 * Declares tag operations as Observables: listing, adding and removing tags, hot tags and their
 * users, starting or enabling tag chats, and listing tag friends. Every call takes a HashMap of
 * request fields.
 */
package com.belrozo.data.repository

import com.belrozo.data.model.chat.ListTagFriendBean
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.chat.TagUsersBean
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.data.model.user.UserTagListBean
import io.reactivex.Observable

/*
    负责各种聊天标签相关仓库
 */
interface ITagRepository {

    /**
     * Unlike getHotTags, this yields a UserTagListBean that carries a count alongside the mutable
     * tag list.
     */
    fun getTags(fieldMap: HashMap<String, String>): Observable<UserTagListBean>

    fun getHotTags(fieldMap: HashMap<String, String>): Observable<List<UserTagBean>>

    fun addTag(fieldMap: HashMap<String, String>): Observable<Any>

    fun delTag(fieldMap: HashMap<String, String>): Observable<Any>

    fun getHotUserInTag(fieldMap: HashMap<String, String>): Observable<TagUsersBean>

    /**
     * 即时匹配
     */
    fun beginTagChat(params: HashMap<String, String>): Observable<RelationUserInfo>

    /**
     * 开启标签通话
     */
    fun enableTagChatFriend(params: HashMap<String, String>): Observable<RelationUserInfo>

    /**
     * 获取标签好友列表
     */
    fun getTagFriend(params: HashMap<String, String>): Observable<ListTagFriendBean>
}
