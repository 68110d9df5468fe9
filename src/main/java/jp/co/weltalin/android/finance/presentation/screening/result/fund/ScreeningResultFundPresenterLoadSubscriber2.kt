/*
 * Wraps an error callback as a function object that forwards each Throwable unchanged.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund

internal class ScreeningResultFundPresenterLoadSubscriber2(
    private val onError: (error: Throwable) -> Unit
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        onError(error)
    }
}
