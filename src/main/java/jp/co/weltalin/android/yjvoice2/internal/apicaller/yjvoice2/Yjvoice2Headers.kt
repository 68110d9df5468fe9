package jp.co.weltalin.android.yjvoice2.internal.apicaller.yjvoice2

import jp.co.weltalin.android.yjvoice2.internal.utils.UserDevice

/**
 * Headers sent with every voice API request: the device model, its OS version and its network.
 */
internal object Yjvoice2Headers {
    fun buildHeaders(userDevice: UserDevice): Map<String, String> =
        mapOf(
            "X-Device-Model" to userDevice.name,
            "X-Device-OS" to userDevice.osVersion(),
            "X-Access-Line" to userDevice.accessLine().label,
        )
}
