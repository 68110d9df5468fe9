/*
 * Feeds a RecyclerView with one header row followed by one row per fund price-change item. The
 * adapter prepends the header to the items, maps each entry to a view type id, and
 * onCreateViewHolder turns that id back into a header or ranking holder; onBindViewHolder then
 * calls bind through the shared abstract base. The ranking holder reads a stored color setting,
 * fills rank, name, rate and change, and reports clicks with the item's index within items, which
 * is one less than its adapter position.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.ranking.RankingGroup
import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundContract

/**
 * onClickItem receives the tapped item together with its zero-based index in items, not the
 * adapter position.
 */
class TopFundRankingAdapter(
    private val items: List<Content.Item>,
    private val onClickItem: (Content.Item, position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType(val viewTypeId: Int) {
        HEADER(0),
        RANKING(1);

        companion object {
            /**
             * first throws if no entry matches, but the ids passed in come only from
             * getItemViewType, so they always match HEADER or RANKING.
             */
            fun from(viewTypeId: Int): ViewType = values().first { it.viewTypeId == viewTypeId }
        }
    }
    sealed class Content {
        internal object Header : Content()
        data class Item(
            val value: RankingFundContract.RankingFundPriceChangeViewData
        ): Content()
    }

    enum class ChangeStatus {
        POSITIVE, STAY, NEGATIVE;

        companion object {
            /**
             * BigDecimal.compareTo returns -1, 0 or 1 and ignores scale, so 0.00 maps to STAY
             * while -0.5 gives -1 and maps to NEGATIVE.
             */
            fun from(value: BigDecimal): ChangeStatus =
                when (value.compareTo(BigDecimal.ZERO)) {
                    -1 -> NEGATIVE
                    1 -> POSITIVE
                    else -> STAY
                }
        }
    }

    /**
     * The header always sits at position 0, so three items give four rows; lazy builds the
     * combined list once on first access.
     */
    private val contents by lazy {
        listOf(Content.Header) + items
    }

    internal fun getContents() = contents

    /**
     * The count includes the header row.
     */
    override fun getItemCount() = getContents().size

    override fun getItemViewType(position: Int): Int =
        when (getContents()[position]) {
            is Content.Header -> ViewType.HEADER
            is Content.Item -> ViewType.RANKING
        }.viewTypeId

    /**
     * The cast holds because onCreateViewHolder only creates subclasses of
     * TopModuleFundRankingContentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as TopModuleFundRankingContentViewHolder).bind(getContents()[position], position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.from(viewType)) {
            TopFundRankingAdapter.ViewType.HEADER -> HeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(2131493329, parent, false)
            )
            TopFundRankingAdapter.ViewType.RANKING -> TopFundRankingViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(
                        2131493090,
                        parent,
                        false
                    )
            )
        }

    abstract inner class TopModuleFundRankingContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(content: Content, position: Int)
    }
    inner class HeaderViewHolder(view: View) : TopFundRankingAdapter.TopModuleFundRankingContentViewHolder(view) {

        /**
         * The header layout is static, so binding has nothing to set.
         */
        override fun bind(content: Content, position: Int) {
        }
    }
    inner class TopFundRankingViewHolder(val view: View) : TopModuleFundRankingContentViewHolder(view) {

        /**
         * The parameter order is positive, negative, stay, which differs from the declaration
         * order of ChangeStatus, so callers must pass the colors in this order.
         */
        fun BigDecimal.pickColor(positive: Int, negative: Int, stay: Int): Int =
            when (ChangeStatus.from(this)) {
                ChangeStatus.POSITIVE -> positive
                ChangeStatus.STAY -> stay
                ChangeStatus.NEGATIVE -> negative
            }

        override fun bind(content: Content, position: Int) {
            // Header content never reaches this holder through view-type routing, but bind accepts
            // any Content, so the guard also makes the smart cast to Item possible.
            if (content !is Content.Item) return

            //Bind
            // Rise and fall colors are swapped by the price color setting
            val color = with (view.context) {
                // An absent preference reads as 0, so a user who never changed the setting gets
                // the default colors.
                val isDefaultColorSetting =
                    getSharedPreferences(
                        getString(2131756389),
                        Context.MODE_PRIVATE
                    )
                        .getInt(getString(2131756359), 0) == 0
                // colorAsc and colorDesc use the same two resources in swapped order, so flipping
                // the setting exchanges rise and fall colors.
                val colorAsc = if (isDefaultColorSetting) 2131100379 else 2131100363
                val colorDesc = if (isDefaultColorSetting) 2131100363 else 2131100379
                val colorStay = 2131100422

                // Array order is rise, fall, stay, which is the order in which the calls at the
                // rate and change views pass them to pickColor.
                intArrayOf(
                    ContextCompat.getColor(this, colorAsc),
                    ContextCompat.getColor(this, colorDesc),
                    ContextCompat.getColor(this, colorStay)
                )
            }

            //順位・順位背景・順位フォントサイズ
            view.findViewById<TextView>(R.id.textViewTopFundRankingItemPriceChangeRank).apply {
                text = content.value.rankStr
                setBackgroundResource(
                    when (content.value.rankingGroup) {
                        // The top three ranks and single-digit ranks share one background, and all
                        // longer ranks share another.
                        RankingGroup.FIRST, RankingGroup.SECOND, RankingGroup.THIRD, RankingGroup.DIGIT_1 ->
                            2131230866
                        RankingGroup.DIGIT_2, RankingGroup.DIGIT_3, RankingGroup.OTHER ->
                            2131230865
                    }
                )
                // getDimension already returns pixels, so the size is applied in PX units to avoid
                // scaling it a second time.
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    view.context.resources.getDimension(
                        when (content.value.rankingGroup) {
                            RankingGroup.FIRST, RankingGroup.SECOND, RankingGroup.THIRD ->
                                2131165940
                            RankingGroup.DIGIT_1, RankingGroup.DIGIT_2 -> 2131165938
                            RankingGroup.DIGIT_3 -> 2131166009
                            RankingGroup.OTHER -> 2131165934
                        }
                    )
                )
            }

            //銘柄名
            view.findViewById<TextView>(R.id.textViewTopFundRankingItemPriceChangeFundName).text =
                content.value.fundName

            //変化率・変化率の色
            view.findViewById<TextView>(R.id.textViewTopFundRankingItemPriceChangeRate).apply {
                // The format receives the already formatted rate string, while the color below is
                // derived from the numeric rate.
                text = String.format(view.context.getString(R.string.format_percentage), content.value.priceChangeRateStr)
                setTextColor(content.value.priceChangeRate.pickColor(color[0], color[1], color[2]))
            }

            //変化幅・変化幅の色
            view.findViewById<TextView>(R.id.textViewTopFundRankingItemPriceChange).apply {
                text = content.value.priceChangeStr
                setTextColor(content.value.priceChange.pickColor(color[0], color[1], color[2]))
            }

            //Click
            val index = items.indexOf(content)
            // The index is taken once at bind time from items.indexOf, which uses data-class
            // equality; if two items are equal, both report the first one's index.
            view.setOnClickListener {
                onClickItem(content, index)
            }
        }
    }
}
