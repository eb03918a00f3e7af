/*
 * Hosts a web game page inside a bridge web view and connects it to the app's socket, chat,
 * navigation and voice-room flows. loadWebData builds the page URL from the current user's id,
 * loads it with caching off, registers the view model's JS functions and subscribes to EventBus.
 * After the page finishes loading, onPageFinished attaches LiveData observers. These forward
 * socket status and messages into the page, open voice or text chats, route page jumps and enter
 * or leave a voice room. Listener callbacks and EventBus exit events are passed to the view model
 * as chat requests, agreements or exits, and onDestroyView ends the EventBus subscription.
 */
package com.belrozo.zone.gamekedou

import android.Manifest
import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.belrozo.base.rxpermission.RxPermissions
import com.belrozo.base.utils.KVUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.data.constant.UrlConstants
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.zone.R
import com.belrozo.zone.databinding.FragmentKedouBinding
import com.belrozo.zone.gamekedou.event.CallEvent
import com.belrozo.zone.gamekedou.listener.CallUserListener
import com.belrozo.zone.gamekedou.viewmodel.KedouH5InterfaceViewModel
import com.belrozo.zone.gamekedou.viewmodel.VoiceCallViewModel
import com.belrozo.zone.main.RouterActivity
import com.belrozo.zone.main.dialog.MainSendMessageDialog
import com.belrozo.zone.match.chat.MatchChatDialog
import com.github.lzyzsd.jsbridge.BridgeWebView
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class KedouGameFragment : Hilt_KedouGameFragment<FragmentKedouBinding, KedouH5InterfaceViewModel>(),
    CallUserListener, MainSendMessageDialog.SendKedouMessageInterface {

    /**
     * This view model drives the voice engine's mic, speaker and room entry, and viewModels()
     * scopes it to this fragment.
     */
    private val mZegoVoiceViewModel: VoiceCallViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_kedou
    }

    override fun onLazyLoad() {

    }

    override fun loadWebData(webView: BridgeWebView) {
        val baseKedouUrl = UrlConstants.gameKedouIp + "/bin/index.html"
        // For example, host H and uid 42 give H/bin/index.html?userId=42.
        val url = "$baseKedouUrl?userId=$userId"
        // Clearing the cache and using LOAD_NO_CACHE makes each load fetch the page afresh.
        webView.clearCache(true)
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.loadUrl(url)
        webView.setBackgroundColor(Color.TRANSPARENT)
        mViewModel.registerFunctionsForJs(mBinding.jsWebView)

        // 注册
        EventBus.getDefault().register(this)

        mBinding.btRefreshWebView.visibility = View.VISIBLE
    }

    override fun onPageFinished() {
        // Observers are attached only after the page has loaded, so the JS calls they make reach a
        // live page.
        observerSocket()
        initView()
    }

    private fun initView() {
        newUserShowSendMessageDialog()

        mBinding.flSendMessage.onClick {
            MainSendMessageDialog.show(childFragmentManager)
        }

        mBinding.btnMic.onClick {
            // The checked state after the tap is sent both to the voice engine and to the page.
            mZegoVoiceViewModel.enableMic(mBinding.btnMic.isChecked)
            mViewModel.sendMicSate(mBinding.btnMic.isChecked)
        }
        mBinding.btnBuzzer.onClick {
            mZegoVoiceViewModel.setSpeakerMode(mBinding.btnBuzzer.isChecked)
            mZegoVoiceViewModel.setSpeakerMode(mBinding.btnBuzzer.isChecked)
        }
        mBinding.btRefreshWebView.onClick {
            mWebView?.reload()
        }
    }

    //新注册用户1天内首次打开游戏界面时，弹出发送消息框。
    private fun newUserShowSendMessageDialog() {
        // The one-second delay runs the check after the view has settled, using the send-message
        // frame's handler.
        mBinding.flSendMessage.postDelayed({
            val createUnix = AccountManager.getInstance().userInfo.createTime
            val isFirstShow: Boolean = KVUtils.getAppKV().getBoolean("key_first_show_short_dialog",
                false)

            // The window is 60*60*24*1000 = 86,400,000 ms, with createTime read as milliseconds.
            // An account created two hours ago gives 7,200,000, below the limit, so the dialog
            // shows if the flag is still false.
            if ((System.currentTimeMillis() - createUnix) < 60 * 60 * 24 * 1000 && !isFirstShow) {
                // The flag is set before showing, so the dialog appears at most once for this app
                // storage.
                KVUtils.getAppKV().putBoolean("key_first_show_short_dialog", true)
                MainSendMessageDialog.show(childFragmentManager)
            }
        }, 1000)
    }

    private fun observerSocket() {
        //************************* msgChat *************************//
        mViewModel.mConnectState.observe(viewLifecycleOwner) { status ->
            if (status != null) {
                // Null statuses are skipped, so the page only receives real connection states.
                mViewModel.js_socketStatus(mBinding.jsWebView, status)
            }
        }
        //接受信息
        mViewModel.mSocketNewMessage.observe(viewLifecycleOwner) {
            if (it != null) {
                mViewModel.js_socketRecvMessage(mBinding.jsWebView, it)
            }
        }
        //************************* msgChat *************************//

        //开启私聊
        mViewModel.mNewChatConnect.observe(viewLifecycleOwner, StateObserver.create {
            // Voice chats route to /chat/voice with the whole object as "data". Other types open
            // the match chat dialog, but only while an activity is attached.
            if (it.chatType == KedouH5InterfaceViewModel.CHAT_TYPE_VOICE) {
                ARouter.getInstance()
                    .build("/chat/voice").withSerializable("data", it)
                    .navigation()
            } else {
                activity?.let { act ->
                    MatchChatDialog.show(act, it.user, it.seconds, it.createUnix)
                }
            }
        })
        //**************************跳转****************************//
        mViewModel.h5GotoPage.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                // requireActivity throws if the fragment is detached when a jump arrives.
                RouterActivity.gameRouter(requireActivity(), childFragmentManager, model.path,
                    model.paramsJson)
            }
        }

        //**************************语音****************************//
        mViewModel.enterCircle.observe(viewLifecycleOwner) {
            if (it != null) {
                val rxPermissions = RxPermissions(this)
                // Room entry waits for RECORD_AUDIO; a denial only shows a toast.
                rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe { aBoolean ->
                    if (!aBoolean) {
                        ToastUtils.showShort("Need record permission to have call")
                    } else {
                        // The room id is circleId and the stream id is circleId_uid, for example
                        // circle c1 and uid 7 give c1_7.
                        mZegoVoiceViewModel.enterRoomWithPushAndPullSteam(it.circleId,
                            it.circleId + "_" + it.uid).observe(viewLifecycleOwner) {
                            if (it) {
                                com.belrozo.base.utils.ToastUtils.show("成功进入语音")
                                // The call controls appear only after a successful entry.
                                mBinding.clCallControl.visibility = View.VISIBLE
                            } else {
                                com.belrozo.base.utils.ToastUtils.show("进入语音失败")
                            }
                        }
                    }
                }
            }
        }

        // Any exit event leaves the room and hides the controls, whatever its payload.
        mViewModel.exitCircle.observe(viewLifecycleOwner) {
            mZegoVoiceViewModel.exitOnly()
            mBinding.clCallControl.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The uid is read from the account on each access rather than cached.
     */
    private val userId: Int
        get() = AccountManager.getInstance().userInfo.uid

    val viewModel: KedouH5InterfaceViewModel
        get() = mViewModel

    //****************************Event 回调********************************//
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CallEvent) {
        // 处理事件
        if (event.eventType == "exit") {
            // A null msgData is passed on as an empty string.
            val json = event.msgData?.toString() ?: ""
            mViewModel.exitCall(json)
        }
    }

    //****************************语音信息启动********************************//
    override fun onCallUser(chatType: Int, optUid: Int) {
        // Accepting one user sends that uid with flag 0, while onRefuseAll sends uid 0 with flag
        // 1.
        mViewModel.agreeChat(chatType, optUid, 0)
    }

    override fun onRefuseAll(chatType: Int) {
        mViewModel.agreeChat(chatType, 0, 1)
    }

    override fun onCancelRequest(chatType: Int, uid: Int) {
        // A trailing 1 marks a cancel, whereas onRequestChat uses the view model's default for a
        // new request.
        mViewModel.requestChat(uid, chatType, 1)
    }

    override fun onRequestChat(optUid: Int, chatType: Int) {
        mViewModel.requestChat(optUid, chatType)
    }

    override fun onMessageInputFocus() {
        // Input focus in the message dialog is forwarded to the view model.
        mViewModel.SendMeInputing()
    }

}
