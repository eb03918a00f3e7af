package com.belrozo.zone.chat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.model.chat.FriendApplyBean
import com.belrozo.data.model.chat.FriendApplyListBean
import com.belrozo.data.model.chat.ResponseStateBean
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.repository.impl.ChatFriendRepository
import com.belrozo.data.repository.impl.FeedRepositoryImpl
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Friend requests: the paged apply list and agreeing to or rejecting them. Each call returns its
 * own LiveData, as in the other chat view models.
 */
class FriendListViewModel @Inject constructor(
    val userRepository: UserRepository,
    val chatFriendRepository: ChatFriendRepository,
    val feedRepository: FeedRepositoryImpl
) : BaseViewModel() {

    /**
     * Cursor of the last page. A refresh starts again from null; a failed request keeps it.
     */
    private var lastId: Long? = null

    fun getFriendApplyList(isRefresh: Boolean): LiveData<ResponseStateBean<List<FriendApplyBean>>> {
        val liveData = MutableLiveData<ResponseStateBean<List<FriendApplyBean>>>()
        userRepository.getFriendApplyList(if (isRefresh) null else lastId)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<FriendApplyListBean>(this) {
                override fun onSucc(data: FriendApplyListBean) {
                    lastId = data.lastId
                    liveData.value = ResponseStateBean<List<FriendApplyBean>>(data.friends ?: emptyList()).apply {
                        success = true
                    }
                }

                override fun onFail(error: ApiException) {
                    liveData.value = ResponseStateBean<List<FriendApplyBean>>(null).apply {
                        success = false
                    }
                }

                override fun onFinish() {}
            })
        return liveData
    }

    fun agreeFriendAll(): LiveData<Boolean> = handle(userRepository.agreeFriendAll(), true)

    /**
     * @param fuids JSON array of uid strings, e.g. ["12","34"]
     */
    fun agreeFriendBatch(fuids: String): LiveData<Boolean> = handle(userRepository.addFriendBatch(fuids), true)

    fun rejectFriendBatch(fuids: String): LiveData<Boolean> = handle(userRepository.rejectFriendBatch(fuids), false)

    /**
     * Posts true on success and false on failure. Agreeing adds friends, so the friend list is
     * fetched again.
     */
    private fun handle(request: Observable<Any>, friendsAdded: Boolean): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        showLoading()
        request.compose(RxScheduler.observable())
            .subscribe(object : VMObserver<Any>(this) {
                override fun onSucc(data: Any) {
                    if (friendsAdded) chatFriendRepository.getFriendListByHttp()
                    result.value = true
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.show(error.message)
                    result.value = false
                }

                override fun onFinish() {
                    dismissLoading()
                }
            })
        return result
    }
}
