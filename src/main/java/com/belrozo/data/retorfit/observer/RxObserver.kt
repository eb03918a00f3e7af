/*
 * Adapts both RxJava Single and Observable subscriptions to one set of callbacks. The subscription
 * goes to onStart, and each emitted value goes to onSucc. Errors are turned into an ApiException
 * by ApiErrorHandler and passed to onFail. onFinish runs after each value or error, so a subclass
 * only implements these four methods.
 */
package com.belrozo.data.retorfit.observer

import com.belrozo.base.http.exception.ApiException
import com.belrozo.data.retorfit.error.ApiErrorHandler
import io.reactivex.Observer
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.io.IOException

abstract class RxObserver<T> : SingleObserver<T>, Observer<T> {
    override fun onSubscribe(d: Disposable) {
        onStart(d)
    }

    override fun onError(e: Throwable) {
        this.onFail(ApiErrorHandler.onError(e))
        this.onFinish()
    }

    override fun onComplete() {
    }

    /**
     * For an Observable, onFinish follows every emitted item, so a stream of three items calls it
     * three times; onComplete adds nothing.
     */
    override fun onNext(body: T & Any) {
        callOnSucc(body)
        onFinish()
    }

    override fun onSuccess(body: T & Any) {
        callOnSucc(body)
        onFinish()
    }

    /**
     * An exception thrown inside onSucc is reported through onFail, so one value can reach both
     * onSucc and onFail before onFinish.
     */
    private fun callOnSucc(body: T) {
        try {
            onSucc(body)
        } catch (e: Exception) {
            e.printStackTrace()
            onFail(ApiErrorHandler.onError(e))
        }
    }

    @Throws(IOException::class)
    abstract fun onSucc(body: T)
    abstract fun onFail(apiException: ApiException)
    abstract fun onStart(d: Disposable)

    /**
     * onError、onNext和onSuccess后触发
     */
    abstract fun onFinish()
}
