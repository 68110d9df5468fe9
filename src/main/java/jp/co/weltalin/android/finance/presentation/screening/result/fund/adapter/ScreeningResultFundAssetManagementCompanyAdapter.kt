/*
 * Shows fund screening results in a RecyclerView as one list: a count header, one row per result
 * with fund name and asset management company, and a footer that is either a loading indicator or
 * a completion row. Every row comes from items. getItemViewType turns an entry into a ViewType
 * key, onCreateViewHolder maps that key back to a binding and holder, and onBindViewHolder passes
 * the same entry to that holder's bind. setItems and setFooter replace items while keeping the
 * header first and one footer last.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.screening.fund.listener.AssetManagementCompanyClickListener
import app.ui.binding.ContentLoadingBinding as ImmutableContentLoadingBinding
import app.ui.binding.ListItemBinding2 as ImmutableListItemBinding
import app.ui.binding.ListRowBinding as ItemAssetManagementCompanyBinding
import app.ui.binding.ItemTitleBinding
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultAssetManagementCompanyViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultHeaderViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter.Content

internal class ScreeningResultFundAssetManagementCompanyAdapter(
    headerViewData: PelleNorResultHeaderViewData,
    contents: List<Content>,
    val onClick: (PelleNorResultViewData, Int) -> Unit,
    val onViewable: (Int) -> Unit
) : ScreeningResultFundAdapter() {

    /**
     * Starts as header, the given results, then a loading footer; setFooter relies on the footer
     * being the final element.
     */
    private var items = listOf(
        Content.Header(headerViewData.totalCount)
    ) + contents + Content.LoadingFooter

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so a new Content subtype needs a branch here, and the key
        // it returns is the viewType that onCreateViewHolder receives.
        return when (items[position]) {
            is Content.ScreeningResult -> ViewType.SCREENING_RESULT
            is Content.Header -> ViewType.HEADER
            is Content.LoadingFooter -> ViewType.LOADING_FOOTER
            is Content.CompleteFooter -> ViewType.COMPLETE_FOOTER
        }.key
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PelleNorResultViewHolder {
        // Each branch must build the holder whose bind accepts the Content type that produced this
        // key, since any other type makes bind return without setting anything.
        return when (ViewType.fromKey(viewType)) {
            ViewType.SCREENING_RESULT -> {
                val binding = ItemAssetManagementCompanyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ScreeningResultViewHolder(binding)
            }
            ViewType.HEADER -> {
                val binding = ItemTitleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            ViewType.LOADING_FOOTER -> {
                val binding = ImmutableContentLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingFooterViewHolder(binding)
            }
            ViewType.COMPLETE_FOOTER -> {
                val binding = ImmutableListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CompleteFooterViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: PelleNorResultViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onViewAttachedToWindow(holder: PelleNorResultViewHolder) {
        // Only ScreeningResultViewHolder implements the listener, so the header and footers never
        // reach onViewable.
        if (holder is ViewAttachedToWindowListener) holder.onViewAttachedToWindow()
    }

    override fun setFooter(footer: Footer) {
        // With items [Header, R1, R2, LoadingFooter], Footer.Complete gives [Header, R1, R2,
        // CompleteFooter], and the size stays the same.
        val content = when (footer) {
            Footer.Loading -> Content.LoadingFooter
            Footer.Complete -> Content.CompleteFooter
        }
        // The last item is always the footer
        items = items.dropLast(1) + content
    }

    /**
     * With items [Header, R1, CompleteFooter] and contents [R2], the old footer is filtered out
     * and the result is [Header, R1, R2, LoadingFooter].
     */
    override fun setItems(contents: List<Content>) {
        // Keep the header and loaded results, then append the new ones and a loading footer
        items = items.filter { it is Content.Header || it is Content.ScreeningResult } + contents + Content.LoadingFooter
    }

    inner class ScreeningResultViewHolder(val binding: ItemAssetManagementCompanyBinding) :
        PelleNorResultViewHolder(binding.root), ViewAttachedToWindowListener {
        override fun onViewAttachedToWindow() {
            // This runs on every attach, so a row scrolled back into view reports its position
            // again.
            this@ScreeningResultFundAssetManagementCompanyAdapter.onViewable(adapterPosition)
        }

        override fun bind(item: Content) {
            if (item !is Content.ScreeningResult) return
            // The cast throws ClassCastException if a result of another view data type reaches
            // this adapter.
            val data = item.screeningResult as PelleNorResultAssetManagementCompanyViewData
            // Holders are recycled, so the listener is set on every bind to replace the one built
            // for the row's previous data.
            binding.container.setOnClickListener(
                AssetManagementCompanyClickListener(
                    this@ScreeningResultFundAssetManagementCompanyAdapter,
                    data,
                    this
                )
            )
            binding.firstText.text = data.fundName
            binding.secondText.text = data.assetManagementCompany
        }
    }

    inner class HeaderViewHolder(
        val binding: ItemTitleBinding
    ) : PelleNorResultViewHolder(binding.root) {

        override fun bind(item: Content) {
            if (item !is Content.Header) return
            // Fills the format string with the header's total count, not with the number of rows
            // loaded so far.
            binding.titleText.text = binding.root.context.getString(R.string.format_number_of_items)
                .format(item.totalCount)
        }
    }

    inner class LoadingFooterViewHolder(
        binding: ImmutableContentLoadingBinding
    ) : PelleNorResultViewHolder(binding.root) {
        /**
         * Footers show a fixed layout and read nothing from the item.
         */
        override fun bind(item: Content) {
        }
    }

    inner class CompleteFooterViewHolder(
        binding: ImmutableListItemBinding
    ) : PelleNorResultViewHolder(binding.root) {
        override fun bind(item: Content) {
        }
    }
}
