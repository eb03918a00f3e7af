/*
 * Exposes the temporary chat list held by the chat-friend repository and sends friend requests.
 * Each request reports its outcome on its own LiveData.
 */
package com.belrozo.zone.chat.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.data.model.chat.ListTagFriendBean
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.repository.impl.ChatFriendRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class TempleChatViewModel @Inject constructor(
    val userRepository: UserRepository,
    val chatFriendRepository: ChatFriendRepository
) : BaseViewModel() {

    /** 临时会话数据 */
    val temporaryChatUserList: MutableLiveData<ListTagFriendBean> =
        chatFriendRepository.temporaryChatUserList

    /**
     * 1. 添加好友
     * 1.1 用户非好友状态
     */
    @SuppressLint("CheckResult")
    fun addFriend(fuid: String, source: String? = null): MutableLiveData<Boolean> {
        // A new LiveData is made on each call, so a caller sees only its own request's result:
        // true on success and false on an ApiException.
        val addFriendSuccess = MutableLiveData<Boolean>()
        // This is paired with dismissLoading in onFinish. The indicator stays up until that
        // callback runs.
        showLoading()
        userRepository.addFriend(fuid, source)
            .compose(RxScheduler.observable())
            .subscribe(object : RxObserver<Any?>() {
                override fun onStart(disposable: Disposable) {

                }

                override fun onSucc(data: Any?) {
                    addFriendSuccess.value = true
                }

                override fun onFail(error: ApiException) {
                    addFriendSuccess.value = false
                }

                override fun onFinish() {
                    dismissLoading()
                }
            })
        // This is returned at once, possibly before any value is set, so callers must observe it
        // rather than read it.
        return addFriendSuccess
    }


}
