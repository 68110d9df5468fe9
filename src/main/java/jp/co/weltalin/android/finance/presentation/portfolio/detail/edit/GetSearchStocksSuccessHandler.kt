/*
 * Converts one page of stock search results into adapter rows for the portfolio edit fragment and
 * updates its paging state. Each stock is mapped field by field into StockPriceItemViewData, with
 * any Failure value of an either type replaced by the fragment's blank string, or by null for the
 * color inputs. The rows are then appended to the adapter, and the response's hasNext flag decides
 * whether the fragment advances its page counter or is marked as on its last page.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.edit

import android.view.View

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.DateEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.usecase.search.GetSearchStocks
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinStockAdapter
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatChangeRate
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPriceForType
import jp.co.weltalin.android.finance.presentation.utils.extensions.toStockPriceData

import app.bbs.post.PortfolioEditFragment

class GetSearchStocksSuccessHandler(
    private val presenter: PortfolioDetailEditPresenter
) : (GetSearchStocks.Response) -> Unit {
    override fun invoke(response: GetSearchStocks.Response) {
        val stocks = response.stocksData.stocks
        // The blank string, price color state and market format are looked up again for each stock
        // inside the lambda, yet every row uses the same values from the fragment and response.
        val list = stocks.map { stock ->
            val blank = (presenter.view as PortfolioEditFragment).getBlankString()
            val stockPriceColor = response.priceColor.colorState
            val marketFormat = (presenter.view as PortfolioEditFragment).getStringRes(R.string.stock_market_format)
            // Change and change-rate colors come from colorForPrice with the shared color state,
            // and a Failure numeric value is passed to it as null. Names and market name fall back
            // to blank, and priceTime is formatted with the fragment's shared dateFormat, so a
            // stock whose dateTime is a Failure shows blank for its time.
            YFinStockAdapter.StockPriceItemViewData(
                code = stock.code.value,
                price = stock.price.formatPriceForType(stock.stocksType, blank),
                priceChange = YFinTopActivity.Utils.formatPriceChangeByType(stock.priceChange, stock.stocksType, blank),
                priceChangeRate = stock.priceChangeRate.formatChangeRate(blank),
                priceChangeColor = YFinStockAdapter.ViewColorData.ColorCode(
                    YFinTopActivity.Utils.colorForPrice(
                        stockPriceColor,
                        when (val priceChange = stock.priceChange.value) {
                            is BigDecimalEither.Success -> priceChange.value
                            is BigDecimalEither.Failure -> null
                        }
                    )
                ),
                priceChangeRateColor = YFinStockAdapter.ViewColorData.ColorCode(
                    YFinTopActivity.Utils.colorForPrice(
                        stockPriceColor,
                        when (val priceChangeRate = stock.priceChangeRate.value) {
                            is BigDecimalEither.Success -> priceChangeRate.value
                            is BigDecimalEither.Failure -> null
                        }
                    )
                ),
                name = when (val stockName = stock.itemName.value) {
                    is StringEither.Success -> stockName.value
                    is StringEither.Failure -> blank
                },
                shortName = when (val shortStockName = stock.shortName.value) {
                    is StringEither.Success -> shortStockName.value
                    is StringEither.Failure -> blank
                },
                priceTime = when (val dateTime = stock.dateTime.value) {
                    is DateEither.Success -> PortfolioEditFragment.dateFormat.format(dateTime.value)
                    is DateEither.Failure -> blank
                },
                marketName = when (val marketName = stock.marketName.value) {
                    is StringEither.Success -> marketFormat.format(marketName.value)
                    is StringEither.Failure -> blank
                },
                type = StockDetailType.fromStocksType(stock.stocksType).value,
                itemPriceData = stock.toStockPriceData(blank)
            )
        }
        val hasNext = response.stocksData.hasNext
        val view = presenter.view as PortfolioEditFragment
        // An empty page shows the empty view and hides the progress bar and footer; rows already
        // in the adapter stay.
        if (list.isEmpty()) {
            view.emptyView.visibility = View.VISIBLE
            view.progressBar.visibility = View.GONE
            view.loadingFooter.visibility = View.GONE
        } else {
            // New rows are appended rather than replacing the list, so earlier pages stay visible;
            // notifyDataSetChanged then redraws all rows.
            view.stockAdapter.addAll(list)
            view.stockAdapter.notifyDataSetChanged()
            view.isLoading = false
        }
        // With hasNext the page counter moves on, e.g. from 1 to 2; without it the spinners are
        // hidden and isLastPage is set.
        if (hasNext) {
            view.page++
        } else {
            view.progressBar.visibility = View.GONE
            view.loadingFooter.visibility = View.GONE
            view.isLastPage = true
        }
    }
}
