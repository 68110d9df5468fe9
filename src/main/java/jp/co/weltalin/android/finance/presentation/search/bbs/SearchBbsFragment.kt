/*
 * Shows message-board search results in a list, mixed with native ads, and reports page views and
 * result taps. A non-empty query starts a first-page search through the presenter, and the endless
 * scroll listener asks for later pages. Results and ads arrive through appendResults and
 * refreshAds, which add to bbsItems and nativeAds and hand both to the adapter. Both lists outlive
 * the view, so a rebuilt view shows them again without a new search. The presenter must be
 * injected in onCreate, and binding must be set in onCreateView before onViewCreated uses them.
 */
package jp.co.weltalin.android.finance.presentation.search.bbs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerLayoutBinding
import app.ui.listeners.CommentAdapter
import app.ui.listeners.StockDetailFragment
import app.search.SearchQueryPage
import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.utils.Page
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener
import jp.co.weltalin.android.finance.presentation.search.HierarchyIdResPair
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.views.WithMarginDividerItemDecoration

class SearchBbsFragment : SearchQueryPage(), SearchBbsContract.View {
    lateinit var presenter: SearchBbsContract.Presenter
    private var adapter: SearchBbsResultAdapter? = null
    lateinit private var binding: RecyclerLayoutBinding
    private var endlessScrollListener: RecyclerViewEndlessScrollListener? = null
    /**
     * Keeps the last flag given to appendResults so a rebuilt view can pass it to the adapter
     * again.
     */
    private var hasMore = false
    private var clickLogTimer: ClickLogTimer? = null

    /**
     * Holds every page appended since the last reset, so it grows page by page until onResetState
     * clears it.
     */
    private val bbsItems: MutableList<SearchBbsContract.BbsViewData> = mutableListOf()
    private val nativeAds = mutableListOf<YJNativeAdData>()

    val blankString by lazy { getString(R.string.blank) }

    /**
     * Hides the soft keyboard for the window of the given view; flags 0 asks for no special hide
     * behaviour.
     */
    private fun hideKeyboard(view: View) {
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Sends nothing until onViewCreated has made the timer, and then logs the time it has
     * measured. The presenter cast fails unless the injected presenter is a SearchBbsPresenter.
     */
    private fun sendResultClickLog(buttonName: String) {
        clickLogTimer?.let {
            val searchBbsPresenter = presenter as SearchBbsPresenter
            val clickLog = ClickLog(
                    resources.getString(R.string.screen_name_search_messages_result),
                    buttonName,
                    ClickLog.Category.BOARD,
                    ClickLog.Action.TAP,
                    it.elapsedMillis()
            )
            searchBbsPresenter.sendClickLogUseCase.sendClickLog(SendClickLog.Request(clickLog),
                    IUseCase.DelegateSubscriber())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        clickLogTimer = ClickLogTimer()
        adapter = SearchBbsResultAdapter(
                { viewDto, position ->
                    val buttonName = String.format(LOG_NAME_RESULT_LIST_ITEM_FORMAT, position + 1)
                    sendResultClickLog(buttonName)
                    val category = viewDto.result.oldCategoryId.value
                    val threadId = viewDto.result.threadId.value
                    val threadName = viewDto.threadTitle.toString()
                    val args = Bundle().apply {
                        putString("category", category)
                        putString("thread", threadId)
                        putString("name", threadName)
                    }
                    replaceFragment(CommentAdapter.newInstance(args), false)
                    hideKeyboard(view)
                },
                { viewDto, position ->
                    val buttonName = String.format(LOG_NAME_RESULT_LIST_ITEM_FORMAT, position + 1)
                    sendResultClickLog(buttonName)
                    // The second handler opens stock details from the item's code rather than a
                    // board thread.
                    val newCategoryId = viewDto.code
                    val args = Bundle().apply {
                        putString("code", newCategoryId)
                        putInt("current_item_id", 4)
                    }
                    replaceFragment(StockDetailFragment().apply { arguments = args }, false)
                    hideKeyboard(view)
                }
        )
        binding.recyclerView.adapter = adapter
        // The scroll listener below casts this layout manager, so it must be set first.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // 次ページの読み込み時にも検索とページビュー送信を行う
        endlessScrollListener = object : RecyclerViewEndlessScrollListener(
                binding.recyclerView.layoutManager as LinearLayoutManager) {
            // Searches the same query for the page the listener asks for. When the query is null
            // or empty, the page view is logged as the top screen.
            override fun onLoadMore(page: Int) {
                presenter.search({
                    sendPageView(query.isNullOrEmpty())
                }, query, Page(page))
            }
        }
        endlessScrollListener?.let {
            binding.recyclerView.addOnScrollListener(it)
        }

        binding.recyclerView.context?.let {
            binding.recyclerView.addItemDecoration(WithMarginDividerItemDecoration(
                    it, DividerItemDecoration.VERTICAL, 2))
        }

        // Items kept from before the view was rebuilt are shown again with the stored flag. With
        // no items, the current query is rerun, which only logs a page view if it is empty.
        if (bbsItems.isNotEmpty()) {
            adapter?.submitResults(bbsItems, nativeAds, hasMore)
        } else {
            onUpdateEditText(query)
        }
    }

    /**
     * Clears results and paging state, but nativeAds and hasMore stay as they are.
     */
    override fun onResetState() {
        bbsItems.clear()
        endlessScrollListener?.resetState()
        adapter?.let {
            it.items.clear()
            it.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is only usable after injection, so the ad load has to follow this call.
        dagger.android.support.AndroidSupportInjection.inject(this)

        // 検索ページの広告ロード
        presenter.loadYjNativeAdsData(YdnAdUnitId(getString(R.string.ad_unit_id_search_bbs)))

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is rebuilt with each view, while the result lists are kept on the fragment.
        binding = RecyclerLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        (presenter as SearchBbsPresenter).onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends ad measurement when the view goes, but the ads stay in nativeAds for a rebuilt
        // view.
        YJOmsdk.finishMeasurements(nativeAds)
    }

    /**
     * API を介して word で検索を行う
     * */
    override fun onUpdateEditText(word: String) {
        this.query = word
        // An empty word means the top screen, so no search runs and only the top page view is
        // logged. Any other word starts from page 1, and its page view is logged from the search
        // callback.
        val isTop = word.isEmpty()
        if (isTop) {
            sendPageView(true)
        } else {
            presenter.search({
                sendPageView(isTop)
            }, word, Page(1))
        }
    }

    /**
     * 検索結果の追加
     * */
    fun appendResults(viewDto: List<SearchBbsContract.BbsViewData>, hasMore: Boolean) {
        // The whole list, not just the new page, goes to the adapter each time.
        bbsItems += viewDto
        this.hasMore = hasMore
        adapter?.submitResults(bbsItems, nativeAds, hasMore)
    }

    /**
     * 広告の更新
     * */
    fun refreshAds(ads: List<YJNativeAdData>) {
        // Replaces the ads and redraws them against the current results.
        nativeAds.clear()
        nativeAds += ads
        adapter?.updateAds(bbsItems, nativeAds)
    }

    private fun sendPageView(isTop: Boolean) {
        // The top and result screens each have their own screen name and VIP and non-VIP hierarchy
        // ids. Both ids are sent with every page view.
        val hierarchyIdPair = if (isTop) {
            HierarchyIdResPair(R.string.hierarchy_id_search_bbs_top_vip, R.string.hierarchy_id_search_bbs_top)
        } else {
            HierarchyIdResPair(R.string.hierarchy_id_search_bbs_result_vip, R.string.hierarchy_id_search_bbs_result)
        }
        val screenNameResId = if (isTop) {
            R.string.screen_name_search_messages
        } else {
            R.string.screen_name_search_messages_result
        }
        val pageView = SendPageViewLog.PageView.WithVipHierarchyId(
                screenName = getString(screenNameResId),
                vipHierarchyId = getString(hierarchyIdPair.vip),
                nonVipHierarchyId = getString(hierarchyIdPair.nonVip)
        )
        (presenter as SearchBbsPresenter).sendPageViewLogUseCase.sendPageViewLog(SendPageViewLog.Request(pageView),
                IUseCase.DelegateSubscriber())
    }

    companion object {
        private const val LOG_NAME_RESULT_LIST_ITEM_FORMAT = "-result%sList-android"
    }

}
