/*
 * Feeds a RecyclerView with a ranked list of funds that shows each fund's in/out flow amount, with
 * one header row at the top and one footer row at the end. items holds the rows. getItemViewType
 * maps each row to a ViewType number, onCreateViewHolder turns that number back into a holder with
 * its layout, and onBindViewHolder hands the row to that holder. submitContents adds ranking rows
 * and bindFooter swaps the footer. Ranking rows report clicks through onClick and report being
 * attached through onVieable.
 */
package jp.co.weltalin.android.finance.presentation.ranking.fund

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.FourTextBinding
import app.ui.binding.ListItemBinding2
import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundContract.RankingFundInOutFlowAmountViewData

class RankingFundInOutFlowAmountAdapter(
    contents: List<RankingFundAdapter.Content>,
    val onClick: (RankingFundInOutFlowAmountViewData, Int) -> Unit,
    private val onVieable: (Int) -> Unit
) : RankingFundAdapter() {

    /**
     * Invariant: index 0 is Header and the last element is always a footer, and bindFooter relies
     * on this. With three rankings, items is [Header, R, R, R, LoadingFooter], so getItemCount
     * returns 5 and the first ranking sits at adapter position 1.
     */
    private var items: List<Content> = listOf(Content.Header) + contents + Content.LoadingFooter

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val listItem = items[position]
        // The when covers all four Content kinds. The chosen ViewType's value is the int that
        // RecyclerView later passes into onCreateViewHolder.
        return when (listItem) {
            is Content.Ranking -> ViewType.RANKING
            is Content.Header -> ViewType.HEADER
            is Content.LoadingFooter -> ViewType.LOADING_FOOTER
            is Content.CompleteFooter -> ViewType.COMPLETE_FOOTER
        }.value
    }

    override fun onBindViewHolder(holder: RankingFundViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingFundViewHolder {
        // Reverses getItemViewType, so a viewType of 2 becomes LOADING_FOOTER.
        return when (ViewType.fromValue(viewType)) {
            ViewType.RANKING -> {
                val binding: FourTextBinding =
                    FourTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RankingViewHolder(binding)
            }

            ViewType.HEADER -> {
                // header layout
                val view: View = LayoutInflater.from(parent.context).inflate(2131493260, parent, false)
                HeaderViewHolder(view)
            }

            ViewType.LOADING_FOOTER -> {
                val binding: ContentLoadingBinding =
                    ContentLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingFooterViewHolder(binding)
            }

            ViewType.COMPLETE_FOOTER -> {
                val binding: ListItemBinding2 =
                    ListItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                CompleteFooterViewHolder(binding)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RankingFundViewHolder) {
        // In this adapter only RankingViewHolder implements the listener, so only ranking rows
        // fire onVieable and header and footer rows are skipped.
        if (holder is ViewAttachedToWindowListener) {
            holder.onViewAttachedToWindow()
        }
    }

    override fun bindFooter(footer: Footer) {
        val listItem: Content = when (footer) {
            Footer.Loading -> Content.LoadingFooter
            Footer.Complete -> Content.CompleteFooter
        }

        // Replaces the last element, relying on it being the footer; passing Complete turns
        // [Header, R, LoadingFooter] into [Header, R, CompleteFooter].
        items = items.dropLast(1) + listItem
    }

    override fun submitContents(list: List<Content>) {
        // Keeps the header and existing ranking rows, drops the old footer, then appends list and
        // a fresh LoadingFooter. Rows therefore accumulate across calls, and a CompleteFooter goes
        // back to loading. For example, [Header, R1, CompleteFooter] plus [R2] gives [Header, R1,
        // R2, LoadingFooter].
        items = items.filter { it is Content.Header || it is Content.Ranking } + list + Content.LoadingFooter
    }

    /**
     * These values are what getItemViewType returns, and they must stay distinct because fromValue
     * takes the first match.
     */
    enum class ViewType(val value: Int) {
        RANKING(0),
        HEADER(1),
        LOADING_FOOTER(2),
        COMPLETE_FOOTER(3);

        companion object {
            /**
             * first throws NoSuchElementException when no constant has the given value.
             */
            fun fromValue(value: Int): ViewType = values().first { it.value == value }
        }
    }

    /**
     * Inner so it can call the adapter's onClick and onVieable.
     */
    inner class RankingViewHolder(
        private val binding: FourTextBinding
    ) : RankingFundViewHolder(binding.root), ViewAttachedToWindowListener {

        override fun bind(content: Content) {
            // Rows that are not rankings leave the views untouched.
            if (content !is Content.Ranking) return
            // The cast throws ClassCastException if the ranking holds another view data type.
            val ranking: RankingFundInOutFlowAmountViewData = content.ranking as RankingFundInOutFlowAmountViewData
            // adapterPosition is read when the click happens, not at bind time, so it follows the
            // row if the row moves.
            binding.rootLayout.setOnClickListener { onClick(ranking, adapterPosition) }
            binding.apply {
                text1.apply {
                    text = ranking.rankStr
                    setBackgroundResource(getIconRes(ranking.rankingGroup))
                    // getDimension already returns pixels, so the unit is PX to avoid scaling the
                    // size twice. Both this size and the background vary with rankingGroup.
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        text1.context.resources.getDimension(getBackgroundRes(ranking.rankingGroup))
                    )
                }
                text2.text = ranking.fundName
                text3.text = ranking.morningstarCategoryName
                text4.text = ranking.inOutFlowAmount
            }
        }

        override fun onViewAttachedToWindow() {
            // The position counts the header row, so the first ranking reports 1.
            onVieable(adapterPosition)
        }
    }

    /**
     * Header and footer holders have nothing to bind, so their layouts show fixed content.
     */
    inner class HeaderViewHolder(itemView: View) : RankingFundViewHolder(itemView) {
        override fun bind(content: Content) {
        }
    }

    inner class LoadingFooterViewHolder(binding: ContentLoadingBinding) :
        RankingFundViewHolder(binding.root) {
        override fun bind(content: Content) {
        }
    }

    inner class CompleteFooterViewHolder(binding: ListItemBinding2) :
        RankingFundViewHolder(binding.root) {
        override fun bind(content: Content) {
        }
    }
}
