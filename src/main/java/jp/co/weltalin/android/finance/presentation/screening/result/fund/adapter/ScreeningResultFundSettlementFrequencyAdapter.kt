/*
 * Backs a RecyclerView of fund screening results that shows each fund's settlement frequency. It
 * has a header row with the total count, one row per result and a single footer. The items list
 * drives all four RecyclerView callbacks: each entry becomes a ViewType code, the code selects
 * which layout to inflate, and binding passes the entry back to the matching holder. Paging goes
 * through setItems, which appends and restores the loading footer, and setFooter, which replaces
 * the last entry with a loading or complete marker. Result rows call onClick when tapped and
 * onViewable when attached to the window.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.weltalin.android.finance.R
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.PartialTextBinding
import app.ui.binding.StockSummaryBinding
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultHeaderViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultSettlementFrequencyViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter.Content
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter.Footer
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter.PelleNorResultViewHolder
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter.ViewAttachedToWindowListener
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter.ViewType

class ScreeningResultFundSettlementFrequencyAdapter(
    headerViewData: PelleNorResultHeaderViewData,
    contents: List<Content>,
    val onClick: (PelleNorResultViewData, Int) -> Unit,
    val onViewable: (Int) -> Unit
) : ScreeningResultFundAdapter() {

    /**
     * The setter is given another JVM name so that it does not clash with the setItems(List)
     * override. Contents [R1] with totalCount 12 start as [Header(12), R1, LoadingFooter].
     */
    @set:JvmName("assignItems")
    var items: List<Content> = listOf(Content.Header(headerViewData.totalCount)) + contents + Content.LoadingFooter

    override fun getItemCount(): Int = items.size

    /**
     * The codes returned here are turned back into ViewType by fromKey in onCreateViewHolder, so
     * both must cover the same four cases.
     */
    override fun getItemViewType(position: Int): Int = when(items[position]) {
        is Content.Header -> ViewType.HEADER
        is Content.LoadingFooter -> ViewType.LOADING_FOOTER
        is Content.CompleteFooter -> ViewType.COMPLETE_FOOTER
        is Content.ScreeningResult -> ViewType.SCREENING_RESULT
    }.key

    override fun onBindViewHolder(holder: PelleNorResultViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Every code from getItemViewType must map back through fromKey. The inflated views are not
     * attached to parent here; RecyclerView adds them itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelleNorResultViewHolder {
        return when(ViewType.fromKey(viewType)) {
            ViewType.SCREENING_RESULT -> {
                val binding = StockSummaryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ScreeningResultViewHolder(binding)
            }
            ViewType.HEADER -> {
                val binding = PartialTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            ViewType.LOADING_FOOTER -> {
                val binding = ContentLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingFooterViewHolder(binding)
            }
            ViewType.COMPLETE_FOOTER -> {
                val binding = ListItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                CompleteFooterViewHolder(binding)
            }
        }
    }

    /**
     * Among this adapter's holders only ScreeningResultViewHolder is a
     * ViewAttachedToWindowListener, so header and footer rows never trigger onViewable.
     */
    override fun onViewAttachedToWindow(holder: PelleNorResultViewHolder) {
        if (holder is ViewAttachedToWindowListener) {
            holder.onViewAttachedToWindow()
        }
    }

    /**
     * This assumes the footer is always last, which holds after construction and after
     * setItems.
     */
    override fun setFooter(footer: Footer) {
        val content = when(footer) {
            Footer.Loading -> Content.LoadingFooter
            Footer.Complete -> Content.CompleteFooter
        }
        // Example: [Header, R1, LoadingFooter] with Footer.Complete becomes [Header, R1,
        // CompleteFooter]; the list keeps its length.
        items = items.dropLast(1) + content
    }

    /**
     * Earlier results and the header survive the filter and only the footer is removed, so list is
     * added after them. For example, [Header, R1, CompleteFooter] with list [R2, R3] becomes
     * [Header, R1, R2, R3, LoadingFooter].
     */
    override fun setItems(list: List<Content>) {
        items = items.filter {
            it is Content.Header || it is Content.ScreeningResult
        } + list + Content.LoadingFooter
    }


    inner class ScreeningResultViewHolder(
        val binding: StockSummaryBinding
    ) :  PelleNorResultViewHolder(binding.root),
        ViewAttachedToWindowListener {
        override fun bind(content: Content) {
            // A mismatched entry is ignored instead of being bound into the wrong layout.
            if (content !is Content.ScreeningResult) return
            val context = binding.root.context
            // Every result passed to this adapter must carry
            // PelleNorResultSettlementFrequencyViewData, or this cast throws ClassCastException.
            val data = content.screeningResult as PelleNorResultSettlementFrequencyViewData
            with(binding) {
                // The position is looked up at tap time, so it includes the header offset and any
                // insertions made since binding.
                container.setOnClickListener { onClick(data, adapterPosition) }
                // The binding's view names do not follow the data: priceText receives the fund
                // name and changeText the price.
                priceText.text = data.fundName
                changeText.text = data.price
                // The format string is looked up by resource id through the row's context and
                // filled with settlementFrequency by String.format, which uses the default locale.
                volumeText.text = String.format(
                    context.getString(2131755657),
                    data.settlementFrequency
                )
            }
        }

        override fun onViewAttachedToWindow() {
            // Because the header sits at position 0, the first result row reports 1.
            onViewable(adapterPosition)
        }
    }

    inner class HeaderViewHolder(
        val binding: PartialTextBinding
    ): PelleNorResultViewHolder(binding.root) {
        override fun bind(content: Content) {
            if (content !is Content.Header) return
            // The count comes from the Header entry built in the constructor. setItems keeps that
            // entry, so the count stays fixed while more results are appended.
            binding.text2.text = String.format(
                binding.root.context.getString(R.string.format_number_of_items),
                content.totalCount
            )
        }
    }

    inner class LoadingFooterViewHolder(
        binding: ContentLoadingBinding
    ) : PelleNorResultViewHolder(binding.root) {
        /**
         * The loading footer binds nothing; only its inflated layout is shown.
         */
        override fun bind(content: Content) {
            // NOOP
        }
    }

    inner class CompleteFooterViewHolder(
        binding: ListItemBinding2
    ) : PelleNorResultViewHolder(binding.root) {
        override fun bind(content: Content) {
            // NOOP
        }
    }
}
