/*
 * Bridges requests from the Unity game layer into native pages and dialogs. routerPage packs a URI
 * and a JSON parameter string into an ACTION_VIEW intent, with the JSON under the ROUTER extra,
 * and starts it from the global context. onCreate reads the URI path and that extra back from its
 * launching intent and hands them to gameRouter. gameRouter switches on the path, parses
 * paramsJson where a branch needs it, and opens a destination in the game main activity's nav
 * container, a dialog, or an ARouter route. Its Boolean result decides whether this activity
 * finishes at once or stays open.
 */
package com.belrozo.zone.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.prilatec.baseplugin.init.getGameMainActivity
import com.belrozo.base.context.GlobalContext
import com.belrozo.base.log.LogUtils
import com.belrozo.data.unity.PageFinishBean
import com.belrozo.data.unity.base.Data2Unity
import com.belrozo.zone.R
import com.belrozo.zone.chat.enter.EnterChatController
import com.belrozo.zone.feed.UserFeedListFragment
import com.belrozo.zone.feed.driftbottle.dialog.DriftBottleListDialog
import com.belrozo.zone.gamekedou.CallRequestListDialog
import com.belrozo.zone.gamekedou.MyCallRequestInfoDialog
import com.belrozo.zone.main.dialog.MainSendMessageDialog
import com.belrozo.zone.profile.LikeListFragment
import com.belrozo.zone.profile.ProfileDialog
import com.belrozo.zone.profile.feedback.FeedbackDialog
import com.belrozo.zone.profile.userinfo.UserCardDialog
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * 此 activity 作为Unity跳转原生的媒介
 */
@AndroidEntryPoint
class RouterActivity : Hilt_RouterActivity() {
    /**
     * Path constants are compared against Uri.path, so each keeps its leading slash; ROUTER is
     * both the intent extra key for the JSON and the log tag.
     */
    companion object {
        const val ROUTER = "router"
        const val CHAT_P2P = "/chatP2P" // 用户的一对一聊天
        const val PAGE_FRIEND_LIST = "/friendList" // 好友列表聊天页面
        const val EDIT_PROFILE = "/editProfile" // 编辑资料页面
        const val PAGE_WORD_MSG_SED = "/wordMsgSend" // 发送文字消息页面
        const val REPORT_USER = "/reportUser" // 举报用户
        const val CHAT_REQUEST_LIST = "/chatRequestList" // 聊天请求列表
        const val USER_PAGER = "/userProfile" // 用户主页
        const val USER_PROFILE_CARD = "/userProfileCard" // 用户资料卡片
        const val POST_CREATE_PAGE = "/post" // 发帖
        const val SETTING_PAGE = "/setting" // 设置
        const val FEED_BACK = "/feedback" // 问题反馈
        const val FRIEND = "/friend" // 这个的逻辑是从unity跳转原生
        const val FEED_DETAIL = "/feedDetail" // 用户动态列表
        const val POST_LIST = "/postList" // 打开原生的视频流
        const val POST_DETAIL = "/postDetail" // 帖子详情
        const val LIKE_PAGE = "/likePage"
        const val KEDOU_GAME = "/kedouGame" // 蝌蚪H5游戏页

        /**
         * unity 呼起原生业务
         */
        @JvmStatic
        fun routerPage(uri: String, paramsJson: String) {
            // Only the path of this URI is used on the receiving side; paramsJson travels
            // separately as an extra.
            val parsedUri = Uri.parse(uri)
            val openIntent = Intent(Intent.ACTION_VIEW, parsedUri).apply {
                putExtra(ROUTER, paramsJson)
                // NEW_TASK is needed because the global context may not be an Activity, and
                // starting an activity from a non-Activity context without this flag throws.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            GlobalContext.getContext().startActivity(openIntent)
        }

        /**
         * Notifies Unity that the page for routerUri has closed by sending a pageFinished event
         * with a PageFinishBean built from the URI and null.
         */
        fun callbackUnityPageFinish(routerUri: String) {
            Data2Unity.callBackResultToUnity("pageFinished", PageFinishBean(routerUri, null))
        }

        /**
         * 原生根据unity传来的信息跳转对应页面
         */
        @JvmStatic
        fun gameRouter(
            context: FragmentActivity,
            fragmentManager: FragmentManager,
            path: String,
            paramsJson: String
        ): Boolean {
            // Returns true when the caller should finish its activity. False keeps it open, and is
            // also the result for branches without their own return and for unknown paths. Any
            // exception returns true.
            LogUtils.d(ROUTER, "$path?$paramsJson")
            try {
                // EDIT_PROFILE, REPORT_USER, CHAT_P2P, USER_PROFILE_CARD, FEED_DETAIL,
                // POST_DETAIL, FEED_BACK and LIKE_PAGE have no return of their own, so they reach
                // the final return false.
                when (path) {
                    PAGE_FRIEND_LIST -> {
                        // Navigation runs in the game main activity's nativePageContainer, not in
                        // this activity; if that activity or its controller is null, the ?. calls
                        // skip navigation and false is still returned.
                        getGameMainActivity()?.findNavController(R.id.nativePageContainer)
                            ?.navigate(R.id.action_unityMainSensorFragment_to_chatFriendListFragment)
                        return false
                    }

                    PAGE_WORD_MSG_SED -> {
                        // Uses context's own fragment manager instead of the fragmentManager
                        // argument; when called from onCreate both are this activity's
                        // supportFragmentManager.
                        val imFragmentManager = context.supportFragmentManager
                        MainSendMessageDialog.show(imFragmentManager)
                        return false
                    }

                    CHAT_REQUEST_LIST -> {
                        /**
                         * 聊天邀请弹框
                         * {
                         *     "chatType": 2,
                         *     "style" : 1
                         * }
                         */
                        val jsonObject = JSONObject(paramsJson)
                        val callType = jsonObject.optInt("chatType")
                        val style = jsonObject.optInt("style")
                        // optInt gives 0 for a missing key, so a payload without style shows
                        // MyCallRequestInfoDialog; with {"chatType":2,"style":1}, showByCallType
                        // receives callType 2.
                        if (style == 0) {
                            MyCallRequestInfoDialog.showMyCallDialog(fragmentManager)
                        } else {
                            CallRequestListDialog.showByCallType(fragmentManager, callType)
                        }
                        return false
                    }

                    EDIT_PROFILE -> {
                        // The true argument is the only difference from SETTING_PAGE, which calls
                        // show(context) without it.
                        ProfileDialog().show(context, true)
                    }

                    REPORT_USER -> {
                        val jsonObject = JSONObject(paramsJson)
                        // optInt yields 0 when uid is absent or not numeric, and that 0 is passed
                        // straight to reportUser.
                        val uid = jsonObject.optInt("uid")
                        FeedbackDialog.reportUser(fragmentManager, uid)
                    }

                    CHAT_P2P -> { // 跳转用户的一对一聊天
                        val jsonObject = JSONObject(paramsJson)
                        val uid = jsonObject.optInt("uid")
                        // The third argument is a fixed source label, the same one FEED_DETAIL
                        // passes.
                        EnterChatController.enter(context, uid, "主页")
                    }

                    USER_PAGER -> {
                        val jsonObject = JSONObject(paramsJson)
                        val uid = jsonObject.optInt("uid")
                        // uid goes to the user info route as an int extra; returning true finishes
                        // this activity once ARouter has started the target.
                        ARouter.getInstance()
                            .build("/user/userinfo")
                            .withInt("uid", uid)
                            .navigation(context)
                        return true
                    }

                    USER_PROFILE_CARD -> {
                        val jsonObject = JSONObject(paramsJson)
                        val uid = jsonObject.optInt("uid")
                        UserCardDialog.show(fragmentManager, uid)
                    }

                    FRIEND -> {
                        // Same navigation action as PAGE_FRIEND_LIST, so the two paths behave
                        // identically.
                        getGameMainActivity()?.findNavController(R.id.nativePageContainer)
                            ?.navigate(R.id.action_unityMainSensorFragment_to_chatFriendListFragment)
                        return false
                    }

                    FEED_DETAIL -> {
                        /**
                         *{
                         *     "postId" : 12276112522572763362,
                         *     "position" : 0
                         * }
                         */
                        val jsonObject = JSONObject(paramsJson)
                        // postId is read as a string here, and position defaults to 0 when absent.
                        val postId = jsonObject.optString("postId")
                        val position = jsonObject.optInt("position")
                        // Any exception thrown by navigate is caught below, which turns the result
                        // into true.
                        getGameMainActivity()?.findNavController(R.id.nativePageContainer)?.let {
                            it.navigate(
                                R.id.action_unityUserProfileSensorFragment_to_userFeedListFragment,
                                UserFeedListFragment.getArgument(postId, position, "主页")
                            )
                        }
                    }

                    POST_DETAIL -> {
                        val jsonObject = JSONObject(paramsJson)
                        // Unlike FEED_DETAIL, postId is read with optLong, giving 0 when missing;
                        // this dialog call takes no fragment manager or context.
                        val postId = jsonObject.optLong("postId")
                        val uid = jsonObject.optInt("uid")
                        DriftBottleListDialog.show(postId, uid)
                    }

                    POST_LIST -> {
                        // Returns true so this activity finishes and does not stay above the game
                        // main activity.
                        getGameMainActivity()?.findNavController(R.id.nativePageContainer)
                            ?.navigate(R.id.action_global_tiktokModelFeedMainFragment)
                        return true
                    }

                    KEDOU_GAME -> {
                        getGameMainActivity()?.findNavController(R.id.nativePageContainer)
                            ?.navigate(R.id.action_global_kedouGameFragment)
                        return true
                    }

                    FEED_BACK -> {
                        // The dialog is shown on fragmentManager; when called from onCreate that
                        // manager belongs to this activity, which stays open because the result is
                        // false.
                        FeedbackDialog.feedbackShow(fragmentManager)
                    }

                    SETTING_PAGE -> {
                        ProfileDialog().show(context)
                        return false
                    }

                    POST_CREATE_PAGE -> { // 发帖
                        // Opens the publish route via ARouter and finishes, like USER_PAGER.
                        ARouter.getInstance().build("/driftbottle/publish").navigation(context)
                        return true
                    }

                    LIKE_PAGE -> {
                        val jsonObject = JSONObject(paramsJson)
                        // uid is converted to a String for newArgument, so an absent uid becomes
                        // "0".
                        val uid = jsonObject.optInt("uid")
                        getGameMainActivity()?.findNavController(R.id.nativePageContainer)?.let {
                            it.navigate(
                                R.id.action_unityUserProfileSensorFragment_to_likeListFragment,
                                LikeListFragment.newArgument(uid.toString())
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // This also catches JSONException from malformed paramsJson; nothing was shown, so
                // the caller finishes the activity.
                e.printStackTrace()
                return true
            }
            return false
        }
    }

    /**
     * With data path "/userProfile" and extra {"uid":5}, gameRouter takes USER_PAGER, returns
     * true, and the activity finishes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.data
        // A launch without a data URI cannot be routed, so the activity closes immediately.
        if (data == null) {
            finish()
            return
        }
        val routerUri = data.path
        // A missing extra defaults to an empty JSON object, so branches that parse fields read
        // defaults instead of throwing.
        val msg = intent.getStringExtra(ROUTER) ?: "{}"
        LogUtils.d(ROUTER, "$routerUri?$msg")
        // routerUri!! cannot fail here because isEmpty is true for null and short-circuits before
        // gameRouter is called.
        if (TextUtils.isEmpty(routerUri) || gameRouter(this, supportFragmentManager, routerUri!!, msg)) {
            finish()
        }
    }
}
