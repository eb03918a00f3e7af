/*
 * Runs a timed one-to-one match chat in a dialog fragment, on top of the NIM P2P session with the
 * matched user. show() packs the partner, the chat length and its start time into arguments, and
 * onCreate reads them back. onInit wires the views, then the view-model observers, and starts the
 * countdown and keyboard once an avatar has loaded. Typed text, images, GIFs, voice clips and
 * finger-guess results all become IM messages passed to mViewModel.sendMessage, while view-model
 * LiveData feeds the list, the partner's live text and friend requests. The isLeave, isTimeout and
 * isAddFriend flags are shared by the timer, the EventBus handlers and onResume to pick which
 * alert appears, and each dialog button that closes the chat ends in exitChating.
 */
package com.belrozo.zone.match.chat

import android.animation.Animator
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.belrozo.base.utils.CountdownTimer
import com.belrozo.base.utils.DensityUtils
import com.belrozo.base.utils.KeyboardUtils
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.data.config.AppConfigManager
import com.belrozo.data.constant.CafeConfigConstants
import com.belrozo.data.eventreport.MatchSensorsTrackHelper
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.gif.GifImageVO
import com.belrozo.data.model.im.IMCafeTextModel
import com.belrozo.data.model.im.IMFingerGuessResultModel
import com.belrozo.data.model.im.IMImage
import com.belrozo.data.model.user.UserInfo
import com.belrozo.framework.activity.BaseActivity
import com.belrozo.framework.callback.listener.ViewClickListener
import com.belrozo.framework.callback.listener.ViewClickListenerAny
import com.belrozo.framework.callback.observer.StateObserver
import com.belrozo.framework.component.imagepicker.ImagePicker
import com.belrozo.framework.component.imagepicker.preview.PhotoPreviewHelper
import com.belrozo.framework.component.manager.glide.ImageManager
import com.belrozo.framework.dialog.AlertDialog
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.ChatListAdapter
import com.belrozo.zone.chat.adapter.ChatMessageClickType
import com.belrozo.zone.chat.dialog.GifChooseDialog
import com.belrozo.zone.chat.help.AppMessageBuilder
import com.belrozo.zone.chat.model.ChatDataHolder
import com.belrozo.zone.databinding.ActivityMatchChatBinding
import com.belrozo.zone.gamekedou.event.CallEvent
import com.belrozo.zone.match.dialog.FingerGuessGameDialog
import com.belrozo.zone.match.dialog.VoiceSendDialog
import com.belrozo.zone.match.event.MatchChatHistoryEvent
import com.belrozo.zone.match.event.MatchEvent
import com.belrozo.zone.notification.event.AddFriendRequestEvent
import com.belrozo.zone.profile.userinfo.UserCardDialog
import com.belrozo.zone.util.event.funGameResultEvent
import com.belrozo.zone.util.event.funPunishSelectEvent
import com.belrozo.zone.util.event.funPunishSendEvent
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MatchChatDialog : Hilt_MatchChatDialog<MatchChatViewModel, ActivityMatchChatBinding>(),
    GifChooseDialog.GifChooseListener, KeyboardHelper.OnSoftKeyboardListener, VoiceSendDialog.VoiceDialogListener,
    ImagePicker.Callback {

    companion object {
        /**
         * Tip period in milliseconds. startTimer sends a tip when the elapsed time is a positive
         * exact multiple of it, so in a 180 s chat a tick at 30 000, 60 000 … 180 000 ms elapsed
         * would qualify.
         */
        const val ADD_FRIEND_INTERVAL = 30_000L
        const val KEY_CHAT_MODEL = "chat_model"
        const val KEY_TOTAL_TIME = "totalTime"
        const val KEY_UNIX_DATE = "unixDate"

        /**
         * Removes any fragment already registered under this class's simple name before showing a
         * new one, so a repeat call replaces the chat instead of stacking a second one. timeOutS
         * is the chat length and createUnixS its start, both in seconds, and startTimer adds them
         * together.
         */
        fun show(activity: FragmentActivity, longChainChatUser: UserInfo, timeOutS: Int, createUnixS: Int) {
            val supportFragmentManager = activity.supportFragmentManager
            val tag = MatchChatDialog::class.java.simpleName
            val findFragmentByTag = supportFragmentManager.findFragmentByTag(tag)
            if (findFragmentByTag != null) {
                supportFragmentManager.beginTransaction().remove(findFragmentByTag).commitAllowingStateLoss()
            }
            val bundle = Bundle().apply {
                putSerializable(KEY_CHAT_MODEL, longChainChatUser)
                putInt(KEY_TOTAL_TIME, timeOutS)
                putInt(KEY_UNIX_DATE, createUnixS)
            }
            MatchChatDialog().apply {
                arguments = bundle
            }.show(supportFragmentManager, tag)
        }
    }

    @Inject
    lateinit var accountManager: AccountManager

    /**
     * Chat length in seconds, read from KEY_TOTAL_TIME.
     */
    private var mTotalTimeS = 0
    /**
     * Chat start in seconds, read from KEY_UNIX_DATE; startTimer adds mTotalTimeS to it to get the
     * end moment.
     */
    private var mUnixDate = 0
    private lateinit var messageAdapter: ChatListAdapter
    private lateinit var chatDataHolder: ChatDataHolder
    private lateinit var chatModel: UserInfo
    private lateinit var keyboardHelper: KeyboardHelper
    /**
     * Label of the punishment action last picked from a finger-game result; it is passed to
     * funPunishSendEvent once the matching media message succeeds.
     */
    private var btnClickType = ""
    private val countdownTimer by lazy { CountdownTimer() }
    private val messageList = arrayListOf<IMMessage>()

    // 快捷回复文案
    private val suggestions by lazy { CafeConfigConstants.getSuggestions() }

    /**
     * Set once a friend request has been sent or received here. It stops the periodic add-friend
     * tips and makes the timeout dialog offer only a confirm button.
     */
    private var isAddFriend = false
    /**
     * Set by onTimeout even when no dialog can be shown yet, so onResume can show the timeout
     * dialog later; it also blocks sending live text.
     */
    private var isTimeout = false
    /**
     * Set when the partner leaves. It stops typed text from being sent and makes onResume reopen
     * the leave dialog.
     */
    private var isLeave = false
    /**
     * isSendText and isReceiveText let the first sent and the first received text each be tracked
     * only once; the receive flag is also passed along with the first send.
     */
    private var isSendText = false
    private var isReceiveText = false

    private var alertDialog: AlertDialog? = null
    lateinit var mFingerGuessingGameViewModel: FingerGuessingGameViewModel
    private var animator: Animator? = null
    private var mFingerDialog: FingerGuessGameDialog? = null
    /**
     * Finger-game result whose image or voice punishment is still pending; sendPunishSendEvent
     * clears it after reporting the matching media message.
     */
    private var clickFingerResult: IMFingerGuessResultModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // chatModel is lateinit, so if arguments were null its first read in onInit would
            // throw; show() always supplies them.
            chatModel = it.getSerializable(KEY_CHAT_MODEL) as UserInfo
            mTotalTimeS = it.getInt(KEY_TOTAL_TIME)
            mUnixDate = it.getInt(KEY_UNIX_DATE)
        }
    }

    override fun getLayoutId() = R.layout.activity_match_chat

    override fun onInitSystemBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(com.belrozo.framework.R.color.transparent)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.black)
            .navigationBarDarkIcon(false)
            .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            .init()
    }

    override fun getDialogAnimation(): Int = R.style.EmptyAnimation

    override fun onInit() {
        // Registered first so the MatchEvent, AddFriendRequestEvent and CallEvent subscribers work
        // during the rest of setup.
        EventBus.getDefault().register(this)

        val factory = defaultViewModelProviderFactory
        mFingerGuessingGameViewModel =
            ViewModelProvider(/* owner = */ this, /* factory = */ factory)[FingerGuessingGameViewModel::class.java]
        mFingerGuessingGameViewModel.onCreate()

        // initView must run before observerState: the observers write to messageAdapter, which is
        // lateinit and only assigned in initMessageList.
        initView()
        observerState()
        // Timer, keyboard and MatchEvent(CHATING_BEGIN_STATE) wait for an avatar to load. They are
        // posted to the root so they run after the pending layout pass.
        setupAvatar {
            // setupAvatar invokes this block only once, after whichever of the two avatar loads
            // completes first.
            mBinding.root.post {
                startTimer()
                KeyboardUtils.showKeyboard(mBinding.editMyChat)
                EventBus.getDefault().post(MatchEvent(MatchEvent.CHATING_BEGIN_STATE))
            }
        }

        // 神策统计
        MatchSensorsTrackHelper.matchTalkTime = System.currentTimeMillis()
        MatchSensorsTrackHelper.trackCafePage(chatModel.uid)
    }

    private fun initView() {
        // The top spacer is 12 dp plus the status-bar height, because fitsSystemWindows(false)
        // lets the content run under the transparent status bar.
        mBinding.spaceTop.layoutParams.height = DensityUtils.dip2px(requireContext(), 12f) + ImmersionBar.getStatusBarHeight(requireActivity())
        initEvent()
        mBinding.tvUserChat.start()

        // 输入
        mBinding.editMyChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit sends the whole current text as a new cafe_text_msg custom message, so
            // typing "hi" sends "h" and then "hi". Nothing is sent once the partner has left or
            // the chat has timed out.
            override fun afterTextChanged(s: Editable?) {
                if (isLeave || isTimeout) {
                    return
                }
                val text = s!!.toString()

                val imCafeTextModel = IMCafeTextModel()
                imCafeTextModel.text = text
                imCafeTextModel.uid = chatModel.uid
                val message = AppMessageBuilder.createCustomMessage(
                    chatModel.uid.toString(),
                    SessionTypeEnum.P2P,
                    NIMCustomType.cafe_text_msg,
                    imCafeTextModel
                )

                // Push and unread counting are off so these frequent live-text messages don't
                // raise notifications or unread counts.
                val config = CustomMessageConfig()
                config.enablePush = false // 不推送
                config.enableUnreadCount = false // 不计入未读
                message.config = config
                mViewModel.sendMessage(message, false)

                // 神策统计
                if (!isSendText) {
                    isSendText = true
                    // Only the first send is tracked, together with whether a partner text had
                    // already arrived.
                    MatchSensorsTrackHelper.trackCafeTextSend(text, isReceiveText)
                }
            }
        })

        initMessageList()
        initSuggestions()
    }

    /**
     * Exposes the same view-model instance created in onInit; reading it before onInit throws,
     * since the backing field is lateinit.
     */
    val fingerGameViewModel: FingerGuessingGameViewModel
        get() = mFingerGuessingGameViewModel

    private fun initEvent() {
        // Tapping anywhere on the root hides the keyboard; each button below also hides it before
        // opening its dialog.
        mBinding.root.onClick {
            KeyboardUtils.hideKeyboard(mBinding.editMyChat)
        }
        mBinding.btnLeave.onClick {
            KeyboardUtils.hideKeyboard(mBinding.editMyChat)
            onLeaveClick()
        }
        mBinding.layoutGif.onClick {
            KeyboardUtils.hideKeyboard(mBinding.editMyChat)

            val dialog = GifChooseDialog()
            dialog.setChooseGifListener(this)
            dialog.show(this)
        }
        // Dare opens the game with isTrueModel false and truth with true; both start this user as
        // launcher.
        mBinding.layoutDare.onClick {
            KeyboardUtils.hideKeyboard(mBinding.editMyChat)
            openFingerGameDialog(false)
        }
        mBinding.layoutTruth.onClick {
            KeyboardUtils.hideKeyboard(mBinding.editMyChat)
            openFingerGameDialog(true)
        }
    }

    // 打开指令猜拳游戏
    private fun openFingerGameDialog(isTrueModel: Boolean, dogfallReplay: Boolean = false) {
        // Opens the game with the launcher argument true and session 0L, whereas the incoming-game
        // path in observerState passes false and the partner's session. dogfallReplay is true only
        // when called from the dogfallRePlay observer.
        mFingerDialog =
            FingerGuessGameDialog.show(this, isTrueModel, true, chatModel.uid, 0L, dogfallReplay, 0)
    }

    private fun initSuggestions() {
        mBinding.viewSuggestions.setItemClickListener(object : ViewClickListener<String> {
            override fun onViewClick(type: Int, view: View?, data: String?) {
                // Appending to the edit text fires afterTextChanged, so a picked suggestion is
                // sent at once as live text, just like typed input.
                mBinding.editMyChat.text!!.append(data!!)
                // 神策统计
                MatchSensorsTrackHelper.trackSuggestionsClick(data)
            }
        })
        // Needs the dialog's window, so it runs only after the dialog exists; the listener is
        // removed again in onDestroyView.
        keyboardHelper = KeyboardHelper(
            dialog!!.window!!.decorView,
            ImmersionBar.getNavigationBarHeight(requireActivity())
        ).apply { registerSoftKeyboardListener(this@MatchChatDialog) }
    }

    /**
     * Keyboard visibility swaps the suggestion strip and the action bar through showSuggestions.
     */
    override fun onKeyboardHidden() {
        showSuggestions(false)
    }

    override fun onKeyboardShown(keyboardHeight: Int) {
        showSuggestions(true)
    }

    private fun initMessageList() {
        // The ChatDataHolder built inline is also kept in chatDataHolder through also; it wraps
        // the partner with relation values 1 and 0 and hides avatars in the rows.
        messageAdapter = ChatListAdapter(
            mBinding.rvMessage, messageList, ChatDataHolder(
                activity as BaseActivity, RelationUserInfo(chatModel, 1, 0),
                SessionTypeEnum.P2P
            ).apply {
                showUserAvatar = false
            }.also { chatDataHolder = it })
        mBinding.rvMessage.adapter = messageAdapter
        messageAdapter.setViewClickListener(object : ViewClickListenerAny {
            override fun onViewClick(type: Int, view: View?, data: Any?) {
                when (type) {
                    // Image and voice buttons on a finger-game result both store the result and an
                    // action label, so sendPunishSendEvent can report the punishment once the
                    // media message succeeds.
                    ChatMessageClickType.TYPE_FINGER_GAME_CAMERA -> { // 图片
                        data as IMFingerGuessResultModel
                        onImageClick()
                        funPunishSelectEvent(data, chatModel.uid, "图片", "咖啡馆")
                        clickFingerResult = data
                        btnClickType = "图片"
                    }

                    ChatMessageClickType.TYPE_FINGER_GAME_VOICE -> { // 语音
                        data as IMFingerGuessResultModel
                        VoiceSendDialog.show(this@MatchChatDialog, this@MatchChatDialog)
                        funPunishSelectEvent(data, chatModel.uid, "语音", "咖啡馆")
                        clickFingerResult = data
                        btnClickType = "语音"
                    }

                    // Both friend actions set isAddFriend before calling addFriend, which stops
                    // the tips and simplifies the timeout dialog; the accept path passes a source
                    // label, the add path none.
                    ChatMessageClickType.TYPE_ACCEPT_FRIEND -> { // 加好友
                        isAddFriend = true
                        mViewModel.addFriend("咖啡聊天")
                    }

                    ChatMessageClickType.TYPE_ADD_FRIEND -> {
                        isAddFriend = true
                        mViewModel.addFriend()
                    }

                    // Prefers the local copy when its path is non-empty and the file exists;
                    // otherwise it previews originImg parsed as a Uri.
                    ChatMessageClickType.TYPE_PREVIEW_IMAGE -> {
                        data as IMImage
                        if (!TextUtils.isEmpty(data.localImg)
                            && File(data.localImg).exists()
                        ) {
                            context?.let {
                                PhotoPreviewHelper.preview(
                                    it,
                                    arrayListOf(Uri.fromFile(File(data.localImg))),
                                    0
                                )
                            }
                        } else {
                            context?.let {
                                PhotoPreviewHelper.preview(it, arrayListOf(Uri.parse(data.originImg)), 0)
                            }
                        }
                    }
                }
            }
        })
    }

    // 点击图片
    private fun onImageClick() {
        // An image count of 1 means only one image is returned, which onGallery relies on by
        // reading index 0.
        ImagePicker.with(this)
            .setImageCount(1)
            .setImageCrop(false)
            .setImageType(3)
            .pick()
    }

    override fun onCamera(filePath: String) {
        val message = AppMessageBuilder.createImageMessage(
            chatModel.uid.toString(), SessionTypeEnum.P2P, filePath
        )
        mViewModel.sendMessage(message)
    }

    /**
     * Only the first path is sent; an empty list would throw IndexOutOfBoundsException here.
     */
    override fun onGallery(filePaths: MutableList<String>) {
        val message = AppMessageBuilder.createImageMessage(
            chatModel.uid.toString(), SessionTypeEnum.P2P, filePaths[0]
        )
        mViewModel.sendMessage(message)
    }

    private fun observerState() {
        // The partner's info goes to the view model before any observer is attached.
        mViewModel.setOtherUserInfo(chatModel)
        // The index is bounds-checked before a row is refreshed, but sendPunishSendEvent receives
        // it either way and catches a failed lookup in its own try block.
        mViewModel.msgStatusChange.observe(this, StateObserver.create { index ->
            if (index >= 0 && index < messageList.size) {
                messageAdapter.notifyDataItemChanged(index)
            }
            sendPunishSendEvent(index)
        })
        // Both branches end with messageList holding exactly the new list, followed by a full
        // refresh and a scroll to the last row.
        mViewModel.msgListState.observe(this, StateObserver.create {
            val size = messageList.size
            if (size == 0) {
                messageList.addAll(it)
                messageAdapter.notifyDataSetChanged()
            } else {
                messageList.clear()
                messageList.addAll(it)
                messageAdapter.notifyDataSetChanged()
            }
            mBinding.rvMessage.scrollToPosition(messageList.size - 1)
        })
        // Shows the partner's latest live text in tvUserChat; only the first received text is
        // tracked.
        mViewModel.cafeTextState.observe(this, StateObserver.create { text ->
            mBinding.tvUserChat.setChatContent(text)
            // 神策统计
            if (!isReceiveText) {
                isReceiveText = true
                MatchSensorsTrackHelper.trackCafeTextReceive(text)
            }
        })
        // After the timeout a friend request appears as an accept-or-close dialog; before it, the
        // request is added to the message list as a row.
        mViewModel.applyAddFriendState.observe(this, StateObserver.create {
            if (isTimeout) {
                onApplyAddFriend()
            } else {
                mViewModel.addToMsgList(it)
            }
        })

        // Null values are ignored. A game this user started already has its dialog from
        // openFingerGameDialog, so only a partner-started game closes any open game dialog and
        // opens one as responder with the partner's session.
        mFingerGuessingGameViewModel.fingerGameStartCome.observe(this) { imFingerGuessGameStartModel ->
            if (imFingerGuessGameStartModel == null) {
                return@observe
            }
            if (!imFingerGuessGameStartModel.isMeLauncher()) {
                KeyboardUtils.hideKeyboard(mBinding.editMyChat)
                mFingerDialog?.dismissAllowingStateLoss()

                val isTrueModel = imFingerGuessGameStartModel.isTrueMode()
                mFingerDialog = FingerGuessGameDialog.show(
                    this,
                    isTrueModel,
                    false,
                    chatModel.uid,
                    imFingerGuessGameStartModel.session,
                    false,
                    optRandomChoose = mFingerGuessingGameViewModel.optRandomChooseFinger
                )
            }
        }

        // The value is the truth-or-dare Boolean; a draw reopens the game as launcher with the
        // replay flag set.
        mFingerGuessingGameViewModel.dogfallRePlay.observe(this) {
            it?.let {
                openFingerGameDialog(it, true)
            }
        }
        // Each non-null result is sent to the partner as a finger-guess message and then reported.
        mFingerGuessingGameViewModel.fingerGameResult.observe(this) {
            it?.let {
                //发送结果消息
                val message = AppMessageBuilder.createFingerGuessGameMessage(
                    chatModel.uid.toString(), SessionTypeEnum.P2P, it
                )
                mViewModel.sendMessage(message)
                funGameResultEvent(it, chatModel.uid, "咖啡馆")
            }
        }
    }

    /**
     * Runs on every status change and reports a punishment at most once. A report needs a pending
     * result, an item at that index with status success, and a NIMCustomAttachment of type image
     * or voice_msg; clearing clickFingerResult keeps later status changes from reporting again.
     * Any exception from the lookup is printed and swallowed.
     */
    private fun sendPunishSendEvent(it: Int) {
        try {
            val imMessage = messageAdapter.getItem(it)
            if (clickFingerResult == null || imMessage.status != MsgStatusEnum.success) {
                return
            }
            val attachment = imMessage.attachment as? NIMCustomAttachment
            if (attachment?.type == NIMCustomType.image || attachment?.type == NIMCustomType.voice_msg) {
                clickFingerResult?.let { imFingerGuessResultModel ->
                    funPunishSendEvent(imFingerGuessResultModel, chatModel.uid, btnClickType)
                    clickFingerResult = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A chosen GIF goes to the partner through the same sendMessage path as other media.
     */
    override fun onGifChoose(gif: GifImageVO) {
        KeyboardUtils.hideKeyboard(mBinding.editMyChat)
        val message = AppMessageBuilder.createGifMessage(
            chatModel.uid.toString(), SessionTypeEnum.P2P, gif
        )
        mViewModel.sendMessage(message)
    }

    /**
     * Binds avatar taps to user cards and loads both circle avatars at 72 dp. finCount counts
     * finished loads, and onEnd runs only when it reaches 1, so the second load raises it to 2
     * without calling onEnd again. If neither load callback fires, onEnd never runs.
     */
    private fun setupAvatar(onEnd: () -> Unit) {
        val mUserInfo = accountManager.getUserInfo()

        mBinding.ivMyAvatar.onClick {
            KeyboardUtils.hideKeyboard(mBinding.editMyChat)
            UserCardDialog.show(
                this, RelationUserInfo(
                    accountManager.getUserInfo(),
                    0,
                    RelationUserInfo.FriendRelationEnum.SELF.value
                )
            )
        }
        ImageManager.setCircleImage(mBinding.ivOtherAvatar, chatModel.avatar, 0)
        mBinding.ivOtherAvatar.onClick {
            KeyboardUtils.hideKeyboard(mBinding.editMyChat)
            UserCardDialog.show(this, RelationUserInfo(chatModel, 1, 0))
        }

        var finCount = 0
        val px = DensityUtils.dip2px(requireContext(), 72f)
        ImageManager.loadCircleImage(requireContext(), mUserInfo.avatar, px) {
            mBinding.ivMyAvatar.setImageDrawable(it)
            finCount++
            if (finCount == 1) {
                onEnd.invoke()
            }
        }
        ImageManager.loadCircleImage(requireContext(), chatModel.avatar, px) {
            mBinding.ivOtherAvatar.setImageDrawable(it)
            finCount++
            if (finCount == 1) {
                onEnd.invoke()
            }
        }
    }

    /**
     * Remaining time comes from the server clock rather than the chat length alone, so a late
     * start counts only what is left. For example, mUnixDate 1000, mTotalTimeS 300 and a server
     * time of 1 120 500 ms give nowS 1120, endAtS 1300 and remainingS 180, so the progress max and
     * countdown are both 180 000 ms.
     */
    private fun startTimer() {
        val endAtS = mUnixDate + mTotalTimeS

        val nowS = AppConfigManager.getServerTime() / 1000
        val remainingS = endAtS - nowS
        mBinding.progressView.setMax((remainingS * 1000).toInt())
        countdownTimer.start(remainingS * 1000) { remainTime, remainMillis ->
            mBinding.tvTime.text = remainTime
            mBinding.progressView.setProgress(remainMillis.toInt())

            // A tick at or below zero runs the timeout path.
            if (remainMillis <= 0) {
                onTimeout()
            }
            // 每隔30秒发送加好友提示
            val elapsedMillis = remainingS * 1000 - remainMillis
            if (elapsedMillis >= ADD_FRIEND_INTERVAL && elapsedMillis % ADD_FRIEND_INTERVAL == 0L && !isAddFriend) {
                mViewModel.sendAddFriendTips()
            }
        }
    }

    /**
     * With no thread mode set, EventBus runs this on the posting thread. A partner leaving sets
     * isLeave even when no dialog can show now, because of an animation, a hidden dialog or an
     * earlier timeout, and onResume reads the flag later. A block ends the chat without a rematch.
     */
    @Subscribe
    fun onMatchEvent(event: MatchEvent) {
        when (event.state) {
            MatchEvent.CHATING_OTHER_END_STATE -> { // 对方退出咖啡聊天
                isLeave = true
                if (isAnimShowing() || !isShowing() || isTimeout) {
                    return
                }
                showLeaveDialog()
            }

            MatchEvent.CHATING_BLOCK_STATE -> {
                exitChating(false)
            }
        }
    }

    /**
     * A pending leave takes priority over a pending timeout. The NIM call marks this P2P account
     * as the current chatting account, and onDestroyView resets it to none.
     */
    override fun onResume() {
        super.onResume()
        if (isLeave) {
            showLeaveDialog()
        } else if (isTimeout) {
            showTimeoutDialog()
        }
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(chatModel.uid.toString(), SessionTypeEnum.P2P)
    }

    /**
     * Replaces any open alert. The left button exits with next false and the right one with next
     * true, which exitChating forwards in CHATING_END_STATE.
     */
    private fun showLeaveDialog() {
        KeyboardUtils.hideKeyboard(mBinding.editMyChat)
        alertDialog?.dismiss()
        val dialog = AlertDialog()
        dialog.setMessage(getString(R.string.match_chat_leave_alert))
        dialog.setLeftButton(getString(R.string.homepage)) {
            dialog.dismiss()
            exitChating()
        }
        dialog.setRightButton(getString(R.string.next)) {
            // 重新匹配
            dialog.dismiss()
            exitChating(true)
        }
        dialog.show(this)
        alertDialog = dialog
    }

    /**
     * User-triggered leave, ignored while animating or not showing; its right button only closes
     * the alert.
     */
    private fun onLeaveClick() {
        if (isAnimShowing() || !isShowing()) {
            return
        }
        KeyboardUtils.hideKeyboard(mBinding.editMyChat)
        alertDialog?.dismiss()
        val dialog = AlertDialog()
        dialog.setMessage(getString(R.string.leave_match_chat_alert))
        dialog.setLeftButton(getString(R.string.leave)) {
            // 退出聊天
            dialog.dismiss()
            exitChating()
        }
        dialog.setRightButton(getString(R.string.later_to_see)) {
            dialog.dismiss()
        }
        dialog.show(this)
        alertDialog = dialog
    }

    private fun onTimeout() {
        isTimeout = true
        if (isAnimShowing() || !isShowing()) {
            return
        }
        showTimeoutDialog()
    }

    /**
     * The local val shadows the field and is stored at the end so the next alert can dismiss it.
     * With a friend request already made, there is only a confirm button; otherwise "add" exits
     * and then calls addFriend, and "close" just exits.
     */
    private fun showTimeoutDialog() {
        KeyboardUtils.hideKeyboard(mBinding.editMyChat)
        alertDialog?.dismiss()
        val alertDialog = AlertDialog()
        if (isAddFriend) {
            alertDialog.setMessage(getString(R.string.match_chat_timeout_alert))
            alertDialog.setConfirmButton(getString(R.string.sure)) {
                // 退出聊天
                alertDialog.dismiss()
                exitChating()
            }
        } else {
            alertDialog.setMessage(getString(R.string.match_chat_add_friend_alert))
            alertDialog.setRightButton(getString(R.string.add)) {
                // 加好友
                alertDialog.dismiss()
                exitChating()
                mViewModel.addFriend()
            }
            alertDialog.setLeftButton(getString(R.string.close)) {
                // 退出聊天
                alertDialog.dismiss()
                exitChating()
            }
        }
        alertDialog.show(this)
        this.alertDialog = alertDialog
    }

    /**
     * Shown when a friend request arrives after the timeout. Accepting calls addFriend with a
     * label and then exits. This alert is shown on the activity rather than on this fragment.
     */
    private fun onApplyAddFriend() {
        if (isAnimShowing() || !isShowing()) {
            return
        }
        KeyboardUtils.hideKeyboard(mBinding.editMyChat)
        alertDialog?.dismiss()
        val dialog = AlertDialog()
        dialog.setMessage(getString(R.string.match_chat_apply_add_friend))
        dialog.setRightButton(getString(R.string.accept)) {
            // 加好友
            dialog.dismiss()
            mViewModel.addFriend("咖啡聊天")
            exitChating()
        }
        dialog.setLeftButton(getString(R.string.close)) {
            // 退出聊天
            dialog.dismiss()
            exitChating()
        }
        dialog.show(requireActivity())
        alertDialog = dialog
    }

    /**
     * The suggestion list is set again each time it is shown.
     */
    private fun showSuggestions(show: Boolean) {
        if (show) {
            mBinding.viewSuggestions.setList(suggestions)
            mBinding.viewSuggestions.visibility = View.VISIBLE
            mBinding.layoutActionBar.visibility = View.GONE
        } else {
            mBinding.viewSuggestions.visibility = View.GONE
            mBinding.layoutActionBar.visibility = View.VISIBLE
        }
    }

    /**
     * A null animator counts as not animating.
     */
    private fun isAnimShowing() = animator?.isRunning ?: false

    /**
     * Tracks the talk time with "timeout" or "level" depending on isTimeout, posts
     * CHATING_END_STATE with the next flag and a CallEvent "exit", and then dismisses after 50 ms.
     */
    fun exitChating(next: Boolean = false) {
        val type = if (isTimeout) {
            "timeout"
        } else {
            "level"
        }
        MatchSensorsTrackHelper.trackMatchTalkTime(chatModel.uid, type)

        EventBus.getDefault().post(MatchEvent(MatchEvent.CHATING_END_STATE, next))
        EventBus.getDefault().post(CallEvent("exit", ""))
        KeyboardUtils.hideKeyboard(mBinding.editMyChat)
        delayDismiss(50L)
    }

    override fun onStop() {
        super.onStop()
        KeyboardUtils.hideKeyboard(mBinding.editMyChat)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // The history snapshot is taken first, because it reads the current drawables and texts
        // from the binding. Teardown follows: the timer stops, alerts close, the keyboard listener
        // is removed and the NIM chatting account is reset.
        mViewModel.handleHistory(
            MatchChatHistoryEvent(
                chatModel.uid,
                mBinding.ivOtherAvatar.drawable,
                mBinding.ivMyAvatar.drawable,
                mBinding.tvUserChat.text.toString(),
                mBinding.editMyChat.text.toString()
            )
        )
        countdownTimer.stop()
        mBinding.tvUserChat.cancle()
        animator?.removeAllListeners()
        animator?.cancel()
        alertDialog?.dismiss()
        keyboardHelper.unregisterSoftKeyboardListener()
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    //发送语音
    override fun onGetSendVoice(file: String, duration: Int) {
        val message = AppMessageBuilder.createVoiceMessage(chatModel.uid.toString(), SessionTypeEnum.P2P, file, duration)
        mViewModel.sendMessage(message)
    }

    override fun getDimAmount(): Float {
        return 0.0f
    }

    /**
     * Marks the chat as friended so the timer sends no more tips and the timeout dialog shows only
     * a confirm button; it also sets mViewModel.isFriend.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddFriendRequestEvent(event: AddFriendRequestEvent) {
        if (isAdded || isShowing()) {
            isAddFriend = true
            mViewModel.isFriend = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun optExitChat(event: CallEvent) {
        // Only "optEnd" ends the chat, without a rematch. Other types are ignored, including the
        // "exit" that exitChating itself posts, so exiting does not re-enter this handler.
        when (event.eventType) {
            "optEnd" -> exitChating(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun cancelable() = false

}
