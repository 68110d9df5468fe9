/*
 * Settings screen where the user picks auto-refresh intervals for an in-app quote list and five
 * kinds of home-screen widget, each shown as a spinner inside a clickable row. An injected
 * presenter is started in onViewCreated. Each handle* method takes a default value and an options
 * array. It preselects the matching spinner entry and installs a listener that logs a click and
 * passes the chosen option value back to the presenter. Other view callbacks send an explicit
 * broadcast with action "setting" to particular widget providers, show or hide the quote row, or
 * install the toolbar. Views come from a per-view cache, and click logs carry elapsed time from a
 * timer created with the view.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinNewsCategoryWidgetProvider
import jp.co.weltalin.android.finance.YFinNewsIndividualWidgetProvider
import jp.co.weltalin.android.finance.YFinNewsPortfolioWidgetProvider
import jp.co.weltalin.android.finance.YFinPortfolioWidgetProvider
import jp.co.weltalin.android.finance.YFinQuoteWidgetProvider
import jp.co.weltalin.android.finance.YFinStockRankingWidgetProvider
import app.analytics.pagelog.PageLogHelper
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import app.di.subcomponents.MainContentFragment
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.contract.YFinMenuSettingAutoRefreshIntervalContract
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

/**
 * 自動更新間隔の設定画面
 */
class YFinMenuSettingAutoRefreshIntervalFragment : MainContentFragment(), YFinMenuSettingAutoRefreshIntervalContract.View {
    /**
     * Guards the page-view log in onViewCreated so it is sent once per fragment instance. It
     * outlives view recreation but is not saved in the Bundle, so a recreated fragment logs again.
     */
    private var pageViewLogged = false
    /**
     * Stays null until onViewCreated runs; sendIntervalClickLog silently drops logs while it is
     * null.
     */
    private var clickLogTimer: ClickLogTimer? = null
    /**
     * Maps view id to found view; cleared in onDestroyView so views from a destroyed hierarchy are
     * never handed out.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * The home item only appears after hideProgress enables the up button. It is logged, delegated
     * to the activity's back handling, and consumed; any other item returns false so other
     * handlers may take it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                sendIntervalClickLog("-backButton-android")
                activity?.onBackPressed()
                return true
            }
            else -> false
        }
    }

    // この画面のレイアウト
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(2131492958, container, false)

    /**
     * presenter.start() runs on every view creation, but the page-view log is guarded; a fresh
     * click timer restarts elapsed-time measurement.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()
        if (!pageViewLogged) {
            val area = SendPageViewLog.PageView.WithVipHierarchyId(
                screenName = getString(R.string.screen_name_setting_update),
                nonVipHierarchyId = getString(R.string.sid_setting_auto_refresh),
                vipHierarchyId = getString(R.string.sid_setting_auto_refresh_vip)
            )
            presenter.sendPageView(area)
            pageViewLogged = true
        }
        clickLogTimer = ClickLogTimer()
    }

    /**
     * Injection assigns the lateinit presenter here; any presenter access before this point throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        context?.let {
            // Unlike the guarded log in onViewCreated, this fires on every onCreate, including
            // recreation of the fragment.
            PageLogHelper.sendPageView(it, YFinMenuSettingAutoRefreshIntervalFragment::class.java.name, -1, -1)
        }
    }

    /**
     * Writes the same property that injection fills, so whichever of the two runs last decides the
     * presenter in use.
     */
    override fun setPresenter(presenter: YFinMenuSettingAutoRefreshIntervalContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * Without this the fragment would not receive onOptionsItemSelected for the toolbar's home
     * item.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Sends an explicit broadcast with action "setting" to the portfolio widget provider; does
     * nothing when the fragment is detached from an activity.
     */
    override fun closeDialog() {
        activity?.let {
            val intent = Intent(activity, YFinPortfolioWidgetProvider::class.java)
            intent.action = "setting"
            it.sendBroadcast(intent)
        }
    }

    /**
     * Portfolio widget row: tapping anywhere on the row opens its spinner. The non-null casts mean
     * the row and spinner must exist in the current view, or a null cast exception is thrown.
     */
    override fun handleConfirm(default: Int, options: IntArray) {
        (findCachedViewById(R.id.relativeLayoutMenuSettingAutoRefreshIntervalPortfolioWidget) as RelativeLayout).setOnClickListener {
            (findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalPortfolioWidget) as AppCompatSpinner).performClick()
        }
        // Selects every index whose option equals default, so with duplicates the last match wins
        // and with no match the spinner keeps its current position. Example: options [30, 60, 180]
        // with default 60 selects index 1.
        options.indices
            .filter { options[it] == default }
            .forEach { index ->
                (findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalPortfolioWidget) as AppCompatSpinner).setSelection(index, true)
            }
        (findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalPortfolioWidget) as AppCompatSpinner).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes both the key array and options, so options must have no more
                // entries than portfolioWidgetIntervalKeys (7) or an
                // ArrayIndexOutOfBoundsException is thrown.
                sendIntervalClickLog(portfolioWidgetIntervalKeys[position])
                presenter.saveInterval(options[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Makes the quote interval row visible; showAutoRefresh hides the same row again.
     */
    override fun showError() {
        (findCachedViewById(R.id.relativeLayoutMenuSettingAutoRefreshIntervalQuote) as RelativeLayout).visibility = View.VISIBLE
    }

    /**
     * Sends an explicit broadcast with action "setting" to the quote widget provider, only while
     * attached to an activity.
     */
    override fun showRefreshDialog() {
        activity?.let {
            val intent = Intent(activity, YFinQuoteWidgetProvider::class.java)
            intent.action = "setting"
            it.sendBroadcast(intent)
        }
    }

    /**
     * Ranking widget row, wired the same way as the portfolio row, but the chosen value goes to
     * presenter.onIntervalChanged.
     */
    override fun handleSelection(default: Int, options: IntArray) {
        (findCachedViewById(R.id.relativeLayoutMenuSettingAutoRefreshIntervalRankingWidget) as RelativeLayout).setOnClickListener {
            (findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalRankingWidget) as AppCompatSpinner).performClick()
        }
        options.indices
            .filter { options[it] == default }
            .forEach { index ->
                (findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalRankingWidget) as AppCompatSpinner).setSelection(index, true)
            }
        (findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalRankingWidget) as AppCompatSpinner).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // rankingWidgetIntervalKeys has 6 entries, one fewer than the other widget arrays,
                // so options here must have at most 6 values.
                sendIntervalClickLog(rankingWidgetIntervalKeys[position])
                presenter.onIntervalChanged(options[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Sends an explicit broadcast with action "setting" to each of the three news widget providers
     * in turn, checking attachment separately before each one.
     */
    override fun showDialog() {
        activity?.let {
            val intent = Intent(activity, YFinNewsCategoryWidgetProvider::class.java)
            intent.action = "setting"
            it.sendBroadcast(intent)
        }
        activity?.let {
            val intent = Intent(activity, YFinNewsIndividualWidgetProvider::class.java)
            intent.action = "setting"
            it.sendBroadcast(intent)
        }
        activity?.let {
            val intent = Intent(activity, YFinNewsPortfolioWidgetProvider::class.java)
            intent.action = "setting"
            it.sendBroadcast(intent)
        }
    }

    /**
     * News widget row; its key array runs from 5 minutes to 1 day, so options must follow that
     * order and have at most 7 entries.
     */
    override fun handleResult(default: Int, options: IntArray) {
        (findCachedViewById(R.id.relativeLayoutMenuSettingAutoRefreshIntervalNewsWidget) as RelativeLayout).setOnClickListener {
            (findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalNewsWidget) as AppCompatSpinner).performClick()
        }
        options.indices
            .filter { options[it] == default }
            .forEach { index ->
                (findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalNewsWidget) as AppCompatSpinner).setSelection(index, true)
            }
        (findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalNewsWidget) as AppCompatSpinner).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                sendIntervalClickLog(newsWidgetIntervalKeys[position])
                presenter.showIntervalDialog(options[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Clearing after super drops cached views so a later view hierarchy gets fresh lookups.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    /**
     * Quote widget row; the chosen value is passed to presenter.selectInterval, and options may
     * hold at most 7 entries to match quoteWidgetIntervalKeys.
     */
    override fun handleGrant(default: Int, options: IntArray) {
        (findCachedViewById(R.id.relativeLayoutMenuSettingAutoRefreshIntervalQuoteWidget) as RelativeLayout).setOnClickListener {
            (findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalQuoteWidget) as AppCompatSpinner).performClick()
        }
        options.indices
            .filter { options[it] == default }
            .forEach { index ->
                (findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalQuoteWidget) as AppCompatSpinner).setSelection(index, true)
            }
        (findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalQuoteWidget) as AppCompatSpinner).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                sendIntervalClickLog(quoteWidgetIntervalKeys[position])
                presenter.selectInterval(options[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Sends an explicit broadcast with action "setting" to the stock ranking widget provider when
     * attached.
     */
    override fun showProgress() {
        activity?.let {
            val intent = Intent(activity, YFinStockRankingWidgetProvider::class.java)
            intent.action = "setting"
            it.sendBroadcast(intent)
        }
    }

    /**
     * In-app quote row; the only list whose keys begin with an off entry, so options may hold up
     * to 8 values with the off value first.
     */
    override fun handleDialogResult(default: Int, options: IntArray) {
        (findCachedViewById(R.id.relativeLayoutMenuSettingAutoRefreshIntervalQuote) as RelativeLayout).setOnClickListener {
            (findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalQuote) as AppCompatSpinner).performClick()
        }
        options.indices
            .filter { options[it] == default }
            .forEach { index ->
                (findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalQuote) as AppCompatSpinner).setSelection(index, true)
            }
        (findCachedViewById(R.id.appCompatSpinnerMenuSettingAutoRefreshIntervalQuote) as AppCompatSpinner).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                sendIntervalClickLog(quoteIntervalKeys[position])
                presenter.setRefreshInterval(options[position])
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Hides the quote row with GONE, so it also takes no layout space.
     */
    override fun showAutoRefresh() {
        (findCachedViewById(R.id.relativeLayoutMenuSettingAutoRefreshIntervalQuote) as RelativeLayout).visibility = View.GONE
    }

    /**
     * presenter.onCancel runs here rather than in onDestroyView, so the presenter stays active
     * across view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onCancel()
    }

    /**
     * Does nothing unless the host is MainActivity. Otherwise it installs this screen's toolbar as
     * the support action bar and shows the up arrow that onOptionsItemSelected handles.
     */
    override fun hideProgress() {
        val activity = activity as? MainActivity ?: return
        activity.setSupportActionBar(findCachedViewById(R.id.toolBarMenuSettingAutoRefreshInterval) as Toolbar?)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    // ビューを ID ごとにキャッシュして返す
    fun findCachedViewById(id: Int): View? {
        // On a cache miss it searches the current view. When there is no view, or the id is
        // absent, it returns null without caching, so a later call tries again.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    /**
     * Logs under this screen's name with category MENU, action TAP and the milliseconds reported
     * by the timer created in onViewCreated.
     */
    private fun sendIntervalClickLog(label: String) {
        clickLogTimer?.let { timer ->
            presenter.sendClickLog(ClickLog(
                getString(R.string.screen_name_setting_update),
                label,
                ClickLog.Category.MENU,
                ClickLog.Action.TAP,
                timer.elapsedMillis()
            ))
        }
    }

    companion object {
        /**
         * Spinner position maps to these labels by index, so their order must match the order of
         * the options passed to handleDialogResult; there are 8 entries, starting with off.
         */
        @JvmField val quoteIntervalKeys = arrayOf(
            "-updateIntervalOffList-android", "-updateInterval30sList-android", "-updateInterval1mList-android", "-updateInterval3mList-android", "-updateInterval5mList-android",
            "-updateInterval15mList-android", "-updateInterval30mList-android", "-updateInterval1hList-android"
        )
        /**
         * Quote widget labels, indexed by spinner position in handleGrant; 7 entries.
         */
        private val quoteWidgetIntervalKeys = arrayOf(
            "-stockUpdateInterval30sList-android", "-stockUpdateInterval1mList-android", "-stockUpdateInterval3mList-android", "-stockUpdateInterval5mList-android",
            "-stockUpdateInterval15mList-android", "-stockUpdateInterval30mList-android", "-stockUpdateInterval1hList-android"
        )
        /**
         * Portfolio widget labels, indexed by spinner position in handleConfirm; 7 entries.
         */
        private val portfolioWidgetIntervalKeys = arrayOf(
            "-portfolioUpdateInterval30sList-android", "-portfolioUpdateInterval1mList-android", "-portfolioUpdateInterval3mList-android", "-portfolioUpdateInterval5mList-android",
            "-portfolioUpdateInterval15mList-android", "-portfolioUpdateInterval30mList-android", "-portfolioUpdateInterval1hList-android"
        )
        /**
         * Ranking widget labels, indexed by spinner position in handleSelection; 6 entries.
         */
        private val rankingWidgetIntervalKeys = arrayOf(
            "-rankingUpdateInterval1mList-android", "-rankingUpdateInterval3mList-android", "-rankingUpdateInterval5mList-android", "-rankingUpdateInterval15mList-android",
            "-rankingUpdateInterval30mList-android", "-rankingUpdateInterval1hList-android"
        )
        /**
         * News widget labels, indexed by spinner position in handleResult; 7 entries.
         */
        private val newsWidgetIntervalKeys = arrayOf(
            "-newsUpdateInterval5mList-android", "-newsUpdateInterval10mList-android", "-newsUpdateInterval15mList-android", "-newsUpdateInterval30mList-android",
            "-newsUpdateInterval45mList-android", "-newsUpdateInterval1hList-android", "-newsUpdateInterval1dList-android"
        )
    }

    /**
     * The setter is renamed on the JVM because the default setter would clash with the
     * setPresenter override, which has the same signature.
     */
    @Inject
    @set:JvmName("assignPresenter")
    lateinit var presenter: YFinMenuSettingAutoRefreshIntervalContract.Presenter
}
