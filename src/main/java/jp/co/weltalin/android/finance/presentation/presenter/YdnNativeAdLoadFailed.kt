/*
 * An error callback that calls onAdError with no arguments, so the Throwable is discarded.
 */
package jp.co.weltalin.android.finance.presentation.presenter

internal class YdnNativeAdLoadFailed(
    private val onAdError: () -> Unit
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        onAdError()
    }
}
