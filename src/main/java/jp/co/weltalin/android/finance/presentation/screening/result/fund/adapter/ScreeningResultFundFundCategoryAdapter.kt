/*
 * Lists fund-category screening results in a RecyclerView: a header with the total count, rows
 * with name, price and category, and one trailing footer for the loading or complete state. View
 * types travel as ViewType keys from getItemViewType to onCreateViewHolder, which inflates the
 * matching binding. onBindViewHolder hands each item to its holder. Paging goes through setItems,
 * which appends results and restores the loading footer, and setFooter, which swaps only the last
 * item.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ItemSectionBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.PelleNorResultFundCategoryItemBinding as ScreeningResultBinding
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract

/**
 * ファンドカテゴリスクリーニング結果のアダプター
 */
class ScreeningResultFundFundCategoryAdapter(
    headerViewData: ScreeningResultFundContract.PelleNorResultHeaderViewData,
    contents: List<Content>,
    private val onClick: (ScreeningResultFundContract.PelleNorResultViewData, Int) -> Unit,
    private val onViewable: (Int) -> Unit
) : ScreeningResultFundAdapter() {

    /**
     * The invariant is header first and footer last. An empty initial page still gives [Header,
     * LoadingFooter], so getItemCount is 2.
     */
    var contents: List<Content> = listOf(Content.Header(headerViewData.totalCount)) + contents + Content.LoadingFooter
        private set

    override fun getItemCount() = contents.size

    /**
     * onCreateViewHolder decodes this key with ViewType.fromKey, so the two mappings must stay
     * paired.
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
                ScreeningResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.HEADER -> HeaderViewHolder(
                ItemSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.LOADING_FOOTER -> LoadingFooterViewHolder(
                ContentLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.COMPLETE_FOOTER -> CompleteFooterViewHolder(
                ListItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

    /**
     * Header and footer holders do not implement the listener, so the safe cast skips them.
     */
    override fun onViewAttachedToWindow(holder: PelleNorResultViewHolder) {
        (holder as? ViewAttachedToWindowListener)?.onViewAttachedToWindow()
    }

    /**
     * Swaps the trailing item only. [Header, R, CompleteFooter] with Footer.Loading becomes
     * [Header, R, LoadingFooter].
     */
    override fun setFooter(footer: Footer) {
        // The footer is always the last item, so replace it
        contents = contents.dropLast(1) + when (footer) {
            Footer.Loading -> Content.LoadingFooter
            Footer.Complete -> Content.CompleteFooter
        }
    }

    /**
     * New results go after the ones already shown. The old footer of either kind is filtered out
     * and a LoadingFooter is added, so a later setFooter(Footer.Complete) is needed to show the
     * complete state.
     */
    override fun setItems(list: List<Content>) {
        contents = contents
            .filter { it is Content.Header || it is Content.ScreeningResult }
            .plus(list)
            .plus(Content.LoadingFooter)
    }

    inner class HeaderViewHolder(
        private val headerBinding: ItemSectionBinding
    ) : PelleNorResultViewHolder(headerBinding.root) {

        override fun bind(content: Content) {
            if (content !is Content.Header) {
                return
            }

            // totalCount comes from the header built in the constructor, so it does not change as
            // pages are appended.
            headerBinding.titleText.text = String.format(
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
        private val resultBinding: ScreeningResultBinding
    ) : PelleNorResultViewHolder(resultBinding.root), ViewAttachedToWindowListener {

        override fun bind(content: Content) {
            if (content !is Content.ScreeningResult) {
                return
            }

            // The cast assumes fund-category view data and throws ClassCastException for any other
            // subtype.
            val viewData = content.screeningResult as ScreeningResultFundContract.PelleNorResultFundCategoryViewData

            resultBinding.rootLayout.setOnClickListener {
                // Uses the position at click time, which counts the header row at index 0.
                onClick(viewData, adapterPosition)
            }

            resultBinding.text1.text = viewData.fundName
            resultBinding.text2.text = viewData.price
            // The category string is shown as given, with no resource formatting, unlike the
            // header count.
            resultBinding.text3.text = viewData.fundCategory
        }

        override fun onViewAttachedToWindow() {
            // Reports the header-inclusive position, so the first result row passes 1.
            onViewable(adapterPosition)
        }
    }
}
