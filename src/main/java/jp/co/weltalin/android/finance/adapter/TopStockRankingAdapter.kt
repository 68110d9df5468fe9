/*
 * Feeds a RecyclerView with one header row followed by one row per stock ranking entry. The items
 * are prefixed with Content.Header to form contents, and getItemViewType maps each entry's sealed
 * subtype to a ViewType number that onCreateViewHolder turns back into a header or item holder.
 * ItemViewHolder.bind fills the code, name, market, price, change and rank views from
 * YFinStockRankingItemData. It colors both change texts from the change rate and attaches a
 * TopStockRankingClickListener carrying the adapter, the item and its index in items.
 */
package jp.co.weltalin.android.finance.adapter

import android.text.TextUtils
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.listener.TopStockRankingClickListener
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinStockRankingItemData
import jp.co.weltalin.android.finance.domain.entity.ranking.RankingGroup

class TopStockRankingAdapter(
    val items: List<Content.Item>,
    val onClickItem: (Content.Item, Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built once on first access as a new list, so position 0 is always the header and position p
     * shows items[p - 1]. Later changes to a mutable list passed as items do not appear here.
     */
    val contents: List<Content> by lazy {
        listOf(Content.Header) + items
    }

    override fun getItemCount(): Int = this.contents.size

    override fun getItemViewType(position: Int): Int {
        val content = this.contents[position]

        val vt = when (content) {
            is Content.Header -> ViewType.HEADER
            is Content.Item -> ViewType.RANKING
        }

        return vt.value
    }

    /**
     * The cast holds because onCreateViewHolder only creates HeaderViewHolder or ItemViewHolder,
     * and both extend TopModuleStockRankingContentViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TopModuleStockRankingContentViewHolder).bind(this.contents[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (ViewType.values().first { it.value == viewType }) {
            ViewType.HEADER ->
                HeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_header,
                        parent,
                        false
                    )
                )
            ViewType.RANKING ->
                ItemViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_top_stock_ranking_adapter,
                        parent,
                        false
                    )
                )
        }

    /**
     * These numbers are what RecyclerView sees as view types, so each must stay distinct.
     */
    enum class ViewType(val value: Int) {
        HEADER(0),
        RANKING(1);
    }

    /**
     * Sealed, so the when in getItemViewType must cover every subtype and needs no else branch.
     */
    sealed class Content {

        data class Item(val value: YFinStockRankingItemData) : Content()
        object Header : Content()
    }


    abstract inner class TopModuleStockRankingContentViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(content: Content, position: Int)
    }

    inner class HeaderViewHolder(view: View) : TopModuleStockRankingContentViewHolder(view) {
        override fun bind(content: Content, position: Int) {
            // NOP
        }
    }

    @Suppress("MemberVisibilityCanBePrivate", "MemberVisibilityCanBePrivate")
    inner class ItemViewHolder(view: View) : TopModuleStockRankingContentViewHolder(view) {

        /**
         * Resolved from SettingsStore on first use and then kept for the life of this holder, so a
         * later setting change shows only in holders that have not read it yet.
         */
        private val positiveColor by lazy {
            SettingsStore.getSecondaryColor(itemView.context)
        }

        private val negativeColor by lazy {
            SettingsStore.getThemeColor(itemView.context)
        }

        private val stayColor by lazy {
            ContextCompat.getColor(itemView.context, R.color.price_value_stay)
        }

        // Falls back to the stay color when the change rate is not a number.
        fun applyRateColor(textView: TextView, changeRate: String) = textView.apply {
            runCatching {
                YFinTopActivity.Utils.pickBySign(
                    changeRate.toDouble(),
                    positiveColor, negativeColor, stayColor
                )
            }.onSuccess {
                setTextColor(it)
            }.onFailure {
                setTextColor(stayColor)
            }
        }

        override fun bind(content: Content, position: Int) {

            // Header content carries no data, so only items are bound.
            if (content !is Content.Item) return

            val data = content.value

            itemView.findViewById<TextView>(R.id.textViewTopStockRankingStockCode).text = data.code

            itemView.findViewById<TextView>(R.id.textViewTopStockRankingStockName).text =
                YFinTopActivity.Utils.parseHtml(data.shortName)

            itemView.findViewById<TextView>(R.id.textViewTopStockRankingMarketName).apply {
                text = String.format(
                    context.getString(R.string.format_market_name),
                    data.marketName
                )
            }

            itemView.findViewById<TextView>(R.id.textViewTopStockRankingStockPrice).text =
                data.stockValue

            // The color comes from changeRate, not changePrice, so the price change and the rate
            // text always share a color.
            itemView.findViewById<TextView>(R.id.textViewTopStockRankingChangePrice).also {
                applyRateColor(it, content.value.changeRate)
                it.text = content.value.changePrice
            }

            itemView.findViewById<TextView>(R.id.textViewTopStockRankingRank).apply {
                val rank = data.rank
                text = rank.toString()
                setBackgroundResource(YFinTopActivity.Utils.getIconResource(rank))

                // Three size steps: FIRST, SECOND and THIRD get the large size, DIGIT_1 and
                // DIGIT_2 the medium one, and DIGIT_3 and OTHER the small one. The when has no
                // else, so a new RankingGroup entry must be mapped here before this compiles.
                val textSizeRes = when (RankingGroup.Companion.fromRank(rank)) {
                    RankingGroup.FIRST, RankingGroup.SECOND, RankingGroup.THIRD ->
                        R.dimen.yfin_financial_ranking_rank_number_size_large

                    RankingGroup.DIGIT_1, RankingGroup.DIGIT_2 ->
                        R.dimen.yfin_financial_ranking_rank_number_size_medium

                    RankingGroup.DIGIT_3, RankingGroup.OTHER ->
                        R.dimen.yfin_financial_ranking_rank_number_size_small
                }

                // getDimension returns pixels already scaled for the screen, so the size is passed
                // as COMPLEX_UNIT_PX to avoid scaling it a second time as sp.
                setTextSize(
                    COMPLEX_UNIT_PX,
                    itemView.context.resources.getDimension(textSizeRes)
                )
            }

            itemView.findViewById<TextView>(R.id.textViewTopStockRankingStockValue).also {
                val changeRate = data.changeRate
                // An empty rate shows the not-available text, and applyRateColor then falls back
                // to the stay color because "" does not parse.
                it.text = if (TextUtils.isEmpty(changeRate)) itemView.context.getString(R.string.text_not_available)
                else String.format(itemView.context.getString(R.string.format_change_rate), changeRate)
                applyRateColor(it, changeRate)
            }

            // indexOf searches items, not contents, so the header offset is not included. It
            // compares by data-class equality, so for two equal items it returns the first one's
            // index.
            itemView.setOnClickListener(
                TopStockRankingClickListener(
                    this@TopStockRankingAdapter,
                    content,
                    items.indexOf(content)
                )
            )
        }
    }
}
