/*
 * Builds the scrolling list of held assets: a summary, a summary chart, a stock header with stock
 * rows, a margin header with margin rows, a fund header with fund rows, and a footer, flattened
 * once into a fixed list when the adapter is created. Each entry's sealed Content subtype maps to
 * a ViewType key, and that key picks the layout and view holder; each holder's bind then checks
 * that it received the matching subtype. Stock, margin, fund and footer holders also implement an
 * attach listener, so onViewAttachedToWindow reports visibility through the logging callbacks, and
 * row holders pass a running count of matching entries up to their position. Clicks go to listener
 * classes that receive the adapter, whose callback fields are public. The chart holder configures
 * its LineChart once at creation and shares x-axis labels with its formatter through LiveData.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list

import app.assets.sbi.retention.list.click.RetentionFundItemClickListener
import app.assets.sbi.retention.list.click.RetentionMarginTradingItemClickListener
import app.assets.sbi.retention.list.click.RetentionStockItemClickListener
import app.assets.sbi.retention.list.click.RetentionListHeaderClickListener
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.utils.Utils
import jp.co.weltalin.android.finance.R
import app.ui.binding.EmptyMessageBindingBase
import app.ui.binding.FundDetailBinding
import app.ui.binding.FundSummaryBinding
import app.ui.binding.QuoteDetailBinding
import app.ui.binding.StockIndicatorsBinding
import app.ui.binding.TitleBaseBinding
import app.ui.binding.TitleTextBinding
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.ItemType
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither
import jp.co.weltalin.android.finance.presentation.utils.views.chart.axis.MultiColorGridXAxisRenderer
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.FactorySettings
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.IndexedXLabel

/**
 * 保有資産一覧のリストアダプター。
 */
class RetentionItemAdapter(
    retentionSummary: Content,
    retentionItems: List<Content>,
    retentionMarginTradingItems: List<Content>,
    retentionFundItems: List<Content>,
    retentionHeaderStock: Content,
    retentionHeaderMargin: Content,
    retentionHeaderFund: Content,
    retentionSummaryChart: Content,
    @JvmField val clickStopService: () -> Unit,
    private val onViewableLogItem: (ItemType, IntEither) -> Unit,
    private val onViewableLogStopService: () -> Unit,
    @JvmField val onClickItem: (String, String) -> Unit,
    @JvmField val onClickLogItem: (ItemType, IntEither) -> Unit,
    @JvmField val onClickYaItem: (String, Int) -> Unit,
    @JvmField val onClickItemError: (String) -> Unit,
) : RecyclerView.Adapter<RetentionItemAdapter.RetentionViewHolder>() {

    /**
     * 画面表示で使うデータクラス。
     */
    sealed class Content {

        /**
         * Wraps the totals shown at the top; getItemViewType maps it to SUMMARY, which
         * RetentionSummaryViewHolder renders.
         */
        data class Summary(val value: RetentionListContract.RetentionSummaryViewData) : Content()

        data class RetentionItem(val value: RetentionListContract.RetentionItemViewData.Item) : Content()

        data class RetentionMarginTradingItem(val value: RetentionListContract.RetentionMarginTradingItemViewData.Item) : Content()

        data class RetentionFundItem(val value: RetentionListContract.RetentionFundItemViewData.Item) : Content()

        data class SummaryChart(val value: RetentionListContract.RetentionChartViewData) : Content()

        /**
         * Carries the section title text as given; HeaderViewHolder writes it to the view
         * unchanged.
         */
        data class Header(val header: String) : Content()

        /**
         * Stands for an empty section; its type picks which message NoItemViewHolder shows. The
         * adapter never creates one itself, so it appears only when a caller passes it in one of
         * the constructor's lists or slots.
         */
        data class NoItem(val type: ItemType) : Content()

        /**
         * The adapter appends this itself as the last entry, so the list always ends with a
         * footer, whatever the caller passes.
         */
        object Footer : Content()
    }

    /**
     * 表示できるViewのタイプ。
     *
     * @param key ViewTypeとして使う値。
     */
    private enum class ViewType(val key: Int) {
        /**
         * Each key must stay unique. onCreateViewHolder finds the enum by key with first, so an
         * unknown key throws NoSuchElementException and a duplicate key would silently pick the
         * earlier constant.
         */
        HEADER(0),
        SUMMARY(1),
        RETENTION_ITEM(2),
        RETENTION_MARGIN_TRADING_ITEM(3),
        RETENTION_FUND_ITEM(4),
        SUMMARY_CHART(5),
        NO_ITEM(6),
        FOOTER(7)
    }

    /**
     * 画面に表示するコンテンツ。
     */
    private val contents: List<Content> = listOf(
        retentionSummary,
        retentionSummaryChart,
        retentionHeaderStock,
        *retentionItems.toTypedArray(),
        retentionHeaderMargin,
        *retentionMarginTradingItems.toTypedArray(),
        retentionHeaderFund,
        *retentionFundItems.toTypedArray(),
        Content.Footer,
    )

    /**
     * Chooses the key from the entry's runtime subtype, not from its slot in the list. The when
     * covers the sealed Content class without an else, so adding a subtype will not compile until
     * it gets a branch here. For example, if the caller passes a Content.Summary as
     * retentionSummary, position 0 yields key 1.
     */
    override fun getItemViewType(position: Int) = when (contents[position]) {
        is Content.RetentionItem -> ViewType.RETENTION_ITEM
        is Content.RetentionMarginTradingItem -> ViewType.RETENTION_MARGIN_TRADING_ITEM
        is Content.RetentionFundItem -> ViewType.RETENTION_FUND_ITEM
        is Content.Header -> ViewType.HEADER
        is Content.Summary -> ViewType.SUMMARY
        is Content.SummaryChart -> ViewType.SUMMARY_CHART
        is Content.NoItem -> ViewType.NO_ITEM
        is Content.Footer -> ViewType.FOOTER
    }.key

    /**
     * The count is fixed at construction: six fixed entries plus the sizes of the three lists. For
     * example, 2 stock rows, 0 margin rows and 1 fund row give 9 entries, at positions 0 to 8.
     */
    override fun getItemCount() = contents.size

    /**
     * Turns the key from getItemViewType back into its enum, then inflates the matching layout
     * with attachToRoot false, because RecyclerView attaches item views itself. Every branch
     * except the chart uses DataBinding to get a typed binding for its holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetentionViewHolder =
        when (enumValues<ViewType>().first { it.key == viewType }) {
            ViewType.HEADER -> HeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.title_text,
                    parent,
                    false
                )
            )
            ViewType.SUMMARY -> RetentionSummaryViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.quote_detail,
                    parent,
                    false
                )
            )
            ViewType.RETENTION_ITEM -> RetentionItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.stock_indicators,
                    parent,
                    false
                )
            )
            ViewType.RETENTION_MARGIN_TRADING_ITEM -> RetentionMarginTradingItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.fund_summary,
                    parent,
                    false
                )
            )
            ViewType.RETENTION_FUND_ITEM -> RetentionFundItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.fund_detail,
                    parent,
                    false
                )
            )
            // The chart holder is inflated as a plain View and looks up its views by id. Its init
            // block configures the chart once, when the holder is created, not on every bind.
            ViewType.SUMMARY_CHART -> SummaryChart(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.retention_list_summary_chart,
                    parent,
                    false
                )
            )
            ViewType.NO_ITEM -> NoItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.empty_message,
                    parent,
                    false
                )
            )
            ViewType.FOOTER -> FooterViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.title_base,
                    parent,
                    false
                )
            )
        }

    /**
     * Each holder's bind starts with require, which throws IllegalArgumentException if the entry's
     * subtype does not match the holder. That can only happen if getItemViewType and
     * onCreateViewHolder stop agreeing.
     */
    override fun onBindViewHolder(holder: RetentionViewHolder, position: Int) =
        holder.bind(contents[position])

    /**
     * Only holders that implement ViewAttachedToWindowListener react: stock, margin, fund and
     * footer. Header, summary, no-item and chart holders are skipped. This runs on every attach,
     * so a row that scrolls out and back logs again.
     */
    override fun onViewAttachedToWindow(holder: RetentionViewHolder) {
        (holder as? ViewAttachedToWindowListener)?.onAttachedToWindow()
    }

    /**
     * 画面に表示するViewを表示する処理のインターフェース。
     */
    private interface ViewAttachedToWindowListener {

        /**
         * Viewがウィンドウにアタッチされた際に呼ばれるメソッド。
         */
        fun onAttachedToWindow()
    }

    /**
     * ViewHolderで利用するベースクラス。
     */
    abstract inner class RetentionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * ViewHolderに値をバインドさせる。
         */
        abstract fun bind(content: Content)
    }

    /**
     * 画面に表示するヘッダーのViewHolder。
     */
    private inner class HeaderViewHolder(val binding: TitleTextBinding) :
        RetentionViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun bind(content: Content) {
            // require both checks the subtype and smart-casts content, which is what lets the next
            // line read header.
            require(content is Content.Header)
            binding.titleText.text = content.header
        }
    }

    /**
     * 画面に表示するサマリー情報のViewHolder。
     */
    private inner class RetentionSummaryViewHolder(val binding: QuoteDetailBinding) :
        RetentionViewHolder(binding.root) {
        override fun bind(content: Content) {
            // The context comes from the inflated root and is needed to turn the view data's color
            // resource ids into color ints.
            binding.root.context.let { context ->
                require(content is Content.Summary)
                binding.apply {
                    // Values go to the quote_detail slots by position, not by the wording of the
                    // view ids: nameText gets cash, volumeText gets total assets and yieldText
                    // gets the update date. A layout change must keep this mapping.
                    nameText.text = content.value.cash
                    volumeText.text = content.value.totalAssets
                    rateText.text = content.value.marginTradingValuationGain
                    highText.text = content.value.stockValuation
                    lowText.text = content.value.stockValuationGain
                    priceText.text = content.value.fundValuation
                    changeText.text = content.value.fundValuationGain
                    marketCapText.text = content.value.totalValuationGain
                    yieldText.text = content.value.updateDate
                    // Only the four gain and loss texts are recolored, each from its own resource
                    // id, so positive and negative values can differ in color on every bind.
                    marketCapText.setTextColor(ContextCompat.getColor(context, content.value.totalValuationGainColorRes))
                    lowText.setTextColor(ContextCompat.getColor(context, content.value.profitLossColorRes))
                    rateText.setTextColor(ContextCompat.getColor(context, content.value.marginTradingProfitLossColorRes))
                    changeText.setTextColor(ContextCompat.getColor(context, content.value.fundValuationGainColorRes))
                }
            }
        }
    }

    /**
     * 個別株の保有情報のViewHolder。
     */
    inner class RetentionItemViewHolder(val binding: StockIndicatorsBinding) :
        RetentionStockViewHolder(binding.root),
        ViewAttachedToWindowListener {

        override fun bind(content: Content) {
            // The stock row fills stock_indicators slots by position, with the same caution as the
            // summary: for example, nameView gets the acquisition unit price and lowView gets the
            // name.
            binding.root.context.let { context ->
                require(content is Content.RetentionItem)
                binding.apply {
                    lowView.text = content.value.name
                    openView.text = content.value.price
                    rateView.text = content.value.holdNumber
                    highView.text = content.value.marketName
                    closeView.text = content.value.priceChange
                    capView.text = content.value.priceChangeRate
                    nameView.text = content.value.acquisitionUnitPrice
                    valueView.text = content.value.appraisalValue
                    prevView.text = content.value.profitLoss
                    dateView.text = content.value.profitLossRate
                    changeView.text = content.value.custodyCategory
                    // A new listener is made on every bind and captures this content and holder. A
                    // recycled row therefore never keeps the previous item's click target, and the
                    // listener reaches the callbacks through the adapter it is given.
                    root.setOnClickListener(RetentionStockItemClickListener(this@RetentionItemAdapter, content, this@RetentionItemViewHolder))
                    closeView.setTextColor(ContextCompat.getColor(context, content.value.priceChangeColorRes))
                    capView.setTextColor(ContextCompat.getColor(context, content.value.priceChangeRatioColorRes))
                    volumeView.setTextColor(ContextCompat.getColor(context, content.value.priceChangeRatioColorRes))
                    prevView.setTextColor(ContextCompat.getColor(context, content.value.profitLossColorRes))
                    dateView.setTextColor(ContextCompat.getColor(context, content.value.profitLossRateColorRes))
                }
            }
        }

        /**
         * Logs the row as ItemType.STOCK, with the number of stock and margin entries from
         * position 0 through this one. With 2 stock rows and 1 margin row, the stock rows at
         * positions 3 and 4 log Success(1) and Success(2).
         */
        override fun onAttachedToWindow() {
            onViewableLogItem(ItemType.STOCK, getStockItemULTPos())
        }
    }

    /**
     * 信用建玉情報のViewHolder。
     */
    inner class RetentionMarginTradingItemViewHolder(val binding: FundSummaryBinding) :
        RetentionStockViewHolder(binding.root),
        ViewAttachedToWindowListener {

        /**
         * Fills the fund_summary slots for a margin position. The view ids are numbered, so the
         * field order here is the only record of which slot shows what.
         */
        override fun bind(content: Content) {
            binding.root.context.let { context ->
                require(content is Content.RetentionMarginTradingItem)
                binding.apply {
                    textView1.text = content.value.name
                    textView4.text = content.value.price
                    textView6.text = content.value.holdNumber
                    textView7.text = content.value.marketName
                    textView8.text = content.value.priceChange
                    textView9.text = content.value.priceChangeRate
                    textView10.text = content.value.averageUnitPrice
                    textView11.text = content.value.profitLoss
                    textView12.text = content.value.profitLossRate
                    textView13.text = content.value.tradingCustodyCategory
                    textView15.text = content.value.repaymentDeadline
                    // The click is set on summaryLayout rather than on root, so only that area of
                    // the row opens the item.
                    summaryLayout.setOnClickListener(RetentionMarginTradingItemClickListener(this@RetentionItemAdapter, content, this@RetentionMarginTradingItemViewHolder))
                    textView8.setTextColor(ContextCompat.getColor(context, content.value.priceChangeColorRes))
                    textView9.setTextColor(ContextCompat.getColor(context, content.value.priceChangeRateColorRes))
                    textView21.setTextColor(ContextCompat.getColor(context, content.value.priceChangeRateColorRes))
                    textView11.setTextColor(ContextCompat.getColor(context, content.value.profitLossColorRes))
                    textView12.setTextColor(ContextCompat.getColor(context, content.value.profitLossRateColorRes))
                }
            }
        }

        /**
         * Margin rows share getStockItemULTPos with stock rows and also log as ItemType.STOCK. In
         * the example above, the margin row at position 6 logs Success(3), continuing the stock
         * count across the margin header.
         */
        override fun onAttachedToWindow() {
            onViewableLogItem(ItemType.STOCK, getStockItemULTPos())
        }
    }

    /**
     * 投資信託情報のViewHolder。
     */
    inner class RetentionFundItemViewHolder(val binding: FundDetailBinding) :
        RetentionViewHolder(binding.root),
        ViewAttachedToWindowListener {

        /**
         * Written as an expression body: let returns its lambda's last value, and the explicit
         * Unit at the end keeps that value, and so the function's type, Unit.
         */
        override fun bind(content: Content): Unit =
            binding.root.context.let { context ->
                require(content is Content.RetentionFundItem)
                binding.apply {
                    firstText.text = content.value.name
                    secondText.text = content.value.price
                    thirdText.text = content.value.priceChange
                    thirdText.setTextColor(ContextCompat.getColor(context, content.value.priceChangeColorRes))
                    fourthText.text = content.value.priceChangeRate
                    fourthText.setTextColor(ContextCompat.getColor(context, content.value.priceChangeRateColorRes))
                    fifthText.setTextColor(ContextCompat.getColor(context, content.value.priceChangeRateColorRes))
                    sixthText.text = content.value.holdNumber
                    seventhText.text = content.value.appraisalValue
                    eighthText.text = content.value.acquisitionUnitPrice
                    ninthText.text = content.value.profitLoss
                    ninthText.setTextColor(ContextCompat.getColor(context, content.value.profitLossColorRes))
                    tenthText.text = content.value.fundTradeCategory
                    eleventhText.text = content.value.profitLossRate
                    eleventhText.setTextColor(ContextCompat.getColor(context, content.value.profitLossRateColorRes))
                    twelfthText.text = content.value.fundReinvestType
                    // The fund click listener also receives the item value and the context, which
                    // the stock and margin listeners do not get.
                    rootLayout.setOnClickListener(RetentionFundItemClickListener(content.value, this@RetentionItemAdapter, content, context, this@RetentionFundItemViewHolder))
                }
                Unit
            }

        /**
         * Unlike stock and margin rows, fund rows log as ItemType.FUND and count only fund
         * entries.
         */
        override fun onAttachedToWindow() {
            onViewableLogItem(ItemType.FUND, getFundItemULTPos())
        }

        /**
         * 先頭からこの位置までに含まれる投資信託の件数を返す。
         */
        fun getFundItemULTPos(): IntEither = contents
            .slice(0..adapterPosition)
            .let { viewList ->
                viewList.any { it is Content.RetentionFundItem } to viewList
            }
            .let { (isContainViewType, viewList) ->
                when {
                    // The slice runs from 0 through adapterPosition inclusive, and the count
                    // covers only fund entries in it. With 2 stock rows, no margin rows and 1 fund
                    // row, the fund row sits at position 7 and gets Success(1). If adapterPosition
                    // is -1 (NO_POSITION), the range 0..-1 is empty, the slice is empty, and the
                    // result is Failure.
                    isContainViewType -> IntEither.Success(
                        viewList.count { it is Content.RetentionFundItem }
                    )
                    else -> IntEither.Failure(
                        NoSuchElementException(
                            "${contents}に${Content.RetentionFundItem::class}が含まれていません。"
                        )
                    )
                }
            }
    }

    /**
     * 個別株および信用建玉の共通ViewHolder。
     */
    abstract inner class RetentionStockViewHolder(itemView: View) :
        RetentionViewHolder(itemView) {

        /**
         * 先頭からこの位置までに含まれる個別株および信用建玉の件数を返す。
         */
        fun getStockItemULTPos(): IntEither = contents
            .slice(0..adapterPosition)
            .let { viewList ->
                viewList.any {
                    // This predicate must match the one in the count below. If the two differ, the
                    // any check could pass while the count disagrees with it.
                    it is Content.RetentionItem
                            || it is Content.RetentionMarginTradingItem
                } to viewList
            }
            .let { (isContainViewType, viewList) ->
                when {
                    // Counts stock and margin entries together up to this position. A stock row at
                    // position 3, after the summary, chart and header, gets Success(1). As with
                    // funds, a position of -1 gives an empty slice and Failure.
                    isContainViewType -> IntEither.Success(
                        viewList.count {
                            it is Content.RetentionItem
                                    || it is Content.RetentionMarginTradingItem
                        }
                    )
                    else -> IntEither.Failure(
                        NoSuchElementException(
                            "${contents}に${Content.RetentionItem::class}または${Content.RetentionMarginTradingItem::class}が含まれていません。"
                        )
                    )
                }
            }
    }

    /**
     * 保有銘柄がない場合の表示のViewHolder。
     *
     * @param binding バインダー
     */
    private inner class NoItemViewHolder(private val binding: EmptyMessageBindingBase) :
        RetentionViewHolder(binding.root) {

        override fun bind(content: Content) {
            // The entry's type alone chooses the message; this holder does not set a click
            // listener or logging.
            require(content is Content.NoItem)
            binding.root.context
                .apply {
                    // The when has no else, so it compiles only while STOCK and FUND cover every
                    // ItemType. A new item type needs its own message here.
                    binding.textView.text = getString(
                        when (content.type) {
                            ItemType.STOCK -> R.string.asset_retention_list_no_item_stock
                            ItemType.FUND -> R.string.asset_retention_list_no_item_fund
                        }
                    )
                }
        }
    }

    /**
     * [Content.Footer] 表示用ViewHolder。
     *
     * @param binding バインダー
     */
    private inner class FooterViewHolder(private val binding: TitleBaseBinding) :
        RetentionViewHolder(binding.root),
        ViewAttachedToWindowListener {

        /**
         * Ignores content apart from the fixed footer entry and only wires the title click. A new
         * listener is made per bind, holding the adapter.
         */
        override fun bind(content: Content) {
            binding.title.setOnClickListener(RetentionListHeaderClickListener(this@RetentionItemAdapter))
        }

        /**
         * Each attach of the footer logs a stop-service view, so scrolling back to the bottom logs
         * again.
         */
        override fun onAttachedToWindow() {
            onViewableLogStopService()
        }
    }

    /**
     * Renders the asset summary line chart, or an empty-state text when there is too little data.
     * Chart settings come from init, and per-data settings come from bind.
     */
    private inner class SummaryChart(private val myView: View) :
        RetentionViewHolder(myView) {

        /**
         * Created per holder, so each chart's formatter only sees the labels bound to its own
         * holder.
         */
        val labels = MutableLiveData<List<IndexedXLabel>>()

        init {
            val myContext = myView.context
            myView.findViewById<LineChart>(R.id.summary_chart).apply {
                // One formatter instance serves both the x axis and the right axis, and both read
                // the same labels LiveData.
                val customAxisValueFormatter = RetentionValueFormatter(myContext, labels)
                xAxis.apply {
                    position = XAxis.XAxisPosition.BOTTOM
                    valueFormatter = customAxisValueFormatter
                    textColor = FactorySettings.Chart.Common.secondaryTextColor
                    setTextSize(12f)
                }
                // The right axis shows values from 0 upward with the shared formatter. The left
                // axis is turned off just below, so values appear only on the right.
                axisRight.apply {
                    E = true
                    valueFormatter = customAxisValueFormatter
                    textColor = FactorySettings.Chart.Common.secondaryTextColor
                    textSize = 12f
                    axisMinimum = 0f
                }
                axisLeft.isEnabled = false

                legend.apply {
                    u = true
                    form = Legend.LegendForm.LINE
                    textColor = FactorySettings.Chart.Common.primaryTextColor
                    textSize = 12f
                }

                description.isEnabled = false

                // Replaces the default x-axis renderer. It reuses the existing renderer's
                // transformer, so the multi-color grid maps to the same screen coordinates as the
                // chart data.
                setXAxisRenderer(
                    MultiColorGridXAxisRenderer(
                        viewPortHandler,
                        xAxis,
                        rendererXAxis.transformer,
                        FactorySettings.Axis.MultiColorGrid.BACKGROUND_COLOR_PAINT_RULE
                    )
                )

                // With an empty no-data text the chart draws nothing when it has no data; bind
                // shows textViewEmptyChart for the empty state instead.
                setNoDataText("")
                // Touch is switched off here and back on at the end of init. The net state is
                // touch enabled, with scaling and pinch zoom off.
                setTouchEnabled(false)
                setScaleEnabled(false)
                setPinchZoom(false)
                // Auto-scaling recalculates the y range from the visible data, while axisMinimum
                // above keeps the bottom of the right axis at 0.
                setAutoScaleMinMaxEnabled(true)

                // Extra offsets come from the shared chart settings, so this chart keeps the same
                // margins as other charts built from them.
                setExtraOffsets(
                    FactorySettings.Chart.Common.chartMargins.left,
                    FactorySettings.Chart.Common.chartMargins.top,
                    FactorySettings.Chart.Common.chartMargins.right,
                    FactorySettings.Chart.Common.chartMargins.bottom
                )

                // The marker view is the chart's popup for highlighted entries and uses the
                // retention_list_chart_marker layout.
                marker = RetentionMarkerView(context = context, layoutResource = R.layout.retention_list_chart_marker)
                setTouchEnabled(true)
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(content: Content) {
            require(content is Content.SummaryChart)
            // Zero or one label shows the empty TextView, hides the chart and returns before
            // labels or data are set. Only with exactly one label is the text replaced with the
            // empty-chart string; with zero labels it keeps its current text. Because holders are
            // recycled, the else branch must restore both visibilities.
            if (content.value.indexedXLabels.size == 0 || content.value.indexedXLabels.size == 1) {
                myView.findViewById<TextView>(R.id.textViewEmptyChart).visibility = View.VISIBLE
                myView.findViewById<LineChart>(R.id.summary_chart).visibility = View.GONE
                if (content.value.indexedXLabels.size == 1)
                    myView.findViewById<TextView>(R.id.textViewEmptyChart).text = myView.rootView.context.getString(R.string.asset_retention_list_summary_chart_empty_text)
                return
            } else {
                myView.findViewById<TextView>(R.id.textViewEmptyChart).visibility = View.GONE
                myView.findViewById<LineChart>(R.id.summary_chart).visibility = View.VISIBLE
            }
            /**
             * X 軸のラベルを [RetentionValueFormatter] から参照できるよう [labels] に保持する。
             */
            labels.value = content.value.indexedXLabels
            myView.findViewById<LineChart>(R.id.summary_chart).apply {
                xAxis.apply {
                    // Caps the forced label count at 7. For example, 5 labels give
                    // setLabelCount(5, true), and 12 labels give 7.
                    labels.value?.let {
                        val number = if (it.size < 7) it.size else 7
                        setLabelCount(number, true)
                    }
                }
                axisRight.apply {
                    h = Utils.convertDpToPixel(0.3f)
                    g = ContextCompat.getColor(context, R.color.kokounsatsuCosmos)
                }
                // A new gesture listener replaces the previous one on every bind. Only gesture
                // start does anything: it asks the parent views not to intercept the touch, so the
                // list does not scroll while the user touches the chart.
                setOnChartGestureListener(object: OnChartGestureListener {

                    override fun onChartGestureStart(p0: MotionEvent?, p1: ChartTouchListener.ChartGesture?) {
                        myView.findViewById<LineChart>(R.id.summary_chart).requestDisallowInterceptTouchEvent(true)
                    }

                    override fun onChartGestureEnd(p0: MotionEvent?, p1: ChartTouchListener.ChartGesture?) { }

                    override fun onChartLongPressed(p0: MotionEvent?) { }

                    override fun onChartDoubleTapped(p0: MotionEvent?) { }

                    override fun onChartSingleTapped(p0: MotionEvent?) { }

                    override fun onChartFling(
                        p0: MotionEvent?,
                        p1: MotionEvent?,
                        p2: Float,
                        p3: Float
                    ) { }

                    override fun onChartScale(p0: MotionEvent?, p1: Float, p2: Float) { }

                    override fun onChartTranslate(p0: MotionEvent?, p1: Float, p2: Float) { }
                })
            }


            // The line data arrives as a separate Either from the labels. On Success the data is
            // set and invalidate redraws the chart.
            when(val indexedXLabels = content.value.lineData) {
                is RetentionListContract.LineDataEither.Success -> {
                    myView.findViewById<LineChart>(R.id.summary_chart).data = indexedXLabels.value
                    myView.findViewById<LineChart>(R.id.summary_chart).m()
                    myView.findViewById<LineChart>(R.id.summary_chart).invalidate()
                }
                // On Failure only visibility changes: the labels stored above and the axis
                // settings stay on the hidden chart, and the empty TextView keeps whatever text it
                // already shows.
                RetentionListContract.LineDataEither.Failure -> {
                    myView.findViewById<TextView>(R.id.textViewEmptyChart).visibility = View.VISIBLE
                    myView.findViewById<LineChart>(R.id.summary_chart).visibility = View.GONE
                }
            }
        }
    }
}
