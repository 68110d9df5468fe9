/*
 * Lists recent-dividend screening results under a header that shows the total count, closed by one
 * footer that switches between a loading row and a completion row. The contents list always keeps
 * the header first and a footer last. setItems appends a new page and resets the footer to
 * loading, and setFooter replaces just that final element. View types go out as keys from
 * getItemViewType and come back through ViewType.fromKey to choose which binding to inflate.
 * Result rows pass their adapter position, header included, to the click and visibility callbacks.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.weltalin.android.finance.R
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ItemTripleBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.PelleNorRecentDividendHeaderBinding
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract

internal class ScreeningResultFundRecentDividendAdapter(
    headerViewData: ScreeningResultFundContract.PelleNorResultHeaderViewData,
    contents: List<ScreeningResultFundAdapter.Content>,
    val onClick: (ScreeningResultFundContract.PelleNorResultViewData, position: Int) -> Unit,
    val onViewable: (Int) -> Unit
) : ScreeningResultFundAdapter() {

    /**
     * The list is never empty: with zero results it is [Header, LoadingFooter], and with two
     * results it has four entries.
     */
    private var contents =
        listOf(Content.Header(headerViewData.totalCount)) + contents + Content.LoadingFooter

    override fun getItemCount(): Int = contents.size

    override fun getItemViewType(position: Int): Int {
        // Because this when has no else, each Content subtype must map to a ViewType here for the
        // code to compile.
        return when (contents[position]) {
            is Content.ScreeningResult -> ViewType.SCREENING_RESULT
            is Content.Header -> ViewType.HEADER
            is Content.LoadingFooter -> ViewType.LOADING_FOOTER
            is Content.CompleteFooter -> ViewType.COMPLETE_FOOTER
        }.key
    }

    override fun onBindViewHolder(holder: PelleNorResultViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelleNorResultViewHolder {
        return when (ViewType.fromKey(viewType)) {
            ViewType.SCREENING_RESULT -> {
                val binding = ItemTripleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ScreeningResultViewHolder(binding)
            }
            ViewType.HEADER -> {
                val binding = PelleNorRecentDividendHeaderBinding.inflate(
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

    override fun onViewAttachedToWindow(holder: PelleNorResultViewHolder) {
        // Only result rows receive this callback, so visibility reporting never fires for the
        // header or footers.
        if (holder is ViewAttachedToWindowListener) {
            holder.onViewAttachedToWindow()
        }
    }

    // Replaces the trailing footer with the requested one
    override fun setFooter(footer: Footer) {
        val content = when (footer) {
            Footer.Complete -> Content.CompleteFooter
            Footer.Loading -> Content.LoadingFooter
        }
        // This relies on the last entry being a footer, so the header and results are never cut
        // off. For example, [Header, A, Loading] becomes [Header, A, Complete].
        contents = contents.dropLast(1) + content
    }

    // Keeps the header and loaded results, appends the new items and a loading footer
    override fun setItems(list: List<Content>) {
        // Footers are filtered out so that only one remains after the append. For example,
        // [Header, A, Complete] plus [B, C] becomes [Header, A, B, C, Loading]. Finishing the list
        // then needs a later setFooter(Complete).
        val headers = contents.filter { it is Content.Header || it is Content.ScreeningResult }
        contents = headers + list + Content.LoadingFooter
    }

    inner class HeaderViewHolder(
        val binding: PelleNorRecentDividendHeaderBinding
    ) : PelleNorResultViewHolder(binding.root) {

        override fun bind(content: Content) {
            // Other Content is ignored. The total count fills the format_number_of_items resource
            // string.
            if (content is Content.Header) {
                binding.textView.text =
                    binding.root.context.getString(R.string.format_number_of_items).format(
                        content.totalCount
                    )
            }
        }
    }

    inner class LoadingFooterViewHolder(
        binding: ContentLoadingBinding
    ) : PelleNorResultViewHolder(binding.root) {

        /**
         * Nothing to bind, since the loading layout is static.
         */
        override fun bind(content: Content) {
        }
    }

    inner class CompleteFooterViewHolder(
        binding: ListItemBinding2
    ) : PelleNorResultViewHolder(binding.root) {

        /**
         * Nothing to bind, since the completion layout is static.
         */
        override fun bind(content: Content) {
        }
    }

    inner class ScreeningResultViewHolder(
        val binding: ItemTripleBinding
    ) : PelleNorResultViewHolder(binding.root), ViewAttachedToWindowListener {

        override fun onViewAttachedToWindow() {
            // The reported position includes the header offset, so the second result reports 2.
            onViewable(adapterPosition)
        }

        override fun bind(content: Content) {
            if (content is Content.ScreeningResult) {
                // The cast requires recent-dividend data. Any other result subtype throws
                // ClassCastException here.
                val data = content.screeningResult as ScreeningResultFundContract.PelleNorResultRecentDividendViewData
                binding.container.setOnClickListener {
                    // Reading adapterPosition inside the listener gives the row's position at
                    // click time rather than at bind time.
                    onClick(data, adapterPosition)
                }
                binding.firstText.text = data.fundName
                binding.secondText.text = data.price
                // The dividend is shown as the string in the view data, with no formatting applied
                // here.
                binding.thirdText.text = data.recentDividend
            }
        }
    }
}
