package com.belrozo.jsweb

import com.belrozo.jsweb.listener.JSCallbackProxy
import com.belrozo.jsweb.listener.JsInvokeNativeHandler
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.BridgeWebView

/**
 * Lets the page call the native function functionName; the handler gets the page's data and a
 * proxy to answer it.
 */
fun registerFunctionForJs(webView: BridgeWebView, functionName: String, handler: JsInvokeNativeHandler) {
    webView.registerHandler(functionName, BridgeHandler { data, function ->
        handler.onJSCallNativeFunction(functionName, data, JSCallbackProxy(function))
    })
}

/**
 * Calls the page's function functionName with data; the page's answer comes back through callback.
 */
fun nativeInvokeJsFun(webView: BridgeWebView, functionName: String, data: String, callback: (String?) -> Unit) {
    webView.callHandler(functionName, data) { callback(it) }
}
