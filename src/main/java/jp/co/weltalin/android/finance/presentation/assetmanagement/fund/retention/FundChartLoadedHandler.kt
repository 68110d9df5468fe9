package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import androidx.recyclerview.widget.RecyclerView

internal class FundChartLoadedHandler(
    private val recyclerAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    private val data: FundRetentionContract.FundViewData,
    private val position: Int
) : (FundRetentionContract.FundChartViewData.FundChart) -> Unit {

    /**
     * Stores the loaded chart on the matching fund item, then calls notifyItemChanged with the row position. Any
     * adapter other than FundRetentionAdapter makes the cast throw.
     */
    override fun invoke(chart: FundRetentionContract.FundChartViewData.FundChart) {
        with(recyclerAdapter as FundRetentionAdapter) {
            updateChart(chart, data.assetType, data.categoryIndex)
            notifyItemChanged(position)
        }
    }
}
