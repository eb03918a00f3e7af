package com.belrozo.zone.main

import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.repository.impl.ChatFriendRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Main screen's model (also the Unity host's): answers friend requests from the in-app banners.
 */
class MainViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val accountManager: AccountManager,
    private val chatFriendRepository: ChatFriendRepository,
) : BaseViewModel() {

    /**
     * Agreeing adds the requester as a friend, otherwise the request is rejected; either way one
     * pending application is used up.
     */
    fun addFriendRequest(uid: Int, isAgree: Boolean, source: String) {
        val request = if (isAgree) userRepository.addFriend(uid.toString(), source)
        else userRepository.rejectFriend(uid.toString(), source)
        request.compose(RxScheduler.observable())
            .subscribe(object : RxObserver<Any>() {
                override fun onStart(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onSucc(data: Any) {
                    chatFriendRepository.minusApplyFriendCount()
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.show(error.message)
                }

                override fun onFinish() {
                }
            })
    }
}
