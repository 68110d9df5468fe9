/*
 * Shows fund screening results in a RecyclerView as one header row with the total count, then the
 * result rows, then a single trailing footer that is either a loading row or a completion row. The
 * backing list is rebuilt by concatenation: setItems appends a page of results before a fresh
 * loading footer, and setFooter swaps only the last element. Both depend on the footer always
 * being the final entry. getItemViewType turns each Content subtype into a ViewType key, and
 * onCreateViewHolder turns the key back to choose the layout and holder.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.weltalin.android.finance.R
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.ThreeTextBinding4 as PelleNorPayRateTotalHeaderBinding
import app.ui.binding.ThreeTextBinding5
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract

internal class ScreeningResultFundPayRateTotalAdapter(
    headerViewData: ScreeningResultFundContract.PelleNorResultHeaderViewData,
    contents: List<ScreeningResultFundAdapter.Content>,
    val onClick: (ScreeningResultFundContract.PelleNorResultViewData, position: Int) -> Unit,
    val onViewable: (Int) -> Unit
) : ScreeningResultFundAdapter() {

    /**
     * The list starts as header, results, loading footer, so it holds at least two entries even
     * with no results. With three results it holds five. setItems and setFooter both keep a footer
     * as the final entry.
     */
    private var contents =
        listOf(Content.Header(headerViewData.totalCount)) + contents + Content.LoadingFooter

    override fun getItemCount(): Int = contents.size

    override fun getItemViewType(position: Int): Int {
        // The when is used as an expression without an else, so a new Content subtype needs its
        // own branch here before this compiles. ViewType.fromKey in onCreateViewHolder maps the
        // returned key back.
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
                val binding = ThreeTextBinding5.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ScreeningResultViewHolder(binding)
            }
            ViewType.HEADER -> {
                val binding = PelleNorPayRateTotalHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
        // Only result rows implement the listener, so header and footer attachments are ignored.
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
        // dropLast(1) removes the current footer because of the list's invariant. Calling this
        // twice with Loading still leaves exactly one footer.
        contents = contents.dropLast(1) + content
    }

    // Keeps the header and loaded results, appends the new items and a loading footer
    override fun setItems(list: List<Content>) {
        // Dropping both footer kinds keeps a stale footer from landing between old and new rows.
        // For example, [Header, A, B, Complete] plus [C] becomes [Header, A, B, C, Loading].
        // Because the loading footer always comes back, a caller that has reached the end must
        // call setFooter(Complete) afterwards.
        val headers = contents.filter { it is Content.Header || it is Content.ScreeningResult }
        contents = headers + list + Content.LoadingFooter
    }

    inner class HeaderViewHolder(
        val binding: PelleNorPayRateTotalHeaderBinding
    ) : PelleNorResultViewHolder(binding.root) {

        override fun bind(content: Content) {
            // Any other Content leaves the label unchanged. The count is inserted into the
            // format_number_of_items resource string with String.format.
            if (content is Content.Header) {
                binding.label.text =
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
         * The loading layout needs no data, so binding does nothing.
         */
        override fun bind(content: Content) {
        }
    }

    inner class CompleteFooterViewHolder(
        binding: ListItemBinding2
    ) : PelleNorResultViewHolder(binding.root) {

        /**
         * The completion row is static and binds nothing.
         */
        override fun bind(content: Content) {
        }
    }

    inner class ScreeningResultViewHolder(
        val binding: ThreeTextBinding5
    ) : PelleNorResultViewHolder(binding.root), ViewAttachedToWindowListener {

        override fun onViewAttachedToWindow() {
            // The position counts the header, so the first result reports 1, not 0.
            onViewable(adapterPosition)
        }

        override fun bind(content: Content) {
            if (content is Content.ScreeningResult) {
                val context = binding.root.context
                // Every result given to this adapter must be pay-rate-total data, otherwise this
                // cast throws ClassCastException.
                val data = content.screeningResult as ScreeningResultFundContract.PelleNorResultPayRateTotalViewData
                binding.rootLayout.setOnClickListener {
                    // adapterPosition is read when the click happens, not at bind time, so the
                    // reported position follows rows inserted above it.
                    onClick(data, adapterPosition)
                }
                binding.fundName.text = data.fundName
                binding.price.text = data.price
                // The pay rate total is inserted into the format_percentage resource string with
                // String.format.
                binding.payRate.text =
                    context.getString(R.string.format_percentage).format(
                        data.payRateTotal
                    )
            }
        }
    }
}
