/*
 * Stores and clears friend requests for the signed-in account through the DAO. Every query is
 * scoped by the uid read from AccountManager. Reads come back either as a one-shot Observable or
 * as LiveData. Each write runs on the ExecutorUtils pool, and the caller's callback is invoked on
 * the main thread only after the DAO call returns without throwing.
 */
package com.belrozo.data.repository.impl

import androidx.lifecycle.LiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.log.LogUtils
import com.belrozo.base.utils.ExecutorUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.database.dao.FriendRequestDao
import com.belrozo.data.database.entity.FriendRequestEntity
import com.belrozo.data.repository.IFriendRequestRepository
import com.belrozo.data.retorfit.observer.RxObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FriendRequestRepository @Inject constructor(
    val friendRequestDao: FriendRequestDao
) : IFriendRequestRepository {

    companion object {
        const val TAG = "friend"
    }

    override fun getAll(): Observable<List<FriendRequestEntity>> {
        // No scheduler is applied here, so the query runs on the subscribing thread and callers
        // must add subscribeOn themselves. The uid is read at subscription time, not when getAll
        // is called.
        return Observable.create {
            val aList = friendRequestDao.getAll(AccountManager.getInstance().getUserInfo().uid)
            it.onNext(aList)
            it.onComplete()

        }
    }

    override fun getAllLiveData(): LiveData<List<FriendRequestEntity>> {
        // The uid is read once, now, so the returned LiveData stays bound to this account even if
        // the signed-in user later changes.
        return friendRequestDao.getAllLiveData(AccountManager.getInstance().getUserInfo().uid)
    }

    override fun addNewRequest(uid: Int, unit: () -> Unit) {


        // The emitted 0 is only a completion signal; onSucc ignores its value.
        Observable.create<Int> {

            // The entity pairs the current user's uid (first) with the given uid (second).
            friendRequestDao.insert(
                FriendRequestEntity(
                    AccountManager.getInstance().getUserInfo().uid,
                    uid
                )
            )
            it.onNext(0)
            it.onComplete()
        }.subscribeOn(Schedulers.from(ExecutorUtils.getExecutorService()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<Int>() {
                // This runs on the main thread because of observeOn. Since unit is invoked only
                // here, an exception from the DAO never reaches the caller's callback.
                override fun onSucc(data: Int) {
                    LogUtils.d(TAG, "insert friend request to db")
                    unit.invoke()
                }

                override fun onFail(error: ApiException) {
                }

                override fun onStart(disposable: Disposable) {
                }

                override fun onFinish() {
                }

            })


    }

    override fun removeAllRequest(unit: () -> Unit) {

        Observable.create<Int> {

            // Deletes only rows tied to the current uid; requests stored for other accounts
            // remain.
            friendRequestDao.deleteAll(AccountManager.getInstance().getUserInfo().uid)
            it.onNext(0)
            it.onComplete()
        }.subscribeOn(Schedulers.from(ExecutorUtils.getExecutorService()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<Int>() {
                override fun onSucc(data: Int) {
                    LogUtils.d(TAG, "delete all friend request from db")
                    unit.invoke()
                }

                override fun onFail(error: ApiException) {
                }

                override fun onStart(disposable: Disposable) {
                }

                override fun onFinish() {
                }

            })
    }

    override fun removeFriendRequestMsg(uid: Int, unit: () -> Unit) {
        Observable.create<Int> {

            // Removes the single request between the current user and the given uid, leaving the
            // rest intact.
            friendRequestDao.deleteRequest(
                AccountManager.getInstance().getUserInfo().uid,
                uid
            )
            it.onNext(0)
            it.onComplete()
        }.subscribeOn(Schedulers.from(ExecutorUtils.getExecutorService()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<Int>() {
                override fun onSucc(data: Int) {
                    LogUtils.d(TAG, "delete all friend request from db")
                    unit.invoke()
                }

                override fun onFail(error: ApiException) {
                }

                override fun onStart(disposable: Disposable) {
                }

                override fun onFinish() {
                }

            })
    }

    override fun removeExpireMsg() {

    }
}
