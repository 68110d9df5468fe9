/*
 * Renders a fixed two-row list: a header with a close button, then one sales-company alert.
 * getItemViewType maps each Content to a view-type constant, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder hands the Content to that holder's bind. Taps on the close
 * button leave through onClickClose; the adapter keeps no other state.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R

class FundSalesAlertAdapter constructor(
    val onClickClose: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * List order fixes the positions: header at 0, alert at 1.
     */
    private val contents: List<Content> = listOf(
        Content.Header,
        Content.Alert(AlertType.SalesCompany)
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the two constants returned by getItemViewType arrive here; any other value throws
        // IllegalArgumentException.
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_fund_sales_alert_header, parent, false))
            VIEW_TYPE_ALERT -> AlertViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_fund_sales_alert, parent, false))
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    /**
     * The cast works because both holder types extend FundSalesAlertViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FundSalesAlertViewHolder).bind(contents[position])
    }

    override fun getItemCount(): Int = contents.size

    /**
     * Exhaustive over the sealed Content, so adding a subclass requires a new branch here.
     */
    override fun getItemViewType(position: Int): Int = when (contents[position]) {
        is Content.Header -> VIEW_TYPE_HEADER
        is Content.Alert -> VIEW_TYPE_ALERT
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ALERT = 1
    }

    sealed class Content {
        object Header : Content()
        class Alert(val type: AlertType) : Content()
    }

    /**
     * A new subtype needs matching branches in both when expressions of AlertViewHolder.bind,
     * which are exhaustive.
     */
    sealed class AlertType {
        object SalesCompany : AlertType()
    }

    abstract inner class FundSalesAlertViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(content: Content)
    }

    inner class AlertViewHolder constructor(itemView: View) : FundSalesAlertViewHolder(itemView) {

        override fun bind(content: Content) {
            val context = itemView.context
            with(content) {
                // Returns without binding on any non-alert Content, leaving whatever text the row
                // held before.
                if (this !is Content.Alert) return

                itemView.findViewById<TextView>(R.id.textViewFundSalesTitle).run {
                    text = when (type) {
                        AlertType.SalesCompany -> context.getString(R.string.fund_sales_alert_title)
                    }
                }

                itemView.findViewById<TextView>(R.id.textViewFundSalesDescription).run {
                    text = when (type) {
                        AlertType.SalesCompany -> context.getString(R.string.fund_sales_alert_description)
                    }
                }

                Unit
            }
            Unit
        }
    }

    inner class HeaderViewHolder(itemView: View) : FundSalesAlertViewHolder(itemView) {

        override fun bind(content: Content): Unit = with(content) {
            // Only a Header wires the close icon; each tap then calls onClickClose.
            if (this !is Content.Header) return

            itemView.findViewById<ImageView>(R.id.imageViewFundSalesAlertHeaderClose).apply {
                setOnClickListener { onClickClose() }
            }

            Unit
        }
    }
}
