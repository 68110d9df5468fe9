/*
 * Callback that forwards a list position unchanged to the fragment's logFundView.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund

class ScreeningResultFundFragmentGetScreeningResultAdapter16(
    private val fragment: ScreeningResultFundFragment
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        fragment.logFundView(position)
    }
}
