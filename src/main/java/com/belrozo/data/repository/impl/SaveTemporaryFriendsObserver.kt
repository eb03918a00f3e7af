package com.belrozo.data.repository.impl

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 插入临时用户Observer
 *
 */
class SaveTemporaryFriendsObserver : Observer<Boolean> {

    /**
     * Every callback is empty, so the batch insert runs and its result and errors are ignored.
     */
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: Boolean) {
    }

    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }

}
