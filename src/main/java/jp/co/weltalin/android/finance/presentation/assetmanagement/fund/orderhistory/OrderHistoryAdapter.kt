/*
 * Drives a RecyclerView list of fund order history made of a header row at index 0, one row per
 * order, and a footer that the code keeps as the last item, showing either a loading view or a
 * completion row with two links. The list is the caller's own mutable `contents`, which the
 * constructor edits in place, and updateFooter later removes and re-appends the footer. Each
 * Content subtype maps to a ViewType code, and onCreateViewHolder turns that code back into a
 * holder that binds only that subtype. Order rows and the completion footer report being attached
 * to the window through onViewable and onViewableFooter.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.orderhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.databinding.OrderHistoryCompleteFooterBinding
import jp.co.weltalin.android.finance.databinding.OrderHistoryLoadingFooterBinding
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.orderhistory.OrderHistoryContract.OrderHistoryViewData

class OrderHistoryAdapter(
    val contents: MutableList<Content>,
    val onClickFundItem: (FundCode, String, Int) -> Unit,
    val onClickOrderConfirmation: (String, Int) -> Unit,
    val onClickOrderCancel: (String, Int) -> Unit,
    val onViewable: (Int) -> Unit,
    val onViewableFooter: () -> Unit,
    val onClickFooterLinkGuide: () -> Unit,
    val onClickFooterLinkPrice: () -> Unit
) : RecyclerView.Adapter<OrderHistoryAdapter.AbstractOrderHistoryViewHolder>() {

    /**
     * This runs before any observer is registered, so the insert notification from updateFooter
     * reaches no one; a caller passing two orders ends up with four items: Header at 0, the orders
     * at 1 and 2, and Loading at 3.
     */
    init {
        contents.add(0, Content.Header)
        updateFooter(Content.Footer.Loading)
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun getItemViewType(position: Int): Int {
        // Content is sealed, so this `when` needs no else branch, and adding a new subtype will
        // not compile until it is mapped here.
        val viewType = when (contents[position]) {
            is Content.OrderHistory -> ViewType.ORDER_HISTORY
            is Content.Header -> ViewType.HEADER
            is Content.Footer.Loading -> ViewType.LOADING_FOOTER
            is Content.Footer.Complete -> ViewType.COMPLETE_FOOTER
        }
        return viewType.code
    }

    override fun onBindViewHolder(holder: AbstractOrderHistoryViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractOrderHistoryViewHolder {
        // from() throws NoSuchElementException for an unknown code, but the codes only come from
        // getItemViewType, so each one matches a ViewType.
        return when (ViewType.from(viewType)) {
            ViewType.ORDER_HISTORY -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.order_history_item, parent, false)
                OrderHistoryViewHolder(view)
            }
            ViewType.HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.order_history_fund_header, parent, false)
                HeaderViewHolder(view)
            }
            ViewType.LOADING_FOOTER -> {
                val binding = OrderHistoryLoadingFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoadingFooterViewHolder(binding)
            }
            ViewType.COMPLETE_FOOTER -> {
                val binding = OrderHistoryCompleteFooterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CompleteFooterViewHolder(binding)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: AbstractOrderHistoryViewHolder) {
        // Only order rows and the completion footer implement the listener, so the header and
        // loading footer get no callback.
        if (holder is ViewAttachedToWindowListener) {
            holder.onAttached()
        }
    }

    // Replaces any existing footer with the given one.
    fun updateFooter(footer: Content.Footer) {
        val replaced = contents.removeAll { it is Content.Footer }
        contents.add(footer)
        // Swapping Loading for Complete keeps the footer's position but changes its view type. A
        // change notification at that index makes RecyclerView create the matching holder; a
        // first footer is notified as inserted.
        val position = contents.indexOfLast { it is Content.Footer }
        if (replaced) notifyItemChanged(position) else notifyItemInserted(position)
    }

    /**
     * Header, Loading and Complete are singleton objects; only OrderHistory rows carry data.
     */
    sealed class Content {
        object Header : Content()
        class OrderHistory(val orderHistory: OrderHistoryViewData) : Content()
        sealed class Footer : Content() {
            object Loading : Footer()
            object Complete : Footer()
        }
    }

    interface ViewAttachedToWindowListener {
        fun onAttached()
    }

    /**
     * The holders are inner classes so they can call the adapter's callbacks and pass the adapter
     * to click listeners.
     */
    abstract inner class AbstractOrderHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(content: Content)
    }

    inner class HeaderViewHolder(itemView: View) : AbstractOrderHistoryViewHolder(itemView) {
        override fun bind(content: Content) {
            // require throws IllegalArgumentException if a holder is given content of another
            // subtype, which getItemViewType rules out.
            require(content is Content.Header)
            val context = itemView.context
            itemView.findViewById<TextView>(R.id.textViewEolAnnouncement).setOnClickListener(
                EolAnnouncementClickListener(context)
            )
        }
    }

    inner class OrderHistoryViewHolder(itemView: View) : AbstractOrderHistoryViewHolder(itemView),
        ViewAttachedToWindowListener {

        override fun onAttached() {
            // The position counts the header, so the first order row reports 1.
            onViewable(adapterPosition)
        }

        override fun bind(content: Content) {
            require(content is Content.OrderHistory)
            val viewData = content.orderHistory
            val context = itemView.context

            // A new listener is set on every bind, so a recycled row never keeps the previous
            // row's data or holder state.
            itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutOrderHistoryItem).setOnClickListener(
                FundItemClickListener(
                    this@OrderHistoryAdapter,
                    viewData,
                    this
                )
            )

            itemView.findViewById<TextView>(R.id.textViewOrderHistoryItemFundName).text = viewData.fundName

            itemView.findViewById<TextView>(R.id.textViewOrderHistoryDividendType).text =
                context.getString(viewData.dividendTypeRes)
            itemView.findViewById<TextView>(R.id.textViewOrderHistoryAccountType).text =
                context.getString(viewData.accountTypeRes)

            itemView.findViewById<TextView>(R.id.textViewOrderHistoryStatus).also { ui ->
                ui.text = context.getString(viewData.statusTextRes)
                ui.setBackgroundResource(viewData.statusBackgroundRes)
                ui.setTextColor(ContextCompat.getColor(context, viewData.statusColorRes))
            }

            // The gross-disposable label and the amount/quantity group are toggled from the same
            // flag, so exactly one of them shows.
            itemView.findViewById<TextView>(R.id.textViewOrderHistoryGrossDisposable).isVisible =
                viewData.isGrossDisposable

            itemView.findViewById<Group>(R.id.groupAmountOrQuantity).isGone = viewData.isGrossDisposable

            // The value is null only for gross-disposable orders, whose group was just hidden, so
            // the old text is left alone.
            viewData.amountOrQuantityValue?.let {
                itemView.findViewById<TextView>(R.id.textViewOrderHistoryAmountOrQuantityValue).text =
                    it
            }
            viewData.amountOrQuantityUnitRes?.let {
                itemView.findViewById<TextView>(R.id.textViewOrderHistoryAmountOrQuantityUnit).text =
                    context.getString(it)
            }

            itemView.findViewById<TextView>(R.id.textViewOrderHistoryTradeTypeValue).text =
                context.getString(viewData.tradeTypeRes)

            itemView.findViewById<TextView>(R.id.textViewOrderHistoryAcceptDateValue).text = viewData.acceptDate

            itemView.findViewById<Button>(R.id.buttonOrderHistoryOrderCheck).setOnClickListener(
                OrderCheckClickListener(this@OrderHistoryAdapter, viewData, this)
            )

            // Both the text color and the enabled state follow the order status; only ORDERING
            // enables cancel.
            itemView.findViewById<Button>(R.id.buttonOrderHistoryOrderCancel).also { ui ->
                ui.setOnClickListener(
                    OrderCancelClickListener(this@OrderHistoryAdapter, viewData, this)
                )
                ui.setTextColor(
                    ContextCompat.getColor(
                        context,
                        viewData.cancelColorRes
                    )
                )
                ui.isEnabled = viewData.isCancelEnabled
            }
        }
    }

    inner class LoadingFooterViewHolder(
        binding: OrderHistoryLoadingFooterBinding
    ) : AbstractOrderHistoryViewHolder(binding.root) {
        /**
         * The loading footer shows static content and has nothing to bind.
         */
        override fun bind(content: Content) {
        }
    }

    inner class CompleteFooterViewHolder(binding: OrderHistoryCompleteFooterBinding) :
        AbstractOrderHistoryViewHolder(binding.root), ViewAttachedToWindowListener {
        /**
         * This fires on every attach, including each time the footer scrolls back into view.
         */
        override fun onAttached() {
            onViewableFooter()
        }

        override fun bind(content: Content) {
            require(content is Content.Footer.Complete)
            itemView.findViewById<TextView>(R.id.textViewFooterLinkGuideAssetManagement).setOnClickListener(
                FooterLinkGuideClickListener(this@OrderHistoryAdapter)
            )
            itemView.findViewById<TextView>(R.id.textViewFooterLinkPriceAssetManagement).setOnClickListener(
                FooterLinkPriceClickListener(this@OrderHistoryAdapter)
            )
        }
    }

    enum class ViewType(val code: Int) {
        ORDER_HISTORY(0),
        HEADER(1),
        LOADING_FOOTER(2),
        COMPLETE_FOOTER(3);

        companion object {
            /**
             * The codes are distinct, so `first` finds exactly one match for any code that
             * getItemViewType produced.
             */
            fun from(code: Int): ViewType = values().first { it.code == code }
        }
    }
}
