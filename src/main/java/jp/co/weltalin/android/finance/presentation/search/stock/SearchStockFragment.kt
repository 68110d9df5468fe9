/*
 * Drives the stock search screen, which holds a history list of recently viewed stocks and search
 * results shown through both a ListView with a footer and a RecyclerView adapter. The presenter
 * arrives through setPresenter, is started in onViewCreated and disposed in onDestroy, and calls
 * back into the view methods here to switch containers, progress bars and list contents. Paging
 * state (page, offset, listScreenState) lives in this fragment. Scroll listeners request the next
 * page, and the presenter writes state back through setPage, setListScreenState and setOffset.
 */
package jp.co.weltalin.android.finance.presentation.search.stock

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.ContentLoadingProgressBar
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.ads.data.YJNativeAdData

import com.google.android.gms.tagmanager.zzbr

import java.util.ArrayList

import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.search.HierarchyIdResPair
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinStockAdapter
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinStockAdapter.StockPriceItemViewData
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment
import jp.co.weltalin.android.finance.presentation.ui.view.YFinNonScrollListView
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

import app.search.SearchQueryPage as BaseSearchFragment

class SearchStockFragment : BaseSearchFragment(), AbsListView.OnScrollListener, AdapterView.OnItemClickListener, SearchStockContract.View {

    /**
     * Assigned through setPresenter, which casts it. It must be set before onViewCreated, because
     * start is called there.
     */
    lateinit var presenter: SearchStockContract.Presenter

    private lateinit var footerView: View

    private lateinit var searchResultAdapter: YFinStockAdapter

    private lateinit var recentlyAdapter: YFinStockAdapter

    /**
     * Becomes true only after the user drags the ListView, and resetScrollFlag clears it. onScroll
     * requests pages only while it is true, so the first layout pass alone never triggers loading.
     */
    private var isScrolling = false

    /**
     * The next page to request, starting at 1. setSearchResults adds one while more results exist
     * and sets it to 0 when none remain, and both scroll listeners treat 0 as the end.
     */
    private var page = 1

    /**
     * Only handed back to the presenter in restoreSearch. It changes through setOffset and
     * resetState.
     */
    private var offset = 0

    private var clickLogTimer: ClickLogTimer? = null

    /**
     * Views found by findCachedView, keyed by resource id. The map is cleared in onDestroyView so
     * that a new view hierarchy is never served views from the old one.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    private val recentlyItems: ArrayList<StockPriceItemViewData> = arrayListOf()

    private val searchResultItems: ArrayList<StockPriceItemViewData> = arrayListOf()

    /**
     * Loading state read by both scroll listeners. A next-page request goes out only from IDLE, or
     * also from PAUSE for the ListView. The presenter changes the state through
     * setListScreenState.
     */
    private var listScreenState = YFinListScreenState.INIT

    override fun onCreate(savedInstanceState: Bundle?) {
        zzbr.B1(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The click log timer is created here, so sendClickLog sends nothing before this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.start()
        clickLogTimer = ClickLogTimer()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The footer is inflated without a parent because addFooterView attaches it in initView.
        // It must exist before any footer show or hide call.
        footerView = inflater.inflate(R.layout.feed_footer, null, false)
        return inflater.inflate(R.layout.fragment_search_stock, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
    }

    override fun restoreFromBundle(bundle: Bundle) {
        arguments = bundle
    }

    /**
     * Does nothing without a context. It sets up the history list, the RecyclerView and the
     * ListView, and asks for recently viewed stocks. Then, if a query exists, it hands the current
     * paging state and items to the presenter to restore the earlier search.
     */
    override fun initView() {
        val context = this.context ?: return

        // 履歴
        val nonScrollListViewSearchStockRecently = findCachedView(R.id.nonScrollListViewSearchStockRecently) as YFinNonScrollListView
        recentlyAdapter = YFinStockAdapter(context, recentlyItems)
        nonScrollListViewSearchStockRecently.adapter = recentlyAdapter
        nonScrollListViewSearchStockRecently.onItemClickListener = this

        // 検索結果
        resultAdapter = SearchStockResultAdapter { stock, _ -> (presenter as SearchStockPresenter).openStockDetail(stock.stockPrice.code, stock.stockPrice.welnoVanName) }
        (findCachedView(R.id.recyclerViewFragmentSearchStockList) as RecyclerView).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = resultAdapter
            // Asks for the next page once the list is scrolled to its end and the last page has arrived.
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // page > 1 means one page has arrived and more remain, since page becomes 0 at
                    // the end. The state turns to PROGRESS before the call, so further scroll
                    // events do not repeat the request. For example, a first page with more
                    // results leaves page at 2, and reaching the bottom then requests page 2.
                    if (listScreenState == YFinListScreenState.IDLE && page > 1 && !recyclerView.canScrollVertically(1)) {
                        listScreenState = YFinListScreenState.PROGRESS
                        presenter.search({ sendPageViewLog(false) }, query, page)
                    }
                }
            })
        }
        presenter.loadRecentlyViewed()
        val listViewSearchStock = findCachedView(R.id.listViewSearchStock) as ListView
        searchResultAdapter = YFinStockAdapter(context, searchResultItems)
        listViewSearchStock.adapter = searchResultAdapter
        // The footer is not selectable, and it counts toward the list's item total that onScroll's
        // end check uses.
        listViewSearchStock.addFooterView(footerView, null, false)
        listViewSearchStock.setOnScrollListener(this)
        listViewSearchStock.onItemClickListener = this

        // Without a query there is nothing to restore. An empty but non-null query still goes to
        // restoreSearch and logs the prepare screen.
        val currentWord = query ?: return
        presenter.restoreSearch(
            listener = {
                sendPageViewLog(currentWord.isEmpty())
            },
            stockCode = currentWord,
            screenState = listScreenState,
            items = searchResultItems,
            page = page,
            offset = offset,
        )
    }

    val nativeAds: MutableList<YJNativeAdData> = ArrayList()
    var resultAdapter: SearchStockResultAdapter? = null
    val stockPrices: MutableList<SearchStockContract.StockPriceViewData> = ArrayList()

    /**
     * Appends each page to stockPrices, so the RecyclerView adapter always receives every page
     * loaded so far, plus nativeAds and whether another page exists. For example, receiving page 2
     * with hasNext true sets page to 3, and hasNext false sets it to 0 and stops paging.
     */
    fun setSearchResults(items: List<SearchStockContract.StockPriceViewData>, hasNext: Boolean) {
        stockPrices.addAll(items)
        page = if (hasNext) page + 1 else 0
        listScreenState = YFinListScreenState.IDLE
        resultAdapter?.setSearchedStocks(stockPrices, nativeAds, hasNext)
    }

    fun setRecentlyBrowsedItems(items: List<SearchStockContract.StockPriceViewData>) {
        // Recently browsed stocks replace the RecyclerView contents only while the query is null
        // or empty.
        if (query.isNullOrEmpty()) resultAdapter?.setRecentlyBrowsedStocks(items, nativeAds)
    }

    /**
     * Both lists share this handler, and the parent id chooses which adapter to read. Header rows
     * are subtracted to get the adapter position, and the click log uses that position plus one,
     * so the first history row logs -viewedStock1List-android.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.nonScrollListViewSearchStockRecently -> {
                val nonScrollListViewSearchStockRecently = findCachedView(R.id.nonScrollListViewSearchStockRecently) as YFinNonScrollListView
                val actualPosition = position - nonScrollListViewSearchStockRecently.headerViewsCount
                if (recentlyAdapter.isEnabled(actualPosition)) {
                    val stockData = recentlyAdapter.getItem(actualPosition)
                    stockData?.let {
                        val function = String.format(LOG_FORMAT_PREV_RECENTLY, actualPosition + 1)
                        sendClickLog(function)
                        presenter.onRecentlyItemClick(it)
                    }
                    // Runs for any row the adapter reports as enabled, whether or not getItem
                    // returned an item.
                    hideKeyboard(view!!)
                }
            }
            R.id.listViewSearchStock -> {
                val listViewSearchStock = findCachedView(R.id.listViewSearchStock) as ListView
                val actualPosition = position - listViewSearchStock.headerViewsCount
                if (searchResultAdapter.isEnabled(actualPosition)) {
                    val stockData = searchResultAdapter.getItem(actualPosition)
                    stockData?.let {
                        val function = String.format(LOG_FORMAT_PREV_HOME_STOCK, actualPosition + 1)
                        sendClickLog(function)
                        presenter.onSearchResultItemClick(it)
                    }
                    hideKeyboard(view!!)
                }
            }
        }
    }

    override fun onScroll(absListView: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        // Fires when the last row, footer included, is on screen. For example, with 20 rows and 8
        // visible, this happens at firstVisibleItem 12. It also needs a user drag (isScrolling)
        // and a page other than 0.
        if (isScrolling && page != 0 && totalItemCount - visibleItemCount == firstVisibleItem) {
            // INIT and PROGRESS block the request. Unlike the RecyclerView listener, this path
            // does not change the state itself.
            if (listScreenState == YFinListScreenState.IDLE || listScreenState == YFinListScreenState.PAUSE) {
                val currentWord = query
                if (!currentWord.isNullOrEmpty()) {
                    // currentWord is non-empty here, so this page view is always logged as the
                    // result screen.
                    presenter.search(
                        listener = {
                            sendPageViewLog(currentWord.isEmpty())
                        },
                        stockCode = currentWord,
                        page = page,
                    )
                }
            }
        }
    }

    override fun onScrollStateChanged(absListView: AbsListView?, scrollState: Int) {
        // Only a touch drag sets the flag, and other scroll states leave it unchanged.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            isScrolling = true
        }
    }

    override fun setPresenter(presenter: YFinBasePresenter) {
        this.presenter = presenter as SearchStockContract.Presenter
    }

    /**
     * Adapters are detached before super.onDestroyView runs. The cache is cleared afterward, so
     * findCachedView cannot return views from the destroyed hierarchy.
     */
    override fun onDestroyView() {
        (findCachedView(R.id.nonScrollListViewSearchStockRecently) as YFinNonScrollListView).adapter = null

        (findCachedView(R.id.listViewSearchStock) as ListView).adapter = null

        super.onDestroyView()
        viewCache.clear()
    }

    override fun showPrepareState() {
        (findCachedView(R.id.relativeLayoutSearchStockResultContainer) as RelativeLayout).visibility = View.GONE

        (findCachedView(R.id.nestedScrollViewSearchStockPrepareContainer) as NestedScrollView).visibility = View.VISIBLE
    }

    override fun showResultContainerState() {
        (findCachedView(R.id.relativeLayoutSearchStockResultContainer) as RelativeLayout).visibility = View.VISIBLE

        (findCachedView(R.id.nestedScrollViewSearchStockPrepareContainer) as NestedScrollView).visibility = View.GONE
    }

    override fun hasNoActivity(): Boolean = activity == null

    /**
     * True only when the root layout is found, which requires the fragment's view to exist.
     */
    override fun hasRootView(): Boolean = findCachedView(R.id.rootViewSearchStock) as RelativeLayout? != null

    override fun showRecentlyEmpty() {
        (findCachedView(R.id.textViewSearchStockRecentlyEmpty) as TextView).visibility = View.VISIBLE
    }

    override fun hideRecentlyEmpty() {
        (findCachedView(R.id.textViewSearchStockRecentlyEmpty) as TextView).visibility = View.GONE
    }

    override fun showRecentlyProgress() {
        (findCachedView(R.id.contentLoadingProgressBarSearchStockRecently) as ContentLoadingProgressBar).visibility = View.VISIBLE
    }

    override fun hideRecentlyProgress() {
        (findCachedView(R.id.contentLoadingProgressBarSearchStockRecently) as ContentLoadingProgressBar).visibility = View.GONE
    }

    override fun showResultContainer() = showResultContainerState()

    override fun showEmptyContainer() {
        (findCachedView(R.id.nestedScrollViewSearchStockEmpty) as NestedScrollView).visibility = View.VISIBLE
    }

    override fun hideEmptyContainer() {
        (findCachedView(R.id.nestedScrollViewSearchStockEmpty) as NestedScrollView).visibility = View.GONE
    }

    override fun showProgress() {
        (findCachedView(R.id.contentLoadingProgressBarSearchStock) as ContentLoadingProgressBar).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        (findCachedView(R.id.contentLoadingProgressBarSearchStock) as ContentLoadingProgressBar).visibility = View.GONE
    }

    override fun showFooterProgress() {
        footerView.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarFeedFooter).visibility = View.VISIBLE
    }

    override fun hideFooterProgress() {
        footerView.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarFeedFooter).visibility = View.GONE
    }

    override fun showFooterEnd() {
        footerView.findViewById<LinearLayout>(R.id.linearLayoutFeedFooterEnd).visibility = View.VISIBLE
    }

    override fun hideFooterEnd() {
        footerView.findViewById<LinearLayout>(R.id.linearLayoutFeedFooterEnd).visibility = View.GONE
    }

    /**
     * Appends to the backing list and shows the ListView before notifying the adapter. Results
     * therefore build up across pages until clearSearchResults or resetState runs.
     */
    override fun addSearchResults(items: List<StockPriceItemViewData>) {
        searchResultItems.addAll(items)
        (findCachedView(R.id.listViewSearchStock) as ListView).visibility = View.VISIBLE
        searchResultAdapter.notifyDataSetChanged()
    }

    override fun hideSearchResultList() {
        (findCachedView(R.id.listViewSearchStock) as ListView).visibility = View.GONE
    }

    override fun clearSearchResults() {
        // Empties both the backing list and the adapter's own contents.
        searchResultItems.clear()
        searchResultAdapter.clear()
    }

    /**
     * Replaces the history rows rather than appending to them.
     */
    override fun setRecentlyItems(items: ArrayList<StockPriceItemViewData>) {
        (findCachedView(R.id.nonScrollListViewSearchStockRecently) as YFinNonScrollListView).visibility = View.VISIBLE
        recentlyItems.clear()
        recentlyItems.addAll(items)
        recentlyAdapter.notifyDataSetChanged()
    }

    override fun getBlankString(): String = getString(R.string.blank)

    override fun getPercentUnit(): String = getString(R.string.unit_percent)

    override fun getMarketName(): String = getString(R.string.format_market_name)

    override fun hideKeyboard(targetView: View) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(targetView.windowToken, 0)
    }

    /**
     * Stores the word as the query and resets the search through the presenter before choosing a
     * path. An empty word only logs the prepare screen. Any other word starts a search using the
     * page value left after resetSearch.
     */
    override fun onUpdateEditText(word: String) {
        this.query = word
        presenter.resetSearch()

        val onSendPageView = {
            sendPageViewLog(word.isEmpty())
        }
        when (word.isEmpty()) {
            true -> onSendPageView.invoke()
            else -> presenter.search(onSendPageView, word, page)
        }
    }

    override fun setPage(page: Int) {
        this.page = page
    }

    override fun setListScreenState(listScreenState: YFinListScreenState) {
        this.listScreenState = listScreenState
    }

    override fun setOffset(offset: Int) {
        this.offset = offset
    }

    /**
     * Returns paging to its first-request values (page 1, offset 0, state INIT). It clears the
     * ListView backing list without notifying the adapter.
     */
    override fun resetState() {
        page = 1
        offset = 0
        listScreenState = YFinListScreenState.INIT
        searchResultItems.clear()
    }

    /**
     * Clearing isScrolling means onScroll sends nothing until the user drags again.
     */
    override fun resetScrollFlag() {
        presenter.resetPaging()
        isScrolling = false
    }

    /**
     * Shown only while the fragment is attached to an activity. The dialog's callback passes
     * REQUEST_CODE, which onActivityResult checks.
     */
    override fun showLoginDialog() {
        activity?.let {
            LoginAlertDialogFragment.showIfNotShown(it, it.supportFragmentManager) {
                zzbr.c2(this, REQUEST_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // On a result with REQUEST_CODE, whatever its resultCode, the history reloads and the
        // search reruns from a reset. A null or empty query only logs the prepare screen.
        if (requestCode == REQUEST_CODE) {
            presenter.loadRecentlyViewed()

            presenter.resetSearch()
            val currentWord = query
            val onPrepareLoad = {
                sendPageViewLog(currentWord.isNullOrEmpty())
            }
            when (currentWord.isNullOrEmpty()) {
                true -> onPrepareLoad.invoke()
                else -> presenter.search(onPrepareLoad, currentWord, page)
            }
        }
    }

    override fun showPrepareContainer() {
        showPrepareState()
    }

    /**
     * Loading is allowed only while the fragment is added.
     */
    override fun canLoad(): Boolean = isAdded

    /**
     * Returns the cached view for resId, or else looks it up in the fragment's view and caches it
     * when found. It returns null when the fragment has no view or the id is absent. Nulls are not
     * cached, so later calls retry the lookup.
     */
    private fun findCachedView(resId: Int): View? {
        if (viewCache[resId] != null) {
            return viewCache[resId]
        } else {
            view?.apply {
                val view = findViewById<View>(resId)
                return view?.also {
                    viewCache[resId] = it
                }
            }
            return null
        }
    }

    private fun sendPageViewLog(isPrepareView: Boolean) {
        // When isPrepareView is true, the prepare screen's name and hierarchy ids are chosen, and
        // otherwise the result screen's. Both ids of the pair are resolved and sent in one page
        // view.
        val hierarchyPair = when (isPrepareView) {
            true -> HierarchyIdResPair(R.string.logging_hierarchy_id_id_vip_prev_home_myfourstock, R.string.logging_hierarchy_id_id_vip_prev_home_myfourstock_sub)
            else -> HierarchyIdResPair(R.string.logging_hierarchy_id_id_vip_prev_home_result, R.string.logging_hierarchy_id_id_vip_prev_home_result_sub)
        }
        val screenNameResId = if (isPrepareView) R.string.screen_name_search_stock_prepare else R.string.screen_name_search_stock_result
        val screenName = getString(screenNameResId)
        val vipHierarchyId = getString(hierarchyPair.vip)
        val nonVipHierarchyId = getString(hierarchyPair.nonVip)
        val pageView = SendPageViewLog.PageView.WithVipHierarchyId(screenName, nonVipHierarchyId = nonVipHierarchyId, vipHierarchyId = vipHierarchyId)
        presenter.sendPageView(pageView)
    }

    private fun sendClickLog(elm: String) {
        // Nothing is sent before onViewCreated creates the timer. Each log carries the time
        // elapsed on the timer and names the result screen, whichever list was tapped.
        clickLogTimer?.let { clickLogTimer ->
            presenter.sendClickLog(
                ClickLog(
                    resources.getString(R.string.screen_name_search_stock_result),
                    elm,
                    ClickLog.Category.HOME,
                    ClickLog.Action.TAP,
                    clickLogTimer.elapsedMillis(),
                ),
            )
        }
    }

    companion object {
        /**
         * The request code that onActivityResult matches for the login dialog flow.
         */
        private const val REQUEST_CODE = 301

        /**
         * The %s receives the one-based row position.
         */
        private const val LOG_FORMAT_PREV_RECENTLY = "-viewedStock%sList-android"

        private const val LOG_FORMAT_PREV_HOME_STOCK = "-%sList-android"
    }
}
