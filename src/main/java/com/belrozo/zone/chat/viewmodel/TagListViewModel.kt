/*
 * Loads the available tags once, when the view model is built, and exposes them next to the shared
 * tag-friend list and the remaining-encounter count. The friend list and the count are LiveData
 * objects taken from app-wide singletons, so observers here watch the same objects as other
 * screens. A successful tag fetch first writes the count through the account manager and then
 * publishes the tags.
 */
package com.belrozo.zone.chat.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.chat.ListTagFriendBean
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.data.model.user.UserTagListBean
import com.belrozo.data.repository.AuthRepository
import com.belrozo.data.repository.ITagRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.chat.enter.ChatListDataHolderManager
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 *
 * -tag 偶然相遇 ViewModel
 */
class TagListViewModel @Inject constructor(
        val tagRepository: ITagRepository,
        val accountManager: AccountManager,
        val authRepository: AuthRepository
) : BaseViewModel() {
    /** TAG好友 */
    val tagChatUserList: MutableLiveData<ListTagFriendBean> by lazy {
        ChatListDataHolderManager.getInstance().tagChatUserList
    }
    /** tag接口 */
    val tagList: MutableLiveData<List<UserTagBean>> by lazy {
        MutableLiveData<List<UserTagBean>>()
    }
    /** 剩余可用的偶遇次数 */
    val tagChatRemainTimes: MutableLiveData<Int> by lazy {
        // This reads through AccountManager.getInstance(), but the success handler writes through
        // the injected accountManager, so observers here see the update only when both refer to
        // the same object.
        AccountManager.getInstance().tagChatRemainTimes
    }


    init {
        // This runs on every construction, so each new instance sends exactly one tag request.
        getTags()
    }

    /**
     * 获取可用的标签
     */
    @SuppressLint("CheckResult")
    private fun getTags() {
        val paramsMap = HashMap<String, String>()
        // The map is empty, so the request carries no extra parameters.
        tagRepository.getTags(paramsMap)
                .compose(RxScheduler.observable())
                .subscribe(object : RxObserver<UserTagListBean>() {
                    override fun onStart(disposable: Disposable) {}
                    override fun onSucc(data: UserTagListBean) {
                        accountManager.updateTagChatRemainTimes(data.count)
                        tagList.value = data.tags
                    }

                    // Errors are dropped, so if this only request fails, tagList keeps no value.
                    override fun onFail(error: ApiException) {}
                    override fun onFinish() {}
                })
    }


}
