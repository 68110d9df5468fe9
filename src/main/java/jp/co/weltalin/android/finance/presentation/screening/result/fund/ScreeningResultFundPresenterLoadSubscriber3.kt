/*
 * Supplies a function object usable wherever a () -> Unit callback is required.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund

internal class ScreeningResultFundPresenterLoadSubscriber3 : () -> Unit {

    // 何もしない
    override fun invoke() = Unit
}
