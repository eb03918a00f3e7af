/*
 * Reports whether the active network is connected; a missing connectivity service or no active
 * network gives false.
 */
package com.belrozo.base.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkMonitor {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isContected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }
}
