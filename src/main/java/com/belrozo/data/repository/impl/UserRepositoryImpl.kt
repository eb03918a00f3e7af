/*
 * Implements UserRepository on top of two service interfaces built lazily from one HTTP client.
 * Each method builds a string map of request parameters, calls a service, and runs the result
 * through ResponseTransformer. Optional arguments are added only when non-null, so the key is left
 * out entirely. The profile lookups also touch shared state: the signed-in account's data on
 * AccountManager, and the local UserCache for other users.
 */
package com.belrozo.data.repository.impl

import com.belrozo.data.account.AccountManager
import com.belrozo.data.api.IMatchApi
import com.belrozo.data.api.UserApi
import com.belrozo.data.client.impl.UserHttpClient
import com.belrozo.data.database.cache.UserCache
import com.belrozo.data.model.chat.FriendApplyListBean
import com.belrozo.data.model.chat.MatchedListBean
import com.belrozo.data.model.chat.RelationUserWithContractBean
import com.belrozo.data.model.config.AppConfigModel
import com.belrozo.data.model.config.CafeConfigModel
import com.belrozo.data.model.config.GameConfigModel
import com.belrozo.data.model.request.FeedbackRequestModel
import com.belrozo.data.model.request.ReportRequestModel
import com.belrozo.data.model.request.UpdateUserInfoModel
import com.belrozo.data.model.user.BlackListBean
import com.belrozo.data.model.user.LikeUserListBean
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.model.user.UserInfoWrapper
import com.belrozo.data.repository.UserRepository
import com.belrozo.data.retorfit.transformer.ResponseTransformer

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a single instance, so each lazy service below is created once and shared by every
 * caller.
 */
@Singleton
class UserRepositoryImpl @Inject constructor(
        private val userHttpClient: UserHttpClient,
        private val accountManager: AccountManager,
        private val userCache: UserCache
) : UserRepository {

    /**
     * Built on first use and then reused by every method that calls userApi.
     */
    private val userApi by lazy {
        userHttpClient.create(UserApi::class.java)
    }
    /**
     * Only getMatchedList uses this interface; it comes from the same client as userApi.
     */
    private val matchApi by lazy {
        userHttpClient.create(IMatchApi::class.java)
    }

    /**
     * No parameters are sent; the empty map only satisfies the service signature.
     */
    override fun getAppConfig(): Observable<AppConfigModel> {
        val params = HashMap<String, String>()
        return userApi.getAppConfig(params)
                .compose(ResponseTransformer())

    }

    /**
     * A uid of 0 stands for the signed-in account. For example, with account uid 1024, both
     * getUserInfo(0) and getUserInfo(1024) send uid "1024".
     */
    override fun getUserInfo(uid: Int): Observable<UserInfo> {
        val params = HashMap<String, String>()
        if (uid == 0) {
            params["uid"] = accountManager.userInfo.uid.toString()
        } else {
            params["uid"] = uid.toString()
        }
        // Decided once, when the method is called, by comparing the strings against the account's
        // uid at that moment, not when the response arrives.
        val isSelf = params["uid"] == accountManager.userInfo.uid.toString()
        // A response with no info becomes an empty UserInfo, so subscribers always receive an
        // object.
        return userApi.getUserInfo(params)
                .compose(ResponseTransformer())
                .map { userInfoWrapper ->
                    val userInfo = userInfoWrapper.info ?: UserInfo()
                    // When the signed-in account was requested, the fetched user is stored on the AccountManager
                    // singleton. The hello count from the same response becomes the tag chat
                    // remaining times.
                    if (isSelf) {
                        AccountManager.getInstance().setUserInfo(userInfo)
                        AccountManager.getInstance().updateTagChatRemainTimes(userInfoWrapper.helloCount)
                    }
                    return@map userInfo
                }
    }

    /**
     * The cache read runs inside Observable.create, so it happens again on every subscription
     * rather than once when this method is called; expired is passed straight to the cache lookup.
     */
    override fun getOhterUserInfo(uid: Int, expired: Long): Observable<UserInfo> {
        // Serve from the local cache first; fall back to the server and cache the result.
        return Observable.create<UserInfoWrapper> { emitter ->
            val user = userCache.getUser(uid, expired)
            // The wrapper lets a cache miss (a null user) travel through the stream, because
            // RxJava 2 rejects null values in onNext.
            val userInfoWrapper = UserInfoWrapper()
            userInfoWrapper.info = user
            emitter.onNext(userInfoWrapper)
            emitter.onComplete()
        }.flatMap { userInfoWrapper ->
            if (userInfoWrapper.info != null) {
                // On a cache hit no request is made, and the cached entry is returned as is.
                Observable.just(userInfoWrapper.info)
            } else {
                val params = HashMap<String, String>()
                params["uid"] = uid.toString()
                // On a miss the fetched user, or an empty UserInfo if the response had none, is
                // saved to the cache before it is emitted.
                userApi.getUserInfo(params)
                        .compose(ResponseTransformer())
                        .map { it.info ?: UserInfo() }
                        .map { newUser ->
                            userCache.saveUser(newUser)
                            newUser
                        }
            }
        }
    }

    /**
     * The request model supplies its own parameter map.
     */
    override fun updateUserInfo(request: UpdateUserInfoModel): Observable<Any> {
        return userApi.updateUserInfo(request.toMap())
                .compose(ResponseTransformer())
    }

    /**
     * With a null lastId the lastId key is omitted; otherwise it is sent unchanged for paging.
     */
    override fun getMatchedList(lastId: String?): Observable<MatchedListBean> {
        val map = mutableMapOf<String, String>()
        lastId?.let {
            map["lastId"] = it
        }
        return matchApi.getMatchedList(map)
                .compose(ResponseTransformer())
    }

    /**
     * Same paging rule as getMatchedList, with the Long sent as its decimal string.
     */
    override fun getFriendApplyList(lastId: Long?): Observable<FriendApplyListBean> {
        val map = mutableMapOf<String, String>()
        lastId?.let {
            map["lastId"] = it.toString()
        }
        return userApi.getFriendApplyList(map)
                .compose(ResponseTransformer())
    }

    /**
     * source is added to the map only when it is non-null.
     */
    override fun addFriend(fuid: String, source: String?): Observable<Any> {
        return userApi.addFriend(mutableMapOf(
                "fuid" to fuid
        ).apply {
            source?.let {
                this["source"] = it
            }
        }).compose(ResponseTransformer())
    }

    /**
     * fuids goes to the server as a single string; callers decide how the ids are joined.
     */
    override fun addFriendBatch(fuids: String, source: String?): Observable<Any> {
        val map = mutableMapOf<String, String>(
                "fuids" to fuids
        )
        source?.let {
            map["source"] = it
        }
        return userApi.addFriendBatch(map)
                .compose(ResponseTransformer())
    }

    /**
     * No parameters are sent; this calls the addAllFriendBatch endpoint.
     */
    override fun agreeFriendAll(): Observable<Any> {
        return userApi.addAllFriendBatch(emptyMap())
                .compose(ResponseTransformer())
    }

    /**
     * Builds its map the same way as addFriend but calls the reject endpoint.
     */
    override fun rejectFriend(fuid: String, source: String?): Observable<Any> {
        return userApi.rejectFriend(mutableMapOf(
                "fuid" to fuid
        ).apply {
            source?.let {
                this["source"] = it
            }
        }).compose(ResponseTransformer())
    }

    override fun rejectFriendBatch(fuids: String, source: String?): Observable<Any> {
        return userApi.rejectFriendBatch(
                mutableMapOf(
                        "fuids" to fuids
                ).apply {
                    source?.let {
                        this["source"] = it
                    }
                }
        ).compose(ResponseTransformer())
    }

    /**
     * Unlike the add and reject calls, this one takes no source parameter.
     */
    override fun deleteFriend(fuid: String): Observable<Any> {
        val map = mutableMapOf(
                "fuid" to fuid
        )
        return userApi.deleteFriend(map).compose(ResponseTransformer())
    }

    override fun feedback(request: FeedbackRequestModel): Observable<Any> {
        return userApi.feedback(request.toMap()).compose(ResponseTransformer())
    }

    override fun report(request: ReportRequestModel): Observable<Any> {
        return userApi.report(request.toMap()).compose(ResponseTransformer())
    }

    override fun cafeConfig(): Observable<CafeConfigModel> {
        return userApi.cafeConfig(HashMap())
                .compose(ResponseTransformer())
    }

    override fun getTagFriend(): Observable<MutableList<RelationUserWithContractBean>> {
        return userApi.getTagFriends(HashMap())
                .compose(ResponseTransformer())
    }

    override fun getBlackList(): Observable<BlackListBean> {
        return userApi.getBlackList(HashMap())
                .compose(ResponseTransformer())
    }

    /**
     * The target user goes under the key toUid; blackListAdd below uses the same shape.
     */
    override fun blackDel(toUid: String): Observable<Any> {
        return userApi.blackDel(hashMapOf("toUid" to toUid))
                .compose(ResponseTransformer())
    }

    override fun blackListAdd(toUid: String): Observable<Any> {
        return userApi.blackListAdd(hashMapOf("toUid" to toUid))
                .compose(ResponseTransformer())
    }

    override fun getAppGameConfig(): Observable<GameConfigModel> {
        return userApi.getAppGameConfig(HashMap())
                .compose(ResponseTransformer())
    }

    /**
     * The token is sent under the key token.
     */
    override fun uploadFbToken(token: String): Observable<Any> {
        return userApi.uploadFbToken(hashMapOf("token" to token)).compose(ResponseTransformer())
    }

    /**
     * page is always sent and uid only when given; for example, getUserLikes(null, 2) sends only
     * page=2.
     */
    override fun getUserLikes(uid: String?, page: Int): Observable<LikeUserListBean> {
        val parames = HashMap<String, String>()
        uid?.let {
            parames.put("uid", it)
        }
        parames["page"] = page.toString()
        return userApi.getUserLikes(parames)
                .compose(ResponseTransformer())
    }

    /**
     * The uid goes to the service directly rather than inside a parameter map.
     */
    override fun likeUser(uid: String): Observable<Any> {
        return userApi.likeUser(uid).compose(ResponseTransformer())
    }
}
