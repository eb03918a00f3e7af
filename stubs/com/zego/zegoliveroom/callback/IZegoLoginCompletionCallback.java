/* Stand-in for the Zego voice SDK's IZegoLoginCompletionCallback (the Zego SDK is not served by any registry here). */
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public interface IZegoLoginCompletionCallback {
    void onLoginCompletion(int stateCode, ZegoStreamInfo[] streamList);
}
