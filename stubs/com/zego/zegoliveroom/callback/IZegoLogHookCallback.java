/* Stand-in for the Zego voice SDK's IZegoLogHookCallback (the Zego SDK is not served by any registry here). */
package com.zego.zegoliveroom.callback;

public interface IZegoLogHookCallback {
    void onLogHook(String log);
}
