/*
 * Turns a GetWelnoVan response into StockViewData rows, shows them on the presenter's view, and
 * then opens the delete dialog. Each field of a row falls back to the view's page name when its
 * StringEither is a Failure. Both getters on the view are asserted with !!, so a null from either
 * throws a NullPointerException while mapping.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.usecase.welnovan.GetWelnoVan
import jp.co.weltalin.android.finance.presentation.contract.YFinAlertStockListContract

class YFinAlertStockListSuccessHandler(private val presenter: YFinAlertStockListPresenter) :
    (GetWelnoVan.Response) -> Unit {
    override fun invoke(response: GetWelnoVan.Response) {
        val stocksPrices = response.response.values
        val stocks = stocksPrices.map { price ->
            val name = when (val itemName = price.itemName.value) {
                is StringEither.Success -> itemName.value
                is StringEither.Failure -> presenter.view.getPageName()!!
            }

            val code = price.code.value

            // Uses the view's selected code string as a format pattern. For example, a pattern "%s
            // market" with the market name "X" gives the exchange "X market".
            val exchange = when (val marketName = price.marketName.value) {
                is StringEither.Success -> String.format(
                    presenter.view.getSelectedCode()!!,
                    marketName.value
                )
                is StringEither.Failure -> presenter.view.getPageName()!!
            }

            // The type is derived from the stocks type through StockDetailType, not read from a
            // StringEither.
            val type = StockDetailType.fromStocksType(price.stocksType).value

            YFinAlertStockListContract.StockViewData(name, code, exchange, type)
        }
        presenter.view.showAlertStocks(stocks.toMutableList())
        presenter.view.showDeleteDialog()
    }
}
