/*
 * Shows users for one tag page by page and tracks whether the current user has added that tag.
 * setTagId selects the tag, starts a refresh from page 0 and reads the tag state from the locally
 * cached user info. loadMore advances the page counter before requesting. A failed load-more steps
 * it back so a retry asks for the same page. Results go to newData together with their page index.
 * Errors are reported separately for refresh and load-more. addTag and delTag update the cached
 * account tags and tagAddState after the server accepts the change.
 */
package com.belrozo.zone.chat.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.chat.TagUsersBean
import com.belrozo.data.repository.ITagRepository
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.util.UserTagUtils
import javax.inject.Inject

class TagHotUserViewModel @Inject constructor(
    val tagRepository: ITagRepository,
    val accountManager: AccountManager
) : BaseViewModel() {
    /**
     * Tag id sent with every request in this class; set through setTagId before loading.
     */
    var tag = 0
    /**
     * Index of the last requested page, stepped back when a load-more fails; 0 is the first page.
     */
    var page = 0
    /**
     * Each emission carries the requested page, so page 0 can be told apart from later pages.
     */
    val newData = MutableLiveData<PageData<RelationUserInfo>>()
    val refreshError by lazy {
        MutableLiveData<Boolean>()
    }
    val loadMoreError by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * <p>标签添加状态</p>
     */
    val tagAddState = MutableLiveData<Boolean>()


    /**
     * tag must be assigned first because getDataByPage reads the field when it builds its request.
     */
    fun setTagId(tagid: Int) {
        tag = tagid
        refresh()
        getUserTagState(tag)
        showLoading()
    }

    fun refresh(){
        page = 0;
        getDataByPage(page);
    }

    fun loadMore(){
        // Pre-increment: with page at 2 this requests page 3 and leaves the field at 3 before the
        // response arrives.
        getDataByPage(++page);
    }

    /**
     * Uses the account's cached tags, not a server call, so the result is set synchronously.
     */
    fun getUserTagState(tagId: Int) {
        val userTags = accountManager.getUserInfo().tags
        val hasUserTag = UserTagUtils.getUserTagId2list(userTags)
        tagAddState.value = hasUserTag.contains(tagId)
    }

    private fun getDataByPage(page: Int) {
        val map = hashMapOf("tagId" to tag.toString(), "page" to page.toString())
        tagRepository.getHotUserInTag(map)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<TagUsersBean>(this@TagHotUserViewModel) {
                override fun onSucc(data: TagUsersBean) {
                    // page here is the function parameter, the page that was requested, not the
                    // field, which a later call may already have changed.
                    newData.value = PageData(
                        listData = data.users,
                        page = page
                    )
                    // The count from the response is stored through the AccountManager singleton,
                    // not the injected accountManager.
                    AccountManager.getInstance().updateTagChatRemainTimes(data.count)
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.show(error.toString())
                    // The parameter decides the error type: page 0 is a refresh failure, any later
                    // page is a load-more failure.
                    if (page == 0) {
                        refreshError.value = true
                    } else {
                        // Steps back only if no newer request has moved the field. Example:
                        // loadMore moves page to 3, request 3 fails, page becomes 2. If refresh
                        // had already reset it to 0, it stays 0.
                        if (this@TagHotUserViewModel.page == page) this@TagHotUserViewModel.page = page - 1
                        loadMoreError.value = true
                    }
                }

                // Loading is dismissed in onFinish rather than in onSucc or onFail.
                override fun onFinish() {
                    dismissLoading()
                }

            })
    }

    fun addTag() {
        showLoading()
        val map = hashMapOf("tagId" to tag.toString())
        tagRepository.addTag(map)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<Any>(this@TagHotUserViewModel) {

                // The local account tags and tagAddState change only after the server accepts the
                // add.
                override fun onSucc(data: Any) {
                    dismissLoading()
                    accountManager.updateUserTag(true,tag.toString())
                    tagAddState.value = true
                }

                override fun onFail(error: ApiException) {
                    dismissLoading()
                    ToastUtils.show(error.toString())
                }

                override fun onFinish() {
                }
            })
    }

    fun delTag() {
        val map = hashMapOf("tagId" to tag.toString())
        tagRepository.delTag(map)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<Any>(this@TagHotUserViewModel) {

                override fun onFail(error: ApiException) {
                    ToastUtils.show(error.toString())
                }

                // Mirrors addTag: removes the tag from the cached account and publishes false.
                override fun onSucc(data: Any) {
                    accountManager.updateUserTag(false,tag.toString())
                    //更新自己
                    tagAddState.value = false
                }

                override fun onFinish() {
                    dismissLoading()
                }
            })
    }
}
