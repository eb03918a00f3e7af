/*
 * Loads profile data for one user: user info, friend status, tags, recent post images and friend
 * requests. Each load is an Rx repository call passed through RxScheduler.observable() and
 * delivered by LiveData. getUserInfo writes into the shared mUserInfo, while the other loaders
 * create a new LiveData on each call, so callers must observe the object they get back. Alongside
 * this, a system IM message listener runs from construction until onCleared and sets beFriend to
 * true when a friend-apply-agree message names the uid given to setUid. For that reason setUid
 * must be called before such a message arrives.
 */
package com.belrozo.zone.profile.userinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.im.receiver.SystemID1MessageReceiver
import com.belrozo.data.model.chat.FriendBean
import com.belrozo.data.model.im.system.IMFriendModel
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.data.repository.AuthRepository
import com.belrozo.data.repository.IFeedRepository
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.repository.impl.ChatFriendRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.net.VMObserver
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.util.UserTagUtils
import com.netease.nimlib.sdk.msg.model.IMMessage
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class UserInfoViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val feedRepository: IFeedRepository,
    private val accountManager: AccountManager,
    private val chatFriendRepository: ChatFriendRepository
) : BaseViewModel() {

    /**
     * This is held as a string and compared with the friend model's uid. It stays empty until
     * setUid, so no message can match before then.
     */
    private var uid = ""

    // 是否成为好友
    var beFriend = MutableLiveData<Boolean>()

    // system 消息监听
    private val systemMessage by lazy {
        object : SystemID1MessageReceiver.MessageObserver {
            override fun onMessage(attach: NIMCustomAttachment, rawMsg: IMMessage) {
                when (attach.type) {
                    NIMCustomType.friendApplyAgree -> { // 成为好友
                        val friend = attach.realModel as IMFriendModel
                        // Messages about any other user are ignored.
                        if (friend.uid.toString() == this@UserInfoViewModel.uid) { // 如果是当前用户
                            beFriend.value = true
                        }
                    }
                }

            }
        }
    }

    init {
        // Touching the lazy property creates the observer and registers it once per instance, at
        // construction. onCleared removes it.
        SystemID1MessageReceiver.addObserver(systemMessage)
    }

    /**
     * Shared by all getUserInfo calls, so each success replaces the value held before.
     */
    val mUserInfo by lazy { MutableLiveData<UserInfo>() }

    fun setUid(uid: String) {
        this.uid = uid
    }

    fun getUserInfo(uid: String) {
        showLoading()
        // uid.toInt() throws NumberFormatException on a non-numeric string before any request is
        // made. This passes 3600000L as the second argument, where refreshUserInfo passes 0L.
        userRepository.getOhterUserInfo(
            uid.toInt(),
            3600000L
        ).compose(RxScheduler.observable())
            .subscribe(object : VMObserver<UserInfo>(this){
                override fun onFail(error: ApiException) {
                    // On failure the error text is shown and mUserInfo keeps whatever value it
                    // had.
                    dismissLoading()
                    ToastUtils.show(error.toString())
                }

                override fun onSucc(data: UserInfo) {
                    dismissLoading()
                    mUserInfo.value = data
                }

                override fun onFinish() {
                }
            })
    }

    // 是否是好友
    fun isFriend(uid: Int): LiveData<Boolean> {
        // Observers only ever see true. If no friend row comes back or the lookup fails, no value
        // is ever set and false is never posted.
        val isFriend = MutableLiveData<Boolean>()
        chatFriendRepository.getFriendByIdFromDb(uid)
            .compose(RxScheduler.observable())
            .subscribe(object : VMObserver<FriendBean>(this){
                override fun onSucc(data: FriendBean) {
                    isFriend.value = true
                }

                override fun onFail(error: ApiException) {
                }

                override fun onFinish() {
                }
            })
        return isFriend
    }

    //获取用户的标签
    fun getTags(tagstr: String?): LiveData<List<UserTagBean>> {
        val liveData = MutableLiveData<List<UserTagBean>>()
        // The logged-in user's tags are passed together with tagstr to UserTagUtils.getUserTags.
        // The result is whatever list that call returns.
        authRepository.getLoginUserTags()
            .map { tags ->
                UserTagUtils.getUserTags(tags, tagstr)
            }
            .compose(RxScheduler.observable())
            .subscribe(object : RxObserver<List<UserTagBean>>() {

                override fun onStart(disposable: Disposable) {
                }

                override fun onSucc(data: List<UserTagBean>) {
                    liveData.value = data
                }

                override fun onFail(error: ApiException) {
                }

                override fun onFinish() {
                }
            })
        return liveData
    }

    fun refreshUserInfo(uid: Int): LiveData<UserInfo> {
        val liveData = MutableLiveData<UserInfo>()
        (if (uid == accountManager.userInfo.uid) {
            userRepository.getUserInfo()
        } else {
            userRepository.getOhterUserInfo(uid, 0L)
        }).compose(RxScheduler.observable())
            .subscribe(object : RxObserver<UserInfo>() {
                override fun onStart(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onSucc(data: UserInfo) {
                    liveData.value = data
                }

                override fun onFail(error: ApiException) {
                }

                override fun onFinish() {
                }

            })
        return liveData
    }

    fun getPostLeastImage(uid: String): LiveData<List<UserCardDialog.ImageBean>> {
        val postImageBeanList = MutableLiveData<List<UserCardDialog.ImageBean>>()

        val hashmaps = HashMap<String, String>()
        hashmaps["uid"] = uid

        feedRepository.getPostLeastImage(hashmaps).compose(RxScheduler.observable())
            .map { it ->
                val imageBeans = arrayListOf<UserCardDialog.ImageBean>()
                // A null or empty leastImages gives an empty list, so observers still get a value.
                // Three image strings become three ImageBeans, each with 0f as its second
                // argument.
                if (!it.leastImages.isNullOrEmpty()) {
                    it.leastImages!!.forEach { item ->
                        imageBeans.add(UserCardDialog.ImageBean(item, 0f))
                    }
                }
                imageBeans
            }
            .subscribe(object : RxObserver<List<UserCardDialog.ImageBean>>() {
                override fun onStart(disposable: Disposable) {
                    addDisposable(disposable)
                }

                override fun onSucc(data: List<UserCardDialog.ImageBean>) {
                    postImageBeanList.value = data
                }

                override fun onFail(error: ApiException) {
                }

                override fun onFinish() {
                }
            })
        return postImageBeanList
    }

    fun addFriend(uid: Int): LiveData<Boolean> {
        // Both outcomes hide the loading state and set a value: true on success and false on
        // ApiException. The response body is ignored.
        showLoading()
        val liveData = MutableLiveData<Boolean>()
        userRepository.addFriend(uid.toString())
            .compose(RxScheduler.observable())
            .subscribe(object : RxObserver<Any?>() {
                override fun onStart(disposable: Disposable) {

                }

                override fun onSucc(data: Any?) {
                    dismissLoading()
                    liveData.value = true
                }

                override fun onFail(error: ApiException) {
                    dismissLoading()
                    liveData.value = false
                }

                override fun onFinish() {

                }

            })
        return liveData
    }

    override fun onCleared() {
        super.onCleared()
        // Registered in init; without removal the receiver keeps this cleared ViewModel.
        SystemID1MessageReceiver.removeObserver(systemMessage)
    }
}
