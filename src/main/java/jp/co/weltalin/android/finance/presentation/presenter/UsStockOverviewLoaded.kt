/*
 * Wraps the raw US overview response, along with blank text, settle-type labels and formatters,
 * into UsStockOverviewViewData. It then passes that to presenter.view.showUsStockOverview, and no
 * field is formatted here.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.domain.usecase.us.GetUsStockOverview
import jp.co.weltalin.android.finance.presentation.contract.StockDetailOverviewContract

internal class UsStockOverviewLoaded(
    private val presenter: StockDetailOverviewPresenter
) : (GetUsStockOverview.Response) -> Unit {
    override fun invoke(it: GetUsStockOverview.Response) {
        // Times use newYorkTimeFormat, while dates share monthDayFormat with the domestic
        // overview; integerFormat is passed in as naturalFormat.
        presenter.view.showUsStockOverview(
            usStockOverviewViewData = StockDetailOverviewContract.UsStockOverviewViewData(
                usStockOverview = it.response,
                blankString = presenter.view.getBlank(),
                dateFormat = StockDetailOverviewPresenter.monthDayFormat,
                timeFormat = StockDetailOverviewPresenter.newYorkTimeFormat,
                naturalFormat = StockDetailOverviewPresenter.integerFormat,
                single = presenter.view.getSettleTypeSingle(),
                consolidated = presenter.view.getSettleTypeConsolidated()
            )
        )
    }
}
