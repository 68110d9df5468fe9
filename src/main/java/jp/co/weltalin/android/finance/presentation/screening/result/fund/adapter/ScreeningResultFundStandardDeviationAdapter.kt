/*
 * Feeds a RecyclerView with fund screening results that show a standard deviation, keeping a
 * header first, then result rows, then exactly one footer in a single list. Each entry's ViewType
 * key links getItemViewType to onCreateViewHolder, and onBindViewHolder passes the entry to the
 * chosen holder. setItems adds newly loaded results and setFooter swaps the final footer, and
 * neither calls a notify method itself. Each result row reports its position through onViewable
 * when it is attached, and it passes its view data and position to onClick when tapped.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.weltalin.android.finance.R
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.SummaryItemBinding
import app.ui.binding.ThreeTextRowBinding3
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultHeaderViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultStandardDeviationViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultViewData

internal class ScreeningResultFundStandardDeviationAdapter(
    headerViewData: PelleNorResultHeaderViewData,
    contents: List<ScreeningResultFundAdapter.Content>,
    private val onClick: (PelleNorResultViewData, Int) -> Unit,
    private val onViewable: (Int) -> Unit
) : ScreeningResultFundAdapter() {

    // The header is always the first item and a footer always the last one.
    private var items: List<Content> = listOf<Content>(Content.Header(headerViewData.totalCount)) + contents + Content.LoadingFooter

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // The when is an exhaustive expression with no else branch, so every Content subtype needs
        // a ViewType here.
        return when (item) {
            is Content.ScreeningResult -> ViewType.SCREENING_RESULT
            is Content.Header -> ViewType.HEADER
            is Content.LoadingFooter -> ViewType.LOADING_FOOTER
            is Content.CompleteFooter -> ViewType.COMPLETE_FOOTER
        }.key
    }

    override fun onBindViewHolder(holder: PelleNorResultViewHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelleNorResultViewHolder {
        // The key must round-trip through fromKey, so this mapping and getItemViewType have to
        // change together.
        return when (ViewType.fromKey(viewType)) {
            ViewType.SCREENING_RESULT -> ScreeningResultViewHolder(parent)
            ViewType.HEADER -> HeaderViewHolder(parent)
            ViewType.LOADING_FOOTER -> LoadingFooterViewHolder(parent)
            ViewType.COMPLETE_FOOTER -> CompleteFooterViewHolder(parent)
        }
    }

    override fun onViewAttachedToWindow(holder: PelleNorResultViewHolder) {
        // Here only ScreeningResultViewHolder implements the listener, so the header and footers
        // never trigger onViewable.
        if (holder is ViewAttachedToWindowListener) {
            holder.onViewAttachedToWindow()
        }
    }

    override fun setFooter(footer: Footer) {
        // The last entry is assumed to be a footer and is replaced; for example, [Header, R1,
        // Loading] with Complete becomes [Header, R1, Complete], and calling it again keeps one
        // footer.
        items = items.dropLast(1) + when (footer) {
            Footer.Loading -> Content.LoadingFooter
            Footer.Complete -> Content.CompleteFooter
        }
    }

    // Keeps the header and the results shown so far, then appends the new ones and a loading footer.
    override fun setItems(list: List<Content>) {
        // Filtering drops the current footer, including a Complete one, so [Header, R1, Complete]
        // with [R2, R3] becomes [Header, R1, R2, R3, Loading]. Entries repeated in list are
        // appended again.
        this.items = this.items.filter { it is Content.Header || it is Content.ScreeningResult } + list + Content.LoadingFooter
    }

    private inner class ScreeningResultViewHolder(val binding: ThreeTextRowBinding3) :
        PelleNorResultViewHolder(binding.root),
        ViewAttachedToWindowListener {

        constructor(parent: ViewGroup) : this(binding = ThreeTextRowBinding3.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onViewAttachedToWindow() {
            // The reported position includes the header, so the first result gives 1.
            onViewable(adapterPosition)
        }

        override fun bind(content: Content) {
            // A non-result entry makes bind return without touching the views.
            val screeningContent = (content as? Content.ScreeningResult) ?: return
            // This cast is unchecked against other view data subtypes and throws
            // ClassCastException on a mismatch.
            val viewData = screeningContent.screeningResult as PelleNorResultStandardDeviationViewData
            // adapterPosition is read inside the listener, so a tap reports the row's current
            // position.
            binding.container.setOnClickListener { onClick(viewData, adapterPosition) }
            binding.firstText.text = viewData.fundName
            binding.secondText.text = viewData.price
            binding.thirdText.text = viewData.standardDeviation
        }
    }

    private inner class LoadingFooterViewHolder(binding: ContentLoadingBinding) :
        PelleNorResultViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            binding = ContentLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        /**
         * The loading and complete layouts have no data to bind.
         */
        override fun bind(content: Content) = Unit
    }

    private inner class CompleteFooterViewHolder(binding: ListItemBinding2) : PelleNorResultViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            binding = ListItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun bind(content: Content) = Unit
    }

    private inner class HeaderViewHolder(val binding: SummaryItemBinding) : PelleNorResultViewHolder(binding.root) {
        constructor(parent: ViewGroup) : this(
            binding = SummaryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        override fun bind(content: Content) {
            // Content that is not a header leaves the text unchanged.
            val headerContent = (content as? Content.Header) ?: return
            // The total is fixed when the adapter is built; setItems keeps that same
            // header, so later loads do not change the count.
            binding.valueText.text = binding.root.context.getString(R.string.format_number_of_items).format(headerContent.totalCount)
        }
    }
}
