/*
 * Fetches a stock's order board and formats it for one of two views: a full board with ask and bid
 * rows plus volume and vwap, or a reduced board with only volume and vwap. requestBoard acts only
 * when the view reports non-VIP, having data and loading, and then the repository's order-book
 * flag picks the branch. Both branches call the same GetStockBoard use case with a Code.Stock
 * built from the code's value. Any field the response marks as Failure is shown as the view's
 * getPrice2 string, and numbers go through two DecimalFormat instances in the companion that all
 * presenters share.
 */
package jp.co.weltalin.android.finance.presentation.presenter

import java.text.DecimalFormat
import jp.co.weltalin.android.finance.data.repository.YFinStockDetailOrderBookRepository
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.stock.board.BoardDetail
import jp.co.weltalin.android.finance.domain.entity.stock.board.BoardDetailsEither
import jp.co.weltalin.android.finance.domain.entity.stock.board.BoardStatusEither
import jp.co.weltalin.android.finance.domain.entity.utils.BigDecimalEither
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.stock.GetStockBoard
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailOrderBookContract
import jp.co.weltalin.android.finance.presentation.utils.extensions.formatPrice

class YFinStockDetailOrderBookPresenter(
    private val view: YFinStockDetailOrderBookContract.View,
    private val repository: YFinStockDetailOrderBookRepository,
    private val getStockBoard: GetStockBoard,
    private val sendPageViewLog: SendPageViewLog,
    private val sendClickLog: SendClickLog
) : YFinStockDetailOrderBookContract.Presenter {
    /**
     * Refresh only cancels pending work on the three use cases; it does not request a new board.
     */
    override fun refresh() {
        sendPageViewLog.cancel()
        sendClickLog.cancel()
        getStockBoard.cancel()
    }

    /**
     * The answer comes only from the repository's loaded flag.
     */
    override fun hasPremiumAccess(): Boolean = repository.isOrderBookLoaded()

    override fun sendPageViewLog(pageView: SendPageViewLog.PageView) {
        val request = SendPageViewLog.Request(pageView)
        // Built with no callbacks, so the result of the log send is ignored.
        val subscriber = IUseCase.DelegateSubscriber<IUseCase.NoResponseValue>()
        sendPageViewLog.sendPageViewLog(request, subscriber)
    }

    override fun sendClickLog(clickLog: ClickLog) {
        val request = SendClickLog.Request(clickLog)
        val subscriber = IUseCase.DelegateSubscriber<IUseCase.NoResponseValue>()
        sendClickLog.sendClickLog(request, subscriber)
    }

    /**
     * Runs during construction like any init block, even though it comes after the methods, and
     * registers this presenter with the view.
     */
    init {
        view.setPresenter(this)
    }

    /**
     * Leaves the view empty with the loading indicator on; hiding before showing gives the same
     * end state whatever the indicator showed before.
     */
    override fun start() {
        view.showEmpty()
        view.hideLoading()
        view.showLoading()
    }

    override fun requestBoard(code: Code) {
        // All three view checks must hold, or the call does nothing; for example, a VIP view or
        // one that is not loading returns without fetching.
        if (!view.isVip() && view.hasData() && view.isLoading()) {
            // When enabled, the full board is built and shown with depth and limit; otherwise only
            // volume and vwap reach the view.
            if (repository.isOrderBookEnabled()) {
                getStockBoard.fetchStockBoard(
                    request = GetStockBoard.Request(Code.Stock(code.value)),
                    delegateSubscriber = IUseCase.DelegateSubscriber<GetStockBoard.Response>({ response ->
                        val boardDepth = repository.getOrderBookDepth()
                        // Depth and limit are read when the response arrives, not when the request
                        // is sent, and are passed unchanged to showVipBoard.
                        val boardLimit = repository.getOrderBookLimit()
                        // Asks give one row per detail; on Failure, five fixed placeholder rows
                        // with getPrice2 in both columns keep the layout of the ladder.
                        val result = response.response.boardAsks.value
                        val list = when (result) {
                            is BoardDetailsEither.Success ->
                                result.values.map { detail ->
                                    YFinStockDetailOrderBookContract.BoardDetailViewData(
                                        price = detail.price.formatPrice(response.response.code, view.getPrice2()),
                                        quantity = formatBoardPrice(detail)
                                    )
                                }
                            is BoardDetailsEither.Failure -> (0 until 5).map {
                                YFinStockDetailOrderBookContract.BoardDetailViewData(
                                    price = view.getPrice2(),
                                    quantity = view.getPrice2()
                                )
                            }
                        }

                        // Bids follow the same rules as asks, including the five placeholder rows
                        // on Failure.
                        val result2 = response.response.boardBids.value
                        val list2 = when (result2) {
                            is BoardDetailsEither.Success ->
                                result2.values.map { detail ->
                                    YFinStockDetailOrderBookContract.BoardDetailViewData(
                                        price = detail.price.formatPrice(response.response.code, view.getPrice2()),
                                        quantity = formatBoardPrice(detail)
                                    )
                                }
                            is BoardDetailsEither.Failure -> (0 until 5).map {
                                YFinStockDetailOrderBookContract.BoardDetailViewData(
                                    price = view.getPrice2(),
                                    quantity = view.getPrice2()
                                )
                            }
                        }
                        // Volume is shown as a whole number with grouping, for example 1234567
                        // becomes 1,234,567 in a locale that groups with commas; vwap keeps four
                        // decimals, so 1234.5 becomes 1,234.5000.
                        val result3 = (response.response.volume.value).let {
                            when (it) {
                                is BigDecimalEither.Success -> integerFormat.format(it.value)
                                is BigDecimalEither.Failure -> view.getPrice2()
                            }
                        }
                        val result4 = (response.response.vwap.value).let {
                            when (it) {
                                is BigDecimalEither.Success -> decimalFormat.format(it.value)
                                is BigDecimalEither.Failure -> view.getPrice2()
                            }
                        }
                        // Asks and bids are passed as separate lists, each in the order the
                        // response gave.
                        view.showVipBoard(
                            YFinStockDetailOrderBookContract.StockBoardVipViewData(
                                boardAskViewData = list,
                                boardBidViewData = list2,
                                volume = result3,
                                vwap = result4
                            ),
                            boardDepth,
                            boardLimit
                        )
                    })
                )
            } else {
                // This path fetches the same board, but only volume and vwap reach the view,
                // formatted as in the full path; depth and limit are not read.
                getStockBoard.fetchStockBoard(
                    request = GetStockBoard.Request(Code.Stock(code.value)),
                    delegateSubscriber = IUseCase.DelegateSubscriber<GetStockBoard.Response>({ response ->
                        view.showNonVipBoard(
                            YFinStockDetailOrderBookContract.StockBoardNonVipViewData(
                                volume = (response.response.volume.value).let {
                                    when (it) {
                                        is BigDecimalEither.Success -> integerFormat.format(it.value)
                                        is BigDecimalEither.Failure -> view.getPrice2()
                                    }
                                },
                                vwap = (response.response.vwap.value).let {
                                    when (it) {
                                        is BigDecimalEither.Success -> decimalFormat.format(it.value)
                                        is BigDecimalEither.Failure -> view.getPrice2()
                                    }
                                }
                            )
                        )
                    })
                )
            }
        }
    }

    // 気配値欄の数量をステータスに応じて整形する。取得できない時は代替文字列を入れる
    private fun formatBoardPrice(detail: BoardDetail): String =
        detail.boardOrder.value.let {
            // The quantity falls back to getPrice2 when either the order amount or the status is
            // Failure; the status ordinal is used only when both succeed.
            when (it) {
                is BigDecimalEither.Success -> {
                    detail.boardStatusEither.let { status ->
                        when (status) {
                            is BoardStatusEither.Success -> {
                                // ステータスの順序で表示形式を切り替える
                                when (status.value.ordinal) {
                                    // Ordinals 0 and 5 show the bare grouped amount, while 1 to 4
                                    // put it into a format string from the view; for example,
                                    // ordinal 1 with amount 2500 passes "2,500" into getVwapText
                                    // through String.format.
                                    0 -> integerFormat.format(it.value)
                                    1 -> String.format(
                                        view.getVwapText(),
                                        integerFormat.format(it.value)
                                    )
                                    2 -> String.format(
                                        view.getVolumeText(),
                                        integerFormat.format(it.value)
                                    )
                                    3 -> String.format(
                                        view.getPrice(),
                                        integerFormat.format(it.value)
                                    )
                                    4 -> String.format(
                                        view.getCode(),
                                        integerFormat.format(it.value)
                                    )
                                    // Any ordinal above 5 throws NoWhenBranchMatchedException
                                    // instead of returning text.
                                    5 -> integerFormat.format(it.value)
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                            is BoardStatusEither.Failure -> view.getPrice2()
                        }
                    }
                }
                is BigDecimalEither.Failure -> view.getPrice2()
            }
        }

    companion object {
        /**
         * Both formats use the default locale and get their pattern after construction; this one
         * always prints four fraction digits.
         */
        private val decimalFormat: DecimalFormat = DecimalFormat().apply {
            applyPattern("#,##0.0000")
        }

        /**
         * Fractions are dropped with DecimalFormat's default half-even rounding, so 2.5 becomes 2
         * and 3.5 becomes 4.
         */
        private val integerFormat: DecimalFormat = DecimalFormat().apply {
            applyPattern("#,##0")
        }
    }
}
