/*
 * Backs a RecyclerView of price-change fund rankings whose list holds a header first, ranking rows
 * next and a footer last. getItemViewType maps each content to a ViewType number, and
 * onCreateViewHolder maps that number back to inflate the matching layout. submitContents appends
 * rows before a fresh loading footer, and bindFooter swaps the last entry for a loading or
 * complete footer. Ranking holders report attachment through onViewable and clicks through
 * onClick, and color their values by sign with a theme-dependent red or blue.
 */
package jp.co.weltalin.android.finance.presentation.ranking.fund

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.binding.ContentLoadingBinding
import app.ui.binding.ListItemBinding2
import app.ui.binding.StockQuoteBinding
import jp.co.weltalin.android.finance.R
import java.math.BigDecimal

internal class RankingFundPriceChangeAdapter(
    contents: List<RankingFundAdapter.Content>,
    val onClick: (RankingFundContract.RankingFundPriceChangeViewData, Int) -> Unit,
    private val onViewable: (position: Int) -> Unit
) : RankingFundAdapter() {

    /**
     * The initial rows sit between a Header and a LoadingFooter, so position 0 is the header and
     * the last position is a footer.
     */
    private var contents: List<Content> = listOf(
        Content.Header) +
            contents +
            Content.LoadingFooter

    // Picks the color matching the sign of the value
    private fun getChangeColor(value: BigDecimal, positiveColor: Int, negativeColor: Int, stayColor: Int): Int {
        // A value of -0.5 maps to NEGATIVE and returns negativeColor, while zero returns
        // stayColor.
        return when (ChangeStatus.from(value)) {
            ChangeStatus.POSITIVE -> positiveColor
            ChangeStatus.STAY -> stayColor
            ChangeStatus.NEGATIVE -> negativeColor
        }
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (contents[position]) {
            is Content.Ranking -> ViewType.RANKING
            is Content.Header -> ViewType.HEADER
            is Content.LoadingFooter -> ViewType.LOADING_FOOTER
            is Content.CompleteFooter -> ViewType.COMPLETE_FOOTER
        }.value
    }

    override fun onBindViewHolder(holder: RankingFundViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingFundViewHolder {
        // from uses first, so a number with no matching ViewType throws NoSuchElementException.
        val type = ViewType.from(viewType)
        return when (type) {
            ViewType.RANKING -> {
                val binding = StockQuoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RankingViewHolder(binding)
            }
            ViewType.HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_ranking_fund_price_change_header, parent, false)
                HeaderViewHolder(view)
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

    override fun onViewAttachedToWindow(holder: RankingFundViewHolder) {
        // Only holders implementing the listener, here RankingViewHolder, receive the attach
        // callback.
        if (holder is ViewAttachedToWindowListener) {
            holder.onViewAttachedToWindow()
        }
    }

    override fun bindFooter(footer: Footer) {
        val content = when (footer) {
            Footer.Loading -> Content.LoadingFooter
            Footer.Complete -> Content.CompleteFooter
        }
        // Drops whatever is last, expected to be the footer: [Header, R1, LoadingFooter] with
        // Complete becomes [Header, R1, CompleteFooter].
        contents = contents.dropLast(1) + content
    }

    override fun submitContents(contents: List<Content>) {
        // Filtering removes the old footer while keeping the header and earlier ranks: [Header,
        // R1, LoadingFooter] plus [R2] becomes [Header, R1, R2, LoadingFooter].
        val headerAndRanks = this.contents.filter { it is Content.Header || it is Content.Ranking }
        this.contents = headerAndRanks + contents + Content.LoadingFooter
    }

    /**
     * Values must stay distinct, because from returns the first entry whose value matches.
     */
    enum class ViewType(val value: Int) {
        RANKING(0),
        HEADER(1),
        LOADING_FOOTER(2),
        COMPLETE_FOOTER(3);

        companion object {
            fun from(value: Int): ViewType = values().first { it.value == value }
        }
    }

    inner class RankingViewHolder(val binding: StockQuoteBinding) : RankingFundViewHolder(binding.root), ViewAttachedToWindowListener {

        override fun onViewAttachedToWindow() {
            // bindingAdapterPosition is read at attach time and can be NO_POSITION (-1) when the
            // holder has no bound position.
            onViewable(bindingAdapterPosition)
        }

        override fun bind(content: Content) {
            // Any other content type leaves the holder's views unchanged.
            if (content !is Content.Ranking) return
            val context = binding.root.context
            // The stored theme setting decides which of red and blue marks a rise
            val isDefaultTheme = context
                .getSharedPreferences(context.getString(R.string.pref_applicationsettings_key), Context.MODE_PRIVATE)
                .getInt(context.getString(R.string.pref_key_ff_theme), 0) == 0

            // With theme setting 0, rises show red and falls blue; any other value swaps them,
            // while unchanged values stay green either way.
            val colorPositive = ContextCompat.getColor(context, if (isDefaultTheme) R.color.black_red else R.color.black_blue)
            val colorNegative = ContextCompat.getColor(context, if (isDefaultTheme) R.color.black_blue else R.color.black_red)
            val colorStay = ContextCompat.getColor(context, R.color.black_green)

            // Throws ClassCastException if the ranking holds another view data class.
            val data = content.ranking as RankingFundContract.RankingFundPriceChangeViewData
            binding.root.setOnClickListener {
                // The position is read when the click happens, not at bind time, so it follows
                // later moves of the row.
                onClick(data, bindingAdapterPosition)
            }

            binding.lowText.text = data.rankStr
            // The ranking group picks both the background drawable, through getIconRes, and the
            // text size dimension, through getBackgroundRes.
            binding.lowText.setBackgroundResource(getIconRes(data.rankingGroup))
            binding.lowText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(getBackgroundRes(data.rankingGroup)))
            binding.openText.text = data.fundName
            binding.highText.text = data.morningstarCategoryName
            binding.titleText.text = data.priceChangeStr
            // Colors for the amount and the rate come from their own signs, so the two texts are
            // colored independently.
            binding.titleText.setTextColor(getChangeColor(data.priceChange, colorPositive, colorNegative, colorStay))
            val string = context.getString(R.string.format_percentage)
            binding.closeText.text = String.format(string, data.priceChangeRateStr)
            binding.closeText.setTextColor(getChangeColor(data.priceChangeRate, colorPositive, colorNegative, colorStay))
        }
    }

    /**
     * Header and footer holders have static layouts, so their bind does nothing.
     */
    inner class HeaderViewHolder(itemView: View) : RankingFundViewHolder(itemView) {
        override fun bind(content: Content) {

        }
    }

    inner class LoadingFooterViewHolder(binding: ContentLoadingBinding) : RankingFundViewHolder(binding.root) {
        override fun bind(content: Content) {

        }
    }

    inner class CompleteFooterViewHolder(binding: ListItemBinding2) : RankingFundViewHolder(binding.root) {
        override fun bind(content: Content) {

        }
    }

    enum class ChangeStatus {

        POSITIVE,

        STAY,

        NEGATIVE;

        companion object {
            /**
             * BigDecimal compareTo ignores scale, so 0.00 counts as STAY while 0.01 is POSITIVE.
             */
            fun from(value: BigDecimal): ChangeStatus = when (value.compareTo(BigDecimal.ZERO)) {
                -1 -> NEGATIVE
                0 -> STAY
                1 -> POSITIVE
                else -> STAY
            }
        }
    }
}
