package com.belrozo.data.repository.impl

import com.belrozo.base.http.exception.ApiException
import com.belrozo.data.database.entity.TemporaryFriendEntity
import com.belrozo.data.retorfit.observer.RxObserver
import io.reactivex.disposables.Disposable

/**
 * 删除临时用户
 *
 */
internal class TempUserDeleteObserver : RxObserver<MutableList<TemporaryFriendEntity>>() {
    /**
     * All four callbacks are empty, so subscribing runs the delete and ignores its result and
     * errors.
     */
    override fun onStart(disposable: Disposable) {

    }

    override fun onSucc(data: MutableList<TemporaryFriendEntity>) {

    }

    override fun onFail(error: ApiException) {

    }

    override fun onFinish() {

    }

}
