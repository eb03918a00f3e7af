/*
 * Fetches the paged list of users who liked a given user and sends a like to a user. Each
 * repository Rx call is turned into a fresh LiveData that emits one ResponseStateBean. Paging
 * state lives in currentPage: getLikeMeUsers resets it on refresh and advances it only after a
 * successful response, so callers load the next page by calling again with refresh false. Both
 * requests run through RxScheduler.observable() and a VMObserver bound to this view model. A
 * failure is reported as a bean holding null with success false.
 */
package com.belrozo.zone.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.data.model.chat.ResponseStateBean
import com.belrozo.data.model.user.LikeUserItemBean
import com.belrozo.data.model.user.LikeUserListBean
import com.belrozo.data.repository.UserRepository
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import javax.inject.Inject

class UserLikeViewModel @Inject constructor(
        val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Page index sent with the next getLikeMeUsers call, where 0 is the first page; after two
     * successful loads it is 2.
     */
    var currentPage = 0
    val mutableList = mutableListOf<LikeUserItemBean>()

    fun getLikeMeUsers(
            uid: String? = null, refresh: Boolean = true
    ): LiveData<ResponseStateBean<LikeUserListBean>> {
        // A refresh starts over from page 0, so calling with refresh true after pages 0 and 1 have
        // loaded requests page 0 again.
        if (refresh) {
            currentPage = 0
            mutableList.clear()
        }

        // Each call builds its own LiveData, so observers must watch the returned instance for
        // this request's result.
        val liveData = MutableLiveData<ResponseStateBean<LikeUserListBean>>()

        userRepository
                .getUserLikes(uid, currentPage)
                .compose(RxScheduler.observable())
                .subscribe(object : VMObserver<LikeUserListBean>(this) {

                    override fun onSucc(data: LikeUserListBean) {
                        liveData.value = ResponseStateBean(data).apply {
                            setSuccess(true)
                        }
                        // Advanced only on success, so a failed page is requested again with the
                        // same index on the next call.
                        currentPage++
                    }

                    override fun onFail(error: ApiException) {
                        liveData.value = ResponseStateBean<LikeUserListBean>(null).apply {
                            setSuccess(false)
                        }
                    }

                    override fun onFinish() {}
                })
        return liveData
    }


    fun likeUser(uid: String): LiveData<ResponseStateBean<Any>> {
        val liveData = MutableLiveData<ResponseStateBean<Any>>()
        userRepository
                .likeUser(uid)
                .compose(RxScheduler.observable())
                .subscribe(object : VMObserver<Any>(this@UserLikeViewModel) {
                    override fun onSucc(data: Any) {
                        liveData.value = ResponseStateBean(data).apply {
                            setSuccess(true)
                        }
                    }

                    override fun onFail(error: ApiException) {
                        liveData.value = ResponseStateBean<Any>(null).apply {
                            setSuccess(false)
                        }
                    }

                    override fun onFinish() {}

                })
        return liveData
    }

}
