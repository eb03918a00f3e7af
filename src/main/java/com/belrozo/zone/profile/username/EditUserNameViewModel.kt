/*
 * Sends a name change through the user repository and reports progress through two LiveData fields
 * that the dialog observes. On success, it writes the new name into the account manager's user
 * info before flagging success. This means anything reading the account afterwards sees the new
 * name. On failure, it clears loading and shows the error as a toast, and the dialog stays open.
 */
package com.belrozo.zone.profile.username

import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.request.UpdateUserInfoModel
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class EditUserNameViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val accountManager: AccountManager
) : BaseViewModel() {
    /**
     * Only ever set to true; observers treat any emission as success.
     */
    val updateSuccessState = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()


    fun updateUserName(name: String) {
        val model = UpdateUserInfoModel()
        model.name = name
        userRepository.updateUserInfo(model)
            .compose(RxScheduler.observable())
            .subscribe(object : RxObserver<Any>() {
                override fun onStart(disposable: Disposable) {
                    addDisposable(disposable)
                    // Loading turns on when the subscription starts, before any response arrives.
                    loading.value = true
                }

                override fun onSucc(data: Any) {
                    loading.value = false
                    val userInfo = accountManager.userInfo
                    // Mutates the stored user object and then saves it back, so the local account
                    // matches the server before the dialog closes.
                    userInfo.name = name
                    accountManager.setUserInfo(userInfo)
                    updateSuccessState.value = true
                    ToastUtils.show("update success")
                }

                override fun onFinish() {
                }

                override fun onFail(error: ApiException) {
                    loading.value = false
                    ToastUtils.show(error.toString())
                }
            })
    }

}
