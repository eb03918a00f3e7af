/*
 * Stand-in for jsbridge's BridgeWebView (com.github.lzyzsd:jsbridge is served only outside Maven
 * Central). A small working replacement: a WebView with named native handlers that pages call, and
 * callHandler() to call the page's handlers. Messages are JSON objects {handlerName, data,
 * callbackId} one way and {responseId, responseData} the other. The page side is a small script put
 * into each loaded page as window.WebViewJavascriptBridge (callHandler, registerHandler, send); it
 * posts to the Java object "AndroidBridge", whose postMessage() dispatches to the handlers.
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private static final String TAG = "BridgeWebView";
    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "function post(m,cb){if(cb){var id='cb_'+(++uid)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}"
            + "AndroidBridge.postMessage(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,cb){post({handlerName:n,data:d},cb);},"
            + "send:function(d,cb){post({data:d},cb);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c){c(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var reply=m.callbackId?function(r){AndroidBridge.postMessage(JSON.stringify({responseId:m.callbackId,responseData:r}));}:function(){};"
            + "var h=handlers[m.handlerName];if(h){h(m.data,reply);}}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "AndroidBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) handlers.put(handlerName, handler);
    }

    public void unregisterHandler(String handlerName) {
        handlers.remove(handlerName);
    }

    /** Calls the page's handler of that name; its answer comes back through callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        sendToPage(handlerName, data, callBack);
    }

    /** Sends data to the page's default handling. */
    public void send(String data) {
        send(data, null);
    }

    public void send(String data, CallBackFunction callBack) {
        sendToPage(null, data, callBack);
    }

    private void sendToPage(String handlerName, String data, CallBackFunction callBack) {
        JSONObject m = new JSONObject();
        try {
            if (handlerName != null) m.put("handlerName", handlerName);
            if (data != null) m.put("data", data);
            if (callBack != null) {
                String id = "JAVA_CB_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(id, callBack);
                m.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        dispatchToPage(m);
    }

    private void dispatchToPage(JSONObject message) {
        final String script = "javascript:WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");";
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadUrl(script);
        } else {
            mainHandler.post(() -> loadUrl(script));
        }
    }

    void injectBridge() {
        loadUrl("javascript:" + BRIDGE_JS);
    }

    /**
     * Receives one message from the page: an answer to an earlier callHandler/send, or a call of a
     * native handler (the default handler when it names none or an unknown one).
     */
    @JavascriptInterface
    public void postMessage(final String json) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> postMessage(json));
            return;
        }
        final JSONObject m;
        try {
            m = new JSONObject(json);
        } catch (JSONException e) {
            Log.w(TAG, "bad bridge message: " + json);
            return;
        }
        String responseId = m.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction cb = responseCallbacks.remove(responseId);
            if (cb != null) cb.onCallBack(m.optString("responseData", null));
            return;
        }
        final String callbackId = m.optString("callbackId", null);
        CallBackFunction reply = data -> {
            if (callbackId == null) return;
            JSONObject r = new JSONObject();
            try {
                r.put("responseId", callbackId);
                r.put("responseData", data);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            dispatchToPage(r);
        };
        String name = m.optString("handlerName", null);
        BridgeHandler handler = name != null && handlers.containsKey(name) ? handlers.get(name) : defaultHandler;
        if (handler != null) handler.handler(m.optString("data", null), reply);
    }
}
