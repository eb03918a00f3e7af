/*
 * Rx observer that hands each subscription's disposable to the given view model before the base
 * handling runs, and ignores the start callback.
 */
package com.belrozo.framework.net

import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.viewmodel.BaseViewModel

import io.reactivex.disposables.Disposable

abstract class VMObserver<T>(val viewModel: BaseViewModel) : RxObserver<T>() {

    override fun onSubscribe(d: Disposable) {
        viewModel.addDisposable(d)
        super.onSubscribe(d)
    }

    override fun onStart(disposable: Disposable) {

    }
}
