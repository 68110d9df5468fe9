/*
 * Maps a failed fund chart request to the error data shown in that fund's row.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.MaintenanceModeException
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.NeedRedirectException
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.YidLoginException

class LoadFundChartOnError(
    private val onError: (FundRetentionContract.FundChartViewData.Error) -> Unit
): (Throwable) -> Unit {

    /**
     * Only YidLoginException gives the Yid error; every other case gives plain text. A redirect
     * here only shows a message, whereas the full load in FundRetentionPresenter opens the URL.
     */
    override fun invoke(throwable: Throwable) {
        onError(
            when(throwable) {
                is MaintenanceModeException -> FundRetentionContract.FundChartViewData.Error.OnlyText(R.string.text_maintenance)
                is YidLoginException -> FundRetentionContract.FundChartViewData.Error.Yid(R.string.text_yid_error)
                is NeedRedirectException -> FundRetentionContract.FundChartViewData.Error.OnlyText(R.string.fund_transfer_register_error_toast_redirect)
                else -> FundRetentionContract.FundChartViewData.Error.OnlyText(R.string.chart_error)
            }
        )
    }
}
