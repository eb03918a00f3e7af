/*
 * Keeps the native Android circle-chat page in step with Unity, with one shared list of the other
 * users in the current circle that every change patches in place. openCircleChatPage parses the
 * whole roster off the main thread, replaces the list and navigates to the chat page.
 * newUserInCircle, userExitCircle and userEnableMic then update that list and notify views through
 * EventBus or local broadcasts. The callUnity methods report mic changes and exits back to Unity
 * and to a registered CircleStateChangeCallback, and enterIng with enterCircleDisposable track an
 * entry still in progress so that leaving can cancel it.
 */
package com.prilatec.unityplugin.unity

import android.content.Intent
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.blankj.utilcode.util.ToastUtils
import com.prilatec.baseplugin.init.getGameMainActivity
import com.prilatec.unityplugin.listener.CircleStateChangeCallback
import com.belrozo.base.log.LogUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.constant.UrlConstants
import com.belrozo.data.database.RoomManager
import com.belrozo.data.model.chat.CircleChatItemBean
import com.belrozo.data.model.event.CircleChatNewUserEvent
import com.belrozo.data.model.event.CircleChatUserExitEvent
import com.belrozo.data.model.event.CircleUserEnableMicEvent
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.unity.UnityExitCircleBean
import com.belrozo.data.unity.UnityUserMicChangeBean
import com.belrozo.data.unity.base.Data2Unity
import com.belrozo.zone.R
import com.belrozo.zone.application.gloableContext
import com.belrozo.zone.main.RouterActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import androidx.navigation.findNavController

import org.greenrobot.eventbus.EventBus

object CircleChatPlugin {

    const val TAG = "circle_chat"
    /**
     * Local broadcast action whose "data" extra is a CircleUserEnableMicEvent.
     */
    const val ACTION_MIC_CHANGE = "mic_change"
    /**
     * Local broadcast action whose "data" extra is the Boolean passed to userNetDisconnect.
     */
    const val ACTION_NET_DISCONNECT = "net_disconnect"
    /**
     * Set only when navigation reached a NavController; while true, openCircleChatPage refreshes
     * the list but does not navigate again.
     */
    var CIRCLE_CHAT_IS_SHOW = false

    /**
     * Receives native-side mic and exit notifications; when null, the callUnity methods only
     * notify Unity.
     */
    var mNativeMicChangeCallback: CircleStateChangeCallback? = null

    /**
     * unity打开圈聊界面
     */
    @JvmStatic
    fun openCircleChatPage(circleId: String, userJsonArray: String) {
        // An overlapping entry is only logged; this call still runs and overwrites mCircleId and
        // enterCircleDisposable.
        if (enterIng) {
            LogUtils.d("$TAG", "异常数据，同时进圈,该次数据丢弃")
        }
        enterIng = true
        Log.d(TAG, "打开圈聊界面:circleId$circleId|$userJsonArray")
        // The raw input is toasted only when UrlConstants.isOnline() returns false.
        if (!UrlConstants.isOnline()) {
            ToastUtils.showShort("打开圈聊界面：circleId$circleId|$userJsonArray")
        }
        mCircleId = circleId
        // A TypeToken keeps the generic List<UserInfo> type that Gson needs, since a plain class
        // literal would lose the element type.
        val type = object : TypeToken<List<UserInfo>>() {}.type
        Observable.just(userJsonArray).subscribeOn(Schedulers.io())
            .map {
                val list = mGson.fromJson<List<UserInfo>>(userJsonArray, type)
                val users = arrayListOf<CircleChatItemBean>()
                val userInfo = AccountManager.getInstance().userInfo
                // The current account is skipped, so the list holds only other users; for example,
                // a user with enableMic=false becomes an item with muteMic=true, and isFriend is
                // true when the friend table has any row for that uid.
                list.forEach { user ->
                    if (user.uid != userInfo.uid) {
                        users.add(
                            CircleChatItemBean(
                                user
                            ).also { userItem ->
                                //是否是好友
                                userItem.isFriend =
                                    RoomManager.getInstance().database.friendDao.findFriend(user.uid)
                                        .isNotEmpty()
                                //当前用户是否禁麦
                                userItem.muteMic = !user.enableMic
                            })
                    }
                }
                // Emits a new list; the observer copies it into the shared list on the main
                // thread.
                users
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<CircleChatItemBean>> {
                override fun onNext(t: List<CircleChatItemBean>) {
                    // The list is replaced in place even when the page is already shown, so the
                    // open page and other holders of the list see the new roster.
                    mCircleChatUsers.clear()
                    mCircleChatUsers.addAll(t)
                    if (CIRCLE_CHAT_IS_SHOW) {
                        LogUtils.e("$TAG", "重复打开圈聊界面")
                        // This early return leaves enterIng true until onComplete clears it.
                        return
                    }
                    LogUtils.d(TAG, "进圈数据处理完毕")
                    // If the game activity is missing, no navigation happens and
                    // CIRCLE_CHAT_IS_SHOW stays false, so a later call tries again.
                    val navController = getGameMainActivity()?.findNavController(R.id.nativePageContainer)
                    navController?.navigate(R.id.action_global_circleChatActivity)
                    enterIng = false
                    CIRCLE_CHAT_IS_SHOW = navController != null
                }

                override fun onSubscribe(d: Disposable) {
                    // Kept so that userExitCircle can cancel processing that has not yet reached
                    // onNext.
                    enterCircleDisposable = d
                }

                // A parse or database failure leaves the list unchanged and does not navigate.
                override fun onError(e: Throwable) {
                    LogUtils.e(TAG, "打开圈聊界面：${e.message}")
                    enterIng = false
                }

                override fun onComplete() {
                    enterIng = false
                }
            })
    }

    /**
     * 新用户进圈
     * @param circleId String 圈id
     * @param oneUserJson String 用户信息 json格式
     */
    @JvmStatic
    fun newUserInCircle(circleId: String, oneUserJson: String) {
        Log.d(TAG, "新用户进圈：circleId$circleId|$oneUserJson")
        if (!UrlConstants.isOnline()) {
            ToastUtils.showShort("新用户进圈：circleId$circleId|$oneUserJson")
        }
        // Throwing in map sends duplicates and the current user to onError, where they are only
        // logged, so no CircleChatNewUserEvent is posted for them.
        Observable.just(oneUserJson).subscribeOn(Schedulers.io())
            .map(object : Function<String, CircleChatItemBean> {
                override fun apply(t: String): CircleChatItemBean {
                    val newUser = mGson.fromJson(t, UserInfo::class.java)
                    val userInfo = AccountManager.getInstance().userInfo
                    if (mCircleChatUsers.find { it.user.uid == newUser.uid } != null) {
                        throw IllegalStateException("用户已在队列中")
                    }
                    if (newUser.uid == userInfo.uid) {
                        throw IllegalStateException("自己不用再通知")
                    }
                    val isFriend = RoomManager.getInstance().database.friendDao.findFriend(
                        newUser.uid
                    ).isNotEmpty()
                    return CircleChatItemBean(newUser).also {
                        //是否好友
                        it.isFriend = isFriend
                        //当前用户是否禁麦
                        it.muteMic = !newUser.enableMic
                    }

                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CircleChatItemBean> {

                override fun onNext(t: CircleChatItemBean) {
                    LogUtils.d(TAG, "新增用户数据处理完毕")
                    // The list is checked again on the main thread before adding, because it may
                    // have changed after the io-thread check.
                    if (mCircleChatUsers.find { it.user.uid == t.user.uid } == null) {
                        mCircleChatUsers.add(t)
                    } else {
                        LogUtils.d(TAG, "新增用户数据：重复数据")
                    }
                    // The event is posted even when the item was already present and was not
                    // added.
                    EventBus.getDefault().post(CircleChatNewUserEvent(t))
                }

                override fun onError(e: Throwable) {
                    LogUtils.e(TAG, "新用户进圈：${e.message}")
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }

            })
    }

    /**
     * 用户退圈
     * @param circleId String 圈id
     * @param userId String 用户id
     */
    @JvmStatic
    fun userExitCircle(circleId: String, userId: String) {
        Log.d(TAG, "用户退圈：circleId$circleId|$userId")
        if (!UrlConstants.isOnline()) {
            ToastUtils.showShort("用户退圈：circleId$circleId|$userId")
        }
        // Uids are compared as strings because Unity passes the id as a String.
        val exitIndex = mCircleChatUsers.indexOfFirst { it.user.uid.toString() == userId }
        if (exitIndex > -1) {
            mCircleChatUsers.removeAt(exitIndex)
            // The removed position goes with the event, so a listener can remove the same index,
            // e.g. 2, from its own copy.
            EventBus.getDefault().post(CircleChatUserExitEvent(userId, exitIndex))
        } else {
            // The current user is never in the list, so a self-exit lands here; if roster parsing
            // is still running, disposing it stops the navigation and an abnormal-exit toast is
            // shown.
            if (userId == AccountManager.getInstance().userInfo.uid.toString()) {
                //自己退圈时进圈数据仍在处理，取消处理并提示异常退出
                if (enterCircleDisposable != null && !enterCircleDisposable!!.isDisposed) {
                    enterCircleDisposable?.dispose()
                    ToastUtils.showShort(gloableContext.getString(R.string.abnormal_exit))
                }
            }

        }
    }

    /**
     * 用户禁麦
     * @param circleId String 圈id
     * @param uid String 用户id
     * @param enable Boolean true：开麦
     */
    @JvmStatic
    fun userEnableMic(circleId: String, uid: String, enable: Boolean) {
        Log.d(TAG, "用户操作mic:$uid|$enable")
        if (!UrlConstants.isOnline()) {
            ToastUtils.showShort("用户操作mic：Uid:$uid|$enable")
        }
        val userInfo = AccountManager.getInstance().userInfo
        // The current user's own mic changes are ignored.
        if (uid == userInfo.uid.toString()) {
            Log.d(TAG, "用户操作mic:$uid|$enable--->这个是自己的iD")
            return
        }
        // In RxJava 2, map may not return null, so an unknown uid ends in onError; both paths send
        // the same broadcast, and only the list update differs.
        Observable.just(uid).subscribeOn(AndroidSchedulers.mainThread())
            .map {
                var circleChatItemBean: CircleChatItemBean? = null
                val user = mCircleChatUsers.find { it.user.uid.toString() == uid }
                user?.let {
                    // For example, enable=true sets muteMic=false.
                    it.muteMic = !enable
                    circleChatItemBean = it
                }
                circleChatItemBean
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CircleChatItemBean?> {
                override fun onNext(t: CircleChatItemBean) {
                    LogUtils.d(TAG, "用户操作mic数据处理完毕")
                    //通知麦克风状态变化
                    LocalBroadcastManager.getInstance(gloableContext).sendBroadcast(Intent(ACTION_MIC_CHANGE).apply {
                        putExtra("data", CircleUserEnableMicEvent(uid, enable))
                    })
                }

                override fun onError(e: Throwable) {
                    LogUtils.e(TAG, "用户操作mic数据处理异常：${e.message}")
                    //通知麦克风状态变化
                    LocalBroadcastManager.getInstance(gloableContext).sendBroadcast(Intent(ACTION_MIC_CHANGE).apply {
                        putExtra("data", CircleUserEnableMicEvent(uid, enable))
                    })
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }

    /**
     * 用户网络状态
     * @param disconnect Boolean 网络是否断开
     */
    @JvmStatic
    fun userNetDisconnect(disconnect: Boolean) {
        LogUtils.e(TAG, "用户网络断开：$disconnect")
        LocalBroadcastManager.getInstance(gloableContext).sendBroadcast(Intent(ACTION_NET_DISCONNECT).apply {
            putExtra("data", disconnect)
        })
    }


    /**
     * 用于Unity回调
     * @param uid String
     * @param enable Boolean
     */
    fun callUnityMicChange(uid: String, enable: Boolean) {
        // Uses the circle id stored by the last openCircleChatPage call.
        val unityUserMicChangeBean =
            UnityUserMicChangeBean(mCircleId, uid, enable)
        Data2Unity.callBackResultToUnity(
            "micEnableChange",
            unityUserMicChangeBean
        )
        mNativeMicChangeCallback?.let {
            it.onMicEnableChange(mCircleId, uid, enable)
        }
    }

    /**
     * native回调unity
     * @param uid String
     */
    fun callUnityUserExitCircle(uid: String) {
        // Notifies Unity, then the native callback, then passes the name "openCircleChatPage" to
        // RouterActivity.callbackUnityPageFinish.
        Data2Unity.callBackResultToUnity(
            "userExitCircle",
            UnityExitCircleBean(mCircleId, uid)
        )
        mNativeMicChangeCallback?.let {
            it.onUserExitCircle(mCircleId, uid)
        }
        RouterActivity.callbackUnityPageFinish("openCircleChatPage")
    }

    /**
     * 是否正在处理进圈数据
     */
    var enterIng = false

    /**
     * Replaces any earlier callback, so only one receiver is kept at a time.
     */
    fun setCallback(callback: CircleStateChangeCallback) {
        this.mNativeMicChangeCallback = callback
    }


    /**
     * 进圈数据处理的订阅
     */
    var enterCircleDisposable: Disposable? = null

    /**
     * 当前圈id
     */
    var mCircleId = ""
        /**
         * Can be written only inside this module; openCircleChatPage sets it.
         */
        internal set
    /**
     * A single Gson instance is created lazily on first use and reused for every parse.
     */
    private val mGson by lazy {
        Gson()
    }
    /**
     * The reference never changes, so holders of this list see every clear, add and remove made
     * here; it is written on the main thread and read from io threads during parsing.
     */
    val mCircleChatUsers by lazy {
        arrayListOf<CircleChatItemBean>()
    }

}
