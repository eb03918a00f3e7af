/*
 * Hosts a Unity player as this activity's content, lays a native fragment container over it, and
 * passes app state between the native side and Unity. onCreate sets up the view models, the
 * player, the EventBus subscription, the LiveData observers and an app-status listener, then
 * parses the launch intent one second later; onNewIntent repeats that delayed parse. Lifecycle,
 * memory, configuration, focus and input callbacks are forwarded to the UnityPlayer, and onDestroy
 * undoes the registrations made in onCreate. Data reaches Unity through
 * Data2Unity.callBackResultToUnity under string keys such as "appStatusChange", "redPointNum" and
 * "chooseMedia". The companion's parseIntentInner turns notification intents into navigation to
 * chat, feed, like-list or friend pages.
 */
package com.prilatec.unityplugin.unity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.prilatec.baseplugin.init.getGameMainActivity
import com.belrozo.base.log.LogUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.feed.FeedNoticeBean
import com.belrozo.data.model.feed.FriendCreateFeedBean
import com.belrozo.data.repository.impl.ChatFriendRepository
import com.belrozo.data.unity.UnityAppStatusBean
import com.belrozo.data.unity.UnityChooseMediaBean
import com.belrozo.data.unity.UnityRedPointNumBean
import com.belrozo.data.unity.base.Data2Unity
import com.belrozo.framework.component.imagepicker.ImagePicker
import com.belrozo.zone.R
import com.belrozo.zone.feed.UserFeedListFragment
import com.belrozo.zone.launch.LaunchViewModel
import com.belrozo.zone.main.MainViewModel
import com.belrozo.zone.main.RouterActivity
import com.belrozo.zone.notification.event.AddFriendRequestEvent
import com.belrozo.zone.sensorevent.AppBaseEventHolder
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.unity3d.player.IUnityPlayerLifecycleEvents
import com.unity3d.player.UnityPlayer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

// unity默认打开的Activity
@AndroidEntryPoint
open class UnityPlayerActivity : Hilt_UnityPlayerActivity(), IUnityPlayerLifecycleEvents,
    ImagePicker.Callback {
    /**
     * Filled by Hilt, which injects activities during super.onCreate, so it may only be read after
     * that call, as observerData does.
     */
    @Inject
    lateinit var chatFriendRepository: ChatFriendRepository

    /**
     * Assigned in onCreate; every forwarding override below reads it directly, and only
     * getUnityPlayer checks whether it is set yet.
     */
    protected lateinit var mUnityPlayer: UnityPlayer
    /**
     * Bound to the main looper, so the delayed intent parsing always runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Sits on top of the Unity view in the same content FrameLayout; navigation targets
     * R.id.nativePageContainer inside it.
     */
    protected lateinit var mFragmentContainer: FragmentContainerView
    private lateinit var mViewModel: MainViewModel
    private lateinit var mLauncherViewModel: LaunchViewModel
    /**
     * Kept so onDestroy can unregister the exact listener instance registered in
     * initBackgroundState.
     */
    private var mAppStatusListener: Utils.OnAppStatusChangedListener? = null
    /**
     * Returns null before onCreate has built the player, instead of throwing on the uninitialized
     * lateinit.
     */
    fun getUnityPlayer(): UnityPlayer? {
        return if (this::mUnityPlayer.isInitialized) mUnityPlayer else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The background and the no-title feature are set before super.onCreate and
        // setContentView; requestWindowFeature throws if content has already been added.
        val color = getColor(com.belrozo.zone.R.color.dialog_black_bg)
        window.setBackgroundDrawable(ColorDrawable(color))
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this activity, and their onCreate is called once per
        // activity creation.
        mViewModel =
            ViewModelProvider(this, defaultViewModelProviderFactory).get(MainViewModel::class.java)
        mLauncherViewModel =
            ViewModelProvider(this, defaultViewModelProviderFactory).get(LaunchViewModel::class.java)
        mViewModel.onCreate()
        mLauncherViewModel.onCreate()

        // The "unity" extra is passed through the hook, which returns it unchanged, and written
        // back so the intent holds it before the player is constructed.
        val cmdLine = updateUnityCommandLineArguments(intent.getStringExtra("unity"))
        intent.putExtra("unity", cmdLine)

        // The second argument registers this activity for Unity lifecycle events, which is how
        // onUnityPlayerUnloaded and onUnityPlayerQuitted get called.
        mUnityPlayer = UnityPlayer(this, this)
        setContentView(mUnityPlayer)
        mUnityPlayer.requestFocus()
        // Called after setContentView so the container is added after the player and is drawn
        // above it.
        addNativeFragmentContainer()
        // Required for onAddFriendRequestEvent to receive events; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        observerData()
        initBackgroundState()

        // The runnable captures the launch intent as it is now and routes it one second later on
        // the main looper.
        mHandler.postDelayed({
            parseIntentInner(this, intent)
        }, 1000)
    }

    fun addNativeFragmentContainer() {
        // After setContentView, this FrameLayout holds the Unity player. The layout is inflated
        // without attaching, then added with -1, -1 (MATCH_PARENT) so it covers the player.
        val layout = findViewById<FrameLayout>(android.R.id.content) as FrameLayout
        val fragmentContainer = layoutInflater.inflate(
            com.belrozo.zone.R.layout.include_main_root_navigation_container, layout, false
        )
        // The cast throws ClassCastException if the inflated layout's root is not a
        // FragmentContainerView.
        mFragmentContainer = fragmentContainer as FragmentContainerView
        layout.addView(mFragmentContainer, -1, -1)
    }

    private fun initBackgroundState() {
        // Tells Unity 1 when the app comes to the foreground and 0 when it goes to the background,
        // and sets the NIM chatting account differently for each state.
        val listener = object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) { //前台
                val service = NIMClient.getService(MsgService::class.java)
                service.setChattingAccount(
                    "all",
                    SessionTypeEnum.None
                )
                Data2Unity.callBackResultToUnity(
                    "appStatusChange", UnityAppStatusBean(1)
                )
                //事件上报 打开APP
                AppBaseEventHolder.eventAppForeground()
            }

            override fun onBackground(activity: Activity) {
                val service =
                    NIMClient.getService(MsgService::class.java)
                service.setChattingAccount(
                    MsgService.MSG_CHATTING_ACCOUNT_NONE,
                    SessionTypeEnum.None
                )
                Data2Unity.callBackResultToUnity("appStatusChange", UnityAppStatusBean(0))
                //事件上报 关闭APP
                AppBaseEventHolder.eventAppBackground()
            }
        }
        mAppStatusListener = listener
        // The listener is registered app-wide and stays registered until onDestroy removes it.
        AppUtils.registerAppStatusChangedListener(listener)
    }

    private fun observerData() {
        // Each of the three LiveData sources triggers the same full recount, so a change in any of
        // them sends all current values to Unity. Observing with this activity as owner delivers
        // updates only while it is at least STARTED.
        chatFriendRepository.totalUnReadMessageNum.observe(this) {
            //未读聊天消息
            notifyUnityRed()
        }
        chatFriendRepository.mApplyFriendCount.observe(this) {
            //陌生人
            notifyUnityRed()
        }
        chatFriendRepository.mFriendFeedHasNew.observe(this) {
            //动态
            notifyUnityRed()
        }
    }

    //发送通知unity刷新小红点
    private fun notifyUnityRed() {
        // The total is stored through the setter and read back through the getter when the bean is
        // built; a null feed flag counts as false. For example, 3 unread and a feed value of true
        // give UnityRedPointNumBean("chatMessage", 3, true), which is sent as a JSON string, not
        // as the bean object.
        setUnityPlayerActivity_messageNum(chatFriendRepository.getAllUnRedCount())
        val hasFriendFeedNew = chatFriendRepository.mFriendFeedHasNew.value
        setHasFriendFeedNew(hasFriendFeedNew == true)
        val unityRedPointNumBean = UnityRedPointNumBean(
            "chatMessage",
            getUnityPlayerActivity_messageNum(),
            getHasFriendFeedNew()
        )
        Data2Unity.callBackResultToUnity(
            "redPointNum",
            Gson().toJson(unityRedPointNumBean)
        )
    }

    /**
     * When Unity unloads, the whole task moves to the background rather than this activity
     * finishing; the true argument allows this even when the activity is not the task root.
     */
    override fun onUnityPlayerUnloaded() {
        moveTaskToBack(true)
    }

    /**
     * When Unity quits, the entire app process is killed.
     */
    override fun onUnityPlayerQuitted() {
        Process.killProcess(Process.myPid())
    }

    /**
     * setIntent makes later getIntent calls return the new intent; Unity gets it as well, and it
     * is then routed with the same one-second delay as in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        mUnityPlayer.newIntent(intent)
        mHandler.postDelayed({
            parseIntentInner(this, intent)
        }, 1000)
    }

    override fun onDestroy() {
        // The player is destroyed first, then the EventBus and app-status registrations are
        // removed, before super.onDestroy.
        mUnityPlayer.destroy()
        EventBus.getDefault().unregister(this)
        mAppStatusListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
        mAppStatusListener = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The player is paused after super.onPause and resumed after super.onResume.
        mUnityPlayer.pause()
    }

    override fun onResume() {
        super.onResume()
        mUnityPlayer.resume()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mUnityPlayer.lowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only this exact trim level is forwarded to the player as low memory; other levels reach
        // only super.
        if (level == 15) {
            mUnityPlayer.lowMemory()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mUnityPlayer.configurationChanged(newConfig)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        mUnityPlayer.windowFocusChanged(hasFocus)
    }

    /**
     * Only ACTION_MULTIPLE events go straight to Unity here. All other key events use normal
     * dispatch and, if no view consumes them, reach onKeyDown and onKeyUp below, which inject
     * them.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val action = event.action
        return if (action == KeyEvent.ACTION_MULTIPLE) mUnityPlayer.injectEvent(event) else super.dispatchKeyEvent(
            event
        )
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        return mUnityPlayer.injectEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return mUnityPlayer.injectEvent(event)
    }

    /**
     * Receives touches that no view consumed, and reports them handled only if Unity says so.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return mUnityPlayer.injectEvent(event)
    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        return mUnityPlayer.injectEvent(event)
    }

    /**
     * Runs on the main thread and forwards the request fields to the view model unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddFriendRequestEvent(event: AddFriendRequestEvent) {
        mViewModel.addFriendRequest(event.uid, event.isAgree, event.source)
    }

    fun enableNativeFragmentsShow(hide: Boolean, page: String = "") {

    }

    /**
     * Only the first selected path is sent to Unity under "chooseMedia".
     */
    override fun onGallery(filePaths: MutableList<String>) {
        val path = filePaths[0]
        Data2Unity.callBackResultToUnity("chooseMedia", UnityChooseMediaBean(path))
    }

    override fun onCamera(filePath: String) {

    }

    /**
     * Only logged; Unity gets no callback on cancel.
     */
    override fun onCancel() {
        LogUtils.d("plugin", "相册取消")
    }

    //修改默认启动参数
    protected fun updateUnityCommandLineArguments(cmdLine: String?): String? {
        return cmdLine
    }

    companion object {
        /**
         * Used as the "from" extra when an in-app notification opens a private chat.
         */
        const val VIEW_TAG_NATIVE_CONTAINER = "nativePageContainer"
        val fromProcessIng = "站内通知推送"

        /**
         * Checked in this order: a logged-in user with NIM notify content is handled by
         * doInnerNotificationNavigate and returns; otherwise an intent with both "nim" and
         * "payload" is handled as FCM; otherwise a "data" extra is parsed as JSON. The FCM and
         * "data" branches never both run.
         */
        fun parseIntentInner(activity: FragmentActivity, intent: Intent) {
            // Only the FCM branch uses this service.
            val service = NIMClient.getService(MixPushService::class.java)
            //应用在后台，用户点击了通知栏接入，有数据的信息
            if (AccountManager.getInstance().isLogined) {
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    doInnerNotificationNavigate(activity, intent)
                    return
                }
            }

            //FCM传递消息
            if (intent.hasExtra("nim") && intent.hasExtra("payload")) {
                LogUtils.d("Logger", intent.getStringExtra("payload"))
                val fcmPayload = service.parseFCMPayload(intent)
                if (fcmPayload != null) {
                    LogUtils.e("fcm Paylaod:$fcmPayload")
                    // uid stays 0 when the JSON is invalid or has no "uid", and 0 fails the > 100
                    // check, so nothing opens. A payload of {"uid":12345} opens /chat/c2c with uid
                    // 12345.
                    var uid = 0
                    try {
                        val jsonObject = JSONObject(fcmPayload)
                        uid = jsonObject.optInt("uid")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    if (uid > 100) {
                        ARouter.getInstance().build("/chat/c2c")
                            .withInt("uid", uid).withString("from", "fcm推送")
                            .navigation(activity)
                        LogUtils.e("跳转私聊$uid")
                    }
                }
            } else {
                // The extra must hold an int "type" and a "data" string that is itself JSON. A
                // missing "data" makes optString return "", the inner JSONObject constructor
                // throws, and the catch below ends the routing.
                if (intent.hasExtra("data")) {
                    try {
                        val json = JSONObject(intent.getStringExtra("data"))
                        val dataJson = JSONObject(json.optString("data"))
                        val type_json = json.optInt("type")
                        LogUtils.e("push type_json :$type_json=>$dataJson")
                        when (type_json) {
                            NIMCustomType.feed_notify_friend_publish -> {
                                val postId = dataJson.optString("postId")
                                // Navigation goes through the game main activity's nav controller,
                                // not the activity passed in; when it is null, nothing happens.
                                val gameMainActivity = getGameMainActivity()
                                if (gameMainActivity != null) {
                                    gameMainActivity.findNavController(R.id.nativePageContainer).navigate(
                                        R.id.action_global_userFeedListFragment,
                                        UserFeedListFragment.getArgument(postId, 0)
                                    )
                                }
                            }
                            NIMCustomType.user_center_like -> {
                                //你有一个新的赞
                                val gameMainActivity = getGameMainActivity()
                                if (gameMainActivity != null) {
                                    gameMainActivity.findNavController(R.id.nativePageContainer)
                                        .navigate(R.id.action_global_likeListFragment)
                                }
                            }
                            NIMCustomType.feed_comment_msg, NIMCustomType.feed_like_msg, NIMCustomType.feed_notify_msg -> {//dynamic 动态评论通知
                                // component7 reads FeedNoticeBean's seventh constructor property
                                // by position, so reordering that class changes what is read here.
                                val postId = GsonUtils.fromJson(
                                    dataJson.toString(),
                                    FeedNoticeBean::class.java
                                ).component7()
                                val gameMainActivity = getGameMainActivity()
                                if (gameMainActivity != null) {
                                    gameMainActivity.findNavController(R.id.nativePageContainer).navigate(
                                        R.id.action_global_userFeedListFragment,
                                        UserFeedListFragment.getArgument(postId, 0)
                                    )
                                }
                            }
                            // This branch also covers friendBecome, which the in-app notification
                            // path below does not; all three open "/friend" with empty JSON
                            // through the given activity's fragment manager.
                            NIMCustomType.friendApplySend, NIMCustomType.friendApplyAgree, NIMCustomType.friendBecome -> {
                                //有小伙伴通过了你的好友申请
                                RouterActivity.gameRouter(
                                    activity,
                                    activity.supportFragmentManager,
                                    "/friend",
                                    "{}"
                                )
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        private fun doInnerNotificationNavigate(
            activity: FragmentActivity,
            intent: Intent
        ) {
            // Repeats the caller's login and extra checks, so it does nothing on its own if they
            // fail.
            if (AccountManager.getInstance().isLogined) {
                if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
                    val serializableExtra =
                        intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")
                    // A safe cast, so an extra that is not an ArrayList gives null and nothing
                    // happens; only the first message is used, and only when it is P2P.
                    val messages = serializableExtra as? ArrayList<IMMessage>
                    if (messages != null && messages.size > 0) {
                        val message = messages[0]
                        if (message.sessionType == SessionTypeEnum.P2P) {
                            // Non-custom messages always open chat; custom messages open chat only
                            // when the sender id is above 100, and otherwise go to the attachment
                            // branch. A text from "12345" opens chat with 12345; a custom message
                            // from "50" is handled by type. toLong throws on a non-numeric
                            // account.
                            if (message.msgType != MsgTypeEnum.custom || message.fromAccount.toLong() > 100) {
                                //来自聊天人跳私聊
                                val uid = message.fromAccount.toLong()
                                if (uid > 100) {
                                    // The extra uses toInt while the check above uses toLong.
                                    ARouter.getInstance()
                                        .build("/chat/c2c")
                                        .withInt("uid", message.fromAccount.toInt())
                                        .withString("from", fromProcessIng)
                                        .navigation(
                                            activity
                                        )
                                    LogUtils.e("站内通知跳转私聊${message.fromAccount}")
                                }
                            } else {
                                //自定义通知栏数据处理
                                val customAttachment =
                                    message.attachment as NIMCustomAttachment
                                when (customAttachment.type) {
                                    NIMCustomType.feed_notify_friend_publish -> {
                                        val postId =
                                            (customAttachment.getData() as FriendCreateFeedBean).postId
                                        val gameMainActivity = getGameMainActivity()
                                        if (gameMainActivity != null) {
                                            gameMainActivity.findNavController(R.id.nativePageContainer).navigate(
                                                R.id.action_global_userFeedListFragment,
                                                UserFeedListFragment.getArgument(postId, 0)
                                            )
                                        }
                                    }
                                    NIMCustomType.user_center_like -> {
                                        val gameMainActivity = getGameMainActivity()
                                        if (gameMainActivity != null) {
                                            gameMainActivity.findNavController(R.id.nativePageContainer)
                                                .navigate(R.id.action_global_likeListFragment)
                                        }
                                    }
                                    NIMCustomType.feed_comment_msg, NIMCustomType.feed_like_msg, NIMCustomType.feed_notify_msg -> {//dynamic 动态评论通知
                                        val postId =
                                            (customAttachment.getData() as FeedNoticeBean).postId
                                        val gameMainActivity = getGameMainActivity()
                                        if (gameMainActivity != null) {
                                            gameMainActivity.findNavController(R.id.nativePageContainer).navigate(
                                                R.id.action_global_userFeedListFragment,
                                                UserFeedListFragment.getArgument(postId, 0)
                                            )
                                        }
                                    }
                                    NIMCustomType.friendApplySend, NIMCustomType.friendApplyAgree -> {
                                        RouterActivity.gameRouter(
                                            activity,
                                            activity.supportFragmentManager,
                                            "/friend",
                                            "{}"
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
