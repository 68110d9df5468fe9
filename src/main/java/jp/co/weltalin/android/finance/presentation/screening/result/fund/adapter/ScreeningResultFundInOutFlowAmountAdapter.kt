/*
 * Feeds a RecyclerView list of fund screening results, each row showing fund name, price and
 * in/out flow amount, between a header row with the total count and a footer row. Items are built
 * with a header at the front and one footer at the end. setFooter swaps the last element, and
 * setItems rebuilds the list while keeping the header and earlier results. getItemViewType turns
 * each item into a ViewType key, and onCreateViewHolder maps it back to a holder. Result rows send
 * clicks to onClick and report their position to onViewable when attached.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import jp.co.weltalin.android.finance.R
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.TitleRowBinding
import app.ui.binding.ThreeTextBinding7
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultHeaderViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultInOutFlowAmountViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultViewData

/**
 * 資金流出入額を表すアダプタ
 */
class ScreeningResultFundInOutFlowAmountAdapter(
    headerViewData: PelleNorResultHeaderViewData,
    contents: List<ScreeningResultFundAdapter.Content>,
    private val onClick: (PelleNorResultViewData, Int) -> Unit,
    private val onViewable: (Int) -> Unit
) : ScreeningResultFundAdapter() {

    /**
     * Holds only the given contents until init wraps them with the header and footer.
     */
    private var items: List<Content> = contents

    init {
        // With 3 results this gives [Header, r1, r2, r3, LoadingFooter] and a count of 5, so
        // result positions run from 1 to 3, one past their index in contents.
        items = listOf(Content.Header(headerViewData.totalCount)) + items + Content.LoadingFooter
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The key returned here must map back to the same ViewType through ViewType.fromKey in
        // onCreateViewHolder.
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
        return when (ViewType.fromKey(viewType)) {
            ViewType.SCREENING_RESULT -> ScreeningResultViewHolder(
                ThreeTextBinding7.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewType.HEADER -> HeaderViewHolder(
                TitleRowBinding.inflate(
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
            // Only result holders implement the listener, so attaching the header or a footer
            // never calls onViewable.
            if (it is ViewAttachedToWindowListener) {
                it.onViewAttachedToWindow()
            }
        }
    }

    inner class ScreeningResultViewHolder(val binding: ThreeTextBinding7) :
        PelleNorResultViewHolder(binding.root), ViewAttachedToWindowListener {

        override fun bind(content: Content) {
            if (content !is Content.ScreeningResult) return

            // Every ScreeningResult given to this adapter must hold
            // PelleNorResultInOutFlowAmountViewData, or this cast throws ClassCastException.
            val viewData = content.screeningResult as PelleNorResultInOutFlowAmountViewData

            binding.rootLayout.setOnClickListener {
                // adapterPosition is read when the click happens, not when the row is bound, and
                // it counts the header at position 0.
                onClick(viewData, adapterPosition)
            }
            binding.text2.text = viewData.fundName
            binding.text3.text = viewData.price
            binding.text1.text = viewData.inOutFlowAmount
        }

        override fun onViewAttachedToWindow() {
            // The qualified this calls the adapter's constructor callback, not a member of this
            // holder.
            this@ScreeningResultFundInOutFlowAmountAdapter.onViewable(adapterPosition)
        }
    }

    inner class HeaderViewHolder(val binding: TitleRowBinding) : PelleNorResultViewHolder(binding.root) {
        override fun bind(content: Content) {
            if (content !is Content.Header) return

            // The string resource is used as a format pattern that receives totalCount.
            binding.label.text = binding.root.context.getString(R.string.format_number_of_items)
                .format(content.totalCount)
        }
    }

    inner class LoadingFooterViewHolder(binding: ContentLoadingBinding) :
        PelleNorResultViewHolder(binding.root) {

        override fun bind(content: Content) {}
    }

    inner class CompleteFooterViewHolder(binding: ListItemBinding2) :
        PelleNorResultViewHolder(binding.root) {

        override fun bind(content: Content) {}
    }

    /**
     * The last item is taken to be the footer: [Header, r1, LoadingFooter] with Complete becomes
     * [Header, r1, CompleteFooter].
     */
    override fun setFooter(footer: Footer) {
        val footerContent = when (footer) {
            Footer.Complete -> Content.CompleteFooter
            Footer.Loading -> Content.LoadingFooter
        }

        items = items.dropLast(1) + footerContent
    }

    override fun setItems(contents: List<Content>) {
        // Keeps the header and results already shown and drops the footer, whichever kind it is.
        fun getValidContents() = items.mapNotNull {
            when (it) {
                is Content.ScreeningResult, is Content.Header -> it
                else -> null
            }
        }

        // New contents are appended after earlier ones: [Header, r1, CompleteFooter] plus [r2]
        // gives [Header, r1, r2, LoadingFooter], and the footer goes back to loading.
        items = getValidContents() + contents + Content.LoadingFooter
    }
}
