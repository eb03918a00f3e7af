/*
 * Sends a birthday string to the profile update through UserRepository and reports progress and
 * success as LiveData for the birthday dialog. The request carries only the birthday field.
 * RxScheduler applies the chain's scheduling, its disposable is registered with BaseViewModel in
 * onStart, and onFail or onSucc clears the loading flag. On success, the same string is written
 * into AccountManager's user info before updateSuccessState fires.
 */
package com.belrozo.zone.profile.birthday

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

class EditBirthdayViewModel @Inject constructor(private val userRepository: UserRepository
                                                , private val accountManager: AccountManager) : BaseViewModel() {

    val updateSuccessState = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    fun updateBirthday(birthday: String) {
        val request = UpdateUserInfoModel()
        request.birthday = birthday

        userRepository.updateUserInfo(request)
                .compose(RxScheduler.observable())
                .subscribe(object : RxObserver<Any>() {
                    override fun onStart(disposable: Disposable) {
                        addDisposable(disposable)
                        // The progress bar shows from subscription until a result arrives;
                        // onFinish does not reset it.
                        loading.value = true
                    }

                    override fun onFinish() {

                    }

                    override fun onFail(error: ApiException) {
                        loading.value = false
                        ToastUtils.show(error.toString())
                    }

                    override fun onSucc(data: Any) {
                        loading.value = false
                        val userInfo = accountManager.userInfo
                        // The string is stored exactly as sent, for example the unpadded 2009-9-1
                        // the dialog builds.
                        userInfo.birthday = birthday
                        accountManager.setUserInfo(userInfo)
                        // This is set after AccountManager is updated, so the dialog dismisses
                        // only once the stored user info holds the new date.
                        updateSuccessState.value = true
                        ToastUtils.show("update success")
                    }
                })
    }
}
