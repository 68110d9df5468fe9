/*
 * Shows fund screening results with their net asset balance in a RecyclerView list, with a count
 * header first and a footer last. Entries live in one items list. getItemViewType turns each
 * entry's Content type into a ViewType key, and onCreateViewHolder turns that key back into a
 * holder. setItems and setFooter rebuild the list. Result rows report their position through
 * onViewable when attached to the window, and pass their view data and position to onClick when
 * tapped.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.LinearTextBinding
import app.ui.binding.ListItemBinding
import app.ui.binding.ListItemBinding2
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultHeaderViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultNetAssetsBalanceViewData
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundContract.PelleNorResultViewData

class ScreeningResultFundNetAssetBalanceAdapter(
    headerViewData: PelleNorResultHeaderViewData,
    contents: List<ScreeningResultFundAdapter.Content>,
    val onClick: (PelleNorResultViewData, Int) -> Unit,
    val onViewable: (Int) -> Unit
) : ScreeningResultFundAdapter() {

    // Header first, then the results, then a footer as the last item.
    @set:JvmName("assignItems")
    var items =
        listOf(Content.Header(headerViewData.totalCount)) + contents + Content.LoadingFooter

    override fun getItemCount(): Int = items.size

    /**
     * The when covers every Content subtype, so each entry maps to exactly one key, which
     * onCreateViewHolder decodes with ViewType.fromKey.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is Content.ScreeningResult -> ViewType.SCREENING_RESULT
            is Content.Header -> ViewType.HEADER
            is Content.LoadingFooter -> ViewType.LOADING_FOOTER
            is Content.CompleteFooter -> ViewType.COMPLETE_FOOTER
        }.key

    /**
     * Each holder's bind ignores content of a type it does not show.
     */
    override fun onBindViewHolder(holder: PelleNorResultViewHolder, position: Int) {
        (holder as PelleNorResultViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelleNorResultViewHolder =
        when (ViewType.fromKey(viewType)) {
            ViewType.SCREENING_RESULT ->
                ScreeningResultViewHolder(
                    ListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            ViewType.HEADER ->
                HeaderViewHolder(
                    LinearTextBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            ViewType.LOADING_FOOTER ->
                LoadingFooterViewHolder(ContentLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ViewType.COMPLETE_FOOTER ->
                CompleteFooterViewHolder(ListItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    /**
     * Only result rows implement ViewAttachedToWindowListener, so the header and footers never
     * reach onViewable.
     */
    override fun onViewAttachedToWindow(holder: PelleNorResultViewHolder) {
        val viewHolder = (holder as PelleNorResultViewHolder)
        if (viewHolder is ViewAttachedToWindowListener) {
            viewHolder.onViewAttachedToWindow()
        }
    }

    // Replaces the trailing footer item.
    override fun setFooter(footer: Footer) {
        // dropLast(1) treats the last entry as the footer. For example, [Header, R1, Loading] with
        // Complete becomes [Header, R1, Complete].
        items = items.dropLast(1) + when (footer) {
            Footer.Complete -> Content.CompleteFooter
            Footer.Loading -> Content.LoadingFooter
        }
    }

    /**
     * Appends rather than replaces: the header and earlier results stay, the old footer is dropped
     * and a new loading footer closes the list. So [Header, R1, Complete] with [R2] gives [Header,
     * R1, R2, Loading]. The items setter is named assignItems on the JVM so its signature does not
     * clash with this method.
     */
    override fun setItems(list: List<Content>) {
        items =
            items.filter { it is Content.Header || it is Content.ScreeningResult } +
            list + Content.LoadingFooter
    }

    inner class ScreeningResultViewHolder(val binding: ListItemBinding) :
        PelleNorResultViewHolder(binding.root),
        ViewAttachedToWindowListener {

        /**
         * adapterPosition counts the header, so the first result reports 1.
         */
        override fun onViewAttachedToWindow() = onViewable(adapterPosition)

        override fun bind(content: Content) {
            if (content !is Content.ScreeningResult) return
            // Rows here must carry net-asset-balance view data, or this cast throws
            // ClassCastException.
            val viewData = content.screeningResult as PelleNorResultNetAssetsBalanceViewData

            // The position is read at tap time, so it stays current if rows shift after binding.
            binding.root.setOnClickListener { onClick(viewData, adapterPosition) }

            binding.codeText.text = viewData.fundName
            binding.priceText.text = viewData.price
            binding.nameText.text = viewData.netAssetsBalance
        }
    }

    inner class HeaderViewHolder(val binding: LinearTextBinding) :
        PelleNorResultViewHolder(binding.root) {

        override fun bind(content: Content) {
            if (content !is Content.Header) return
            // The resource string is a String.format pattern filled with the total count.
            val format = binding.root.context.getString(R.string.format_number_of_items)
            binding.valueView.text = format.format(content.totalCount)
        }
    }

    inner class LoadingFooterViewHolder(binding: ContentLoadingBinding) :
        PelleNorResultViewHolder(binding.root) {

        /**
         * Footers show a fixed layout, so there is nothing to bind.
         */
        override fun bind(content: Content) = Unit
    }

    inner class CompleteFooterViewHolder(binding: ListItemBinding2) :
        PelleNorResultViewHolder(binding.root) {

        override fun bind(content: Content) = Unit
    }
}
