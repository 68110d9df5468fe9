/*
 * Shows dividend-yield fund screening results in a RecyclerView as one Content list: a count
 * header, the result rows, and one footer that is either loading or complete. getItemViewType
 * turns each item into a ViewType key, onCreateViewHolder maps the key back to pick a layout and
 * holder, and onBindViewHolder passes the item to that holder's bind. setItems and setFooter
 * change the list by replacing contents. Result rows report clicks and window attachment through
 * onClick and onViewable with their adapter position.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.StockHeaderRowBindingBase
import app.ui.binding.TwoTextBinding3
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract

/**
 * 配当利回りスクリーニング結果のアダプター
 */
class ScreeningResultFundDividendYieldAdapter(
    headerViewData: ScreeningResultFundContract.PelleNorResultHeaderViewData,
    contents: List<Content>,
    private val onClick: (ScreeningResultFundContract.PelleNorResultViewData, Int) -> Unit,
    private val onViewable: (Int) -> Unit
) : ScreeningResultFundAdapter() {

    /**
     * The header is at index 0 and exactly one footer is last, and setFooter depends on that. With
     * three results the list is [Header, R, R, R, LoadingFooter], so getItemCount returns 5.
     */
    var contents: List<Content> = listOf(Content.Header(headerViewData.totalCount)) + contents + Content.LoadingFooter
        private set

    override fun getItemCount() = contents.size

    /**
     * This key comes back as viewType in onCreateViewHolder, where ViewType.fromKey must map it to
     * the same entry.
     */
    override fun getItemViewType(position: Int) = when (contents[position]) {
        is Content.ScreeningResult -> ViewType.SCREENING_RESULT
        is Content.Header -> ViewType.HEADER
        is Content.LoadingFooter -> ViewType.LOADING_FOOTER
        is Content.CompleteFooter -> ViewType.COMPLETE_FOOTER
    }.key

    override fun onBindViewHolder(holder: PelleNorResultViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelleNorResultViewHolder =
        when (ViewType.fromKey(viewType)) {
            ViewType.SCREENING_RESULT -> ScreeningResultViewHolder(
                StockHeaderRowBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.HEADER -> HeaderViewHolder(
                TwoTextBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.LOADING_FOOTER -> LoadingFooterViewHolder(
                ContentLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.COMPLETE_FOOTER -> CompleteFooterViewHolder(
                ListItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

    /**
     * Only ScreeningResultViewHolder implements ViewAttachedToWindowListener, so header and footer
     * rows attach without any callback.
     */
    override fun onViewAttachedToWindow(holder: PelleNorResultViewHolder) {
        (holder as? ViewAttachedToWindowListener)?.onViewAttachedToWindow()
    }

    /**
     * The header and results stay as they are. For example, [Header, R, R, LoadingFooter] with
     * Footer.Complete becomes [Header, R, R, CompleteFooter].
     */
    override fun setFooter(footer: Footer) {
        // The footer is always the last item, so replace it
        contents = contents.dropLast(1) + when (footer) {
            Footer.Loading -> Content.LoadingFooter
            Footer.Complete -> Content.CompleteFooter
        }
    }

    /**
     * Appends a page instead of replacing results, because the filter drops only the footer.
     * [Header, R, R, CompleteFooter] plus two new items becomes [Header, R, R, R, R,
     * LoadingFooter]. The footer is always reset to loading, and the header keeps its original
     * count.
     */
    override fun setItems(list: List<Content>) {
        contents = contents
            .filter { it is Content.Header || it is Content.ScreeningResult }
            .plus(list)
            .plus(Content.LoadingFooter)
    }

    inner class HeaderViewHolder(
        private val headerBinding: TwoTextBinding3
    ) : PelleNorResultViewHolder(headerBinding.root) {

        override fun bind(content: Content) {
            if (content !is Content.Header) {
                return
            }

            // Shows the totalCount given at construction, not the number of rows loaded so far.
            headerBinding.countText.text = String.format(
                headerBinding.root.context.getString(R.string.format_number_of_items),
                content.totalCount
            )
        }
    }

    inner class LoadingFooterViewHolder(
        binding: ContentLoadingBinding
    ) : PelleNorResultViewHolder(binding.root) {

        override fun bind(content: Content) {
        }
    }

    inner class CompleteFooterViewHolder(
        binding: ListItemBinding2
    ) : PelleNorResultViewHolder(binding.root) {

        override fun bind(content: Content) {
        }
    }

    inner class ScreeningResultViewHolder(
        private val resultBinding: StockHeaderRowBindingBase
    ) : PelleNorResultViewHolder(resultBinding.root), ViewAttachedToWindowListener {

        override fun bind(content: Content) {
            if (content !is Content.ScreeningResult) {
                return
            }

            val context = resultBinding.root.context
            // Every result given to this adapter must be dividend-yield view data. Any other
            // subtype throws ClassCastException here.
            val viewData = content.screeningResult as ScreeningResultFundContract.PelleNorResultDividendYieldViewData

            resultBinding.rootLayout.setOnClickListener {
                // adapterPosition is read when the click happens and includes the header, so the
                // first result reports 1.
                onClick(viewData, adapterPosition)
            }

            resultBinding.firstTextView.text = viewData.fundName
            resultBinding.secondTextView.text = viewData.price

            resultBinding.thirdTextView.text = context.getString(R.string.format_percentage)
                .format(viewData.dividendYield)
        }

        override fun onViewAttachedToWindow() {
            // Runs whenever RecyclerView attaches this row, including again after it scrolls back
            // into view, with the same header-inclusive position.
            onViewable(adapterPosition)
        }
    }
}
