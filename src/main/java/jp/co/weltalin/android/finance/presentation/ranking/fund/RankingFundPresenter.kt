/*
 * Turns a fund ranking request into list rows. load builds a request from the ranking type and
 * page, runs the ranking use case, converts each returned entry into the view data class for that
 * type, and hands the wrapped rows to the caller's next callback. Failures go to the error
 * callback, and completion does nothing. dispose cancels the ranking use case and both logging use
 * cases, so it belongs wherever the view is torn down.
 */
package jp.co.weltalin.android.finance.presentation.ranking.fund

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.InOutFlowAmount
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.NetAssetsBalance
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.PriceChange
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.RankingFundType
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.TotalReturn
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.usecase.ranking.fund.GetRankingFunds
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase

internal class RankingFundPresenter(
    override val view: RankingFundContract.View,
    private val getRankingFunds: GetRankingFunds,
    private val resourceInterface: RankingFundPageViewResourceInterface,
    internal val sendPageViewLog: SendPageViewLog,
    internal val sendClickLog: SendClickLog
) : RankingFundContract.Presenter {

    /**
     * Read once from the view at construction and given unchanged to every view data object built
     * in load.
     */
    private val blankText = view.getString(R.string.blank)

    override fun dispose() {
        getRankingFunds.cancel()
        sendPageViewLog.cancel()
        sendClickLog.cancel()
    }

    override fun load(requestType: RankingFundType, page: Int, next: (List<RankingFundAdapter.Content>) -> Unit, error: (Throwable) -> Unit) {
        val request = GetRankingFunds.Request(requestType, page)
        getRankingFunds.execute(request, IUseCase.DelegateSubscriber(
            { responseType ->
                val contents = when (requestType) {
                    RankingFundType.TOTAL_RETURN -> {
                        responseType.rankingFunds.values.map { RankingFundContract.RankingFundTotalReturnViewData(it as TotalReturn, blankText) }
                    }
                    RankingFundType.NET_ASSETS_BALANCE -> {
                        responseType.rankingFunds.values.map { RankingFundContract.RankingFundNetAssetsBalanceViewData(it as NetAssetsBalance, blankText) }
                    }
                    RankingFundType.IN_OUT_FLOW_AMOUNT -> {
                        responseType.rankingFunds.values.map { RankingFundContract.RankingFundInOutFlowAmountViewData(it as InOutFlowAmount, blankText) }
                    }
                    RankingFundType.PRICE_CHANGE -> {
                        responseType.rankingFunds.values.map { RankingFundContract.RankingFundPriceChangeViewData(it as PriceChange, blankText) }
                    }
                }

                // Rows keep the iteration order of the response map's values, each wrapped as a
                // Ranking content before reaching the caller.
                next(contents.map { RankingFundAdapter.Content.Ranking(it) })

                // Runs only after next has delivered this page, so the last page's rows are
                // already handed over when the view is told there is nothing more.
                if (!responseType.hasNext) {
                    view.showLoadMoreError()
                }
            },
            { error(it) },
            {}
        ))
    }
}
