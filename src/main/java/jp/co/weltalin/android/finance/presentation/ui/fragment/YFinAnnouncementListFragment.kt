/*
 * Shows a paged list of announcements and hands loading, paging, clicks and logging to a presenter
 * that must be supplied through setPresenter before onViewCreated runs. On view creation it starts
 * the presenter and sends a request log; in the INIT state it also asks for the first load and
 * sends a page view. showLoading builds the adapter over the same announceList instance the
 * presenter receives, and showAnnouncements only tells the adapter to redraw. The presenter drives
 * screenState, which gates the first load and scroll paging. Menu and list taps are logged through
 * logClick before navigating.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView

import androidx.fragment.app.Fragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.announce.AnnounceViewData
import jp.co.weltalin.android.finance.presentation.contract.YFinAnnouncementListContract
import jp.co.weltalin.android.finance.presentation.search.SearchFragment
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinAnnouncementListAdapter
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.cybevio.YJLoginManager

import kotlinx.android.synthetic.main.fragment_announcement_list.*

import app.di.subcomponents.MainContentFragment

class YFinAnnouncementListFragment : MainContentFragment(), YFinAnnouncementListContract.View, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    /**
     * The same list instance is passed to the presenter and wrapped by the adapter, so the adapter
     * shows whatever is in this list when it is notified.
     */
    private val announceList = arrayListOf<AnnounceViewData>()
    private var adapter: YFinAnnouncementListAdapter? = null
    private lateinit var presenter: YFinAnnouncementListContract.Presenter
    @Inject
    lateinit var pvRequest: CustomLogPvRequest
    /**
     * Set only through showScreenState: INIT allows the first load in onViewCreated, only IDLE
     * allows paging in onScroll, and COMPLETED makes showLoading call scrollToTop.
     */
    private var screenState: YFinListScreenState = YFinListScreenState.INIT
    /**
     * Set through showProgress; 0 blocks paging in onScroll.
     */
    private var nextPage = 0
    /**
     * Set true once a finger scroll starts and cleared only in onPause, so a fling that follows a
     * touch scroll can still trigger paging.
     */
    private var isScrolling = false
    private var clickLogTimer: ClickLogTimer? = null
    /**
     * Inflated in onCreateView with no parent and attached to the list in showLoading.
     */
    private lateinit var footerView: View

    /*
     * LifeCycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so pvRequest is set before onViewCreated uses it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this call the fragment's menu callbacks below are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws UninitializedPropertyAccessException if setPresenter has not been called yet.
        presenter.start()

        val context = context
        if (context != null) {
            val screenId = getString(presenter.getPageViewResource().hierarchyId)
            // Login info is sent only for a logged-in user, otherwise null.
            val loginUserInfo = if (YJLoginManager.isLoggedIn(context)) YFinTopActivity.getLoginUserInfo(context) else null
            pvRequest.pvRequest(screenId, loginUserInfo)
        }

        // Once the presenter moves screenState away from INIT, recreating the view neither reloads
        // nor sends the page view again.
        if (screenState == YFinListScreenState.INIT) {
            presenter.loadAnnouncements(announceList)
            val pageView = SendPageViewLog.PageView.WithHierarchyId(
                getString(presenter.getPageViewResource().screenNameRes),
                hierarchyId = getString(presenter.getPageViewResource().hierarchyId)
            )
            presenter.sendPageView(pageView)
        }

        val activity = activity
        if (activity is MainActivity) {
            activity.showError()
        }

        // A fresh timer is made for each view; until then logClick does nothing.
        clickLogTimer = ClickLogTimer()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with a null root so it has no parent and can later be added to the ListView as
        // a footer.
        @SuppressLint("InflateParams") val mFooterView = inflater.inflate(R.layout.item_stream_footer, null, false)
        footerView = mFooterView
        return inflater.inflate(R.layout.fragment_announcement_list, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_announcement_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_search -> {
                logClick("-searchButton-android")
                replaceFragment(SearchFragment.newInstance(SearchFragment.SearchType.STOCK), false)
                true
            }
            android.R.id.home -> {
                logClick("-backButton-android")
                val activity = activity
                if (activity != null) {
                    activity.onBackPressed()
                }
                true
            }
            else -> false
        }
    }

    override fun onDestroyView() {
        // Only the list's reference is cleared; the adapter field stays and is rebuilt in
        // showLoading.
        listViewAnnouncementList.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, only when the fragment itself is destroyed, not on every
        // view teardown.
        presenter.refreshAnnouncements()
    }

    override fun onPause() {
        super.onPause()
        // After resuming, paging waits for a new touch scroll.
        isScrolling = false
    }

    /*
     * View
     */
    override fun setPresenter(presenter: YFinAnnouncementListContract.Presenter) {
        this.presenter = presenter
    }

    override fun getPageName(): String {
        return getString(R.string.blank)
    }

    override fun showLoading() {
        // If detached, no adapter is built, so showAnnouncements and onItemClick do nothing.
        val context = activity ?: return
        adapter = YFinAnnouncementListAdapter(context, announceList)
        // The footer is added as not selectable, so tapping it does not reach onItemClick.
        listViewAnnouncementList.addFooterView(footerView, null, false)
        listViewAnnouncementList.onItemClickListener = this
        listViewAnnouncementList.setOnScrollListener(this)
        listViewAnnouncementList.adapter = adapter
        // The host must be a MainActivity, otherwise this cast throws ClassCastException.
        val activity = context as MainActivity
        activity.setSupportActionBar(toolBarAnnouncementList)
        if (activity.supportActionBar != null) {
            val actionBar = activity.supportActionBar
            actionBar?.setHomeButtonEnabled(true)
            val actionBar2 = activity.supportActionBar
            actionBar2?.setDisplayHomeAsUpEnabled(true)
        }
        if (screenState == YFinListScreenState.COMPLETED) {
            scrollToTop()
        }
    }

    override fun hideLoading() {
        // do nothing.
    }

    /**
     * The argument is ignored; the adapter reads the announceList field.
     */
    override fun showAnnouncements(announceList: ArrayList<AnnounceViewData>?) {
        adapter?.notifyDataSetChanged()
    }

    override fun showProgress(pageNumber: Int) {
        nextPage = pageNumber
    }

    override fun showRetry() {
        footerView.findViewById<View>(R.id.progressLoader).visibility = View.VISIBLE
    }

    override fun hideRefreshIndicator() {
        contentLoadingProgressBarAnnouncementList.visibility = View.VISIBLE
    }

    override fun showNoNetwork() {
        textViewAnnouncementListEmpty.visibility = View.VISIBLE
    }

    override fun hideEmptyView()
    {
        footerView.findViewById<View>(R.id.progressLoader).visibility = View.GONE
    }

    override fun scrollToTop() {
        footerView.findViewById<View>(R.id.layoutMoreProgressBar).visibility = View.VISIBLE
    }

    override fun showFooter()
    {
        footerView.findViewById<View>(R.id.layoutMoreProgressBar).visibility = View.GONE
    }

    override fun showEmptyView() {
        contentLoadingProgressBarAnnouncementList.visibility = View.GONE
    }

    override fun hideList() {
        textViewAnnouncementListEmpty.visibility = View.GONE
    }

    override fun isRefreshing() = isAdded

    override fun showScreenState(screenState: YFinListScreenState) {
        this.screenState = screenState
    }

    override fun isLastPage() = activity == null

    /**
     * Opens the detail screen with the given bundle as its arguments.
     */
    override fun restoreState(bundle: Bundle) {
        val detailFragment: Fragment = YFinAnnouncementDetailFragment()
        detailFragment.arguments = bundle
        replaceFragment(detailFragment, false)
    }

    /*
     * Listener
     */
    override fun canLoadMore() = rootViewAnnouncementList != null

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val adapter = adapter ?: return

        // ListView positions count header views; with one header, position 3 maps to adapter index
        // 2.
        val index = position - listViewAnnouncementList.headerViewsCount
        if (!adapter.isEnabled(index)) {
            return
        }
        val announcement = adapter.getItem(index) ?: return

        // The click code uses the raw position, not the adapter index: position 3 gives
        // "-notices3List-android".
        val clickCode = String.format("-notices%sList-android", position)
        logClick(clickCode)

        presenter.onAnnouncementClick(announcement)
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
        // 指によるスクロールが始まったか検知
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            isScrolling = true
        }
    }

    override fun onScroll(absListView: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        // 更新中、ロード中は何もしない
        if (screenState != YFinListScreenState.IDLE) {
            return
        }

        // 指でスクロールされ次ページがあり、end of list 到達後に一覧取得
        if (isScrolling && nextPage != 0) {
            // The end is reached when the first visible row equals total minus visible: total 21,
            // visible 8, first 13 requests nextPage. This repeats on every scroll callback at the
            // bottom until the presenter moves screenState off IDLE.
            when (totalItemCount - visibleItemCount) {
                firstVisibleItem -> presenter.openAnnouncement(announceList, nextPage)
                else -> {
                    // do nothing.
                }
            }
        }
    }

    private fun logClick(clickId: String) {
        // Runs only once a timer exists; the logged time is the timer's elapsedMillis.
        clickLogTimer?.run {
            presenter.sendClickLog(ClickLog(
                screenName = getString(presenter.getPageViewResource().screenNameRes),
                nameWithoutScreenName = clickId,
                category = ClickLog.Category.NEWS,
                action = ClickLog.Action.TAP,
                time = elapsedMillis()
            ))
        }
    }
}
