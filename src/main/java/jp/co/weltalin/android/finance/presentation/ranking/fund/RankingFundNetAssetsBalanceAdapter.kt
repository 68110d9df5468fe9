/*
 * Feeds a RecyclerView with a ranked list of funds that shows each fund's net assets balance,
 * framed by one header row and one trailing footer row. items is the single source of rows. A
 * row's ViewType number travels from getItemViewType into onCreateViewHolder, which picks the
 * layout, and onBindViewHolder then passes the row to the holder. submitContents appends rankings
 * and bindFooter swaps the trailing footer, while ranking rows call onClick when tapped and
 * onViewable when attached.
 */
package jp.co.weltalin.android.finance.presentation.ranking.fund

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.StockPriceBinding
import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundContract.RankingFundNetAssetsBalanceViewData

class RankingFundNetAssetsBalanceAdapter(
    contents: List<RankingFundAdapter.Content>,
    val onClick: (RankingFundNetAssetsBalanceViewData, Int) -> Unit,
    private val onViewable: (Int) -> Unit
): RankingFundAdapter() {

    /**
     * Always starts with Header and ends with a footer. Two rankings give [Header, R, R,
     * LoadingFooter], a count of 4, with rankings at positions 1 and 2.
     */
    private var items: List<Content> = listOf(Content.Header) + contents + Content.LoadingFooter

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val listItem = items[position]
        // Each of the four Content kinds maps to its own ViewType, and the value is what
        // RecyclerView hands back to onCreateViewHolder.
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
        // fromValue undoes getItemViewType; for example, 3 becomes COMPLETE_FOOTER.
        return when (ViewType.fromValue(viewType)) {
            ViewType.RANKING -> {
                val binding: StockPriceBinding =
                    StockPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RankingViewHolder(binding)
            }
            ViewType.HEADER -> {
                // header layout
                val view: View = LayoutInflater.from(parent.context).inflate(2131493262, parent, false)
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
        // Only RankingViewHolder implements the listener here, so attaching a header or footer
        // calls nothing.
        if (holder is ViewAttachedToWindowListener) {
            holder.onViewAttachedToWindow()
        }
    }

    override fun bindFooter(footer: Footer) {
        val listItem: Content = when (footer) {
            Footer.Loading -> Content.LoadingFooter
            Footer.Complete -> Content.CompleteFooter
        }

        // Swaps the trailing footer. This depends on every path that sets items ending with a
        // footer, otherwise the last ranking would be dropped.
        items = items.dropLast(1) + listItem
    }

    override fun submitContents(list: List<Content>) {
        // Old footers are filtered out and existing rankings kept, so new rows are appended and
        // the footer resets to LoadingFooter. For example, [Header, R1, LoadingFooter] plus [R2,
        // R3] gives [Header, R1, R2, R3, LoadingFooter].
        items = items.filter { it is Content.Header || it is Content.Ranking } + list + Content.LoadingFooter
    }

    /**
     * The values must stay unique because fromValue returns the first constant with a matching
     * value.
     */
    enum class ViewType(val value: Int) {
        RANKING(0),
        HEADER(1),
        LOADING_FOOTER(2),
        COMPLETE_FOOTER(3);

        companion object {
            /**
             * Throws NoSuchElementException for an unknown value.
             */
            fun fromValue(value: Int): ViewType = values().first { it.value == value }
        }
    }

    inner class RankingViewHolder(
        private val binding: StockPriceBinding
    ) : RankingFundViewHolder(binding.root), ViewAttachedToWindowListener {

        override fun bind(content: Content) {
            // Ignores rows that are not rankings.
            if (content !is Content.Ranking) return
            // Throws ClassCastException if the row carries another view data type.
            val ranking: RankingFundNetAssetsBalanceViewData = content.ranking as RankingFundNetAssetsBalanceViewData
            // adapterPosition is evaluated on each click, so it reflects the row's current place.
            binding.rootLayout.setOnClickListener { onClick(ranking, adapterPosition) }
            binding.apply {
                // The binding's field names do not match what is shown: priceText shows the rank,
                // changeText the fund name, rateText the category and timeText the balance.
                priceText.apply {
                    text = ranking.rankStr
                    setBackgroundResource(getIconRes(ranking.rankingGroup))
                    // Resources already converts the dimension to pixels, so PX keeps it from
                    // being scaled again.
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        priceText.context.resources.getDimension(getBackgroundRes(ranking.rankingGroup))
                    )
                }
                changeText.text = ranking.fundName
                rateText.text = ranking.morningstarCategoryName
                timeText.text = ranking.netAssetsBalance
            }
        }

        override fun onViewAttachedToWindow() {
            // Reports the adapter position, which includes the header offset of 1.
            onViewable(adapterPosition)
        }
    }

    /**
     * Header and footers bind nothing, so their layouts are static.
     */
    inner class HeaderViewHolder(itemView: View) : RankingFundViewHolder(itemView) {
        override fun bind(content: Content) { }
    }

    inner class LoadingFooterViewHolder(binding: ContentLoadingBinding): RankingFundViewHolder(binding.root) {
        override fun bind(content: Content) { }
    }

    inner class CompleteFooterViewHolder(binding: ListItemBinding2): RankingFundViewHolder(binding.root) {
        override fun bind(content: Content) { }
    }
}
