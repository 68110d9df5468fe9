package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import androidx.recyclerview.widget.RecyclerView

internal class FundChartErrorHandler(
    private val recyclerAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
    private val data: FundRetentionContract.FundViewData,
    private val position: Int
) : (FundRetentionContract.FundChartViewData.Error) -> Unit {

    /**
     * Stores the error state on the matching fund item, then calls notifyItemChanged with the row position. Any
     * other adapter type makes the cast throw.
     */
    override fun invoke(error: FundRetentionContract.FundChartViewData.Error) {
        with(recyclerAdapter as FundRetentionAdapter) {
            updateChart(error, data.assetType, data.categoryIndex)
            notifyItemChanged(position)
        }
    }
}
