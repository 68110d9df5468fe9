/*
 * Feeds a RecyclerView with a mixed list of a ranking header, stock rows, native ads and a loading
 * footer, and maps each Content subclass to its own view type, layout and holder.
 * onCreateViewHolder inflates one layout per type, and onBindViewHolder hands the Content at that
 * position to the holder's bind. Attach and detach start and pause ad measurement for ad rows.
 * Stock rows choose which field to show, its colour and its font size from the item's
 * searchQueryName and sortName strings. Footer flags live on the Content.Footer singleton and
 * reach the screen through the remembered footer holder.
 */
package jp.co.weltalin.android.finance.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.analytics.pagelog.DateFormatter
import app.analytics.pagelog.SettingsStore
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.YFinStockRankingItemData
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnNormalView

/**
 * 株式ランキング画面における一覧表示アダプター
 */
class StockRankingAdapter(val contents: List<Content>, val onClickItem: (YFinStockRankingItemData, Int) -> Unit):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only when a footer holder is created, and replaced if another one is created. While it
     * is null, both footer setters do nothing, not even update Content.Footer.
     */
    private var footerViewHolder: FooterViewHolder? = null

    override fun getItemCount(): Int = contents.size

    /**
     * These numbers must match the branches in onCreateViewHolder: Header 0, Ad 1, Item 2, Footer
     * 3. A new Content subclass would also need a branch there, or creating its holder throws.
     */
    override fun getItemViewType(position: Int): Int = when (contents[position]) {
        is Content.Header -> 0
        is Content.Item -> 2
        is Content.Ad -> 1
        is Content.Footer -> 3
    }

    /**
     * Every layout is inflated with attachToRoot false, so RecyclerView attaches the row itself.
     * The footer branch also stores its holder so the adapter can later toggle the footer views
     * directly.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_stock_ranking_header, parent, false))
            1 -> AdViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_ad_normal, parent, false))
            2 -> ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_stock_ranking_adapter, parent, false))
            3 -> FooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_stock_ranking_overlay, parent, false))
                .also { footerViewHolder = it }
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    /**
     * The cast holds because every holder built above subclasses StockRankingContentViewHolder.
     * The adapter position is passed on so ItemViewHolder can report it on click.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StockRankingContentViewHolder).bind(contents[position], position)
    }

    /**
     * Only ad rows react. The ad data stored by AdViewHolder.bind and the row view start
     * measurement each time the row comes on screen. contentAd stays null until bind has run with
     * an ad, and then nothing is measured.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when(val contentViewHolder = (holder as StockRankingContentViewHolder)) {
            is AdViewHolder -> contentViewHolder.contentAd?.let { YJOmsdk.startMeasurement(it.value, contentViewHolder.itemView) }
        }
    }

    /**
     * Mirrors the attach step: measurement for the ad row is paused when it leaves the window,
     * using the row's context rather than the view.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when(val contentViewHolder = (holder as StockRankingContentViewHolder)) {
            is AdViewHolder -> contentViewHolder.contentAd?.let { YJOmsdk.pauseMeasurement(it.value, contentViewHolder.itemView.context) }
        }
    }

    /**
     * Delegates to the remembered footer holder, which both records the flag on Content.Footer and
     * updates the view.
     */
    fun setFooterEndVisible(isVisible: Boolean) {
        footerViewHolder?.setEndVisible(isVisible)
    }

    /**
     * Same path as setFooterEndVisible, for the progress bar.
     */
    fun setFooterProgressVisible(isVisible: Boolean) {
        footerViewHolder?.setProgressVisible(isVisible)
    }

    /**
     * 株式枠毎のViewHolder
     */
    abstract inner class StockRankingContentViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Each subclass checks the Content type itself. Header, Ad and Item holders return early
         * on a mismatch, while the footer holder throws.
         */
        abstract fun bind(content: Content, position: Int)
    }

    /**
     * ヘッダーのViewHolder
     */
    private inner class HeaderViewHolder(val contentView: View): StockRankingContentViewHolder(contentView) {

        /**
         * Sets two labels: the value column caption and the ranking type title.
         */
        override fun bind(content: Content, position: Int) {
            if (content !is Content.Header) return
            with(contentView) {
                // Period and margin sorts get a different caption. The same check also picks
                // endValue over stockValue in the item rows.
                findViewById<TextView>(R.id.textViewStockRankingHeaderTransactionValue).text =
                    if (content.sortName.isPeriodOrMarginSort()) context.getString(R.string.ranking_value_for_period_and_margin) else context.getString(R.string.ranking_value)
                val textViewStockRankingHeaderRankingType =
                    findViewById<TextView>(R.id.textViewStockRankingHeaderRankingType)
                // Titles in the first list get the million_yen string appended, so "売上高" becomes
                // "売上高" followed by that string. "平均年収" gets man_yen, and any other title is shown
                // unchanged.
                textViewStockRankingHeaderRankingType.text = when(content.title) {
                    "売上高", "時総上", "時総下", "総資産", "資本金", "営業利益", "当期利益", "有利子負", "経常利益" ->
                        "%s%s".format(content.title, context.getString(R.string.million_yen))
                    "平均年収" -> {
                        "%s%s".format(content.title, context.getString(R.string.man_yen))
                    }
                    else -> content.title
                }
            }
        }
    }

    /**
     * フッターのViewHolder
     */
    private inner class FooterViewHolder(val contentView: View): StockRankingContentViewHolder(contentView) {

        /**
         * Because Footer is an object, writing through the element found in contents writes the
         * singleton. If contents has no Footer, the flag is not stored, but the view is still
         * updated.
         */
        fun setEndVisible(isVisible: Boolean) {
            contents.find { it is Content.Footer }?.let { (it as Content.Footer).endVisible = isVisible }
            contentView.findViewById<LinearLayout>(R.id.linearLayoutStreamFooterEnd).isVisible = isVisible
        }

        /**
         * Same pattern as setEndVisible, for the progress bar.
         */
        fun setProgressVisible(isVisible: Boolean) {
            contents.find { it is Content.Footer }?.let { (it as Content.Footer).progressVisible = isVisible }
            contentView.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarStreamFooter).isVisible = isVisible
        }

        /**
         * require throws IllegalArgumentException for any non-Footer content. That cannot happen
         * while view type 3 is only given to Content.Footer.
         */
        override fun bind(content: Content, position: Int) {
            require(content is Content.Footer)
            // Reapplies the flags kept on the singleton, so a recycled or recreated footer view
            // shows the last state set through the adapter.
            setEndVisible(Content.Footer.endVisible)
            setProgressVisible(Content.Footer.progressVisible)
        }
    }

    /**
     * 広告のViewHolder
     */
    private inner class AdViewHolder(val contentView: View): StockRankingContentViewHolder(contentView) {
        /**
         * Kept so the attach and detach callbacks, which only receive the holder, can reach the ad
         * data.
         */
        var contentAd: Content.Ad? = null

        override fun bind(content: Content, position: Int) {
            // If the inflated root is not a YjNativeAdYdnNormalView, nothing is shown and
            // contentAd is not set, so measurement is skipped for this row.
            if (content !is Content.Ad || contentView !is YjNativeAdYdnNormalView) return
            contentAd = content
            contentView.showAdData(content.value)
        }
    }

    /**
     * コンテンツのViewHolder
     */
    private inner class ItemViewHolder(val contentView: View): StockRankingContentViewHolder(contentView) {

        /**
         * Fills every field of a stock row. Because holders are recycled, each view whose look
         * varies (rank visibility, text size and colour) is set explicitly on every bind.
         */
        override fun bind(content: Content, position: Int) {
            if (content !is Content.Item) return

            // ///////////////////////////////////////////////////////
            // 上昇時・下落時・変化なしの文字色
            // ///////////////////////////////////////////////////////
            var textColor = SettingsStore.getSecondaryColor(contentView.context)
            // The three colours are passed to YFinTopActivity.getChangeColor. resetColor is also
            // the fallback when that call throws NumberFormatException.
            var textBackgroundColor = SettingsStore.getThemeColor(contentView.context)
            var resetColor = ContextCompat.getColor(contentView.context, R.color.back_ground_01)

            // The flag icon is shown only for US stock rankings.
            contentView.findViewById<ImageView>(R.id.imageViewStockDetailNationalFlag).isVisible = content.isUsStockRanking
            contentView.findViewById<TextView>(R.id.textViewStockCode).text = content.value.code
            contentView.findViewById<TextView>(R.id.textViewStockName).text = YFinTopActivity.parseHtml(content.value.shortName)
            contentView.findViewById<TextView>(R.id.textViewMarketName).apply {
                text = context.getString(R.string.format_market_name).format(content.value.marketName)
            }
            // Period and margin sorts show endValue, and every other sort shows stockValue.
            contentView.findViewById<TextView>(R.id.textViewStockPrice).text = when {
                content.sortName.isPeriodOrMarginSort() -> content.value.endValue
                else -> content.value.stockValue
            }
            contentView.findViewById<TextView>(R.id.textViewChangePrice).apply {
                // Commas are removed before the string goes to getChangeColor, so "1,234" is
                // passed as "1234". If that call throws NumberFormatException, the colour falls
                // back to resetColor. The text itself keeps the commas.
                try {
                    // 数値を比較して色を設定
                    setTextColor(
                        YFinTopActivity.getChangeColor(
                            content.value.changePrice.replace(
                                ",",
                                ""
                            ), textColor, textBackgroundColor, resetColor
                        )
                    )
                } catch (e: NumberFormatException) {
                    setTextColor(resetColor)
                }
                text = content.value.changePrice

                // 「出来高増加率」「出来高減少率」の場合
                when (content.searchQueryName) {
                    "出来高増加率", "出来高減少率" -> {
                        // Only the 5-day and 10-day variants, with or without "-", blank the
                        // change price. Plain "DailyVolumeChangeRate" and its "-" form keep it.
                        when (content.sortName) {
                            "DailyVolumeChangeRate10" ->
                                text = ""
                            "DailyVolumeChangeRate5" ->
                                text = ""
                            "-DailyVolumeChangeRate5" ->
                                text = ""
                            "-DailyVolumeChangeRate10" ->
                                text = ""
                        }
                    }
                }

                // 期間タイプ(ウィークリー・マンスリー)・信用取引
                if (content.sortName.isPeriodOrMarginSort()) {
                    // Runs after the colour and text were set, so period and margin sorts end with
                    // an empty change price whatever the value was.
                    text = ""
                }
            }

            // The rank badge is hidden for the six event-style sorts listed below.
            with(contentView.findViewById<TextView>(R.id.textViewRank)) {
                val sortName = content.sortName
                if (sortName == "-DailyStopHigh" ||
                    sortName == "-DailyStopLow" ||
                    sortName == "-DailyYearHigh" ||
                    sortName == "-DailyYearLow" ||
                    sortName == "-DailyGoldenCross" ||
                    sortName == "-DailyDeadCross"
                ) {
                    visibility = View.GONE
                } else {
                    // Visibility is reset here because a recycled view may still be GONE from an
                    // earlier event-style row.
                    visibility = View.VISIBLE
                    val rank = content.value.rank
                    text = rank.toString()
                    setBackgroundResource(YFinTopActivity.getIconResource(rank))
                    // The font size shrinks as the rank grows longer. For example, rank 3 uses
                    // defaultLabelFontSize, 45 uses defaultFontSize, 250 uses sobLabelFontSize and
                    // 1500 uses sSmallFontSize.
                    if (rank <= 3) {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.defaultLabelFontSize))
                    } else if (rank < 100) {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.defaultFontSize))
                    } else if (rank < 1000) {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sobLabelFontSize))
                    } else {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sSmallFontSize))
                    }
                }
            }

            // Size and colour are reset first because the branches below only override them for
            // some queries. Without this, a recycled view would keep an earlier row's middle size
            // or change colour.
            with(contentView.findViewById<TextView>(R.id.textViewStockValue)) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.largeFontSize))
                setTextColor(ContextCompat.getColor(contentView.context, R.color.font_color_01))

                // The branch is chosen by searchQueryName alone. A name that matches no branch
                // leaves the text as it was, with the reset size and colour.
                when (content.searchQueryName) {

                    // 出来高上位・下位の数値
                    "出来高" -> {
                        text = content.value.volume
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }

                    // 出来高増加率・出来高減少率
                    "出来高増加率", "出来高減少率" -> {
                        // The sortName picks the source field. The "-" form uses the same field as
                        // the plain one, so "DailyVolumeChangeRate5" with "1.8" shows "1.8倍".
                        // Other sort names leave the text as it was, but the middle size is still
                        // applied.
                        when (content.sortName) {
                            "DailyVolumeChangeRate" -> {

                                text =
                                    "%s%s".format(content.value.volumeChangeRate, "倍")
                            }
                            "-DailyVolumeChangeRate" -> {
                                text =
                                    "%s%s".format(content.value.volumeChangeRate, "倍")
                            }
                            "DailyVolumeChangeRate5" -> {
                                text =
                                    "%s%s".format(content.value.volumeMoveAverage5ChangeRate, "倍")
                            }
                            "DailyVolumeChangeRate10" -> {
                                text =
                                    "%s%s".format(content.value.volumeMoveAverage10ChangeRate, "倍")
                            }
                            "-DailyVolumeChangeRate5" -> {
                                text =
                                    "%s%s".format(content.value.volumeMoveAverage5ChangeRate, "倍")
                            }
                            "-DailyVolumeChangeRate10" -> {
                                text =
                                    "%s%s".format(content.value.volumeMoveAverage10ChangeRate, "倍")
                            }
                        }
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }

                    // 時価総額
                    "時価総額上位", "時価総額下位" -> {
                        text = content.value.marketPrice
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }

                    // 騰落率を表示するランキング
                    "値上がり率", "値下がり率", "ゴールデンクロス", "デッドクロス", "掲示板投稿数", "検索数", "検索率上昇" -> {
                        // An empty or null changeRate shows the hyphen resource. Otherwise the
                        // value is put into format_change_rate. The colour is computed from the
                        // raw string, without removing commas.
                        val changeRate = content.value.changeRate
                        text = if (TextUtils.isEmpty(changeRate)) {
                            context.getString(R.string.hyphen)
                        } else {
                            context.getString(R.string.format_change_rate).format(changeRate)
                        }
                        // If getChangeColor throws NumberFormatException, resetColor is used, the
                        // same fallback as for the change price.
                        try {
                            setTextColor(YFinTopActivity.getChangeColor(changeRate, textColor, textBackgroundColor, resetColor))
                        } catch (e: NumberFormatException) {
                            setTextColor(resetColor)
                        }
                    }

                    // ROA
                    "ROA" -> text = content.value.profileRoa

                    // ROE
                    "ROE" -> text = content.value.profileRoe

                    // 売買代金
                    "売買代金上位", "売買代金下位" -> {
                        text = content.value.turnover
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }

                    // ストップ安
                    "ストップ安" -> {text = content.value.lowPrice
                        // Low-price rankings use textBackgroundColor and high-price ones use
                        // textColor. These are the same two colours passed to getChangeColor.
                        setTextColor(textBackgroundColor)
                    }

                    // ストップ高
                    "ストップ高" -> {text = content.value.highPrice
                        setTextColor(textColor)
                    }

                    // 年初来高値更新
                    "年初来高値更新" -> {text = content.value.highPrice
                        setTextColor(textColor)
                    }

                    // 年初来安値更新
                    "年初来安値更新" -> {text = content.value.lowPrice
                        setTextColor(textBackgroundColor)
                    }

                    // 連結従業員
                    "連結従業員" -> {
                        text = content.value.profileJoinEmployees
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }
                    // 単独従業員
                    "単独従業員" -> {
                        text = content.value.profileEmployees
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }
                    // 有利子負債
                    "有利子負債" -> {
                        text = content.value.profileLoan
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }
                    // 総資産
                    "総資産" -> {
                        text = content.value.profileTotalAsset
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }
                    // 平均年収
                    "平均年収" -> {
                        // This branch and "平均年齢" set no size, so they keep largeFontSize from the
                        // reset above.
                        text = content.value.profileAverageAnnualIncome
                    }
                    // 平均年齢
                    "平均年齢" -> {
                        text = content.value.profileAverageAge
                    }
                    // 資本金
                    "資本金" -> {
                        text = content.value.profileCapital
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }
                    // 売上高
                    "売上高" -> {
                        text = content.value.profileProceeds
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }
                    // 営業利益
                    "営業利益" -> {
                        text = content.value.profileSalesBenefit
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }
                    // 経常利益
                    "経常利益" -> {text = content.value.profileOrdinaryBenefit
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))}
                    // 当期利益
                    "当期利益" -> {text = content.value.profileBenefit
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))}
                    // 1株当たり当期利益
                    "1株当たり当期利益" -> {
                        text = content.value.profileBenefitPerStock
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }
                    // 上場年月日
                    "上場年月日" -> {text = DateFormatter.formatDate(content.value.profileListedDate, 5)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))}
                    // 設立年月日
                    "設立年月日" -> {text = DateFormatter.formatDate(content.value.profileFoundationDate, 5)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))}

                    // PER
                    "低PER（会社予想）", "高PER（会社予想）" -> {
                        text = content.value.per
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }

                    // 配当利回り
                    "配当利回り（会社予想）" ->
                        text = contentView.context.getString(R.string.format_change_rate).format(content.value.dividendReturn)

                    // PBR
                    "高PBR（実績）", "低PBR（実績）" -> {
                        text = content.value.pbr
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }

                    // 移動平均乖離率（25日）
                    "高かい離率（25日・プラス）", "高かい離率（25日・マイナス）",
                    "低かい離率（25日・プラス）", "低かい離率（25日・マイナス）" ->
                        text = content.value.moveAverage25Become

                    // 移動平均乖離率（75日）
                    "高かい離率（75日・プラス）", "高かい離率（75日・マイナス）",
                    "低かい離率（75日・プラス）", "低かい離率（75日・マイナス）" ->
                        text = content.value.moveAverage75Become

                    // 単元株価格
                    "単元株価格下位", "単元株価格上位" -> {
                        text = content.value.stockValuePresent
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }

                    // 単元当り出来高
                    "単元当り出来高" -> text = content.value.volumePerUnit

                    // 信用売残増加、信用売残減少
                    "信用売残増加", "信用売残減少" -> {
                        text = content.value.marginTransactionSellVariations
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }

                    // 信用買残増加、信用買残減少
                    "信用買残増加", "信用買残減少" -> {
                        text = content.value.marginTransactionBuyVariations
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }

                    // 信用倍率上位、信用倍率下位
                    "信用倍率上位", "信用倍率下位" -> {
                        text = content.value.marginCreditMagnification
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.middleFontSize))
                    }
                }
            }

            // The click passes the item data and the position captured at bind time. That position
            // counts header and ad rows too, because it indexes contents.
            contentView.setOnClickListener { onClickItem(content.value, position) }
        }
    }

    /**
     * Each subclass maps to one view type in getItemViewType. Header, Item and Ad are data classes
     * carrying the values their holder needs.
     */
    sealed class Content {

        data class Header(val title: String, val sortName: String): Content()
        data class Item(val value: YFinStockRankingItemData, val searchQueryName: String, val sortName: String, val isUsStockRanking: Boolean): Content()
        data class Ad(val value: YJNativeAdData): Content()
        /**
         * A singleton, so its two flags are shared by every adapter and list that uses
         * Content.Footer. Both start false.
         */
        object Footer: Content() {
            var progressVisible = false
            var endVisible = false
        }
    }

    companion object {
        /**
         * Returns true if the name contains "Weekly" or "Monthly" anywhere, so "-WeeklyChangeRate"
         * counts. It also returns true for an exact match with one of the six margin sort names,
         * with or without "-". Being private in the companion, it is visible to the inner holders.
         */
        private fun String.isPeriodOrMarginSort() = this.contains("Weekly") || this.contains("Monthly") ||
                this == "-MarginTransactionBuyVariations" ||
                this == "MarginTransactionBuyVariations" ||
                this == "-MarginTransactionSellVariations" ||
                this == "MarginTransactionSellVariations" ||
                this == "-MarginCreditMagnification" ||
                this == "MarginCreditMagnification"
    }
}
