/*
 * Uploads a chosen image file and then writes the returned image reference into the user's
 * profile, all in one Rx chain. The upload result feeds flatMap, which sets the request's image
 * field and calls updateUserInfo. RxScheduler applies the chain's scheduling, and the disposable
 * is registered with BaseViewModel. loading and updateSuccessState are the LiveData the avatar
 * dialog observes. On success, the avatar held in AccountManager's user info is replaced with the
 * uploaded reference.
 */
package com.belrozo.zone.profile.avatar

import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.request.UpdateUserInfoModel
import com.belrozo.data.oss.UploadClient
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class EditAvatarViewModel @Inject constructor(private val userRepository: UserRepository
                                              , private val accountManager: AccountManager) : BaseViewModel() {

    val updateSuccessState = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    fun updateAvatar(filePath: String) {
        // Created outside the chain so that onSucc can read the image reference flatMap stored on
        // it.
        val request = UpdateUserInfoModel()

        // One path goes in and a list comes back, so index 0 is the single uploaded result.
        UploadClient.upload("user-head", mutableListOf(filePath))
                .flatMap{
                    request.image = it[0]
                    userRepository.updateUserInfo(request)
                }
                .compose(RxScheduler.observable())
                .subscribe(object : RxObserver<Any>() {
                    override fun onStart(disposable: Disposable) {
                        addDisposable(disposable)
                        // Set in onStart so the progress bar shows from subscription until onFail
                        // or onSucc clears it; onFinish leaves it untouched.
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
                        userInfo.avatar = request.image
                        // Writes the modified user info back so AccountManager holds the new
                        // avatar before the success state fires.
                        accountManager.setUserInfo(userInfo)
                        updateSuccessState.value = true
                        ToastUtils.show("update success")
                    }
                })
    }
}
