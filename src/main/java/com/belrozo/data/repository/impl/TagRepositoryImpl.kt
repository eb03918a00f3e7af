/*
 * Forwards tag requests to TagApi. Each method passes its caller-built field map through untouched
 * and composes ResponseTransformer onto the result, so the class adds no validation, caching or
 * threading of its own. TagApi is created from UserHttpClient on first access through the lazy
 * delegate, and that instance is then reused by every method.
 */
package com.belrozo.data.repository.impl

import com.belrozo.data.api.TagApi
import com.belrozo.data.client.impl.UserHttpClient
import com.belrozo.data.model.chat.ListTagFriendBean
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.chat.TagUsersBean
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.data.model.user.UserTagListBean
import com.belrozo.data.repository.ITagRepository
import com.belrozo.data.retorfit.transformer.ResponseTransformer
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

class TagRepositoryImpl @Inject constructor(
    private val userHttpClient: UserHttpClient
) : ITagRepository {

    private val tagApi: TagApi by lazy {
        userHttpClient.create(TagApi::class.java)
    }

    override fun getHotTags(fieldMap: HashMap<String, String>): Observable<List<UserTagBean>> {
        return tagApi.getHotTags(fieldMap).compose(ResponseTransformer())
    }

    override fun getHotUserInTag(fieldMap: HashMap<String, String>): Observable<TagUsersBean> {
        return tagApi.getTagHotUsers(fieldMap).compose(ResponseTransformer())
    }

    /**
     * addTag and delTag return Observable<Any>, so callers learn only success or failure, not a
     * typed payload.
     */
    override fun addTag(fieldMap: HashMap<String, String>): Observable<Any> {
        return tagApi.addTag(fieldMap).compose(ResponseTransformer())
    }

    override fun delTag(fieldMap: HashMap<String, String>): Observable<Any> {
        return tagApi.delTag(fieldMap).compose(ResponseTransformer())
    }

    /**
     * The repository name and the API call differ here: getTagFriend maps onto tagChatList.
     */
    override fun getTagFriend(params: HashMap<String, String>): Observable<ListTagFriendBean> {
        return tagApi.tagChatList(params).compose(ResponseTransformer())
    }

    override fun beginTagChat(params: HashMap<String, String>): Observable<RelationUserInfo> {
        return tagApi.beginTagChat(params).compose(ResponseTransformer())
    }

    override fun enableTagChatFriend(params: HashMap<String, String>): Observable<RelationUserInfo> {
        return tagApi.enableTagChatFriend(params).compose(ResponseTransformer())
    }

    /**
     * Unlike getHotTags, which yields a bare List, this returns the UserTagListBean wrapper.
     */
    override fun getTags(fieldMap: HashMap<String, String>): Observable<UserTagListBean> {
        return tagApi.getTags(fieldMap).compose(ResponseTransformer())
    }
}
