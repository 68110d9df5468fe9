package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxOverview
import jp.co.weltalin.android.finance.presentation.contract.StockDetailOverviewContract
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPrice

// FX詳細
internal class FxOverviewOnSuccess(
        private val presenter: StockDetailOverviewPresenter
) : (GetFxOverview.Response) -> Unit {
    /**
     * Open, high and low all use the pair code and noDataText, so they are formatted the same way.
     * The progress dialog is not closed here.
     */
    override fun invoke(response: GetFxOverview.Response) {
        val overview = response.fxOverview

        val open = formatPrice(overview.openPrice, overview.currencyPairCode, presenter.view.noDataText)
        val high = formatPrice(overview.highPrice, overview.currencyPairCode, presenter.view.noDataText)
        val low = formatPrice(overview.lowPrice, overview.currencyPairCode, presenter.view.noDataText)

        presenter.view.showFxOverview(
                StockDetailOverviewContract.FxOverviewViewData(
                        open = open,
                        high = high,
                        low = low
                )
        )
    }
}
