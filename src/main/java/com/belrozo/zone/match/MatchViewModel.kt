/*
 * Runs a matching session over a WebSocket long connection: the view model sends start, stop, end
 * and ack requests and routes each incoming JSON frame by its numeric code to a handler that
 * updates LiveData. A private MatchLifecycle holds the idle, matching or matched state.
 * dispatchRequest sets that state before each send, and the handlers drop replies that arrive in
 * the wrong state. While matching, a socket reopen, a parse failure or a result without a matcher
 * each sends a new start request. A default female filter for male users is tracked by
 * inDefaultFemaleFilterMode, and IM messages are observed to react to accepted friend requests.
 */
package com.belrozo.zone.match

import androidx.lifecycle.MutableLiveData
import com.belrozo.base.log.LogUtils
import com.belrozo.base.utils.JsonUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.constant.UrlConstants
import com.belrozo.data.database.cache.UserCache
import com.belrozo.data.eventreport.MatchSensorsTrackHelper
import com.belrozo.data.eventreport.SensorsSDK
import com.belrozo.data.im.attachment.NIMCustomAttachment
import com.belrozo.data.im.attachment.NIMCustomType
import com.belrozo.data.im.receiver.NIMMessageReceiver
import com.belrozo.data.model.im.system.IMFriendModel
import com.belrozo.data.model.user.UserInfo
import com.belrozo.data.websocket.WebSocketCallback
import com.belrozo.data.websocket.WebSocketClient
import com.belrozo.data.websocket.model.LongChainRequestModel
import com.belrozo.data.websocket.model.LongChainResponseModel
import com.belrozo.data.websocket.model.MatchDailyResetModel
import com.belrozo.data.websocket.model.MatchSendModel
import com.belrozo.data.websocket.model.MatchSuccessModel
import com.belrozo.data.websocket.model.MatchUserSyncInfoModel
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.zone.chat.help.MaleMatchFilterABHelper
import com.belrozo.zone.match.chat.MatchHistoryHelper
import com.belrozo.zone.match.dialog.MatchFilterType
import com.belrozo.zone.match.event.MatchEvent
import com.belrozo.zone.match.guide.CafeGuideCheck
import com.google.gson.reflect.TypeToken
import com.netease.nimlib.sdk.msg.model.IMMessage
import javax.inject.Inject
import okhttp3.Response
import okhttp3.WebSocket
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MatchViewModel @Inject constructor(
    private val accountManager: AccountManager,
    private val userCache: UserCache
) : BaseViewModel(), NIMMessageReceiver.MessageObserver {
    companion object {
        const val OUT_OF_FILTER_TIMES = 2101
        /**
         * Sends a "MatchFilter" analytics event; a null times is reported as 0.
         */
        fun matchFilterEvent(element: String, times: Int?) {
            SensorsSDK.event("MatchFilter")
                    .with("element", element)
                    .with("times", times ?: 0)
                    .track()
        }

    }

    /**
     * Built from a frame whose errCode is non-zero; such frames go to matchError instead of
     * dispatchResponse.
     */
    data class MatchMessageError(val code: Int, val errMsg: String)

    /**
     * True between onOpen and a failure or close; onFailure reads it to tell a dropped live
     * connection from a failed connect attempt.
     */
    private var isConnected = false
    val matchSuccessState by lazy { MutableLiveData<MatchSuccessModel>() }
    val filterRemainTime = MutableLiveData<Int>()
    val filterType = MutableLiveData<MatchFilterType>()
    val filterStartMatch = MutableLiveData<MatchFilterType>()
    val showFilterGuide = MutableLiveData<Boolean>()
    val matchError = MutableLiveData<MatchMessageError>()
    /**
     * Starts at 1 until a sync, daily reset or match result replaces it with the server's
     * matchCount.
     */
    val todayLimitMatch = MutableLiveData<Int>(1)

    /**
     * Written only through showLimitDialog, which skips equal values so observers are not notified
     * twice.
     */
    var showToLimitTimes: MutableLiveData<Boolean> = MutableLiveData()

    private val webSocketClient by lazy { WebSocketClient() }
    private val matchLifecycle = MatchLifecycle()

    //ab彩蛋，初始为异性筛选
    private var inDefaultFemaleFilterMode = false

    //男性默认筛选异性筛选
    var maleMatchFilterABHelper: MaleMatchFilterABHelper? = null

    init {
        checkShowFilterGuide()

        // Only male users allowed by canDefaultFemaleFilter start with the FEMALE filter; the
        // helper stays null otherwise, so later calls on it use ?.
        if (AccountManager.getInstance().userInfo.genderEnum.value == UserInfo.GenderEnum.MALE.value
            && MaleMatchFilterABHelper.canDefaultFemaleFilter()) {
            inDefaultFemaleFilterMode = true
            filterType.value = MatchFilterType.FEMALE
            maleMatchFilterABHelper = MaleMatchFilterABHelper()
        }
    }
    override fun onCreate() {
        super.onCreate()
        // websocketCallback is declared below the init block, but it is read only here, after
        // construction, so it is already set.
        webSocketClient.connect(UrlConstants.webSocketUrl, websocketCallback)
        NIMMessageReceiver.addObserver(this)
    }

    //接受到IM消息回调
    override fun onMessage(message: IMMessage) {
        val attachment = message.attachment
        when (attachment) {
            //添加好友自定义消息
            is NIMCustomAttachment -> {

                // Only friendApplyAgree is handled; other custom types and plain messages are
                // ignored.
                when (attachment.type) {
                    //匹配到的好友自动添加
                    NIMCustomType.friendApplyAgree -> {
                        // Relies on friendApplyAgree always carrying IMFriendModel data; any other
                        // type would throw here.
                        val model = attachment.data as IMFriendModel
                        //相互关注=3
                        if (model.relation == IMFriendModel.BE_FRIEND) {
                            MatchHistoryHelper.sendHistoryImage(model.uid)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    private val websocketCallback = object : WebSocketCallback() {
        override fun onStart() {

            super.onStart()
            MatchSensorsTrackHelper.trackSocketConnect()
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            super.onOpen(webSocket, response)
            // Set before the matching check so a reconnect during matching re-sends the start
            // request on a live socket.
            isConnected = true
            if (matchLifecycle.isMatching()) {
                startMatch() //链接状态变化
            }
            MatchSensorsTrackHelper.trackSocketResult("成功", "", 1)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {

            super.onFailure(webSocket, t, response)

            // 1 means the socket was open before the failure, 0 means the connect attempt itself
            // failed.
            val writeError = if (isConnected) 1 else 0

            if (writeError == 1) {
                // A null throwable message shows up as the text "null" in this report.
                MatchSensorsTrackHelper.trackSocketDisConnect(
                        t.message + "|response:" + (response?.message() ?: "")
                )
            }

            // 手动断开会有一条报错，跳过。
            if (t.message != "Socket closed" && writeError != 1) {
                // Only failed connect attempts are reported as a failed result; drops of an open
                // socket were logged above as disconnects.
                MatchSensorsTrackHelper.trackSocketResult("失败", t.message ?: "", writeError)
            }
            // Cleared last so the checks above see the state from before the failure.
            isConnected = false
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            super.onClosed(webSocket, code, reason)
            isConnected = false
            MatchSensorsTrackHelper.trackSocketDisConnect(reason)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            super.onMessage(webSocket, text)
            //解析, msgType=0 时回ack
            try {
                val jsonObj = JSONObject(text)
                // optInt and optString give 0 or an empty string for missing keys, so a frame
                // without errCode counts as success and one without code matches no case in
                // dispatchResponse.
                val code = jsonObj.optInt("code")
                val msgId = jsonObj.optString("msgId")
                val msgType = jsonObj.optInt("msgType")
                val errCode = jsonObj.optInt("errCode")
                val errMsg = jsonObj.optString("errMsg")
                if (errCode == 0) {
                    dispatchResponse(code, msgId, msgType, text)
                } else {
                    // Error frames are neither dispatched nor acked, even if their msgType is a
                    // command.
                    matchError.value = MatchMessageError(errCode, errMsg)
                }
            } catch (e: Exception) {
                LogUtils.log("WebSocket", "Match error:" + e.message)
                // Exceptions thrown by the handlers inside dispatchResponse also land here, so any
                // failure while matching restarts the match.
                if (matchLifecycle.isMatching()) {
                    startMatch() //解析异常怎么处理
                }

            }

        }
    }

    fun startMatch() {
        val msgId = genMsgId()
        val request =
                LongChainRequestModel(
                        LongChainRequestModel.CODE_START_REQUEST,
                        msgId,
                        MatchSendModel(filterType.value?.type ?: -1)
                )
        // dispatchRequest switches the lifecycle to matching before sending; with no filter chosen
        // the type sent is -1.
        dispatchRequest(request)
        showFilterGuide.value = false
    }

    //处理匹配请求的response
    fun onMatchSuccessResponse(response: LongChainResponseModel<MatchSuccessModel>) {
        // Results that arrive after a stop or end, or after a match was already taken, are
        // ignored.
        if (!matchLifecycle.isMatching()) {
            return
        }
        // A non-zero errCode, null data or a null matcher all fall through to a new start request.
        if (response.errCode == 0) {
            response.data?.run { //匹配到数据
                if (matcher != null) {
                    matchLifecycle.setMatchedState()
                    matchSuccessState.value = this
                    // For example, coffeeGenderCount 0 resets the filter to ALL and ends the
                    // default female mode, while 3 only updates filterRemainTime.
                    checkRemainTimes(coffeeGenderCount)
                    todayLimitMatch.value = matchCount
                    // Returning skips the restart below.
                    return
                }
            }

        }
        //重新匹配
        startMatch()
    }

    private fun showLimitDialog(show:Boolean){
        if(showToLimitTimes.value == show){
            return
        }
        showToLimitTimes.value = show
    }


    fun stopMatch() {
        val request = LongChainRequestModel(LongChainRequestModel.CODE_STOP_REQUEST, genMsgId())
        dispatchRequest(request)
        checkShowFilterGuide()
    }

    fun endMatch() {
        val request = LongChainRequestModel(LongChainRequestModel.CODE_END_REQUEST, genMsgId())
        dispatchRequest(request)
        checkShowFilterGuide()
    }

    fun onMatchEndResponse(response: LongChainResponseModel<Any>) {
        // endMatch already set the state to idle, so the reply to this client's own end request
        // returns here; only a 101003 frame arriving while still matched posts the end event.
        if (!matchLifecycle.isMatched()) {
            return
        }
        if (response.errCode == 0) {
            matchLifecycle.setIdleState()
            EventBus.getDefault().post(MatchEvent(MatchEvent.CHATING_OTHER_END_STATE))
        }
        // Runs even when errCode is non-zero.
        checkShowFilterGuide()
    }

    // 通知伴随消息
    fun onUserSync(user: MatchUserSyncInfoModel) {
        checkRemainTimes(user.coffeeGenderCount)

        user.matchCount.also {
            todayLimitMatch.value = it
            if (it == 0) {
                // Sync only ever shows the limit dialog; hiding it happens in the daily reset.
                showLimitDialog(true)
            }
        }
    }

    //每日重置消息
    private fun onDailyResetMsg(data: MatchDailyResetModel) {
        // A daily reset can also hide the limit dialog again when the new matchCount is above
        // zero.
        checkRemainTimes(data.coffeeGenderCount)
        data.matchCount.also {
            todayLimitMatch.value = it
            if (it == 0) {
                showLimitDialog(true)
            } else {
                showLimitDialog(false)
            }
        }

    }


    private fun checkRemainTimes(times: Int) {
        if (times == 0) {
            filterType.value = MatchFilterType.ALL //清零置为all
            if (inDefaultFemaleFilterMode) {
                inDefaultFemaleFilterMode = false
            }
        }
        // Written after the filter reset so observers of filterRemainTime already see ALL when the
        // count is 0.
        filterRemainTime.value = times
    }

    private fun dispatchResponse(code: Int, msgId: String, msgType: Int, json: String) {
        when (code) {
            101001 -> {
                val type =
                        object : TypeToken<LongChainResponseModel<MatchSuccessModel>>() {}.type
                val response =
                        JsonUtils.fromJson<LongChainResponseModel<MatchSuccessModel>>(json, type)
                onMatchSuccessResponse(response)
                // Counted for every 101001 frame while the default mode is on, whether or not it
                // carried a matcher.
                if (inDefaultFemaleFilterMode) {
                    maleMatchFilterABHelper?.saveUsedFemaleFilterCount()
                    checkHas2MaxFemaleTest()
                }
            }
            101003 -> {
                val type = object : TypeToken<LongChainResponseModel<Any>>() {}.type
                val response = JsonUtils.fromJson<LongChainResponseModel<Any>>(json, type)
                onMatchEndResponse(response)
            }
            888888 -> {
                val type = object : TypeToken<LongChainResponseModel<MatchUserSyncInfoModel?>>() {}.type
                val response =
                    JsonUtils.fromJson<LongChainResponseModel<MatchUserSyncInfoModel>>(json, type)
                // The sync payload may be null; nothing is done then, but the frame is still acked
                // below.
                response.data?.run { onUserSync(this) }
            }

            888889 -> {
                val type =
                        object : TypeToken<LongChainResponseModel<MatchDailyResetModel>>() {}.type
                val response =
                        JsonUtils.fromJson<LongChainResponseModel<MatchDailyResetModel>>(json, type)
                response.data?.run { onDailyResetMsg(this) }
            }

        }
        // The ack reuses the server's msgId and runs after the handler, whatever the code was.
        if (msgType == LongChainRequestModel.TYPE_COMMEND) { //0-msg, 1-ack
            ackMsg(msgId)
            MatchSensorsTrackHelper.trackCommandRevice(code, msgId)
        }
    }

    //默认异性筛选，是否已达到最大次数
    private fun checkHas2MaxFemaleTest() {
        if (maleMatchFilterABHelper?.hasReach2MaxDefaultMatchFemaleCount() == true) {
            // Set to null rather than ALL, so the next startMatch sends -1 as the filter type.
            filterType.value = null //关闭异性筛选
            inDefaultFemaleFilterMode = false
        }
    }

    /**
     * Only ever sets true; hiding is left to startMatch and removeFilterGuide.
     */
    fun checkShowFilterGuide() {

        if (CafeGuideCheck.checkNeedShowGuideByType("filter_guide")) {
            showFilterGuide.value = true
        }
    }

    fun removeFilterGuide() {
        CafeGuideCheck.removeTypeGuide("filter_guide")
        showFilterGuide.value = false
    }

    private fun dispatchRequest(requestModel: LongChainRequestModel) {
        when (requestModel.code) {
            // The state changes before the send and regardless of whether the send succeeds; acks
            // use code 0, which matches no case and leaves the state as it is.
            LongChainRequestModel.CODE_START_REQUEST -> matchLifecycle.setMatchingState()
            LongChainRequestModel.CODE_STOP_REQUEST -> matchLifecycle.setIdleState()
            LongChainRequestModel.CODE_END_REQUEST -> matchLifecycle.setIdleState()
        }
        val json = JsonUtils.toJson(requestModel)
        webSocketClient.sendMessage(json)
    }

    private fun genMsgId(): String {
        // Message ids are derived from the current user's uid through
        // LongChainRequestModel.genMsgId.
        return LongChainRequestModel.genMsgId(accountManager.getUserInfo().uid)
    }

    private fun ackMsg(msgId: String) {
        dispatchRequest(LongChainRequestModel(0, msgId, msgType = LongChainRequestModel.TYPE_ACK))
    }

    //设置筛选类型
    fun setMatchFilter(type: MatchFilterType) {
        // An explicit choice also turns off the default female filter through the helper's
        // disableDefaultFemaleFilter.
        filterType.value = type
        MaleMatchFilterABHelper.disableDefaultFemaleFilter()
        inDefaultFemaleFilterMode = false
    }

    fun setMatchFilterAndStartMatch(type: MatchFilterType) {
        //触发匹配
        filterType.value = type
        // Does not call startMatch itself; it posts filterStartMatch so an observer can start the
        // match.
        filterStartMatch.value = type
        MaleMatchFilterABHelper.disableDefaultFemaleFilter()
        inDefaultFemaleFilterMode = false
    }

    override fun currentOptId(): String? {
        // Calls the MessageObserver interface's own default implementation by name.
        return super<NIMMessageReceiver.MessageObserver>.currentOptId()
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with onCreate: the socket is closed and the IM observer removed together.
        webSocketClient.disConnect()
        NIMMessageReceiver.removeObserver(this)
    }

}
