/*
 * Loads pending call requests for one chat type from the repository and publishes them through the
 * `list` LiveData. The result is delivered on the threads set by `RxScheduler.observable`. A
 * failure hides the loading state and shows the error as a toast, and `list` keeps its previous
 * value.
 */
package com.belrozo.zone.gamekedou.viewmodel

import androidx.lifecycle.MutableLiveData

import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.model.kedou.CallRequestListModel
import com.belrozo.data.model.kedou.CallRequestModel
import com.belrozo.data.repository.impl.KedouChatRepository
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel

import javax.inject.Inject

class CallRequestViewModel @Inject constructor(
    val kedouChatRepository: KedouChatRepository
) : BaseViewModel() {

    /**
     * Created on first access, so observers and `getList` share one instance for the view model's
     * lifetime.
     */
    val list by lazy { MutableLiveData<List<CallRequestModel>>() }
    var totalCountTime = 100

    fun getList(chatType: Int) {
        kedouChatRepository.getChatRequestList(chatType).compose(RxScheduler.observable())
            .subscribe(object : VMObserver<CallRequestListModel>(this) {
                override fun onSucc(data: CallRequestListModel) {
                    dismissLoading()
                    // A null `users` leaves `list` unchanged, so observers receive no update for
                    // that response.
                    data.users?.let { list.value = it }
                }

                override fun onFail(error: ApiException) {
                    dismissLoading()
                    ToastUtils.show(error.toString())
                }

                override fun onFinish() {
                }

            })
    }



}
