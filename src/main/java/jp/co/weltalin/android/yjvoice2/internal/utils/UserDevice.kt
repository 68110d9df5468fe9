/*
 * Device-information contract giving the model name, OS version and access line, whose enum
 * entries carry display labels.
 */
package jp.co.weltalin.android.yjvoice2.internal.utils

interface UserDevice {
    val name: String
    fun osVersion(): String
    fun accessLine(): AccessLine

    enum class AccessLine(val label: String) {
        WIFI("WiFi"),
        CELLULAR("Cellular"),
        NO_CONNECTION("No Connection"),
    }
}
