/*
 * Shows a paged list of stocks for one industry, driven by a presenter that calls back into this
 * View to toggle the loading bar, the list, the empty text, the footer spinner and the toolbar.
 * onViewCreated starts the presenter, reads the industry code and name from the arguments while
 * the screen state is still INIT, and asks for the first page. Later pages are requested from
 * onScroll once the user has touch-scrolled to the bottom while the state is IDLE. Rows live in
 * industryData, one list shared by reference with the adapter and the presenter, so updates refill
 * it in place and notify the adapter.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar

import dagger.android.support.AndroidSupportInjection

import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.contract.YFinIndustrySearchResultContract
import jp.co.weltalin.android.finance.presentation.contract.YFinIndustrySearchResultContract.IndustryDetailViewData
import jp.co.weltalin.android.finance.presentation.search.SearchFragment
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinIndustrySearchResultAdapter
import jp.co.weltalin.android.finance.presentation.utils.ad.mediation.view.ydn.YjNativeAdYdnMultiDesignOverlayView
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyRankingIndustryOverlay

import app.analytics.pagelog.PageLogHelper
import app.di.subcomponents.MainContentFragment
import app.ui.listeners.StockDetailFragment

/**
 * Serves as its own scroll and item-click listener; initListView registers both on the list.
 */
class YFinIndustrySearchResultFragment : MainContentFragment(), YFinIndustrySearchResultContract.View, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    override fun getPageName(): String = getString(R.string.blank)

    private lateinit var presenter: YFinIndustrySearchResultContract.Presenter

    /**
     * Handed to the presenter with every load request; invoking it sends the page-view log through
     * sendPageView.
     */
    private val sendScreenEvent = { sendPageView() }

    /**
     * Inflated in onCreateView and attached as a non-selectable list footer in initListView; it
     * holds the footer spinner and the end-of-stream layout. Being lateinit, touching it before
     * onCreateView throws.
     */
    private lateinit var mFooterView: View

    private var adapter: YFinIndustrySearchResultAdapter? = null
    /**
     * Set only by a finger-driven scroll and cleared in onPause, so scrolls made by code never
     * trigger paging.
     */
    private var isScrolling = false
    /**
     * Set by showSortOrder; used for the toolbar subtitle in showNoData and handed back to the
     * presenter in onPause.
     */
    private var totalCount = 0

    override fun setPresenter(presenter: YFinIndustrySearchResultContract.Presenter) {
        // Must be called before onViewCreated, which uses the lateinit presenter right away.
        this.presenter = presenter as YFinIndustrySearchResultContract.Presenter
    }

    private var clickLogTimer: ClickLogTimer? = null
    /**
     * A new instance starts at INIT, which makes onViewCreated run the initial load; the presenter
     * updates it and onScroll pages only in IDLE.
     */
    private var screenState = YFinListScreenState.INIT

    override fun showScreenState(screenState: YFinListScreenState) {
        this.screenState = screenState
    }

    /**
     * Page value reported by the presenter and passed back on every load; a value of 0 turns off
     * scroll paging.
     */
    private var page = 1
    override fun showProgress(page: Int) {
        this.page = page
    }

    override fun isRefreshing(): Boolean {
        // Reports whether the fragment is attached to its host.
        return isAdded
    }

    override fun isLastPage(): Boolean {
        // True once the fragment has no host activity.
        return activity == null
    }

    override fun hideLoading() {
        val view = requireView()
        view.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarIndustrySearchResult).visibility =
            View.GONE
    }

    override fun hideRefreshIndicator() {
        mFooterView.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarStreamFooter).visibility =
            View.GONE
    }

    override fun canLoadMore(): Boolean {
        // True only while the view exists and contains the root layout, that is between
        // onCreateView and the view's destruction.
        return view?.findViewById<ConstraintLayout>(R.id.rootViewIndustrySearchResult) != null
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        // Fling and idle states leave the flag untouched, so one touch scroll keeps paging armed
        // until onPause.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            isScrolling = true
        }
    }

    /**
     * ListView's totalItemCount includes the footer. With 41 items, 10 visible and the first
     * visible at 31, 41 - 10 == 31 holds and a page is requested.
     */
    override fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {
        /**
         * アダプタがデータセットされたときも呼ばれる。
         * 最下部を捕捉（ programmatic な最下部へのスクロールは捕捉しない ）。
         */
        if (screenState == YFinListScreenState.IDLE &&
            isScrolling &&
            page != 0 &&
            totalItemCount - visibleItemCount == firstVisibleItem
        ) {
            // Reuses the same code, shared list and stored page; what gets fetched is up to the
            // presenter.
            presenter.loadIndustryList(
                sendScreenEvent,
                industryCode,
                industryData,
                page
            )
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Taps that arrive before initListView has built the adapter are ignored.
        val adapter = this.adapter ?: return

        // List positions count header views, so they are subtracted; with one header, position 3
        // maps to adapter index 2.
        val index = position - requireView().findViewById<ListView>(R.id.listViewIndustrySearchResult).headerViewsCount
        if (adapter.isEnabled(index)) {
            adapter.getItem(index)?.let { industrySearchResultViewData ->
                logClick("-stock${industrySearchResultViewData.itemData.code}List-android")
                presenter.onIndustryClick(industrySearchResultViewData)
            }
        }
    }

    override fun showNativeAd(yjNativeAdData: YJNativeAdData) {
        val view = requireView()
        val adView = view.findViewById<YjNativeAdYdnMultiDesignOverlayView>(R.id.yjNativeAdYdnMultiDesignViewIndustryResult)
        // Measurement starts only after rendering, on the same view; onDestroyView finishes it for
        // whatever ad data that view holds.
        adView.renderAd(yjNativeAdData)

        YJOmsdk.startMeasurement(yjNativeAdData, adView)
    }

    override fun showDivider() {
        // Hides the native ad view.
        requireView().findViewById<YjNativeAdYdnMultiDesignOverlayView>(R.id.yjNativeAdYdnMultiDesignViewIndustryResult)
            .visibility = View.GONE
    }

    override fun restoreState(bundle: Bundle) {
        // Replaces this screen with a StockDetailFragment built from the given bundle.
        val detailFragment = StockDetailFragment.newInstance(bundle)
        replaceFragment(detailFragment, false)
    }

    override fun showFooter() {
        activity?.let { activity ->
            LoginAlertDialogFragment.showIfNotShown(activity, activity.supportFragmentManager) {
                YFinTopActivity.Utils.startOneTapLoginFromFragment(
                    this,
                    REQUEST_CODE_ONE_TAP_LOGIN
                )
            }
        }
    }

    override fun hideEmptyView() {
        // Hides the end-of-stream layout in the footer.
        mFooterView.findViewById<LinearLayout>(R.id.linearLayoutStreamFooterEnd).visibility =
            View.GONE
    }

    override fun scrollToTop() {
        // Shows the end-of-stream layout in the footer.
        mFooterView.findViewById<LinearLayout>(R.id.linearLayoutStreamFooterEnd).visibility =
            View.VISIBLE
    }

    override fun showEmptyState() {
        // Shows the footer spinner.
        mFooterView.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarStreamFooter).visibility =
            View.VISIBLE
    }

    /**
     * Needs the view, the footer and the presenter to exist first. It returns silently without a
     * host activity.
     */
    fun initListView() {
        val activity = activity ?: return
        // The adapter receives the shared industryData list, so in-place refills appear after
        // notifyDataSetChanged.
        adapter = YFinIndustrySearchResultAdapter(activity, industryData)
        val listView = requireView().findViewById<ListView>(R.id.listViewIndustrySearchResult)
        // The footer is added with isSelectable false, so it never produces item clicks.
        listView.addFooterView(mFooterView, null, false)
        listView.onItemClickListener = this
        listView.setOnScrollListener(this)
        listView.adapter = adapter
        // Reports the current state so the presenter can sync itself once the list is wired.
        presenter.onScreenStateChanged(screenState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members exist during the rest of
        // creation.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent because it becomes a list footer rather than a child of
        // container.
        mFooterView = inflater.inflate(R.layout.view_stream_footer_ad_overlay, null, false)
        return inflater.inflate(R.layout.fragment_industry_search_result, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the search menu never appears.
        setHasOptionsMenu(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for this request code reloads the list and, in the OverlayAd bucket, the ad;
        // resultCode is not inspected.
        if (requestCode == REQUEST_CODE_ONE_TAP_LOGIN) {
            presenter.loadIndustryList(
                sendScreenEvent,
                industryCode,
                industryData,
                page
            )
            if (MiffyRankingIndustryOverlay.loadBucketType(requireContext()) == MiffyRankingIndustryOverlay.BucketType.OverlayAd) {
                presenter.loadAd(YdnAdUnitId(getString(R.string.ad_unit_id_industry_result_overlay)))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_feature_search, menu)
    }

    /**
     * Never reassigned, so the adapter and presenter keep the same reference for the fragment's
     * life.
     */
    private var industryData = arrayListOf<IndustryDetailViewData>()
    override fun showIndustryList(contents: ArrayList<IndustryDetailViewData>?) {
        val view = requireView()
        view.findViewById<ListView>(R.id.listViewIndustrySearchResult).visibility = View.VISIBLE
        // The identity check skips the copy when the presenter passes back this same list, since
        // clearing it would empty the source before addAll.
        if (contents != null && contents !== industryData) {
            industryData.clear()
            industryData.addAll(contents)
        }
        // Before initListView the adapter is null, and the refilled data shows only once the
        // adapter exists.
        adapter?.notifyDataSetChanged()
    }

    override fun hideList() {
        val view = requireView()
        // Hides the empty-state text; the list itself is left as is.
        view.findViewById<TextView>(R.id.textViewIndustrySearchResultEmpty).visibility = View.GONE
    }

    override fun showLoading() {
        val view = requireView()
        view.findViewById<TextView>(R.id.textViewIndustrySearchResultEmpty).visibility = View.GONE
        view.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarIndustrySearchResult).visibility =
            View.VISIBLE
        // The list is hidden while loading; showIndustryList makes it visible again.
        view.findViewById<ListView>(R.id.listViewIndustrySearchResult).visibility = View.GONE
    }

    override fun showNoData() {
        val activity = activity ?: return
        // The host must be a MainActivity, otherwise this cast throws ClassCastException.
        val mainActivity = activity as MainActivity

        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarIndustrySearchResult)
        mainActivity.setSupportActionBar(toolbar)
        mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mainActivity.supportActionBar?.setDisplayShowHomeEnabled(true)

        // A total of 0 falls back to the blank string; a total of 25 becomes "25" in the subtitle.
        val countText = if (totalCount > 0) totalCount.toString() else getString(R.string.blank)
        showErrorText(countText)
        toolbar.title = industryName
    }

    override fun showErrorText(total: String) {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbarIndustrySearchResult)
        // The total string is formatted into the item-count resource as the toolbar subtitle.
        toolbar.subtitle = String.format(getString(R.string.format_number_of_items), total)
    }

    override fun showNoNetwork() {
        requireView().findViewById<TextView>(R.id.textViewIndustrySearchResultEmpty).visibility = View.VISIBLE
    }

    /**
     * Errors reuse the empty text view.
     */
    override fun showError() = showNoNetwork()

    private var industryCode = ""
    private var industryName = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter starts before any load or ad request below.
        presenter.start()
        context?.let { context ->
            PageLogHelper.sendPageView(context, YFinIndustrySearchResultFragment::class.java.name, -1, -1)
        }
        if (screenState == YFinListScreenState.INIT) {
            arguments?.let { arguments ->
                industryCode = arguments.getString("industry_code") ?: return
                industryName = arguments.getString("industry_name") ?: return
                presenter.loadIndustryList(
                    sendScreenEvent,
                    industryCode,
                    industryData,
                    page
                )
                requireView().findViewById<Toolbar>(R.id.toolbarIndustrySearchResult).title =
                    industryName
            }
        }
        // Runs on every view creation, whatever the screen state.
        if (MiffyRankingIndustryOverlay.loadBucketType(requireContext()) == MiffyRankingIndustryOverlay.BucketType.OverlayAd) {
            presenter.loadAd(YdnAdUnitId(getString(R.string.ad_unit_id_industry_result_overlay)))
        }
        // Created last; until then logClick sends nothing.
        clickLogTimer = ClickLogTimer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy has finished.
        presenter.refreshIndustries()
    }

    override fun onPause() {
        super.onPause()
        // Returning to the screen needs a fresh touch scroll before paging resumes.
        isScrolling = false
        // Hands the current rows and total back to the presenter.
        presenter.showIndustries(industryData, totalCount)
    }

    override fun onDestroyView() {
        val view = requireView()

        // Cleanup happens before super.onDestroyView, while requireView still returns the view.
        view.findViewById<ListView>(R.id.listViewIndustrySearchResult).adapter = null
        view.findViewById<YjNativeAdYdnMultiDesignOverlayView>(R.id.yjNativeAdYdnMultiDesignViewIndustryResult).adData?.also {
            YJOmsdk.finishMeasurement(it)
        }
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                logClick("-backButton-android")
                activity?.onBackPressed()
            }
            R.id.menuFeatureSearch -> {
                logClick("-searchButton-android")
                replaceFragment(
                    SearchFragment.newInstance(SearchFragment.SearchType.STOCK),
                    false
                )
            }
        }
        // Returns false even for handled items.
        return false
    }

    private fun sendPageView() {
        // Both hierarchy ids are passed; choosing between them is left to SendPageViewLog.
        val pageView = SendPageViewLog.PageView.WithVipHierarchyId(
            getString(R.string.screen_name_list_search_sector),
            nonVipHierarchyId = getString(R.string.sid_industry_search_result),
            vipHierarchyId = getString(R.string.sid_industry_search_result_vip)
        )
        presenter.sendPageView(pageView)
    }

    private fun logClick(action: String) {
        // Does nothing until onViewCreated has created the timer; the elapsed time comes from that
        // timer.
        clickLogTimer?.let { timer ->
            presenter.sendClickLog(
                ClickLog(
                    resources.getString(R.string.screen_name_list_search_sector),
                    action,
                    ClickLog.Category.MENU,
                    ClickLog.Action.TAP,
                    timer.elapsedMillis()
                )
            )
        }
    }

    override fun showTrackingParams(adLowerCount: Int, mHashMapPageParameter: HashMap<String, String>) {
        context?.let { context ->
            val trackingName = YFinIndustrySearchResultFragment::class.java.name
            // The log sender is keyed by an id derived from this class's name.
            val logSender = CustomLogSender(
                context,
                "",
                YFinTopActivity.Utils.getCustomLogId(context.applicationContext, trackingName)
            )
            // The ad count is sent as a string under the key "ins".
            val params = PageLogHelper.buildKeyedPageParams(trackingName, context, "ins", adLowerCount.toString())
            PageLogHelper.sendLogView(logSender, params, "", null)
        }
    }

    override fun showSortOrder(totalCount: Int) {
        this.totalCount = totalCount
    }

    companion object {
        /**
         * Matched in onActivityResult to recognize the login result launched from showFooter.
         */
        private const val REQUEST_CODE_ONE_TAP_LOGIN = 301
    }
}
