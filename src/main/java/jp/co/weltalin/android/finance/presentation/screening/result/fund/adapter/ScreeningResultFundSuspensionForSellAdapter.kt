/*
 * Shows fund screening results for sell suspension in a RecyclerView list, with a total-count
 * header, one row per result and a footer that is either loading or complete. The list is kept as
 * one contents list in which the header is always first and a footer is always last. setItems
 * appends a new page before a fresh loading footer, and setFooter swaps only that last entry.
 * Result rows report their adapter position through onViewable when attached and through onClick
 * when tapped.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ThreeTextRowBinding4 as FundTotalBinding
import app.ui.binding.ListItemBinding2 as ListItemBinding
import app.ui.binding.SmallTextBinding as PelleNorResultListItemBinding

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.fund.Suspension
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultSuspensionForSellViewData

class ScreeningResultFundSuspensionForSellAdapter(
    headerViewData: ScreeningResultFundContract.PelleNorResultHeaderViewData,
    contents: List<ScreeningResultFundAdapter.Content>,
    private val onClick: (ScreeningResultFundContract.PelleNorResultViewData, Int) -> Unit,
    private val onViewable: (Int) -> Unit
) : ScreeningResultFundAdapter() {
    /**
     * Built as [Header, results…, LoadingFooter], so a list of 3 results gives 5 items and the
     * first result sits at position 1.
     */
    private var contents = listOf(Content.Header(headerViewData.totalCount)) + contents + Content.LoadingFooter

    override fun getItemCount(): Int =
        contents.size

    /**
     * Maps each entry to a ViewType key, which onCreateViewHolder turns back into a ViewType with
     * fromKey.
     */
    override fun getItemViewType(position: Int): Int =
        when (contents[position]) {
            is Content.ScreeningResult -> ViewType.SCREENING_RESULT
            is Content.Header -> ViewType.HEADER
            is Content.LoadingFooter -> ViewType.LOADING_FOOTER
            is Content.CompleteFooter -> ViewType.COMPLETE_FOOTER
        }.key

    override fun onBindViewHolder(holder: PelleNorResultViewHolder, position: Int) =
        holder.bind(contents[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelleNorResultViewHolder =
        when (ViewType.fromKey(viewType)) {
            ViewType.SCREENING_RESULT -> ScreeningResultViewHolder(
                PelleNorResultListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.HEADER -> HeaderViewHolder(
                FundTotalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.LOADING_FOOTER -> LoadingFooterViewHolder(
                ContentLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.COMPLETE_FOOTER -> CompleteFooterViewHolder(
                ListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

    /**
     * Only holders that implement ViewAttachedToWindowListener are forwarded; here that is
     * ScreeningResultViewHolder alone, so header and footer rows never reach onViewable.
     */
    override fun onViewAttachedToWindow(holder: PelleNorResultViewHolder) {
        if (holder is ViewAttachedToWindowListener) {
            holder.onViewAttachedToWindow()
        }
    }

    /**
     * Relies on the last entry always being a footer: [Header, R1, LoadingFooter] becomes [Header,
     * R1, CompleteFooter].
     */
    override fun setFooter(footer: Footer) {
        val footerContent = when (footer) {
            Footer.Complete -> Content.CompleteFooter
            Footer.Loading -> Content.LoadingFooter
        }
        this.contents = this.contents.dropLast(1) + footerContent
    }

    /**
     * Dropping whatever footer is present and appending a new LoadingFooter turns [Header, R1,
     * CompleteFooter] plus [R2] into [Header, R1, R2, LoadingFooter].
     */
    override fun setItems(list: List<Content>) {
        // 既存のheaderと結果を残し、footerを付け直す
        this.contents = this.contents.filter {
            it is Content.Header || it is Content.ScreeningResult
        } + list + Content.LoadingFooter
    }

    inner class HeaderViewHolder(private val binding: FundTotalBinding) : PelleNorResultViewHolder(binding.root) {
        override fun bind(content: Content) {
            if (content !is Content.Header) {
                return
            }
            // Fills the count format string with totalCount, the number taken from the header view
            // data when the adapter was created.
            binding.secondText.text = String.format(
                binding.root.context.getString(R.string.format_number_of_items),
                content.totalCount
            )
        }
    }

    /**
     * Both footer holders only show their inflated layout and bind no data.
     */
    inner class LoadingFooterViewHolder(binding: ContentLoadingBinding) : PelleNorResultViewHolder(binding.root) {
        override fun bind(content: Content) = Unit
    }

    inner class CompleteFooterViewHolder(binding: ListItemBinding) : PelleNorResultViewHolder(binding.root) {
        override fun bind(content: Content) = Unit
    }

    inner class ScreeningResultViewHolder(
        private val binding: PelleNorResultListItemBinding
    ) : PelleNorResultViewHolder(binding.root), ViewAttachedToWindowListener {
        /**
         * The position passed on counts the header, so the first result reports 1, not 0.
         */
        override fun onViewAttachedToWindow() {
            onViewable(adapterPosition)
        }

        override fun bind(content: Content) {
            if (content !is Content.ScreeningResult) {
                return
            }
            val context = binding.root.context
            // This adapter expects every result to carry PelleNorResultSuspensionForSellViewData.
            val viewData = content.screeningResult as PelleNorResultSuspensionForSellViewData

            // The click reads adapterPosition when the tap happens, not when the row is bound, so
            // it reflects the current place of the row.
            binding.container.setOnClickListener { onClick(viewData, adapterPosition) }
            binding.subtitleText.text = viewData.fundName
            binding.valueText.text = viewData.price
            // NONE, EMPTY and none share the cancel text. Only MONETARY and RATE show suspensionForSell,
            // as yen and percent.
            binding.titleText.text = when (viewData.suspensionDivision) {
                Suspension.NONE -> context.getString(R.string.reservation_cancel)
                Suspension.MONETARY ->
                    String.format(context.getString(R.string.format_yen), viewData.suspensionForSell)
                Suspension.RATE ->
                    String.format(context.getString(R.string.format_percentage), viewData.suspensionForSell)
                Suspension.EMPTY, null -> context.getString(R.string.reservation_cancel)
            }
        }
    }
}
