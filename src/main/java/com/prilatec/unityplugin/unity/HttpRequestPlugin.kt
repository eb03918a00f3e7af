package com.prilatec.unityplugin.unity

import com.prilatec.baseplugin.init.pluginLogD as baseLogD
import com.prilatec.baseplugin.init.pluginLogE as baseLogE

/**
 * Plug-in log calls for the Unity side; they follow the plug-in's log switch (DDUnityPlugin.enableLog).
 */
object HttpRequestPlugin {

    @JvmStatic
    fun pluginLogD(tag: String, msg: String) = baseLogD(tag, msg)

    @JvmStatic
    fun pluginLogE(tag: String, msg: String) = baseLogE(tag, msg)
}
