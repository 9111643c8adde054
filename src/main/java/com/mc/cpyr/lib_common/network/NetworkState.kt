/*
 * Answers anew at each read whether the device has a connected active network, by asking the
 * system connectivity service through the app's context.
 */
package com.mc.cpyr.lib_common.network

import android.content.Context
import android.net.ConnectivityManager
import app.core.di.AppComponentHolder

/** Whether the phone is online now. */
object NetworkState {
    val isAvailable: Boolean
        get() {
            val cm = AppComponentHolder.baseAppComponent.context().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            @Suppress("DEPRECATION")
            return cm.activeNetworkInfo?.isConnected == true
        }
}
