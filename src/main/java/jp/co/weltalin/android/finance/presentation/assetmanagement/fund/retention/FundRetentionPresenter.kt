/*
 * Turns the holdings response into the fund holdings screen. load formats the totals, builds the
 * summary chart and one header-plus-rows group per asset category, then hands them all to a new
 * FundRetentionAdapter set on the fragment. Each fund's own chart is fetched later through
 * loadChart, whose results go through LoadFundChartOnSuccess and LoadFundChartOnError to the row's
 * callbacks. changeIsMask stores the mask choice and redraws the totals row. Every callback casts
 * view to FundRetentionFragment and uses its context, strings, binding and adapter, and dispose
 * cancels all four use cases.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.tagmanager.zzbr
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.MaintenanceModeException
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.NeedRedirectException
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.YidLoginException
import jp.co.weltalin.android.finance.domain.entity.banner.BannerQuery
import jp.co.weltalin.android.finance.domain.entity.shared.BigDecimalEither
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention.GetRetention
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention.GetRetentionChart
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention.GetRetentionChartImpl
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention.SetRetentionMask
import jp.co.weltalin.android.finance.domain.usecase.assetmanagement.fund.retention.SetRetentionMaskImpl
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention.FundRetentionContract.AssetsMaskViewData
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention.FundRetentionContract.AssetsViewData
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention.FundRetentionContract.FundCategoryViewData
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention.FundRetentionContract.FundChartViewData
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention.FundRetentionContract.FundViewData
import jp.co.weltalin.android.finance.presentation.trade.fund.webview.FundTradeWebViewFragment
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.IndexedXLabel
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.SimpleLineChartData
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.SimpleLineChartFactory
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.StackedLineChartData
import jp.co.weltalin.android.finance.presentation.utils.views.chart.factory.StackedLineChartFactory
import org.threeten.bp.format.DateTimeFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Holds the four use cases for this screen; view is public because LoadFundChartOnSuccess reaches
 * the fragment through it.
 */
class FundRetentionPresenter(
    val view: FundRetentionContract.View,
    private val getRetention: GetRetention,
    private val getRetentionChart: GetRetentionChart,
    private val setRetentionMask: SetRetentionMask,
    private val sendPageViewLog: SendPageViewLog
) : FundRetentionContract.Presenter {

    /**
     * Requests the holdings together with the banners for bannerQuery. On success it builds a new
     * adapter, replacing any earlier one; on failure it branches on the exception type.
     */
    fun load(bannerQuery: BannerQuery) {
        getRetention.execute(
            GetRetention.Request.WithBanner(bannerQuery),
            IUseCase.DelegateSubscriber<GetRetention.Response>(
                next = {
                    (view as FundRetentionFragment).run {
                        val totalAssets = it.retentionFunds.totalAssets
                        val priceColor = it.priceColor
                        val isMask = it.isMask

                        // Zero is tested with compareTo so that 0 and 0.00 both match, and it is
                        // written as a bare "0" because the positive subpattern would otherwise
                        // prefix a plus sign. For example, 1500 gives "+1,500", -2000 gives
                        // "-2,000", and a null amount gives the no-data text.
                        val totalProfitLoss = totalAssets.totalProfitLoss?.run {
                            if (this.compareTo(BigDecimal.ZERO) == 0)
                                "0" else signedIntegerFormat.format(this)
                        } ?: noDataText()
                        // The rate is either a value or a failure. A failure shows the no-data
                        // text, zero shows "0.00", and any other value has a sign and two
                        // decimals, so 3.1 gives "+3.10"; the text is then passed through
                        // formatRateText.
                        val totalProfitLossRate = when (val rate = totalAssets.totalProfitLossRate.value) {
                            is BigDecimalEither.Success -> {
                                if (rate.value.compareTo(BigDecimal.ZERO) == 0) "0.00"
                                else signedDecimalFormat.format(rate.value)
                            }
                            is BigDecimalEither.Failure -> noDataText()
                        }
                        // A null base day shows the no-data text.
                        val assetBaseDate = totalAssets.assetBaseDay?.run {
                            dateFormat.format(this)
                        } ?: noDataText()

                        // The base date goes into both the plain and the masked view data, so it
                        // is still shown while amounts are masked. isMask is the stored setting
                        // from the response, and changeIsMask flips it later.
                        val assetsContent = FundRetentionAdapter.Content.Assets(
                            AssetsViewData(
                                appraisalValue = totalAssets.totalAppraisalValue?.run {
                                    integerFormat.format(this)
                                } ?: noDataText(),
                                profitLoss = totalProfitLoss,
                                profitLossRate = formatRateText(totalProfitLossRate),
                                balance = totalAssets.balance?.run { integerFormat.format(this) } ?: noDataText(),
                                totalBalance = totalAssets.totalBalance?.run { integerFormat.format(this) } ?: noDataText(),
                                profitLossColorRes = totalAssets.totalProfitLoss?.let { zzbr.w0(priceColor.colorState, it) }
                                    ?: R.color.label_main,
                                assetBaseDay = assetBaseDate
                            ),
                            AssetsMaskViewData(assetBaseDay = assetBaseDate),
                            isMask
                        )

                        // 合計 資産推移
                        val totalAssetsHistory = it.retentionFunds.totalAssetsHistory
                        // The chart is skipped when any of the three lists is empty or every
                        // principal value is zero. For example, principal [0, 0, 0] gives the
                        // empty-chart row even if the category histories hold data.
                        val summaryChartEmpty =
                            totalAssetsHistory.categoryRetentionHistory.isEmpty() ||
                                    totalAssetsHistory.principalHistory.isEmpty() ||
                                    totalAssetsHistory.chartLabelList.isEmpty() ||
                                    totalAssetsHistory.principalHistory.all { history -> history.compareTo(BigDecimal.ZERO) == 0 }

                        val summaryChart = if (summaryChartEmpty) {
                            // The placeholder row takes the chart's place, so the list always has
                            // a summary row.
                            FundRetentionAdapter.Content.SummaryEmptyChart
                        } else {
                            // Each x label takes its position in chartLabelList as its index.
                            // Every history list is paired with these labels by index, so no
                            // history may be longer than chartLabelList.
                            val xLabels = totalAssetsHistory.chartLabelList.createXLabels()
                            val simpleLineChartDatas = mutableListOf<SimpleLineChartData>()
                            val stackedLineChartDatas = mutableListOf<StackedLineChartData>()

                            // The principal history is the single plain line, and its label and
                            // color come from the fragment's simpleLineSetting.
                            simpleLineChartDatas.add(
                                simpleLineSetting().let { setting ->
                                    SimpleLineChartData(
                                        values = totalAssetsHistory.principalHistory.createChartPoints(xLabels),
                                        legendLabel = setting.legendLabel,
                                        lineColor = setting.lineColor
                                    )
                                }
                            )

                            // Categories are stacked in reverse response order. Their legends are
                            // reversed back below, so the legend lists categories in response
                            // order.
                            totalAssetsHistory.categoryRetentionHistory.reversed().forEach { history ->
                                stackedLineChartDatas.add(
                                    history.categoryAppraisalHistory.createChartPoints(xLabels).run {
                                        // Without a context the series keeps an empty label and no colors
                                        val stackedLineSetting = context?.let { context ->
                                            when (history.assetType.ordinal) {
                                                // Label and colors are chosen by the AssetType
                                                // ordinal, so reordering that enum changes which
                                                // setting each category gets. Ordinals 0 to 6 have
                                                // settings; any other ordinal throws.
                                                0 -> FundRetentionContract.StackedLineSetting(
                                                    getString(R.string.asset_management_domestic_stock),
                                                    ContextCompat.getColor(context, R.color.chart_domestic_stock_line),
                                                    ContextCompat.getColor(context, R.color.chart_domestic_stock_fill)
                                                )
                                                1 -> FundRetentionContract.StackedLineSetting(
                                                    getString(R.string.asset_management_domestic_bond),
                                                    ContextCompat.getColor(context, R.color.chart_domestic_bond_line),
                                                    ContextCompat.getColor(context, R.color.chart_domestic_bond_fill)
                                                )
                                                2 -> FundRetentionContract.StackedLineSetting(
                                                    getString(R.string.asset_management_domestic_reit),
                                                    ContextCompat.getColor(context, R.color.chart_domestic_reit_line),
                                                    ContextCompat.getColor(context, R.color.chart_domestic_reit_fill)
                                                )
                                                3 -> FundRetentionContract.StackedLineSetting(
                                                    getString(R.string.asset_management_foreign_stock),
                                                    ContextCompat.getColor(context, R.color.chart_foreign_stock_line),
                                                    ContextCompat.getColor(context, R.color.chart_foreign_stock_fill)
                                                )
                                                4 -> FundRetentionContract.StackedLineSetting(
                                                    getString(R.string.asset_management_foreign_bond),
                                                    ContextCompat.getColor(context, R.color.chart_foreign_bond_line),
                                                    ContextCompat.getColor(context, R.color.chart_foreign_bond_fill)
                                                )
                                                5 -> FundRetentionContract.StackedLineSetting(
                                                    getString(R.string.asset_management_foreign_reit),
                                                    ContextCompat.getColor(context, R.color.chart_foreign_reit_line),
                                                    ContextCompat.getColor(context, R.color.chart_foreign_reit_fill)
                                                )
                                                6 -> FundRetentionContract.StackedLineSetting(
                                                    getString(R.string.asset_management_other),
                                                    ContextCompat.getColor(context, R.color.chart_other_line),
                                                    ContextCompat.getColor(context, R.color.chart_other_fill)
                                                )
                                                7 -> throw IllegalArgumentException()
                                                else -> throw NoWhenBranchMatchedException()
                                            }
                                        } ?: FundRetentionContract.StackedLineSetting("", 0, 0)
                                        StackedLineChartData(
                                            values = this,
                                            legendLabel = stackedLineSetting.legendLabel,
                                            lineColor = stackedLineSetting.lineColor,
                                            fillColor = stackedLineSetting.fillColor
                                        )
                                    }
                                )
                            }

                            // The plain and stacked series are built separately by their own
                            // factories.
                            val simpleLineChartData =
                                SimpleLineChartFactory.buildLineData(simpleLineChartDatas)
                            val simpleLegends = SimpleLineChartFactory.buildLegends(simpleLineChartData)
                            val stackedLineChartData = StackedLineChartFactory.buildLineData(
                                stackedLineChartDatas
                            )
                            // The principal legend comes first, followed by the category legends
                            // in response order.
                            val legends = simpleLegends.plus(
                                StackedLineChartFactory.buildLegends(stackedLineChartData).reversed()
                            )
                            // The x labels, the joined legends and the combined line data make up
                            // the summary chart row.
                            val lineChartData = zzbr.p2(stackedLineChartData, simpleLineChartData)
                            FundRetentionAdapter.Content.SummaryChart(xLabels, legends, lineChartData)
                        }


                        // Each category becomes its asset type paired with a header row followed
                        // by one row per fund, in response order.
                        val categoryFunds = it.retentionFunds.categoryRetentionFunds.map { categoryRetentionFund ->
                            val header = listOf<FundRetentionAdapter.Content>(
                                FundRetentionAdapter.Content.Header(
                                    fundCategory = FundCategoryViewData(
                                        categoryStringRes = when (categoryRetentionFund.assetType.ordinal) {
                                            // The header name is also chosen by ordinal; ordinal 7
                                            // gets null, meaning no category name.
                                            0 -> R.string.asset_management_domestic_stock
                                            1 -> R.string.asset_management_domestic_bond
                                            2 -> R.string.asset_management_domestic_reit
                                            3 -> R.string.asset_management_foreign_stock
                                            4 -> R.string.asset_management_foreign_bond
                                            5 -> R.string.asset_management_foreign_reit
                                            6 -> R.string.asset_management_other
                                            7 -> null
                                            else -> throw NoWhenBranchMatchedException()
                                        },
                                        marketPrice = categoryRetentionFund.categoryAppraisalValue?.run {
                                            // The category value is placed into the yen format
                                            // string, so 1234567 fills it with "1,234,567".
                                            getString(R.string.format_yen, integerFormat.format(this))
                                        } ?: noDataText(),
                                        profitLoss = categoryRetentionFund.categoryProfitLoss?.run {
                                            if (this.compareTo(BigDecimal.ZERO) == 0)
                                                "0" else signedIntegerFormat.format(this)
                                        } ?: noDataText(),
                                        profitLossColorRes = categoryRetentionFund.categoryProfitLoss?.let { zzbr.w0(priceColor.colorState, it) }
                                            ?: R.color.label_main,
                                        assetType = categoryRetentionFund.assetType
                                    )
                                )
                            )

                            // categoryIndex is the fund's position within its own category,
                            // counted from 0 without the header.
                            val funds = categoryRetentionFund.funds.mapIndexed { index, fund ->
                                FundRetentionAdapter.Content.Fund(
                                    FundViewData(
                                        fundName = fund.fundName,
                                        fundCode = fund.fundCode,
                                        dividendType = fund.dividendType,
                                        dividendRes = when (fund.dividendType.ordinal) {
                                            // Dividend and account labels are picked by ordinal
                                            // too, and the last listed ordinal of each maps to a
                                            // dash.
                                            0 -> R.string.asset_management_dividend_receive
                                            1 -> R.string.asset_management_dividend_reinvest
                                            2 -> R.string.dash
                                            else -> throw NoWhenBranchMatchedException()
                                        },
                                        securitiesAccountType = fund.accountType,
                                        securityAccountRes = when (fund.accountType.ordinal) {
                                            0 -> R.string.asset_management_securities_account_general
                                            1 -> R.string.asset_management_securities_account_specific
                                            2 -> R.string.asset_management_securities_account_nisa
                                            3 -> R.string.asset_management_securities_account_nisa_tsumitate
                                            4 -> R.string.dash
                                            else -> throw NoWhenBranchMatchedException()
                                        },
                                        price = fund.price?.run { integerFormat.format(this) } ?: noDataText(),
                                        marketPrice = fund.appraisalValue?.run { integerFormat.format(this) } ?: noDataText(),
                                        profitLoss = fund.appraisalProfitLoss?.run {
                                            // This uses the same zero rule as the totals, so zero
                                            // shows "0" with no sign.
                                            if (this.compareTo(BigDecimal.ZERO) == 0)
                                                "0" else signedIntegerFormat.format(this)
                                        } ?: noDataText(),
                                        profitLossColorRes = fund.appraisalProfitLoss?.let { zzbr.w0(priceColor.colorState, it) }
                                            ?: R.color.label_main,
                                        lot = fund.amount?.run {
                                            // The lot count goes into a string with its unit,
                                            // grouped as in 12,000.
                                            getString(R.string.asset_management_lot_with_unit, integerFormat.format(this))
                                        } ?: noDataText(),
                                        profitLossChangeRate = formatRateText(
                                            when (val type = fund.appraisalProfitRate.value) {
                                                is BigDecimalEither.Success ->
                                                    if (type.value.compareTo(BigDecimal.ZERO) == 0) "0.00"
                                                    else signedDecimalFormat.format(type.value)
                                                is BigDecimalEither.Failure -> noDataText()
                                            }
                                        ),
                                        categoryIndex = index,
                                        assetType = categoryRetentionFund.assetType
                                    )
                                )
                            }
                            // The header comes first, so a category with three funds gives four
                            // contents.
                            categoryRetentionFund.assetType to (header + funds)
                        }

                        // Each category starts with one Loading entry per content, header
                        // included, so three funds give four entries. If an asset type repeats,
                        // associate keeps the last one.
                        val chartInitialValue = categoryFunds.associate { (assetType, contents) ->
                            assetType to contents.mapTo(mutableListOf<FundChartViewData>()) { FundChartViewData.Loading }
                        }

                        // Row callbacks are the fragment's row handlers or presenter calls.
                        // onClickChartForRequest is the path by which a fund's chart is requested
                        // when its row opens the chart.
                        FundRetentionAdapter(
                            assets = assetsContent,
                            summaryChart = summaryChart,
                            contents = categoryFunds,
                            fundChartMap = chartInitialValue,
                            banners = it.banners,
                            onClickMask = { value -> presenter.changeIsMask(value) },
                            onClickChartForExpand = DetailForExpandClick(this),
                            onClickChartForRequest = FundRetentionUpdateHandler(this),
                            onClickMore = AssetTypeExpandHandler(this),
                            onClickPeriodic = PeriodicClickReference(this),
                            onClickBuy = BuyClickReference(this),
                            onClickSell = SellClickReference(this),
                            onClickFund = FundClickReference(this),
                            onClickYid = PendingRequestHandler(this),
                            onClickBanner = BannerClickReference(this),
                            onViewableAssets = ChartBeaconLogger(this),
                            onViewableFund = ExpandBeaconLogger(this),
                            onViewableMore = MoreBeaconLogger(this),
                            onViewableBanner = BannerBeaconReference(this),
                            onViewableFooter = FooterBeaconLogger(this),
                            onClickFooterLinkGuide = FooterGuideClickHandler(this),
                            onClickFooterLinkPrice = FooterPriceClickHandler(this)
                        ).also { adapter ->
                            this.adapter = adapter
                            binding.recyclerView.adapter = adapter
                            // Shows the list, hides the loading and error views, and ends any
                            // pull-to-refresh in progress.
                            binding.loadingView.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.errorView.visibility = View.GONE
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                    }
                },
                error = {
                    (view as FundRetentionFragment).run {
                        // Maintenance and login failures show their own text, and only the login
                        // one sets isYidLoginError. A redirect opens its URL in the trade web view
                        // instead of an error. Any other failure shows the chart error text.
                        when(it) {
                            is MaintenanceModeException -> showError(errText = R.string.text_maintenance, isYidLoginError = false)
                            is YidLoginException -> showError(errText = R.string.text_yid_error, isYidLoginError = true)
                            is NeedRedirectException -> addFragment(FundTradeWebViewFragment.newInstance(Uri.parse(it.redirectUrl)), false)
                            else -> showError(errText = R.string.chart_error, isYidLoginError = false)
                        }
                    }
                }
            )
        )
    }

    /**
     * Loads one fund's chart from the start of its default range; the handlers put it, or the
     * error, on the fund's row.
     */
    fun loadChart(
        data: FundViewData,
        onSuccess: (FundChartViewData.FundChart) -> Unit,
        onError: (FundChartViewData.Error) -> Unit
    ) {
        (getRetentionChart as GetRetentionChartImpl).run {
            // The request names the fund by code, account type and dividend type. Success and
            // failure go to LoadFundChartOnSuccess and LoadFundChartOnError, which call back with
            // the fund's chart or its error data.
            execute(
                GetRetentionChart.Request(data.fundCode, data.securitiesAccountType, data.dividendType),
                IUseCase.DelegateSubscriber(next = LoadFundChartOnSuccess(onError, this@FundRetentionPresenter, onSuccess), error = LoadFundChartOnError(onError)),
                ProcessImpl()
            )
        }
    }

    /**
     * Keeps the mask setting, then shows the amounts masked or not.
     */
    fun changeIsMask(isMask: Boolean) {
        (setRetentionMask as SetRetentionMaskImpl).run {
            // Only the success path acts: it sets the assets row's mask and redraws position 0,
            // where that row sits. If there is no adapter yet, nothing is redrawn, and failures
            // have no handler.
            execute(SetRetentionMask.Request(isMask), IUseCase.DelegateSubscriber(next = {
                (view as FundRetentionFragment).adapter?.run {
                    assets.isMask = isMask
                    notifyItemChanged(0)
                }
            }), ProcessImpl())
        }
    }

    /**
     * Cancels all four use cases, including any chart or mask request still running.
     */
    fun dispose() {
        getRetention.cancel()
        getRetentionChart.cancel()
        setRetentionMask.cancel()
        sendPageViewLog.cancel()
    }

    companion object {
        /**
         * These formatters are shared by all presenter instances and use the default locale's
         * symbols. With comma grouping, integerFormat writes 1234567 as "1,234,567" and
         * signedDecimalFormat writes -0.5 as "-0.50".
         */
        private val integerFormat = DecimalFormat().apply { applyPattern("#,###") }
        private val signedIntegerFormat = DecimalFormat().apply { applyPattern("+#,###;-#,###") }
        private val signedDecimalFormat = DecimalFormat().apply { applyPattern("+#,##0.00;-#,##0.00") }
        /**
         * Dates print as a four-digit year, month and day separated by slashes.
         */
        private val dateFormat = DateTimeFormatter.ofPattern("yyyy/MM/dd")
    }

    /**
     * Each label keeps its list position as its x index, so three labels get 0, 1 and 2.
     */
    fun List<String>.createXLabels(): List<IndexedXLabel> {
        return mapIndexed { index, dateStr -> IndexedXLabel(index, dateStr) }
    }

    /**
     * Pairs each value with the label at the same index and rounds it half up to a whole number,
     * so 1234.5 becomes 1235.0. It throws IndexOutOfBoundsException if this list is longer than
     * xLabels.
     */
    fun List<BigDecimal>.createChartPoints(xLabels: List<IndexedXLabel>): List<Pair<IndexedXLabel, Float>> {
        return mapIndexed { index, yValue ->
            xLabels[index] to yValue.setScale(0, RoundingMode.HALF_UP).toFloat()
        }
    }
}
