/*
 * Feeds a RecyclerView list of fund screening results, each row showing fund name, price and a
 * star-rating string, between a header row with the total count and a footer row. The items list
 * starts as header, the given contents, then a loading footer. setItems appends further results
 * and setFooter changes the footer kind. Both of them replace the whole list. Each ViewType key
 * from getItemViewType goes back through ViewType.fromKey in onCreateViewHolder to pick a binding.
 * Result holders pass clicks to onClick and report their adapter position to onViewable when their
 * view is attached.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.weltalin.android.finance.R
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.StockInfoBinding
import app.ui.binding.StockInfoBinding2
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.fund.MorningstarRating
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultHeaderViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultMorningstarViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultViewData

/**
 * 投信の星の数（モーニングスター）を表すアダプタ
 */
class ScreeningResultFundMorningstarRatingAdapter(
    headerViewData: PelleNorResultHeaderViewData,
    contents: List<ScreeningResultFundAdapter.Content>,
    private val onClick: (PelleNorResultViewData, Int) -> Unit,
    private val onViewable: (Int) -> Unit
) : ScreeningResultFundAdapter() {

    /**
     * Starts as the raw contents; init adds the header before them and the footer after them.
     */
    private var items: List<Content> = contents

    init {
        // For two results the list becomes [Header, r1, r2, LoadingFooter], so getItemCount
        // returns 4 and the results sit at positions 1 and 2.
        items = listOf(Content.Header(headerViewData.totalCount)) + items + Content.LoadingFooter
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Each Content kind gets its own view type, and the key must come back unchanged through
        // ViewType.fromKey below.
        return when (items[position]) {
            is Content.ScreeningResult -> ViewType.SCREENING_RESULT
            is Content.Header -> ViewType.HEADER
            is Content.LoadingFooter -> ViewType.LOADING_FOOTER
            is Content.CompleteFooter -> ViewType.COMPLETE_FOOTER
        }.key
    }

    override fun onBindViewHolder(holder: PelleNorResultViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelleNorResultViewHolder {
        // Each binding is inflated with attachToParent false, because the RecyclerView adds the
        // row view to the parent itself.
        return when (ViewType.fromKey(viewType)) {
            ViewType.SCREENING_RESULT -> ScreeningResultViewHolder(
                StockInfoBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewType.HEADER -> HeaderViewHolder(
                StockInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewType.LOADING_FOOTER -> LoadingFooterViewHolder(
                ContentLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.COMPLETE_FOOTER -> CompleteFooterViewHolder(
                ListItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onViewAttachedToWindow(holder: PelleNorResultViewHolder) {
        holder.let {
            // The header and both footer holders do not implement this listener, so onViewable is
            // called only for result rows.
            if (it is ViewAttachedToWindowListener) {
                it.onViewAttachedToWindow()
            }
        }
    }

    inner class ScreeningResultViewHolder(val binding: StockInfoBinding2) :
        PelleNorResultViewHolder(binding.root), ViewAttachedToWindowListener {

        override fun bind(content: Content) {
            // Content of another kind is ignored here, which leaves the row's views as they were.
            if (content !is Content.ScreeningResult) return

            // Each ScreeningResult given to this adapter must hold
            // PelleNorResultMorningstarViewData; any other type throws ClassCastException here.
            val viewData = content.screeningResult as PelleNorResultMorningstarViewData

            // The listener reads adapterPosition when tapped, so the position it passes includes
            // the header at 0 and follows any later moves of the row.
            binding.container.setOnClickListener {
                onClick(viewData, adapterPosition)
            }
            binding.secondText.text = viewData.fundName
            binding.thirdText.text = viewData.price
            // The rating strings go through toHtml, so markup inside them is rendered, not shown
            // as text. The when lists every rating, so a new MorningstarRating value will not
            // compile until it gets a string. OTHER or none shows the zero-star string.
            binding.firstText.text = YFinTopActivity.toHtml(itemView.context.getString(viewData.morningStarRating.let {
                when (it) {
                    MorningstarRating.FIVE -> R.string.fund_morningstar_rating_5
                    MorningstarRating.FOUR -> R.string.fund_morningstar_rating_4
                    MorningstarRating.THREE -> R.string.fund_morningstar_rating_3
                    MorningstarRating.TWO -> R.string.fund_morningstar_rating_2
                    MorningstarRating.ONE -> R.string.fund_morningstar_rating_1
                    MorningstarRating.OTHER, null -> R.string.fund_morningstar_rating_0
                }
            }))
        }

        override fun onViewAttachedToWindow() {
            // Reports the position the row holds now; the first result reports 1 because of the
            // header.
            this@ScreeningResultFundMorningstarRatingAdapter.onViewable(adapterPosition)
        }
    }

    inner class HeaderViewHolder(val binding: StockInfoBinding) : PelleNorResultViewHolder(binding.root) {
        override fun bind(content: Content) {
            if (content !is Content.Header) return

            // totalCount is put into the string resource, which serves as the format pattern.
            binding.valueText.text = binding.root.context.getString(R.string.format_number_of_items)
                .format(content.totalCount)
        }
    }

    inner class LoadingFooterViewHolder(binding: ContentLoadingBinding) :
        PelleNorResultViewHolder(binding.root) {

        /**
         * The loading footer shows only its inflated layout and takes no data.
         */
        override fun bind(content: Content) {}
    }

    inner class CompleteFooterViewHolder(binding: ListItemBinding2) :
        PelleNorResultViewHolder(binding.root) {

        /**
         * The complete footer shows only its inflated layout and takes no data.
         */
        override fun bind(content: Content) {}
    }

    override fun setFooter(footer: Footer) {
        val footerContent = when (footer) {
            Footer.Complete -> Content.CompleteFooter
            Footer.Loading -> Content.LoadingFooter
        }

        // Replaces whatever sits last, so it depends on the footer being the final item, as init
        // and setItems leave it.
        items = items.dropLast(1) + footerContent
    }

    override fun setItems(contents: List<Content>) {
        // Drops the current footer, whichever kind it is, while the header and results already
        // shown stay in place.
        fun getValidContents() = items.mapNotNull {
            when (it) {
                is Content.ScreeningResult, is Content.Header -> it
                else -> null
            }
        }

        // With [Header, r1, CompleteFooter] and new [r2, r3], the list becomes [Header, r1, r2,
        // r3, LoadingFooter], so each page adds to the list and resets the footer to loading.
        items = getValidContents() + contents + Content.LoadingFooter
    }
}
