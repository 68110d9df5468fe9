/*
 * Shows one instrument's chart tab with a small quote header and a native ad, acting as the view
 * for both a chart presenter and a header presenter. The presenters drive it through many contract
 * callbacks that mostly toggle flags on yFinChartView or change layout visibility, and several
 * callbacks simply forward to differently named ones in this class. Order matters: onCreate runs
 * Dagger injection, onCreateView inflates the binding and first reads the header ViewModel,
 * onViewCreated starts both presenters, binds the header and creates the click-log timer, and
 * onResume refreshes the parent and reloads the ad. Loaded quotes come back through onQuoteLoaded,
 * which stores them for openChartMenu and passes the previous close and change sign to the chart.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import app.bbs.post.BrokerSelectDialog
import app.model.PriceSeries
import app.ui.binding.NewsDetailBinding
import app.ui.listeners.BaseStockFragment
import app.ui.listeners.ChartPauseClickListener
import app.ui.listeners.ChartRefreshClickListener2
import app.ui.listeners.ChartTermClickListener
import app.ui.listeners.ChartTouchListener
import app.ui.listeners.ChartTypeClickListener
import app.ui.listeners.StockDetailChartClickListener2
import app.ui.listeners.StockDetailFragment

import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailChartContract
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor

import kotlinx.android.synthetic.main.fragment_stock_detail_chart.*

class YFinStockDetailChartFragment : BaseStockFragment(StockDetailFragment.TabType.CHART), YFinStockDetailChartContract.View, StockDetailSmallHeaderContract.View, DialogInterface.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    // Created last in onViewCreated, so sendClickLog sends nothing before then. Its elapsedMillis
    // value goes into each ClickLog.
    private var clickLogTimer: ClickLogTimer? = null
    // Assigned in onCreateView; hideAd, showAd and onDestroyView read it, so they depend on the
    // view having been inflated.
    private lateinit var binding: NewsDetailBinding
    // The property's setter is renamed on the JVM so it does not clash with the setPresenter
    // override of the same signature below.
    @set:JvmName("assignPresenter")
    lateinit var presenter: YFinStockDetailChartContract.Presenter
    override fun setPresenter(presenter: YFinStockDetailChartContract.Presenter) {
        this.presenter = presenter as YFinStockDetailChartContract.Presenter
    }
    // Refreshed on every onResume, so it must be assigned before the fragment resumes.
    lateinit var parentPresenter: StockDetailContract.Presenter
    // Loads the quote for the small header. refresh picks loadRemote or load, and both report to
    // onQuoteLoaded.
    private lateinit var headerPresenter: StockDetailSmallHeaderContract.Presenter
    override fun setPresenter(presenter: StockDetailSmallHeaderContract.Presenter) {
        headerPresenter = presenter
    }

    // The ViewModel subclass is chosen by the position of the type in StockDetailType's
    // declaration order, so reordering that enum changes which header is used. Any ordinal not
    // listed gets the Stock header. It is first read in onCreateView, so stockType must already be
    // set by then.
    private val headerViewModel: SmallHeaderViewModel by lazy {
        val provider = ViewModelProvider(this)
        // branches on the StockDetailType ordinal
        when (StockDetailType.fromValue(stockType).ordinal) {
            // For example, if fromValue gives the constant at ordinal 12, the Fund ViewModel is
            // used and onViewCreated binds it to headerFund.
            4, 5 -> provider.get(SmallHeaderViewModel.Us::class.java)
            12, 13 -> provider.get(SmallHeaderViewModel.Fund::class.java)
            14, 15 -> provider.get(SmallHeaderViewModel.Currency::class.java)
            16, 17 -> provider.get(SmallHeaderViewModel.Fx::class.java)
            else -> provider.get(SmallHeaderViewModel.Stock::class.java)
        }
    }

    // Returns the one lazily created instance, so onCreateView and onViewCreated see the same
    // ViewModel.
    override fun getViewModel() = headerViewModel

    // Set only through showListState; isRefreshing is true only while this equals PROGRESS.
    internal var screenState: YFinListScreenState = YFinListScreenState.INIT

    // Set only by onQuoteLoaded and read by openChartMenu, so a quote must have loaded before that
    // menu opens.
    private lateinit var stocksViewData: StocksViewData

    override fun getColorTable() = colorTableValue

    // Computed on first read and then kept. With a context attached, it combines the settings
    // store's secondary and theme colors with three resource colors. Without a context, it falls
    // back to the positive, negative and stay fluctuation colors, and that fallback stays for the
    // fragment's lifetime.
    private val colorTableValue: StockDetailSmallHeaderContract.ColorTable by lazy {
        context?.let {
            val secondaryColor = SettingsStore.getSecondaryColor(it)
            val themeColor = SettingsStore.getThemeColor(it)

            StockDetailSmallHeaderContract.ColorTable(
                secondaryColor,
                themeColor,
                ContextCompat.getColor(it, 2131100423),
                ContextCompat.getColor(it, 2131100380),
                ContextCompat.getColor(it, 2131100364)
            )
        } ?: StockDetailSmallHeaderContract.ColorTable(
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Stay),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative)
        )
    }

    // Set only by showTitle. loadChart, onPeriodChanged and retryWithAction all receive it, so a
    // term shown by the presenter is reused on the next reload.
    private var selectedTerm: String = ""
    // Builds the page view in sendPageView, so it must be assigned before any page view is sent.
    lateinit var stockDetailPageViewResourceInterface: StockDetailPageViewResourceInterface

    // Filled by initChartTermView. setTitle walks it, so it changes nothing while the list is
    // empty.
    private val termButtons = arrayListOf<TextView>()

    // Highlights the button whose tag equals term and resets all others to the theme's selectable
    // background, using the disabled text color for disabled buttons. For example, term "1w"
    // paints only the button tagged "1w". Tags come from showFullScreen and must be Strings, and
    // nothing happens without a context.
    override fun setTitle(term: String) {
        context?.let {
            val textColorSelected = ContextCompat.getColor(it, 2131100461)
            val textColor = ContextCompat.getColor(it, 2131099879)
            val backgroundColorSelected = ContextCompat.getColor(it, 2131100383)
            val textColorDisable = ContextCompat.getColor(it, 2131099697)

            val typedValue = TypedValue()
            // Resolves the theme attribute to a drawable resource id, so unselected buttons keep
            // the standard pressed-state background.
            it.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)

            termButtons.forEach { btn ->
                if (term == btn.tag as String) {
                    btn.setTextColor(textColorSelected)
                    btn.setBackgroundColor(backgroundColorSelected)
                } else {
                    btn.setTextColor(if (btn.isEnabled) textColor else textColorDisable)
                    btn.setBackgroundResource(typedValue.resourceId)
                }
            }
        }
    }

    // The int is used as a drawable resource id, not as an index.
    override fun setSelectedPosition(position: Int) {
        imageViewStockDetailChartTypeSwitch.setImageResource(position)
    }

    // When visible is true, trend-line drawing is switched off and isTrendLineMode is cleared;
    // false does the reverse. Either way an edit-button click log is sent.
    override fun setBollingerVisible(visible: Boolean) {
        isTrendLineMode = !visible
        if (visible) {
            yFinChartView.setIsDispTrendLine(false)
            yFinChartView.invalidate()
            imageViewStockDetailChartTrendLine.setImageResource(2131231004)
        } else {
            yFinChartView.setIsDispTrendLine(true)
            yFinChartView.invalidate()
            imageViewStockDetailChartTrendLine.setImageResource(2131231003)
        }

        sendClickLog("-editButton-android", ClickLog.Action.TAP)
    }

    // The string is forwarded as the chart's candle period.
    override fun setSymbol(period: String) {
        yFinChartView.setCandlePeriod(period)
    }

    // The int is used as a string resource id for the switch label.
    override fun setIndicatorPosition(position: Int) {
        textViewStockDetailChartTypeSwitch.text = resources.getString(position)
    }

    // Toggles candle mode on the chart, not RSI, and then redraws.
    override fun setRsiVisible(visible: Boolean) {
        yFinChartView.setIsCandle(visible)
        yFinChartView.invalidate()
    }

    // Sets zaraba mode without asking for a redraw.
    override fun setMaVisible(visible: Boolean) {
        yFinChartView.setIsZaraba(visible)
    }

    // These int callbacks set chart periods without redrawing: setPeriod sets the Bollinger
    // period, and setChartSize, showTabPosition and showChartType set the third, second and first
    // SMA periods.
    override fun setPeriod(period: Int) {
        yFinChartView.setBollingerPeriod(period)
    }

    override fun setChartSize(chartSize: Int) {
        yFinChartView.setSma3Period(chartSize)
    }

    override fun showTabPosition(tabPosition: Int) {
        yFinChartView.setSma2Period(tabPosition)
    }

    override fun showChartType(chartType: Int) {
        yFinChartView.setSma1Period(chartType)
    }

    // Each of these flag groups picks at most one extra pane. showMenu picks volume; showDetail,
    // hideRetry and hideTabPosition pick MACD; showRsi and showRsiChart pick RSI; hidePeriodMenu
    // and hideChartError turn the extra index off. None of them redraws.
    override fun showMenu() {
        yFinChartView.setAddIndex(true)
        yFinChartView.setIsVolume(true)
        yFinChartView.setIsRsi(false)
        yFinChartView.setIsMacd(false)
    }

    // Holds the last value from setVolumeVisible. It is only handed to
    // presenter.onVisibilityChanged when showContent runs.
    private var pendingRefresh = false

    override fun setVolumeVisible(visible: Boolean) {
        pendingRefresh = visible
    }

    override fun hidePeriodMenu() {
        yFinChartView.setAddIndex(false)
        yFinChartView.setIsVolume(false)
        yFinChartView.setIsRsi(false)
        yFinChartView.setIsMacd(false)
    }

    override fun showDetail() {
        yFinChartView.setAddIndex(true)
        yFinChartView.setIsVolume(false)
        yFinChartView.setIsRsi(false)
        yFinChartView.setIsMacd(true)
    }

    // Swaps the chart and rotate button for the progress bar. showLoading forwards here, and
    // hideLoading reverses it.
    override fun showIndicatorMenu() {
        yFinChartView.visibility = View.GONE
        imageViewStockDetailChartRotate.visibility = View.GONE
        contentLoadingProgressBarStockDetailChart.visibility = View.VISIBLE
    }

    // The dialog's callback starts login with request code 301, which onActivityResult matches to
    // reload the header from the API.
    override fun showLoginDialog() {
        activity?.let {
            LoginAlertDialogFragment.showIfNotShown(it, it.supportFragmentManager) {
                YFinTopActivity.Utils.startOneTapLoginFromFragment(this, 301)
            }
        }
    }

    // Shows both non-FX term rows. showNetworkError hides them, and showPeriodMenu forwards here.
    override fun showRetry() {
        linearLayoutUpperTermButton.visibility = View.VISIBLE
        linearLayoutUnderTermButton.visibility = View.VISIBLE
    }

    // Turns zaraba-week mode on, while showDefaultChartType turns it off. Both clear the extra
    // index pane.
    override fun hideChartType() {
        yFinChartView.setIsZarabaWeek(true)
        yFinChartView.setAddIndex(false)
    }

    override fun showDefaultChartType() {
        yFinChartView.setIsZarabaWeek(false)
        yFinChartView.setAddIndex(false)
    }

    override fun hideChartError() {
        yFinChartView.setAddIndex(false)
        yFinChartView.setIsVolume(false)
        yFinChartView.setIsRsi(false)
        yFinChartView.setIsMacd(false)
    }

    override fun hideRetry() {
        yFinChartView.setAddIndex(true)
        yFinChartView.setIsVolume(false)
        yFinChartView.setIsRsi(false)
        yFinChartView.setIsMacd(true)
    }

    override fun showNetworkError() {
        linearLayoutUpperTermButton.visibility = View.GONE
        linearLayoutUnderTermButton.visibility = View.GONE
    }

    // Only stores the term for later loads; button highlighting is done by setTitle.
    override fun showTitle(term: String) {
        selectedTerm = term
    }

    // Turns trend lines on with the matching icon and redraws. showProgress is the inverse, and
    // hideProgress and hideSettings forward to these two.
    override fun showSettings() {
        imageViewStockDetailChartTrendLine.setImageResource(2131231003)
        yFinChartView.setIsDispTrendLine(true)
        yFinChartView.invalidate()
    }

    // Shows the chart type switch, which hideChartLoading hides again.
    override fun showChartLoading() {
        linearLayoutStockDetailChartTypeSwitch.visibility = View.VISIBLE
    }

    // True while a touch draws a trend line instead of scrolling the chart.
    @JvmField
    var isTrendLineMode = false

    // Looks up in the fragment's current view, so it gives null before onCreateView and after the
    // view is destroyed.
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    // Contract members with no separate view of their own reuse the ones above.
    override fun showLoading() = showIndicatorMenu()
    override fun hideProgress() = showSettings()
    override fun isRefreshing() = screenState == YFinListScreenState.PROGRESS
    override fun hideContent() {
        yFinChartView.visibility = View.GONE
    }
    override fun hideMenu() = hidePeriodMenu()
    override fun hideSettings() = showProgress()
    override fun showPeriodMenu() = showRetry()
    override fun showChartMenu() = showEmptyChart()
    override fun hideIndicatorMenu() = hideLoading()
    override fun hideDetail() = hideChartError()
    override fun hideFullScreen() {
    }
    override fun hideChartLoading() {
        linearLayoutStockDetailChartTypeSwitch.visibility = View.GONE
    }
    // A chart error clears the ad and hides its divider.
    override fun showChartError() = hideAd()

    // The auto refresh reloads the header like a refresh after login.
    override fun refresh() = refreshIfNeeded()

    override fun showListState(state: YFinListScreenState) {
        this.screenState = state
    }

    // Logs the start of viewing with a title built from name, code, type and the CHART tab. onStop
    // logs the end with the same title before calling super.
    override fun onStart() {
        super.onStart()
        context?.let {
            val title = YFinTopActivity.Utils.buildTitle(it, stockName, stockCode, stockType, StockDetailFragment.TabType.CHART)
            YFinTopActivity.Utils.logViewAction(title, YFinTopActivity.Utils.getFragmentUris(this, stockType, stockCode), context)
        }
    }

    override fun onStop() {
        context?.let {
            val title = YFinTopActivity.Utils.buildTitle(it, stockName, stockCode, stockType, StockDetailFragment.TabType.CHART)
            YFinTopActivity.Utils.logViewAction2(title, YFinTopActivity.Utils.getFragmentUris(this, stockType, stockCode), context)
        }
        super.onStop()
    }

    // The request code is the lowercased stockCode. The series is set with true as its flag, and
    // the quote type is set after the data, before the redraw.
    override fun showChart(priceData: PriceSeries, isCandle: Boolean) {
        yFinChartView.setReqCode(stockCode.lowercase())
        yFinChartView.setIsCandle(isCandle)
        yFinChartView.setHistoricalData(priceData, true)
        yFinChartView.setQuoteType(stockType)
        yFinChartView.invalidate()
    }

    // Clears the chart by passing an empty PriceSeries with the flag false.
    override fun resetChartData() {
        yFinChartView.setHistoricalData(PriceSeries(), false)
        yFinChartView.invalidate()
    }

    // Shows both FX term rows. dismissDialog hides them, and showChartMenu forwards here.
    override fun showEmptyChart() {
        linearLayoutUpperTermButtonFx.visibility = View.VISIBLE
        linearLayoutUnderTermButtonFx.visibility = View.VISIBLE
    }

    // Assigns the tags that ChartTermClickAction maps to log items and that setTitle compares with
    // the term. The eight fx tags have no log mapping there.
    override fun showFullScreen() {
        buttonZarabaChart.tag = "1d"
        buttonWeekChart.tag = "1w"
        buttonMonthChart.tag = "1m"
        buttonThreeMonthChart.tag = "3m"
        buttonSixMonthChart.tag = "6m"
        buttonYearChart.tag = "1y"
        buttonTwoYearChart.tag = "2y"
        buttonFiveYearChart.tag = "5y"
        buttonTenYearChart.tag = "10y"
        buttonAllChart.tag = "all"

        buttonFxOneMinChart.tag = "fx_1min"
        buttonFxFiveMinChart.tag = "fx_5min"
        buttonFxFifteenMinChart.tag = "fx_15min"
        buttonFxThirtyMinChart.tag = "fx_30min"
        buttonFxOneHourChart.tag = "fx_1hour"
        buttonFxDailyChart.tag = "fx_daily"
        buttonFxWeeklyChart.tag = "fx_weekly"
        buttonFxMonthlyChart.tag = "fx_monthly"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are set before the rest of
        // creation.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    // On every resume, the parent refreshes, the ad is requested with the bucket id loaded by
    // MiffyUiStockDetailTab, and the header reloads through load without a page view.
    override fun onResume() {
        super.onResume()
        parentPresenter.refresh()
        presenter.loadAd(YdnAdUnitId(getString(R.string.ad_unit_id_stock_detail_chart)), MiffyUiStockDetailTab.loadBucketType(requireContext()).bucketId)
        refresh(needApi = false, doSendUal = false)
    }

    // Ads are cleared here and requested again in onResume.
    override fun onPause() {
        super.onPause()
        hideAd()
    }

    override fun hideAd() {
        binding.adView.clearAds()
        binding.divider.root.visibility = View.GONE
    }

    override fun showAd(adData: YJNativeAdData) {
        // Rendering comes before measurement starts on the same ad view. onDestroyView finishes
        // measurement for whatever ad the view still holds.
        binding.adView.renderAd(adData)
        YJOmsdk.startMeasurement(adData, binding.adView)
        // branches on the ordinal of the ad's design type
        when (YFinTopActivity.Utils.toDesignCodeType(adData).designType.ordinal) {
            // Design types at ordinals 1 and 4 hide the divider, and every other type shows it.
            1 -> {
                binding.divider.root.visibility = View.GONE
            }
            4 -> {
                binding.divider.root.visibility = View.GONE
            }
            else -> {
                binding.divider.root.visibility = View.VISIBLE
            }
        }
    }

    // Does nothing until the presenter is assigned and reports the chart ready; otherwise it
    // reloads from the API and sends a page view. The refresh() override forwards here.
    override fun refreshIfNeeded() {
        if (::presenter.isInitialized && presenter.isChartReady()) {
            refresh(needApi = true, doSendUal = true)
        }
    }

    // needApi picks loadRemote over load, and doSendUal sends a page view first. For example,
    // onViewCreated passes (false, true), onResume (false, false), and login results (true, true).
    private fun refresh(needApi: Boolean, doSendUal: Boolean) {
        if (doSendUal) sendPageView()
        if (needApi) {
            headerPresenter.loadRemote(stockCode, onQuoteLoaded)
        } else {
            headerPresenter.load(stockCode, onQuoteLoaded)
        }
    }

    // Stores the quote for openChartMenu. When previousPrice is present, the same value sets the
    // prev close as a Float and the price data as a Double. A null previousPrice leaves the
    // earlier prev close, but the color from the change sign and the redraw still happen.
    private val onQuoteLoaded: (StocksViewData) -> Unit = {
        stocksViewData = it
        it.previousPrice?.let { previousPrice ->
            val prevClose = previousPrice.toDouble()
            yFinChartView.setPrevClose(prevClose.toFloat())
            yFinChartView.setStockPriceData(prevClose)
        }
        yFinChartView.setColor(it.getChangeSign())
        yFinChartView.invalidate()
    }

    // Pushes the type and current term to the presenter, then installs touch and click listeners
    // that each hold this fragment. Calling it again replaces those listeners.
    override fun showContent() {
        presenter.onSymbolChanged(stockType)
        presenter.loadChart(stockCode, stockType, selectedTerm)
        presenter.onPeriodChanged(stockType, selectedTerm)
        presenter.onVisibilityChanged(pendingRefresh)

        yFinChartView.setOnTouchListener(ChartTouchListener(this))
        linearLayoutStockDetailChartTypeSwitch.setOnClickListener(ChartTypeClickListener(this))
        imageViewStockDetailChartTrendLine.setOnClickListener(StockDetailChartClickListener2(this))
        imageViewStockDetailChartConfig.setOnClickListener(ChartPauseClickListener(this))
        imageViewStockDetailChartRotate.setOnClickListener(ChartRefreshClickListener2(this))
    }

    // Sends a page log rather than touching the chart. It builds page params for this class, adds
    // the bucket id under "ab46463" only when one exists, and sends through a CustomLogSender.
    // Nothing happens without an activity.
    override fun clearChart() {
        activity?.let {
            val sender = CustomLogSender(
                it, "", YFinTopActivity.Utils.resolveString(
                    it,
                    YFinStockDetailChartFragment::class.java.name
                )
            )
            val params = PageLogHelper.buildPageParams(YFinStockDetailChartFragment::class.java.name, it)
            MiffyUiStockDetailTab.getBucketId(it)?.also { bucketId ->
                params["ab46463"] = bucketId
            }
            PageLogHelper.sendLogWithSource(sender, params, CustomLogLinkModuleCreator(""))
        }
    }

    override fun onRefresh() {
    }

    override fun isFragmentAdded(): Boolean {
        return isAdded
    }

    // The synthetic lookup of the root view gives null while the fragment has no view.
    override fun hasView(): Boolean {
        return rootViewStockDetailChart != null
    }

    // Both presenters start before the header is bound and refreshed. clickLogTimer is created
    // last, so any click log sent during this setup is dropped.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.start()
        // Passes an empty action, whereas onClick passes one that sends a page view.
        presenter.retryWithAction({}, stockCode, stockType, selectedTerm)

        headerPresenter.start()

        when (val viewModel = getViewModel()) {
            is SmallHeaderViewModel.Fund -> binding.headerFund.viewModel = viewModel as SmallHeaderViewModel.Fund
            is SmallHeaderViewModel.Fx -> binding.headerFx.viewModel = viewModel as SmallHeaderViewModel.Fx
            is SmallHeaderViewModel.Us -> {
                val us = (viewModel as SmallHeaderViewModel.Us)
                binding.headerUs.viewModel = us
                // For example, a 1000-pixel-wide display falls in 720..1079 and gets the label
                // from the string resource; a 1080-pixel display keeps the default.
                if (resources.displayMetrics.widthPixels in midWidthRange) {
                    binding.headerUs.subtitleView.text = getString(2131755328)
                }
            }
            is SmallHeaderViewModel.Currency -> binding.headerCurrency.viewModel = viewModel as SmallHeaderViewModel.Currency
            is SmallHeaderViewModel.Stock -> {
                val stock = viewModel as SmallHeaderViewModel.Stock
                binding.headerStock.viewModel = stock
                if (resources.displayMetrics.widthPixels in midWidthRange) {
                    binding.headerStock.lowText.text = getString(2131755328)
                }
            }
        }

        refresh(needApi = false, doSendUal = true)
        clickLogTimer = ClickLogTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.adView.adData?.let {
            YJOmsdk.finishMeasurement(it)
        }
    }

    // Clears termButtons first so repeated calls do not add duplicates, then gives every button a
    // listener. Only the 1d and 1w buttons are disabled, for "STOCK-FOREIGN-IDX",
    // "STOCK-FOREIGN-TREASURY", "FX-REU" and any type isFundType accepts. setTitle reads
    // isEnabled, so this should run before it to get the right text colors.
    override fun initChartTermView() {
        termButtons.clear()
        termButtons.add(buttonZarabaChart)
        termButtons.add(buttonWeekChart)
        termButtons.add(buttonMonthChart)
        termButtons.add(buttonThreeMonthChart)
        termButtons.add(buttonSixMonthChart)
        termButtons.add(buttonYearChart)
        termButtons.add(buttonTwoYearChart)
        termButtons.add(buttonFiveYearChart)
        termButtons.add(buttonTenYearChart)
        termButtons.add(buttonAllChart)
        termButtons.add(buttonFxOneMinChart)
        termButtons.add(buttonFxFiveMinChart)
        termButtons.add(buttonFxFifteenMinChart)
        termButtons.add(buttonFxThirtyMinChart)
        termButtons.add(buttonFxOneHourChart)
        termButtons.add(buttonFxDailyChart)
        termButtons.add(buttonFxWeeklyChart)
        termButtons.add(buttonFxMonthlyChart)

        termButtons.forEach { btn ->
            btn.setOnClickListener(
                ChartTermClickListener(
                    this
                )
            )
        }
        buttonZarabaChart.isEnabled =
            stockType != "STOCK-FOREIGN-IDX" &&
                    stockType != "STOCK-FOREIGN-TREASURY" &&
                    stockType != "FX-REU" &&
                    !YFinTopActivity.Utils.isFundType(stockType)

        buttonWeekChart.isEnabled =
            stockType != "STOCK-FOREIGN-IDX" &&
                    stockType != "STOCK-FOREIGN-TREASURY" &&
                    stockType != "FX-REU" &&
                    !YFinTopActivity.Utils.isFundType(stockType)
    }

    // Reverses showIndicatorMenu; hideIndicatorMenu forwards here.
    override fun hideLoading() {
        yFinChartView.visibility = View.VISIBLE
        imageViewStockDetailChartRotate.visibility = View.VISIBLE
        contentLoadingProgressBarStockDetailChart.visibility = View.GONE
    }

    // Reports loading whenever no activity is attached.
    override fun isLoading(): Boolean {
        return activity == null
    }

    // Returns without an activity; otherwise it logs the tap and opens a cancelable
    // BrokerSelectDialog carrying the code and this fragment's stockType.
    override fun showDelayTime(code: String) {
        val activity = activity ?: return

        sendClickLog("-stockAPP-android", ClickLog.Action.TAP)

        BrokerSelectDialog().apply {
            arguments = Bundle().apply {
                putString("stock_code", code)
                putString("stock_type", stockType)
            }
            isCancelable = true
            show(activity.supportFragmentManager, "YFinBrokerageLinkDialogFragment")
        }
    }

    // Turns trend lines off with the matching icon and redraws. hideSettings forwards here.
    override fun showProgress() {
        imageViewStockDetailChartTrendLine.setImageResource(2131231004)
        yFinChartView.setIsDispTrendLine(false)
        yFinChartView.invalidate()
    }

    override fun getPrice2(): String {
        return getString(R.string.blank)
    }

    override fun getName3(): String {
        return getString(R.string.format_stock_detail_real_time)
    }

    override fun dismissDialog() {
        linearLayoutUpperTermButtonFx.visibility = View.GONE
        linearLayoutUnderTermButtonFx.visibility = View.GONE
    }

    // Inserts value into the delay-time format string via String.format.
    override fun getStringById(value: Int): String {
        return getString(R.string.format_stock_detail_delay_time).format(value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, 2131492989, container, false)
        // The view's lifecycle owns the binding, so its observers stop when the view is destroyed
        // rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.headerViewType = getViewModel().getViewType()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onCreate()
    }

    override fun showRsi() {
        yFinChartView.setAddIndex(true)
        yFinChartView.setIsVolume(false)
        yFinChartView.setIsRsi(true)
        yFinChartView.setIsMacd(false)
    }

    override fun showRsiChart() {
        yFinChartView.setAddIndex(true)
        yFinChartView.setIsVolume(false)
        yFinChartView.setIsRsi(true)
        yFinChartView.setIsMacd(false)
    }

    override fun hideTabPosition() {
        yFinChartView.setAddIndex(true)
        yFinChartView.setIsVolume(false)
        yFinChartView.setIsRsi(false)
        yFinChartView.setIsMacd(true)
    }

    // 301 is the request code showLoginDialog uses; other codes only reach super.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 301) {
            refresh(needApi = true, doSendUal = true)
        }
    }

    // The dialog sends clicks through this fragment's sendClickLog and reports its button to
    // onClick below. Opening it also sends a page view under the log type derived from stockType,
    // plus a settings-button click log. Nothing happens without an activity.
    override fun showConfigDialog() {
        activity?.let { safeActivity ->
            YFinStockDetailChartConfigDialogFragment().apply {
                clickLogger = this@YFinStockDetailChartFragment::sendClickLog
                positiveClickListener = this@YFinStockDetailChartFragment
            }.run {
                show(safeActivity.supportFragmentManager, "ConfigDialog")
            }

            val logType = StockDetailPageViewResourceInterface.StockDetailLogType.fromStockType(StockDetailType.fromValue(stockType))
            PageLogHelper.sendPageView(safeActivity, YFinStockDetailChartFragment::class.java.name, logType.key, -1)
            sendClickLog("-settingButton-android", ClickLog.Action.TAP)
        }
    }

    // which is not checked. Any button reloads the chart with the current term, retries with an
    // action that sends a page view, updates the period and requests the ad again.
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        presenter.loadChart(stockCode, stockType, selectedTerm)
        presenter.retryWithAction({ sendPageView() }, stockCode, stockType, selectedTerm)
        presenter.onPeriodChanged(stockType, selectedTerm)
        presenter.loadAd(YdnAdUnitId(getString(R.string.ad_unit_id_stock_detail_chart)), MiffyUiStockDetailTab.loadBucketType(requireContext()).bucketId)
    }

    // Returns when the fragment has no host. It passes code, name, type and the last loaded quote
    // to the new fragment, logs the expansion tap, and then replaces this fragment with it.
    override fun openChartMenu() {
        host ?: return

        YFinStockDetailChartHorizontalFragment().apply {
            arguments = Bundle().apply {
                putString("code", stockCode)
                putString("name", stockName)
                putString("type", stockType)
                putSerializable("stock_price_item", stocksViewData)
            }
        }.let {
            sendClickLog("-expansionButton-android", ClickLog.Action.TAP)
            replaceFragment(it, false)
        }
    }

    // Tags the page view with a brand-market entry keyed by stockCode and sends it through the
    // presenter. ChartTermClickAction calls this before each term click log.
    fun sendPageView() {
        val type = StockDetailType.fromValue(stockType)
        val market = UALPageViewContent.HasContent.BrandMarket("finance_brand_market", stockCode)
        val pageView = stockDetailPageViewResourceInterface.createPageView(type, YFinStockDetailChartFragment::class, market)
        presenter.sendPageViewLog(pageView)
    }

    // Returns without sending when the timer is null (before onViewCreated finishes) or buttonItem
    // is null. It also returns when stockType is anything other than "STOCK-US", "STOCK" or "FUND",
    // because category is then null. For example, "FX-REU" sends no click logs, so the empty
    // screenId is never sent.
    fun sendClickLog(buttonItem: String?, action: ClickLog.Action) {
        val timer = clickLogTimer ?: return
        buttonItem ?: return
        val screenId = when (stockType) {
            "STOCK-US" -> getString(2131756632)
            "FUND" -> getString(2131756603)
            "STOCK" -> getString(2131756621)
            else -> ""
        }
        // "STOCK-US" and "STOCK" share the STOCK category but keep separate screen ids.
        val category = when (stockType) {
            "STOCK-US",
            "STOCK" -> ClickLog.Category.STOCK
            "FUND" -> ClickLog.Category.FUND
            else -> null
        } ?: return
        presenter.sendClickLog(
            ClickLog(
                screenId,
                buttonItem,
                category,
                action,
                timer.elapsedMillis(),
                null
            )
        )
    }

    // Same reload as the 301 activity result: the header comes from the API and a page view is
    // sent.
    override fun onLoginResult() {
        refresh(needApi = true, doSendUal = true)
    }

    // midWidthRange covers display widths from 720 to 1079 pixels inclusive, and @JvmField exposes
    // it as a static field.
    companion object {
        @JvmField
        val midWidthRange = 720..1079
    }
}
