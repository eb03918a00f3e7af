/*
 * Stand-in for jsbridge's DefaultHandler (com.github.lzyzsd:jsbridge is served only outside Maven
 * Central): takes messages JS sends without a handler name and answers them.
 */
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("DefaultHandler response data");
        }
    }
}
