/*
 * Fetches another user's profile, checks the local friend table, and publishes loading, error and
 * result through LiveData fields that EnterChatController observes.
 */
package com.belrozo.zone.chat.enter

import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.data.database.dao.FriendDao
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class EnterChatViewModel @Inject constructor(
  private val userRepository: UserRepository,
  val friendDao: FriendDao
) : BaseViewModel() {

  // 加载状态
  val loadingState: MutableLiveData<Boolean> = MutableLiveData()

  // 用户信息
  val userInfoState: MutableLiveData<RelationUserInfo> = MutableLiveData()

  val errorState: MutableLiveData<ApiException> = MutableLiveData()

  fun getUserInfo(uid: Int) {
    userRepository.getOhterUserInfo(uid, 6000 * 60L)
      .compose(RxScheduler.observable())
      .map {
        val ress = friendDao.findFriend(uid)
        // A null or empty findFriend result means not a friend; a match sets the last
        // RelationUserInfo argument to 3, otherwise 0.
        val friend = (!ress.isNullOrEmpty())
        RelationUserInfo(it.uid, it, 0, if (friend) 3 else 0)
      }
      .subscribe(object : RxObserver<RelationUserInfo>() {
        // The subscription is added to the view model's disposables and loading is switched on
        // before any result arrives; onFinish switches it off again.
        override fun onStart(disposable: Disposable) {
          addDisposable(disposable)
          loadingState.value = true
        }

        override fun onFail(error: ApiException) {
          errorState.value = error
        }

        override fun onSucc(data: RelationUserInfo) {
          userInfoState.value = data
        }

        override fun onFinish() {
          loadingState.value = false
        }
      })
  }

}
