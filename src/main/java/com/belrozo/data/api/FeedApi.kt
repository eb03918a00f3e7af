/*
 * Retrofit declarations for the post feed: post lists, views, likes, comments, post creation and
 * deletion, friend activity and post notices. Every call is a form-encoded POST that sends the
 * caller's string map unchanged as fields, so callers must supply every field the server expects.
 * Each call returns an RxJava Observable of HttpResponse; calls typed HttpResponse<Any> leave the
 * payload shape open.
 */
package com.belrozo.data.api

import com.belrozo.data.model.HttpResponse
import com.belrozo.data.model.chat.FriendBean
import com.belrozo.data.model.feed.CommentDetailBean
import com.belrozo.data.model.feed.CommentListBean
import com.belrozo.data.model.feed.CommentUserBean
import com.belrozo.data.model.feed.FeedListBean
import com.belrozo.data.model.feed.FeedNoticeListBean
import com.belrozo.data.model.feed.LeastImagesBean
import com.belrozo.data.model.feed.PostCategoriesHolderBean
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface FeedApi {

    // 最新post贴
    @FormUrlEncoded
    @POST("/post/list")
    fun getPostList(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<FeedListBean>>

    /**
     * Posts to /post/view/add; the reply is typed Any, so no payload shape is assumed.
     */
    @FormUrlEncoded
    @POST("/post/view/add")
    fun setFeedRead(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<Any>>

    // 瓶子- 最新post贴
    @FormUrlEncoded
    @POST("/post/bottle")
    fun getIdPostList(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<FeedListBean>>

    /**
     * Counterpart of postLike below on /post/unlike, with the same untyped reply.
     */
    @FormUrlEncoded
    @POST("/post/unlike")
    fun postUnlike(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<Any>>

    /**
     * Posts to /post/like; only the HttpResponse wrapper has a fixed shape.
     */
    @FormUrlEncoded
    @POST("/post/like")
    fun postLike(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<Any>>

    /**
     * Replies under a comment come from /comments/list/child and decode as CommentListBean, not
     * the CommentDetailBean of the top-level lists.
     */
    @FormUrlEncoded
    @POST("/comments/list/child")
    fun childCommentsList(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<CommentListBean>>

    /**
     * Calls /comments/list/v2; commentsListV1 below hits /comments/list but decodes into the same
     * CommentDetailBean type.
     */
    @FormUrlEncoded
    @POST("/comments/list/v2")
    fun commentsList(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<CommentDetailBean>>

    /**
     * Older /comments/list path, taking the same field map and returning the same result type as
     * commentsList.
     */
    @FormUrlEncoded
    @POST("/comments/list")
    fun commentsListV1(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<CommentDetailBean>>

    /**
     * Unlike the other write calls, which return Any, this returns a CommentUserBean for the added
     * comment.
     */
    @FormUrlEncoded
    @POST("/comments/add")
    fun commentAdd(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<CommentUserBean>>

    /**
     * Deletes through /comments/del; the reply payload is typed Any.
     */
    @FormUrlEncoded
    @POST("/comments/del")
    fun commentDel(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<Any>>

    /**
     * Mirrors postLike, but on the /comments path; commentUnlike below reverses it.
     */
    @FormUrlEncoded
    @POST("/comments/like")
    fun commentLike(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<Any>>

    @FormUrlEncoded
    @POST("/comments/unlike")
    fun commentUnlike(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<Any>>

    /**
     * Creates a post from the form fields; any data returned is typed Any.
     */
    @FormUrlEncoded
    @POST("/post/create")
    fun postCreate(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<Any>>

    /**
     * Post deletion through /post/del, with an untyped reply like postCreate.
     */
    @FormUrlEncoded
    @POST("/post/del")
    fun postDel(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<Any>>

    /**
     * 好友动态列表
     */
    @FormUrlEncoded
    @POST("/post/friend/list")
    fun getFriendPostList(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<FeedListBean>>

    /**
     * 标签获取
     */
    @FormUrlEncoded
    @Headers("Cache-Control:public,max-age=600")
    @POST("/post/categories")
    fun getPostCategories(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<PostCategoriesHolderBean>>

    /**
     * post 通知列表
     */
    @FormUrlEncoded
    @POST("/post/notices")
    fun postNotices(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<FeedNoticeListBean>>

    /**
     * 发起post前获取可选图片分类
     */
    @FormUrlEncoded
    @POST("/post/least/image")
    fun getPostLeastImage(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<LeastImagesBean>>

    /**
     * post notice 通知阅读
     */
    @FormUrlEncoded
    @POST("/post/notice/read")
    fun postNoticeRead(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<Any>>

    /**
     * 有部分新post来自指定ids
     */
    @FormUrlEncoded
    @POST("/post/friend/new/list")
    fun unReadFriendFeedsUser(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<List<FriendBean>>>

    /**
     * Same /post/friend/list endpoint and result type as getFriendPostList; both send the caller's
     * map unchanged.
     */
    @FormUrlEncoded
    @POST("/post/friend/list")
    fun getFriendFeeds(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<FeedListBean>>

    /**
     * 发布过的post
     */
    @FormUrlEncoded
    @POST("/post/my")
    fun getMyPostList(
        @FieldMap params: Map<String, String>,
    ): Observable<HttpResponse<FeedListBean>>
}
