/*
 * Adapts the Zego SDK init callback: error code 0 calls onSuccess, and any other code is passed to
 * onFailed.
 */
package com.belrozo.zone.livevoice.listener

import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback

abstract class ZegoInitCallback : IZegoInitSDKCompletionCallback {
    override fun onInitSDK(errorCode: Int) {
        if (errorCode == 0) {
            onSuccess()
        } else {
            onFailed(errorCode)
        }
    }

    abstract fun onFailed(errorCode: Int)

    abstract fun onSuccess()
}
