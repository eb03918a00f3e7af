/*
 * Callback for a user leaving a circle or changing mic state.
 */
package com.prilatec.unityplugin.listener

interface CircleStateChangeCallback {
    fun onUserExitCircle(circleId: String, uid: String)

    fun onMicEnableChange(circleId: String, uid: String, enable: Boolean)
}
