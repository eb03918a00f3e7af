/*
 * Subclasses of this base supply a base URL, and create builds Retrofit service proxies bound to
 * it through the shared RetrofitManager. setBaseUrls hands a list of alternative URLs to
 * BaseUrlPicker, keyed by that base URL, and then fires a test request.
 */
package com.belrozo.data.client

import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.data.api.TestApi
import com.belrozo.data.model.HttpResponse
import com.belrozo.data.retorfit.RetrofitManager
import com.belrozo.data.retorfit.url.BaseUrlPicker

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class HttpClient {

    fun <T> create(service: Class<T>): T {
        //retrofit单例
        return RetrofitManager.getInstance().getRetrofit(getBaseUrl()).create(service)
    }

    abstract fun getBaseUrl(): String

    fun setBaseUrls(urls: List<String>) {
        BaseUrlPicker.getInstance().setBaseUrls(getBaseUrl(), urls)
        testConnection()
    }

    /**
     * The test call's outcome, errors included, is dropped, and the subscription is kept nowhere,
     * so it cannot be cancelled.
     */
    private fun testConnection() {
        create(TestApi::class.java)
            .test(HashMap<String, String>())
            .compose(RxScheduler.observable())
            .subscribe(object : Observer<HttpResponse<Any>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: HttpResponse<Any>) {}
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }


}
