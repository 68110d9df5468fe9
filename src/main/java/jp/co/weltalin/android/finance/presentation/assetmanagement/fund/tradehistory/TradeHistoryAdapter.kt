/*
 * Shows a fund trade history in a RecyclerView whose rows mirror the mutable contents list: a
 * setting header, an explanation header, trade items and at most one footer. getItemViewType turns
 * each Content subclass into a ViewType number, onCreateViewHolder turns that number back into an
 * inflated holder, and onBindViewHolder passes the Content at the same index to that holder's
 * bind. Holders attach click listeners that receive this adapter. Holders that implement
 * ViewAttachedToWindowListener report visibility through the constructor callbacks when they
 * attach.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode

import jp.co.weltalin.android.finance.databinding.OrderHistoryCompleteFooterBinding as TradeHistoryCompleteFooterBinding
import app.common.base.core.ui.binding.TradeHistoryItemBinding
import jp.co.weltalin.android.finance.databinding.OrderHistoryLoadingFooterBinding as TradeHistoryLoadingFooterBinding
import app.common.base.core.ui.binding.TradeHistorySettingHeaderBinding
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.orderhistory.EolAnnouncementClickListener as ExplanationLinkClickListener
import app.common.base.core.ui.listener.assetmanagement.fund.tradehistory.FooterLinkGuideClickListener
import app.common.base.core.ui.listener.assetmanagement.fund.tradehistory.FooterLinkPriceClickListener
import app.common.base.core.ui.listener.assetmanagement.fund.tradehistory.SettingHeaderClickListener
import app.common.base.core.ui.listener.assetmanagement.fund.tradehistory.TradeHistoryItemClickListener
import app.common.base.core.ui.listener.assetmanagement.fund.tradehistory.TradeHistoryItemImageClickListener

/**
 * Only updateFooter sends change notifications here, so any other edit to contents must be
 * followed by its own notify call, or the positions passed to callbacks such as
 * viewableTradeHistoryItem go stale.
 */
class TradeHistoryAdapter(
    val contents: MutableList<Content> = mutableListOf(),
    val clickItem: (FundCode, String, Int) -> Unit,
    val clickExpand: (position: Int) -> Unit,
    val clickConditionSettingButton: (TradeHistoryContract.TradeHistorySetting) -> Unit,
    val viewableHeader: () -> Unit,
    val viewableTradeHistoryItem: (position: Int) -> Unit,
    val onViewableFooter: () -> Unit,
    val onClickFooterLinkGuide: () -> Unit,
    val onClickFooterLinkPrice: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The when covers every subclass of the sealed Content, so a new subclass will not compile
     * until it gets a view type here. Example: Footer.Complete at index 5 gives COMPLETE_FOOTER,
     * so 4.
     */
    override fun getItemViewType(position: Int): Int =
        when (contents[position]) {
            is Content.TradeHistoryItem -> ViewType.ITEM
            is Content.SettingHeader -> ViewType.SETTING_HEADER
            is Content.ExplanationHeader -> ViewType.EXPLANATION_HEADER
            is Content.Footer.Loading -> ViewType.LOADING_FOOTER
            is Content.Footer.Complete -> ViewType.COMPLETE_FOOTER
        }.value

    override fun getItemCount(): Int = contents.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates TradeHistoryViewHolder
        // subclasses; most bind methods then require that the Content has their own type.
        val viewHolder = holder as TradeHistoryViewHolder
        viewHolder.bind(contents[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reverses getItemViewType by matching the stored number; first throws
        // NoSuchElementException for a number that no ViewType carries.
        return when (ViewType.values().first { it.value == viewType }) {
            ViewType.ITEM -> {
                val binding = TradeHistoryItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                TradeHistoryItemViewHolder(binding)
            }
            ViewType.SETTING_HEADER -> {
                val binding = TradeHistorySettingHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                SettingHeaderViewHolder(binding)
            }
            ViewType.EXPLANATION_HEADER -> {
                // This row is inflated straight from a layout id without a binding class, so its
                // bind looks up its TextView by id.
                ExplanationHeaderViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(2131492908, parent, false)
                )
            }
            ViewType.LOADING_FOOTER -> {
                val binding = TradeHistoryLoadingFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                LoadingFooterViewHolder(binding)
            }
            ViewType.COMPLETE_FOOTER -> {
                val binding = TradeHistoryCompleteFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CompleteFooterViewHolder(binding)
            }
        }
    }

    /**
     * True once a single trade item exists; a list holding only headers and a footer, or an empty
     * list, gives false.
     */
    fun hasTradeHistoryItems() = contents.any { it is Content.TradeHistoryItem }

    /**
     * Keeps at most one footer and always puts it last, replacing Loading with Complete or the
     * reverse. A replaced footer is notified as changed, a first footer as inserted.
     */
    fun updateFooter(footer: Content.Footer) {
        // removeAll reports whether a footer was present, which picks change over insert. Example:
        // [header, item, Loading] becomes [header, item, Complete], a change at 2; [header, item]
        // gains a footer at 2, an insert.
        val replaced = contents.removeAll { it is Content.Footer }
        contents.add(footer)
        val position = contents.indexOfLast { it is Content.Footer }
        if (replaced) notifyItemChanged(position) else notifyItemInserted(position)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as TradeHistoryViewHolder
        // Only the trade item, setting header and complete footer holders implement the listener,
        // so a loading footer or explanation header reports nothing when it attaches.
        if (viewHolder is ViewAttachedToWindowListener) {
            viewHolder.onViewAttached()
        }
    }

    /**
     * Only the first row is read; an empty list, or a first row that is not a SettingHeader,
     * yields the given default.
     */
    fun resolveSetting(default: TradeHistoryContract.TradeHistorySetting) = contents.firstOrNull()
        ?.let { if (it is Content.SettingHeader) it.setting.tradeHistorySetting else default } ?: default

    abstract inner class TradeHistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(content: Content)
    }

    inner class TradeHistoryItemViewHolder(
        val binding: TradeHistoryItemBinding
    ) : TradeHistoryViewHolder(binding.root), ViewAttachedToWindowListener {

        override fun bind(content: Content) {
            // Throws IllegalArgumentException when getItemViewType and onCreateViewHolder disagree
            // about this row.
            require(content is Content.TradeHistoryItem)
            val viewData = content.tradeHistoryViewData
            itemView.context?.let {
                binding.textViewFundName.text = viewData.fundName
                binding.textViewTypeLabel.text = it.getString(viewData.typeLabelResId)
                binding.textViewStatusLabel.text = it.getString(viewData.statusLabelResId)
                binding.textViewAmount.text = viewData.amountText
                binding.textViewOrderType.text = it.getString(viewData.orderTypeResId)
                binding.textViewSecondLine.text = it.getString(2131755182, viewData.secondAmountText)
                binding.textViewFirstDate.text = viewData.firstDateText
                binding.textViewSecondDate.text = viewData.secondDateText
                binding.textViewThirdDate.text = viewData.thirdDateText

                // Visibility and icon are both set from content.expanded on every bind, so a
                // recycled holder does not keep the expanded state of its previous row.
                binding.layoutExpandedDetail.visibility = if (content.expanded) View.VISIBLE else View.GONE

                if (content.expanded) {
                    binding.imageViewExpandIcon.setImageResource(2131231006)
                } else {
                    binding.imageViewExpandIcon.setImageResource(2131231005)
                }
                // The listener gets the Content itself, whose expanded field is a var, so the
                // expanded state lives in contents and not in the holder.
                binding.imageViewExpandIcon.setOnClickListener(
                    TradeHistoryItemImageClickListener(this@TradeHistoryAdapter, this, content)
                )
            }
            itemView.setOnClickListener(
                TradeHistoryItemClickListener(this@TradeHistoryAdapter, viewData, this)
            )
        }

        override fun onViewAttached() {
            // adapterPosition is RecyclerView.NO_POSITION, -1, while an adapter update is pending,
            // and that value is passed on unchanged.
            viewableTradeHistoryItem(adapterPosition)
        }
    }

    inner class SettingHeaderViewHolder(
        val binding: TradeHistorySettingHeaderBinding
    ) : TradeHistoryViewHolder(binding.root), ViewAttachedToWindowListener {

        override fun bind(content: Content) {
            require(content is Content.SettingHeader)
            itemView.context?.let {
                // The order type label is resolved first and then placed into the header's format
                // string; the date range line takes the from and to texts as two arguments.
                binding.textViewHeaderTypeAndOrder.text = it.getString(
                    2131755254,
                    it.getString(content.setting.orderTypeResId)
                )
                binding.textViewHeaderDateRange.text = it.getString(
                    2131755245,
                    content.setting.fromDateText,
                    content.setting.toDateText
                )
            }
            binding.imageButtonTradeFilter.setOnClickListener(
                SettingHeaderClickListener(this@TradeHistoryAdapter, content)
            )
        }

        override fun onViewAttached() {
            viewableHeader()
        }
    }

    inner class ExplanationHeaderViewHolder(
        view: View
    ) : TradeHistoryViewHolder (view) {

        /**
         * Ignores its Content, since ExplanationHeader carries no data, and only wires the
         * announcement link.
         */
        override fun bind(content: Content) {
            val context = itemView.context
            itemView.findViewById<TextView>(R.id.textViewEolAnnouncement)
                    .setOnClickListener(ExplanationLinkClickListener(context))
        }
    }

    inner class LoadingFooterViewHolder(
        binding: TradeHistoryLoadingFooterBinding
    ) : TradeHistoryViewHolder(binding.root) {
        override fun bind(content: Content) {
            require(content is Content.Footer.Loading)
        }
    }

    inner class CompleteFooterViewHolder(
        binding: TradeHistoryCompleteFooterBinding
    ) : TradeHistoryViewHolder(binding.root), ViewAttachedToWindowListener {

        override fun onViewAttached() {
            // Runs each time the footer attaches, which can happen more than once as it scrolls in
            // and out of view.
            onViewableFooter()
        }

        override fun bind(content: TradeHistoryAdapter.Content) {
            require(content is Content.Footer.Complete)

            itemView.findViewById<TextView>(R.id.textViewFooterLinkGuideAssetManagement)
                .setOnClickListener(FooterLinkGuideClickListener(this@TradeHistoryAdapter))
            itemView.findViewById<TextView>(R.id.textViewFooterLinkPriceAssetManagement)
                .setOnClickListener(FooterLinkPriceClickListener(this@TradeHistoryAdapter))
        }
    }

    interface ViewAttachedToWindowListener {
        fun onViewAttached()
    }

    sealed class Content {
        /**
         * expanded is the only mutable field in any Content type.
         */
        class TradeHistoryItem(
            val tradeHistoryViewData: TradeHistoryContract.TradeHistoryViewData,
            var expanded: Boolean = false
        ) : Content()

        class SettingHeader(val setting: TradeHistoryContract.TradeHistorySettingViewData) : Content()
        object ExplanationHeader : Content()

        /**
         * updateFooter keeps at most one of these two singletons in contents.
         */
        sealed class Footer : Content() {
            object Loading : Footer()
            object Complete : Footer()
        }
    }

    /**
     * value is what getItemViewType returns and what onCreateViewHolder matches on, so each value
     * must stay distinct.
     */
    enum class ViewType(val value: Int) {
        ITEM(0),
        SETTING_HEADER(1),
        EXPLANATION_HEADER(2),
        LOADING_FOOTER(3),
        COMPLETE_FOOTER(4),
    }
}
