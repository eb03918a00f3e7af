/*
 * Builds a debug screen: a list of labelled buttons, each added through DebugAdapter.addButton
 * with a click action that switches the server environment or language, opens test activities,
 * dialogs or ARouter routes, or navigates inside the game main activity. onCreate fills the list
 * first, then creates the LaunchViewModel and calls onCreate on both view models, and registers an
 * app-wide foreground/background listener. onDestroy removes that listener and calls
 * DebugMonitor.setLock(false). The activity also receives ImagePicker and LoginHelper callbacks
 * and reports their results as toasts; gallery picks are uploaded first. The IP dialog saves a
 * value to SPUtils and rebuilds the list by resetting the adapter and rerunning initListener.
 */
package com.belrozo.zone.debug

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.prilatec.baseplugin.init.getGameMainActivity
import com.belrozo.base.http.exception.ApiException
import com.belrozo.base.rxjava.RxScheduler
import com.belrozo.base.utils.ToastUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.constant.UrlConstants
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.oss.UploadClient
import com.belrozo.data.retorfit.observer.RxObserver
import com.belrozo.framework.component.imagepicker.ImagePicker
import com.belrozo.framework.component.lifecycle.ActivityManager
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.R
import com.belrozo.zone.databinding.ActivityDebugBinding
import com.belrozo.zone.feed.driftbottle.dialog.DriftBottleListDialog
import com.belrozo.zone.gamekedou.VoiceCallActivity
import com.belrozo.zone.gamekedou.ZegoVoiceDebugActivity
import com.belrozo.zone.launch.LaunchViewModel
import com.belrozo.zone.login.helper.LoginHelper
import com.belrozo.zone.main.dialog.MainSendMessageDialog
import com.belrozo.zone.notification.model.NotificationModel
import com.belrozo.zone.notification.view.MessageNotificationView
import com.belrozo.zone.profile.ProfileDialog
import com.belrozo.zone.profile.userinfo.UserCardDialog
import com.belrozo.zone.util.SpannableUtil
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * Implementing ImagePicker.Callback and LoginHelper.Callback routes picker and login results into
 * the overrides further down.
 */
@AndroidEntryPoint
class DebugActivity : Hilt_DebugActivity<BaseViewModel, ActivityDebugBinding>(), ImagePicker.Callback, LoginHelper.Callback {

    /**
     * Created on first access in initView and kept for the activity's lifetime, so a rebuild
     * refills this same adapter.
     */
    private val mAdapter by lazy { DebugAdapter() }
    /**
     * Kept so onDestroy can unregister the exact instance that was registered; it is null before
     * onCreate and after onDestroy.
     */
    private var mAppStatusListener: Utils.OnAppStatusChangedListener? = null
    /**
     * Assigned in onCreate only after initListener has run, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mLauncherViewModel: LaunchViewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_debug
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        initListener()

        // Built with the activity's default factory, so the instance is scoped to this activity
        // and survives configuration changes.
        mLauncherViewModel = ViewModelProvider(this, defaultViewModelProviderFactory)
            .get(LaunchViewModel::class.java)
        mViewModel.onCreate()
        mLauncherViewModel.onCreate()

        // The AppUtils listener reports transitions of the whole app, so these toasts appear
        // whenever any screen moves to the foreground or background.
        mAppStatusListener = object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                Toast.makeText(this@DebugActivity, "前台", Toast.LENGTH_SHORT).show()
            }

            override fun onBackground(activity: Activity) {
                Toast.makeText(this@DebugActivity, "后台", Toast.LENGTH_SHORT).show()
            }
        }.also { AppUtils.registerAppStatusChangedListener(it) }
    }

    private fun initView() {
        mBinding.rVEntries.adapter = mAdapter
    }

    private fun initListener() {
        // Read once per build: both the label and the toggle come from this value, so with online
        // true the button calls setEnv(false) to switch to test.
        val env = UrlConstants.isOnline()
        val scsEnv = if (env) {
            SpannableUtil.foregroundColorSpan(
                "Switch to test env\n测试游戏包请到游戏中切换",
                arrayOf("测试游戏包请到游戏中切换"),
                Color.RED
            )
        } else {
            SpannableUtil.foregroundColorSpan(
                "switch to online env\n测试游戏包请到游戏中切换",
                arrayOf("测试游戏包请到游戏中切换"),
                Color.RED
            )
        }
        // The app is killed right after the switch, so the new environment takes effect on the
        // next launch.
        mAdapter.addButton(scsEnv) {
            UrlConstants.setEnv(!env)
            ActivityManager.killApp()
        }

        UrlConstants.getGameKedouIp()

        mAdapter.addButton("临时切英文") {
            // The callback's result is compared with true, so a null or false result shows no
            // toast.
            LanguageUtils.updateAppContextLanguage(Locale.ENGLISH) {
                if (it == true) ToastUtils.show("切到英文")
            }
        }



        mAdapter.addButton("调试zego") {
            startActivity(Intent(this, ZegoVoiceDebugActivity::class.java))
        }
        mAdapter.addButton("通话") {
            startActivity(Intent(this, VoiceCallActivity::class.java))
        }
        mAdapter.addButton("漂流瓶弹窗") {
            DriftBottleListDialog.show(165415284700005, 1000458)
        }
        mAdapter.addButton("创建漂流瓶") {
            ARouter.getInstance().build("/driftbottle/publish").navigation(this)
        }

        mAdapter.addButton("用户卡片") {
            // Wraps the current account's user info so the card shows the logged-in user.
            val userInfo = RelationUserInfo(AccountManager.instance.getUserInfo(), 1, 0)
            UserCardDialog.show(this, userInfo)
        }
        mAdapter.addButton("消息提示") {
            val data = NotificationModel()
            data.notificationType = NIMCustomType.friendApplySend
            // The view is attached straight onto the window's decor view at full width, so it
            // overlays whatever this activity shows.
            val messageNotificationView = MessageNotificationView(this)
            val layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            messageNotificationView.layoutParams = layoutParams
            messageNotificationView.show(this.window.decorView as ViewGroup, data, null)
        }
        mAdapter.addButton("用户设置") {
            ProfileDialog().show(this)
        }
        mAdapter.addButton("协议跳转") {
            MainSendMessageDialog.show(supportFragmentManager)
        }
        mAdapter.addButton("id跳聊天") {
            // Opens a one-to-one chat for a fixed uid; every callback of the NavigationCallback is
            // empty, so routing outcomes are not reported.
            ARouter.getInstance().build("/chat/c2c")
                .withInt("uid", 1000458)
                .withString("from", "fcm推送")
                .navigation(this, object : NavigationCallback {
                    override fun onFound(postcard: Postcard?) {
                    }

                    override fun onLost(postcard: Postcard?) {
                    }

                    override fun onArrival(postcard: Postcard?) {
                    }

                    override fun onInterrupt(postcard: Postcard?) {
                    }
                })
        }
        mAdapter.addButton("好友") {
            ARouter.getInstance().build("/user/friend_list").navigation(this)
        }
        mAdapter.addButton("帖子列表") {
            // A null main activity or NavController leaves the tap with no effect, because of the
            // safe calls.
            val mainActivity = getGameMainActivity()
            mainActivity?.findNavController(R.id.nativePageContainer)?.navigate(R.id.action_global_tiktokModelFeedMainFragment)
        }
    }

    /**
     * The field starts with the current IP. Whitespace is trimmed, and blank input is ignored.
     * Otherwise the IP is stored under key_kedou_game_ip and the list is rebuilt. Calling reset
     * before initListener is what keeps the buttons from being added twice.
     */
    private fun showNewKedouIpDialog(currentIp: String) {
        val et = EditText(this)
        et.setText(currentIp)
        AlertDialog.Builder(this)
            .setTitle("配置蝌蚪游戏ip")
            .setView(et)
            .setPositiveButton("修改") { _, i ->
                val str = et.text.toString().trim()
                if (!TextUtils.isEmpty(str)) {
                    SPUtils.getInstance().put("key_kedou_game_ip", str)
                    mAdapter.reset()
                    initListener()
                }
            }
            .create()
            .show()
    }

    /**
     * Loading shows when the user-info request starts and is hidden again in both onLoginSuccess
     * and onLoginError.
     */
    override fun onRequestUserInfoStart() {
        showLoading()
    }

    override fun onLoginSuccess(info: LoginHelper.LoginInfo) {
        dismissLoading()
        ToastUtils.show("login success: ${info.uid} ${info.name} ${info.avatar}")
    }

    override fun onLoginError(code: Int, message: String) {
        dismissLoading()
        ToastUtils.show("login error: $code $message")
    }

    override fun onCamera(filePath: String) {
        ToastUtils.show(filePath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Uploads the picked files under the "user-head" folder name. RxScheduler.observable() sets
     * the threading, and the subscription is passed to addSubscription in onStart so the activity
     * tracks it.
     */
    override fun onGallery(filePaths: MutableList<String>) {

        UploadClient.upload("user-head", filePaths)
            .compose(RxScheduler.observable())
            .subscribe(object : RxObserver<List<String>>() {
                override fun onSucc(data: List<String>) {
                    // Each returned string goes on its own line, so a toast for two results reads
                    // "a\nb\n".
                    val buffer = StringBuffer()
                    data.forEach {
                        buffer.append(it)
                        buffer.append("\n")
                    }
                    ToastUtils.show(buffer.toString())
                }

                override fun onStart(disposable: Disposable) {
                    addSubscription(disposable)
                }

                override fun onFinish() {
                }

                override fun onFail(error: ApiException) {
                    ToastUtils.show("error:" + error.message)
                }
            })
    }

    /**
     * Colors and resizes only the first occurrence of setString. For example, "abcb" with "b"
     * gives start 1 and end 2, so only the character at index 1 is styled. AbsoluteSizeSpan(Int)
     * treats setSize as pixels.
     */
    fun String.createColorSizeSpannableString(
        setString: String,
        setSize: Int,
        setColor: Int,
    ): CharSequence {
        val spannableString = SpannableString(this)
        val start = this.indexOf(setString)
        val end = start + setString.length
        // Style only when setString occurs in the text
        if (start != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(setColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                AbsoluteSizeSpan(setSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the app-wide listener from holding this destroyed activity and
        // showing toasts after it is gone.
        mAppStatusListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
        mAppStatusListener = null
        DebugMonitor.setLock(false)
    }

}
