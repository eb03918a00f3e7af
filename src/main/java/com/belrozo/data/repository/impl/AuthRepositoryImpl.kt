package com.belrozo.data.repository.impl

import com.belrozo.base.utils.JsonUtils
import com.belrozo.base.utils.KVUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.api.AuthApi
import com.belrozo.data.client.impl.UserHttpClient
import com.belrozo.data.model.LoginModel
import com.belrozo.data.model.user.UserLoginData
import com.belrozo.data.model.user.UserTagBean
import com.belrozo.data.model.user.UserTagListVO
import com.belrozo.data.repository.AuthRepository
import com.belrozo.data.retorfit.transformer.ResponseTransformer
import io.reactivex.Observable
import okhttp3.ResponseBody
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthRepositoryImpl @Inject constructor(private val authHttpClient: UserHttpClient) :
    AuthRepository {

    /**
     * Built on first use, so the HTTP client creates the API service once for this singleton.
     */
    private val authApi: AuthApi by lazy {
        authHttpClient.create(AuthApi::class.java)
    }

    /**
     * On success, stores the session, IM token and user info in AccountManager before passing the
     * result on, so subscribers see the account already updated.
     */
    override fun login(request: LoginModel): Observable<UserLoginData> {
        return authApi.login(request.toMap()).compose(ResponseTransformer()).map {
            with(AccountManager.getInstance()) {
                // A null session id is stored as an empty string, which still replaces any earlier
                // session.
                setSession(it.sessionid ?: "")
                setImToken(it.imToken)
                // Cached user info is replaced only when the response carries one. Otherwise the
                // earlier value stays.
                it.userInfo?.let { userInfo ->
                    setUserInfo(userInfo)
                }
            }
            it
        }
    }

    /**
     * Raw body skips ResponseTransformer, so AccountManager is not updated here.
     */
    override fun loginRawResponse(request: Map<String, String>): Observable<ResponseBody> {
        return authApi.loginRawResponse(request)
    }

    override fun signUpRawResponse(params: Map<String, String>): Observable<ResponseBody> {
        return authApi.signUpRawResponse(params)
    }

    /**
     * Same account update as login.
     */
    override fun signUp(fieldMap: HashMap<String, String>): Observable<UserLoginData> {
        return authApi.signUp(fieldMap).compose(ResponseTransformer()).map {
            with(AccountManager.getInstance()) {
                setSession(it.sessionid ?: "")
                setImToken(it.imToken)
                it.userInfo?.let { userInfo ->
                    setUserInfo(userInfo)
                }
            }
            it
        }
    }

    /**
     * With userCache, serves tags cached for up to one day. Without it, always fetches and
     * rewrites the cache.
     */
    override fun getLoginUserTags(userCache: Boolean): Observable<List<UserTagBean>> {
        val tagKey: String = UserTagListVO::class.java.simpleName
        val mmkv = KVUtils.getAppKV()
        return if (userCache) {
            Observable
                .create<UserTagListVO> {
                    // A missing entry reads as "{}", so parsing gets a JSON object instead of
                    // null.
                    val tagString = mmkv.getString(tagKey, "{}")!!
                    it.onNext(JsonUtils.fromJson(tagString, UserTagListVO::class.java)!!)
                    it.onComplete()
                }
                .flatMap {
                    // Refetches when the expiry has passed or no tag list was cached.
                    if (it.expired < System.currentTimeMillis() || it.tags == null) {
                        authApi.getUserTags(emptyMap()).compose(ResponseTransformer()).map { list ->
                            it.expired = System.currentTimeMillis() + (1 * 24 * 60 * 60 * 1000L)
                            it.tags = list
                            // The cache is written only after a successful fetch. A failed request
                            // leaves the old entry as it was.
                            mmkv.putString(tagKey, JsonUtils.toJson(it))
                            list
                        }
                    } else {
                        // tags was checked non-null above, so the assertion holds.
                        Observable.just(it.tags!!)
                    }
                }
        } else {
            // Skips the cache read but still refreshes the stored copy.
            authApi.getUserTags(emptyMap()).compose(ResponseTransformer())
                .map {
                    UserTagListVO().apply {
                        expired = System.currentTimeMillis() + (1 * 24 * 60 * 60 * 1000L)
                        tags = it
                        mmkv.putString(tagKey, JsonUtils.toJson(this))
                    }.tags
                }
        }
    }
}
