/*
 * Handles a new sort-spinner selection on RankingFundFragment. It logs the click for the old type,
 * switches rankingType to the selected position and saves it in the fragment's arguments. Then it
 * sends the new type's logs, rebuilds the ranking log sender and reloads page 1.
 */
package jp.co.weltalin.android.finance.presentation.ranking.fund

import android.view.View
import android.widget.AdapterView
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.RankingFundType

class RankingFundSpinnerItemSelectedListener(private val fragment: RankingFundFragment) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Does nothing once the fragment is detached from its context.
        val context = fragment.context ?: return

        val type = when (fragment.rankingType) {
            RankingFundType.TOTAL_RETURN -> "return1y"
            RankingFundType.NET_ASSETS_BALANCE -> "assets"
            RankingFundType.IN_OUT_FLOW_AMOUNT -> "inflwamt"
            RankingFundType.PRICE_CHANGE -> "pric_chg"
        }
        // Logged before rankingType changes, so this click records the type being left.
        fragment.customLogSenderHeader.logClick("", "ranktype", type, "0")
        // The position selects the type whose key is equal, and an unknown position falls back to
        // TOTAL_RETURN.
        fragment.rankingType = RankingFundType.values().firstOrNull {
            it.key == position
        } ?: RankingFundType.TOTAL_RETURN
        fragment.arguments?.putSerializable(RankingFundFragment.KEY_RANKING_FUND_TYPE, fragment.rankingType)
        fragment.logRankingTypeView()
        fragment.sendPageViewLog()
        fragment.sendCustomLogPageView(context = context)
        fragment.createCustomLogSender()
        when (fragment.rankingType) {
            RankingFundType.TOTAL_RETURN -> fragment.logClick("-sortTotalReturn1Pulldown-android")
            RankingFundType.NET_ASSETS_BALANCE -> fragment.logClick("-sortNetAssetsPulldown-android")
            RankingFundType.IN_OUT_FLOW_AMOUNT -> fragment.logClick("-sortInFlowOfCapitalPulldown-android")
            RankingFundType.PRICE_CHANGE -> fragment.logClick("-sortBaseValuePulldown-android")
        }

        fragment.binding.list.run {
            // Clearing first keeps the endless listener from being added twice and restores it if
            // a load-more error had removed it.
            clearOnScrollListeners()
            addOnScrollListener(fragment.recyclerViewEndlessScrollListener)

            fragment.loadRankingData()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // no-op
    }
}
