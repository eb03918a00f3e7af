/*
 * Keeps the signed-in account's session, user info and IM token in memory, and each setter also
 * writes its value to the app key-value store. init restores these values and must run before
 * userInfo is read. Login JSON goes through setUserLoginJson into the same setters. Emptying the
 * session resets user info and alerts invalid-session listeners once. Listener callbacks are
 * posted to the main thread, and one shared instance comes from the companion object.
 */
package com.belrozo.data.account

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.belrozo.base.utils.JsonUtils
import com.belrozo.base.utils.KVUtils
import com.belrozo.data.model.HttpResponse
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.model.user.UserLoginData
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

class AccountManager {

    /**
     * lateinit: only init or setUserInfo assigns it, and reading it before either has run throws.
     * The JVM getter is renamed so it does not clash with getUserInfo().
     */
    @Volatile
    @get:JvmName("userInfo")
    lateinit var userInfo: UserInfo
        private set

    @Volatile
    private var session = ""

    /** 解决可能出现多次收到Session失效的问题 */
    @Volatile
    private var isNotifiedSession = false

    @Volatile
    private var imToken = ""

    private val invalidSessionListeners = mutableListOf<InvalidSessionListener>()
    private val userInfoUpdateListeners = mutableListOf<UserInfoUpdateListener>()

    private val mainHandler = Handler(Looper.getMainLooper())

    val tagChatRemainTimes = MutableLiveData<Int>()

    fun init(context: Context) {
        val kv = KVUtils.getAppKV()
        session = kv.getString(KEY_SESSION, "")!!
        // Missing keys fall back to empty strings, and to an empty JSON object for user info.
        userInfo = JsonUtils.fromJson(kv.getString(KEY_USERINFO, "{}")!!, UserInfo::class.java)!!
        imToken = kv.getString(KEY_IM_TOKEN, "")!!
    }

    fun clean() {
        setSession("")
        setImToken("")
    }

    fun getSession(): String {
        return session
    }

    @Synchronized
    fun setSession(session: String) {
        this.session = session
        KVUtils.getAppKV().putString(KEY_SESSION, session)

        // Only the first switch to an empty session resets user info, without firing update
        // listeners, and posts the invalid-session callback; a later non-empty session re-arms it.
        // Example: "" then "" gives one callback; "abc" then "" gives a second.
        if (TextUtils.isEmpty(session) && !isNotifiedSession) {
            setUserInfo(UserInfo(), false)
            notifyInvalidSession()

            isNotifiedSession = true
        } else if (!TextUtils.isEmpty(session)) {
            isNotifiedSession = false
        }
    }

    @Synchronized
    fun setUserLoginJson(loginJson: String) {
        // TypeToken keeps the generic HttpResponse<UserLoginData> type, which a plain class
        // argument would lose.
        val type = object : TypeToken<HttpResponse<UserLoginData>>() {}.type
        val userLoginBean = GsonUtils.getGson().fromJson<HttpResponse<UserLoginData>>(loginJson, type)
        // Null data changes nothing; otherwise the session, the IM token and, if present, the user
        // info are stored in that order.
        userLoginBean.data?.apply {
            setSession(sessionid)
            setImToken(imToken)
            userInfo?.let {
                setUserInfo(it)
            }
        }
    }

    fun getUserInfo(): UserInfo {
        return userInfo
    }

    @Synchronized
    fun setUserInfo(userInfo: UserInfo, notify: Boolean = true) {
        this.userInfo = userInfo
        val userInfoStr = JsonUtils.toJson(userInfo)
        KVUtils.getAppKV().putString(KEY_USERINFO, userInfoStr)

        // The posted task reads getUserInfo() when it runs, so listeners see the latest value
        // rather than necessarily this argument.
        if (notify) {
            notifyUserInfoUpdate()
        }
    }

    @Synchronized
    fun updateUserTag(
        isAdd: Boolean,
        tagId: String,
    ) {
        val tagIdList = arrayListOf<String>()
        // Tags are comma-separated; this check stops split from turning an empty string into one
        // empty tag.
        if (!TextUtils.isEmpty(userInfo.tags)) {
            tagIdList.addAll(userInfo.tags!!.split(","))
        }
        // Example with tags "3,7": adding "9" saves "3,7,9", adding "7" returns without saving,
        // and removing "3" saves "7".
        if (isAdd) {
            if (tagIdList.contains(tagId)) {
                return
            }
            tagIdList.add(tagId)
        } else {
            tagIdList.remove(tagId)
        }
        val stringBuilder = StringBuilder()
        tagIdList.forEachIndexed { index, s ->
            if (index == 0) {
                stringBuilder.append(s)
            } else {
                stringBuilder.append(",$s")
            }
        }
        userInfo.tags = stringBuilder.toString()
        setUserInfo(userInfo, false)
    }

    fun updateTagChatRemainTimes(times: Int) {
        tagChatRemainTimes.postValue(times)
    }

    /**
     * setValue requires the main thread; a null count stays null, and a count still pending from
     * postValue is not seen.
     */
    fun minusTagChatTimes() {
        tagChatRemainTimes.value = tagChatRemainTimes.value?.minus(1)
    }

    fun getImToken(): String? {
        if (TextUtils.isEmpty(imToken)) {
            return null
        }
        return imToken
    }

    @Synchronized
    fun setImToken(token: String) {
        this.imToken = token
        KVUtils.getAppKV().putString(KEY_IM_TOKEN, token)
    }

    /**
     * Needs both a non-empty session and a positive uid; it reads userInfo, so init must have run.
     */
    fun isLogined(): Boolean {
        return !TextUtils.isEmpty(session) && getUserInfo().uid > 0
    }

    val isLogined: Boolean
        @JvmName("isLoginedValue") get() = isLogined()

    private fun notifyInvalidSession() {
        mainHandler.post {
            for (l in invalidSessionListeners) {
                l.onInvalidSession()
            }
        }
    }

    fun addInvalidSessionListener(listener: InvalidSessionListener) {
        if (!invalidSessionListeners.contains(listener)) {
            invalidSessionListeners.add(listener)
        }
    }

    fun removeInvalidSessionListener(listener: InvalidSessionListener) {
        if (invalidSessionListeners.contains(listener)) {
            invalidSessionListeners.remove(listener)
        }
    }

    private fun notifyUserInfoUpdate() {
        mainHandler.post {
            for (l in userInfoUpdateListeners) {
                l.onUserInfoUpdate(getUserInfo())
            }
        }
    }

    fun addUserInfoUpdateListener(listener: UserInfoUpdateListener) {
        if (!userInfoUpdateListeners.contains(listener)) {
            userInfoUpdateListeners.add(listener)
        }
    }

    fun removeUserInfoUpdateListener(listener: UserInfoUpdateListener) {
        if (userInfoUpdateListeners.contains(listener)) {
            userInfoUpdateListeners.remove(listener)
        }
    }

    companion object {
        /**
         * lazy defaults to synchronized creation, so only one instance is built; instance and
         * getInstance both return it.
         */
        private val manager: AccountManager by lazy { AccountManager() }

        @JvmStatic
        val instance: AccountManager
            @JvmName("instance") get() = manager

        @JvmStatic
        fun getInstance(): AccountManager = manager

        private const val KEY_SESSION = "key_session"
        private const val KEY_USERINFO = "key_userinfo"
        private const val KEY_IM_TOKEN = "key_im_token"
    }
}
