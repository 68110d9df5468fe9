/*
 * Turns fund-holding data into one flat list of RecyclerView rows and binds each row to a view
 * holder made for its kind. At construction the adapter builds `items` in a fixed order: the
 * assets summary, the summary chart, then either the fund rows for each asset type (each capped by
 * trimAssetContents) or a single NoFund row, then an optional banner spacer with banners, and last
 * a footer. getItemViewType maps each Content subclass to a ViewType key, onCreateViewHolder turns
 * that key back into a holder, and onBindViewHolder passes the row's Content to that holder's own
 * bind method. Chart state for each fund lives in fundChartMap: updateChart replaces its entries,
 * and fund rows read it on every bind. Holders that implement ViewAttachedToWindowListener report
 * that they are visible through the onViewable callbacks when RecyclerView attaches their view.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.data.LineData

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.databinding.LiAssetsManagementBannerBinding
import jp.co.weltalin.android.finance.databinding.LiAssetsManagementBannerSpacerBinding
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.SecuritiesAccountType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.fund.DividendType
import jp.co.weltalin.android.finance.domain.entity.banner.BannerEither
import jp.co.weltalin.android.finance.domain.entity.banner.BannerLinkedUrl
import jp.co.weltalin.android.finance.domain.entity.banner.BannerPosition
import jp.co.weltalin.android.finance.domain.entity.banner.Banners
import jp.co.weltalin.android.finance.domain.entity.banner.getBanner
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.orderhistory.EolAnnouncementClickListener
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention.FundRetentionContract.FundCategoryViewData
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention.FundRetentionContract.FundChartViewData
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention.FundRetentionContract.FundViewData
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.CommonLineChartFactory
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.IndexedXLabel
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.NoChartCustomizeSettings
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.StackedLineChartFactory

/**
 * Holds fundChartMap by reference, so entries replaced through updateChart are the ones later
 * binds read. The click and viewable callbacks are only invoked from holders and from the click
 * listeners they create.
 */
class FundRetentionAdapter(
    internal val assets: Content.Assets,
    internal val summaryChart: Content,
    internal val contents: List<Pair<AssetType, List<Content>>>,
    private val fundChartMap: Map<AssetType, MutableList<FundChartViewData>>,
    private val banners: Banners,
    val onClickMask: (isMask: Boolean) -> Unit,
    val onClickChartForExpand: (AssetType, Int) -> Unit,
    val onClickChartForRequest: (FundViewData, Int) -> Unit,
    val onClickMore: (AssetType) -> Unit,
    val onClickPeriodic: (FundCode, AssetType, Int, SecuritiesAccountType) -> Unit,
    val onClickBuy: (FundCode, AssetType, Int) -> Unit,
    val onClickSell: (FundCode, AssetType, Int, SecuritiesAccountType, DividendType) -> Unit,
    val onClickFund: (FundCode, String, AssetType, Int) -> Unit,
    val onClickYid: (FundViewData, Int) -> Unit,
    private val onClickBanner: (BannerPosition, BannerLinkedUrl) -> Unit,
    private val onViewableAssets: () -> Unit,
    private val onViewableFund: (AssetType, Int) -> Unit,
    private val onViewableMore: (AssetType) -> Unit,
    private val onViewableBanner: (BannerPosition) -> Unit,
    private val onViewableFooter: () -> Unit,
    val onClickFooterLinkGuide: () -> Unit,
    val onClickFooterLinkPrice: () -> Unit
) : RecyclerView.Adapter<FundRetentionAdapter.AbstractFundRetentionViewHolder>() {

    companion object {
        /**
         * Number of entries for one asset type above which trimAssetContents cuts the list and
         * appends a More row; the worked numbers are at that method.
         */
        private const val MAX_DISPLAY_CONTENTS_COUNT = 10
    }

    /**
     * Marker for holders that react when their view is attached; the adapter's
     * onViewAttachedToWindow checks for it and forwards the call.
     */
    interface ViewAttachedToWindowListener {
        fun onViewAttachedToWindow()
    }

    internal val assetTypes = mutableListOf<AssetType>()

    /**
     * Row kinds and the integer keys RecyclerView uses as view types. Each key must be unique,
     * because onCreateViewHolder looks up the enum by its key.
     */
    private enum class ViewType(val key: Int) {
        FUND(0),
        HEADER(1),
        MORE(2),
        SUMMARY_CHART(3),
        SUMMARY_EMPTY_CHART(4),
        ASSETS(5),
        NO_FUND(6),
        BANNER_SPACER(7),
        BANNER(8),
        COMPLETE_FOOTER(9);

        companion object {}
    }

    /**
     * Computed once from the constructor arguments into a read-only copy, so the row set changes
     * only when a new list is assigned here. Example: two asset types with 3 and 12 entries and
     * both banners loaded give 2 + 3 + (11 + More) + 1 spacer + 2 banners + 1 footer = 21 rows.
     */
    internal var items: List<Content> =
        mutableListOf<Content>(assets, summaryChart).apply {
            // An empty contents list gives one NoFund row. Otherwise asset types are appended in
            // the order given, and each type's list goes through trimAssetContents.
            val fundContents = if (contents.isEmpty()) {
                listOf(Content.NoFund)
            } else {
                mutableListOf<Content>().apply {
                    contents.forEach { pair ->
                        this.addAll(trimAssetContents(pair))
                    }
                }.toList()
            }
            addAll(fundContents)

            val bannerContents = mutableListOf<Content.Banner>().apply {
                // Banners are added in the order FIRST, then SECOND. A Failure for either position
                // just leaves that banner out, without affecting the other.
                when (val bannerFirst = banners.getBanner(BannerPosition.FIRST)) {
                    is BannerEither.Success -> add(Content.Banner(bannerFirst.banner))
                    BannerEither.Failure -> Unit
                }
                when (val bannerSecond = banners.getBanner(BannerPosition.SECOND)) {
                    is BannerEither.Success -> add(Content.Banner(bannerSecond.banner))
                    BannerEither.Failure -> Unit
                }
            }.toList()
            // The spacer is added only when at least one banner loaded, so it never appears
            // without a banner after it.
            if (bannerContents.isNotEmpty()) {
                add(Content.BannerSpacer)
                addAll(bannerContents)
            }
            // Added after everything else, so the footer is the last row whatever funds or banners
            // are present.
            add(Content.CompleteFooter)
        }.toList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers every subclass of the sealed Content class, so a new Content subclass
        // will not compile until it is mapped here.
        return when (items[position]) {
            is Content.Fund -> ViewType.FUND.key
            is Content.Header -> ViewType.HEADER.key
            is Content.More -> ViewType.MORE.key
            is Content.SummaryChart -> ViewType.SUMMARY_CHART.key
            is Content.SummaryEmptyChart -> ViewType.SUMMARY_EMPTY_CHART.key
            is Content.Assets -> ViewType.ASSETS.key
            is Content.NoFund -> ViewType.NO_FUND.key
            is Content.BannerSpacer -> ViewType.BANNER_SPACER.key
            is Content.Banner -> ViewType.BANNER.key
            is Content.CompleteFooter -> ViewType.COMPLETE_FOOTER.key
        }
    }

    override fun onBindViewHolder(holder: AbstractFundRetentionViewHolder, position: Int) {
        holder.onBindViewHolder(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractFundRetentionViewHolder {
        // first throws NoSuchElementException for a key with no ViewType. That can only happen if
        // getItemViewType returns a key missing from the enum.
        return when (ViewType.values().first { it.key == viewType }) {
            ViewType.FUND -> FundRetentionViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.li_asset_management_fund_item, parent, false)
            )
            ViewType.HEADER -> CategoryHeader(
                LayoutInflater.from(parent.context).inflate(R.layout.li_asset_management_fund_header, parent, false)
            )
            ViewType.MORE -> More(
                LayoutInflater.from(parent.context).inflate(R.layout.li_asset_management_fund_more, parent, false)
            )
            // SUMMARY_CHART and SUMMARY_EMPTY_CHART inflate the same layout; their holders differ
            // only in whether they show the chart or the empty-state view.
            ViewType.SUMMARY_CHART -> SummaryChart(
                LayoutInflater.from(parent.context).inflate(R.layout.asset_management_fund_summary_chart, parent, false)
            )
            ViewType.SUMMARY_EMPTY_CHART -> SummaryEmptyChart(
                LayoutInflater.from(parent.context).inflate(R.layout.asset_management_fund_summary_chart, parent, false)
            )
            ViewType.ASSETS -> Assets(
                LayoutInflater.from(parent.context).inflate(R.layout.li_asset_management_fund_retention_assets, parent, false)
            )
            ViewType.NO_FUND -> NoFund(
                LayoutInflater.from(parent.context).inflate(R.layout.li_asset_management_fund_no_item, parent, false)
            )
            // Banner rows inflate through view binding, while the other rows inflate by layout id
            // and find their views with findViewById.
            ViewType.BANNER_SPACER -> BannerSpacerViewHolder(
                LiAssetsManagementBannerSpacerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.BANNER -> BannerViewHolder(
                LiAssetsManagementBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            ViewType.COMPLETE_FOOTER -> CompleteFooterViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.asset_management_fund_footer, parent, false)
            )
        }
    }

    /**
     * Only holders that implement ViewAttachedToWindowListener are notified. RecyclerView calls
     * this on every attach, including when a recycled row scrolls back into view, so viewable
     * callbacks can fire more than once per row.
     */
    override fun onViewAttachedToWindow(holder: AbstractFundRetentionViewHolder) {
        if (holder is ViewAttachedToWindowListener) {
            holder.onViewAttachedToWindow()
        }
    }

    /**
     * Lists with at most MAX_DISPLAY_CONTENTS_COUNT entries come back unchanged. Longer lists keep
     * indices 0 through 10, because IntRange includes both ends, and then get a More row for the
     * asset type. For example, 11 entries keep all 11 plus More, and 15 entries keep the first 11
     * plus More.
     */
    internal fun trimAssetContents(pair: Pair<AssetType, List<Content>>): List<Content> {
        val (assetType, contents) = pair
        return if (contents.size > MAX_DISPLAY_CONTENTS_COUNT) {
            mutableListOf<Content>().apply {
                this.addAll(contents.slice(IntRange(0, MAX_DISPLAY_CONTENTS_COUNT)))
                this.add(Content.More(assetType))
            }.toList()
        } else {
            contents
        }
    }

    /**
     * Replaces the chart state at one category index for an asset type. Nothing happens when the
     * map has no list for that type, and set throws IndexOutOfBoundsException for an index outside
     * the list. The adapter is not notified here, so the row shows the new state only after it is
     * rebound.
     */
    fun updateChart(chartData: FundChartViewData, assetType: AssetType, index: Int) {
        fundChartMap[assetType]?.run {
            set(index, chartData)
        }
    }

    /**
     * Row models. Assets.isMask and Fund.expanded are var, so the same object carries its toggled
     * state into later binds of that row.
     */
    sealed class Content {
        class Assets(
            val assets: FundRetentionContract.AssetsViewData,
            val maskAssets: FundRetentionContract.AssetsMaskViewData,
            var isMask: Boolean
        ) : Content()

        class SummaryChart(
            val indexedXLabels: List<IndexedXLabel>,
            val legendList: List<LegendEntry>,
            val lineData: LineData
        ) : Content()

        object SummaryEmptyChart : Content()

        class Header(
            val fundCategory: FundCategoryViewData
        ) : Content()

        class Fund(
            val fund: FundViewData,
            var expanded: Boolean = false
        ) : Content()

        class More(val assetType: AssetType) : Content()

        object NoFund : Content()

        object BannerSpacer : Content()

        /**
         * Unlike the other row classes, this one is a data class, so two Banner rows wrapping
         * equal banners compare equal.
         */
        data class Banner(val banner: jp.co.weltalin.android.finance.domain.entity.banner.Banner) : Content()

        object CompleteFooter : Content()
    }

    /**
     * Binds one asset-type header row: category name, market price, and profit/loss colored by the
     * category's color resource.
     */
    inner class CategoryHeader(itemView: View) : AbstractFundRetentionViewHolder(itemView) {
        override fun onBindViewHolder(content: Content) {
            // require throws IllegalArgumentException when the content does not match the holder's
            // type, which would mean items and the view type disagree.
            require(content is Content.Header)
            with(content) {
                val category = fundCategory
                val context = itemView.context
                // The whole header layout is hidden for AssetType.UNKNOWN, but the texts below are
                // still set.
                itemView.findViewById<ConstraintLayout>(R.id.layoutHeader).visibility =
                    if (category.assetType == AssetType.UNKNOWN) GONE else VISIBLE

                // A null categoryStringRes sets the category text to null, which clears it.
                itemView.findViewById<TextView>(R.id.textViewCategory).text =
                    category.categoryStringRes?.let { context.getString(it) }
                itemView.findViewById<TextView>(R.id.textViewMarketPrice).text = category.marketPrice
                itemView.findViewById<TextView>(R.id.textViewProfitLoss).run {
                    text = category.profitLoss
                    setTextColor(ContextCompat.getColor(context, category.profitLossColorRes))
                }
            }
        }
    }

    inner class SummaryChart(itemView: View) : AbstractFundRetentionViewHolder(itemView) {
        /**
         * Handed to the value formatter built in init and refilled on every bind before the chart
         * redraws, so one formatter per holder serves whichever content is bound.
         */
        private val chartLabels = MutableLiveData<List<IndexedXLabel>>()

        /**
         * Chart setup and styling run once per holder, not on every bind.
         */
        init {
            itemView.findViewById<LineChart>(R.id.summary_chart).run {
                CommonLineChartFactory.setupChart(this, FundRetentionValueFormatter(itemView.context, chartLabels))
                StackedLineChartFactory.customizeChart(this, NoChartCustomizeSettings)
            }
        }

        override fun onBindViewHolder(content: Content) {
            require(content is Content.SummaryChart)
            with(content) {
                // Both visibilities are set here because this layout is shared with
                // SummaryEmptyChart, which shows the opposite view.
                itemView.findViewById<ConstraintLayout>(R.id.textViewEmptyChart).visibility = GONE
                val chart = itemView.findViewById<LineChart>(R.id.summary_chart).apply { visibility = VISIBLE }

                chartLabels.value = indexedXLabels
                val xAxis = chart.xAxis
                // Forces at most 7 x-axis labels: 30 labels give 7, and 4 labels give 4.
                chartLabels.value?.let { xAxis.setLabelCount(minOf(it.size, 7), true) }
                chart.legend.setCustom(legendList)
                // setData, notifyDataSetChanged and invalidate run in that order, so the chart
                // recalculates from the new data before it redraws.
                chart.setData(lineData)
                chart.notifyDataSetChanged()
                chart.invalidate()
            }
        }
    }

    inner class SummaryEmptyChart(itemView: View) : AbstractFundRetentionViewHolder(itemView) {
        /**
         * Ignores its content and only swaps the chart for the empty-state view.
         */
        override fun onBindViewHolder(content: Content) {
            itemView.findViewById<ConstraintLayout>(R.id.textViewEmptyChart).visibility =
                VISIBLE
            itemView.findViewById<LineChart>(R.id.summary_chart).visibility =
                GONE
        }
    }

    inner class Assets(itemView: View) : AbstractFundRetentionViewHolder(itemView),
        ViewAttachedToWindowListener {
        override fun onViewAttachedToWindow() = onViewableAssets()
        override fun onBindViewHolder(content: Content) {
            require(content is Content.Assets)
            with(content) {
                val context = itemView.context
                // Both view data types are read as FundRetentionContract.Assets, so the fields
                // below are filled the same way in masked and unmasked mode.
                val viewData: FundRetentionContract.Assets = if (isMask) maskAssets else assets

                // New listeners are created on every bind and given the adapter rather than this
                // row.
                itemView.findViewById<ImageView>(R.id.imageViewMaskHide).setOnClickListener(MaskHideClickListener(this@FundRetentionAdapter))
                itemView.findViewById<ImageView>(R.id.imageViewMaskShow).setOnClickListener(MaskShowClickListener(this@FundRetentionAdapter))
                // The two groups are always opposite: masked mode shows groupMaskShow, and
                // unmasked mode shows groupMaskHide.
                itemView.findViewById<Group>(R.id.groupMaskShow).visibility = if (isMask) VISIBLE else GONE
                itemView.findViewById<Group>(R.id.groupMaskHide).visibility = if (isMask) GONE else VISIBLE

                itemView.findViewById<TextView>(R.id.textViewBalance).text = viewData.balance
                itemView.findViewById<TextView>(R.id.textViewTotalBalance).text = viewData.totalBalance
                itemView.findViewById<TextView>(R.id.textViewMarketPrice).text = viewData.appraisalValue
                itemView.findViewById<TextView>(R.id.textViewProfitLoss).run {
                    text = viewData.profitLoss
                    setTextColor(ContextCompat.getColor(context, viewData.profitLossColorRes))
                }
                // The rate uses the same color resource as the profit/loss amount, so both change
                // color together.
                itemView.findViewById<TextView>(R.id.textViewProfitLossRate).run {
                    text = viewData.profitLossRate
                    setTextColor(ContextCompat.getColor(context, viewData.profitLossColorRes))
                }
                itemView.findViewById<TextView>(R.id.textViewAssetBaseDay).text = viewData.assetBaseDay
                itemView.findViewById<TextView>(R.id.textViewEolAnnouncement).setOnClickListener(EolAnnouncementClickListener(context))
            }
        }
    }

    inner class NoFund(itemView: View) : AbstractFundRetentionViewHolder(itemView) {
        /**
         * The NoFund row has nothing to bind.
         */
        override fun onBindViewHolder(content: Content) = Unit
    }

    inner class FundRetentionViewHolder(itemView: View) : AbstractFundRetentionViewHolder(itemView),
        ViewAttachedToWindowListener {
        private val chartLabels = MutableLiveData<List<IndexedXLabel>>()

        init {
            itemView.findViewById<LineChart>(R.id.lineChartFund).run {
                CommonLineChartFactory.setupChart(this, FundRetentionValueFormatter(itemView.context, chartLabels))
                StackedLineChartFactory.customizeChart(this, NoChartCustomizeSettings)
            }
        }

        override fun onViewAttachedToWindow() {
            // Reads the row from items by adapterPosition rather than from the last bound content,
            // then reports that fund's asset type and category index.
            val fundContent = items[adapterPosition]
            require(fundContent is Content.Fund)
            val fundViewData = fundContent.fund
            onViewableFund(fundViewData.assetType, fundViewData.categoryIndex)
        }

        override fun onBindViewHolder(content: Content) {
            require(content is Content.Fund)
            val fundViewData = content.fund
            val context = itemView.context
            // Falls back to Loading only when the map has no list for the asset type; an index
            // outside an existing list throws instead of falling back.
            val chartData = fundChartMap[fundViewData.assetType]?.get(fundViewData.categoryIndex)
                ?: FundChartViewData.Loading

            itemView.findViewById<TextView>(R.id.textViewCategory).text = fundViewData.fundName
            itemView.findViewById<TextView>(R.id.textViewDividendType).text =
                context.getString(fundViewData.dividendRes)
            itemView.findViewById<TextView>(R.id.textViewSecurityAccount).text =
                context.getString(fundViewData.securityAccountRes)
            itemView.findViewById<TextView>(R.id.textViewPrice).text = fundViewData.price
            itemView.findViewById<TextView>(R.id.textViewMarketPrice).text = fundViewData.marketPrice
            itemView.findViewById<TextView>(R.id.textViewProfitLoss).run {
                text = fundViewData.profitLoss
                setTextColor(ContextCompat.getColor(context, fundViewData.profitLossColorRes))
            }
            itemView.findViewById<TextView>(R.id.textViewProfitLossChangeRate).run {
                text = fundViewData.profitLossChangeRate
                setTextColor(ContextCompat.getColor(context, fundViewData.profitLossColorRes))
            }

            itemView.findViewById<TextView>(R.id.textViewLot).text = fundViewData.lot

            // The bottom divider is shown only under the last fund of its asset type
            itemView.findViewById<ImageView>(R.id.imageViewBottomDivider).visibility =
                if (fundViewData.categoryIndex == contents.firstOrNull { it.first == fundViewData.assetType }?.second?.size?.minus(2)) VISIBLE else GONE

            // The expanded flag shows either the chart area or the open link, never both.
            if (content.expanded) {
                itemView.findViewById<TextView>(R.id.textViewOpenChart).visibility = GONE
                itemView.findViewById<ConstraintLayout>(R.id.layoutChart).visibility = VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.textViewOpenChart).visibility = VISIBLE
                itemView.findViewById<ConstraintLayout>(R.id.layoutChart).visibility = GONE
            }
            // OpenChartClickListener gets the chart state captured at this bind, so it does not
            // see a later updateChart until the row is rebound.
            itemView.findViewById<TextView>(R.id.textViewOpenChart).setOnClickListener(OpenChartClickListener(this, content, this@FundRetentionAdapter, fundViewData, chartData))
            itemView.findViewById<TextView>(R.id.textViewClose).setOnClickListener(CloseChartClickListener(this, content))
            itemView.findViewById<Button>(R.id.buttonPeriodic).setOnClickListener(PeriodicClickListener(this@FundRetentionAdapter, fundViewData))
            itemView.findViewById<Button>(R.id.buttonBuy).setOnClickListener(BuyClickListener(this@FundRetentionAdapter, fundViewData))
            itemView.findViewById<Button>(R.id.buttonSell).setOnClickListener(SellClickListener(this@FundRetentionAdapter, fundViewData))
            itemView.findViewById<Button>(R.id.buttonYid).setOnClickListener(YidClickListener(this@FundRetentionAdapter, fundViewData, this))
            itemView.setOnClickListener(FundClickListener(this@FundRetentionAdapter, fundViewData))

            // Chooses what to show by chart state. Loading shows the progress bar. Both error
            // kinds show the message from messageRes, and the Yid button is visible only for
            // Error.Yid. FundChart shows the chart itself.
            when (chartData) {
                is FundChartViewData.Loading -> {
                    itemView.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarFundChart).visibility = VISIBLE
                    itemView.findViewById<LineChart>(R.id.lineChartFund).visibility = GONE
                    itemView.findViewById<LinearLayout>(R.id.layoutError).visibility = GONE
                }
                is FundChartViewData.Error.OnlyText -> {
                    itemView.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarFundChart).visibility = GONE
                    itemView.findViewById<LineChart>(R.id.lineChartFund).visibility = GONE
                    itemView.findViewById<TextView>(R.id.textViewChartError).text = context.getString(chartData.messageRes)
                    itemView.findViewById<LinearLayout>(R.id.layoutError).visibility = VISIBLE
                    itemView.findViewById<Button>(R.id.buttonYid).visibility = GONE
                }
                is FundChartViewData.Error.Yid -> {
                    itemView.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarFundChart).visibility =
                        GONE
                    itemView.findViewById<LineChart>(R.id.lineChartFund).visibility =
                        GONE
                    itemView.findViewById<TextView>(R.id.textViewChartError).text =
                        context.getString(chartData.messageRes)
                    itemView.findViewById<LinearLayout>(R.id.layoutError).visibility =
                        VISIBLE
                    itemView.findViewById<Button>(R.id.buttonYid).visibility = VISIBLE
                }
                is FundChartViewData.FundChart -> {
                    itemView.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarFundChart).visibility = GONE
                    itemView.findViewById<LineChart>(R.id.lineChartFund).visibility = VISIBLE
                    itemView.findViewById<LinearLayout>(R.id.layoutError).visibility = GONE
                    // chartContents pairs the x labels (first) with the LineData (second). The
                    // labels go into chartLabels before setData is called.
                    chartLabels.value = chartData.chartContents.first
                    itemView.findViewById<LineChart>(R.id.lineChartFund).run {
                        // Forces at most 5 x-axis labels, so 20 labels give 5. The right axis is
                        // forced to exactly 4 labels.
                        xAxis.apply {
                            chartLabels.value?.let { labels ->
                                setLabelCount(minOf(labels.size, 5), true)
                            }
                        }
                        axisRight.setLabelCount(4, true)
                        setData(chartData.chartContents.second)
                        notifyDataSetChanged()
                        invalidate()
                    }
                }
            }
        }
    }

    inner class More(itemView: View) : AbstractFundRetentionViewHolder(itemView), ViewAttachedToWindowListener {
        override fun onViewAttachedToWindow() {
            // Like the fund row, finds its content by adapterPosition and reports the asset type
            // of this More row.
            val content = items[adapterPosition]
            require(content is Content.More)
            onViewableMore(content.assetType)
        }

        override fun onBindViewHolder(content: Content) {
            require(content is Content.More)
            // The listener holds both the adapter and this row's content, which carries the asset
            // type.
            itemView.setOnClickListener(MoreClickListener(this@FundRetentionAdapter, content))
        }
    }

    inner class BannerSpacerViewHolder(binding: LiAssetsManagementBannerSpacerBinding) : AbstractFundRetentionViewHolder(binding.root) {
        override fun onBindViewHolder(content: Content) {
            // Only checks the content type; the spacer has no data.
            require(content is Content.BannerSpacer)
        }
    }

    inner class BannerViewHolder(private val binding: LiAssetsManagementBannerBinding) : AbstractFundRetentionViewHolder(binding.root), ViewAttachedToWindowListener {
        override fun onViewAttachedToWindow() {
            // Reports the banner's own position, so the FIRST and SECOND banners are reported
            // separately.
            val content = items[adapterPosition]
            require(content is Content.Banner)
            onViewableBanner(content.banner.bannerPosition)
        }

        override fun onBindViewHolder(content: Content) {
            require(content is Content.Banner)
            // Clicks from the banner view are forwarded with the position and linked URL that the
            // view passes back.
            binding.bannerView.bindView(content.banner) { bannerPos, bannerLinkedUrl ->
                onClickBanner(bannerPos, bannerLinkedUrl)
            }
        }
    }

    inner class CompleteFooterViewHolder(itemView: View) : AbstractFundRetentionViewHolder(itemView), ViewAttachedToWindowListener {
        /**
         * Reports the footer each time it is attached to the window.
         */
        override fun onViewAttachedToWindow() = onViewableFooter()
        override fun onBindViewHolder(content: Content) {
            require(content is Content.CompleteFooter)
            // The guide and price links each get a listener holding the adapter.
            itemView.findViewById<TextView>(R.id.textViewFooterLinkGuideAssetManagement).setOnClickListener(GuideLinkClickListener(this@FundRetentionAdapter))
            itemView.findViewById<TextView>(R.id.textViewFooterLinkPriceAssetManagement).setOnClickListener(PriceLinkClickListener(this@FundRetentionAdapter))
        }
    }

    /**
     * Base holder for every row. The adapter passes the bare sealed Content, so each subclass must
     * check or cast it to its own type.
     */
    abstract inner class AbstractFundRetentionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun onBindViewHolder(content: Content)
    }
}
