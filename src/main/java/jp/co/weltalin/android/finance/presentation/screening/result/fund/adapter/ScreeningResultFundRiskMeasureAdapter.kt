/*
 * Backs a RecyclerView of fund screening results shown with a risk measure icon: a header row with
 * the total count, then one row per result, then a single footer showing either loading or
 * completion. The flat items list is the shared state. getItemViewType maps each entry to a
 * ViewType code, onCreateViewHolder turns that code back into an inflated holder, and
 * onBindViewHolder hands the entry to the holder's bind. setItems appends fetched results and
 * resets the footer to loading, while setFooter swaps only the last entry, so the footer must stay
 * last. Result rows report taps through onClick and their appearance on screen through onViewable.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.weltalin.android.finance.R
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ImageRowBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.RiskMeasureHeaderBinding
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultHeaderViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultRiskMeasureViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter.Content
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter.Footer
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter.PelleNorResultViewHolder
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter.ViewAttachedToWindowListener
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter.ViewType

class ScreeningResultFundRiskMeasureAdapter(
    headerViewData: PelleNorResultHeaderViewData,
    contents: List<Content>,
    val onClick: (PelleNorResultViewData, Int) -> Unit,
    val onViewable: (Int) -> Unit
) : ScreeningResultFundAdapter() {

    /**
     * The setter's JVM name is changed because the generated setter would have the same JVM
     * signature as the setItems override below. With totalCount 40 and contents [R1, R2], the
     * starting list is [Header(40), R1, R2, LoadingFooter], so it always holds at least two
     * entries.
     */
    @set:JvmName("assignItems")
    var items: List<Content> = listOf(Content.Header(headerViewData.totalCount)) + contents + Content.LoadingFooter

    override fun getItemCount(): Int = items.size

    /**
     * Each Content type maps to a ViewType code that onCreateViewHolder turns back with fromKey,
     * so the two mappings must stay in step.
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
     * fromKey must recognise every code that getItemViewType returns. Each branch inflates with
     * attachToParent false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelleNorResultViewHolder {
        return when (ViewType.fromKey(viewType)) {
            ViewType.SCREENING_RESULT -> {
                val binding = ImageRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ScreeningResultViewHolder(binding)
            }
            ViewType.HEADER -> {
                val binding = RiskMeasureHeaderBinding.inflate(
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
     * Only ScreeningResultViewHolder implements the listener here, so onViewable fires for result
     * rows and never for the header or either footer.
     */
    override fun onViewAttachedToWindow(holder: PelleNorResultViewHolder) {
        if (holder is ViewAttachedToWindowListener) {
            holder.onViewAttachedToWindow()
        }
    }

    /**
     * dropLast(1) replaces whatever entry is last, which is the footer as long as every update
     * keeps it there. Calling this twice with Complete leaves one CompleteFooter, not two.
     */
    override fun setFooter(footer: Footer) {
        val content = when(footer) {
            Footer.Loading -> Content.LoadingFooter
            Footer.Complete -> Content.CompleteFooter
        }
        items = items.dropLast(1) + content
    }

    /**
     * Despite its name this appends rather than replaces: the header and earlier results are kept,
     * the old footer is dropped, then list and a fresh LoadingFooter follow. For example, [Header,
     * R1, CompleteFooter] with list [R2] becomes [Header, R1, R2, LoadingFooter]. Entries repeated
     * in list are not removed.
     */
    override fun setItems(list: List<Content>) {
        items = items.filter {
            it is Content.Header || it is Content.ScreeningResult
        } + list + Content.LoadingFooter
    }

    inner class ScreeningResultViewHolder(
        val binding: ImageRowBinding
    ) : PelleNorResultViewHolder(binding.root), ViewAttachedToWindowListener {
        override fun bind(content: Content) {
            // A holder only receives entries of its own view type, so this guard leaves the row
            // unchanged if that pairing ever breaks.
            if (content !is Content.ScreeningResult) return
            // The cast throws ClassCastException unless every result given to this adapter carries
            // PelleNorResultRiskMeasureViewData.
            val data = content.screeningResult as PelleNorResultRiskMeasureViewData
            with(binding) {
                // adapterPosition is read when the tap happens, not at bind time, so it reflects
                // any shift in the list since binding.
                row.setOnClickListener { onClick(data, adapterPosition) }
                title.text = data.fundName
                subtitle.text = data.price
                // Icon per risk level, in the enum's declaration order
                icon.setImageResource(when(data.riskMeasure?.ordinal) {
                    // A null riskMeasure gives a null ordinal and falls to the else branch, which
                    // throws, as does any ordinal above 5.
                    0 -> 2131231025
                    1 -> 2131231029
                    2 -> 2131231027
                    3 -> 2131231022
                    4 -> 2131231020
                    5 -> 2131231023
                    else -> throw NoWhenBranchMatchedException()
                })
            }
        }

        override fun onViewAttachedToWindow() {
            // The position counts the header row, so the first result passes 1 to onViewable.
            onViewable(adapterPosition)
        }
    }

    inner class HeaderViewHolder(
        val binding: RiskMeasureHeaderBinding
    ): PelleNorResultViewHolder(binding.root) {
        override fun bind(content: Content) {
            if (content !is Content.Header) return
            // totalCount comes from the constructor's header data, and setItems and setFooter both
            // keep this Header entry, so the count shown stays the same as more pages are
            // appended.
            binding.countText.text = String.format(
                binding.root.context.getString(R.string.format_number_of_items),
                content.totalCount
            )
        }
    }

    inner class LoadingFooterViewHolder(
        binding: ContentLoadingBinding
    ) : PelleNorResultViewHolder(binding.root) {
        /**
         * Footers carry no data, so their look comes entirely from the inflated layout.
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
