/*
 * Turns a flat list of Content variants into RecyclerView rows whose views are built in code
 * rather than inflated. getItemViewType maps each variant to a TYPE_ constant, onCreateViewHolder
 * builds the matching view tree, and onBindViewHolder reads that tree's children by index, so the
 * child order and the casts in both methods must stay in step. createContents builds the list in a
 * fixed order: header, optional banner, anchor, stocks or one empty row, then footer. A stock row
 * whose series is null calls onChartRequest whenever it is bound, and SeriesView draws whatever
 * series the row holds.
 */
package jp.co.weltalin.android.finance.presentation.ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.portfolio.click.ChartAnchorLayoutListener
import app.di.portfolio.click.PortfolioChartClickListener
import app.di.portfolio.click.PortfolioContentClickListener
import app.di.portfolio.click.SortButtonClickListener
import app.model.PriceSeries
import finance.cache.SeriesLruCache
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.YFinGetPortfolioContentData
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.data.banner.BannerDto
import jp.co.weltalin.android.finance.data.portfolio.chart.ChartCacheKey
import jp.co.weltalin.android.finance.data.portfolio.chart.PortfolioChart
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.presentation.ui.view.LegacyBannerView
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignView

/**
 * Rows of the portfolio chart page: header (sort and add buttons), banner, the anchor the term bar
 * is aligned to, one row per stock with its price chart, and the ad footer. A stock row whose chart
 * is not cached asks for it through onChartRequest when bound.
 */
class PortfolioChartAdapter(
    @JvmField val contents: MutableList<Content>,
    @JvmField val onChartClick: (View) -> Unit,
    @JvmField val onBannerClick: (BannerDto) -> Unit,
    @JvmField val onSortTypeSelected: (PortfolioChart.SortType) -> Unit,
    @JvmField val onAnchorLayout: (View) -> Unit,
    @JvmField val onChartRequest: (PortfolioChart) -> Unit,
    @JvmField val contentClickListener: ContentClickListener,
    @JvmField val onAddStockClick: (Button) -> Unit,
    @JvmField val sortClickListener: SortClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun interface ContentClickListener {
        fun onClickContent(content: YFinGetPortfolioContentData, position: Int)
    }

    fun interface SortClickListener {
        fun onClick()
    }

    /**
     * Because Content is sealed, the when in getItemViewType compiles without an else branch;
     * adding a variant makes it fail to compile until the variant gets a view type.
     */
    sealed class Content {
        data class Header(val portfolio: YFinGetPortfolioItemData) : Content()
        data class Banner(val banner: BannerDto) : Content()
        object ChartTermAnchor : Content()
        /**
         * A null series means nothing was found in the cache when the list was built, which is
         * what makes onBindViewHolder call onChartRequest.
         */
        data class Stock(val content: YFinGetPortfolioContentData, val chart: PortfolioChart, val series: PriceSeries?) : Content()
        object Empty : Content()
        data class Footer(val adData: YJNativeAdData?) : Content()
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class ChartTermAnchorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned in onBindViewHolder just before it is registered, so reading it before this
         * holder's first bind throws UninitializedPropertyAccessException.
         */
        lateinit var listener: ViewTreeObserver.OnGlobalLayoutListener
    }

    class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int = contents.size

    /**
     * The returned value is what onCreateViewHolder switches on, so each variant and its constant
     * must match the branch that builds the right view.
     */
    override fun getItemViewType(position: Int): Int = when (contents[position]) {
        is Content.Header -> TYPE_HEADER
        is Content.Banner -> TYPE_BANNER
        is Content.ChartTermAnchor -> TYPE_ANCHOR
        is Content.Stock -> TYPE_STOCK
        is Content.Empty -> TYPE_EMPTY
        is Content.Footer -> TYPE_FOOTER
    }

    /**
     * Child order matters. In the header, 0 is the currency text, 1 is the add button and 2 is the
     * sort button. In a stock row, 0 is the name, 1 is the SeriesView and 2 is the price text.
     * TYPE_EMPTY and any unknown type fall to the no-data text. Every item view then gets
     * match-parent width and wrap-content height.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(LinearLayout(context).apply {
                id = R.id.portfolio_stock_header_root_layout
                // Width 0 with weight 1 in the default horizontal LinearLayout lets the text take
                // all the width the two wrap-sized buttons leave.
                addView(TextView(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(Button(context).apply { setText(R.string.add) })
                addView(ImageButton(context).apply { id = R.id.buttonSortPortfolio })
            })
            TYPE_BANNER -> RowViewHolder(LegacyBannerView(context))
            TYPE_ANCHOR -> ChartTermAnchorViewHolder(View(context).apply {
                // Converts dp to px and truncates, e.g. 40 dp at density 2.0 gives 80 px and at
                // 1.5 gives 60 px.
                minimumHeight = (ANCHOR_HEIGHT_DP * context.resources.displayMetrics.density).toInt()
            })
            TYPE_STOCK -> RowViewHolder(LinearLayout(context).apply {
                addView(TextView(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                // All three children have width 0 and weight 1, so each gets a third of the row;
                // the chart is 48 dp high, e.g. 144 px at density 3.
                addView(SeriesView(context), LinearLayout.LayoutParams(0, (CHART_HEIGHT_DP * context.resources.displayMetrics.density).toInt(), 1f))
                addView(TextView(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            })
            TYPE_FOOTER -> RowViewHolder(YjNativeAdYdnMultiDesignView(context))
            else -> RowViewHolder(TextView(context).apply { setText(R.string.no_data) })
        }.also { it.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    /**
     * Each branch casts itemView to the class onCreateViewHolder made for that variant; a content
     * and holder of different types would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val content = contents[position]) {
            is Content.Header -> {
                // The header text shows the portfolio's currency field.
                val root = holder.itemView as LinearLayout
                (root.getChildAt(0) as TextView).text = content.portfolio.currency
                root.setOnClickListener(PortfolioChartClickListener(this))
                val addButton = root.getChildAt(1) as Button
                // setOnClickListener replaces the previous listener, so a recycled header only
                // ever calls back for its current bind.
                addButton.setOnClickListener { onAddStockClick(addButton) }
                // The cast holds because TYPE_HEADER is only ever created as a HeaderViewHolder.
                root.getChildAt(2).setOnClickListener(SortButtonClickListener(holder as HeaderViewHolder, this))
            }
            is Content.Banner -> (holder.itemView as LegacyBannerView).bindBanner(content.banner) { onBannerClick(content.banner) }
            is Content.ChartTermAnchor -> {
                val anchorHolder = holder as ChartTermAnchorViewHolder
                anchorHolder.listener = ChartAnchorLayoutListener(this, holder.itemView, anchorHolder)
                // Every bind of the anchor row creates a new listener object, stores it in the
                // holder, and adds it to the item view's tree observer.
                holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(anchorHolder.listener)
            }
            is Content.Stock -> {
                val row = holder.itemView as LinearLayout
                val stock = content.content
                (row.getChildAt(0) as TextView).text = stock.name
                (row.getChildAt(1) as SeriesView).series = content.series
                (row.getChildAt(2) as TextView).text = "${stock.formattedPrice()}\n${stock.formattedChangePrice()}"
                // The listener receives the adapter, the whole Content.Stock and its stock data.
                row.setOnClickListener(PortfolioContentClickListener(this, content, stock))
                // Not cached yet: the page fetches the chart and rebuilds the rows when it arrives.
                if (content.series == null) {
                    // This runs on every bind while the series stays null, so a row scrolled away
                    // and back before the list is rebuilt asks again.
                    onChartRequest(content.chart)
                }
            }
            is Content.Footer -> content.adData?.let { (holder.itemView as YjNativeAdYdnMultiDesignView).renderAd(it) }
            is Content.Empty -> Unit
        }
    }

    /**
     * Closing prices of one series (the presenter puts them in previousClose) as a line, oldest on
     * the left, scaled to the view.
     */
    class SeriesView(context: Context) : View(context) {
        /**
         * The stroke is 2 dp wide, e.g. 6 px at density 3.
         */
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.GRAY
            strokeWidth = 2f * context.resources.displayMetrics.density
        }

        var series: PriceSeries? = null
            set(value) {
                field = value
                // invalidate schedules onDraw, so assigning a new series in onBindViewHolder
                // redraws the recycled row.
                invalidate()
            }

        override fun onDraw(canvas: Canvas) {
            // Records are sorted by date ascending and their previousClose values are plotted; a
            // null series returns without drawing anything.
            val closes = series?.records?.sortedBy { it.date }?.map { it.previousClose } ?: return
            // At least two points are needed, since x divides by size - 1.
            if (closes.size < 2) return
            val min = closes.minOrNull() ?: return
            // A flat series would give range 0, so 1 is used instead; every point then has close -
            // min = 0 and the line sits at the bottom edge.
            val range = ((closes.maxOrNull() ?: min) - min).takeIf { it > 0f } ?: 1f
            val path = Path()
            // Example: closes 100, 110, 105 at width 300 and height 100 give min 100 and range 10,
            // so the points are (0,100), (150,0) and (300,50); y is flipped because canvas y grows
            // downward.
            closes.forEachIndexed { index, close ->
                val x = width * index / (closes.size - 1f)
                val y = height - height * (close - min) / range
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            canvas.drawPath(path, paint)
        }
    }

    companion object {
        /**
         * These are the view type ids shared by getItemViewType and onCreateViewHolder.
         */
        const val TYPE_HEADER = 0
        const val TYPE_BANNER = 1
        const val TYPE_ANCHOR = 2
        const val TYPE_STOCK = 3
        const val TYPE_EMPTY = 4
        const val TYPE_FOOTER = 5
        private const val ANCHOR_HEIGHT_DP = 40
        private const val CHART_HEIGHT_DP = 48

        /**
         * Header, banner (when valid), term anchor, the stocks in the given order (or an empty row),
         * then the footer. Each stock carries the series cached for it and the term, if any.
         */
        fun createContents(
            banner: BannerDto,
            portfolioData: YFinGetPortfolioItemData,
            sortedContents: List<YFinGetPortfolioContentData>,
            chartSeriesLru: SeriesLruCache,
            term: PortfolioChart.Term,
            adData: YJNativeAdData?
        ): List<Content> {
            // The header is always at index 0.
            val contents = mutableListOf<Content>(Content.Header(portfolioData))
            // A banner equal to BannerDto.INVALID is left out, which moves the anchor from index 2
            // to index 1.
            if (banner != BannerDto.INVALID) {
                contents.add(Content.Banner(banner))
            }
            contents.add(Content.ChartTermAnchor)
            sortedContents.forEach { stock ->
                val symCode = stock.symCode.lowercase()
                // The same lowercased symCode and term make the key used for both the cache lookup
                // and the PortfolioChart handed to onChartRequest.
                val cacheKey = ChartCacheKey(symCode, term)
                val chart = PortfolioChart(stock.code, cacheKey, symCode, StockDetailType.fromValue(stock.typeDetail), term)
                // A cache miss leaves series null, which makes the row request its chart when
                // bound.
                contents.add(Content.Stock(stock, chart, chartSeriesLru.get(cacheKey.cacheKey)))
            }
            // The Empty row appears only when there are no stocks; the footer is added last in
            // every case.
            if (sortedContents.isEmpty()) {
                contents.add(Content.Empty)
            }
            contents.add(Content.Footer(adData))
            return contents
        }
    }
}
