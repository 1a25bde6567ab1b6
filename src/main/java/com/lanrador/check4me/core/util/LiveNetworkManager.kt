/*
 * A NetworkManager read straight from ConnectivityManager, so two reads can disagree as the
 * network changes.
 */
package com.lanrador.check4me.core.util

import android.content.Context
import android.net.ConnectivityManager

/**
 * Asks the platform on each read whether the active network is connected. NetworkModule's
 * interceptor refuses every request while it answers false.
 */
class LiveNetworkManager(private val context: Context) : NetworkManager {
    override val isConnected: Boolean
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetworkInfo
            // False when there is no active network, and also when one exists but is not yet
            // connected.
            return activeNetwork != null && activeNetwork.isConnected
        }
}
