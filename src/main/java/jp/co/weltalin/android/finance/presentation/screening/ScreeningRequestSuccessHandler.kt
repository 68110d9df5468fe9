/*
 * Turns a successful screening response into list rows on the screening fragment. Each screening
 * stock becomes a Quote, and the total count is written into the subtitle and the title. On page 0
 * the list is cleared and scrolled to the top before the new quotes are appended. The handler then
 * decides whether more pages can load, redraws the list, sends a page-view log with the count and
 * advances the page counter. The first request must therefore use page 0, since only then are old
 * rows removed.
 */
package jp.co.weltalin.android.finance.presentation.screening

import android.view.View
import app.analytics.pagelog.PageLogHelper
import app.model.Quote
import app.screening.conditions.listeners.ScreeningFragment
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.usecase.screening.stock.GetScreeningStocks

internal class ScreeningRequestSuccessHandler(
    private val presenter: ScreeningPresenter
) : (GetScreeningStocks.Response) -> Unit {

    override fun invoke(response: GetScreeningStocks.Response) {
        val view = presenter.view
        // The quotes are built before the activity check, so this mapping runs even for a detached
        // fragment.
        val quoteList = mutableListOf<Quote>()
        response.screeningStocks.forEach {
            // Missing text values are filled with the blank resource string. It is read again for
            // each stock through the fragment cast.
            val blankString = (view as ScreeningFragment).getString(R.string.blank)
            // Quote fields carry screening values: open holds the price, high the price change,
            // low the change rate, close the PER, previousClose the PBR, volume the dividend
            // yield, marketCap the minimum purchase amount and dividendYield the total price.
            val quote = Quote().apply {
                name = YFinTopActivity.stringOrBlank(it.displayName, blankString)
                symbol = it.stockCode.value.format(blankString)
                market = YFinTopActivity.stringOrBlank(it.marketName.value, blankString)
                if (it.price.value is BigDecimalEither.Success) {
                    val price = (it.price.value as BigDecimalEither.Success)
                        .value
                        .toPlainString()
                    try {
                        open = price.toDouble()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
                val bdPriceChange = it.priceChange.value
                if (bdPriceChange is BigDecimalEither.Success
                    && bdPriceChange.value.toPlainString().isNotEmpty()
                ) {
                    val priceChange = bdPriceChange.value.toPlainString()
                    try {
                        high = priceChange.toDouble()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
                val priceChangeRate = it.priceChangeRate.value
                if (priceChangeRate is BigDecimalEither.Success) {
                    try {
                        low = priceChangeRate.value
                            .toPlainString()
                            .toDouble()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
                val bdPer = it.per.value
                if (bdPer is BigDecimalEither.Success && bdPer.value.toPlainString().isNotEmpty()) {
                    try {
                        close = bdPer.value.toPlainString().toDouble()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
                val bdPbr = it.pbr.value
                if (bdPbr is BigDecimalEither.Success && bdPbr.value.toPlainString().isNotEmpty()) {
                    try {
                        previousClose = bdPbr.value.toPlainString().toDouble()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
                val bdDividendYield = it.dividendYield.value
                if (bdDividendYield is BigDecimalEither.Success
                    && bdDividendYield.value.toPlainString().isNotEmpty()
                ) {
                    try {
                        volume = bdDividendYield.value.toPlainString().toDouble()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
                val bdMinPurchaseAmount = it.minPurchaseAmount.value
                if (bdMinPurchaseAmount is BigDecimalEither.Success
                    && bdMinPurchaseAmount.value.toPlainString().isNotEmpty()
                ) {
                    try {
                        marketCap = bdMinPurchaseAmount.value.toPlainString().toDouble()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
                val bdTotalPrice = it.totalPrice.value
                if (bdTotalPrice is BigDecimalEither.Success
                    && bdTotalPrice.value.toPlainString().isNotEmpty()
                ) {
                    try {
                        dividendYield = bdTotalPrice.value.toPlainString().toDouble()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }
            quoteList.add(quote)
        }
        val pageInfo = response.screeningPageInfo
        (view as ScreeningFragment).let {
            // Returning here skips every step below, so loading is left as it was and page is not
            // advanced.
            if (it.activity == null) {
                return
            }
            val title = it.getString(R.string.search_count)
            val totalCount = pageInfo.totalSize
            // The total count fills the search_count format for both the subtitle and the visible
            // title.
            it.subtitle = String.format(title, totalCount.toString())
            it.titleView.text = String.format(title, totalCount.toString())

            if (totalCount > 0) {
                // Only the first page clears the old rows and scrolls back to the top. Later pages
                // append to what is already there.
                if (it.page == 0) {
                    it.adapter.clear()
                    it.listView.smoothScrollToPosition(0)
                }
                // A single result whose symbol is empty counts as no result and shows the empty
                // state.
                if (totalCount == 1L && quoteList[0].symbol.isEmpty()) {
                    it.showEmptyState()
                } else {
                    it.items.addAll(quoteList)
                    it.toolbar.visibility = View.VISIBLE
                }
            } else {
                it.showEmptyState()
            }

            // Loading stays open only while the adapter holds fewer rows than totalCount and the
            // page info reports a next page. For example, 20 of 45 rows with hasNext keeps the
            // progress indicator. 45 of 45 sets endReached and shows the empty footer instead.
            if (it.adapter.count < totalCount && pageInfo.hasNext) {
                it.endReached = false
                it.loadingProgress.visibility = View.VISIBLE
                it.footerEmptyLayout.visibility = View.GONE
            } else {
                it.endReached = true
                it.loadingProgress.visibility = View.GONE
                it.footerEmptyLayout.visibility = View.VISIBLE
            }

            // 画面更新
            it.adapter.notifyDataSetChanged()
            // ログ出力
            val count = totalCount.toInt()
            val activity = it.activity
            // The page-view log is sent only while the fragment still has an activity and is
            // added.
            if (activity != null && it.isAdded) {
                val className = it.javaClass.name
                val sender = CustomLogSender(
                    activity, "",
                    YFinTopActivity.getPageParams(activity.applicationContext, className)
                )
                val applicationContext = activity.applicationContext
                // The log is keyed by the fragment's class name and carries the total count under
                // the "ins" key.
                PageLogHelper.sendLogView(
                    sender,
                    PageLogHelper.buildKeyedPageParams(className, applicationContext, "ins", count.toString()),
                    "",
                    null
                )
            }

            // page advances once per successful response, so the next request asks for the
            // following page. The loading flag and loading view are cleared after that.
            it.page++
            it.loading = false
            it.removeLoadingView(it.rootView)
            it.contentFrame.setBackgroundResource(R.color.Gray02)
        }
    }
}
