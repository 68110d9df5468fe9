/*
 * Formats the ask and bid prices of a currency overview response, then passes them to the view in
 * one showCurrencyOverview call. Each price goes through formatPrice with the currency code and
 * the view's blank text as arguments.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.domain.usecase.currency.GetCurrencyOverview
import jp.co.weltalin.android.finance.presentation.contract.StockDetailOverviewContract
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPrice

// 通貨詳細
internal class CurrencyOverviewOnSuccess(
        private val presenter: StockDetailOverviewPresenter
) : (GetCurrencyOverview.Response) -> Unit {
    override fun invoke(response: GetCurrencyOverview.Response) {
        val overview = response.response

        // Both strings are built before the view is called, and getBlank is fetched again for each
        // of them.
        val ask = overview.ask.formatPrice(overview.code, presenter.view.getBlank())
        val bid = overview.bid.formatPrice(overview.code, presenter.view.getBlank())

        presenter.view.showCurrencyOverview(
                StockDetailOverviewContract.CurrencyOverviewViewData(
                        ask = ask,
                        bid = bid
                )
        )
    }
}
