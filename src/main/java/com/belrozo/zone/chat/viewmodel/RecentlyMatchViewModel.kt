/*
 * Supplies the paged list of recently matched users to BaseListViewModel and lets the user add one
 * of them as a friend. Refresh requests with no cursor; load-more sends the lastId kept from the
 * previous response. A response is routed to onGetRefreshData or onGetMoreData by whether a cursor
 * was sent. The cursor is updated only after that hand-off.
 */
package com.belrozo.zone.chat.viewmodel

import android.text.TextUtils
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.utils.ExecutorUtils
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.model.chat.MatchedListBean
import com.belrozo.data.model.chat.MatchedUserBean
import com.belrozo.data.repository.UserRepository
import com.belrozo.framework.fragment.list.BaseListViewModel
import com.belrozo.framework.net.VMObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RecentlyMatchViewModel @Inject constructor(
    val userRepository: UserRepository
) : BaseListViewModel<MatchedUserBean>() {
    /**
     * Cursor returned by the server with each page; null before the first successful load.
     */
    private var lastId: String? = null

    override fun doRefreshData() {
        getMatchedUserList(null)
    }

    override fun doLoadMoreData() {
        getMatchedUserList(lastId)
    }

    /**
     * Empty or null lastIdStr marks a refresh, so the result replaces the list rather than
     * appending.
     */
    fun getMatchedUserList(lastIdStr: String?) {
        userRepository.getMatchedList(lastIdStr)
            .subscribeOn(Schedulers.from(ExecutorUtils.getExecutorService()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : VMObserver<MatchedListBean>(this) {
                override fun onSucc(data: MatchedListBean) {
                    if (TextUtils.isEmpty(lastIdStr)) {
                        onGetRefreshData(data.friends)
                    } else {
                        onGetMoreData(data.friends)
                    }
                    // Stored after delivery; a failed request leaves the old cursor, so a retried
                    // load-more asks for the same page again.
                    lastId = data.lastId
                }

                // Failures only show a toast; the cursor and the list are unchanged.
                override fun onFail(error: ApiException) {
                    ToastUtils.show(error.message)
                }

                override fun onFinish() {
                }

            })
    }


    /**
     * Shows loading for the call and dismisses it on success and on failure. On success the
     * matched list held by this view model is not modified.
     */
    fun addFriend(uid: String, position: Int, source: String? = null) {
        showLoading()
        userRepository.addFriend(uid, source)
            .subscribeOn(Schedulers.from(ExecutorUtils.getExecutorService()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : VMObserver<Any>(this) {
                override fun onSucc(data: Any) {
                    dismissLoading()
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.show(error.message)
                    dismissLoading()
                }

                override fun onFinish() {

                }
            })
    }
}
