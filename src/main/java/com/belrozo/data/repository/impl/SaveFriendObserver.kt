package com.belrozo.data.repository.impl

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 插入好友Observer
 *
 */
class SaveFriendObserver : Observer<Boolean> {

    /**
     * Every callback is empty, so the insert runs and its outcome is ignored.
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
