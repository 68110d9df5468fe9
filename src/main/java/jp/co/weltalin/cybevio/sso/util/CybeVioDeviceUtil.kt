/*
 * Reads device state through the application context: whether the active network uses one of four
 * transports, and whether the smallest screen width reaches the tablet threshold.
 */
package jp.co.weltalin.cybevio.sso.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object CybeVioDeviceUtil {
    /**
     * Wi-Fi・モバイル・有線・VPNのいずれかで接続されているか
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        // Each missing piece, whether the service, the active network or its capabilities, yields
        // false instead of throwing.
        val connectivityManager =
            context.applicationContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager?
                ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only the transport type is checked, not whether the network actually reaches the
        // internet; a network with none of these four transports returns false.
        return capabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_WIFI
        ) || capabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_CELLULAR
        ) || capabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_ETHERNET
        ) || capabilities.hasTransport(
            NetworkCapabilities.TRANSPORT_VPN
        )
    }

    /**
     * タブレット判定条件：画面のサイズが600dp以上
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean {
        // smallestScreenWidthDp does not change with rotation; for example, 600 gives true and 599
        // gives false.
        return context.applicationContext.resources.configuration.smallestScreenWidthDp >= 600
    }
}
