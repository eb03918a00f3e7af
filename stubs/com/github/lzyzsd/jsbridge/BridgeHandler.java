/* Stand-in for jsbridge's BridgeHandler (com.github.lzyzsd:jsbridge is served only outside Maven Central). */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
