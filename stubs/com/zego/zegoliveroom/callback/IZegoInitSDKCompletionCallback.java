/* Stand-in for the Zego voice SDK's IZegoInitSDKCompletionCallback (the Zego SDK is not served by any registry here). */
package com.zego.zegoliveroom.callback;

public interface IZegoInitSDKCompletionCallback {
    void onInitSDK(int errorCode);
}
