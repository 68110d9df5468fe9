/*
 * Shows one portfolio as a page of the home screen's portfolio panel. onCreateView makes an empty
 * vertical LinearLayout, and onViewCreated starts the click-log timer and then the presenter.
 * showNoData and updateExpanded rebuild the rows from the "portfolio" and "portfolio_names"
 * arguments. Each row's click listener receives this fragment, so the listener can log taps
 * through logTapEvent and open screens through showFragment. showDialog, restoreState and
 * showPortfolioItem replace the content with a detail screen, and showPortfolioCodes forwards
 * changed codes to the listener set by the pager adapter.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.di.subcomponents.MainContentFragment
import app.model.PortfolioData
import app.portfolio.detail.callbacks.PortfolioDetailFragment
import app.ui.listeners.AddRecentStocksClickListener
import app.ui.listeners.PortfolioAddClickListener
import app.ui.listeners.PortfolioContentClickListener
import app.ui.listeners.PortfolioMoreLinkClickListener
import app.ui.listeners.PortfolioTitleClickListener
import app.ui.listeners.StockDetailFragment
import javax.inject.Inject
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.YFinGetPortfolioItemData
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.listener.YFinTopPortfolioPanelListener
import jp.co.weltalin.android.finance.presentation.contract.YFinTopPortfolioPanelContract
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

/**
 * ホーム画面のポートフォリオパネルの1ページ。ポートフォリオ1件の名前、損益と銘柄(先頭5件)を表示する。
 *
 * The arguments hold "portfolio" (the page's item), "portfolios", "portfolio_names" and "hasNext",
 * as YFinTopPortfolioPanelFragmentPagerAdapter puts them.
 */
class YFinTopPortfolioPanelFragment : MainContentFragment(), Injectable, YFinTopPortfolioPanelContract.View {

    @Inject
    @set:JvmName("assignPresenter")
    lateinit var presenter: YFinTopPortfolioPanelContract.Presenter

    /** Set by the pager adapter; not kept in the arguments. */
    @JvmField
    var listener: YFinTopPortfolioPanelListener? = null

    /**
     * Null until onViewCreated, so logTapEvent drops any tap that comes before the view exists.
     */
    private var clickLogTimer: ClickLogTimer? = null

    /**
     * Read from the arguments on each access rather than cached. It throws if the arguments or the
     * key are missing, because the cast is to a non-null type.
     */
    private val portfolio get() = requireArguments().getSerializable(KEY_PORTFOLIO) as YFinGetPortfolioItemData

    @Suppress("UNCHECKED_CAST")
    private val portfolioNames get() = requireArguments().getSerializable(KEY_PORTFOLIO_NAMES) as ArrayList<String>

    override fun setPresenter(presenter: YFinTopPortfolioPanelContract.Presenter) {
        this.presenter = presenter
    }

    /**
     * The page starts with no rows; showNoData adds them once the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            id = R.id.linearLayoutTopPortfolioItemContainer
            orientation = LinearLayout.VERTICAL
        }

    /**
     * The timer starts before presenter.start(), so taps on rows drawn during start already have a
     * start time to measure from.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickLogTimer = ClickLogTimer.start()
        presenter.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // loadPortfolio cancels the click log requests.
        presenter.loadPortfolio()
    }

    /**
     * Logs a tap on the top screen together with the milliseconds since the timer started in
     * onViewCreated.
     */
    fun logTapEvent(label: String) {
        clickLogTimer?.let {
            presenter.logClick(ClickLog("top", label, ClickLog.Category.MENU, ClickLog.Action.TAP, it.elapsedMillis()))
        }
    }

    fun showFragment(fragment: Fragment, clearBackStack: Boolean) = replaceFragment(fragment, clearBackStack)

    /** Draws the page: title, profit and loss, the first stocks, and the add and more links. */
    override fun showNoData() {
        // Returns quietly while no view exists, because rows can only go into the LinearLayout
        // made by onCreateView.
        val container = view as? LinearLayout ?: return
        // Clearing first lets the page be redrawn, as updateExpanded does, without the rows being
        // doubled.
        container.removeAllViews()
        val item = portfolio
        val names = portfolioNames
        container.addView(text(item.currency).apply {
            setOnClickListener(PortfolioTitleClickListener(names, item, this@YFinTopPortfolioPanelFragment))
        })
        container.addView(text("${item.formatProfitLoss()} (${item.formatProfitLossRate()})").apply {
            id = R.id.relativeLayoutTopPortfolioProfitHeader
        })
        // Caps the stock rows. For example, a portfolio of 8 stocks gets rows for its first 5
        // only.
        item.contents.take(MAX_ROWS).forEach { content ->
            container.addView(text("${content.name}  ${content.code}").apply {
                setOnClickListener(PortfolioContentClickListener(names, item, this@YFinTopPortfolioPanelFragment, content))
            })
        }
        // An empty portfolio gets one extra row, and a click on it goes to
        // AddRecentStocksClickListener.
        if (item.contents.isEmpty()) {
            container.addView(text(getString(R.string.top_pager_no_portfolio_stock)).apply {
                setOnClickListener(AddRecentStocksClickListener(this@YFinTopPortfolioPanelFragment, item))
            })
        }
        container.addView(text("+").apply {
            id = R.id.buttonAddNewTopPortfolio
            setOnClickListener(PortfolioAddClickListener(this@YFinTopPortfolioPanelFragment, item))
        })
        container.addView(text("…").apply {
            id = R.id.textViewTopPortfolioMore
            setOnClickListener(PortfolioMoreLinkClickListener(names, item, this@YFinTopPortfolioPanelFragment))
        })
    }

    /**
     * Every row is a plain TextView. requireContext throws if the fragment is not attached.
     */
    private fun text(value: String) = TextView(requireContext()).apply { text = value }

    /** Opens the portfolio: its id and name. */
    override fun showDialog(title: String, message: String) {
        replaceFragment(PortfolioDetailFragment.newInstance(title, message), false)
    }

    /** Opens a stock of the portfolio. */
    override fun restoreState(savedInstanceState: Bundle) {
        replaceFragment(StockDetailFragment.newInstance(savedInstanceState), false)
    }

    /** Opens the portfolio from its menu. */
    override fun showPortfolioItem(portfolio: PortfolioData, portfolioItemData: YFinGetPortfolioItemData, jointCodes: ArrayList<String>) {
        showDialog(portfolioItemData.name, portfolioItemData.currency)
    }

    /** The stocks changed: the home screen reloads the portfolios. */
    override fun showPortfolioCodes(portfolio: PortfolioData, portfolioCodes: ArrayList<String>) {
        // Does nothing when the pager adapter has set no listener.
        listener?.onStocksChanged(portfolioCodes)
    }

    /**
     * The page is redrawn in full, whatever the value of the flag.
     */
    override fun updateExpanded(portfolio: PortfolioData, expanded: Boolean) = showNoData()

    override fun hideProgress() {
        // Progress is shown by toggling the whole page's visibility rather than by a separate
        // indicator.
        view?.visibility = View.VISIBLE
    }

    override fun showProgress() {
        // INVISIBLE rather than GONE keeps the page's space in the panel while it loads.
        view?.visibility = View.INVISIBLE
    }

    companion object {
        /** The companion under the lower-case name its listeners read it by. */
        @JvmField
        val companion = this

        private const val KEY_PORTFOLIO = "portfolio"
        private const val KEY_PORTFOLIO_NAMES = "portfolio_names"
        /**
         * Row limit used by showNoData for the portfolio's stocks.
         */
        private const val MAX_ROWS = 5

        /**
         * The bundle must hold the keys read above. They are first read when the page is drawn, so
         * a missing key fails then, not here.
         */
        fun newInstance(bundle: Bundle): YFinTopPortfolioPanelFragment =
            YFinTopPortfolioPanelFragment().apply { arguments = bundle }
    }
}
