/*
 * Shows news for a portfolio's stocks and drives loading through an injected presenter. Stock
 * codes come from the parent PortfolioDetailFragment and are wrapped as unidentified codes. Page 1
 * is requested on first view creation and on pull-to-refresh, and later pages by the scroll
 * listener. Screen state, the article list, the codes and the click timer are shared with the
 * scroll listener and click handler, which read them directly.
 */
package jp.co.weltalin.android.finance.presentation.portfolio.detail.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import javax.inject.Inject

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.adapter.NewsListAdapter
import jp.co.weltalin.android.finance.data.NewsListNewsArticleViewData
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.domain.entity.news.search.item.Codes
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener
import app.di.subcomponents.MainContentFragment
import app.portfolio.detail.callbacks.PortfolioDetailFragment
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

class PortfolioDetailNewsFragment : MainContentFragment(), PortfolioDetailNewsContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set by Dagger in onCreate or by setPresenter, and needed before onViewCreated, which calls
     * start and loadNews on it.
     */
    @Inject internal lateinit var presenter: PortfolioDetailNewsContract.Presenter

    internal var newsListAdapter: NewsListAdapter? = null
    internal lateinit var endlessScrollListener: RecyclerViewEndlessScrollListener
    /**
     * Stays null until onViewCreated; while null, NewsItemClickHandler skips click logging.
     */
    internal var clickLogTimer: ClickLogTimer? = null
    internal val newsArticles: MutableList<NewsListNewsArticleViewData> = mutableListOf()
    /**
     * INIT means nothing is loaded yet; EMPTY or COMPLETED make the scroll listener stop
     * requesting pages.
     */
    internal var screenState: YFinListScreenState = YFinListScreenState.INIT
    internal var portfolioCodes: Codes = Codes(listOf())

    override fun setPresenter(presenter: PortfolioDetailNewsContract.Presenter) {
        this.presenter = presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter field is filled before later
        // lifecycle callbacks read it.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_portfolio_detail_news, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the parent is not a PortfolioDetailFragment; each stock
        // code becomes a Code.UnIdentified.
        portfolioCodes = Codes((parentFragment as PortfolioDetailFragment).stockCodes.map { Code.UnIdentified(it) })
        presenter.start()
        // The fragment instance, and with it screenState, outlives its view, so a recreated view
        // reloads only while the state is still INIT; onResume sets INIT whenever no articles are
        // held.
        if (screenState == YFinListScreenState.INIT) {
            presenter.loadNews(
                { sendPageView() },
                portfolioCodes,
                Page(1))
        }
        clickLogTimer = ClickLogTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is stopped only when the fragment itself is destroyed, not when its view
        // is.
        presenter.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setScreenState(state: YFinListScreenState) {
        screenState = state
    }

    internal fun sendPageView() {
        val pageView = SendPageViewLog.PageView.WithVipHierarchyId(
            getString(R.string.screen_name_detail_portfolio_news),
            UALPageViewContent.NONE,
            getString(R.string.sid_portfolio_detail_news),
            getString(R.string.sid_portfolio_detail_news_vip))
        presenter.logPageView(pageView)
    }

    override fun onResume() {
        super.onResume()
        // Example: no articles gives INIT; articles with COMPLETED keep COMPLETED; articles in any
        // other state give IDLE, so paging can continue.
        setScreenState(if (newsArticles.isEmpty()) YFinListScreenState.INIT else if (screenState == YFinListScreenState.COMPLETED) YFinListScreenState.COMPLETED else YFinListScreenState.IDLE)
    }

    override fun onRefresh() {
        // Presenter, list and scroll paging state are reset first, then the parent's current codes
        // are reread, so the page 1 reload starts from a clean state.
        presenter.clear()
        newsArticles.clear()
        endlessScrollListener.resetState()
        portfolioCodes = Codes((parentFragment as PortfolioDetailFragment).stockCodes.map { Code.UnIdentified(it) })
        presenter.loadNews(
            { sendPageView() },
            portfolioCodes,
            Page(1))
    }
}
