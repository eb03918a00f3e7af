/*
 * Fetches another user's profile by uid and returns it through a new LiveData created for each
 * call. The loading state is shown when the request starts and dismissed on either success or
 * failure. A failure shows a toast and leaves the returned LiveData without a value.
 */
package com.belrozo.zone.gamekedou.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.repository.UserRepository
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel

import javax.inject.Inject

class MyCallRequestViewModel @Inject constructor(
    val userRepository: UserRepository
) : BaseViewModel() {

    fun getUserInfo(uid: Int):LiveData<UserInfo>{
        // Each call creates its own LiveData and request, so callers must observe the instance
        // returned by that call.
        val dataUser = MutableLiveData<UserInfo>()
        showLoading()
        userRepository.getOhterUserInfo(uid, 0).compose(RxScheduler.observable())
            .subscribe(object : VMObserver<UserInfo>(this) {
                override fun onSucc(data: UserInfo) {
                    dismissLoading()
                    dataUser.value=data
                }
                // The LiveData is never set here, so an observer waiting on it gets nothing after
                // a failure.
                override fun onFail(error: ApiException) {
                    ToastUtils.showShort(error.toString())
                    dismissLoading()
                }
                override fun onFinish() {
                }
            })

        return dataUser
    }



}
