/*
 * Declares feed operations as Observables: creating, listing, deleting and liking posts, comments
 * and replies, plus post notices and read markers. Most calls take a string map of request fields,
 * so the interface fixes no parameter names. Calls whose result callers do not use return
 * Observable<Any>.
 */
package com.belrozo.data.repository

import com.belrozo.data.model.chat.FriendBean
import com.belrozo.data.model.feed.CommentDetailBean
import com.belrozo.data.model.feed.CommentListBean
import com.belrozo.data.model.feed.CommentUserBean
import com.belrozo.data.model.feed.FeedListBean
import com.belrozo.data.model.feed.FeedNoticeListBean
import com.belrozo.data.model.feed.LeastImagesBean
import com.belrozo.data.model.feed.PostCategoriesHolderBean
import io.reactivex.Observable

interface IFeedRepository {
    /**
     * Request fields go in as a HashMap, and the Observable<Any> result carries nothing callers
     * are meant to read.
     */
    fun createFeed(fieldMap: HashMap<String, String>): Observable<Any>
    /**
     * Takes an explicit uid, postId and Long cursor instead of a field map, and yields one
     * FeedListBean.
     */
    fun getUserDriftBottlePostList(
        uid: Int,
        postId: String,
        cursor: Long
    ): Observable<FeedListBean>

    /**
     * 获取朋友圈列表
     */
    fun getFriendFeeds(): Observable<FeedListBean>

    /**
     * 获取未读朋友圈的top4
     */
    fun getUnReadFriendFeedsTop4(): Observable<List<FriendBean>>

    /**
     * Takes no arguments and yields one PostCategoriesHolderBean.
     */
    fun getPostCategoriesHolderBean(): Observable<PostCategoriesHolderBean>

    /**
     * Marks a single post by its id, which is passed directly rather than inside a map.
     */
    fun setReadFeed(postId: String): Observable<Any>

    /**
     * 获取帖子通知列表(通知)
     */
    fun postNotices(map: Map<String, String>): Observable<FeedNoticeListBean>

    /**
     * 标记为帖子已读(通知)
     */
    fun postNoticeRead(map: Map<String, String>): Observable<Any>

    /**
     * 删除帖子
     */
    fun postDel(map: Map<String, String>): Observable<Any>

    /**
     * 对帖子点赞
     */
    fun postLike(map: Map<String, String>): Observable<Any>

    /**
     * 对帖子取消点赞
     */
    fun postUnlike(map: Map<String, String>): Observable<Any>

    /**
     * 获取评论列表
     */
    fun commentList(map: Map<String, String>): Observable<CommentDetailBean>

    /**
     * 获取评论列表 （v1）
     */
    fun commentListV1(map: Map<String, String>): Observable<CommentDetailBean>

    /**
     * 根据comment id 获取回复列表
     */
    fun childCommentList(map: Map<String, String>): Observable<CommentListBean>

    /**
     * 对评论点赞
     */
    fun commentLike(map: Map<String, String>): Observable<Any>

    /**
     * 对评论取消点赞
     */
    fun commentUnlike(map: Map<String, String>): Observable<Any>

    /**
     * 新增评论
     */
    fun commentAdd(map: Map<String, String>): Observable<CommentUserBean>

    /**
     * 删除评论
     */
    fun commentDel(map: Map<String, String>): Observable<Any>

    /**
     * Shares the FeedListBean result with getPostList and getFriendPostList, so callers can handle
     * the three lists the same way.
     */
    fun getMyPostList(params: Map<String, String>): Observable<FeedListBean>

    fun getPostList(params: Map<String, String>): Observable<FeedListBean>

    /**
     * 获取朋友帖子列表
     */
    fun getFriendPostList(params: Map<String, String>): Observable<FeedListBean>

    /**
     * Builds its request from a field map and yields a LeastImagesBean.
     */
    fun getPostLeastImage(params: Map<String, String>): Observable<LeastImagesBean>


}
