/*
 * Formats the open, high and low prices of an FX overview response and shows them through
 * showFxOverview. Each price goes through formatPrice with the currency pair code and the view's
 * blank text as arguments.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.domain.usecase.fx.GetFxOverview
import jp.co.weltalin.android.finance.presentation.contract.StockDetailOverviewContract
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPrice

// FX詳細
internal class FxOverviewOnSuccess(
        private val presenter: StockDetailOverviewPresenter
) : (GetFxOverview.Response) -> Unit {
    override fun invoke(response: GetFxOverview.Response) {
        val overview = response.response

        // The key passed to formatPrice here is the pair code rather than a single currency code.
        // getBlank is fetched anew for each of the three prices, and all three are ready before
        // the single view call.
        val open = overview.openPrice.formatPrice(overview.currencyPairCode, presenter.view.getBlank())
        val high = overview.highPrice.formatPrice(overview.currencyPairCode, presenter.view.getBlank())
        val low = overview.lowPrice.formatPrice(overview.currencyPairCode, presenter.view.getBlank())

        presenter.view.showFxOverview(
                StockDetailOverviewContract.FxOverviewViewData(
                        openPrice = open,
                        highPrice = high,
                        lowPrice = low
                )
        )
    }
}
