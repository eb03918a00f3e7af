/*
 * Declares the user-module endpoints as a Retrofit interface: profile, tag friends, blacklist,
 * reports, friends and friend requests, likes, app, cafe and game config, circle chat rooms,
 * feedback and the call request list. Retrofit turns each method into a form-encoded POST to a
 * path from UrlConstants. The path is resolved against the base URL of the Retrofit instance that
 * builds the proxy, as HttpClient.create does. Each method returns an Observable of HttpResponse
 * that sends nothing until it is subscribed, and every new subscription sends the request again.
 */
package com.belrozo.data.api

import com.belrozo.data.constant.UrlConstants
import com.belrozo.data.model.HttpResponse
import com.belrozo.data.model.chat.CircleChatRoomInfoBean
import com.belrozo.data.model.chat.FriendApplyListBean
import com.belrozo.data.model.chat.FriendListBean
import com.belrozo.data.model.chat.RelationUserWithContractBean
import com.belrozo.data.model.config.AppConfigModel
import com.belrozo.data.model.config.CafeConfigModel
import com.belrozo.data.model.config.GameConfigModel
import com.belrozo.data.model.kedou.CallRequestListModel
import com.belrozo.data.model.request.ReportRequestModel
import com.belrozo.data.model.user.BlackListBean
import com.belrozo.data.model.user.LikeUserListBean
import com.belrozo.data.model.user.UserInfoWrapper

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApi {

    /**
     * The body is typed Any, so the reply is parsed into no specific model beyond the HttpResponse
     * wrapper.
     */
    @FormUrlEncoded
    @POST(UrlConstants.UPDATE_USER_INFO)
    fun updateUserInfo(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST(UrlConstants.USER_INFO)
    fun getUserInfo(@FieldMap params: Map<String, String>): Observable<HttpResponse<UserInfoWrapper>>

    /**
     * Unlike the other list calls, this one yields a bare mutable list of
     * RelationUserWithContractBean rather than a wrapper bean.
     */
    @FormUrlEncoded
    @POST(UrlConstants.TAG_FRIEND_LIST)
    fun getTagFriends(@FieldMap params: Map<String, String>): Observable<HttpResponse<MutableList<RelationUserWithContractBean>>>

    /**
     * 黑名单
     */
    @FormUrlEncoded
    @POST(UrlConstants.BLACK_LIST)
    fun getBlackList(@FieldMap params: Map<String, String>): Observable<HttpResponse<BlackListBean>>

    /**
     * blackListAdd, blackDel and most write calls below type their data as nullable Any, so a
     * reply without data still parses.
     */
    @FormUrlEncoded
    @POST(UrlConstants.BLACK_LIST_ADD)
    fun blackListAdd(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any?>>

    @FormUrlEncoded
    @POST(UrlConstants.BLACK_DEL)
    fun blackDel(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any?>>

    /**
     * This is the form variant of report: each map entry becomes one form field.
     */
    @FormUrlEncoded
    @POST(UrlConstants.REPORT)
    fun report(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any?>>

    @FormUrlEncoded
    @POST(UrlConstants.REPORT)
    fun report(@Body request: ReportRequestModel): Observable<HttpResponse<Any?>>

    @FormUrlEncoded
    @POST(UrlConstants.FRIEND_LIST)
    fun getFriendList(@FieldMap params: Map<String, String>): Observable<HttpResponse<FriendListBean>>

    @FormUrlEncoded
    @POST(UrlConstants.FRIEND_LIST_APPLY)
    fun getFriendApplyList(@FieldMap params: Map<String, String>): Observable<HttpResponse<FriendApplyListBean>>

    @FormUrlEncoded
    @POST(UrlConstants.FRIEND_ADD)
    fun addFriend(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any?>>

    @FormUrlEncoded
    @POST(UrlConstants.FRIEND_ADD_BATCH)
    fun addFriendBatch(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any?>>

    @FormUrlEncoded
    @POST(UrlConstants.FRIEND_DISAGREE)
    fun rejectFriend(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any?>>

    @FormUrlEncoded
    @POST(UrlConstants.FRIEND_DISAGREE_BATCH)
    fun rejectFriendBatch(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any?>>

    @FormUrlEncoded
    @POST(UrlConstants.FRIEND_DELETE)
    fun deleteFriend(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any?>>

    /**
     * This is a generic POST. Because path is inserted with encoded = true, slashes in it are not
     * escaped, so a value like "friend/add" becomes two path segments. Params may hold any values;
     * Retrofit turns each into a form field string.
     */
    @FormUrlEncoded
    @POST("{path}")
    fun doHttpPost(@Path(value = "path", encoded = true) path: String, @FieldMap params: Map<String, Any>): Observable<HttpResponse<Any?>>

    /**
     * This is the only method here with one named field, so the form body is just uid with the
     * given value.
     */
    @FormUrlEncoded
    @POST(UrlConstants.USER_FAVOR_SEND)
    fun likeUser(@Field("uid") uid: String): Observable<HttpResponse<Any?>>

    @FormUrlEncoded
    @POST(UrlConstants.USER_FAVOR_DETAIL_LIST)
    fun getUserLikes(@FieldMap params: Map<String, String>): Observable<HttpResponse<LikeUserListBean>>

    /**
     * This is the whole-list counterpart of addFriendBatch, posted with the caller's map to its
     * own path.
     */
    @FormUrlEncoded
    @POST(UrlConstants.FRIEND_ADD_BATCH_ALL)
    fun addAllFriendBatch(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any?>>

    @FormUrlEncoded
    @POST(UrlConstants.APP_CONFIG)
    fun getAppConfig(@FieldMap params: Map<String, String>): Observable<HttpResponse<AppConfigModel>>

    @FormUrlEncoded
    @POST(UrlConstants.CAFE_CONFIG)
    fun cafeConfig(@FieldMap params: Map<String, String>): Observable<HttpResponse<CafeConfigModel>>

    @FormUrlEncoded
    @POST(UrlConstants.CIRCLE_CHAT_ENTER)
    fun enterCircleChatRoom(@FieldMap params: Map<String, String>): Observable<HttpResponse<CircleChatRoomInfoBean>>

    /**
     * It is posted to the room heartbeat path, and its reply carries no model.
     */
    @FormUrlEncoded
    @POST(UrlConstants.CIRCLE_CHAT_ROOM_BEAT)
    fun circleChatRoomBeat(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any?>>

    @FormUrlEncoded
    @POST(UrlConstants.CIRCLE_CHAT_LEAVE)
    fun leaveCircleChatRoom(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any?>>

    @FormUrlEncoded
    @POST(UrlConstants.FEEDBACK)
    fun feedback(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any?>>

    @FormUrlEncoded
    @POST(UrlConstants.USER_BIND_FB)
    fun uploadFbToken(@FieldMap params: Map<String, String>): Observable<HttpResponse<Any?>>

    /**
     * 连线申请列表
     */
    @FormUrlEncoded
    @POST(UrlConstants.CHAT_REQUEST_LIST)
    fun getChatRequestList(@FieldMap params: Map<String, String>): Observable<HttpResponse<CallRequestListModel?>>

    /**
     * The reply is typed GameConfigModel, the same type GameConfigManager caches.
     */
    @FormUrlEncoded
    @POST(UrlConstants.GAME_CONFIG)
    fun getAppGameConfig(@FieldMap params: Map<String, String>): Observable<HttpResponse<GameConfigModel>>
}
