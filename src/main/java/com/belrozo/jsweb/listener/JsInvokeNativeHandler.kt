package com.belrozo.jsweb.listener

/**
 * A native function the page calls by name through the bridge (see registerFunctionForJs).
 */
open class JsInvokeNativeHandler {

    open fun onJSCallNativeFunction(functionName: String?, jsCallNativeParams: String?, responseCallback: JSCallbackProxy?) {
    }
}
