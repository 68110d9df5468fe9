/*
 * Reacts to a choice in the incentive-type selector by showing the loading state, logging the
 * choice and reloading the ranking for that type through the fragment.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stockincentive

import android.view.View
import android.widget.AdapterView

class IncentiveTypeSelectedListener(private val fragment: RankingStockIncentiveFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>) = Unit

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) = with(fragment) {
        val selected = this.incentiveTypeViewData[position]
        showLoading()
        sendYaLog(selected.yaLogName)
        loadStockIncentive(type = selected.rankingStockIncentiveType)
        // The adapter also takes the new type; when the adapter is null this step is skipped and
        // only the reload runs.
        adapter?.stockIncentiveType = selected.rankingStockIncentiveType
    }
}
