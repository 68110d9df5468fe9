/*
 * Reports the running device for UserDevice: its model name, an OS string built from the Android
 * release, and the connection type, read from ConnectivityManager on each accessLine call.
 */
package jp.co.weltalin.android.yjvoice2.internal.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

internal class DefaultUserDevice(private val context: Context) : UserDevice {
    override val name: String = android.os.Build.MODEL

    /**
     * The parts are joined with no separator, e.g. release "13" gives "Android13".
     */
    private val androidVersion: String = "Android".toString() + android.os.Build.VERSION.RELEASE
    override fun osVersion() = androidVersion

    override fun accessLine(): UserDevice.AccessLine {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.activeNetwork?.let { active ->
            connectivityManager.getNetworkCapabilities(active)?.let { networkCapabilities ->
                when {
                    // Only cellular is checked, so any other transport of the active network,
                    // Ethernet included, is reported as WIFI.
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        return UserDevice.AccessLine.CELLULAR
                    }
                    else -> return UserDevice.AccessLine.WIFI
                }
            }
        }
        // Reached when there is no active network or its capabilities come back null.
        return UserDevice.AccessLine.NO_CONNECTION
    }
}
