/*
 * Click listeners for the order history list. One opens the end-of-service URL in whatever app
 * handles it; the others forward a tap to OrderHistoryAdapter callbacks. Row listeners keep the
 * view holder rather than a position. They read holder.adapterPosition at the moment of the tap,
 * so the position stays current after rows move.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.orderhistory

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.orderhistory.OrderHistoryContract.OrderHistoryViewData

/**
 * Opens the end-of-service announcement (the lists' headers of the three fund account tabs).
 */
class EolAnnouncementClickListener(private val context: Context) : View.OnClickListener {
    /**
     * Builds an ACTION_VIEW intent from the URL string resource. startActivity raises
     * ActivityNotFoundException when no installed app handles that URL.
     */
    override fun onClick(v: View) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.url_eol_announcement))))
    }
}

/**
 * Click listeners of the order history rows: each hands the row's data and position to the
 * adapter's callback.
 */
class FundItemClickListener(
    private val adapter: OrderHistoryAdapter,
    private val viewData: OrderHistoryViewData,
    private val holder: OrderHistoryAdapter.AbstractOrderHistoryViewHolder
) : View.OnClickListener {
    /**
     * adapterPosition is RecyclerView.NO_POSITION (-1) while the row is being removed or before
     * layout, and that -1 is passed on unchanged.
     */
    override fun onClick(v: View) = adapter.onClickFundItem(viewData.fundCode, viewData.fundName, holder.adapterPosition)
}

class OrderCheckClickListener(
    private val adapter: OrderHistoryAdapter,
    private val viewData: OrderHistoryViewData,
    private val holder: OrderHistoryAdapter.AbstractOrderHistoryViewHolder
) : View.OnClickListener {
    /**
     * Passes the row's fundDetail for the confirmation callback, along with the position read at
     * tap time.
     */
    override fun onClick(v: View) = adapter.onClickOrderConfirmation(viewData.fundDetail, holder.adapterPosition)
}

class OrderCancelClickListener(
    private val adapter: OrderHistoryAdapter,
    private val viewData: OrderHistoryViewData,
    private val holder: OrderHistoryAdapter.AbstractOrderHistoryViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) = adapter.onClickOrderCancel(viewData.fundDetail, holder.adapterPosition)
}

/**
 * The footer listeners hold only the adapter, because the footer links carry no row data.
 */
class FooterLinkGuideClickListener(private val adapter: OrderHistoryAdapter) : View.OnClickListener {
    override fun onClick(v: View) = adapter.onClickFooterLinkGuide()
}

class FooterLinkPriceClickListener(private val adapter: OrderHistoryAdapter) : View.OnClickListener {
    override fun onClick(v: View) = adapter.onClickFooterLinkPrice()
}
