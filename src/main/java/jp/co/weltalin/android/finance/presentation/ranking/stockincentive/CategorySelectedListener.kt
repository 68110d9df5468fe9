/*
 * Reacts to a choice in the category selector by showing the loading state, logging the chosen
 * entry and reloading the ranking for that category through the fragment.
 */
package jp.co.weltalin.android.finance.presentation.ranking.stockincentive

import android.view.View
import android.widget.AdapterView

class CategorySelectedListener(private val fragment: RankingStockIncentiveFragment) :
    AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>) = Unit

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) = with(fragment) {
        // The position indexes the fragment's list directly, so that list must follow the
        // selector's entry order.
        val selectedItem = this.categoriesViewDataList[position]
        showLoading()
        sendYaLog(selectedItem.yaLogName)
        loadStockIncentive(category = selectedItem.queryIncentiveCategory)
    }
}
