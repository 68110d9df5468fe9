package app.common.base.core.ui.listener.assetmanagement.fund.tradehistory

import android.view.View
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryAdapter
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.TradeHistoryContract

/**
 * Click listeners of the trade history rows: each hands the row's data and position to the
 * adapter's callback.
 */
class TradeHistoryItemImageClickListener(
    private val adapter: TradeHistoryAdapter,
    private val holder: TradeHistoryAdapter.TradeHistoryItemViewHolder,
    private val content: TradeHistoryAdapter.Content.TradeHistoryItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        content.expanded = !content.expanded
        adapter.notifyItemChanged(holder.adapterPosition)
        adapter.clickExpand(holder.adapterPosition)
    }
}

class TradeHistoryItemClickListener(
    private val adapter: TradeHistoryAdapter,
    private val viewData: TradeHistoryContract.TradeHistoryViewData,
    private val holder: TradeHistoryAdapter.TradeHistoryItemViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) = adapter.clickItem(viewData.fundCode, viewData.fundName, holder.adapterPosition)
}

class SettingHeaderClickListener(
    private val adapter: TradeHistoryAdapter,
    private val content: TradeHistoryAdapter.Content.SettingHeader
) : View.OnClickListener {
    override fun onClick(v: View) = adapter.clickConditionSettingButton(content.setting.tradeHistorySetting)
}

class FooterLinkGuideClickListener(private val adapter: TradeHistoryAdapter) : View.OnClickListener {
    override fun onClick(v: View) = adapter.onClickFooterLinkGuide()
}

class FooterLinkPriceClickListener(private val adapter: TradeHistoryAdapter) : View.OnClickListener {
    override fun onClick(v: View) = adapter.onClickFooterLinkPrice()
}
