/*
 * Turns a GetRankingUsStock response into display rows for the view's ranking list. invoke maps
 * each entry into a new row with code, names, price, change, change rate and volume, and sets its
 * page-based rank in the same pass. It then passes the list, hasNext and page to showRankingList.
 * Failed values show the view's error message.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

import java.math.BigDecimal
import jp.co.weltalin.android.finance.data.YFinStockRankingItemData
import jp.co.weltalin.android.finance.domain.entity.ranking.us.RankingUsStock
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingUsStock
import app.ui.listeners.RankingFragment

/**
 * page is fixed per instance and drives both the rank offset and the page reported to the view.
 */
class UsRankingStockResponseHandler constructor(
    private val presenter: RankingStockPagerItemPresenter,
    private val page: Int
) : (GetRankingUsStock.Response) -> Unit {

    override fun invoke(response: GetRankingUsStock.Response) {
        val view = presenter.view as RankingFragment
        // The when unwraps only the UsRankingDaily subtype. Because its result is assigned, it
        // must be exhaustive, so a new RankingUsStock subtype will not compile until a branch is
        // added here.
        val stockRankings = response.rankingUsStock.mapIndexed { index: Int, item: RankingUsStock ->
            val data = when (item) {
                is RankingUsStock.UsRankingDaily -> item
            }

            // Unlike RankingStockRankingResponseHandler, rank is set inside this single pass from
            // the same index; for example, page 2, index 0 gives 26.
            return@mapIndexed YFinStockRankingItemData().apply{
                code = data.code.value
                shortName = when (val v = data.shortName.value) {
                    is StringEither.Success -> v.value
                    is StringEither.Failure -> view.getErrorMessage()
                }
                marketName = when (val v = data.marketName.value) {
                    is StringEither.Success -> v.value
                    is StringEither.Failure -> view.getErrorMessage()
                }
                // endValue and stockValue both come from price in numberFormat.
                endValue = when (val v = data.price.value) {
                    is BigDecimalEither.Success -> {
                        RankingStockPagerItemPresenter.numberFormat.format(v.value)
                    }
                    is BigDecimalEither.Failure -> {
                        view.getErrorMessage()
                    }
                }
                stockValue = when (val v = data.price.value) {
                    is BigDecimalEither.Success -> {
                        RankingStockPagerItemPresenter.numberFormat.format(v.value)
                    }
                    is BigDecimalEither.Failure -> {
                        view.getErrorMessage()
                    }
                }
                // Non-zero changes use signedFormat, so 2.1 gives "+2.1". Non-zero rates below use
                // signedTwoDecimalFormat, so -1.234 gives "-1.23".
                changePrice = when (val v = data.priceChange.value) {
                    is BigDecimalEither.Success -> {
                        if (v.value.compareTo(BigDecimal.ZERO) == 0) {
                            view.getErrorMessage()
                        } else {
                            RankingStockPagerItemPresenter.signedFormat.format(v.value)
                        }
                    }
                    is BigDecimalEither.Failure -> {
                        view.getErrorMessage()
                    }
                }
                changeRate = when (val v = data.priceChangeRate.value) {
                    is BigDecimalEither.Success -> {
                        if (v.value.compareTo(BigDecimal.ZERO) == 0) {
                            view.getErrorMessage()
                        } else {
                            RankingStockPagerItemPresenter.signedTwoDecimalFormat.format(v.value)
                        }
                    }
                    is BigDecimalEither.Failure -> {
                        view.getErrorMessage()
                    }
                }
                // Volume uses the grouped numberFormat, for example 250000 gives "250,000".
                volume = when (val v = data.volume.value) {
                    is BigDecimalEither.Success -> {
                        RankingStockPagerItemPresenter.numberFormat.format(v.value)
                    }
                    is BigDecimalEither.Failure -> {
                        view.getErrorMessage()
                    }
                }
                // 1ページあたり25件として通し順位を付ける
                rank = 25 * (page - 1) + index + 1
            }
        }

        // As in the other response handler, the rows are copied into a new ArrayList and sent with
        // the response's hasNext and this handler's page.
        view.showRankingList(ArrayList(stockRankings), response.rankingPageInfo.hasNext, page)
    }
}
