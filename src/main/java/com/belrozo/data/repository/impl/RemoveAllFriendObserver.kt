package com.belrozo.data.repository.impl

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 删除全部好友
 *
 */
class RemoveAllFriendObserver : Observer<Any> {

    /**
     * Every callback is empty, so the removal runs and its outcome is ignored.
     */
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: Any) {

    }

    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }

}
