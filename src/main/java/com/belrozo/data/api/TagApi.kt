package com.belrozo.data.api

import com.belrozo.data.model.HttpResponse
import com.belrozo.data.model.chat.ListTagFriendBean
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.chat.TagUsersBean
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.data.model.user.UserTagListBean
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 标签相关
 */
interface TagApi {

    /**
     * 热门标签
     */
    @FormUrlEncoded
    @POST("/user/tags/top")
    fun getHotTags(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<List<UserTagBean>>>

    /**
     * 标签可参与的频道-tab
     */
    @FormUrlEncoded
    @POST("/user/tags/sort")
    fun getTags(@FieldMap params: Map<String, String?>): Observable<HttpResponse<UserTagListBean>>

    /**
     * 标签添加
     */
    @FormUrlEncoded
    @POST("/user/tags/add")
    fun addTag(@FieldMap params: Map<String, String?>): Observable<HttpResponse<Any>>

    /**
     * 标签删除
     */
    @FormUrlEncoded
    @POST("/user/tags/del")
    fun delTag(@FieldMap params: Map<String, String?>): Observable<HttpResponse<Any>>

    /**
     * 标签聊天列表
     */
    @FormUrlEncoded
    @POST("/tag/relation/list")
    fun tagChatList(@FieldMap params: Map<String, String>): Observable<HttpResponse<ListTagFriendBean>>

    /**
     * 标签聊天生成，返回妹子信息
     */
    @FormUrlEncoded
    @POST("tag/relation/add")
    fun beginTagChat(@FieldMap params: Map<String, String>): Observable<HttpResponse<RelationUserInfo>>

    /**
     * 标签妹子
     */
    @FormUrlEncoded
    @POST("/user/tags/recommend")
    fun getTagHotUsers(@FieldMap params: Map<String, String>): Observable<HttpResponse<TagUsersBean>>

    /**
     * 标签解锁聊天权
     */
    @FormUrlEncoded
    @POST("/tag/relation/friend")
    fun enableTagChatFriend(@FieldMap params: Map<String, String>): Observable<HttpResponse<RelationUserInfo>>
}
