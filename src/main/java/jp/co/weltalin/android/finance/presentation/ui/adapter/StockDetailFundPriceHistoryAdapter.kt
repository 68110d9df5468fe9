/*
 * Feeds a RecyclerView with a fund price history list made of a header row, one row per price
 * entry and a footer row. Each Content subtype maps to a view-type number. onCreateViewHolder
 * inflates the layout for that number, and onBindViewHolder passes the item at the position to
 * that holder's bind. The footer's end and loading flags live on the Footer object. The adapter
 * keeps the last footer holder it created so setFooterProgressVisible can reach it, and that
 * holder writes each flag to both the object and its views, so a later rebind shows the same
 * state.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.HeaderViewBinding

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundPriceHistoryContract.FundPriceHistoryViewData
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel

/**
 * The adapter reads contents by position and calls no notify method, so changes to contents appear
 * only after the caller notifies the adapter.
 */
class StockDetailFundPriceHistoryAdapter(
    internal val contents: MutableList<Content>,
    val onClickItemTimeFrame: () -> Unit,
    private val viewModel: SmallHeaderViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until a footer holder is inflated, so setFooterProgressVisible does nothing before the
     * footer row exists.
     */
    internal var footerViewHolder: FooterViewHolder? = null

    sealed class Content {
        object Header : Content()

        data class PriceHistory(val fundPriceHistoryViewData: FundPriceHistoryViewData) : Content()

        /**
         * Footer is a single object, so isEnd and isLoading are one state shared by every list
         * holding Footer. FooterViewHolder.bind restores the views from these flags.
         */
        object Footer : Content() {
            var isEnd = false
            var isLoading = false
        }
    }

    abstract inner class StockDetailFundPriceHistoryContentViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(content: Content, position: Int)
    }

    override fun getItemCount(): Int = contents.size

    /**
     * These numbers must match the branches of onCreateViewHolder; e.g. a PriceHistory at position
     * 1 gives 1, which inflates a PriceHistoryViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (contents[position]) {
            is Content.Header -> 0
            is Content.PriceHistory -> 1
            is Content.Footer -> 2
        }

    /**
     * The cast holds because onCreateViewHolder returns only subclasses of
     * StockDetailFundPriceHistoryContentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StockDetailFundPriceHistoryContentViewHolder).bind(contents[position], position)
    }

    // Layout resources are referenced by their compiled ids
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding: HeaderViewBinding = DataBindingUtil.inflate(inflater, 2131493080, parent, false)
                HeaderViewHolder(binding)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131493079, parent, false)
                PriceHistoryViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131493093, parent, false)
                // Each new footer holder replaces the stored reference, so only the most recently
                // created one is reached by setFooterProgressVisible.
                FooterViewHolder(view).apply {
                    footerViewHolder = this
                }
            }
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }

    fun setFooterProgressVisible(isVisible: Boolean) {
        footerViewHolder?.setLoadingVisible(isVisible)
    }

    inner class HeaderViewHolder(
        private val binding: HeaderViewBinding
    ) : StockDetailFundPriceHistoryContentViewHolder(binding.root) {

        /**
         * Content other than Header binds nothing.
         */
        override fun bind(content: Content, position: Int) {
            // The click listener is set again on each bind, replacing the previous one. The header
            // part gets the view model only when it is the Fund subtype.
            when (content) {
                is Content.Header -> {
                    binding.root.findViewById<TextView>(R.id.textViewFundPriceHistoryConfig).setOnClickListener {
                        onClickItemTimeFrame()
                    }
                    binding.setHeaderViewType(viewModel.getViewType())
                    if (viewModel is SmallHeaderViewModel.Fund) {
                        binding.headerPart.setViewModel(viewModel)
                    }
                }
                else -> Unit
            }
        }
    }

    inner class PriceHistoryViewHolder(itemView: View) :
        StockDetailFundPriceHistoryContentViewHolder(itemView) {

        override fun bind(content: Content, position: Int) {
            when (content) {
                is Content.PriceHistory -> {
                    val data = content.fundPriceHistoryViewData
                    itemView.findViewById<TextView>(R.id.textViewFundPriceHistoryDate).text = data.baseDate
                    itemView.findViewById<TextView>(R.id.textViewFundPriceHistoryConstantPrice).text = data.price
                    // priceChangeColor is passed to getColor as a color resource id, not as a
                    // color value.
                    itemView.findViewById<TextView>(R.id.textViewFundPriceHistoryConstantPriceChange).apply {
                        text = data.priceChangeStr
                        setTextColor(ContextCompat.getColor(itemView.context, data.priceChangeColor))
                    }
                    itemView.findViewById<TextView>(R.id.textViewFundPriceHistoryNetAssetsBalance).text = data.netAssetsBalance
                }
                else -> Unit
            }
        }
    }

    inner class FooterViewHolder(itemView: View) :
        StockDetailFundPriceHistoryContentViewHolder(itemView) {

        fun setEndVisible(isVisible: Boolean) {
            // The flag is stored on the Footer object before the view changes, so bind can restore
            // it after recycling. If contents has no Footer, only the view changes.
            contents.find { it is Content.Footer }?.let { (it as Content.Footer).isEnd = isVisible }
            itemView.findViewById<LinearLayout>(R.id.linearLayoutStreamFooterEnd).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        fun setLoadingVisible(isVisible: Boolean) {
            contents.find { it is Content.Footer }?.let { (it as Content.Footer).isLoading = isVisible }
            itemView.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarStreamFooter).visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }

        override fun bind(content: Content, position: Int) {
            // Throws IllegalArgumentException if a non-footer item is bound to this holder.
            require(content is Content.Footer)
            setEndVisible(content.isEnd)
            setLoadingVisible(content.isLoading)
        }
    }
}
