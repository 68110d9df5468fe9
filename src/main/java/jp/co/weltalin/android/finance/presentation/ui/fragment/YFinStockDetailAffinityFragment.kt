/*
 * Shows a stock's related-stock list under a small price header, mixes native ads into that list,
 * and logs page views and taps. The lifecycle callbacks, the login result and pull-to-refresh all
 * go through loadContent, whose three flags decide whether a page view is logged, whether ads are
 * requested and whether the header comes from a local or a remote load. After the header loads,
 * the list presenter is asked for the related stocks and answers through showSelvoZo. showSelvoZo
 * rebuilds the adapter contents from that list plus the ads last stored by showAds. The adapter
 * and screenState outlive the view, so a recreated view keeps the old adapter unless the state is
 * INIT.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import app.bbs.post.Reloadable
import app.bbs.post.BrokerSelectDialog as YFinBrokerageLinkDialogFragment
import app.ui.binding.RecyclerRefreshBinding
import app.ui.listeners.BaseStockFragment
import app.ui.listeners.StockDetailFragment

import javax.inject.Inject

import jp.co.weltalin.android.ads.YJOmsdk
import jp.co.weltalin.android.ads.data.YJNativeAdData
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.adapter.StockDetailStockAffinityAdapter
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.data.state.YFinListScreenState
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.domain.entity.price.PriceColor
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailAffinityContract
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsStockOther
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor

import kotlinx.android.synthetic.main.fragment_stock_detail_affinity.*

class YFinStockDetailAffinityFragment : BaseStockFragment(StockDetailFragment.TabType.AFFINITY), YFinStockDetailAffinityContract.View, SwipeRefreshLayout.OnRefreshListener, Reloadable, StockDetailSmallHeaderContract.View {
    // Read only by refresh(), which reloads only for a logged-in user.
    @Inject lateinit var loginViewInterface: LoginViewInterface
    // Built in onViewCreated only while screenState is INIT, so its contents survive view
    // recreation; showSelvoZo clears and refills its contents in place.
    private lateinit var mAdapter: StockDetailStockAffinityAdapter
    // Created at the end of onViewCreated; until then sendListClick sends nothing, and later its
    // elapsed time comes from the timer made for the current view.
    private var clickLogTimer: ClickLogTimer? = null
    // Only its root is used, as the fragment's view; the widgets are reached through the synthetic
    // layout properties instead.
    private lateinit var binding: RecyclerRefreshBinding
    // Not injected by Dagger but assigned through setPresenter; the setter's JVM name is
    // injectPresenter. refresh() checks isInitialized because it may be called before that
    // assignment.
    @set:JvmName("injectPresenter") lateinit var presenter: YFinStockDetailAffinityContract.Presenter
    @Inject lateinit var parentPresenter: StockDetailContract.Presenter
    // Assigned through the second setPresenter overload and started in onViewCreated before any
    // load.
    lateinit var headerPresenter : StockDetailSmallHeaderContract.Presenter
    @Inject lateinit var stockDetailPageViewResourceInterface : StockDetailPageViewResourceInterface
    // Changed only by showListState; onViewCreated builds a new adapter only while it is INIT.
    private var screenState: YFinListScreenState = YFinListScreenState.INIT
    // Holds the ads from the latest showAds until showSelvoZo merges them into the list; onDestroy
    // hands them to YJOmsdk.finishMeasurements.
    private val adList = arrayListOf<YJNativeAdData>()

    // Scoped to this fragment through ViewModelProvider(this) and chosen once, on first access,
    // which happens when onViewCreated builds the adapter; ordinals not listed fall back to the
    // Stock view model.
    private val headerViewModel: SmallHeaderViewModel
            by lazy {
                val provider = ViewModelProvider(this)
                // branches are chosen by the ordinal of StockDetailType
                when (StockDetailType.fromValue(stockType).ordinal) {
                    4, 5 -> provider.get(SmallHeaderViewModel.Us::class.java)
                    12, 13 -> provider.get(SmallHeaderViewModel.Fund::class.java)
                    14, 15 -> provider.get(SmallHeaderViewModel.Currency::class.java)
                    16, 17 -> provider.get(SmallHeaderViewModel.Fx::class.java)
                    else -> provider.get(SmallHeaderViewModel.Stock::class.java)
                }
            }
    // Evaluated once, on first getColorTable call; if the fragment has no context at that moment,
    // the fallback table built from StockPriceFluctuationColor is kept for the rest of the
    // fragment's life.
    private val colorTableLazy: StockDetailSmallHeaderContract.ColorTable
            by lazy {
                if (context != null) {
                    StockDetailSmallHeaderContract.ColorTable(
                            SettingsStore.getSecondaryColor(context!!),
                            SettingsStore.getThemeColor(context!!),
                            ContextCompat.getColor(context!!, R.color.stock_morning_stay_yellow),
                            ContextCompat.getColor(context!!, R.color.stock_morning_stay_green),
                            ContextCompat.getColor(context!!, R.color.stock_morning_stay_gray)
                    )
                } else {
                    StockDetailSmallHeaderContract.ColorTable(
                            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
                            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative),
                            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Stay),
                            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
                            StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative)
                    )
                }
            }
    companion object {
        const val NO_ID_PLACEHOLDER = 0
    }

    // Injection runs before super.onCreate so the injected fields are set before any restored
    // child state or later callback can use them.
    override fun onCreate(savedInstanceState: Bundle?) {
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_detail_affinity, container, false)
        return binding.root
    }

    // The presenter's refresh runs first; the held ads then get their measurements finished.
    override fun onDestroy() {
        super.onDestroy()
        presenter.refresh()

        YJOmsdk.finishMeasurements(adList)
    }

    // Loads ads and the locally loaded header on every resume but sends no page view;
    // onViewCreated sends the page view, so a first display yields one page view and one ad
    // request.
    override fun onResume() {
        super.onResume()

        parentPresenter.refresh()

        loadContent(refresh = false, sendPageView = false, loadAds = true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 301 is the request code of the login started from the login dialog
        if (requestCode == 301) {
            loadContent(refresh = true, sendPageView = true, loadAds = false)
        }
    }

    // Both presenters are started before loadContent, which uses them at once; the page view is
    // sent here without ads.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.start()
        headerPresenter.start()
        loadContent(refresh = false, sendPageView = true, loadAds = false)

        swipeRefreshLayoutStockDetailAffinity.setOnRefreshListener(this)
        if (screenState == YFinListScreenState.INIT) {
            mAdapter = StockDetailStockAffinityAdapter(mutableListOf(), getViewModel()) {
                presenter.onStockClicked(it)
            }
        }

        recyclerViewStockDetailAffinity.let { rv ->
            rv.context?.let { context ->
                rv.adapter = mAdapter
                // The RecyclerView is also given a new layout manager and divider on each view
                // creation, because the adapter is reused while the RecyclerView is new.
                rv.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
                // A new LinearLayoutManager's default orientation is vertical, so the divider is a
                // vertical one.
                val dividerItemDecoration = object : DividerItemDecoration(context, LinearLayoutManager(activity).orientation) {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val position = parent.getChildAdapterPosition(view)
                        val adapter = parent.adapter as StockDetailStockAffinityAdapter
                        // Leaves out the last two rows; showSelvoZo always ends the list with the
                        // Footer, so neither the Footer nor the row before it gets a gap. With 9
                        // items, positions 0 to 6 pass this test and positions 7 and 8 do not.
                        val isNotLastItemOfContentSection = position < adapter.itemCount - 2
                        // view type 0 is the quote header
                        val isNotQuoteHeadItemOfContentSection = adapter.getItemViewType(position) != 0
                        if (isNotLastItemOfContentSection && isNotQuoteHeadItemOfContentSection) {
                            super.getItemOffsets(outRect, view, parent, state)
                        } else {
                            // A row that gets no divider gets no offset either, so no gap is left
                            // for it.
                            outRect.setEmpty()
                        }

                    }
                }
                // If the separator drawable is found, it replaces the decoration's default
                // divider.
                ContextCompat.getDrawable(context, R.drawable.layer_list_separator)?.run {
                    dividerItemDecoration.setDrawable(this)
                }
                rv.addItemDecoration(dividerItemDecoration)
            }
        }
        clickLogTimer = ClickLogTimer()
    }

    override fun onDestroyView() {
        // Detaching the adapter unregisters it from the destroyed RecyclerView, because the
        // adapter itself is kept in the field for the next view.
        recyclerViewStockDetailAffinity.adapter = null
        super.onDestroyView()
    }

    override fun getViewModel(): SmallHeaderViewModel = headerViewModel

    override fun getColorTable(): StockDetailSmallHeaderContract.ColorTable = colorTableLazy

    override fun setPresenter(presenter: YFinStockDetailAffinityContract.Presenter) {
        this.presenter = presenter
    }

    override fun setPresenter(presenter: StockDetailSmallHeaderContract.Presenter) {
        headerPresenter = presenter
    }

    // Reload with a remote header and a page view, but no ads; it does nothing before the
    // presenter is set or when the user is not logged in.
    override fun refresh() {
        if (::presenter.isInitialized && loginViewInterface.isLoggedIn) {
            loadContent(refresh = true, sendPageView = true, loadAds = false)
        }
    }

    // Shows the list and hides the empty text.
    override fun showLoading() {
        recyclerViewStockDetailAffinity.visibility = View.VISIBLE
        textViewStockDetailAffinityEmpty.visibility = View.GONE
    }

    // Hides the list without showing anything else.
    override fun hideLoading() {
        recyclerViewStockDetailAffinity.visibility = View.GONE
    }

    // Shows the progress bar; hideRetry hides it again.
    override fun showRetry() {
        contentLoadingProgressBarStockDetailAffinity.visibility = View.VISIBLE
    }

    override fun hideRetry() {
        contentLoadingProgressBarStockDetailAffinity.visibility = View.GONE
    }

    // Shows the empty text in place of the list.
    override fun showProgress() {
        textViewStockDetailAffinityEmpty.visibility = View.VISIBLE
        recyclerViewStockDetailAffinity.visibility = View.GONE
    }

    // Opens the login alert dialog, if it is not already shown; its action starts one-tap login
    // with request code 301, whose result onActivityResult handles.
    override fun hideProgress() {
        activity?.let {
            LoginAlertDialogFragment.showIfNotShown(it, it.supportFragmentManager) {
                YFinTopActivity.Utils.startOneTapLoginFromFragment(this@YFinStockDetailAffinityFragment, 301)
            }
        }
    }

    override fun showEmpty() {
        // The cleared ads disappear from the list only when showSelvoZo rebuilds it.
        adList.clear()
    }

    // Sends the screen's page log, adding the tab experiment's bucket id under "ab46463" when
    // there is one; it does nothing while detached from an activity.
    override fun hideError() {
        activity?.run {
            val screenName = YFinTopActivity.Utils.resolveString(this, YFinStockDetailAffinityFragment::class.java.name)
            PageLogHelper.sendLogWithSource(
                    CustomLogSender(
                            this,
                            "",
                            screenName
                    ),
                    PageLogHelper.buildPageParams(YFinStockDetailAffinityFragment::class.java.name, this)
                            .apply {
                                MiffyUiStockDetailTab.getBucketId(context!!)?.let { bucketId ->
                                    put("ab46463", bucketId)
                                }
                            },
                    CustomLogLinkModuleCreator("")
            )
        }
    }

    override fun showError() {
    }

    override fun showAds(ads: List<YJNativeAdData>) {
        // New ads replace the old ones and appear only when showSelvoZo next rebuilds the
        // list.
        adList.clear()
        adList.addAll(ads)
    }

    // The spinner is turned off after defaultRefreshDelayTime milliseconds whether or not loading
    // has finished; the safe call covers a view destroyed in the meantime.
    override fun onRefresh() {
        swipeRefreshLayoutStockDetailAffinity.isRefreshing = true
        Handler().postDelayed({
            swipeRefreshLayoutStockDetailAffinity?.isRefreshing = false
        }, resources.getInteger(R.integer.defaultRefreshDelayTime).toLong())
        // A pull reloads everything: page view, ads and a remotely loaded header.
        loadContent(refresh = true, sendPageView = true, loadAds = true)
    }

    // Wraps each stock and each kept ad as adapter content; the existing contents are dropped
    // first.
    override fun showSelvoZo(stockList: List<YFinStockDetailAffinityContract.SelvoZoPriceViewData>, priceColor: PriceColor) {
        mAdapter.priceColor = priceColor
        mAdapter.contents.clear()
        val concatenatedStocks = mutableListOf<StockDetailStockAffinityAdapter.Content>().apply {
            this += stockList.map { relatedStock -> StockDetailStockAffinityAdapter.Content.Stock(relatedStock) }
        }
        val concatenatedAdList = mutableListOf<StockDetailStockAffinityAdapter.Content>().apply {
            val nativeAdData = adList.map { nativeAdData -> StockDetailStockAffinityAdapter.Content.Ad(nativeAdData) }
            this += nativeAdData
        }
        val iterator = concatenatedAdList.iterator()

        // one ad after every five stocks
        val concatenatedList = concatenatedStocks.chunked(5).map { it.toMutableList().apply { if (iterator.hasNext()) add(iterator.next()) } }.flatten().toMutableList()
        // Adding both headers and the Footer makes 17 items in the 12-stock, 2-ad example. An
        // empty list still shows these three items.
        concatenatedList.add(0, StockDetailStockAffinityAdapter.Content.QuoteHeader)
        concatenatedList.add(1, StockDetailStockAffinityAdapter.Content.AffinityHeader)
        concatenatedList.add(StockDetailStockAffinityAdapter.Content.Footer)

        mAdapter.contents.addAll(concatenatedList)
        mAdapter.notifyDataSetChanged()
    }

    override fun showListState(state: YFinListScreenState) {
        screenState = state
    }

    // Logs the tap, then opens the brokerage dialog for the given code with a null stock_type;
    // nothing happens while detached from an activity.
    override fun showDelayTime(code: String) {
        activity?.also {
            sendListClick("-stockAPP-android")
            YFinBrokerageLinkDialogFragment().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString("stock_code", code)
                    bundle.putString("stock_type", null)
                }
            }.show(it.supportFragmentManager, "YFinBrokerageLinkDialogFragment")
        }
    }

    override fun showNetworkError() {
        textViewStockDetailAffinityEmpty.visibility = View.GONE
    }

    override fun reload() {
    }

    // Logs the tap with the stock code in the location: code "ABC" gives "-stockABCList-android".
    // It then replaces this screen with the detail screen of the tapped stock.
    override fun showStock(stockItem: YFinStockDetailAffinityContract.SelvoZoPriceViewData) {
        sendListClick(String.format("-stock%sList-android", stockItem.code))
        replaceFragment(StockDetailFragment.newInstanceForStock(stockItem.code,stockItem.welnoVanName), false)
    }

    // Nothing is sent before onViewCreated has created the timer.
    private fun sendListClick(location: String) {
        clickLogTimer?.let { timer ->
            val screenName = when (stockType) {
                "FUND" -> getString(R.string.screen_name_stock_detail_affinity_fund)
                else -> getString(R.string.screen_name_stock_affinity)
            }
            // "STOCK-US" is logged in the STOCK category; for any stockType other than the three
            // listed, the category is null and no click log is sent.
            val category = when (stockType) {
                "STOCK" -> ClickLog.Category.STOCK
                "FUND" -> ClickLog.Category.FUND
                "STOCK-US" -> ClickLog.Category.STOCK
                else -> null
            }
            category?.let {
                val clickLog = ClickLog(screenName, location, it, ClickLog.Action.TAP,timer.elapsedMillis())
                presenter.sendClickLog(clickLog)
            }
        }
    }

    // Call sites use these flag sets: onViewCreated (false, true, false), onResume (false, false,
    // true), the login result and refresh() (true, true, false), and onRefresh (true, true, true).
    private fun loadContent(refresh: Boolean, sendPageView: Boolean, loadAds: Boolean) {
        if (sendPageView) {
            val pageView = stockDetailPageViewResourceInterface.createPageView(
                    StockDetailType.fromValue(stockType),
                    YFinStockDetailAffinityFragment::class,
                    UALPageViewContent.HasContent.BrandMarket("finance_brand_market", stockCode)
            )
            presenter.sendPageViewLog(pageView)
        }
        // Needs an attached context. The affinity ad is always requested here, while the parent
        // presenter also requests the other ad only in the Visible bucket.
        if (loadAds) {
            presenter.loadAd(
                    YdnAdUnitId(getString(R.string.ad_unit_id_affinity)),
                    MiffyUiStockDetailTab.loadBucketType(context!!).bucketId
            )
            if (MiffyAdsStockOther.loadBucketType(context!!) == MiffyAdsStockOther.BucketType.Visible) {
                parentPresenter.loadAd(
                        YdnAdUnitId(getString(R.string.ad_unit_id_stock_detail_other)),
                        MiffyUiStockDetailTab.loadBucketType(context!!).bucketId
                )
            }
        }
        // Both branches redraw the adapter so the header rows pick up the new view model data, and
        // only then request the related stocks, so the list always loads after the header.
        if (refresh) {
            headerPresenter.loadRemote(stockCode) {
                mAdapter.notifyDataSetChanged()
                presenter.loadSelvoZo(stockCode)
            }
        } else {
            headerPresenter.load(stockCode) {
                mAdapter.notifyDataSetChanged()
                presenter.loadSelvoZo(stockCode)
            }
        }
    }

    // Puts id into the delay-time format string.
    override fun getStringById(id: Int): String = String.format(getString(R.string.format_stock_detail_delay_time), id)
    override fun getPrice2(): String = getString(R.string.blank)
    override fun getName3(): String = getString(R.string.format_stock_detail_real_time)
    fun isViewAvailable(): Boolean = rootViewStockDetailAffinity != null
    // Returns true only while the fragment has no activity.
    override fun isLoading(): Boolean = activity == null
    // Returns whether the fragment is currently added.
    override fun isRefreshing(): Boolean = isAdded

}
