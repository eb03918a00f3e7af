package com.belrozo.data.repository.impl

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.log.LogUtils
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ExecutorUtils
import com.belrozo.data.api.UserApi
import com.belrozo.data.client.impl.UserHttpClient
import com.belrozo.data.database.dao.FriendDao
import com.belrozo.data.database.dao.TemporaryFriendDao
import com.belrozo.data.database.entity.FriendEntity
import com.belrozo.data.database.entity.TemporaryFriendEntity
import com.belrozo.data.im.receiver.NIMContactReceiver
import com.belrozo.data.im.receiver.SystemID1MessageReceiver
import com.belrozo.data.model.chat.FriendApplyListBean
import com.belrozo.data.model.chat.FriendBean
import com.belrozo.data.model.chat.FriendListBean
import com.belrozo.data.model.chat.ListTagFriendBean
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.chat.RelationUserWithContractBean
import com.belrozo.data.model.list.RefreshData
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.repository.IChatFriendRepository
import com.belrozo.data.repository.ITagRepository
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.data.retorfit.transformer.ResponseTransformer
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Process-wide flag, false until set, shared by every caller.
 */
var hasInitFriendList = false

/**
 * Friends, temporary chats and their IM conversations for the signed-in user: kept in the database,
 * refreshed from the server once IM is logged in, and updated by IM system messages and recent
 * contact changes.
 */
@Singleton
class ChatFriendRepository @Inject constructor(
    private val context: Context,
    private val friendDao: FriendDao,
    private val tempFriendDao: TemporaryFriendDao,
    private val userHttpClient: UserHttpClient,
    private val tagRepository: ITagRepository,
    private val userRepository: UserRepository,
    private val feedRepositoryImpl: FeedRepositoryImpl
) : IChatFriendRepository, NIMContactReceiver.ContactUpdateObserver {

    private val userApi: UserApi by lazy { userHttpClient.create(UserApi::class.java) }

    /** Friends, newest conversation first. */
    val mDataList = MutableLiveData<ArrayList<FriendBean>>(arrayListOf())
    /** Friends in the server's order. */
    val mContactList = ArrayList<FriendBean>()
    val totalUnReadMessageNum = TotalUnReadMessageNumFactory()
    val totalTempleMessageNum = TotalTempleMessageNumFactory()
    val refreshData = RefreshDataFactory()
    val temporaryChatUserList = TemporaryChatUserListFactory()
    val feedDynamicRedPointCount = FeedDynamicRedPointCountFactory()
    val mApplyFriendCount = MutableLiveData<Int>()
    val mFriendFeedHasNew = MutableLiveData<Boolean>()
    private val systemMessageObserver by lazy { SystemMessageObserver(this) }
    /** Counts server friend lists shown, so an older database read does not replace them. */
    private var serverFriendListVersion = 0

    /**
     * Runs when IM has logged in: database first, then the server; from then on IM changes.
     */
    fun initData() {
        val friendListVersion = serverFriendListVersion
        getFriendListFromDb().compose(RxScheduler.observable()).subscribe(listObserver<List<FriendBean>> {
            if (friendListVersion == serverFriendListVersion) showFriends(it)
        })
        getFriendListByHttp()
        // The database's list first, then the server's (in that order, so a late database read never hides the server's).
        Observable.concat<List<RelationUserWithContractBean>>(getTemporaryFriendsFromDb().map { list -> list.map { TemporaryFriendEntity.toRelationUserWithContract(it) } },
            tagRepository.getTagFriend(hashMapOf()).map { bean ->
                saveTemporaryFriends2Db(bean.users.map { user -> TemporaryFriendEntity.toTemporaryFriend(user.info) })
                bean.users
            }).compose(RxScheduler.observable()).subscribe(listObserver { showTempChats(it) })
        userRepository.getFriendApplyList(null).compose(RxScheduler.observable())
            .subscribe(listObserver<FriendApplyListBean> { mApplyFriendCount.value = it.count })
        feedRepositoryImpl.getUnReadFriendFeedsTop4().compose(RxScheduler.observable()).subscribe(listObserver {
            feedDynamicRedPointCount.value = it.size
            mFriendFeedHasNew.value = it.isNotEmpty()
        })
        NIMContactReceiver.addObserver(this)
        SystemID1MessageReceiver.addObserver(systemMessageObserver)
    }

    fun getFriendListByHttp() {
        getFriendList().map { bean ->
            val friends = bean.friends.orEmpty().map { FriendBean(it.friendTime, it.uid, it.info, recentContactOf(it.uid)) }
            friendDao.deleteAll()
            friendDao.insert(friends.map { it.info.friendEntryBean })
            friends
        }.compose(RxScheduler.observable()).subscribe(listObserver {
            hasInitFriendList = true
            serverFriendListVersion++
            showFriends(it)
        })
    }

    /** Unread chat messages, temporary chat messages and pending friend requests. */
    fun getAllUnRedCount(): Int =
        (totalUnReadMessageNum.value ?: 0) + (totalTempleMessageNum.value ?: 0) + (mApplyFriendCount.value ?: 0)

    fun minusApplyFriendCount() {
        mApplyFriendCount.value = maxOf(0, (mApplyFriendCount.value ?: 0) - 1)
    }

    fun addNewFriend(info: UserInfo) {
        if (mContactList.any { it.uid == info.uid }) return
        saveFriend2Db(info.friendEntryBean)
        mContactList.add(0, FriendBean(System.currentTimeMillis(), info.uid, info, recentContactOf(info.uid)))
        onRemoveTempFriend(info.uid)
        showFriends(ArrayList(mContactList))
    }

    /** fromServer: the removal came as an IM system message rather than from this device. */
    fun onRemoveFriend(uid: String, fromServer: Boolean) {
        LogUtils.d(TAG, "remove friend $uid, from server: $fromServer")
        val id = uid.toIntOrNull() ?: return
        removeFriendFromDb(id)
        mContactList.removeAll { it.uid == id }
        showFriends(ArrayList(mContactList))
    }

    fun addTempChat(user: RelationUserInfo) {
        saveTemporaryFriend2Db(TemporaryFriendEntity.toTemporaryFriend(user.info))
        val users = tempUsers()
        if (users.none { it.uid == user.uid }) {
            users.add(0, RelationUserWithContractBean(user.info, user.isCanFriend, user.relation, null))
        }
        showTempChats(users)
    }

    fun updateTempUser(user: RelationUserInfo) {
        saveTemporaryFriend2Db(TemporaryFriendEntity.toTemporaryFriend(user.info))
        val users = tempUsers()
        val index = users.indexOfFirst { it.uid == user.uid }
        if (index >= 0) {
            users[index] = RelationUserWithContractBean(user.info, user.isCanFriend, user.relation, null)
        }
        showTempChats(users)
    }

    fun onRemoveTempFriend(uid: Int) {
        removeTemporaryFriendInDb(uid)
        val users = tempUsers()
        if (users.removeAll { it.uid == uid }) showTempChats(users)
    }

    override fun onContactUpdate(contact: RecentContact) {
        showFriends(ArrayList(mContactList))
        showTempChats(tempUsers())
    }

    private fun recentContactOf(uid: Int): RecentContact? =
        MsgServiceProvider().queryRecentContact(uid.toString(), SessionTypeEnum.P2P)

    private fun tempUsers(): MutableList<RelationUserWithContractBean> =
        temporaryChatUserList.value?.users ?: mutableListOf()

    private fun showFriends(list: List<FriendBean>) {
        list.forEach { it.recentContact = recentContactOf(it.uid) }
        if (list !== mContactList) {
            mContactList.clear()
            mContactList.addAll(list)
        }
        // The shown list is updated in place: the chats tab's adapter holds this very list.
        val shown = mDataList.value ?: arrayListOf()
        val sorted = list.sortedWith(RecentContactComparator())
        shown.clear()
        shown.addAll(sorted)
        mDataList.value = shown
        refreshData.value = RefreshData(RefreshData.REFRESH_ALL)
        totalUnReadMessageNum.value = list.sumOf { it.recentContact?.unreadCount ?: 0 }
    }

    private fun showTempChats(list: List<RelationUserWithContractBean>) {
        list.forEach { it.recentContact = recentContactOf(it.uid) }
        temporaryChatUserList.value = ListTagFriendBean(list.sortedWith(RecentContactComparator()).toMutableList())
        totalTempleMessageNum.value = list.sumOf { it.recentContact?.unreadCount ?: 0 }
    }

    private fun <T : Any> listObserver(onData: (T) -> Unit) = object : RxObserver<T>() {
        override fun onStart(d: Disposable) {}
        override fun onSucc(body: T) = onData(body)
        override fun onFail(apiException: ApiException) {
            LogUtils.e(TAG, apiException.toString())
        }
        override fun onFinish() {}
    }

    private fun <T : Any> inBackground(work: () -> T): Observable<T> =
        Observable.fromCallable(work).subscribeOn(Schedulers.from(ExecutorUtils.getExecutorService()))

    override fun saveFriend2Db(friend: FriendEntity) {
        inBackground { friendDao.insert(friend); true }.subscribe(SaveFriendObserver())
    }

    override fun removeFriendFromDb(uid: Int) {
        inBackground { friendDao.deleteFriend(uid) }.subscribe(RemoveAllFriendObserver())
    }

    override fun saveAllFriend2Db(list: List<FriendBean>) {
        inBackground { friendDao.insert(list.map { it.info.friendEntryBean }); true }.subscribe(SaveFriendObserver())
    }

    override fun saveTemporaryFriend2Db(value: TemporaryFriendEntity) {
        inBackground { tempFriendDao.insert(value); true }.subscribe(SaveTemporaryFriendObserver())
    }

    override fun removeTemporaryFriendInDb(uid: Int) {
        inBackground { tempFriendDao.delete(uid); tempFriendDao.getAll().toMutableList() }.subscribe(TempUserDeleteObserver())
    }

    override fun getFriendByIdFromDb(uid: Int): Observable<FriendBean> =
        inBackground { friendDao.findFriend(uid) }.map(FriendEntityToBeanMapper()).flatMapIterable { it }

    override fun getFriendListFromDb(): Observable<List<FriendBean>> =
        inBackground { friendDao.getAll() }.map(FriendEntityToBeanMapper())

    override fun getFriendList(): Observable<FriendListBean> =
        userApi.getFriendList(HashMap()).compose(ResponseTransformer())

    override fun removeAllFriendFromDb() {
        inBackground { friendDao.deleteAll() }.subscribe(RemoveAllFriendObserver())
    }

    override fun getTemporaryFriendsFromDb(): Observable<List<TemporaryFriendEntity>> =
        inBackground { tempFriendDao.getAll() }

    override fun removeTemporaryFriendsInDb() {
        inBackground { tempFriendDao.deleteAll() }.subscribe(RemoveAllFriendObserver())
    }

    override fun saveTemporaryFriends2Db(list: List<TemporaryFriendEntity>) {
        inBackground { tempFriendDao.insert(list); true }.subscribe(SaveTemporaryFriendsObserver())
    }

    companion object {
        private const val TAG = "ChatFriendRepository"

        fun getAppName(context: Context): String =
            context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}
