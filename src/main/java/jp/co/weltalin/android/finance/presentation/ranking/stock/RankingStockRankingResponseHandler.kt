/*
 * Turns a GetRankingStock response into display rows and hands them to the view. invoke maps each
 * StockRanking entry by its subtype: daily, weekly, monthly and margin entries are copied field by
 * field here, and profile entries go to the presenter's createProfileItem. A second pass stamps
 * each row with an overall rank derived from the page given to the constructor. The list then goes
 * to showRankingList with the response's hasNext flag and that page. Failed values become the
 * view's error message, and PER and PBR get settle-type labels through presenter.appendSettleType.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stock

import java.math.BigDecimal
import jp.co.weltalin.android.finance.data.YFinStockRankingItemData
import jp.co.weltalin.android.finance.domain.entity.ranking.stock.StockRanking
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.entity.utils.StringEither
import jp.co.weltalin.android.finance.domain.usecase.ranking.GetRankingStock
import app.ui.listeners.RankingFragment

/**
 * Each instance is bound to one page. That page is used both for the rank offset and as the page
 * reported to the view, so reusing a handler for another page would give that page's rows the
 * wrong ranks.
 */
class RankingStockRankingResponseHandler constructor(
    private val presenter: RankingStockPagerItemPresenter,
    private val page: Int
) : (GetRankingStock.Response) -> Unit {

    /**
     * Runs on a successful response. The view is cast to RankingFragment once and reused for every
     * error message in the mapping; the cast throws if the view is another type.
     */
    override fun invoke(response: GetRankingStock.Response) {
        val view = presenter.view as RankingFragment
        // Rows are built in response order, and ranks come only from list position in the second
        // pass, so they reflect that order and not any field of the entries. For example, page 3,
        // index 4 gives 25 × 2 + 4 + 1 = 55, and page 1 starts at 1. A page of 0 would make the
        // first rank -24.
        val stockRankings: List<YFinStockRankingItemData> = response.stockRankings.mapIndexed { index: Int, item: StockRanking ->
            val data: YFinStockRankingItemData
            // Each branch creates a new row, fills only the fields its subtype has, and returns it
            // with return@mapIndexed; fields a subtype lacks are not assigned here.
            when (item) {
                is StockRanking.RankingDaily -> {
                    // Daily entries fill the widest set of fields in this handler. Besides the
                    // common name, price and valuation fields, they include the day's price
                    // change, volume ratios, shares per unit, high and low prices, and trading
                    // value.
                    data = YFinStockRankingItemData()
                    // The stock code is copied directly with no Either check, so it never falls
                    // back to the error message.
                    data.code = item.stockCode.value
                    // Every Either field below follows one rule: Success is formatted and Failure
                    // becomes view.getErrorMessage(), so a row is produced even when values are
                    // missing.
                    data.shortName = when (val v = item.shortName.value) {
                        is StringEither.Success -> v.value
                        is StringEither.Failure -> view.getErrorMessage()
                    }
                    data.marketName = when (val v = item.marketName.value) {
                        is StringEither.Success -> v.value
                        is StringEither.Failure -> view.getErrorMessage()
                    }
                    // endValue and stockValue are both filled from the same price with the same
                    // format; for example, 1234.5 gives "1,234.5" in each.
                    data.endValue = when (val v = item.price.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.stockValue = when (val v = item.price.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // Zero is shown as "0" because signedFormat uses its positive subpattern for
                    // zero and would print "+0". For example, 15 gives "+15" and -3.25 gives
                    // "-3.25".
                    data.changePrice = when (val v = item.priceChange.value) {
                        is BigDecimalEither.Success -> {
                            if (v.value.compareTo(BigDecimal.ZERO) == 0) {
                                "0"
                            } else {
                                RankingStockPagerItemPresenter.signedFormat.format(v.value)
                            }
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // The condition is written the other way round from the change price, but the
                    // effect is the same. Non-zero rates get a signed two-decimal form such as
                    // "+1.23", and zero becomes "0.00" rather than "+0.00".
                    data.changeRate = when (val v = item.priceChangeRate.value) {
                        is BigDecimalEither.Success -> {
                            if (v.value.compareTo(BigDecimal.ZERO) != 0) {
                                RankingStockPagerItemPresenter.signedTwoDecimalFormat.format(v.value)
                            } else {
                                "0.00"
                            }
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // Volume uses the grouped numberFormat, for example 1500000 gives "1,500,000".
                    data.volume = when (val v = item.volume.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // The three volume ratios use exactly three decimals without a sign: 1.2 gives
                    // "1.200" and 0.9876 gives "0.988".
                    data.volumeChangeRate = when (val v = item.previousVolumeRate.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.threeDecimalFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.volumeMoveAverage5ChangeRate = when (val v = item.movingAverageVolume5Rate.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.threeDecimalFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.volumeMoveAverage10ChangeRate = when (val v = item.movingAverageVolume10Rate.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.threeDecimalFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // Total price, minimum purchase price and shares per unit all use the grouped
                    // numberFormat with at most two decimals.
                    data.marketPrice = when (val v = item.totalPrice.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.stockValuePresent = when (val v = item.minPurchasePrice.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.volumePerUnit = when (val v = item.volumePerShareUnit.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // Dividend per share always shows two decimals, for example 2.5 gives "2.50".
                    data.dividendReturn = when (val v = item.dividendPerShare.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.twoDecimalFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // PBR and PER are formatted to two decimals first, then passed to
                    // appendSettleType with their own settle type. An ordinal of 0 leaves a value
                    // such as "1.20" unchanged, and a failed settle type replaces even a good
                    // ratio with the error message.
                    data.pbr = when (val v = item.pbr.value) {
                        is BigDecimalEither.Success -> {
                            val value = RankingStockPagerItemPresenter.twoDecimalFormat.format(v.value)
                            presenter.appendSettleType(item.settleTypeForPbr, value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // PER uses settleTypeForPer rather than the PBR settle type, so the two ratios
                    // can carry different labels in the same row.
                    data.per = when (val v = item.per.value) {
                        is BigDecimalEither.Success -> {
                            val value = RankingStockPagerItemPresenter.twoDecimalFormat.format(v.value)
                            presenter.appendSettleType(item.settleTypeForPer, value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // Moving-average deviation rates always carry a sign and two decimals, for
                    // example -4.321 gives "-4.32".
                    data.moveAverage25Become = when (val v = item.movingAverageDeviationRate25.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.signedTwoDecimalFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.moveAverage75Become = when (val v = item.movingAverageDeviationRate75.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.signedTwoDecimalFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // High and low prices use the same grouped format as the price.
                    data.highPrice = when (val v = item.highPrice.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.lowPrice = when (val v = item.lowPrice.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // Trading value keeps at most two decimals like the other totals: 98765432.1
                    // gives "98,765,432.1".
                    data.turnover = when (val v = item.tradingValue.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // The row leaves this first pass without a rank; the second mapIndexed sets
                    // it.
                    return@mapIndexed data
                }
                is StockRanking.RankingWeekly -> {
                    // Weekly entries use closePrice for both price fields. Unlike daily entries,
                    // they set no change price, volume ratios, shares per unit, high, low or
                    // turnover.
                    data = YFinStockRankingItemData()
                    data.code = item.stockCode.value
                    data.shortName = when (val v = item.shortName.value) {
                        is StringEither.Success -> v.value
                        is StringEither.Failure -> view.getErrorMessage()
                    }
                    data.marketName = when (val v = item.marketName.value) {
                        is StringEither.Success -> v.value
                        is StringEither.Failure -> view.getErrorMessage()
                    }
                    // closePrice feeds both endValue and stockValue with identical formatting.
                    data.endValue = when (val v = item.closePrice.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.stockValue = when (val v = item.closePrice.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // Same zero rule as the daily change rate: zero becomes "0.00" and anything
                    // else is signed, for example -0.456 gives "-0.46".
                    data.changeRate = when (val v = item.priceChangeRate.value) {
                        is BigDecimalEither.Success -> {
                            if (v.value.compareTo(BigDecimal.ZERO) != 0) {
                                RankingStockPagerItemPresenter.signedTwoDecimalFormat.format(v.value)
                            } else {
                                "0.00"
                            }
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.volume = when (val v = item.volume.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.marketPrice = when (val v = item.totalPrice.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // Minimum purchase price goes into stockValuePresent with grouping, just as in
                    // the daily branch.
                    data.stockValuePresent = when (val v = item.minPurchasePrice.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.dividendReturn = when (val v = item.dividendPerShare.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.twoDecimalFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // PBR and PER follow the daily rules, each labelled by its own settle type.
                    data.pbr = when (val v = item.pbr.value) {
                        is BigDecimalEither.Success -> {
                            val value = RankingStockPagerItemPresenter.twoDecimalFormat.format(v.value)
                            presenter.appendSettleType(item.settleTypeForPbr, value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.per = when (val v = item.per.value) {
                        is BigDecimalEither.Success -> {
                            val value = RankingStockPagerItemPresenter.twoDecimalFormat.format(v.value)
                            presenter.appendSettleType(item.settleTypeForPer, value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // The deviation rates are signed with two decimals, for example 7.018 gives
                    // "+7.02".
                    data.moveAverage25Become = when (val v = item.movingAverageDeviationRate25.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.signedTwoDecimalFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.moveAverage75Become = when (val v = item.movingAverageDeviationRate75.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.signedTwoDecimalFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }

                    return@mapIndexed data
                }
                is StockRanking.RankingMonthly -> {
                    // Monthly entries fill the same fields with the same formats as weekly ones.
                    // The two branches are separate code, so a formatting change must be made in
                    // both to keep them consistent.
                    data = YFinStockRankingItemData()
                    data.code = item.stockCode.value
                    data.shortName = when (val v = item.shortName.value) {
                        is StringEither.Success -> v.value
                        is StringEither.Failure -> view.getErrorMessage()
                    }
                    data.marketName = when (val v = item.marketName.value) {
                        is StringEither.Success -> v.value
                        is StringEither.Failure -> view.getErrorMessage()
                    }
                    // As in the weekly branch, both price fields come from closePrice.
                    data.endValue = when (val v = item.closePrice.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.stockValue = when (val v = item.closePrice.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // A zero monthly change rate is written as "0.00", never "+0.00".
                    data.changeRate = when (val v = item.priceChangeRate.value) {
                        is BigDecimalEither.Success -> {
                            if (v.value.compareTo(BigDecimal.ZERO) != 0) {
                                RankingStockPagerItemPresenter.signedTwoDecimalFormat.format(v.value)
                            } else {
                                "0.00"
                            }
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.volume = when (val v = item.volume.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.marketPrice = when (val v = item.totalPrice.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.stockValuePresent = when (val v = item.minPurchasePrice.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.dividendReturn = when (val v = item.dividendPerShare.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.twoDecimalFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // A Failure settle type for either ratio hides the formatted ratio behind the
                    // error message.
                    data.pbr = when (val v = item.pbr.value) {
                        is BigDecimalEither.Success -> {
                            val value = RankingStockPagerItemPresenter.twoDecimalFormat.format(v.value)
                            presenter.appendSettleType(item.settleTypeForPbr, value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.per = when (val v = item.per.value) {
                        is BigDecimalEither.Success -> {
                            val value = RankingStockPagerItemPresenter.twoDecimalFormat.format(v.value)
                            presenter.appendSettleType(item.settleTypeForPer, value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.moveAverage25Become = when (val v = item.movingAverageDeviationRate25.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.signedTwoDecimalFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.moveAverage75Become = when (val v = item.movingAverageDeviationRate75.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.signedTwoDecimalFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }

                    return@mapIndexed data
                }
                is StockRanking.RankingMargin -> {
                    // Margin entries fill only the common name and close-price fields plus the buy
                    // and sell margin changes and the credit ratio; they set no change rate,
                    // volume or valuation fields.
                    data = YFinStockRankingItemData()
                    data.code = item.stockCode.value
                    data.shortName = when (val v = item.shortName.value) {
                        is StringEither.Success -> v.value
                        is StringEither.Failure -> view.getErrorMessage()
                    }
                    data.marketName = when (val v = item.marketName.value) {
                        is StringEither.Success -> v.value
                        is StringEither.Failure -> view.getErrorMessage()
                    }
                    data.endValue = when (val v = item.closePrice.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.stockValue = when (val v = item.closePrice.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // Buy and sell margin changes use the unsigned numberFormat, so negatives get
                    // a leading minus, for example -12000 gives "-12,000", and positives get no
                    // plus sign.
                    data.marginTransactionBuyVariations = when (val v = item.transactionBuyFluctuation.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    data.marginTransactionSellVariations = when (val v = item.transactionSellFluctuation.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.numberFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    // The credit ratio is shown with two decimals, for example 3.4 gives "3.40".
                    data.marginCreditMagnification = when (val v = item.creditMagnification.value) {
                        is BigDecimalEither.Success -> {
                            RankingStockPagerItemPresenter.twoDecimalFormat.format(v.value)
                        }
                        is BigDecimalEither.Failure -> {
                            view.getErrorMessage()
                        }
                    }
                    return@mapIndexed data
                }
                is StockRanking.RankingProfile -> {
                    // Profile rows are built by the presenter's companion function, which fills
                    // the company-profile fields and applies settleTypeForCompanyInfo labels
                    // itself.
                    data = RankingStockPagerItemPresenter.createProfileItem(presenter, item)
                    return@mapIndexed data
                }
            }
        }.mapIndexed { index: Int, item: YFinStockRankingItemData ->
            item.apply {
                // 1ページあたり25件として通し順位を付ける
                rank = 25 * (this@RankingStockRankingResponseHandler.page - 1) + index + 1
            }
        }

        // The rows are copied into a new ArrayList before the view gets them. hasNext comes from
        // the response's page info, and page is the constructor value, not taken from the
        // response.
        view.showRankingList(ArrayList(stockRankings), response.rankingPageInfo.hasNext, page)
    }
}
