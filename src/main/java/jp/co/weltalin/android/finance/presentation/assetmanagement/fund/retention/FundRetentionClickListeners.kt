/*
 * Click listeners for the holdings list, each forwarding a tap to a FundRetentionAdapter callback
 * with the row data it was built with. MaskHide passes true and MaskShow passes false. The chart
 * pair sets the row content's expanded flag and redraws the row. Listeners that need a position
 * keep the view holder and read adapterPosition at tap time, so a moved row reports its current
 * place.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import android.view.View
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention.FundRetentionContract.FundChartViewData
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention.FundRetentionContract.FundViewData

/**
 * Click listeners of the holdings rows: each hands its row's data to the adapter's callback.
 */
class MaskHideClickListener(private val adapter: FundRetentionAdapter) : View.OnClickListener {
    override fun onClick(v: View) = adapter.onClickMask(true)
}

class MaskShowClickListener(private val adapter: FundRetentionAdapter) : View.OnClickListener {
    override fun onClick(v: View) = adapter.onClickMask(false)
}

/**
 * Opens the fund's chart; a chart not yet loaded is asked for.
 */
class OpenChartClickListener(
    private val holder: FundRetentionAdapter.FundRetentionViewHolder,
    private val content: FundRetentionAdapter.Content.Fund,
    private val adapter: FundRetentionAdapter,
    private val fundViewData: FundViewData,
    private val chartData: FundChartViewData
) : View.OnClickListener {
    /**
     * expanded is set before notifyItemChanged, so the rebind draws the open chart. The expand
     * callback runs on every open. A chart request is made only while the chart data is Loading,
     * so any other chart state reopens without a new request.
     */
    override fun onClick(v: View) {
        content.expanded = true
        adapter.onClickChartForExpand(fundViewData.assetType, fundViewData.categoryIndex)
        if (chartData is FundChartViewData.Loading) {
            adapter.onClickChartForRequest(fundViewData, holder.adapterPosition)
        }
        adapter.notifyItemChanged(holder.adapterPosition)
    }
}

class CloseChartClickListener(
    private val holder: FundRetentionAdapter.FundRetentionViewHolder,
    private val content: FundRetentionAdapter.Content.Fund
) : View.OnClickListener {
    /**
     * Uses bindingAdapter, the adapter that bound this holder, rather than a stored adapter. If
     * the holder is no longer bound it is null, and no redraw happens.
     */
    override fun onClick(v: View) {
        content.expanded = false
        holder.bindingAdapter?.notifyItemChanged(holder.adapterPosition)
    }
}

class PeriodicClickListener(private val adapter: FundRetentionAdapter, private val data: FundViewData) : View.OnClickListener {
    override fun onClick(v: View) = adapter.onClickPeriodic(data.fundCode, data.assetType, data.categoryIndex, data.securitiesAccountType)
}

class BuyClickListener(private val adapter: FundRetentionAdapter, private val data: FundViewData) : View.OnClickListener {
    override fun onClick(v: View) = adapter.onClickBuy(data.fundCode, data.assetType, data.categoryIndex)
}

/**
 * Sell also passes the dividend type and the securities account type; buy passes neither.
 */
class SellClickListener(private val adapter: FundRetentionAdapter, private val data: FundViewData) : View.OnClickListener {
    override fun onClick(v: View) =
        adapter.onClickSell(data.fundCode, data.assetType, data.categoryIndex, data.securitiesAccountType, data.dividendType)
}

/**
 * Signs in again after the chart's sign-in error; the row's chart is then asked for again.
 */
class YidClickListener(
    private val adapter: FundRetentionAdapter,
    private val data: FundViewData,
    private val holder: FundRetentionAdapter.FundRetentionViewHolder
) : View.OnClickListener {
    /**
     * Unlike the other row listeners, this one passes the whole FundViewData rather than selected
     * fields, together with the position at tap time.
     */
    override fun onClick(v: View) = adapter.onClickYid(data, holder.adapterPosition)
}

class FundClickListener(private val adapter: FundRetentionAdapter, private val data: FundViewData) : View.OnClickListener {
    override fun onClick(v: View) = adapter.onClickFund(data.fundCode, data.fundName, data.assetType, data.categoryIndex)
}

class MoreClickListener(private val adapter: FundRetentionAdapter, private val content: FundRetentionAdapter.Content.More) :
    View.OnClickListener {
    /**
     * Passes only the More row's assetType; no row position is involved.
     */
    override fun onClick(v: View) = adapter.onClickMore(content.assetType)
}

class GuideLinkClickListener(private val adapter: FundRetentionAdapter) : View.OnClickListener {
    override fun onClick(v: View) = adapter.onClickFooterLinkGuide()
}

class PriceLinkClickListener(private val adapter: FundRetentionAdapter) : View.OnClickListener {
    override fun onClick(v: View) = adapter.onClickFooterLinkPrice()
}
