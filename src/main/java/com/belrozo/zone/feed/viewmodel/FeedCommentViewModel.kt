/*
 * Backs a post's comment screen: it sends comment-list, reply-list, like, unlike and delete
 * requests through the injected feed repository and reports the results through LiveData fields
 * that the UI observes. Each request builds a string map of parameters, applies
 * RxScheduler.observable and subscribes a VMObserver bound to this view model, whose onSucc and
 * onFail callbacks set LiveData values. The two top-level list loaders keep their own paging
 * cursors, which a refresh clears and each success replaces, so a load-more call continues from
 * the last page that loader fetched. Like and reply-list calls also return a per-call LiveData
 * carrying a success flag alongside the shared fields.
 */
package com.belrozo.zone.feed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.data.model.chat.ResponseStateBean
import com.belrozo.data.model.feed.CommentDetailBean
import com.belrozo.data.model.feed.CommentListBean
import com.belrozo.data.repository.IFeedRepository
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * 说说
 */
class FeedCommentViewModel @Inject constructor(private val feedRepository: IFeedRepository) : BaseViewModel() {

    var sensorsEventTag = true
    var sensorsEventSource = ""

    /**
     * Refresh and load-more results go to separate fields so observers can tell a replaced list
     * from an appended page; both top-level loaders publish into these same two fields.
     */
    var onRefreshLiveData = MutableLiveData<CommentDetailBean>()
    var onLoadMoreLiveData = MutableLiveData<CommentDetailBean>()
    var onChildRefreshLiveData = MutableLiveData<CommentListBean>()
    var onChildLoadMoreLiveData = MutableLiveData<CommentListBean>()
    var onChildCommentLiveData = MutableLiveData<CommentListBean>()
    /**
     * Each Triple holds (parentPos, childPos, state) exactly as passed to the like or unlike call,
     * so the UI can update the affected row without fetching the list again.
     */
    var cmtLikeStateLiveData = MutableLiveData<Triple<Int, Int, Int>>()
    var cmtUnlikeStateLiveData = MutableLiveData<Triple<Int, Int, Int>>()
    var onAddStateLiveData = MutableLiveData<Pair<Int, Int>>()
    /**
     * Holds (parentPos, childPos) of the deleted comment, or null when the delete request failed.
     */
    var onDelCmtLiveData = MutableLiveData<Pair<Int, Int>>()

    fun getCommentListV1(postId: String, lastCommentId: String? = null, isRefresh: Boolean = true) {
        if (isRefresh) {
            // A refresh starts from the empty cursor; a load-more sends whatever cursor the last
            // successful page of this loader stored.
            cursorV1 = ""
        }
        val params = hashMapOf<String, String>()
        params["postId"] = postId
        params["cursor"] = cursorV1
        feedRepository.commentListV1(params)
            .compose(RxScheduler.observable<CommentDetailBean>())
            .subscribe(object : VMObserver<CommentDetailBean?>(this) {
                override fun onFinish() {
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.showShort(error.message)
                    if (isRefresh) {
                        // Posting null on failure still notifies observers, so they can end a
                        // refreshing or loading state even though no data arrived.
                        onRefreshLiveData.value = null
                    } else onLoadMoreLiveData.value = null
                }

                override fun onSucc(data: CommentDetailBean?) {
                    if (isRefresh) {
                        onRefreshLiveData.value = data
                    } else onLoadMoreLiveData.value = data
                    // A null response or null cursor resets to the empty string, so the next
                    // load-more asks for the first page again.
                    cursorV1 = data?.cursor ?: ""
                }
            })
    }


    /**
     * cursorV1 and cursor are separate fields, so paging through the V1 endpoint never moves the
     * cursor of the plain endpoint and vice versa.
     */
    var cursorV1 = ""
    var cursor = ""
    fun getCommentList(postId: String, lastCommentId: String? = null, isRefresh: Boolean = true) {
        if (isRefresh) {
            cursor = ""
        }
        val params = hashMapOf<String, String>()
        params["postId"] = postId
        params["cursor"] = cursor
        feedRepository.commentList(params)
            .compose(RxScheduler.observable<CommentDetailBean>())
            .subscribe(object : VMObserver<CommentDetailBean?>(this) {
                override fun onFinish() {
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.showShort(error.message)
                    if (isRefresh) {
                        onRefreshLiveData.value = null
                    } else onLoadMoreLiveData.value = null
                }

                override fun onSucc(data: CommentDetailBean?) {
                    if (isRefresh) {
                        onRefreshLiveData.value = data
                    } else onLoadMoreLiveData.value = data
                    cursor = data?.cursor ?: ""
                }
            })
    }

    fun getChildCommentList(postId: String, commentId: String, lastId: String? = null, isRefresh: Boolean = true): LiveData<ResponseStateBean<CommentListBean>> {
        // A new LiveData per call lets the caller watch only this request's outcome, while the
        // shared onChild fields receive the same data.
        val liveData = MutableLiveData<ResponseStateBean<CommentListBean>>()
        val params = hashMapOf<String, String>()
        params["postId"] = postId
        params["commentId"] = commentId
        // lastId is left out of the map when null, so a first request carries only postId and
        // commentId.
        if (lastId != null) params["lastId"] = lastId
        feedRepository.childCommentList(params)
            .compose(RxScheduler.observable<CommentListBean>())
            .subscribe(object : VMObserver<CommentListBean?>(this) {
                override fun onFinish() {
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.showShort(error.message)
                    if (isRefresh) {
                        onChildRefreshLiveData.value = null
                    } else onChildLoadMoreLiveData.value = null
                    // The failure result carries no data and isSuccess false, so a caller
                    // observing only this LiveData can still detect the error.
                    val responseStateBean = ResponseStateBean<CommentListBean>(null)
                    responseStateBean.isSuccess = false
                    liveData.value = responseStateBean
                }

                override fun onSucc(data: CommentListBean?) {
                    if (isRefresh) {
                        onChildRefreshLiveData.value = data
                    } else onChildLoadMoreLiveData.value = data
                    val responseStateBean = ResponseStateBean(data)
                    responseStateBean.isSuccess = true
                    liveData.value = responseStateBean
                }

            })
        return liveData
    }

    fun commentLikeState(postId: String?, commentId: String?, pid: String?, state: Int, parentPos: Int, childPos: Int = -1): LiveData<ResponseStateBean<Any>> {
        val liveData = MutableLiveData<ResponseStateBean<Any>>()
        val params = HashMap<String, String>()
        params["postId"] = postId ?: ""
        params["commentId"] = commentId ?: ""
        // Missing ids are sent as empty strings and a missing pid as "0"; state goes as its
        // decimal text, so state 1 is sent as "1".
        params["pid"] = pid ?: "0"
        params["state"] = state.toString()
        feedRepository.commentLike(params)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<Any>(this) {
                override fun onFinish() {
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.showShort(error.message)
                    val responseStateBean = ResponseStateBean<Any>(null)
                    responseStateBean.isSuccess = false
                    liveData.value = responseStateBean
                }

                override fun onSucc(data: Any) {
                    // With the default childPos, a successful like on parent row 3 with state 1
                    // emits Triple(3, -1, 1).
                    cmtLikeStateLiveData.value = Triple(parentPos, childPos, state)
                    val responseStateBean = ResponseStateBean<Any>(null)
                    responseStateBean.isSuccess = true
                    liveData.value = responseStateBean
                }

            })
        return liveData
    }

    /**
     * Unlike returns nothing to the caller; success is reported only through
     * cmtUnlikeStateLiveData, and a failure produces just the toast, with no LiveData emission.
     */
    fun commentUnlikeState(postId: String?, commentId: String?, pid: String?, state: Int, parentPos: Int, childPos: Int = -1) {
        val params = HashMap<String, String>()
        params["postId"] = postId ?: ""
        params["commentId"] = commentId ?: ""
        params["pid"] = pid ?: "0"
        params["state"] = state.toString()
        feedRepository.commentUnlike(params)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<Any>(this) {
                override fun onFinish() {
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.showShort(error.message)
                }

                override fun onSucc(data: Any) {
                    cmtUnlikeStateLiveData.value = Triple(parentPos, childPos, state)
                }

            })
    }

    fun commentDel(postId: String, commentId: String, parentPos: Int, childPos: Int = -1) {
        val params = HashMap<String, String>()
        params["postId"] = postId
        params["commentId"] = commentId
        feedRepository.commentDel(params)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<Any>(this) {
                override fun onFinish() {
                }

                override fun onFail(error: ApiException) {
                    // A failed delete shows no toast, unlike the other requests; observers receive
                    // null instead of a position pair.
                    onDelCmtLiveData.value = null
                }

                override fun onSucc(data: Any) {
                    // Deleting child 2 under parent row 5 emits Pair(5, 2); with the default
                    // childPos it emits Pair(5, -1).
                    onDelCmtLiveData.value = Pair(parentPos, childPos)
                }
            })
    }

    fun sensorDetailPage(id: String) {

    }
}
