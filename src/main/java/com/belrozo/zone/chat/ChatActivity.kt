/*
 * Runs a one-to-one chat screen with another user on top of the NetEase IM SDK. onCreate registers
 * the optUserInfo observer before getIntentData, so the user either arrives asynchronously from a
 * uid fetch or is read directly from a serialized RelationUserInfo; both paths end in userDataOk,
 * which must run before initView, initEvent and observerData because they read optUser and
 * optUserRelation. Outgoing messages are built by AppMessageBuilder, shown locally through
 * showMineMessage and then handed to ChatViewModel.sendMessage. LiveData from the three view
 * models drive friend-request cards, message limits, blocking and finger-guess game dialogs.
 * onStart/onStop and onResume/onPause register and clear the open conversation with
 * EnterChatController and MsgService.
 */
package com.belrozo.zone.chat

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.data.config.GameConfigManager
import com.belrozo.data.eventreport.MatchSensorsTrackHelper
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.event.BlockUserMessage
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
import com.belrozo.framework.constant.Constants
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
import com.belrozo.zone.chat.viewmodel.UserBlackViewModel
import com.belrozo.zone.chat.widget.ChatInputLayout
import com.belrozo.zone.databinding.ActivityChatBinding
import com.belrozo.zone.login.KeyboardHelper
import com.belrozo.zone.match.chat.FingerGuessingGameViewModel
import com.belrozo.zone.match.dialog.FingerGuessGameDialog
import com.belrozo.zone.notification.NotificationHelper
import com.belrozo.zone.profile.feedback.FeedbackDialog
import com.belrozo.zone.util.SpannableUtil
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
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Hilt entry point that also serves as the listener for the input panel, view clicks and the image
 * picker, so all user actions funnel into the methods below.
 */
@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity<ChatViewModel, ActivityChatBinding>(),
    ChatInputLayout.OnClickListener, View.OnClickListener, ImagePicker.Callback {
    /**
     * Both extra view models are scoped to this activity through viewModels(), alongside the base
     * class's mViewModel.
     */
    val mFingerGuessingGameViewModel: FingerGuessingGameViewModel by viewModels()
    val mBlackViewModel: UserBlackViewModel by viewModels()

    /**
     * Created in initView only after the partner's data is known, so every use goes through a safe
     * call.
     */
    var chatListPanel: ChatListPanel? = null
    private var mFingerDialog: FingerGuessGameDialog? = null
    var sessionType: SessionTypeEnum = SessionTypeEnum.P2P
    /**
     * Remembers which punishment option was last picked from a finger-game result, together with
     * clickFingerResult; both are consumed by sendPunishSendEvent or cleared when the matching
     * picker or recording is cancelled.
     */
    private var btnClickType: String = ""
    private var clickFingerResult: IMFingerGuessResultModel? = null
    /**
     * These lateinit fields are filled either by getIntentData or by the optUserInfo observer;
     * anything reading them has to run after userDataOk has been reached.
     */
    lateinit var sourceFrom: String
    var optUid: Int = 0
    var unReadCount: Int = 0
    lateinit var optUser: UserInfo
    lateinit var optUserRelation: RelationUserInfo
    
    /**
     * Stays -1 until the relation is loaded; 1 makes initView show an add-friend card, and 0 for a
     * non-friend makes userDataOk start a temporary chat.
     */
    var isCanFriend = -1
    var relation: Int = RelationUserInfo.FriendRelationEnum.FRIEND.value

    /**
     * Quick-reply row: tapping a shortcut's name sends that exact string as a text message through
     * onSendClick.
     */
    private val mShortcutAdapter by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_shortcut_layout_circle_chat) {
            init {
                addChildClickViewIds(R.id.rootView, R.id.tvName)
            }
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.setText(R.id.tvName, item)
                holder.getView<View>(R.id.tvName).onClick {
                    onSendClick(item)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chat
    }

    override fun initStatusBar() {
        setStatusBarColor(R.color.color_bg_121212, false, true, R.color.color_bg_121212, false)
    }

    /**
     * Accessors that let other components (for example ChatDataHolder, which receives this
     * activity) reach the view models.
     */
    fun getChatViewModel(): ChatViewModel {
        return mViewModel
    }

    val fingerGuessGameViewModel: FingerGuessingGameViewModel
        get() = mFingerGuessingGameViewModel

    /**
     * The observer is registered before getIntentData so that a user fetched by uid still reaches
     * userDataOk when it arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFingerGuessingGameViewModel.onCreate()
        observerBaseData()
        getIntentData()
    }

    private fun observerBaseData(){
        // Each emission refreshes all cached relation fields and then runs userDataOk.
        mViewModel.optUserInfo.observe(this) {
            optUserRelation = it
            optUser = optUserRelation.info
            isCanFriend = optUserRelation.isCanFriend
            relation = optUserRelation.relation
            userDataOk()
        }
    }

    private fun initEvent(){
        chatListPanel?.setMessageClickListener(object :ViewClickListenerAny{
            override fun onViewClick(type: Int, view: View?, data: Any?) {
                when (type){
                    // Tapping one's own avatar opens the profile with a SELF relation; any other
                    // avatar belongs to the chat partner, so the stored optUserRelation is passed
                    // instead.
                    ChatMessageClickType.TYPE_AVATAR -> {
                        val userInfo = data as? UserInfo
                        if (userInfo != null){
                            val relationUser = if (userInfo.uid == AccountManager.getInstance().userInfo.uid){
                                RelationUserInfo(userInfo,0,RelationUserInfo.FriendRelationEnum.SELF.value)
                            }else{
                                optUserRelation
                            }

                            ARouter.getInstance().build("/user/userinfo")
                                .withSerializable("user_info", relationUser)
                                .navigation()
                        }
                    }
                    // A locally cached file is preferred when its path is set and the file still
                    // exists; otherwise the remote originImg is previewed.
                    ChatMessageClickType.TYPE_PREVIEW_IMAGE -> {
                        val item = data as IMImage
                        if (!TextUtils.isEmpty(item.localImg) && File(item.localImg).exists()){
                            val uri = Uri.fromFile(File(item.localImg))
                            PhotoPreviewHelper.preview(this@ChatActivity, arrayListOf(uri), 0)
                        } else {
                            val uri = Uri.parse(item.originImg)
                            PhotoPreviewHelper.preview(this@ChatActivity, arrayListOf(uri), 0)
                        }
                    }
                    // Opens voice recording and stores the result and its label so the punishment
                    // can be reported once the voice message is sent.
                    ChatMessageClickType.TYPE_FINGER_GAME_VOICE -> {
                        val result = data as IMFingerGuessResultModel
                        mBinding.layoutInputPanel.performVoiceBtnClick()
                        funPunishSelectEvent(result, optUser.uid, "语音")
                        clickFingerResult = result
                        btnClickType = "语音"
                    }
                    // Same as the voice case, but it opens the image picker and stores the image
                    // label.
                    ChatMessageClickType.TYPE_FINGER_GAME_CAMERA -> {
                        val result = data as IMFingerGuessResultModel
                        onImageClick()
                        funPunishSelectEvent(result, optUser.uid, "图片")
                        clickFingerResult = result
                        btnClickType = "图片"
                    }

                    // Both friend actions call addFriend; they differ only in which tracking event
                    // is recorded.
                    ChatMessageClickType.TYPE_ADD_FRIEND -> {
                        mViewModel.addFriend(optUser.uid)
                        MatchSensorsTrackHelper.trackFriendApply(optUser.uid, optUser.sex, "私聊")
                    }

                    ChatMessageClickType.TYPE_ACCEPT_FRIEND ->{

                        MatchSensorsTrackHelper.trackFriendAccept(optUser.uid, optUser.sex, "私聊")
                        mViewModel.addFriend(optUser.uid)
                    }
                }
            }
        })

        // Toggles the shortcut row in and out. The tag is null at first and counts as true, so the
        // first tap slides the row left by a full screen width and stores false; the next tap
        // slides it back to 0 and stores true. Any running animation is cancelled first so two
        // slides don't overlap.
        mBinding.ivQuick.onClick {
            var tag = mBinding.ivQuick.tag
            var isReset = (tag ?: true) as Boolean
            ViewCompat.animate(mBinding.recyclerView).cancel()
            if (!isReset){
                ViewCompat.animate(mBinding.recyclerView).translationX(0f).start()
                mBinding.ivQuick.tag = true
            }else{
                ViewCompat.animate(mBinding.recyclerView).translationX((-ScreenUtils.getAppScreenWidth()).toFloat()).start()
                mBinding.ivQuick.tag = false
            }
        }
    }

    /**
     * Marks this uid as the open chat while the activity is visible; onStop resets it to 0 unless
     * another chat has set its own uid since.
     */
    override fun onStart() {
        super.onStart()
        EnterChatController.chatUid = optUid
    }

    override fun onStop() {
        super.onStop()
        if (EnterChatController.chatUid == optUid) {
            EnterChatController.chatUid = 0
        }
    }

    /**
     * Paired with onResume: the chatting account is cleared here and set again when the screen
     * returns.
     */
    override fun onPause() {
        super.onPause()
        chatListPanel?.onStop()
        NIMClient.getService(MsgService::class.java).setChattingAccount(
            MsgService.MSG_CHATTING_ACCOUNT_NONE,
            SessionTypeEnum.None
        )
    }

    /**
     * Two launch modes: an "uid" extra, which fetches the user, or an "optUser" extra carrying a
     * full RelationUserInfo. A uid of 0 or a missing user closes the screen at once.
     */
    private fun getIntentData(){
        sourceFrom = intent.getStringExtra("from") ?: ""
        unReadCount = intent.getIntExtra("count",0)

        if (intent.hasExtra("uid")){
            val uid = intent.getIntExtra("uid",0)
            if (uid == 0) { finish(); return }
            optUid = uid
            // If the view model already holds the user, for example after the activity was
            // recreated, the LiveData observer replays that value and userDataOk runs from there,
            // so no second fetch is made.
            if (mViewModel.optUserInfo.value == null) {
                mViewModel.getUserInfo(uid)
            }
        }else{
            val info = intent.getSerializableExtra("optUser")
            if (info == null) { finish(); return }
            optUserRelation = info as RelationUserInfo
            optUid = optUserRelation.info.uid
            sourceFrom = intent.getStringExtra("from") ?: ""
            unReadCount = intent.getIntExtra("count",0)
            optUser = optUserRelation.info
            isCanFriend = optUserRelation.isCanFriend
            relation = optUserRelation.relation
            userDataOk()
        }
    }

    /**
     * Binds the loaded partner to the UI and starts the list, listeners and observers; it also
     * clears any system notification for this uid and records the session event.
     */
    private fun userDataOk(){
        optUser.let {
            mBinding.tvPageTile.text = it.name
            mViewModel.optUid = it.uid

            // A non-friend who cannot currently be added is treated as a temporary chat.
            if (relation != RelationUserInfo.FriendRelationEnum.FRIEND.value && isCanFriend == 0) {
                mViewModel.temporaryChat(optUserRelation)
            }
        }

        initView()
        initEvent()
        observerData()
        NotificationHelper.clearSystemNotificationById(this, optUser.uid)
        sensorChatSession(sourceFrom,unReadCount,optUser.uid)
    }

    /**
     * Builds the message list panel for a P2P session and sets up the input panel, menu buttons,
     * GIF guide and shortcut row according to the relation.
     */
    private fun initView() {
        chatListPanel = ChatListPanel(mBinding.chatRecyclerView,
            ChatDataHolder(this,optUserRelation,SessionTypeEnum.P2P))
        mBinding.layoutInputPanel.setListener(this)

        mBinding.btnBack.setOnClickListener(this)
        mBinding.btnMoreMenu.setOnClickListener(this)

        // This relies on the enum's values being ordered so that anything below FRIEND means not
        // yet friends, which disables photos and the finger game.
        if (relation < RelationUserInfo.FriendRelationEnum.FRIEND.value) {
            //未成为好友
            mBinding.layoutInputPanel.enablePhotoAndFingerGame(false)
        }
        // When friending is allowed, an OPT_REQUEST relation shows the friendApplyAgree card
        // (isAdd false); any other relation shows the add-friend tip.
        if (isCanFriend == 1){
            if (relation == RelationUserInfo.FriendRelationEnum.OPT_REQUEST.value){
                postDelay(200) { generateAddFriendMessage(false) }
            }else{
                //可以申请好友
                postDelay(200) { generateAddFriendMessage(true) }
            }
        }

        // The official account's chat is read-only: input, menu, GIF guide and shortcuts are all
        // hidden.
        if (optUser.uid == Constants.OFFICIAL_USER_CHAT_ID) {
            mBinding.layoutInputPanel.visibility = View.GONE
            mBinding.btnMoreMenu.visibility = View.GONE
            mBinding.layoutGuideGif.visibility = View.GONE
            mBinding.ivQuick.visibility = View.GONE
            mBinding.recyclerView.visibility = View.GONE
        } else {
            // Tapping the guide sends the GIF it shows, with dims built as width then height.
            postDelay(300) {
                mBinding.layoutGuideGif.show()
                //点击Gif推荐 发送Gif图
                mBinding.layoutGuideGif.setOnClickListener {
                    val gifImageVO = GifImageVO()
                    gifImageVO.url = it.imgUrl
                    gifImageVO.dims = listOf(it.width, it.height)
                    showAndSendGif(gifImageVO)
                }
            }
        }
        mBinding.recyclerView.adapter = mShortcutAdapter
        // Fills the shortcut row with at most 20 hot messages in random order, as chosen by
        // getRandomShortList.
        val config = GameConfigManager.getConfig()
        if (config != null) {
            val list = config.hotMsg
            if (list != null) {
                mShortcutAdapter.setList(getRandomShortList(20,list))
            }
        }

        val gifList = GameConfigManager.getConfig()?.gifRecommend
        // The guide needs three images, so a recommendation list shorter than 3 leaves it unset.
        if (gifList != null && gifList.size >= 3) {
            mBinding.layoutGuideGif.setImages(gifList[0],gifList[1],gifList[2])
        }
    }

    /**
     * Creates a friend card that is only shown locally: it is marked success and passed to
     * showMineMessage, but never to sendMessage.
     */
    private fun generateAddFriendMessage(isAdd: Boolean) {
        val message: IMMessage = if (isAdd) {
            val tpModel = IMAddFriendTipModel()
            AppMessageBuilder.createCustomMessage(
                optUser.uid.toString(),
                SessionTypeEnum.P2P,
                NIMCustomType.add_friend_tip,
                tpModel
            )
        } else {
            val imFriendModel = IMFriendModel(
                optUser.uid,
                RelationUserInfo.FriendRelationEnum.OPT_REQUEST.value,
                optUser
            )
            AppMessageBuilder.createCustomMessage(
                optUser.uid.toString(),
                SessionTypeEnum.P2P,
                NIMCustomType.friendApplyAgree,
                imFriendModel
            )
        }
        message.status = MsgStatusEnum.success
        showMineMessage(message)
    }

    /**
     * 生成成为好友系统消息
     */
    private fun sendBecomeFriendTips() {
        // Local-only card, like the add-friend one; it is marked success and never sent.
        val imBecomeFriendModel = IMBecomeFriendModel(optUser)
        val message = AppMessageBuilder.createCustomMessage(
            optUser.uid.toString(),
            SessionTypeEnum.P2P,
            NIMCustomType.friendApplyAgreeTip,
            imBecomeFriendModel
        )
        message.status = MsgStatusEnum.success
        showMineMessage(message)
    }

    /**
     * 三次聊天之限制 提醒消息
     */
    private fun showToLimitMsgTips() {
        // Uses the tips type on purpose: showMineMessage lets tips through even after the limit is
        // reached, so this notice can still appear.
        val imTipModel = IMTipModel(getString(R.string.only_3_message_before_opt_reply))
        val message = AppMessageBuilder.createCustomMessage(
            optUser.uid.toString(),
            SessionTypeEnum.P2P,
            NIMCustomType.tips,
            imTipModel
        )
        message.status = MsgStatusEnum.success
        showMineMessage(message)
    }

    /**
     * A touch above the input panel's top edge (rect[1] on screen) first tries to close open
     * panels; if one closed, the event is consumed. For example, with the panel top at 1500 px, a
     * tap at rawY 800 closes the emoji panel and does not reach the list.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val rect = IntArray(2)
        mBinding.layoutInputPanel.getLocationOnScreen(rect)
        if (ev.rawY < rect[1])  {
            if (mBinding.layoutInputPanel.closeAllPanel()){
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun observerData(){
        // Each send status update redraws that message by uuid and then checks whether a pending
        // punishment can be reported.
        mViewModel.messageSendStatus.observe(this) {
            if (it != null) {
                chatListPanel?.refreshMessageItem(it.uuid)
                //埋点
                sendPunishSendEvent(it)
            }
        }

        // After a friend is deleted, the relation is set to NONE, other screens are notified over
        // EventBus and the chat closes.
        mViewModel.deleteFriend.observe(this, Observer {
            if (it != null) {
                optUserRelation.relation = RelationUserInfo.FriendRelationEnum.NONE.value
                EventBus.getDefault().post(DeleteFriendMessage(it))
                finish()
            }
        })

        // Only games started by the other side open a reply dialog here; any dialog already open
        // is dismissed first so that only one is shown, and the partner's session and random
        // choice are passed on.
        mFingerGuessingGameViewModel.fingerGameStartCome.observe(this) {
            if (it != null && !it.isMeLauncher()) {
                mFingerDialog?.dismissAllowingStateLoss()

                mFingerDialog = FingerGuessGameDialog.showInActivity(
                    this,
                    it.isTrueMode(),
                    false,
                    optUser.uid,
                    it.session,
                    it.isDogFallOpen(),
                    mFingerGuessingGameViewModel.optRandomChooseFinger
                )//对方开局 我方应答
            }
        }

        // The emitted Boolean is reused as the mode, and the dialog is reopened as a dogfall
        // replay.
        mFingerGuessingGameViewModel.dogfallRePlay.observe(this) {
            if (it != null) {
                openFingerGameDialog(it, true)
            }
        }

        // The game result is shown and sent as an ordinary chat message, then recorded for
        // tracking.
        mFingerGuessingGameViewModel.fingerGameResult.observe(this) {
            if (it != null) {
                //Send Message
                val message = AppMessageBuilder.createFingerGuessGameMessage(
                    optUser.uid.toString(),
                    sessionType,
                    it
                )
                showMineMessage(message)
                mViewModel.sendMessage(message,false)

                funGameResultEvent(it, optUser.uid)
            }
        }

        mViewModel.applyAddFriendState.observe(this){
            if (it != null) {
                generateAddFriendMessage(false)
            }
        }

        // Becoming friends updates optUserRelation.relation, which showMoreMenuDialog reads, so
        // the menu gains the unfriend item; photos and the finger game are enabled too.
        mViewModel.beComeFriend.observe(this){
            if (it != null) {
                sendBecomeFriendTips()
                optUserRelation.relation = RelationUserInfo.FriendRelationEnum.FRIEND.value
                mBinding.layoutInputPanel.enablePhotoAndFingerGame(true)
                mBinding.btnMoreMenu.visibility = View.VISIBLE
            }
        }

        // Once this is true, showMineMessage also suppresses every later non-tip message from the
        // list.
        mViewModel.toLimitMsg.observe(this){
            if (it != null) {
                if (it){
                    showToLimitMsgTips()
                    sensorMessageLimit(optUser.uid)
                }
            }
        }

        // Any non-null value shows the add-friend tip; the value itself is not read.
        mViewModel.isCanFriend.observe(this){
            if (it != null){
                //可以申请好友
                generateAddFriendMessage(true)
                sensorFriendLimit(optUser.uid)
            }
        }

        // Blocking ends by deleting the friend, whose observer then posts DeleteFriendMessage and
        // finishes the activity.
        mBlackViewModel.addBlockSuccess.observe(this){
            if (it != null && it){
                dismissLoading()
                ToastUtils.showShort(getString(R.string.add_black_success_tips))
                EventBus.getDefault().post(BlockUserMessage(optUser.uid))
                mViewModel.deleteFriend(optUser.uid.toString())
            }
        }

        // Only registered for users who are not friends when observerData runs. A value of 2 shows
        // the greeting text with "2" highlighted; 0 or less shows the daily-limit text.
        if (optUserRelation.relation != RelationUserInfo.FriendRelationEnum.FRIEND.value){
            mViewModel.templeChatRemainTimes.observe(this){
                if (it != null){
                    val value = it.toInt()
                    mBinding.tvTips.visibility = View.VISIBLE
                    mBinding.tvTips.text = if (value > 0) {
                        SpannableUtil.foregroundColorSpan(
                            getString(R.string.can_say_hello_to_xxx_people,value),
                            arrayOf(value.toString()),
                            Color.parseColor("#27B0FF")
                        )
                    }else getString(R.string.daily_greetings_reached_limit)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        NIMClient.getService(MsgService::class.java).setChattingAccount(
            optUid.toString(),
            sessionType
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        chatListPanel?.onDestroy()
    }

    /**
     * Single entry point for adding the user's own messages to the list. When toLimitMsg is true,
     * every message except a tips attachment is dropped before reaching the panel; a message with
     * no custom attachment also counts as non-tip.
     */
    fun showMineMessage(msg: IMMessage) {
        val attachment = msg.attachment as? NIMCustomAttachment
        if (attachment?.type != NIMCustomType.tips){
            //发送三次聊天限制的提示消息不拦截, 其它的拦截 showToLimitMsgTips
            if (mViewModel.toLimitMsg.value == true){
                return
            }
        }
        chatListPanel?.onMsgSend(msg)//发送消息
    }

    /**
     * Marks a message as delivered and redraws its row by uuid.
     */
    fun sendMessageSuccessRefresh(msg : IMMessage){
        msg.status = MsgStatusEnum.success
        chatListPanel?.refreshMessageItem(msg.uuid)
    }

    /**
     * Picks a single image without cropping; results come back through onCamera, onGallery or
     * onCancel.
     */
    override fun onImageClick() {
        ImagePicker.with(this)
            .setImageCount(1)
            .setImageCrop(false)
            .setImageType(3)
            .pick()
    }

    override fun onGifClick() {
        GifChooseDialog().setChooseGifListener(object : GifChooseDialog.GifChooseListener {
            override fun onGifChoose(gif: GifImageVO) {
                showAndSendGif(gif)
            }
        }).show(this)
    }

    /**
     * Shared by the GIF dialog and the GIF guide: shows, sends and records the send event.
     */
    internal fun showAndSendGif(gif: GifImageVO) {
        val message = AppMessageBuilder.createGifMessage(optUser.uid.toString(), sessionType, gif)
        showMineMessage(message)
        mViewModel.sendMessage(message,false)
        sensorChatMessageSend(sourceFrom,unReadCount,optUser.uid)
    }

    override fun onKeyboardOpen() {
    }

    /**
     * Also called by the shortcut adapter, so quick replies are tracked like typed text.
     */
    override fun onSendClick(text: String) {
        val message =
            AppMessageBuilder.createTextMessage(optUser.uid.toString(), sessionType, text)
        showMineMessage(message)
        mViewModel.sendMessage(message,false)
        sensorChatMessageSend(sourceFrom,unReadCount,optUser.uid)
    }

    override fun onRecordClick() {
    }

    /**
     * Dropping a recording clears the pending punishment only if it came from the voice option.
     */
    override fun onRecordCancelClick() {
        if (!TextUtils.isEmpty(btnClickType) && btnClickType == "语音") {
            clickFingerResult = null
        }
    }

    override fun onTextChange(text: String) {
    }

    override fun onSwitchInput(isVoice: Boolean) {
    }

    override fun onFingerGameClick(isTrueModel: Boolean) {
        openFingerGameDialog(isTrueModel)
    }

    override fun onEmojiClick() {
    }

    override fun onGifClick(gifImageVO: GifImageVO) {
    }

    /**
     * Voice messages are shown and sent like the others, but no send event is recorded.
     */
    override fun onGetSendVoice(file: String, voiceTime: Int) {
        val message =
            AppMessageBuilder.createVoiceMessage(optUser.uid.toString(), sessionType, file, voiceTime)
        showMineMessage(message)
        mViewModel.sendMessage(message,false)
    }

    override fun onClick(v: View?) {
        when (v) {
            mBinding.btnBack -> {
                finish()
            }
            // The keyboard is hidden before the menu opens, and the current relation decides which
            // items it shows.
            mBinding.btnMoreMenu -> {
                KeyboardHelper(this).hideKeyboard(mBinding.layoutInputPanel.mBinding.editInput)
                val isFriend = optUserRelation.relation == RelationUserInfo.FriendRelationEnum.FRIEND.value
                showMoreMenuDialog(isFriend)
            }
        }
    }

    /**
     * Positions map to report (0), block (1) and unfriend (2); item 2 only exists in the friend
     * list, so delete can only be reached for friends.
     */
    private fun showMoreMenuDialog(isFriend : Boolean = true) {
        ItemDialog().setAdapter(object : ItemDialog.ItemDialogAdapter {
            override fun getItemOptions(): List<String> {
                return if (isFriend) listOf(
                    getString(R.string.report),
                    getString(R.string.block),
                    getString(R.string.unfriend)
                ) else listOf(getString(R.string.report), getString(R.string.block))
            }

            override fun onItemClickListener(position: Int, itemOption: String) {
                when (position) {
                    0 -> {
                        FeedbackDialog.reportUser(supportFragmentManager, optUser.uid, null, 2)
                    }
                    1 -> {
                        showLoading()
                        mBlackViewModel.addBlack(optUser.uid)
                    }
                    2 -> {
                        mViewModel.deleteFriend(optUser.uid.toString())
                    }
                }
            }

        }).show(this)
    }

    /**
     * Opens the dialog as the launcher, using the current time in milliseconds as the session
     * value and 0 as the random choice.
     */
    private fun openFingerGameDialog(isTrueModel: Boolean, dogfallReplay: Boolean = false) {
        mFingerDialog = FingerGuessGameDialog.showInActivity(this,
            isTrueModel,
            true,
            optUser.uid,
            System.currentTimeMillis(),
            dogfallReplay,
            0
        )
    }

    /**
     * Reports a punishment at most once per stored result: a result must be pending, the message
     * must have succeeded, and its custom attachment must be an image or a voice message; the
     * result is then cleared. Exceptions are only printed.
     */
    private fun sendPunishSendEvent(imMessage: IMMessage) {
        try {
            if (clickFingerResult == null) return

            if (imMessage.status != MsgStatusEnum.success) return
            
            val attachment: MsgAttachment? = imMessage.attachment
            val customAttachment = attachment as? NIMCustomAttachment
            if (customAttachment != null) {
                if (customAttachment.type == NIMCustomType.image || customAttachment.type == NIMCustomType.voice_msg) {
                    if (clickFingerResult != null) {
                        funPunishSendEvent(clickFingerResult!!, optUser.uid,btnClickType)
                        clickFingerResult = null
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancelling the picker clears the pending punishment only if it came from the image option.
     */
    override fun onCancel() {
        if (!TextUtils.isEmpty(btnClickType) && btnClickType == "图片") {
            clickFingerResult = null
        }
    }

    override fun onCamera(filePath: String) {
        val message = AppMessageBuilder.createImageMessage(optUser.uid.toString(), sessionType, filePath)
        showMineMessage(message)
        mViewModel.sendMessage(message,false)
    }

    /**
     * Only the first path is used, which matches the picker's image count of 1.
     */
    override fun onGallery(filePaths: MutableList<String>) {
        val message = AppMessageBuilder.createImageMessage(optUser.uid.toString(), sessionType, filePaths[0])
        showMineMessage(message)
        mViewModel.sendMessage(message,false)
    }

    /**
     * Shuffles a copy, so oldList is left unchanged. With 30 hot messages and count 20, 20 random
     * ones are returned; with 5, all 5 come back shuffled.
     */
    private fun getRandomShortList(count: Int, oldList: List<String>): List<String> {
        val list: MutableList<String> = ArrayList(oldList)
        list.shuffle()
        return if (count <= list.size) {
            list.subList(0, count)
        } else {
            list
        }
    }
    
    /**
     * Shows a short toast for each send outcome; the error code is not shown.
     */
    val messageSendCallback = object : MessageSendCallback{
        override fun onSendSuccess(param: IMMessage) {
            ToastUtils.showShort("发送成功")
        }

        override fun onFailed(param: IMMessage, error : Int) {
            ToastUtils.showShort("发送失败")
        }
    }
}
