/*
 * OkHttp WebSocket listener base that adds an optional onStart hook, empty by default, for
 * subclasses.
 */
package com.belrozo.data.websocket

import okhttp3.WebSocketListener

abstract class WebSocketCallback : WebSocketListener() {

    open fun onStart(){}

}
