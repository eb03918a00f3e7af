/*
 * Uploads a list of images and then sends a feedback or report request carrying the upload
 * results, publishing progress, success and error through three LiveData fields. Both methods
 * build the same chain: the upload runs, its result is joined into the request's imgs field, the
 * repository call follows, the RxScheduler transformer is applied, and an RxObserver reports back.
 * Its onStart hands the disposable to BaseViewModel's addDisposable. The two methods share all
 * three state fields, so an observer sees the same signals from either call.
 */
package com.belrozo.zone.profile.feedback

import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.data.model.request.FeedbackRequestModel
import com.belrozo.data.model.request.ReportRequestModel
import com.belrozo.data.oss.UploadClient
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class FeedbackViewModel @Inject constructor(private val userRepository: UserRepository):
        BaseViewModel() {
    /**
     * Only ever set to true in this class and never reset here.
     */
    val successState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<ApiException>()
    val loadingState = MutableLiveData<Boolean>()

    /**
     * The repository call starts only after the upload emits, because flatMap turns each upload
     * result into the feedback request.
     */
    fun feedback(request: FeedbackRequestModel, imags: MutableList<String>) {

        UploadClient.upload("user-feedback", imags)
            .flatMap {
                // Mutates the caller's request before sending, so upload results ["a", "b"] become
                // imgs = "a,b".
                request.imgs = it.joinToString (separator = ",")
                return@flatMap userRepository.feedback(request)
            }
            .compose(RxScheduler.observable())
            .subscribe(object : RxObserver<Any>() {
                override fun onStart(disposable: Disposable) {
                    addDisposable(disposable)
                    loadingState.value = true
                }

                // Loading is cleared before the error is published, so a screen reacting to the
                // error sees the spinner already off.
                override fun onFail(error: ApiException) {
                    loadingState.value = false
                    errorState.value = error
                }

                override fun onSucc(data: Any) {
                    loadingState.value = false
                    successState.value = true
                }

                // Left empty because loadingState is already cleared in both onFail and onSucc.
                override fun onFinish() {

                }
            })
    }

    /**
     * Mirrors feedback, with the same "user-feedback" upload argument and the same state fields,
     * but sends userRepository.report instead.
     */
    fun report(request: ReportRequestModel, imags: MutableList<String>) {

        UploadClient.upload("user-feedback", imags)
                .flatMap {
                    request.imgs = it.joinToString (separator = ",")
                    return@flatMap userRepository.report(request)
                }
                .compose(RxScheduler.observable())
                .subscribe(object : RxObserver<Any>() {
                    override fun onStart(disposable: Disposable) {
                        addDisposable(disposable)
                        loadingState.value = true
                    }

                    override fun onFail(error: ApiException) {
                        loadingState.value = false
                        errorState.value = error
                    }

                    override fun onSucc(data: Any) {
                        loadingState.value = false
                        successState.value = true
                    }

                    override fun onFinish() {

                    }
                })
    }
}
