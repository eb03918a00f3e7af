/*
 * Loads paged feed notices and marks single notices read, publishing each result through LiveData.
 * A refresh always asks for cursor 0 and posts to onRefreshLiveData. A load-more asks with the
 * stored cursor and posts to onLoadMoreLiveData. Every successful page replaces the stored cursor
 * with the one the server returned, so load-more continues from the last page that arrived. A
 * failed page posts null to the matching LiveData.
 */
package com.belrozo.zone.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.data.model.feed.FeedNoticeListBean
import com.belrozo.data.repository.IFeedRepository
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import javax.inject.Inject

class FeedNoticeViewModel @Inject constructor(private val feedRepository: IFeedRepository) : BaseViewModel() {

    /**
     * Next-page position taken from the latest successful response; it stays 0 until a page loads,
     * so an early load-more asks for the first page.
     */
    var cursor = 0
    val onRefreshLiveData by lazy { MutableLiveData<FeedNoticeListBean?>() }

    val onLoadMoreLiveData by lazy { MutableLiveData<FeedNoticeListBean?>() }

    val onNoticeReadLiveData by lazy { MutableLiveData<Int>() }


    fun onRefresh() {
        getPostNotices(0, true)
    }

    fun onLoadMore() {
        getPostNotices(cursor, false)
    }

    /**
     * The cursor parameter shadows the field; the request uses the value passed in, not the stored
     * one.
     */
    fun getPostNotices(cursor: Int, isRefresh: Boolean) {
        val params = mutableMapOf<String, String>()
        params["cursor"] = cursor.toString()
        feedRepository.postNotices(params)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<FeedNoticeListBean>(this) {
                override fun onSucc(data: FeedNoticeListBean) {
                    if (isRefresh) onRefreshLiveData.value = data else onLoadMoreLiveData.value = data
                    // The qualified this is needed to write the field, because the parameter named
                    // cursor hides it here.
                    this@FeedNoticeViewModel.cursor = data.cursor
                }

                override fun onFail(error: ApiException) {
                    // Null tells the observer that the refresh or load-more failed, as distinct
                    // from an empty page.
                    if (isRefresh) onRefreshLiveData.value = null else onLoadMoreLiveData.value = null
                }

                override fun onFinish() {}
            })
    }

    fun readNotice(id: Int, pos: Int) {
        val params = mutableMapOf<String, String>()
        params["id"] = id.toString()
        feedRepository.postNoticeRead(params)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<Any>(this) {
                override fun onSucc(data: Any) {
                    // The list position the caller passed in is echoed back, so the UI can update
                    // that row only after the server accepts the read.
                    onNoticeReadLiveData.value = pos
                }

                // A failed read posts nothing, so the row keeps its unread state.
                override fun onFail(error: ApiException) {

                }

                override fun onFinish() {}
            })
    }
}
