/*
 * Shows fund award screening results in a RecyclerView as one list: a count header, one row per
 * result with the fund name and an award title, and a footer that is either a loading indicator or
 * a completion row. Every row comes from items. getItemViewType turns an entry into a ViewType
 * key, onCreateViewHolder maps the key back to a binding and holder, and onBindViewHolder hands
 * the same entry to that holder's bind. setItems and setFooter rebuild items so that the header
 * stays first and exactly one footer stays last.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.screening.fund.listener.AwardClickListener
import app.ui.binding.TwoTextRowBinding2 as HeaderItemTitleBinding
import app.ui.binding.ContentLoadingBinding as ImmutableContentLoadingBinding
import app.ui.binding.ListItemBinding2 as ImmutableListItemBinding
import app.ui.binding.TextPairBinding as ItemAwardBinding
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.screening.fund.result.FundAwardType
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultAwardViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultHeaderViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter.Content

internal class ScreeningResultFundAwardAdapter(
    headerViewData: PelleNorResultHeaderViewData,
    contents: List<Content>,
    val onClick: (PelleNorResultViewData, Int) -> Unit,
    val onViewable: (Int) -> Unit
) : ScreeningResultFundAdapter() {

    /**
     * The header sits at index 0 and the footer at the last index, which is the layout setItems
     * and setFooter both depend on.
     */
    private var items = listOf(
        Content.Header(headerViewData.totalCount)
    ) + contents + Content.LoadingFooter

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The when lists every Content subtype without else, so adding a subtype requires a branch
        // here and a matching one in onCreateViewHolder.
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
        // fromKey reverses the key from getItemViewType, so each branch must create the holder
        // whose bind handles that Content type.
        return when (ViewType.fromKey(viewType)) {
            ViewType.SCREENING_RESULT -> {
                val binding = ItemAwardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ScreeningResultViewHolder(binding)
            }
            ViewType.HEADER -> {
                val binding = HeaderItemTitleBinding.inflate(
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
        // Header and footer holders do not implement the listener, so only result rows are
        // reported to onViewable.
        if (holder is ViewAttachedToWindowListener) holder.onViewAttachedToWindow()
    }

    override fun setFooter(footer: Footer) {
        // The footer is replaced in place: [Header, R1, LoadingFooter] with Footer.Complete
        // becomes [Header, R1, CompleteFooter].
        val content = when (footer) {
            Footer.Loading -> Content.LoadingFooter
            Footer.Complete -> Content.CompleteFooter
        }
        // The last item is always the footer
        items = items.dropLast(1) + content
    }

    /**
     * The filter removes whichever footer is present, so [Header, R1, CompleteFooter] with
     * contents [R2] becomes [Header, R1, R2, LoadingFooter].
     */
    override fun setItems(contents: List<Content>) {
        // Keep the header and loaded results, then append the new ones and a loading footer
        items = items.filter { it is Content.Header || it is Content.ScreeningResult } + contents + Content.LoadingFooter
    }

    inner class ScreeningResultViewHolder(val binding: ItemAwardBinding) :
        PelleNorResultViewHolder(binding.root), ViewAttachedToWindowListener {
        override fun onViewAttachedToWindow() {
            // Called on every attach, so the same position can be reported more than once as rows
            // scroll in and out.
            this@ScreeningResultFundAwardAdapter.onViewable(adapterPosition)
        }

        override fun bind(item: Content) {
            if (item !is Content.ScreeningResult) return
            val context = binding.root.context
            // This cast throws ClassCastException if a result holding another view data type is
            // given to this adapter.
            val data = item.screeningResult as PelleNorResultAwardViewData
            // Set on every bind because recycled holders would otherwise keep the listener built
            // for their previous data.
            binding.container.setOnClickListener(
                AwardClickListener(this@ScreeningResultFundAwardAdapter, data, this)
            )
            binding.subtitleText.text = data.fundName
            // A null awardType makes getFundAwardType return null, and the title then falls back
            // to the blank string resource.
            binding.titleText.text = getFundAwardType(
                context,
                data.awardType,
                data.awardYear
            ) ?: context.getString(R.string.blank)
        }

        /**
         * Because the when has no else branch, a new FundAwardType value needs its own branch here
         * for this to compile.
         */
        private fun getFundAwardType(
            context: Context,
            value: FundAwardType?,
            year: String?
        ): String? = when (value) {
            // The year is passed as the single format argument of the award type string resource.
            FundAwardType.GRAND_AWARD -> context.getString(R.string.screening_fund_award_type_lipper, year)
            FundAwardType.MERIT_AWARD -> context.getString(R.string.screening_fund_award_type_morningstar, year)
            null -> null
        }
    }

    inner class HeaderViewHolder(
        val binding: HeaderItemTitleBinding
    ) : PelleNorResultViewHolder(binding.root) {

        override fun bind(item: Content) {
            if (item !is Content.Header) return
            // The label shows the header's total count filled into the format string, independent
            // of how many rows are loaded.
            binding.label.text = binding.root.context.getString(R.string.format_number_of_items)
                .format(item.totalCount)
        }
    }

    inner class LoadingFooterViewHolder(
        binding: ImmutableContentLoadingBinding
    ) : PelleNorResultViewHolder(binding.root) {
        /**
         * Both footers use fixed layouts, so their bind ignores the item.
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
