/*
 * Implements the chart contract's View for a landscape chart screen and forwards the screen's
 * lifecycle and button taps to a presenter. The presenter arrives through setPresenter and is
 * driven from onViewCreated in a fixed order: start, onHorizontalStart, the optional stock item,
 * loadChart, reloadChart, then onPeriodChanged. Most contract callbacks map onto YFinChartView
 * setters or visibility toggles whose names differ from the contract method. Term buttons come
 * from termButtons, each tagged with its term string, and setTitle disables the one whose term
 * matches. selectedTerm, trendLineOn and screenState hold state the presenter sets and reads back
 * through these callbacks.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.model.PriceSeries
import app.ui.listeners.ChartClickListener
import app.ui.listeners.ChartHorizontalClickListener
import app.ui.listeners.ChartRefreshClickListener
import app.ui.listeners.ChartRefreshClickListener3
import app.ui.listeners.ChartTouchListener2
import app.ui.listeners.StockDetailChartClickListener
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailChartHorizontalContract
import jp.co.weltalin.android.finance.presentation.stock.chart.YFinStockDetailChartHorizontalPresenter
import jp.co.weltalin.android.finance.presentation.stocks.StocksViewData
import jp.co.weltalin.android.finance.view.YFinChartView

/**
 * The landscape full-screen chart that the portrait chart's expansion button opens. It reads the
 * code, name, type and the stock's price item from its arguments, and its term buttons carry their
 * term in their tag like the portrait ones.
 */
class YFinStockDetailChartHorizontalFragment : Fragment(), YFinStockDetailChartHorizontalContract.View {
    /**
     * Assigned only in setPresenter; the presenter getter throws
     * UninitializedPropertyAccessException if it is read before then, and onViewCreated reads it.
     */
    private lateinit var horizontalPresenter: YFinStockDetailChartHorizontalPresenter
    val presenter: YFinStockDetailChartHorizontalPresenter get() = horizontalPresenter

    override fun setPresenter(presenter: YFinStockDetailChartHorizontalContract.Presenter) {
        // Any other Presenter implementation throws ClassCastException here.
        horizontalPresenter = presenter as YFinStockDetailChartHorizontalPresenter
    }

    /**
     * Both fields stay empty when there are no arguments or a key is missing.
     */
    var initCode = ""
    var initType = ""
    /**
     * Stays INIT until showListState; isRefreshing is true only while it equals PROGRESS.
     */
    internal var screenState: YFinListScreenState = YFinListScreenState.INIT

    // True while a touch draws a trend line instead of scrolling the chart.
    @JvmField
    var trendLineOn = false

    /**
     * Set only by showTitle, so onViewCreated passes an empty term to reloadChart and
     * onPeriodChanged unless the presenter called showTitle during the earlier calls.
     */
    private var selectedTerm = ""

    /**
     * linkedMapOf keeps insertion order, so buttons are tagged in this order; each string is both
     * the button's tag and the value setTitle compares with.
     */
    private val termButtons = linkedMapOf(
        R.id.buttonZarabaChartHorizontal to "1d", R.id.buttonWeekChartHorizontal to "1w",
        R.id.buttonMonthChartHorizontal to "1m", R.id.buttonThreeMonthChartHorizontal to "3m",
        R.id.buttonSixMonthChartHorizontal to "6m", R.id.buttonYearChartHorizontal to "1y",
        R.id.buttonTwoYearChartHorizontal to "2y", R.id.buttonFiveYearChartHorizontal to "5y",
        R.id.buttonTenYearChartHorizontal to "10y", R.id.buttonAllChartHorizontal to "all",
        R.id.buttonFxOneMinChartHorizontal to "fx_1min", R.id.buttonFxFiveMinChartHorizontal to "fx_5min",
        R.id.buttonFxFifteenMinChartHorizontal to "fx_15min", R.id.buttonFxThirtyMinChartHorizontal to "fx_30min",
        R.id.buttonFxOneHourChartHorizontal to "fx_1hour", R.id.buttonFxDailyChartHorizontal to "fx_daily",
        R.id.buttonFxWeeklyChartHorizontal to "fx_weekly", R.id.buttonFxMonthlyChartHorizontal to "fx_monthly"
    )

    /**
     * Looks the view up on every call and returns null before onCreateView or after the view is
     * destroyed, so every chart setter below then does nothing.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * A view with this id that is not a YFinChartView would throw ClassCastException.
     */
    private val chart: YFinChartView? get() = findCachedView(R.id.yFinChartViewHorizontal) as YFinChartView?

    private fun show(id: Int, visible: Boolean) {
        // GONE removes the view from layout, so hidden controls take no space.
        findCachedView(id)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            initCode = it.getString("code") ?: ""
            initType = it.getString("type") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_stock_detail_chart_horizontal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every term button shares the same listener class and tells the terms apart only by the
        // tag set here.
        termButtons.forEach { (id, term) ->
            findCachedView(id)?.apply {
                tag = term
                setOnClickListener(StockDetailChartClickListener(this@YFinStockDetailChartHorizontalFragment))
            }
        }
        chart?.setOnTouchListener(ChartTouchListener2(this))
        findCachedView(R.id.imageViewStockDetailChartRotate)?.setOnClickListener(ChartClickListener(this))
        findCachedView(R.id.imageViewStockDetailChartTypeSwitchHorizontal)?.setOnClickListener(ChartRefreshClickListener3(this))
        findCachedView(R.id.imageViewStockDetailChartTrendLineHorizontal)?.setOnClickListener(ChartHorizontalClickListener(this))
        findCachedView(R.id.imageViewStockDetailChartConfigHorizontal)?.setOnClickListener(ChartRefreshClickListener(this))
        // Order matters: the stock item, if present, reaches the presenter before loadChart, and
        // loadChart runs with an empty term before reloadChart uses selectedTerm.
        presenter.start()
        presenter.onHorizontalStart()
        (arguments?.getSerializable("stock_price_item") as? StocksViewData)?.let { presenter.onStocksSelected(it) }
        presenter.loadChart(initCode, initType, "")
        presenter.reloadChart(initCode, initType, selectedTerm)
        presenter.onPeriodChanged(initType, selectedTerm)
    }

    override fun onStop() {
        // The presenter is stopped before the fragment's own onStop runs.
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onCreate()
    }

    override fun showLoading() = show(R.id.contentLoadingProgressBarStockDetailChartHorizontal, true)
    override fun hideLoading() = show(R.id.contentLoadingProgressBarStockDetailChartHorizontal, false)
    override fun showProgress() = showLoading()
    override fun hideProgress() = hideLoading()
    /**
     * A network error is shown the same way as a chart error: the retry icon appears and the chart
     * is cleared.
     */
    override fun showNetworkError() = showChartError()
    override fun showRetry() = show(R.id.imageViewStockDetailChartConfigHorizontal, true)
    override fun hideRetry() = show(R.id.imageViewStockDetailChartConfigHorizontal, false)

    // The previous close draws the base line, and the change sign picks the chart colour.
    override fun showStock(data: StocksViewData) {
        // With a null previousPrice neither the base line nor the price data is set, but the
        // colour is still updated and the chart redrawn.
        data.previousPrice?.let {
            chart?.setPrevClose(it.toFloat())
            chart?.setStockPriceData(it)
        }
        chart?.setColor(data.getChangeSign())
        chart?.invalidate()
    }

    override fun updateStock(data: StocksViewData) = showStock(data)
    /**
     * Reports loading while the fragment has no activity.
     */
    override fun isLoading(): Boolean = activity == null
    override fun isRefreshing(): Boolean = screenState == YFinListScreenState.PROGRESS
    override fun showListState(state: YFinListScreenState) {
        screenState = state
    }

    override fun showTabPosition(index: Int) {
        chart?.setSma2Period(index)
    }

    override fun showContent() = show(R.id.yFinChartViewHorizontal, true)
    override fun hideContent() = show(R.id.yFinChartViewHorizontal, false)
    override fun showMenu() = show(R.id.imageViewStockDetailChartTypeSwitchHorizontal, true)
    override fun hideMenu() = show(R.id.imageViewStockDetailChartTypeSwitchHorizontal, false)
    override fun showSettings() = show(R.id.imageViewStockDetailChartTrendLineHorizontal, true)
    override fun hideSettings() = show(R.id.imageViewStockDetailChartTrendLineHorizontal, false)
    override fun showPeriodMenu() = show(R.id.linearLayoutUpperTermButton, true)
    override fun hidePeriodMenu() = show(R.id.linearLayoutUpperTermButton, false)
    override fun showChartMenu() = show(R.id.chartHorizontalFxPeriodView, true)
    override fun showIndicatorMenu() = showChartMenu()
    override fun hideIndicatorMenu() = show(R.id.chartHorizontalFxPeriodView, false)

    override fun setPeriod(period: Int) {
        chart?.setBollingerPeriod(period)
    }

    override fun setVolumeVisible(visible: Boolean) {
        chart?.setIsZaraba(visible)
    }

    override fun setSymbol(symbol: String) {
        chart?.setCandlePeriod(symbol)
    }

    override fun setRsiVisible(visible: Boolean) {
        chart?.setIsCandle(visible)
        chart?.invalidate()
    }

    // true hides the trend line, as on the portrait chart, and the touch mode follows it.
    override fun setBollingerVisible(visible: Boolean) {
        // The flag is inverted: visible = true gives trendLineOn = false, and the chart receives
        // that same value.
        trendLineOn = !visible
        chart?.setIsDispTrendLine(trendLineOn)
        chart?.invalidate()
    }

    override fun clearChart() {
        // Clears by giving the chart an empty PriceSeries with false as the second argument, where
        // showChart passes true.
        chart?.setHistoricalData(PriceSeries(), false)
        chart?.invalidate()
    }

    override fun showChartType(type: Int) {
        chart?.setSma1Period(type)
    }

    override fun showTitle(title: String) {
        selectedTerm = title
    }

    override fun showChart(series: PriceSeries, scroll: Boolean) {
        chart?.apply {
            // The code is lowercased before it reaches the chart, matching how the portfolio list
            // builds its cache keys.
            setReqCode(initCode.lowercase())
            setIsCandle(scroll)
            setHistoricalData(series, true)
            setQuoteType(initType)
            invalidate()
        }
    }

    override fun setMaVisible(visible: Boolean) {
        chart?.setIsZarabaWeek(visible)
    }

    override fun setIndicatorPosition(position: Int) {
        chart?.setSma3Period(position)
    }

    // The selected term's button is disabled, the others enabled.
    override fun setTitle(title: String) {
        // Example: a title of "1m" disables buttonMonthChartHorizontal and enables the rest; a
        // title matching no term leaves every button enabled.
        termButtons.forEach { (id, term) -> (findCachedView(id) as TextView?)?.isEnabled = term != title }
    }

    override fun dismissDialog() {
    }

    /**
     * setIndicatorPosition also calls setSma3Period, so the later of the two calls decides the
     * value.
     */
    override fun setChartSize(size: Int) {
        chart?.setSma3Period(size)
    }

    override fun showDetail() {
        chart?.setIsMacd(true)
    }

    override fun hideDetail() {
        chart?.setIsMacd(false)
    }

    override fun showChartLoading() = showLoading()
    override fun hideChartLoading() = hideLoading()
    /**
     * Shows the retry icon and empties the chart together, so a failed load leaves no stale series
     * on screen.
     */
    override fun showChartError() {
        showRetry()
        clearChart()
    }

    override fun hideChartError() = hideRetry()
    override fun showEmptyChart() = clearChart()

    override fun close() {
        // isAdded guards parentFragmentManager, which throws IllegalStateException once the
        // fragment is detached.
        if (isAdded) parentFragmentManager.popBackStack()
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
