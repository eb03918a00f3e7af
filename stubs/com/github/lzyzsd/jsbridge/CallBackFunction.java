/* Stand-in for jsbridge's CallBackFunction (com.github.lzyzsd:jsbridge is served only outside Maven Central). */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
