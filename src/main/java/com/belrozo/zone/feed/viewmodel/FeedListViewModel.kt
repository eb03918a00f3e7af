/*
 * Loads post lists for a feed screen from IFeedRepository and passes the results to the UI through
 * LiveData. Each request builds a map of string parameters, runs the repository Observable through
 * RxScheduler.observable() and handles the outcome in a VMObserver, where failures show a toast.
 * Two styles are used side by side. The category and own-post loaders write into the shared
 * refreshData and loadMoreData fields and share one cursor. The home, following, single-post and
 * id-anchored loaders return a new LiveData for each call and each keep their own cursor.
 */
package com.belrozo.zone.feed.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.data.model.chat.ResponseStateBean
import com.belrozo.data.model.feed.CommentDetailBean
import com.belrozo.data.model.feed.FeedBean
import com.belrozo.data.model.feed.FeedListBean
import com.belrozo.data.repository.IFeedRepository
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * Every method calls feedRepository, and the paging cursors are fields, so they persist between
 * refresh and load-more calls on the same instance.
 */
class FeedListViewModel @Inject constructor(
    private val feedRepository: IFeedRepository
) : BaseViewModel() {

    /**
     * onViewRefresh and onViewLoadMore read this with !!, so it must be set first, usually through
     * setPrimaryAndSecondId; otherwise both throw NullPointerException.
     */
    var primaryCategoryId: String? = null
    var secondCategoryId: String? = null
    /**
     * Returns true when secondCategoryId is null or empty. For example, null or "" gives true,
     * while "12" gives false.
     */
    fun isShowSecondCategory(): Boolean = TextUtils.isEmpty(secondCategoryId)
    fun setPrimaryAndSecondId(primaryId: String, secondId: String?) {
        primaryCategoryId = primaryId
        secondCategoryId = secondId
    }

    /**
     * Next-page cursor shared by getMyPostList and getFeedPostList. It starts at 0 and each
     * successful response overwrites it, so when both lists run on one instance, load-more
     * continues from whichever list answered last.
     */
    private var mCursor = 0L
    /**
     * Receives the first page, or null after a failed refresh, so observers must accept null.
     */
    val refreshData = MutableLiveData<List<FeedBean>>()
    /**
     * Holds only the newly fetched page, not the accumulated list, or null when loading more
     * fails.
     */
    val loadMoreData = MutableLiveData<List<FeedBean>>()

    fun onViewRefresh() {
        // Relies on the default cursor 0 to request the first page.
        getFeedPostList(primaryCategoryId!!, secondCategoryId, isRefresh = true)
    }

    fun onViewLoadMore() {
        // Passes the cursor stored by the previous success. A failure leaves mCursor unchanged, so
        // a retry asks for the same page.
        getFeedPostList(primaryCategoryId!!, secondCategoryId, mCursor, isRefresh = false)
    }

    fun onMyPostRefresh(uid: Int) {
        getMyPostList(uid, isRefresh = true)
    }

    fun onMyPostLoadMore(uid: Int) {
        getMyPostList(uid, mCursor, isRefresh = false)
    }

    /**
     * Both values are sent as decimal strings; for example, uid 42 and cursor 0 become "42" and
     * "0".
     */
    private fun getMyPostList(uid: Int, cursor: Long = 0, isRefresh: Boolean = true) {
        val params = HashMap<String, String>().apply {
            put("uid", uid.toString())
            put("cursor", cursor.toString())
        }
        feedRepository.getMyPostList(params)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<FeedListBean>(this) {
                override fun onSucc(feedListBean: FeedListBean) {
                    // isRefresh only chooses which LiveData receives the page; the cursor is
                    // updated in both cases.
                    if (isRefresh) {
                        refreshData.value = feedListBean.posts
                    } else {
                        loadMoreData.value = feedListBean.posts
                    }
                    // Stores the server's cursor for the next onMyPostLoadMore call.
                    mCursor = feedListBean.cursor
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.showShort(error.message)
                    // A null value reports the failure to the observer that matches the request
                    // type, and mCursor is left untouched.
                    if (isRefresh) {
                        refreshData.value = null
                    } else {
                        loadMoreData.value = null
                    }
                }

                override fun onFinish() {

                }

            })
    }

    /**
     * Follows the same flow as getMyPostList but filters by category; last carries the optional
     * second category id.
     */
    private fun getFeedPostList(
        primary: String,
        last: String? = null,
        cursor: Long = 0L,
        isRefresh: Boolean
    ) {
        val params = HashMap<String, String>().apply {
            put("cursor", cursor.toString())
            put("primaryCategoryId", primary)
            // secondCategoryId is left out only when it is null, so an empty string is still sent,
            // which differs from the emptiness check in isShowSecondCategory.
            last?.let {
                put("secondCategoryId", last)
            }
        }
        feedRepository.getPostList(params)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<FeedListBean>(this) {
                override fun onSucc(feedListBean: FeedListBean) {
                    if (isRefresh) {
                        refreshData.value = feedListBean.posts
                    } else {
                        loadMoreData.value = feedListBean.posts
                    }
                    // Writes the same mCursor that getMyPostList uses.
                    mCursor = feedListBean.cursor
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.showShort(error.message)
                    if (isRefresh) {
                        refreshData.value = null
                    } else {
                        loadMoreData.value = null
                    }
                }

                override fun onFinish() {

                }

            })
    }

    //首页帖子列表cursor
    private var allCursor = ""

    //刷新和加载更多首页帖子列表的数据
    fun getAllFeedList(isRefresh: Boolean): LiveData<ResponseStateBean<List<FeedBean>?>> {
        // A new LiveData is created for each call and no field keeps it, so the caller must
        // observe the returned object.
        val result = MutableLiveData<ResponseStateBean<List<FeedBean>?>>()
        val params = HashMap<String, String>()
        // Refresh clears allCursor, so the first page is requested with an empty cursor string.
        if (isRefresh) {
            allCursor = ""
        }
        params["cursor"] = allCursor
        feedRepository.getPostList(params)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<FeedListBean>(this) {
                override fun onSucc(feedListBean: FeedListBean) {
                    val resBean = ResponseStateBean(feedListBean.posts)
                    resBean.isSuccess = true
                    result.value = resBean
                    // Stores the numeric cursor as text; for example, a response cursor of 20
                    // makes the next load-more send cursor "20".
                    allCursor = feedListBean.cursor.toString()

                }

                // allCursor is left as it is, so the next load-more repeats the same page.
                override fun onFail(error: ApiException) {
                    ToastUtils.showShort(error.message)
                    val resBean = ResponseStateBean<List<FeedBean>>(null)
                    resBean.isSuccess = false
                    result.value = resBean
                }

                override fun onFinish() {

                }

            })
        return result
    }

    //关注页面帖子列表cursor
    private var friendFeedListCursor = ""
    /**
     * Same flow as getAllFeedList but against getFriendPostList with its own cursor, so paging the
     * home list and the following list do not affect each other.
     */
    fun getFriendFeedList(isRefresh: Boolean): LiveData<ResponseStateBean<List<FeedBean>?>> {
        val result = MutableLiveData<ResponseStateBean<List<FeedBean>?>>()
        val params = HashMap<String, String>()
        if (isRefresh) {
            friendFeedListCursor = ""
        }
        params["cursor"] = friendFeedListCursor
        feedRepository.getFriendPostList(params)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<FeedListBean>(this) {
                override fun onSucc(feedListBean: FeedListBean) {
                    val resBean = ResponseStateBean(feedListBean.posts)
                    resBean.isSuccess = true
                    result.value = resBean
                    friendFeedListCursor = feedListBean.cursor.toString()

                }

                override fun onFail(error: ApiException) {
                    ToastUtils.showShort(error.message)
                    val resBean = ResponseStateBean<List<FeedBean>>(null)
                    resBean.isSuccess = false
                    result.value = resBean
                }

                override fun onFinish() {

                }

            })
        return result
    }

    fun getSpecialFeedList(mPostId: String): LiveData<ResponseStateBean<List<FeedBean>?>> {
        val result = MutableLiveData<ResponseStateBean<List<FeedBean>?>>()
        // Requests the comment detail of one post and uses only its post field, wrapped as a
        // one-item list.
        feedRepository.commentListV1(mapOf("postId" to mPostId))
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<CommentDetailBean>(this) {
                override fun onSucc(feedListBean: CommentDetailBean) {
                    // When post is null on success, no value is posted, so the returned LiveData
                    // never emits.
                    feedListBean.post?.let {
                        val resBean = ResponseStateBean(listOf(it))
                        resBean.isSuccess = true
                        result.value = resBean
                    }
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.showShort(error.message)
                    val resBean = ResponseStateBean<List<FeedBean>>(null)
                    resBean.isSuccess = false
                    result.value = resBean
                }

                override fun onFinish() {

                }

            })
        return result
    }

    /**
     * Emits (position, isLike) after each successful like or unlike, identifying the item by the
     * position the caller passed in.
     */
    val postLikeStateLiveData = MutableLiveData<Pair<Int, Int>>()

    fun postLikeState(
        postId: String?,
        position: Int,
        isLike: Int
    ): LiveData<ResponseStateBean<Any?>> {
        val result = MutableLiveData<ResponseStateBean<Any?>>()
        val params = HashMap<String, String>()
        // A null postId is sent as an empty string.
        params["postId"] = postId ?: ""
        // Only isLike == 1 calls postLike; every other value, including 0, calls postUnlike.
        val observable = if (isLike == 1) {
            feedRepository.postLike(params)
        } else {
            feedRepository.postUnlike(params)
        }

        observable.compose(RxScheduler.observable())
            .subscribe(object : VMObserver<Any>(this) {
                override fun onSucc(data: Any) {
                    // The shared LiveData is set before result, so observers of either see the
                    // change from the same success.
                    postLikeStateLiveData.value = Pair(position, isLike)
                    val resBean = ResponseStateBean(data)
                    resBean.isSuccess = true
                    result.value = resBean
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.showShort(error.message)
                    val resBean = ResponseStateBean<Any>(null)
                    resBean.isSuccess = false
                    result.value = resBean
                }

                override fun onFinish() {

                }
            })
        return result
    }

    /**
     * Cursor for getPostListWithId, kept apart from mCursor and reset only when firstPage is true.
     */
    private var feedWithIdCursor = 0L
    fun getPostListWithId(uid: Int, postId: String, firstPage: Boolean): LiveData<List<FeedBean>?> {
        if (firstPage) {
            feedWithIdCursor = 0
        }
        val result = MutableLiveData<List<FeedBean>?>()
        // uid, postId and the cursor are passed as separate arguments rather than as a parameter
        // map.
        feedRepository.getUserDriftBottlePostList(uid, postId, feedWithIdCursor)
            .compose(RxScheduler.observable())
            .map {
                feedWithIdCursor = it.cursor
                it.posts
            }
            .subscribe(object : VMObserver<List<FeedBean>?>(this) {
                override fun onSucc(data: List<FeedBean>?) {
                    // dismissLoading runs on both outcomes, although this method never calls
                    // showLoading itself.
                    dismissLoading()
                    result.value = data
                }

                override fun onFail(error: ApiException) {
                    dismissLoading()
                    // null marks a failure, while an empty list means the request succeeded with
                    // no posts.
                    result.value = null
                    ToastUtils.showShort(error.toString())
                }

                override fun onFinish() {

                }

            })
        return result
    }

    val postDelLiveData = MutableLiveData<Int>()
    /**
     * position is not sent to the server; it is only echoed back through postDelLiveData on
     * success.
     */
    fun postDel(postId: String?, position: Int) {
        // The loading indicator shown here is dismissed in onFinish rather than in onSucc or
        // onFail.
        showLoading()
        val params = HashMap<String, String>()
        params["postId"] = postId ?: ""
        feedRepository.postDel(params).compose(RxScheduler.observable())
            .subscribe(object : VMObserver<Any>(this) {
                override fun onSucc(data: Any) {
                    // postDelLiveData is set only on success; a failure only shows a toast.
                    postDelLiveData.value = position
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.showShort(error.message)
                }

                override fun onFinish() {
                    dismissLoading()
                }
            })
    }

    /**
     * Reports a post as read. The callbacks are empty, so the caller gets no result from either
     * success or failure.
     */
    fun setReadFeed(feedId: String) {
        feedRepository.setReadFeed(feedId).compose(RxScheduler.observable())
            .subscribe(object : VMObserver<Any>(this) {
                override fun onSucc(data: Any) {

                }

                override fun onFail(error: ApiException) {

                }

                override fun onFinish() {

                }
            })
    }
}
