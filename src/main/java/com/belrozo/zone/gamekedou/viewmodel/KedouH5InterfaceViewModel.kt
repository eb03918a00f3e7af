/*
 * Bridges an H5 page hosted in a BridgeWebView with a long-lived WebSocket and the IM SDK.
 * Constructing the view model starts the socket connection, and incoming frames become LiveData
 * updates: connection state, matched chat, circle enter and exit, and the raw text. Incoming
 * frames also overwrite the shared account position. Outgoing commands are wrapped in
 * LongChainRequestModel with a msgId derived from the user's uid, whether they come from native
 * methods or from the page through registered JS handlers. A sticky KedouDeliveryEvent, picked up
 * once init registers with EventBus, sends a "user_tp" message. onCleared disconnects the socket.
 */
package com.belrozo.zone.gamekedou.viewmodel

import android.net.Uri
import android.text.TextUtils
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.belrozo.base.log.LogUtils
import com.belrozo.data.account.AccountManager
import com.belrozo.data.constant.UrlConstants
import com.belrozo.data.eventreport.MatchSensorsTrackHelper
import com.belrozo.data.model.event.KedouDeliveryEvent
import com.belrozo.data.websocket.WebSocketCallback
import com.belrozo.data.websocket.WebSocketClient
import com.belrozo.data.websocket.model.AgreeChatModel
import com.belrozo.data.websocket.model.CircleIdModel
import com.belrozo.data.websocket.model.CircleInfoModel
import com.belrozo.data.websocket.model.ConnectChatModel
import com.belrozo.data.websocket.model.EndCallModel
import com.belrozo.data.websocket.model.ExitCircleModel
import com.belrozo.data.websocket.model.KedouInputingModel
import com.belrozo.data.websocket.model.LongChainRequestModel
import com.belrozo.data.websocket.model.RequestChatModel
import com.belrozo.data.websocket.model.kedouPostionModel
import com.belrozo.framework.viewmodel.BaseViewModel
import com.belrozo.jsweb.listener.JSCallbackProxy
import com.belrozo.jsweb.listener.JsInvokeNativeHandler
import com.belrozo.jsweb.nativeInvokeJsFun
import com.belrozo.jsweb.registerFunctionForJs
import com.belrozo.zone.chat.help.AppMessageBuilder
import com.belrozo.zone.chat.help.MessageSendHelper
import com.belrozo.zone.chat.listener.MessageSendCallback
import com.belrozo.zone.gamekedou.event.CallEvent
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.github.lzyzsd.jsbridge.DefaultHandler
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import javax.inject.Inject
import okhttp3.Response
import okhttp3.WebSocket
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

// 挂载kedou.h5相关
// 提供一些接口
class KedouH5InterfaceViewModel @Inject constructor(val mAccountManager: AccountManager): BaseViewModel() {

    /**
     * Created lazily but first touched in init, so the client exists from construction, and every
     * send method in this class writes to this one connection.
     */
    private val mWebSocketClient by lazy { WebSocketClient() }

    companion object {

        const val TAG = "KedouH5InterfaceViewModel"

        /**
         * SharedPreferences key for the last outgoing match request (op == 0), stored as JSON.
         * Both requestChat and the app_socketSendMessage JS handler write and remove it.
         */
        const val CURRENT_REQUEST_UID_SP = "uid"

        //匹配 code
        const val DISCONNECT = 0
        /**
         * These values are stored in mConnectState and match the status codes documented on
         * js_socketStatus.
         */
        const val CONNECTING = 1
        const val CONNECTED = 2

        //聊天 type, 暂定 0：文字 1：语音
        const val CHAT_TYPE_TXT = 0
        const val CHAT_TYPE_VOICE = 1

        /**
         * Returned to JS by the imSendTextMessage handler once the IM message is sent.
         */
        const val OK = "OK"

        /**
         * 投递数据用于kedou页面初始化
         * 以粘性事件投递，订阅者注册后仍能收到
         */
        fun delivery(uid:Int) {
            // onDeliver subscribes with sticky = true, so an event posted before the view model
            // exists still triggers its user_tp message when init registers with EventBus.
            EventBus.getDefault().postSticky(KedouDeliveryEvent(uid))
        }
    }

    /**
     * Stays null until the first socket callback. Afterwards it is CONNECTING on start, CONNECTED
     * on open, and DISCONNECT on failure or close. onFailure treats null as DISCONNECT.
     */
    val mConnectState = MutableLiveData<Int>()

    /**
     * 收到消息
     */
    val mSocketNewMessage by lazy { MutableLiveData<String>() }

    /**
     * 连接聊天
     */
    val mNewChatConnect by lazy { MutableLiveData<ConnectChatModel>() }

    /**
     * 进入圆圈
     */
    val enterCircle by lazy { MutableLiveData<CircleInfoModel>() }

    /**
     * 退出圆圈
     */
    val exitCircle by lazy { MutableLiveData<ExitCircleModel>() }

    /**
     * The connect call is made before the EventBus registration, so a pending sticky delivery
     * handled during register() finds the client already set up.
     */
    init {

        mWebSocketClient.connect(UrlConstants.webSocketUrl, object : WebSocketCallback(){
            override fun onStart() {
                super.onStart()

                mConnectState.value = CONNECTING
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                mConnectState.value = CONNECTED
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)

                try {
                    // Each frame is parsed as a JSON object with cmd, data (as a string), code and
                    // msg. A frame that is not JSON throws and is caught below, so
                    // mSocketNewMessage is not updated for it.
                    val original = JSONObject(text)
                    val cmd = original.opt("cmd")
                    val data = original.optString("data")
                    val code = original.optInt("code")
                    val msg = original.optString("msg")

                    // Only frames with code 0 are dispatched by cmd. Any other code is only
                    // logged, yet the raw text still reaches mSocketNewMessage below.
                    if(code == 0){
                        when {
                            cmd == "start_chat" -> {

                                //匹配成功
                                mNewChatConnect.value = GsonUtils.fromJson(data, ConnectChatModel::class.java)
                            }
                            cmd == "push_end_chat" -> {

                                //对方结束
                                //挂断电话，通知结束
                                EventBus.getDefault().post(CallEvent("optEnd"))
                            }
                            cmd == "game_pos_updata" -> {

                                //更新位置信息
                                val jsonObject = JSONObject(data)
                                // data is itself a JSON string holding a "pos" object. For
                                // example, {"pos":{"x":10,"y":20,"r":5}} writes x=10, y=20, r=5.
                                // optInt yields 0 for a missing key.
                                val pos = jsonObject.optJSONObject("pos")

                                val x = pos.optInt("x")
                                val y = pos.optInt("y")
                                val r = pos.optInt("r")

                                //更新我的数据
                                val accountManager = AccountManager.getInstance()
                                // SendMeInputing reads these fields back when it reports the
                                // player's position, so the last server update is what gets sent.
                                accountManager.userInfo.x = x
                                accountManager.userInfo.y = y
                                accountManager.userInfo.r = r
                            }
                            cmd == "circle_enter" -> {

                                //进入圈圈
                                val model = GsonUtils.fromJson(data, CircleInfoModel::class.java)
                                val userInfo = AccountManager.getInstance().userInfo
                                // Circle entries for other users are ignored. Only an entry whose
                                // uid equals the logged-in user's updates enterCircle, which
                                // sendMicSate needs for its circleId.
                                if(model.uid == userInfo.uid){
                                    enterCircle.value = model
                                }
                            }
                            cmd == "circle_exit" -> {

                                //退出圈圈
                                val model = GsonUtils.fromJson(data, ExitCircleModel::class.java)
                                val userInfo = AccountManager.getInstance().userInfo
                                // As with entering, only an exit for the logged-in user's uid is
                                // published.
                                if(model.uid == userInfo.uid){
                                    exitCircle.value = model
                                }
                            }
                        }
                    }else{
                        LogUtils.e("WebSocket", "socket异常code:$code, errMsg:$msg")
                    }

                    // The raw frame is published for every parsed frame, including unknown cmds
                    // and nonzero codes.
                    mSocketNewMessage.value = text
                }
                catch (ex:Exception){
                    // A parse error from JSONObject or Gson stops handling for this frame only;
                    // the connection stays as it is.
                    ex.printStackTrace()
                    LogUtils.log("WebSocket", "Match error:${ex.message}")
                }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)

                // A state still null at this point counts as DISCONNECT.
                val connectionState = mConnectState.value ?: DISCONNECT

                // A failure after a successful open is reported as a disconnect with the error and
                // the response message, e.g. "timeout|response:" when there is no response.
                if(connectionState == CONNECTED) {
                    MatchSensorsTrackHelper.trackSocketDisConnect("${t.message}|response:${response?.message() ?: ""}")
                }

                //在结束连接时onFailure会回调只需要在异常连接时上报
                if(t.message != "Socket closed" && connectionState != CONNECTED)
                    // A failure before reaching CONNECTED is reported as a failed connection, with
                    // the state it had reached.
                    MatchSensorsTrackHelper.trackSocketResult("失败", t.message ?: "", connectionState)

                // Whatever the earlier state, a failure leaves the state at DISCONNECT.
                mConnectState.value = DISCONNECT
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)

                mConnectState.value = DISCONNECT
                // A normal close is also reported as a disconnect, with the server's reason.
                MatchSensorsTrackHelper.trackSocketDisConnect(reason)
            }
        })

        // Registering here delivers any pending sticky KedouDeliveryEvent to onDeliver on the main
        // thread.
        EventBus.getDefault().register(this)
    }

    /**
     * Call this once the WebView exists. It registers the two JS-callable handlers and only logs
     * bridge messages that name no registered handler.
     */
    fun registerFunctionsForJs(webView: BridgeWebView){
        app_socketSendMessage(webView)
        app_UIRouter(webView)

        webView.setDefaultHandler(object : DefaultHandler(){
            override fun handler(data: String?, function: CallBackFunction?) {
                super.handler(data, function)
                LogUtils.d(TAG, data)
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onDeliver(event: KedouDeliveryEvent){
        // Forwards the delivered uid as a "user_tp" command; uid 42 gives data {"uid":42}.
        socketSendMessage("user_tp", hashMapOf("uid" to event.uid))
    }

    // =========================================================Socket====================

    //op = 0 时为匹配，并记录请求
    fun requestChat(optUid: Int, chatType: Int, op: Int = 0) {
        // op 0 is a match request and is recorded; any other op clears the record.
        val requestModel = RequestChatModel(uid = optUid, chatType = chatType, op = op)

        //匹配的时候才记录，取消没必要记录了
        if(op == 0) {
            // Stores the Gson JSON of the RequestChatModel under CURRENT_REQUEST_UID_SP, so the
            // pending request can be read back from SharedPreferences.
            SPUtils.getInstance().put(CURRENT_REQUEST_UID_SP, GsonUtils.toJson(requestModel))
        } else {
            SPUtils.getInstance().remove(CURRENT_REQUEST_UID_SP)
        }

        val model = LongChainRequestModel(
                cmd = "request_chat",
                msgId = genMsgId(),
                data = requestModel
        )

        mWebSocketClient.sendMessage(GsonUtils.toJson(model))
    }

    fun agreeChat(chatType: Int, uid: Int, op: Int) {
        // The caller passes chatType, uid and op through unchanged; this method adds no checks.
        val requestModel = AgreeChatModel(chatType = chatType, uid = uid, op = op)
        val model = LongChainRequestModel(
                cmd = "agree_chat",
                msgId = genMsgId(),
                data = requestModel
        )

        mWebSocketClient.sendMessage(GsonUtils.toJson(model))
    }

    //结束对话
    fun exitCall(roomId: String?) {
        // An empty or null roomId falls back to the room from the last start_chat frame, or to ""
        // if none has arrived yet.
        val requestModel = EndCallModel(roomId = if(TextUtils.isEmpty(roomId)) mNewChatConnect.value?.roomId ?: "" else roomId!!)
        val model = LongChainRequestModel(
                cmd = "end_chat",
                msgId = genMsgId(),
                data = requestModel
        )

        mWebSocketClient.sendMessage(GsonUtils.toJson(model))
    }

    //发送公屏消息
    fun sendPublicMessage(text : String) {
        // Empty text is dropped without sending anything.
        if(TextUtils.isEmpty(text))
            return

        val model = LongChainRequestModel(
                cmd = "send_textMsg",
                msgId = genMsgId(),
                data = arrayMapOf("text" to text)
        )

        mWebSocketClient.sendMessage(GsonUtils.toJson(model))
    }

    /**
     * 发送麦克风状态
     */
    fun sendMicSate(openMic: Boolean){
        // Nothing is sent until a circle_enter for this user has filled enterCircle.
        val circleId = enterCircle.value?.circleId ?: return
        val model = LongChainRequestModel(
                cmd = if(openMic) "circle_micro_open" else "circle_micro_close",
                msgId = genMsgId(),
                data = CircleIdModel(circleId)
        )

        mWebSocketClient.sendMessage(GsonUtils.toJson(model))
    }

    /**
     * 输入状态
     */
    fun SendMeInputing(){
        // Uses the x, y and r last written by a game_pos_updata frame. kedouPostionModel takes
        // them in r, x, y order.
        val myInfo = AccountManager.getInstance().userInfo
        val model = LongChainRequestModel(
                cmd = "player_status_input",
                msgId = genMsgId(),
                data = KedouInputingModel(myInfo.uid, kedouPostionModel(myInfo.r, myInfo.x, myInfo.y))
        )

        mWebSocketClient.sendMessage(GsonUtils.toJson(model))
    }

    // =============================================H5 JS调用==================================

    /**
     * 返回 Im登录状态
     */
    fun js_imLoginStatus(webView: BridgeWebView){
        // Calls the JS function with an empty JSON object and ignores its reply.
        nativeInvokeJsFun(webView, "js_imLoginStatus", "{}"){

        }
    }

    /**
     * Im踢出
     */
    fun js_imKickOut(webView: BridgeWebView){
        nativeInvokeJsFun(webView, "js_imKickOut", "{}"){

        }
    }

    /**
     * The message is sent only when JS invokes "imSendTextMessage", using the text and target
     * given here. A successful P2P send answers OK to JS; a failed send gets no reply.
     */
    fun imSendTextMessage(webView: BridgeWebView, text: String, toUserId: String){
        registerFunctionForJs(webView,
                "imSendTextMessage",
                object : JsInvokeNativeHandler(){
                    override fun onJSCallNativeFunction(functionName: String?, jsCallNativeParams: String?, responseCallback: JSCallbackProxy?) {
                        val message = AppMessageBuilder.createTextMessage(toUserId, SessionTypeEnum.P2P, text)
                        MessageSendHelper.sendByType(message, false, object : MessageSendCallback{
                            override fun onSendSuccess(param: IMMessage) {
                                responseCallback?.returnDataToJs(OK)
                            }

                            override fun onFailed(param: IMMessage, code: Int) {

                            }
                        })
                    }
                })
    }

    /**
     * Socket链接状态
     * 0:断开 1:连接中 2:连接成功
     */
    fun js_socketStatus(webView: BridgeWebView, state: Int){

        // For example, state 2 is sent as {"status":2}.
        val m = hashMapOf<String, Int>("status" to state)

        nativeInvokeJsFun(webView, "js_socketStatus", map2Json(m)){

        }
    }

    /**
     * native 告知js服务器发来的消息
     */
    fun js_socketRecvMessage(webView: BridgeWebView, dataJson: String){
        // dataJson is handed to the page unchanged.
        nativeInvokeJsFun(webView, "js_socketRecvMessage", dataJson){

        }
    }

    fun app_socketSendMessage(webView: BridgeWebView) {
        registerFunctionForJs(webView,
                "app_socketSendMessage",
                object : JsInvokeNativeHandler() {
                    override fun onJSCallNativeFunction(functionName: String?, jsCallNativeParams: String?, responseCallback: JSCallbackProxy?) {

                        jsCallNativeParams?.let {

                            try {
                                // The params are sent to the socket before they are parsed, so
                                // even text that is not valid JSON goes out. A JSONException only
                                // skips the bookkeeping below.
                                mWebSocketClient.sendMessage(it)

                                val json = JSONObject(it)
                                // Mirrors requestChat. A request_chat from the page with op 0
                                // records its data object; any other op clears the record.
                                if (json.optString("cmd") == "request_chat") {
                                    val data = json.optJSONObject("data")

                                    //匹配的时候才记录，取消没必要记录了
                                    if (data.optInt("op") == 0) {
                                        // Stores only the inner data object, not the whole
                                        // message, matching what requestChat stores.
                                        SPUtils.getInstance().put(CURRENT_REQUEST_UID_SP, data.toString())
                                    } else {
                                        SPUtils.getInstance().remove(CURRENT_REQUEST_UID_SP)
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                LogUtils.e(TAG, "app_socketSendMessage : ${e.message}")
                            }

                        }
                    }
                }
        )
    }

    /**
     * 路由跳转：
     * 取参数中 url 的 path 与 param，发给 h5GotoPage
     */
    fun app_UIRouter(webView: BridgeWebView) {
        registerFunctionForJs(webView,
                "app_UIRouter",
                object : JsInvokeNativeHandler() {
                    override fun onJSCallNativeFunction(functionName: String?, jsCallNativeParams: String?, responseCallback: JSCallbackProxy?) {

                        jsCallNativeParams?.let {

                            try {
                                val jsonObj = JSONObject(it)
                                val paramsJson = jsonObj.optString("param")
                                val uri = Uri.parse(jsonObj.optString("url"))
                                val path = uri.path
                                // A URL without a path posts null to h5GotoPage.
                                h5GotoPage.value = path?.let { path -> UIRouterBean(path, paramsJson) }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
        )
    }

    // ========================================路由跳转==============================

    val h5GotoPage by lazy { MutableLiveData<UIRouterBean>() }

    // ================================公共===============================================

    fun map2Json(map: HashMap<String, out Any?>):String{
        // Serializes with Gson; js_socketStatus uses this to build its payload.
        return GsonUtils.toJson(map)
    }

    /**
     * Every outgoing command gets its msgId from the logged-in user's uid through
     * LongChainRequestModel.genMsgId.
     */
    private fun genMsgId() = LongChainRequestModel.genMsgId(mAccountManager.userInfo.uid)

    // ===============================================Obj===============================================

    data class UIRouterBean(val path: String, val paramsJson: String)

    // ===========================================Override=============================================

    override fun onCleared() {
        super.onCleared()
        // Closes the socket when the view model is discarded.
        mWebSocketClient.disConnect()
    }

    // ===========================================Private=============================================

    /**
     * 消息发送
     */
    fun socketSendMessage(type: String, data: Any?){

        // This is the generic wrapper used by onDeliver. type becomes cmd, and Gson serializes
        // data as is, so a map becomes a JSON object.
        val model = LongChainRequestModel(
                cmd = type,
                msgId = genMsgId(),
                data = data
        )

        mWebSocketClient.sendMessage(GsonUtils.toJson(model))
    }
}
