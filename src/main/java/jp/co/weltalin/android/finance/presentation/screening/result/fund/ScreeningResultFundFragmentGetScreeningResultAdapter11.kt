/*
 * Row-click callback taking row data and its position: it sends two click logs, then passes the
 * data to openStockDetail.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund

class ScreeningResultFundFragmentGetScreeningResultAdapter11(
    private val fragment: ScreeningResultFundFragment
) : Function2<ScreeningResultFundContract.PelleNorResultViewData, Int, Unit> {
    override fun invoke(data: ScreeningResultFundContract.PelleNorResultViewData, position: Int) {
        // Position 3 gives "-fund3List-android"; the same position also goes to logClick as text.
        fragment.sendClickLog(String.format("-fund%sList-android", position))
        fragment.customLogSenderHeader.logClick("", "fundname", "_", position.toString())
        fragment.openStockDetail(data)
    }
}
