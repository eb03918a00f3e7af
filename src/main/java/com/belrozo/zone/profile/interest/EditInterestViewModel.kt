/*
 * Loads the logged-in user's tag catalogue and splits it, by the tags stored in AccountManager's
 * user info, into the user's own tags and the remaining ones. It also saves a new tag string,
 * writing it into the cached user info only after the server accepts it. Both calls apply the
 * RxScheduler transformer and subscribe with an RxObserver whose onStart registers the disposable
 * with BaseViewModel. loadingState drives the dialog's progress bar, and updateSuccessState closes
 * it.
 */
package com.belrozo.zone.profile.interest

import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.request.UpdateUserInfoModel
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.data.repository.AuthRepository
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.util.UserTagUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class EditInterestViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val accountManager: AccountManager
): BaseViewModel() {

    val otherTagsState = MutableLiveData<List<UserTagBean>>()
    val myTagsState = MutableLiveData<List<UserTagBean>>()
    val loadingState = MutableLiveData<Boolean>()
    val updateSuccessState = MutableLiveData<Boolean>()

    fun getTags() {
        // loadingState is also set to true in onStart, separately from BaseViewModel's
        // showLoading.
        showLoading()
        authRepository.getLoginUserTags()
            .compose(RxScheduler.observable())
            .subscribe(object : RxObserver<List<UserTagBean>>() {
                override fun onStart(disposable: Disposable) {
                    addDisposable(disposable)
                    loadingState.value = true
                }

                // Failure only shows a toast, so both tag lists stay unset.
                override fun onFail(error: ApiException) {
                    ToastUtils.show(error.toString())
                }

                override fun onSucc(data: List<UserTagBean>) {
                    // The split uses the cached user tags, so it reflects the last successfully
                    // saved string.
                    val userInfo = accountManager.getUserInfo()
                    myTagsState.value = UserTagUtils.getUserTags(data, userInfo.tags)
                    otherTagsState.value = UserTagUtils.getOtherTags(data, userInfo.tags)
                }

                // For this call loadingState is reset here, whereas updateTags resets it in onFail
                // and onSucc.
                override fun onFinish() {
                    loadingState.value = false
                }
            })
    }

    fun updateTags(tags: String) {
        // Only tags is set on the model before it is sent.
        val model = UpdateUserInfoModel()
        model.tags = tags

        userRepository.updateUserInfo(model)
            .compose(RxScheduler.observable())
            .subscribe(object : RxObserver<Any>() {
                override fun onStart(disposable: Disposable) {
                    addDisposable(disposable)
                    loadingState.value = true
                }

                override fun onFail(error: ApiException) {
                    loadingState.value = false
                    ToastUtils.show(error.toString())
                }

                override fun onSucc(data: Any) {
                    loadingState.value = false
                    // The cache changes only after server success, so a failed update leaves the
                    // local tags untouched. The next getTags then splits using the new string.
                    val userInfo = accountManager.getUserInfo()
                    userInfo.tags = tags
                    accountManager.setUserInfo(userInfo)
                    // Observed by the dialog, which dismisses itself.
                    updateSuccessState.value = true
                    ToastUtils.show("update success")
                }

                override fun onFinish() {

                }
            })
    }
}
