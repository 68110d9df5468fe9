/*
 * Callback pair that reports either a loaded ad or a failure with its error details.
 */
package jp.co.weltalin.android.ads

import jp.co.weltalin.android.ads.data.YJAdSdkErrorInfo

interface YJAdRequestListener {
    fun onAdLoaded()
    fun onAdError(error: YJAdSdkErrorInfo)
}
