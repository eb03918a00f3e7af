/*
 * Declares user operations as Observables: profile reads and updates, push token upload, reports
 * and feedback, configuration fetches, likes, friend add, delete and reject in single and batch
 * form, friend-apply and matched lists, blacklist management, and tag-matched users. Several
 * friend calls take an optional source that defaults to null. Batch calls take their uids joined
 * by commas in one string.
 */
package com.belrozo.data.repository

import com.belrozo.data.model.chat.FriendApplyListBean
import com.belrozo.data.model.chat.MatchedListBean
import com.belrozo.data.model.chat.RelationUserWithContractBean
import com.belrozo.data.model.config.AppConfigModel
import com.belrozo.data.model.config.CafeConfigModel
import com.belrozo.data.model.config.GameConfigModel
import com.belrozo.data.model.request.FeedbackRequestModel
import com.belrozo.data.model.request.ReportRequestModel
import com.belrozo.data.model.request.UpdateUserInfoModel
import com.belrozo.data.model.user.BlackListBean
import com.belrozo.data.model.user.LikeUserListBean
import com.belrozo.data.model.user.UserInfo
import io.reactivex.Observable

/**
 * User ids are Int in the profile calls but String in the like, friend and blacklist calls, so
 * callers must convert between the two.
 */
interface UserRepository {

    /**
     * 获取用户详细信息
     */
    fun getUserInfo(uid: Int = 0): Observable<UserInfo>

    /**
     * 获取其他用户详细信息
     */
    fun getOhterUserInfo(uid: Int, expired: Long): Observable<UserInfo>

    /**
     * 上传用户信息
     */
    fun updateUserInfo(request: UpdateUserInfoModel): Observable<Any>

    /**
     * 上传FirebaseInstanceId 的token
     */
    fun uploadFbToken(token: String): Observable<Any>

    /**
     * 举报
     */
    fun report(request: ReportRequestModel): Observable<Any>

    /**
     * 意见反馈
     */
    fun feedback(request: FeedbackRequestModel): Observable<Any>
    /**
     * These fetch the cafe, app and game configuration models, and none of them takes arguments.
     */
    fun cafeConfig(): Observable<CafeConfigModel>
    fun getAppConfig(): Observable<AppConfigModel>
    fun getAppGameConfig(): Observable<GameConfigModel>

    /**
     * 用户喜欢
     */
    fun likeUser(uid: String): Observable<Any>

    /**
     * 新增好友
     * @param fuid uid
     * @param source 请求来源
     */
    fun addFriend(fuid: String, source: String? = null): Observable<Any>

    /**
     * 删除好友
     * @param fuid uid
     */
    fun deleteFriend(fuid: String): Observable<Any>

    /**
     * The paging key here is a nullable Long.
     */
    fun getFriendApplyList(lastId: Long?): Observable<FriendApplyListBean>

    /**
     * lastId is a nullable String here, unlike the Long in getFriendApplyList, so a key from one
     * list cannot be passed to the other.
     */
    fun getMatchedList(lastId: String?): Observable<MatchedListBean>

    /**
     * 拒绝好友请求
     * @param fuid uid
     * @param source 请求来源
     */
    fun rejectFriend(fuid: String, source: String? = null): Observable<Any>

    /**
     * 批量同意好友请求
     * @param fuids uid 逗号分割的uid
     * @param source 请求来源
     */
    fun addFriendBatch(fuids: String, source: String? = null): Observable<Any>

    /**
     * 批量拒绝好友请求
     * @param fuids uid 逗号分割的uid
     * @param source 请求来源
     */
    fun rejectFriendBatch(fuids: String, source: String? = null): Observable<Any>

    /**
     * 同意全部好友请求
     */
    fun agreeFriendAll(): Observable<Any>

    /**
     * 喜欢我的人，获取用户基础信息
     * @param page 分页查询的分页字段
     */
    fun getUserLikes(uid: String?, page: Int = 0): Observable<LikeUserListBean>

    /**
     * 拉黑, 添加关联用户关系
     */
    fun blackListAdd(toUid: String): Observable<Any>

    /**
     * 获取所有被拉黑的用户信息
     */
    fun getBlackList(): Observable<BlackListBean>

    /**
     * 解除拉黑的关系
     */
    fun blackDel(toUid: String): Observable<Any>

    /**
     * 获取标签匹配的用户
     */
    fun getTagFriend(): Observable<MutableList<RelationUserWithContractBean>>
}
