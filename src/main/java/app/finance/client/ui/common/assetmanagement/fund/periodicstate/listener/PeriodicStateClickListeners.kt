/*
 * Five click listeners for the periodic-state list: the three row listeners capture the row's view
 * data and its holder when built, while the two footer listeners hold only the adapter; all of
 * them just forward to an adapter method.
 */
package app.finance.client.ui.common.assetmanagement.fund.periodicstate.listener

import android.view.View
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.periodicstate.PeriodicStateAdapter
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.periodicstate.PeriodicStateContract.PeriodicStateViewData

/**
 * Click listeners of the recurring-purchase rows: each hands the row's data and position to the
 * adapter's callback.
 */
class FundItemClickListener(
    private val adapter: PeriodicStateAdapter,
    private val viewData: PeriodicStateViewData,
    private val holder: PeriodicStateAdapter.AbstractPeriodicStateViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A row whose fundCode is null ignores the click; the position is read from the holder at
        // click time, so it follows moves, and is RecyclerView.NO_POSITION (-1) while the holder
        // has none.
        viewData.fundCode?.let { adapter.onClickFundItem(it, viewData.fundName, holder.adapterPosition) }
    }
}

class CancelClickListener(
    private val adapter: PeriodicStateAdapter,
    private val viewData: PeriodicStateViewData,
    private val holder: PeriodicStateAdapter.AbstractPeriodicStateViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Cancel forwards dividendType and count but not accountType, which only the change
        // listener adds.
        viewData.fundCode?.let { adapter.onClickCancel(it, viewData.dividendType, viewData.count, holder.adapterPosition) }
    }
}

class ChangeClickListener(
    private val adapter: PeriodicStateAdapter,
    private val viewData: PeriodicStateViewData,
    private val holder: PeriodicStateAdapter.AbstractPeriodicStateViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        viewData.fundCode?.let { adapter.onClickChange(it, viewData.accountType, viewData.dividendType, viewData.count, holder.adapterPosition) }
    }
}

class FooterGuideClickListener(private val adapter: PeriodicStateAdapter) : View.OnClickListener {
    override fun onClick(v: View) = adapter.onClickFooterLinkGuide()
}

class FooterPriceClickListener(private val adapter: PeriodicStateAdapter) : View.OnClickListener {
    override fun onClick(v: View) = adapter.onClickFooterLinkPrice()
}
