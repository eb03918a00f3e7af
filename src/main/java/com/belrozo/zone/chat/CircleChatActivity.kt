/*
 * Runs the immersive circle voice-chat screen. It joins the circle room held in
 * CircleChatPlugin.mCircleId through CircleChatViewModel, then shows the other members, the local
 * user's own card, a public message list and a friend-suggestion strip. All setup happens once in
 * onInit, which wires views, click listeners and LiveData observers before asking the view model
 * to enter the room. Member state lives in the shared CircleChatPlugin.mCircleChatUsers list,
 * which the adapters and lookups read by index, and mic and exit changes are reported to Unity
 * through CircleChatPlugin. Every exit dialog here ends in finishPage.
 */
package com.belrozo.zone.chat

import android.Manifest
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.prilatec.baseplugin.init.getGameMainActivity
import com.prilatec.unityplugin.unity.CircleChatPlugin
import com.belrozo.base.rom.CommonUtils
import com.belrozo.base.rxpermission.RxPermissions
import com.belrozo.base.view.onClick
import com.belrozo.data.account.AccountManager
import com.belrozo.data.config.GameConfigManager
import com.belrozo.data.constant.CafeConfigConstants
import com.belrozo.data.eventreport.MatchSensorsTrackHelper
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.model.chat.CircleChatItemBean
import com.belrozo.data.model.chat.RelationUserInfo
import com.belrozo.data.model.event.CircleUserEnableMicEvent
import com.belrozo.data.model.gif.GifImageVO
import com.belrozo.data.model.im.IMCafeTextModel
import com.belrozo.data.model.im.system.IMFriendModel
import com.belrozo.data.model.user.UserInfo
import com.belrozo.framework.activity.BaseActivity
import com.belrozo.framework.callback.listener.ViewClickListenerAny
import com.belrozo.framework.dialog.AlertDialog
import com.belrozo.zone.R
import com.belrozo.zone.application.gloableContext
import com.belrozo.zone.chat.adapter.ChatListAdapter
import com.belrozo.zone.chat.adapter.ChatMessageClickType
import com.belrozo.zone.chat.adapter.CircleAddUserFriendAdapter
import com.belrozo.zone.chat.adapter.CircleChatUserAdapter
import com.belrozo.zone.chat.dialog.GifChooseDialog
import com.belrozo.zone.chat.help.AppChatRoomMessageBuilder
import com.belrozo.zone.chat.help.AppMessageBuilder
import com.belrozo.zone.chat.model.ChatDataHolder
import com.belrozo.zone.chat.sensorhelper.CircleChatEventHolder
import com.belrozo.zone.chat.viewmodel.CircleChatViewModel
import com.belrozo.zone.databinding.ActivityCircleChatBinding
import com.belrozo.zone.profile.userinfo.UserCardDialog
import com.belrozo.zone.util.CountryFlagUtils
import com.belrozo.zone.widget.extensions.setAvatar
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CircleChatActivity : Hilt_CircleChatActivity<CircleChatViewModel, ActivityCircleChatBinding>(),
    UserCardDialog.AddFriendListener {

    /**
     * Member cards for the other users. showUserChatView fills it from
     * CircleChatPlugin.mCircleChatUsers, and the userChange observer changes it one item at a
     * time.
     */
    private val mAdapter: CircleChatUserAdapter by lazy {
        CircleChatUserAdapter()
    }
    /**
     * Friend-suggestion strip filled by addFriendUserShow. Whenever a friend request succeeds, it
     * and mAdapter are updated together so both show the same request state.
     */
    private val mAddUserFriendAdapter: CircleAddUserFriendAdapter by lazy {
        CircleAddUserFriendAdapter()
    }
    /**
     * Quick-phrase list shown above the keyboard; initView loads it with up to 20 shuffled hotMsg
     * entries.
     */
    private val mShortcutAdapter: ShortcutAdapter by lazy {
        ShortcutAdapter()
    }
    private val mPermissionUtil: RxPermissions by lazy { RxPermissions(this) }
    /**
     * Assigned only in initView. initChatListListener, the observers and showMineMessage all use
     * it, so initView must run first or a lateinit access error is thrown.
     */
    private lateinit var messageAdapter: ChatListAdapter

    /**
     * All one-time setup runs from the base class's lazy-load hook, not from onViewCreated.
     */
    override fun onLazyLoad() {
        onInit()
    }

    override fun getLayoutId() = R.layout.activity_circle_chat

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the lazy load has already happened, the view is refilled from the shared user list
        // and the account. On the first pass, showUserChatView waits for the allLoginSuccess
        // observer instead.
        if (getLazyLoaded()) {
            showUserChatView()
        }
    }

    fun onInit() {
        ImmersionBar.with(this)
            .statusBarView(mBinding.viewStatusBar)
            .keyboardEnable(true)
            .init()
        CircleChatEventHolder.enterPage()
        checkRecordPermission()
        initView()
        initListener()
        // Must follow initView, which creates messageAdapter.
        initChatListListener()
        // The observers are attached before the room request, so the spinner shown in initView is
        // cleared by the allLoginSuccess observer whatever the join's outcome.
        observerData()
        // Starts the join; success or failure comes back through allLoginSuccess.
        mViewModel.enterRoomAndGetRoomInfo(CircleChatPlugin.mCircleId)
    }

    /**
     * Sets the mic toggle from the RECORD_AUDIO permission. If it is already granted, the mic goes
     * on at once. Otherwise the request is tracked, and its answer sets the toggle; a denial also
     * opens a dialog that can take the user to the system settings page.
     */
    private fun checkRecordPermission() {
        if (mPermissionUtil.isGranted(Manifest.permission.RECORD_AUDIO)) {
            mBinding.btnMic.isChecked = true
            showMyMicStateAndSetMic()
        } else {
            // Tracked before the request so the prompt and its result event pair up.
            SensorsSDK.track("permission", "permission_type", "Microphone")
            mPermissionUtil.request(Manifest.permission.RECORD_AUDIO).subscribe {
                val resultText = if (it) "同意" else "拒绝"
                SensorsSDK.track(
                    "permission_result",
                    mapOf(
                        "permission_type" to "Microphone",
                        "result" to resultText
                    )
                )
                if (it) {
                    mBinding.btnMic.isChecked = true
                    showMyMicStateAndSetMic()
                } else {
                    // Even on denial the state is applied, so the icon, Unity and the view model
                    // all see the mic as off.
                    mBinding.btnMic.isChecked = false
                    showMyMicStateAndSetMic()
                    val mDialog = AlertDialog()
                    mDialog.setMessage(getString(R.string.open_xxx_permission_to_get_function, "Record"))
                    mDialog.setLeftButton(getString(R.string.cancel)) {
                        mDialog.dismiss()
                    }
                    mDialog.setRightButton(getString(R.string.setting)) {
                        mDialog.dismiss()
                        CommonUtils.applyPermissionMainCommon(mDialog.requireContext())
                    }
                    mDialog.show(this)
                }
            }
        }
    }

    /**
     * Only TYPE_ACCEPT_FRIEND is handled. The clicked object is cast to IMMessage without a check,
     * while its attachment is checked softly: anything other than an NIMCustomAttachment carrying
     * IMFriendModel is ignored. Accepting calls addFriend with isAgree true and tracks the
     * acceptance.
     */
    private fun initChatListListener() {
        messageAdapter.setViewClickListener(object : ViewClickListenerAny {
            override fun onViewClick(type: Int, view: View?, `object`: Any?) {
                when (type) {
                    ChatMessageClickType.TYPE_ACCEPT_FRIEND -> {
                        val attachment = (`object` as IMMessage).attachment
                        val data = (attachment as? NIMCustomAttachment)?.data
                        if (data is IMFriendModel) {
                            addOneUserFriend(data.uid, "圈聊公屏同意", true)
                            MatchSensorsTrackHelper.trackFriendAccept(
                                data.uid,
                                data.info.sex,
                                "沉浸式聊天"
                            )
                        }
                    }
                }
            }
        })
    }

    private fun initListener() {
        mBinding.btnMic.onClick {
            // isChecked is the state after the tap. Turning the mic on must pass the permission
            // check again; turning it off applies at once.
            if (mBinding.btnMic.isChecked) {
                checkRecordPermission()
            } else {
                showMyMicStateAndSetMic()
                mViewModel.enableMic(mBinding.btnMic.isChecked)
            }
        }
        mBinding.btnBuzzer.onClick {
            // The buzzer's checked state goes straight to enableVoice.
            mViewModel.enableVoice(mBinding.btnBuzzer.isChecked)
        }
        mBinding.btLeave.onClick {
            val mDialog = AlertDialog()
            mDialog.setMessage(getString(R.string.sure_to_quit))
            mDialog.setLeftButton(getString(R.string.cancel)) {
                mDialog.dismiss()
            }
            mDialog.setRightButton(getString(R.string.leave)) {
                // leaveRoom is requested before finishPage tells Unity and pops the page.
                mViewModel.leaveRoom()
                mDialog.dismiss()
                finishPage()
            }
            mDialog.show(this)
        }
        mBinding.btGif.onClick {
            showGifDialog()
            CircleChatEventHolder.pageViewClick(CircleChatEventHolder.ImmerViewType.GIT)
        }
        mBinding.btKeybord.onClick {
            mBinding.includeMe.tvMsgContent.requestFocus()
            KeyboardUtils.showSoftInput(mBinding.includeMe.tvMsgContent)
            CircleChatEventHolder.pageViewClick(CircleChatEventHolder.ImmerViewType.KEY_BOARD)
        }
        // Returns false so the touch still reaches the EditText and places the cursor; the
        // listener only records the event.
        mBinding.includeMe.tvMsgContent.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                CircleChatEventHolder.pageViewClick(CircleChatEventHolder.ImmerViewType.INPUT)
            }
            false
        }
        mBinding.llUpKeyborad.ivQuick.onClick {
            // Toggles the quick-phrase list between shown and gone.
            if (mBinding.llUpKeyborad.recyclerView.visibility == View.GONE) {
                mBinding.llUpKeyborad.recyclerView.visibility = View.VISIBLE
            } else {
                mBinding.llUpKeyborad.recyclerView.visibility = View.GONE
            }
            CircleChatEventHolder.pageViewClick(CircleChatEventHolder.ImmerViewType.QUICK_CHAT)
        }
        mBinding.llUpKeyborad.ivGif.onClick {
            KeyboardUtils.hideSoftInput(mBinding.includeMe.tvMsgContent)
            // The keyboard is closed first and the dialog opens 200 ms later, giving the keyboard
            // time to go down.
            mBinding.root.postDelayed({
                showGifDialog()
            }, 200L)
            CircleChatEventHolder.pageViewClick(CircleChatEventHolder.ImmerViewType.GIT)
        }
        mBinding.llUpKeyborad.ivTruth.onClick {
            sendTruthMessage()
        }
        mBinding.btTruth.onClick {
            sendTruthMessage()
        }
        // Appending changes the input text, which fires the TextWatcher from initView, so the
        // phrase is sent at once.
        mShortcutAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mShortcutAdapter.data[position]
            mBinding.includeMe.tvMsgContent.requestFocus()
            mBinding.includeMe.tvMsgContent.append(item)
            CircleChatEventHolder.pageViewClick(CircleChatEventHolder.ImmerViewType.QUICK_DETAIL_TEXT)
        }
        // Only these two child ids are dispatched to the listener below.
        mAdapter.addChildClickViewIds(R.id.btAddFriend, R.id.ivUserAvatar)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            //添加好友
            val user = mAdapter.getItem(position).user
            // A request from btAddFriend marks the uid as requested in both adapters only when the
            // view model reports true.
            when (view.id) {
                R.id.btAddFriend -> {
                    val uid = mAdapter.getItem(position).user.uid
                    addOneUserFriend(uid, "圈聊主动添加")
                    MatchSensorsTrackHelper.trackFriendApply(
                        uid,
                        user.sex,
                        "沉浸聊天头像"
                    )
                }
                R.id.ivUserAvatar -> {
                    showUserProfilePage(user.uid.toString(), true, "circleChat")
                }
            }

        }
        mAddUserFriendAdapter.addChildClickViewIds(R.id.ivFriendState)
        mAddUserFriendAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivFriendState) {
                val user = mAddUserFriendAdapter.getItem(position).user
                val uid = mAddUserFriendAdapter.getItem(position).user.uid
                addOneUserFriend(uid, "圈聊主动添加")
                MatchSensorsTrackHelper.trackFriendApply(
                    uid,
                    user.sex,
                    "沉浸聊天头像"
                )
            }
        }
        // The button stays disabled until addAllUserFriend gets a result. A failed request enables
        // it again, and so does the next suggestion list.
        mBinding.btAddAll.onClick {
            mBinding.btAddAll.isEnabled = false
            addAllUserFriend(mAddUserFriendAdapter.getAllNeedAddUserId())
            // The batch request is tracked once, with uid 0, sex 0 and the flag true, rather than
            // once per user.
            MatchSensorsTrackHelper.trackFriendApply(0,
                0,
                "沉浸聊天",
                true
            )
        }
        // The root consumes every touch (it returns true) to close the keyboard. The two lists
        // return false, so they keep scrolling and taking clicks.
        mBinding.root.setOnTouchListener { _, _ ->
            KeyboardUtils.hideSoftInput(mBinding.includeMe.tvMsgContent)
            true
        }
        mBinding.rvOtherUser.setOnTouchListener { _, _ ->
            KeyboardUtils.hideSoftInput(mBinding.includeMe.tvMsgContent)
            false
        }

        mBinding.rvGroupMsg.setOnTouchListener { _, _ ->
            KeyboardUtils.hideSoftInput(mBinding.includeMe.tvMsgContent)
            false
        }
    }

    /**
     * Adds a random punishment line from CafeConfigConstants to the input. A newline separates it
     * only when the box already has text: with an empty box, the result is "X"; with "hi" in the
     * box, it is "hi\nX". The append also fires the TextWatcher, so the text is sent.
     */
    private fun sendTruthMessage() {
        mBinding.includeMe.tvMsgContent.requestFocus()
        mBinding.includeMe.tvMsgContent.append(
            (if (TextUtils.isEmpty(mBinding.includeMe.tvMsgContent.text.toString())) "" else "\n") + CafeConfigConstants.getRandomFingerGamePunishment(
                true
            )
        )
        CircleChatEventHolder.pageViewClick(CircleChatEventHolder.ImmerViewType.TRUTH)
    }

    /**
     * Keeps three things in step with btnMic: the mic icon on the own card, Unity's mic state for
     * the own uid, and the view model's enableMic. The icon is an animated drawable when the mic
     * is on and the off icon otherwise. showMyVoiceAnim relies on the animated drawable being set
     * here.
     */
    private fun showMyMicStateAndSetMic() {
        mBinding.includeMe.ivMicState.setImageResource(
            if (mBinding.btnMic.isChecked) R.drawable.circlechat_mic_anim
            else R.drawable.icon_circlechat_mic_off_18
        )
        val mine = AccountManager.getInstance().userInfo
        //unity 回调麦位状态变化
        CircleChatPlugin.callUnityMicChange(mine.uid.toString(), mBinding.btnMic.isChecked)
        mViewModel.enableMic(mBinding.btnMic.isChecked)
    }

    /**
     * Each call observes a fresh LiveData from addFriend. Only a true result marks the uid as
     * requested in both adapters; false or null leaves them unchanged. isAgree is true only on the
     * accept path from the message list.
     */
    private fun addOneUserFriend(
        uid: Int,
        source: String,
        isAgree: Boolean = false
    ) {
        mViewModel.addFriend(uid.toString(), source, isAgree)
            .observe(viewLifecycleOwner) { result: Boolean? ->
                if (result == true) {
                    mAdapter.userHasRequestAdd(uid)
                    mAddUserFriendAdapter.userHasRequestAdd(uid)
                }
            }
    }

    /**
     * On true, both adapters mark every user as requested. Any other result re-enables the add-all
     * button, which its click handler disabled.
     */
    private fun addAllUserFriend(uids: List<String>) {
        mViewModel.addAllFriend(uids)
            .observe(viewLifecycleOwner) { result: Boolean? ->
                if (result == true) {
                    mAdapter.userAllRequestAdd()
                    mAddUserFriendAdapter.userAllRequestAdd()
                } else {
                    mBinding.btAddAll.isEnabled = true
                }
            }
    }

    //选择表情
    private fun showGifDialog() {
        // Nothing opens while the room info is still null, so the GIF buttons do nothing before
        // the join finishes.
        mViewModel.mCircleInfo?.let {
            GifChooseDialog()
                .setChooseGifListener(object : GifChooseDialog.GifChooseListener {
                    override fun onGifChoose(gif: GifImageVO) {
                        // The GIF goes out as the room's gif message (type 105), the form the
                        // message list shows.
                        val textNotice = AppChatRoomMessageBuilder.createGifMessage(
                            it.imRoomId,
                            gif
                        )
                        mViewModel.sendMessage(textNotice, false)
                    }
                })
                .show(this)
        }
    }

    private fun initView() {
        // The spinner is cleared by the allLoginSuccess observer on both outcomes.
        showLoading()
        mBinding.llUpKeyborad.recyclerView.adapter = mShortcutAdapter
        mBinding.llUpKeyborad.recyclerView.isNestedScrollingEnabled = false
        //设置快捷输入text
        GameConfigManager.getConfig()?.hotMsg?.let {
            mShortcutAdapter.setList(getRandomShortList(20, it))
        }
        mBinding.rvOtherUser.adapter = mAdapter
        mBinding.includeMe.tvMsgContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every change to the input, typed or appended in code, sends the whole current text
            // as a circle text message and records firstSendMessage. sendText drops the message
            // while mCircleInfo is null.
            override fun afterTextChanged(s: Editable?) {
                s?.toString()
                    ?.let {
                        CircleChatEventHolder.firstSendMessage()
                        sendText(it)
                    }
            }
        })
        mBinding.rvOtherUser.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // On each intercept check, the list asks its parents not to intercept, so a drag in
            // the member list is not taken by an enclosing scrolling view. Returning false leaves
            // normal RecyclerView handling in place.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                mBinding.rvOtherUser.requestDisallowInterceptTouchEvent(true)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

        })
        // The message adapter is built over the view model's mMessageList; the notify calls in
        // observerData redraw it when messages arrive. The holder gets a new UserInfo and the Team
        // session type.
        messageAdapter = ChatListAdapter(
            mBinding.rvGroupMsg,
            mViewModel.mMessageList, ChatDataHolder(
                activity as BaseActivity,
                RelationUserInfo(UserInfo(), 1, 0),
                SessionTypeEnum.Team
            )
        )
        mBinding.rvGroupMsg.adapter = messageAdapter
        mBinding.rvAddUser.adapter = mAddUserFriendAdapter
    }

    /**
     * Builds a circle text message for the room's imRoomId and hands it to the view model to send.
     */
    private fun sendText(text: String) {
        if (mViewModel.mCircleInfo != null) {
            val textNotice =
                AppChatRoomMessageBuilder.createCircleTextMessage(mViewModel.mCircleInfo!!.imRoomId, text)
            mViewModel.sendMessage(textNotice, false)
        }
    }

    private fun observerData() {
        // Any value other than true, including null, counts as a failed join, and the error dialog
        // then closes the page. On success, the header is shown, the heartbeat starts, and a local
        // tip message is appended when roomId is known.
        mViewModel.allLoginSuccess.observe(viewLifecycleOwner) { allLoginSuccess: Boolean? ->
            if (allLoginSuccess == true) {
                dismissLoading()
                showUserChatView()
                mViewModel.cycleHeartBeat()
                mViewModel.mCircleInfo?.roomId?.let {
                    showMineMessage(
                        AppChatRoomMessageBuilder.createTipTxtMessage(
                            it,
                            getString(R.string.in_circle_chat_notic_tips)
                        )
                    )
                }
            } else {
                dismissLoading()
                val mDialog = AlertDialog()
                mDialog.setMessage(gloableContext.getString(R.string.enter_cirrle_room_error))
                mDialog.setConfirmButton(gloableContext.getString(android.R.string.ok)) {
                    mDialog.dismiss()
                    finishPage()
                }
                mDialog.show(this)
            }
        }
        mViewModel.newTextMessage.observe(viewLifecycleOwner) { chatRoomMessage: ChatRoomMessage? ->
            if (chatRoomMessage != null) {
                // The sender is found by comparing each member's uid, as text, with fromAccount. A
                // message from someone not in the shared list, such as the local user, changes
                // nothing here.
                val position = CircleChatPlugin.mCircleChatUsers.indexOfFirst {
                    it.user.uid.toString() == chatRoomMessage.fromAccount
                }
                if (position != -1) {
                    // The attachment and its data are cast without checks, so this observer
                    // expects only circle text messages. A null text is shown as an empty string.
                    val attachment = chatRoomMessage.attachment as NIMCustomAttachment
                    val cafeTextModel = attachment.data as IMCafeTextModel
                    CircleChatPlugin.mCircleChatUsers[position].textMessage = cafeTextModel.text ?: ""
                    // The payload "msg" lets the adapter redraw just the message part of the card.
                    mAdapter.notifyItemChanged(position, "msg")
                }
            }
        }
        // Only the uid in first is read; the level is not used. A member in the list gets an
        // "anim" payload refresh. Otherwise, if the uid is the local user's, the own card
        // animates.
        mViewModel.micVoiceLevelChange.observe(viewLifecycleOwner) { uidAndLevel ->
            if (uidAndLevel != null) {
                val result = findPositionData(uidAndLevel.first)
                if (result.second != null) {
                    mAdapter.notifyItemChanged(result.first, "anim")
                } else {
                    if (uidAndLevel.first == AccountManager.getInstance().userInfo.uid.toString()) {
                        showMyVoiceAnim()
                    }
                }
            }
        }
        mViewModel.userChange
            .observe(viewLifecycleOwner) { userChangeDto: CircleChatViewModel.UserChangeData? ->
                //修改我这边Lpx 根据allUser 的size判断
                setRecyclerLpsByDataSize()
                if (userChangeDto != null) {
                    if (userChangeDto.isAdd) {
                        userChangeDto.user?.let {
                            mAdapter.addData(it)
                        }
                    } else {
                        // Removal uses the position the view model supplies, so that position must
                        // match the adapter's index.
                        mAdapter.removeAt(userChangeDto.position)
                    }
                }
            }
        mViewModel.userMicEventChange.observe(viewLifecycleOwner) { data: CircleUserEnableMicEvent? ->
            if (data != null) {
                mAdapter.enableUserMic(data.uid, data.enable)
            }
        }
        // The message value itself is not used: the whole list redraws and jumps to the last item.
        mViewModel.newNon_TextMessage.observe(viewLifecycleOwner) { nonTextMessage: ChatRoomMessage? ->
            messageAdapter.notifyDataSetChanged()
            mBinding.rvGroupMsg.scrollToPosition(messageAdapter.itemCount - 1)
        }
        mViewModel.msgStatusChange.observe(viewLifecycleOwner) { integer: Int? ->
            if (integer != null) {
                messageAdapter.notifyItemChanged(integer)
            }
        }
        mViewModel.addFriendUserShow.observe(viewLifecycleOwner) { p ->
                if (p != null) {
                    mBinding.btAddAll.isEnabled = true
                    mAddUserFriendAdapter.setList(p)
                    // The strip slides in after 200 ms and back out at 5 s. Posting on the view
                    // model's handler lets onDestroy cancel both transitions.
                    mViewModel.mHandler.postDelayed({
                        mBinding.llVoiceControlAndAddFriend.transitionToEnd()
                    }, 200L)
                    mViewModel.mHandler.postDelayed({
                        mBinding.llVoiceControlAndAddFriend.transitionToStart()
                    }, 5000L)
                }
            }
        mViewModel.applyAddFriendState.observe(viewLifecycleOwner) { friend: IMFriendModel? ->
            if (friend != null) {
                // Shows a friend-request card locally; it is not sent.
                generateAddFriendMessage(friend)
            }
        }
        mViewModel.netDisconnect.observe(viewLifecycleOwner) { netDisconnect: Boolean? ->
            if (netDisconnect == true) {
                showNetDisconnectDialog()
            }
        }
    }

    private fun showNetDisconnectDialog() {
        val mDialog = AlertDialog()
        mDialog.setMessage(gloableContext.getString(R.string.net_disconnect_please_quite))
        mDialog.setConfirmButton(gloableContext.getString(R.string.confirm)) {
            mDialog.dismiss()
            finishPage()
        }
        mDialog.show(this)
    }

    /**
     * Places the own card by member count. With 2 or 3 members, the bottom margin becomes 0, and
     * the params are reassigned only if it was not already 0. With any other count (0, 1, 4, and
     * so on), the bottom margin is 196 dp. With 0 members, a dialog also says the room is empty,
     * and its button leaves the page.
     */
    private fun setRecyclerLpsByDataSize() {
        val lp = mBinding.includeMe.root.layoutParams as ConstraintLayout.LayoutParams
        if (CircleChatPlugin.mCircleChatUsers.size == 2 || CircleChatPlugin.mCircleChatUsers.size == 3) {
            if (lp.bottomMargin != 0) {
                lp.setMargins(lp.marginStart, lp.topMargin, lp.marginEnd, 0)
                mBinding.includeMe.root.layoutParams = lp
            }
        } else {
            lp.setMargins(lp.marginStart, lp.topMargin, lp.marginEnd, SizeUtils.dp2px(196f))
            mBinding.includeMe.root.layoutParams = lp
            if (CircleChatPlugin.mCircleChatUsers.size == 0) {
                //提示房间里还没有人
                val mDialog = AlertDialog()
                mDialog.setMessage(gloableContext.getString(R.string.cirle_no_person_tips))
                mDialog.setConfirmButton(gloableContext.getString(android.R.string.ok)) {
                    mDialog.dismiss()
                    finishPage()
                }
                mDialog.show(this)
            }
        }
    }

    /**
     * Shows the own card with account data and loads the member adapter from the shared list; the
     * size check can open the empty-room dialog here too.
     */
    private fun showUserChatView() {
        mBinding.includeMe.root.visibility = View.VISIBLE
        setRecyclerLpsByDataSize()
        mAdapter.setList(CircleChatPlugin.mCircleChatUsers)
        val mine = AccountManager.getInstance().userInfo
        mBinding.includeMe.apply {
            ivUserAvatar.setAvatar(mine.avatar)
            tvUserName.text = mine.name
            ivSex.setImageResource(if (mine.isBoy) R.drawable.icon_boy_tag else R.drawable.icon_girl_tag)
            tvCountry.text = CountryFlagUtils.getCountryFlag(mine.country)
            tvAge.text = mine.ageString
            // An ageString of "0" hides the age.
            tvAge.visibility = if (mine.ageString == "0") View.GONE else View.VISIBLE
            ivMicState.setImageResource(
                if (mBinding.btnMic.isChecked) R.drawable.circlechat_mic_anim
                else R.drawable.icon_circlechat_mic_off_18
            )
        }

    }

    /**
     * Runs only while the mic is on, when ivMicState holds the animated drawable set by
     * showMyMicStateAndSetMic or showUserChatView. The cast expects that drawable.
     * setVisible(true, true) restarts the animation from its first frame.
     */
    private fun showMyVoiceAnim() {
        if (mBinding.btnMic.isChecked) {
            val mAnimationDrawable: AnimationDrawable =
                mBinding.includeMe.ivMicState.drawable as AnimationDrawable
            mAnimationDrawable.start()
            mAnimationDrawable.setVisible(true, true)
        }
    }

    /**
     * Appends the message locally without sending it. The scroll waits 200 ms so it lands on the
     * new last row. Used for the join tip and for friend-request cards.
     */
    fun showMineMessage(textNotice: IMMessage) {
        messageAdapter.appendData(textNotice)
        mBinding.root.postDelayed({
            mBinding.rvGroupMsg.scrollToPosition(messageAdapter.itemCount - 1)
        }, 200L)

    }

    /**
     * The steps run in this order: Unity is told that the own uid left, the game activity's nav
     * controller pops this page, and CIRCLE_CHAT_IS_SHOW is cleared. With no game main activity,
     * nothing is popped, but the flag is still cleared.
     */
    fun finishPage() {
        //通知Unity 用户Leaving Circle
        CircleChatPlugin.callUnityUserExitCircle(AccountManager.getInstance().userInfo.uid.toString())
        getGameMainActivity()?.findNavController(R.id.nativePageContainer)?.popBackStack()
        CircleChatPlugin.CIRCLE_CHAT_IS_SHOW = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending callback and message on the view model's handler, including the
        // strip transitions posted in observerData, so none of them runs against this destroyed
        // view.
        mViewModel.mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Returns the index and item of the member whose uid, as text, equals uid, or (-1, null) when
     * there is none.
     */
    private fun findPositionData(uid: String): Pair<Int, CircleChatItemBean?> {
        val position = CircleChatPlugin.mCircleChatUsers.indexOfFirst {
            it.user.uid.toString() == uid
        }
        return if (position >= 0) {
            Pair(position, CircleChatPlugin.mCircleChatUsers[position])
        } else {
            Pair(-1, null)
        }
    }

    /**
     * Shuffles a copy, so proList keeps its order. With count 20 and 35 phrases, 20 random ones
     * come back; with 12 phrases, all 12 come back shuffled.
     */
    private fun getRandomShortList(count: Int, proList: List<String>): List<String> {
        val list = ArrayList<String>(proList)
        list.shuffle()
        return if (count > list.size) list else list.subList(0, count)
    }

    //生成添加好友相关没有加的Message 的 CustomizeMessageContent
    private fun generateAddFriendMessage(friend: IMFriendModel) {
        // The card carries the OPT_REQUEST relation and the friend's info. It is wrapped as a P2P
        // custom message of type friendApplyAgree, addressed to the friend's uid.
        val imFriendModel = IMFriendModel(
            friend.uid,
            RelationUserInfo.FriendRelationEnum.OPT_REQUEST.value,
            friend.info
        )
        //添加自定义 申请好友卡片
        val imAddFriendTips = AppMessageBuilder.createCustomMessage(
            friend.uid.toString(),
            SessionTypeEnum.P2P,
            NIMCustomType.friendApplyAgree,
            imFriendModel
        )
        // The status is set to success by hand because the card is only appended locally, never
        // sent.
        imAddFriendTips.status = MsgStatusEnum.success
        showMineMessage(imAddFriendTips)
    }

    /**
     * Called by UserCardDialog after a request made from the profile card. It updates both
     * adapters the same way addOneUserFriend does.
     */
    override fun onAddFriendSuccess(uid: Int) {
        mAdapter.userHasRequestAdd(uid)
        mAddUserFriendAdapter.userHasRequestAdd(uid)
    }

    override fun enableReCreateView(): Boolean = false

}
