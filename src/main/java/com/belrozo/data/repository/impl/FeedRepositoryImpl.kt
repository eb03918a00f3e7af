/*
 * Wraps FeedApi endpoints for posts, comments, notices, likes and friend feeds, and returns each
 * one as an RxJava Observable. Every method passes its parameters, or a map it builds itself, to a
 * single FeedApi call. It then composes the result with ResponseTransformer, so requests run only
 * when subscribed. The FeedApi proxy is made once, lazily, from the injected UserHttpClient, and
 * it is the only state the methods share. Callers supply the keys for most maps; only
 * getUserDriftBottlePostList and setReadFeed name their keys here.
 */
package com.belrozo.data.repository.impl

import com.belrozo.data.api.FeedApi
import com.belrozo.data.client.impl.UserHttpClient
import com.belrozo.data.model.chat.FriendBean
import com.belrozo.data.model.feed.CommentDetailBean
import com.belrozo.data.model.feed.CommentListBean
import com.belrozo.data.model.feed.CommentUserBean
import com.belrozo.data.model.feed.FeedListBean
import com.belrozo.data.model.feed.FeedNoticeListBean
import com.belrozo.data.model.feed.LeastImagesBean
import com.belrozo.data.model.feed.PostCategoriesHolderBean
import com.belrozo.data.repository.IFeedRepository
import com.belrozo.data.retorfit.transformer.ResponseTransformer
import io.reactivex.Observable
import javax.inject.Inject

class FeedRepositoryImpl @Inject constructor(
    private val userHttpClient: UserHttpClient,
) : IFeedRepository {

    /**
     * Not built until the first request, then shared by every method below.
     */
    private val feedApi: FeedApi by lazy {
        userHttpClient.create(FeedApi::class.java)
    }

    /**
     * The categories endpoint is called with an empty mutable map, so no parameters are sent from
     * this side.
     */
    override fun getPostCategoriesHolderBean(): Observable<PostCategoriesHolderBean> {
        return feedApi.getPostCategories(hashMapOf())
            .compose(ResponseTransformer())
    }

    override fun getPostList(params: Map<String,String>): Observable<FeedListBean> {
        return feedApi.getPostList(params)
            .compose(ResponseTransformer())
    }

    override fun getFriendPostList(params: Map<String,String>): Observable<FeedListBean> {
        return feedApi.getFriendPostList(params)
            .compose(ResponseTransformer())
    }

    override fun postLike(params: Map<String, String>): Observable<Any> {
        return feedApi.postLike(params)
            .compose(ResponseTransformer())
    }

    override fun postUnlike(params: Map<String, String>): Observable<Any> {
        return feedApi.postUnlike(params)
            .compose(ResponseTransformer())
    }

    /**
     * Unlike the other methods, this one takes a HashMap rather than a read-only Map, and it
     * passes that map to postCreate unchanged.
     */
    override fun createFeed(fieldMap: HashMap<String, String>): Observable<Any> {
        return feedApi.postCreate(fieldMap)
            .compose(ResponseTransformer())
    }

    override fun commentList(params: Map<String, String>): Observable<CommentDetailBean> {
        return feedApi.commentsList(params)
            .compose(ResponseTransformer())
    }
    /**
     * Returns the same type as commentList but calls the commentsListV1 endpoint. The caller
     * decides which of the two to use.
     */
    override fun commentListV1(params: Map<String, String>): Observable<CommentDetailBean> {
        return feedApi.commentsListV1(params)
            .compose(ResponseTransformer())
    }

    override fun childCommentList(params: Map<String, String>): Observable<CommentListBean> {
        return feedApi.childCommentsList(params)
            .compose(ResponseTransformer())
    }

    override fun commentLike(params: Map<String, String>): Observable<Any> {
        return feedApi.commentLike(params)
            .compose(ResponseTransformer())
    }

    override fun commentUnlike(params: Map<String, String>): Observable<Any> {
        return feedApi.commentUnlike(params)
            .compose(ResponseTransformer())
    }

    override fun commentDel(params: Map<String, String>): Observable<Any> {
        return feedApi.commentDel(params)
            .compose(ResponseTransformer())
    }

    override fun commentAdd(params: Map<String, String>): Observable<CommentUserBean> {
        return feedApi.commentAdd(params)
            .compose(ResponseTransformer())
    }

    override fun postNotices(params: Map<String, String>): Observable<FeedNoticeListBean> {
        return feedApi.postNotices(params)
            .compose(ResponseTransformer())
    }

    override fun postNoticeRead(params: Map<String, String>): Observable<Any> {
        return feedApi.postNoticeRead(params)
            .compose(ResponseTransformer())
    }

    override fun getMyPostList(params: Map<String, String>): Observable<FeedListBean> {
        return feedApi.getMyPostList(params)
            .compose(ResponseTransformer())
    }

    //漂流瓶列表
    override fun getUserDriftBottlePostList(
        uid: Int,
        postId: String,
        cursor: Long
    ): Observable<FeedListBean> {

        // All three values are sent as strings. For example, uid 42 and cursor 1000 produce uid=42
        // and cursor=1000, and postId is passed through as given.
        val params = hashMapOf(
            "uid" to uid.toString(),
            "postId" to postId.toString(),
            "cursor" to cursor.toString()
        )
        // Uses the getIdPostList endpoint, and the three keys above are the only parameters it
        // sends.
        return feedApi.getIdPostList(params)
            .compose(ResponseTransformer())
    }

    override fun getPostLeastImage(params: Map<String, String>): Observable<LeastImagesBean> {
        return feedApi.getPostLeastImage(params)
            .compose(ResponseTransformer())
    }

    override fun postDel(params: Map<String, String>): Observable<Any> {
        return feedApi.postDel(params)
            .compose(ResponseTransformer())
    }

    /**
     * Sends an empty read-only map, so this side adds no paging or filter parameters.
     */
    override fun getFriendFeeds(): Observable<FeedListBean> {
        return feedApi.getFriendFeeds(emptyMap())
            .compose(ResponseTransformer())
    }

    /**
     * Nothing here limits the list to four entries, whatever the name suggests. The size is
     * whatever the response holds.
     */
    override fun getUnReadFriendFeedsTop4(): Observable<List<FriendBean>> {
        return feedApi.unReadFriendFeedsUser(emptyMap())
            .compose(ResponseTransformer())
    }
    /**
     * Written as an expression body but otherwise the same as the others: it wraps postId in a
     * single-key read-only map.
     */
    override fun setReadFeed(postId: String): Observable<Any> =
        feedApi.setFeedRead(mapOf("postId" to postId))
            .compose(ResponseTransformer())
}
