/*
 * Reusable transformers for Observable and Single streams that subscribe upstream on the shared
 * ExecutorUtils pool and deliver results on the Android main thread.
 */
package com.belrozo.base.rxjava

import com.belrozo.base.utils.ExecutorUtils

import io.reactivex.ObservableTransformer
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

object RxScheduler{
    @JvmStatic
    fun <T> observable(): ObservableTransformer<T, T> {
        // ExecutorUtils.init must have run before a stream is subscribed, because
        // getExecutorService reads a lateinit field; each use wraps the pool in a new Scheduler.
        return ObservableTransformer { observable ->
            observable.subscribeOn(Schedulers.from(ExecutorUtils.getExecutorService()))
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
    @JvmStatic
    fun <T> single(): SingleTransformer<T, T> {
        return SingleTransformer { single ->
            single.subscribeOn(Schedulers.from(ExecutorUtils.getExecutorService()))
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
