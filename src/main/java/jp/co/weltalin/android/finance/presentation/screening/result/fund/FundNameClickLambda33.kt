/*
 * Handles a fund-name tap in the screening result list: it passes the row position with a %s
 * pattern to AppHelpers.showFormattedResult, logs the click, then opens detail for that row.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund

import app.util.AppHelpers
import kotlin.jvm.internal.Lambda

class `ScreeningResultFundFragment$getScreeningResultAdapter$33`(val fragment: ScreeningResultFundFragment) :
    Lambda<Unit>(2), Function2<ScreeningResultFundContract.PelleNorResultViewData, Int,
        Unit> {
    override fun invoke(data: ScreeningResultFundContract.PelleNorResultViewData, position: Int) {
        AppHelpers.showFormattedResult(arrayOf<Any>(position), 1, "-fund%sList-android", "format(format, *args)", fragment, null, 2)
        // The position is sent as text, so row 4 is logged as "4".
        fragment.customLogSenderHeader.logClick(
                "", "fundname", "_", "$position")
        ScreeningResultFundFragment.openStockDetail(fragment, data)
    }
}
