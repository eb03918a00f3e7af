/*
 * Runs a one-to-one chat screen with a single partner, read from the fragment arguments. Each
 * outgoing text, voice, image, GIF or game result is built with AppMessageBuilder, shown locally
 * through showMineMessage, then passed to chatViewModel.sendMessage. LiveData observers on
 * ChatViewModel and FingerGuessingGameViewModel refresh sent items and insert local tip cards
 * about friend requests, friendship and message limits. A punishment the user picks from a game
 * result is held in clickFingerResult and btnClickType until a matching image or voice message
 * succeeds or the picker or recorder is cancelled. onActivityCreated reads the arguments before
 * building views and observers, because both use optUser.
 */
package com.belrozo.zone.chat

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.belrozo.base.context.GlobalContext
import com.belrozo.data.account.AccountManager
import com.belrozo.data.eventreport.MatchSensorsTrackHelper
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.event.DeleteFriendMessage
import com.belrozo.data.model.gif.GifImageVO
import com.belrozo.data.model.im.IMFingerGuessResultModel
import com.belrozo.data.model.im.IMImage
import com.belrozo.data.model.im.IMTipModel
import com.belrozo.data.model.im.system.IMFriendModel
import com.belrozo.data.model.im.system.account1.IMAddFriendTipModel
import com.belrozo.data.model.im.system.account1.IMBecomeFriendModel
import com.belrozo.data.model.user.UserInfo
import com.belrozo.framework.activity.BaseActivity
import com.belrozo.framework.callback.listener.ViewClickListenerAny
import com.belrozo.framework.component.imagepicker.ImagePicker
import com.belrozo.framework.component.imagepicker.preview.PhotoPreviewHelper
import com.belrozo.framework.dialog.ItemDialog
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.ChatMessageClickType
import com.belrozo.zone.chat.dialog.GifChooseDialog
import com.belrozo.zone.chat.enter.EnterChatController
import com.belrozo.zone.chat.help.AppMessageBuilder
import com.belrozo.zone.chat.list.ChatListPanel
import com.belrozo.zone.chat.listener.MessageSendCallback
import com.belrozo.zone.chat.model.ChatDataHolder
import com.belrozo.zone.chat.viewmodel.ChatViewModel
import com.belrozo.zone.chat.widget.ChatInputLayout
import com.belrozo.zone.databinding.FragmentChatBinding
import com.belrozo.zone.match.chat.FingerGuessingGameViewModel
import com.belrozo.zone.match.dialog.FingerGuessGameDialog
import com.belrozo.zone.notification.NotificationHelper
import com.belrozo.zone.profile.userinfo.UserCardDialog
import com.belrozo.zone.util.event.funGameResultEvent
import com.belrozo.zone.util.event.funPunishSelectEvent
import com.belrozo.zone.util.event.funPunishSendEvent
import com.belrozo.zone.util.event.sensorChatMessageSend
import com.belrozo.zone.util.event.sensorChatSession
import com.belrozo.zone.util.event.sensorFriendLimit
import com.belrozo.zone.util.event.sensorMessageLimit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment<ChatViewModel, FragmentChatBinding>(), ChatInputLayout.OnClickListener, View.OnClickListener, ImagePicker.Callback {

    /**
     * Assigned in initView only when the host activity is a BaseActivity. Every later use,
     * including onPause and onDestroy, assumes that assignment happened.
     */
    lateinit var chatListPanel: ChatListPanel

    /**
     * 单聊参数
     */
    /**
     * 与谁聊
     */
    lateinit var optUser: UserInfo

    /**
     * Deserialized from the "optUser" argument. optUser, isCanFriend and relation are all copied
     * out of it in getIntentData.
     */
    lateinit var optUserRelation: RelationUserInfo

    /**
     * 数据来源
     */
    lateinit var sourceFrom: String

    /**
     * 未读消息数目
     */
    var unReadCount = 0

    /**
     * 观察对方状态
     */
    var isCanFriend = -1

    /**
     * 好友关系
     */
    var relation: Int = RelationUserInfo.FriendRelationEnum.FRIEND.value
    /**
     * Used for the outgoing messages and for setChattingAccount. ChatDataHolder and the local tip
     * messages pass SessionTypeEnum.P2P directly instead.
     */
    var sessionType = SessionTypeEnum.P2P

    /**
     * 猜拳参数
     */
    val mFingerGuessingGameViewModel: FingerGuessingGameViewModel by viewModels()
    /**
     * Returns the same fragment-scoped instance that viewModels() creates for
     * mFingerGuessingGameViewModel.
     */
    val fingerGuessGameViewModel: FingerGuessingGameViewModel
        get() = mFingerGuessingGameViewModel

    /**
     * The game result whose punishment the user chose. It is set by the voice and camera clicks
     * and cleared once sendPunishSendEvent reports it, or by the matching cancel callback.
     */
    private var clickFingerResult: IMFingerGuessResultModel? = null
    /**
     * Holds either "语音" or "图片". It decides which cancel callback clears clickFingerResult and is
     * passed on to funPunishSendEvent. It is never reset, so it keeps the last choice.
     */
    private var btnClickType: String = ""
    val messageSendCallback = object : MessageSendCallback {
        override fun onSendSuccess(param: IMMessage) {
            ToastUtils.showShort("发送成功")
        }

        override fun onFailed(param: IMMessage, code: Int) {
            ToastUtils.showShort("发送失败")
        }
    }

    /**
     * The most recently shown game dialog. It is dismissed before an incoming invitation opens a
     * new one, so at most one invitation dialog is tracked.
     */
    private var mFingerDialog: FingerGuessGameDialog? = null
    override fun getLayoutId(): Int = R.layout.fragment_chat

    val chatViewModel: ChatViewModel
        get() = mViewModel

    override fun onLazyLoad() {}
    /**
     * The order matters: arguments must be read before initView, initEvent and observerData,
     * because all three read optUser and optUserRelation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mFingerGuessingGameViewModel.onCreate()
        getIntentData()
        initView()
        initEvent()
        observerData()
        // Marks this partner as the current chatting account in the NIM message service. onDestroy
        // resets it to MSG_CHATTING_ACCOUNT_NONE.
        NIMClient.getService(MsgService::class.java).setChattingAccount(optUser.uid.toString(), sessionType)
        NotificationHelper.clearSystemNotificationById(GlobalContext.getContext(), optUser.uid)
        sensorChatSession(sourceFrom, unReadCount, optUser.uid)
    }

    private fun initEvent() {
        chatListPanel.setMessageClickListener(object : ViewClickListenerAny {
            override fun onViewClick(type: Int, view: View?, data: Any?) {
                when (type) {
                    // 头像
                    ChatMessageClickType.TYPE_AVATAR -> {
                        // A click on the user's own avatar builds a fresh RelationUserInfo with
                        // the SELF relation. Any other uid falls back to the partner's
                        // optUserRelation.
                        val data = data as? UserInfo ?: return
                        val info = if (data.uid == AccountManager.getInstance().userInfo.uid) {
                            RelationUserInfo(data, 0, RelationUserInfo.FriendRelationEnum.SELF.value)
                        } else {
                            optUserRelation
                        }
                        UserCardDialog.show(this@ChatFragment, info)
                    }

                    // 图片预览
                    ChatMessageClickType.TYPE_PREVIEW_IMAGE -> {
                        val image = data as IMImage
                        // Uses the local file when its path is non-empty and the file still
                        // exists. Otherwise it previews the remote originImg URI. If the fragment
                        // has no context, the handler simply returns.
                        if (TextUtils.isEmpty(image.localImg) || !File(image.localImg).exists()) {
                            PhotoPreviewHelper.preview(context ?: return, arrayListOf(Uri.parse(image.originImg)), 0)

                        } else {
                            PhotoPreviewHelper.preview(context ?: return, arrayListOf(Uri.fromFile(File(image.localImg))), 0)
                        }
                    }

                    // 申请好友
                    ChatMessageClickType.TYPE_ADD_FRIEND -> {
                        // Applying and accepting both call addFriend with the partner's uid; only
                        // the tracking call differs.
                        chatViewModel.addFriend(optUser.uid)
                        MatchSensorsTrackHelper.trackFriendApply(optUser.uid, optUser.sex, "私聊")
                    }

                    // 同意好友
                    ChatMessageClickType.TYPE_ACCEPT_FRIEND -> {
                        MatchSensorsTrackHelper.trackFriendAccept(optUser.uid, optUser.sex, "私聊")
                        chatViewModel.addFriend(optUser.uid)
                    }

                    // 惩罚 - 语音
                    ChatMessageClickType.TYPE_FINGER_GAME_VOICE -> {
                        val audioModel = data as IMFingerGuessResultModel
                        // Opens voice input and remembers the result, so a later successful voice
                        // message can be reported as this punishment.
                        mBinding.layoutInputPanel.performVoiceBtnClick()
                        funPunishSelectEvent(audioModel, optUser.uid, "语音")
                        clickFingerResult = audioModel
                        btnClickType = "语音"
                    }

                    // 惩罚 - 图片
                    ChatMessageClickType.TYPE_FINGER_GAME_CAMERA -> {
                        val model = data as IMFingerGuessResultModel
                        // Opens the image picker; the picked image later completes the punishment
                        // through sendPunishSendEvent.
                        onImageClick()
                        funPunishSelectEvent(model, optUser.uid, "图片")
                        clickFingerResult = model
                        btnClickType = "图片"
                    }
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Records the chat partner's uid only while the fragment is started. onStop clears it back
        // to 0 unless another chat has set its own uid since.
        EnterChatController.chatUid = optUser.uid
    }

    override fun onStop() {
        super.onStop()
        if (EnterChatController.chatUid == optUser.uid) {
            EnterChatController.chatUid = 0
        }
    }

    override fun onPause() {
        super.onPause()
        chatListPanel.onStop()
    }

    private fun getIntentData() {
        val optUserRelationJson = arguments?.getSerializable("optUser")
        // If the "optUser" argument is absent or of another type, this cast throws.
        optUserRelation = optUserRelationJson as RelationUserInfo

        // 其它参数
        val from = arguments?.getString("from")
        sourceFrom = from ?: ""
        // Both a missing bundle and a missing "count" key give 0.
        unReadCount = arguments?.getInt("count", 0) ?: 0

        // 拆分数据 单聊传UserInfo
        optUser = optUserRelation.info
        isCanFriend = optUserRelation.isCanFriend
        relation = optUserRelation.relation
    }

    private fun initView() {
        // 初始化 ChatPanel
        val baseActivity = activity as? BaseActivity
        if (baseActivity != null) {
            val chatDataHolder = ChatDataHolder(baseActivity, optUserRelation, SessionTypeEnum.P2P)
            chatListPanel = ChatListPanel(mBinding.chatRecyclerView, chatDataHolder)
            mBinding.layoutInputPanel.setListener(this)
        }

        // 添加好友提示语
        if (isCanFriend == 1) {
            // The card is shown only when isCanFriend is 1. An OPT_REQUEST relation gets the
            // friend-apply card (isAdd false); any other relation gets the add-friend tip. The
            // card is posted to the main handler 200 ms later instead of being inserted at once.
            if (relation == RelationUserInfo.FriendRelationEnum.OPT_REQUEST.value) {
                ThreadUtils.getMainHandler().postDelayed({ generateAddFriendMessage(false) }, 200)
            } else {
                ThreadUtils.getMainHandler().postDelayed({ generateAddFriendMessage(true) }, 200)
            }
        }
        mBinding.chatRecyclerView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                // Any touch on the list closes open input panels. The touch is consumed only when
                // closeAllPanel reports that something was closed.
                if (mBinding.layoutInputPanel.closeAllPanel()) {
                    return true
                }
                return false
            }
        })
    }

    private fun generateAddFriendMessage(isAdd: Boolean) {
        val uid = optUser.uid
        var message: IMMessage
        // Builds a card that exists only on this screen. Its status is set to success, it goes
        // through showMineMessage and is never passed to sendMessage.
        message = if (isAdd) {
            val imTipModel = IMAddFriendTipModel()
            AppMessageBuilder.createCustomMessage(uid.toString(), SessionTypeEnum.P2P, NIMCustomType.add_friend_tip, imTipModel)
        } else {
            val imFriendModel = IMFriendModel(uid, RelationUserInfo.FriendRelationEnum.OPT_REQUEST.value, optUser)
            AppMessageBuilder.createCustomMessage(uid.toString(), SessionTypeEnum.P2P, NIMCustomType.friendApplyAgree, imFriendModel)
        }
        message.setStatus(MsgStatusEnum.success)
        showMineMessage(message)
    }

    /**
     * 添加成功提示消息
     */
    private fun sendBecomeFriendTips() {
        val uid = optUser.uid
        val model = IMBecomeFriendModel(optUser)
        val message: IMMessage = AppMessageBuilder.createCustomMessage(uid.toString(), SessionTypeEnum.P2P, NIMCustomType.friendApplyAgreeTip, model)
        message.setStatus(MsgStatusEnum.success)
        showMineMessage(message)
    }

    /**
     * 发送消息受限
     */
    private fun showToLimitMsgTips() {
        val uid = optUser.uid
        // The limit text comes from a string resource and is wrapped as a tips attachment. That
        // attachment type lets it through showMineMessage even while the limit is active.
        val tip = getString(R.string.only_3_message_before_opt_reply)
        val imTipModel = IMTipModel(tip)
        val message = AppMessageBuilder.createCustomMessage(uid.toString(), SessionTypeEnum.P2P, NIMCustomType.tips, imTipModel)
        message.setStatus(MsgStatusEnum.success)
        showMineMessage(message)
    }

    private fun observerData() {
        // Each send-status update refreshes the matching list item by uuid and may complete a
        // pending punishment report.
        mViewModel.messageSendStatus.observe(getViewLifecycleOwner(), Observer<IMMessage?> { message ->
            if (message != null) {
                val uuid = message.uuid
                chatListPanel.refreshMessageItem(uuid)
                sendPunishSendEvent(message)
            }
        })

        chatViewModel.deleteFriend.observe(viewLifecycleOwner) {
            if (it != null) {
                EventBus.getDefault().post(DeleteFriendMessage(it))

                // Posts DeleteFriendMessage in every case. The host Activity is finished only when
                // this fragment has no parent fragment.
                getParentFragment() ?: (context as? Activity)?.finish()

            }
        }


        mFingerGuessingGameViewModel.fingerGameStartCome.observe(getViewLifecycleOwner()) { imFingerGuessGameStartModel ->
            if (imFingerGuessGameStartModel != null && !imFingerGuessGameStartModel.isMeLauncher()) {
                if (mFingerDialog != null) mFingerDialog!!.dismissAllowingStateLoss()
                mFingerDialog = FingerGuessGameDialog.show(this@ChatFragment,
                  imFingerGuessGameStartModel.isTrueMode(), false, optUser.uid,
                    imFingerGuessGameStartModel.session, imFingerGuessGameStartModel.isDogFallOpen(),
                    mFingerGuessingGameViewModel.optRandomChooseFinger)
            }
        }

        // The emitted boolean becomes the isTrueMode argument, and dogfallReplay is true.
        mFingerGuessingGameViewModel.dogfallRePlay.observe(getViewLifecycleOwner()) { aBoolean ->
            if (aBoolean != null) {
                openFingerGameDialog(aBoolean, true)
            }
        }

        mFingerGuessingGameViewModel.fingerGameResult.observe(getViewLifecycleOwner()) { imFingerGuessResultModel ->
            if (imFingerGuessResultModel != null) {
                // The result is shown locally, sent like any other message and tracked.
                val message = AppMessageBuilder.createFingerGuessGameMessage(optUser.uid.toString(), sessionType, imFingerGuessResultModel)
                showMineMessage(message)
                chatViewModel.sendMessage(message, false)
                funGameResultEvent(imFingerGuessResultModel, optUser.uid)
            }
        }

        // Any non-null value re-adds the friend-apply card, the same as the OPT_REQUEST case in
        // initView.
        chatViewModel.applyAddFriendState.observe(getViewLifecycleOwner()) { imMessage ->
            if (imMessage != null) {
                generateAddFriendMessage(false)
            }
        }

        // After the friendship tip, photo and finger-game input are enabled again.
        chatViewModel.beComeFriend.observe(getViewLifecycleOwner()) { aBoolean ->
            if (aBoolean != null) {
                sendBecomeFriendTips()
                mBinding.layoutInputPanel.enablePhotoAndFingerGame(true)
            }
        }

        // Only a true value inserts the limit tip; false and null do nothing.
        chatViewModel.toLimitMsg.observe(getViewLifecycleOwner()) { aBoolean ->
            if (aBoolean != null) {
                if (aBoolean) {
                    showToLimitMsgTips()
                    sensorMessageLimit(optUser.uid)
                }
            }
        }
        // Any non-null value, even false, inserts the add-friend tip and logs the limit event.
        chatViewModel.isCanFriend.observe(getViewLifecycleOwner()) { aBoolean ->
            if (aBoolean != null) {
                generateAddFriendMessage(true)
                sensorFriendLimit(optUser.uid)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        chatListPanel.onDestroy()
        NIMClient.getService(MsgService::class.java).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    fun showMineMessage(msg: IMMessage) {
        val attachment = msg.attachment
        // While toLimitMsg is true, only tips attachments reach the list. A text sent under the
        // limit is still passed to sendMessage by onSendClick, but it is not added to the list.
        if (!(attachment is NIMCustomAttachment && attachment.type == NIMCustomType.tips) && chatViewModel.toLimitMsg.value == true) {
            return
        }
        chatListPanel.onMsgSend(msg)
    }

    /**
     * Marks the message as succeeded and redraws its item, found by uuid.
     */
    fun sendMessageSuccessRefresh(msg: IMMessage) {
        msg.setStatus(MsgStatusEnum.success)
        val uuid = msg.uuid
        chatListPanel.refreshMessageItem(uuid)
    }

    override fun onImageClick() {
        // Requests one image without cropping; the result arrives in onCamera or onGallery, and
        // cancelling it arrives in onCancel.
        ImagePicker.with(this).setImageCount(1).setImageCrop(false).setImageType(3).pick()
    }

    override fun onCancel() {
        // Cancelling the picker drops the pending punishment only if it was chosen through the
        // image option. A pending voice punishment survives.
        if (!TextUtils.isEmpty(btnClickType)) {
            if (btnClickType == "图片") {
                clickFingerResult = null
            }
        }
    }

    override fun onCamera(filePath: String) {
        val message = AppMessageBuilder.createImageMessage(optUser.uid.toString(), sessionType, filePath)
        showMineMessage(message)
        chatViewModel.sendMessage(message, false)
    }

    override fun onGallery(filePaths: MutableList<String>) {
        // Only the first path is sent; an empty list would throw here.
        val message = AppMessageBuilder.createImageMessage(optUser.uid.toString(), sessionType, filePaths.get(0))
        showMineMessage(message)
        chatViewModel.sendMessage(message, false)
    }

    override fun onGifClick() {
        GifChooseDialog().setChooseGifListener(object : GifChooseDialog.GifChooseListener {
            override fun onGifChoose(gif: GifImageVO) {
                val message = AppMessageBuilder.createGifMessage(optUser.uid.toString(), sessionType, gif)
                showMineMessage(message)
                chatViewModel.sendMessage(message, false)
            }
        }).show(this@ChatFragment)
    }

    override fun onGifClick(gifImageVO: GifImageVO) {}
    override fun onEmojiClick() {}
    override fun onSwitchInput(isVoice: Boolean) {}
    override fun onKeyboardOpen() {}
    override fun onSendClick(text: String) {
        val message = AppMessageBuilder.createTextMessage(optUser.uid.toString(), sessionType, text)
        showMineMessage(message)
        chatViewModel.sendMessage(message, false)
        // 发送神策打点
        sensorChatMessageSend(sourceFrom, unReadCount, optUser.uid)
    }

    override fun onTextChange(text: String) {}
    override fun onGetSendVoice(file: String, duration: Int) {
        val message = AppMessageBuilder.createVoiceMessage(optUser.uid.toString(), sessionType, file, duration)
        showMineMessage(message)
        chatViewModel.sendMessage(message, false)
    }

    override fun onRecordClick() {}
    override fun onRecordCancelClick() {
        if (!TextUtils.isEmpty(btnClickType)) {
            if (btnClickType == "语音") {
                clickFingerResult = null
            }
        }
    }

    override fun onClick(v: View?) {
    }

    override fun onFingerGameClick(isTrueModel: Boolean) {
        openFingerGameDialog(isTrueModel)
    }

    private fun showMoreMenuDialog() {
        ItemDialog().setAdapter(object : ItemDialog.ItemDialogAdapter {
            // Offers one option, unfriend, so only position 0 triggers deleteFriend; its result
            // arrives through the deleteFriend observer.
            override fun getItemOptions(): List<String> = kotlin.collections.listOf<String>(getString(R.string.unfriend))

            override fun onItemClickListener(position: Int, options: String) {
                if (position == 0) {
                    chatViewModel.deleteFriend(optUser.uid.toString())
                }
            }
        }).show(this@ChatFragment)
    }

    private fun openFingerGameDialog(
         isTrueMode: Boolean,
        dogfallReplay: Boolean = false
    ) {
        // Starts a game this user launches, with the current time in milliseconds as the session
        // and 0 as the last argument. Incoming invitations pass optRandomChooseFinger there
        // instead.
        mFingerDialog = FingerGuessGameDialog.show(this, isTrueMode, true, optUser.uid,System.currentTimeMillis(),dogfallReplay,0)
    }

    private fun sendPunishSendEvent(imMessage: IMMessage) {
        try {
            // A punishment is reported only when one is pending, the message succeeded and its
            // attachment is an image or voice_msg custom type. For example, a text sent first has
            // type -1 and leaves the punishment pending; a later successful image reports and
            // clears it. Exceptions are printed, not thrown.
            if (clickFingerResult == null) return
            if (imMessage.getStatus() !== MsgStatusEnum.success) return
            val attachment: MsgAttachment? = imMessage.getAttachment()
            var type = -1
            if (attachment is NIMCustomAttachment) {
                type = attachment.type
            }
            if (type == NIMCustomType.image || type == NIMCustomType.voice_msg) {
                val result = clickFingerResult
                if (result != null) {
                    funPunishSendEvent(result, optUser.uid, btnClickType)
                    clickFingerResult = null
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
