package com.belrozo.jsweb.listener

import com.github.lzyzsd.jsbridge.CallBackFunction

/**
 * Answers one call from the page: the data goes back to the page's callback for that call.
 */
class JSCallbackProxy(private val function: CallBackFunction?) {

    fun returnDataToJs(data: String) {
        function?.onCallBack(data)
    }
}
