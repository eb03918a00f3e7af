/*
 * Manages the user's blacklist: adding a user, loading the list and removing one entry. Each
 * action goes through the user repository and pushes its result into a LiveData field that the
 * screen observes. Adding shows a loading indicator and uses VMObserver bound to this view model.
 * Loading and deleting use a plain RxObserver with no loading state. A failed add or delete shows
 * a toast with the error message, while a failed load posts null.
 */
package com.belrozo.zone.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.data.model.user.BlackListBean
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class UserBlackViewModel @Inject constructor(val userRepository: UserRepository) :
        BaseViewModel() {

    /**
     * 是否执行了添加黑名单
     */

    val addBlockSuccess = MutableLiveData<Boolean>()

    /**
     * 监听内部数据变化,刷新数据使用
     */

    val onRefreshLiveData = MutableLiveData<List<UserInfo>>()

    /**
     * 黑名单删除
     */
    val onBlackDelLiveData = MutableLiveData<String>()

    fun addBlack(uid: Int) {
        showLoading()
        // The numeric id is sent as text, so uid 42 goes out as "42".
        userRepository.blackListAdd(uid.toString())
                .compose(RxScheduler.observable())
                .subscribe(object : VMObserver<Any>(this) {
                    override fun onFail(error: ApiException) {
                        ToastUtils.showShort(error.message)
                    }

                    override fun onSucc(data: Any) {
                        // Only true is ever posted here. A failure shows a toast and leaves
                        // addBlockSuccess unchanged.
                        addBlockSuccess.value = true
                    }

                    override fun onFinish() {
                        dismissLoading()
                    }

                })
    }

    fun getBlackList() {
        // This does not show a loading indicator, unlike addBlack.
        userRepository.getBlackList()
                .compose(RxScheduler.observable())
                .subscribe(object : RxObserver<BlackListBean>() {
                    override fun onStart(disposable: Disposable) {
                    }

                    override fun onSucc(data: BlackListBean) {
                        onRefreshLiveData.value = data.users
                    }

                    override fun onFail(error: ApiException) {
                        // Null, not an empty list, marks failure. Observers must tell it apart
                        // from an empty blacklist.
                        onRefreshLiveData.value = null
                    }

                    override fun onFinish() {
                    }
                })
    }

    /**
     * 黑名单删除
     */
    fun delBlack(toUid: String) {
        userRepository.blackDel(toUid)
                .compose(RxScheduler.observable())
                .subscribe(object : RxObserver<Any>() {
                    override fun onStart(disposable: Disposable) {

                    }

                    override fun onSucc(data: Any) {
                        // This posts the removed uid, so the screen can drop that one entry
                        // without reloading. On failure nothing is posted.
                        onBlackDelLiveData.value = toUid
                    }

                    override fun onFail(error: ApiException) {
                        ToastUtils.showShort(error.message)
                    }

                    override fun onFinish() {

                    }
                })
    }
}
