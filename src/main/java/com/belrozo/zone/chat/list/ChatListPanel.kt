/*
 * Keeps the message list for one chat peer in a RecyclerView, loading history through the NIM
 * message service and reacting to live message events. Construction assigns the holder, finds the
 * empty view in the list's parent, builds the adapter, starts a MessageLoader that queries older
 * local history at once, and registers the receiver, status, self-delete and local-message
 * observers. The shared items list is handed to ChatListAdapter. Incoming messages are appended
 * and re-sorted by time, status updates replace entries in place, and deletions remove by
 * position. onDestroy must be called to unregister the observers and the keyboard listener.
 */
package com.belrozo.zone.chat.list

import android.app.Activity
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.base.log.LogUtils
import com.belrozo.data.im.receiver.NIMMessageReceiver
import com.belrozo.framework.callback.listener.ViewClickListenerAny
import com.belrozo.zone.R
import com.belrozo.zone.chat.adapter.BaseFetchLoadAdapter
import com.belrozo.zone.chat.adapter.ChatListAdapter
import com.belrozo.zone.chat.help.MessageListPanelHelper
import com.belrozo.zone.chat.model.ChatDataHolder
import com.belrozo.zone.chat.widget.ChatLoadMoreView
import com.belrozo.zone.login.KeyboardHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import java.util.Collections

class ChatListPanel(
    recyclerView: ChatRecyclerView,
    chatDataHolder: ChatDataHolder
) : KeyboardHelper.OnSoftKeyboardListener {

    private val messageRecyclerView: ChatRecyclerView = recyclerView
    /**
     * None of these three is reassigned here, so each stays false; recordOnly and remote choose
     * the listeners in initFetchLoadListener, and persistClear is the last argument to
     * pullMessageHistory.
     */
    private var remote: Boolean = false
    private var persistClear: Boolean = false
    private var recordOnly: Boolean = false

    /**
     * Backing list handed to ChatListAdapter at construction; sortMessages keeps it in ascending
     * time order, and lookups by uuid scan it linearly.
     */
    private val items: ArrayList<IMMessage> by lazy { ArrayList<IMMessage>() }
    /**
     * Created on first use with the no-argument constructor, so it posts to the looper of the
     * thread that first touches it.
     */
    private val uiHandler: Handler by lazy { Handler() }
    private lateinit var adapter: ChatListAdapter
    private lateinit var chatDataHolder: ChatDataHolder
    private lateinit var keyboardHelper: KeyboardHelper

    private var emptyView: View? = null
    /**
     * Set while the first local query of older history is in flight; loadFromLocal returns early
     * while it is true, and the loader callback clears it on any result.
     */
    private var mIsInitFetchingLocal = false

    /**
     * The adapter must exist before the observers are registered, because observer callbacks call
     * into it.
     */
    private fun init() {
        initRecyclerView()
        registerObservers(true)
    }

    fun setMessageClickListener(listener: ViewClickListenerAny) {
        adapter.setViewClickListener(listener)
    }

    /**
     * Adds or removes every listener with the same flag, so onDestroy passing false undoes exactly
     * what init registered.
     */
    private fun registerObservers(register: Boolean) {
        val service = NIMClient.getService(MsgServiceObserve::class.java)
        if (register) NIMMessageReceiver.addObserver(newMessageObserver)
        else NIMMessageReceiver.removeObserver(newMessageObserver)

        service.observeMsgStatus(messageStatusObserver, register)
        service.observeDeleteMsgSelf(deleteMsgSelfObserver, register)

        MessageListPanelHelper.getInstance()
            .registerObserver(incomingLocalMessageObserver, register)
    }

    private fun initRecyclerView() {
        adapter = ChatListAdapter(messageRecyclerView, items, chatDataHolder)
        adapter.setFetchMoreView(ChatLoadMoreView())
        adapter.setLoadMoreView(ChatLoadMoreView())
        messageRecyclerView.setAdapter(adapter)
        initFetchLoadListener()
        // The cast assumes the holder's activity is an Activity; the panel itself becomes the
        // soft-keyboard listener, so showing or hiding the keyboard scrolls to the bottom.
        keyboardHelper = KeyboardHelper(chatDataHolder.activity as Activity)
        keyboardHelper.registerSoftKeyboardListener(this@ChatListPanel)
    }

    private fun initFetchLoadListener() {
        // Constructing the loader starts its first query immediately from its init block; with a
        // null anchor and remote false, that is a local query for older messages.
        val loader = MessageLoader(null, false)
        // Loading of newer messages is wired only in record-only local mode; otherwise only the
        // fetch of older messages at the top is hooked up.
        if (recordOnly && !remote) {
            adapter.setOnFetchMoreListener(loader)
            adapter.setOnLoadMoreListener(loader)
        } else adapter.setOnFetchMoreListener(loader)
    }

    /**
     * True only for a P2P outgoing message that is neither a tip nor a notification and that the
     * peer has read.
     */
    private fun receiveReceiptCheck(msg: IMMessage?): Boolean =
        msg != null && msg!!.getSessionType() === SessionTypeEnum.P2P &&
                msg!!.getDirect() === MsgDirectionEnum.Out && msg!!.getMsgType() !== MsgTypeEnum.tip &&
                msg!!.getMsgType() !== MsgTypeEnum.notification && msg!!.isRemoteRead()

    /**
     * Stops at the first item with a matching uuid; an empty uuid or no match refreshes nothing.
     */
    fun refreshMessageItem(uuid: String) {
        if (TextUtils.isEmpty(uuid)) return
        val size = items.size
        for (i in 0 until size) {
            if (uuid == items[i].uuid) {
                refreshViewHolderByIndex(i)
                break
            }
        }
    }

    fun refreshMessageList() {
        uiHandler.post { adapter.notifyDataSetChanged() }
    }

    /**
     * Scrolls 200 ms later through the handler, whereas doScrollToBottom scrolls at once.
     */
    fun scrollToBottom() {
        uiHandler.postDelayed({
            doScrollToBottom()
        }, 200L)
    }

    private fun doScrollToBottom() {
        messageRecyclerView.scrollToPosition(adapter.getBottomDataPosition())
    }

    /**
     * A message belongs to this panel when its session type equals the holder's and its session id
     * equals the peer uid as text, for example session id "1024" against uid 1024.
     */
    private fun isToMyMessage(message: IMMessage): Boolean =
        message.getSessionType() === chatDataHolder.sessionType && message.getSessionId() != null &&
                message.getSessionId()
                    .equals(chatDataHolder.optUserInfo.info.uid.toString())

    /**
     * Returns the first index whose uuid matches, or -1, which callers treat as not found.
     */
    private fun getItemIndex(uuid: String): Int {
        val size = items.size
        for (i in 0 until size) {
            val message = items[i]
            if (TextUtils.equals(message.uuid, uuid)) return i
        }
        return -1
    }

    /**
     * Replaces the stored message object with the updated one so the redrawn row shows the new
     * status; unknown uuids are ignored.
     */
    private fun onMessageStatusChange(message: IMMessage) {
        val index = getItemIndex(message.uuid)
        if (index >= 0 && index < items.size) {
            items[index] = message
            val messages = ArrayList<IMMessage>(1)
            messages.add(message)
            refreshViewHolderByIndex(index)
        }
    }

    private fun refreshViewHolderByIndex(index: Int) {
        uiHandler.post {
            // Checked inside the posted block, so a -1 index reaches the handler but never the
            // adapter.
            if (index < 0) return@post
            adapter.notifyDataItemChanged(index)
        }
    }

    /**
     * The scan stops at the first item that isTheSame as the deleted message and removes that
     * position through the adapter.
     */
    private fun deleteItem(messageItem: IMMessage, recordOpe: Boolean) {
        NIMClient.getService(MsgService::class.java)
            .deleteChattingHistory(messageItem, !recordOpe)
        var index = 0
        for (item in items) {
            if (item.isTheSame(messageItem)) break
            index++
        }
        adapter.remove(index)
    }

    /**
     * Only status changes for this panel's session are logged and applied.
     */
    private val messageStatusObserver = Observer<IMMessage> { message ->
        if (isToMyMessage(message!!)) {
            LogUtils.i(
                "chat",
                String.format(
                    "content: %s, callbackExt: %s",
                    message.getContent(),
                    message.getCallbackExtension()
                )
            )
            onMessageStatusChange(message)
        }
    }

    /**
     * Passes true as recordOpe, so the history delete call receives false as its second argument.
     */
    private val deleteMsgSelfObserver = Observer<IMMessage> { message -> deleteItem(message, true) }

    /**
     * Messages for any other peer are dropped; an accepted one is appended and scrolled to right
     * away, and it hides the empty view if that view is showing.
     */
    fun onMsgSend(message: IMMessage) {
        if (chatDataHolder.optUserInfo.info.uid.toString() != message.getSessionId()) return
        adapter.appendData(message)
        doScrollToBottom()
        if (emptyView != null)
            if (emptyView?.visibility == View.VISIBLE)
                emptyView?.visibility = View.GONE
    }

    /**
     * Each received message is wrapped in a one-element list for onIncomingMessage.
     */
    private val newMessageObserver = object : NIMMessageReceiver.MessageObserver {
        override fun onMessage(message: IMMessage) {
            onIncomingMessage(listOf(message))
        }
    }

    private val incomingLocalMessageObserver = object : MessageListPanelHelper.LocalMessageObserver {
        override fun onAddMessage(message: IMMessage?) {
            if (message == null) return
            // Forwards only messages whose session id is this peer's uid; onMsgSend checks the
            // same condition again.
            if (chatDataHolder.optUserInfo.info.uid.toString() == message.getSessionId())
                onMsgSend(message)
        }

        // Clears every item when the account is this panel's peer, then marks older history as
        // exhausted so no further fetches run.
        override fun onClearMessages(account: String?) {
            if (account != chatDataHolder.optUserInfo.info.uid.toString()) return
            items.clear()
            adapter.notifyDataSetChanged()
            adapter.fetchMoreEnd(null, true)
        }
    }

    fun onIncomingMessage(messages: List<IMMessage>) {
        try {
            // Captured before anything is added, so the list follows new messages only when the
            // user was already at the bottom.
            val isMessageAtBottomBeforeReceive = isLastMessageVisible()
            val addedListItems = ArrayList<IMMessage>(messages.size)
            var needScrollToBottom = false

            for (message in messages) {
                if (!isToMyMessage(message)) continue
                // ArrayList.add always returns true, so any message for this peer sets the flag
                // and is collected.
                if (items.add(message)) {
                    needScrollToBottom = true
                    addedListItems.add(message)
                }
            }

            if (needScrollToBottom) {
                // Re-sorting by time places appended messages correctly even if they arrived out
                // of order; the whole list is then redrawn.
                sortMessages(items)
                adapter.notifyDataSetChanged()
                if (emptyView != null)
                    if (emptyView?.visibility == View.VISIBLE)
                        emptyView?.visibility = View.GONE
            }

            // Scrolls only when the final message in the batch belongs to this peer; an empty
            // batch makes this lookup throw, and the catch below prints the exception.
            if (isToMyMessage(messages[messages.size - 1]) &&
                isMessageAtBottomBeforeReceive
            ) doScrollToBottom()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isLastMessageVisible(): Boolean {
        // Requires a LinearLayoutManager; findLastCompletelyVisibleItemPosition returns -1 when no
        // row is fully visible.
        val bottomPosition =
            (messageRecyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        return bottomPosition >= adapter.getBottomDataPosition()
    }

    /**
     * Orders by ascending time using only the sign of the Long difference, so 1000 against 1500
     * gives -500 and returns -1 without narrowing to Int.
     */
    private val comp = object : Comparator<IMMessage> {
        override fun compare(o1: IMMessage, o2: IMMessage): Int {
            val time = o1.time - o2.time
            return if (time == 0L) 0 else if (time < 0L) -1 else 1
        }
    }

    // Runs after the observers above are created, since init() registers them
    init {
        // The lateinit field is set from the constructor parameter before init(), since
        // initRecyclerView reads it.
        this.chatDataHolder = chatDataHolder
        val viewGroup = recyclerView.parent as ViewGroup
        // The empty view is looked up in the RecyclerView's parent and may be null, so every use
        // is null-checked.
        emptyView = viewGroup.findViewById<View>(R.id.emptyView)
        init()
    }

    private fun sortMessages(list: List<IMMessage>) {
        if (list.size == 0) return
        Collections.sort(list, comp)
    }

    fun onDestroy() {
        registerObservers(false)
        keyboardHelper.unRegisterSoftKeyboardListener()
    }

    fun onStop() {
        // adapter is lateinit, so the check avoids an exception if onStop runs before it is
        // assigned.
        if (this::adapter.isInitialized) adapter.onStop()
    }

    /**
     * Runs one query direction at a time and records it in direction, so the shared callback and
     * anchor() know whether the request was for older or newer messages.
     */
    inner class MessageLoader internal constructor(
        private val anchor: IMMessage?,
        private val remote: Boolean
    ) : BaseFetchLoadAdapter.RequestLoadMoreListener,
        BaseFetchLoadAdapter.RequestFetchMoreListener {

        var direction: QueryDirectionEnum? = null
        /**
         * Page size; a page shorter than this marks the end of history in that direction.
         */
        private val loadMsgCount = 20

        /**
         * True until the first page is handled; only the first page drops duplicates, may show the
         * empty view, adds the anchor and scrolls to the bottom.
         */
        private var firstLoad = true

        private val callback = object : RequestCallbackWrapper<MutableList<IMMessage>>() {
            override fun onResult(code: Int, messages: MutableList<IMMessage>?, exception: Throwable?) {
                // Cleared on every result, success or failure, so later local loads are no longer
                // blocked.
                mIsInitFetchingLocal = false
                // Only code 200 without an exception counts as success; a failure is reported to
                // the adapter end that matches the last requested direction.
                if (code != 200 || exception != null) {
                    if (direction == QueryDirectionEnum.QUERY_OLD) adapter.fetchMoreFailed()
                    else if (direction == QueryDirectionEnum.QUERY_NEW) adapter.loadMoreFail()
                    return
                }
                messages?.let { onMessageLoaded(it) }
            }
        }

        /**
         * Starts loading as soon as the loader is built: remote history if remote is set,
         * otherwise older local history when there is no anchor, otherwise the anchor's newer
         * context.
         */
        init {
            if (remote)
                loadFromRemote()
            else {
                if (anchor == null) {
                    loadFromLocal(QueryDirectionEnum.QUERY_OLD)
                    // The flag is raised after the query call, so this first loadFromLocal passes
                    // its own guard.
                    mIsInitFetchingLocal = true
                } else
                    loadAnchorContext()
            }
        }

        /**
         * Queries up to loadMsgCount newer messages starting from the anchor.
         */
        private fun loadAnchorContext() {
            direction = QueryDirectionEnum.QUERY_NEW
            NIMClient.getService(MsgService::class.java)
                .queryMessageListEx(
                    anchor(),
                    direction,
                    loadMsgCount,
                    true
                ).setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                    override fun onResult(
                        code: Int,
                        result: List<IMMessage>?,
                        exception: Throwable
                    ) {

                    }
                })
        }

        private fun loadFromLocal(direction: QueryDirectionEnum) {
            // Returns without querying while the first local load is still pending.
            if (mIsInitFetchingLocal) return
            this.direction = direction
            NIMClient.getService(MsgService::class.java)
                .queryMessageListEx(
                    anchor(),
                    direction,
                    loadMsgCount,
                    true
                ).setCallback(callback)
        }

        /**
         * Remote pulls always go in the older direction and reuse the shared callback.
         */
        private fun loadFromRemote() {
            direction = QueryDirectionEnum.QUERY_OLD
            NIMClient.getService(MsgService::class.java)
                .pullMessageHistory(
                    anchor(),
                    loadMsgCount,
                    true, persistClear
                )
                .setCallback(callback)
        }

        /**
         * With no items, the query starts from the given anchor or, if there is none, from an
         * empty message for the peer built with time 0. Otherwise it uses the last item for newer
         * queries and the first item for older ones, which are the newest and oldest entries while
         * items stay sorted by time.
         */
        private fun anchor(): IMMessage {
            val anchor: IMMessage
            if (items.size == 0) {
                if (this@MessageLoader.anchor == null) anchor =
                    MessageBuilder.createEmptyMessage(
                        chatDataHolder.optUserInfo.info.uid.toString(),
                        chatDataHolder.sessionType, 0
                    )
                else anchor = this@MessageLoader.anchor
            } else anchor =
                items[if (direction == QueryDirectionEnum.QUERY_NEW) items.size - 1 else 0]
            return anchor
        }

        fun onMessageLoaded(messages: MutableList<IMMessage>?) {
            if (messages == null) return
            // Computed before any anchor is added; for example, 12 messages returned against a
            // page of 20 means there are no more pages in that direction.
            val loadEnd = messages.size < loadMsgCount
            // Remote pages are reversed before use.
            if (remote) Collections.reverse(messages)
            // On the first page, any loaded message already in items is removed from the adapter
            // by its position, so the page can be added without doubling it.
            if (firstLoad && items.size > 0) {
                for (m: IMMessage in messages) {
                    var n: Int = 0
                    for (i: IMMessage in items) {
                        if (i.isTheSame(m)) {
                            adapter.remove(n)
                            break
                        }
                        n++
                    }
                }
            }

            if (firstLoad && messages.size == 0) emptyView?.visibility = View.VISIBLE

            // On the first page, the anchor is appended to the loaded messages so that it is
            // passed to the adapter with them.
            if (firstLoad && anchor != null) messages.add(anchor)

            val items = ArrayList(this@ChatListPanel.items)
            val isForward = this.direction == QueryDirectionEnum.QUERY_NEW
            if (isForward) items.addAll(messages) else items.addAll(0, messages)

            // Newer pages go to the bottom through the loadMore calls and older ones to the top
            // through the fetchMore calls; the End variants are chosen when the page came back
            // short.
            if (isForward) if (loadEnd) adapter.loadMoreEnd(messages, true)
            else adapter.loadMoreComplete(messages)
            else if (loadEnd) adapter.fetchMoreEnd(messages, true)
            else adapter.fetchMoreComplete(messages)

            if (firstLoad) doScrollToBottom()

            // Team sessions also refresh read receipts for the loaded page.
            if (chatDataHolder.sessionType == SessionTypeEnum.Team)
                NIMSDK.getTeamService().refreshTeamMessageReceipt(messages)

            firstLoad = false
        }

        private fun onAnchorContextMessageLoaded(messages: MutableList<IMMessage>?) {
            if (messages == null) return

            if (remote) Collections.reverse(messages)

            val loadsize = messages.size
            if (firstLoad) if (anchor != null) messages.add(0, anchor)

            if (loadsize < loadMsgCount) adapter.loadMoreEnd(messages, true)
            else adapter.appendData(messages)

            firstLoad = false
        }

        /**
         * Older history comes from the server in remote mode and from local storage otherwise.
         */
        override fun onFetchMoreRequested() {
            if (remote) loadFromRemote() else loadFromLocal(QueryDirectionEnum.QUERY_OLD)
        }

        /**
         * Newer messages are loaded only locally; remote loaders ignore this request.
         */
        override fun onLoadMoreRequested() {
            if (!remote) loadFromLocal(QueryDirectionEnum.QUERY_NEW)
        }
    }

    /**
     * Both keyboard events keep the latest message in view by scrolling immediately.
     */
    override fun onShown(keyboardHeight: Int) {
        doScrollToBottom()
    }

    override fun onHidden() {
        doScrollToBottom()
    }

    companion object {
        /**
         * Log tag constant; the status observer passes the same literal directly.
         */
        const val TAG: String = "chat"
    }
}
