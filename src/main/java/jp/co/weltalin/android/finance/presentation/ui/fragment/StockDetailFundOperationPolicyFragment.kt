/*
 * Runs the fund operation-policy tab of a stock detail screen: it shows a fund's category name and
 * policy text under a small price header, and handles swipe-to-refresh, page logging and ads. The
 * presenters arrive through the setPresenter overloads, and parentPresenter is assigned from
 * outside, all before the view is created. onCreate prepares the log sender and page parameters
 * that sendCustomLog reads. onViewCreated wires the refresh listener, sends the custom log and
 * starts both presenters. Every data request then goes through loadData, which sends the page view
 * via presenter, loads the header via headerPresenter and requests ads via parentPresenter.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.internal.LinkList
import app.ui.binding.RefreshableHeaderBinding
import app.bbs.post.BrokerSelectDialog
import app.ui.listeners.BaseStockFragment
import app.ui.listeners.StockDetailFragment
import app.ui.listeners.StopRefreshRunnable
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import javax.inject.Inject
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailFundOperationPolicyContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsStockOther
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor
import kotlinx.android.synthetic.main.fragment_stock_detail_fund_operation_policy.*

class StockDetailFundOperationPolicyFragment :
    BaseStockFragment(StockDetailFragment.TabType.OPERATION_POLICY),
    StockDetailFundOperationPolicyContract.View,
    StockDetailSmallHeaderContract.View,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Filled by AndroidSupportInjection in onCreate; loadData uses it to build the page-view
    // record it sends.
    @Inject
    lateinit var stockDetailPageViewResourceInterface: StockDetailPageViewResourceInterface

    lateinit var binding: RefreshableHeaderBinding
    // Set by the YFinBasePresenter overload of setPresenter, which must run before onViewCreated
    // starts it.
    lateinit var presenter: StockDetailFundOperationPolicyContract.Presenter
    // Used by onResume to refresh and by loadData to request ads; being lateinit, it must be
    // assigned before onResume runs or the first read throws.
    lateinit var parentPresenter: StockDetailContract.Presenter
    // Set by the StockDetailSmallHeaderContract overload of setPresenter; loadData asks it to load
    // the header for stockCode.
    lateinit var headerPresenter: StockDetailSmallHeaderContract.Presenter
    // Built in onCreate only when an activity is present; sendCustomLog writes the bucket id into
    // this same map, so that entry stays for later sends.
    lateinit var hashMapPageParameter: HashMap<String, String>

    // Lazy, so stockType and ViewModelProvider(this) are first read in onCreateView. The same
    // instance is then reused by onViewCreated.
    override fun getViewModel() = headerViewModel

    // The provider is scoped to this fragment, so the same ViewModel class is fetched as the same
    // instance for as long as the fragment keeps its store.
    val headerViewModel: SmallHeaderViewModel by lazy {
        val viewModelProvider = ViewModelProvider(this)
        // 銘柄種別の序数でヘッダのViewModelを切り替える
        when (StockDetailType.fromValue(stockType).ordinal) {
            // For example, a type whose ordinal is 12 gets the Fund model, while an ordinal such
            // as 0 falls to the Stock model.
            4, 5 -> viewModelProvider.get(SmallHeaderViewModel.Us::class.java)
            12, 13 -> viewModelProvider.get(SmallHeaderViewModel.Fund::class.java)
            14, 15 -> viewModelProvider.get(SmallHeaderViewModel.Currency::class.java)
            16, 17 -> viewModelProvider.get(SmallHeaderViewModel.Fx::class.java)
            else -> viewModelProvider.get(SmallHeaderViewModel.Stock::class.java)
        }
    }

    override fun getColorTable() = colorTableLazy

    // Computed once on first read and then cached, so a table built while context is null keeps
    // the fallback colors even after the fragment is attached; in that fallback defaultPositive
    // and defaultNegative equal positive and negative.
    val colorTableLazy: StockDetailSmallHeaderContract.ColorTable by lazy {
        context?.let {
            StockDetailSmallHeaderContract.ColorTable(
                positive = SettingsStore.getSecondaryColor(it),
                negative = SettingsStore.getThemeColor(it),
                stay = ContextCompat.getColor(it, R.color.finance_red_level_3),
                defaultPositive = ContextCompat.getColor(it, R.color.finance_green_level_7),
                defaultNegative = ContextCompat.getColor(it, R.color.finance_blue_level_3)
            )
        } ?: StockDetailSmallHeaderContract.ColorTable(
            positive = StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
            negative = StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative),
            stay = StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Stay),
            defaultPositive = StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Positive),
            defaultNegative = StockPriceFluctuationColor.getColor(StockPriceFluctuationColor.PrimaryType.Negative)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected field is ready before any view or
        // data work begins.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        activity?.let {
            val className = StockDetailFundOperationPolicyFragment::class.java.name
            // The space id is looked up from this fragment's class name, the same name used for
            // the page parameters below.
            customLogSender = CustomLogSender(
                it,
                "",
                YFinTopActivity.Utils.getSpaceId(it.applicationContext, className)
            )
            hashMapPageParameter = PageLogHelper.buildPageParams(className, it.applicationContext)
        }
    }

    /**
     * レイアウトを生成する.
     *
     * @param inflater layout inflater
     * @param container containerViewGroup
     * @param savedInstanceState savedInstanceState
     * @return view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_stock_detail_fund_operation_policy,
            container,
            false
        )
        // Lets LiveData bound in the layout update the views only while this fragment's view is active.
        binding.lifecycleOwner = viewLifecycleOwner
        // This is the first read of headerViewModel, so the lazy lookup by stock type happens
        // here.
        binding.setHeaderType(headerViewModel.getViewType())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenters are started and given the code before loadData, which calls the header
        // presenter with stockCode.
        setupRefreshListener()
        sendCustomLog()
        // onCodeSelected hands stockCode to the presenter after start, before any data is loaded.
        presenter.start()
        presenter.onCodeSelected(stockCode)
        headerPresenter.start()
        // ヘッダの状態を設定
        val headerViewModel = headerViewModel
        // Only the Fund header model is bound to the header layout here; other model types are not
        // set on it in this method.
        if (headerViewModel is SmallHeaderViewModel.Fund) {
            binding.header.setViewModel(headerViewModel)
        }
        // データを取得する
        loadData(loadRemote = false, sendLog = true, loadAds = false)
    }

    override fun onResume() {
        super.onResume()
        // On first display this follows onViewCreated, so the header is loaded locally twice:
        // first with a page view and no ads, then with ads and no page view.
        parentPresenter.refresh()
        loadData(loadRemote = false, sendLog = false, loadAds = true)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onCreate()
    }

    override fun setPresenter(presenter: YFinBasePresenter) {
        // The cast throws ClassCastException if a presenter of another contract is passed.
        this.presenter = presenter as StockDetailFundOperationPolicyContract.Presenter
    }

    override fun setPresenter(presenter: StockDetailSmallHeaderContract.Presenter) {
        headerPresenter = presenter
    }

    override fun showFundOperationPolicy(fundOperationPolicyViewData: StockDetailFundOperationPolicyContract.FundOperationPolicyViewData) {
        // Both texts go straight from the view data into the text views.
        textViewStockDetailFundOperationPolicyCategory.setText(fundOperationPolicyViewData.categoryName)
        textViewStockDetailOperationPolicyOverview.setText(fundOperationPolicyViewData.operationPolicy)
    }

    override fun refresh() {
        // Fetches remote data and sends a page view, but leaves ads alone, unlike the swipe
        // refresh.
        loadData(loadRemote = true, sendLog = true, loadAds = false)
    }

    /**
     *  トラッキングとデータロード
     *
     *  @param loadRemote リモートからデータ取得するかどうか
     *  @param sendLog logを送信するかどうか
     *  @param loadAds 広告をロードするかどうか
     */
    fun loadData(loadRemote: Boolean, sendLog: Boolean, loadAds: Boolean) {
        // The page view is built from the stock type and code and sent through presenter.
        if (sendLog) {
            val pageView = stockDetailPageViewResourceInterface.createPageView(
                StockDetailType.fromValue(stockType),
                StockDetailFundOperationPolicyFragment::class,
                UALPageViewContent.HasContent.BrandMarket("finance_brand_market", stockCode)
            )
            presenter.sendPageView(pageView)
        }

        // loadRemote picks between the header presenter's remote fetch and its plain load for the
        // same code.
        if (loadRemote) {
            headerPresenter.loadRemote(stockCode)
        } else {
            headerPresenter.load(stockCode)
        }

        // The && short-circuits, so context!! is read only when loadAds is true; it throws if the
        // fragment is detached, and ads load only when the bucket is Visible.
        if (loadAds && MiffyAdsStockOther.loadBucketType(context!!) == MiffyAdsStockOther.BucketType.Visible) {
            parentPresenter.loadAd(
                YdnAdUnitId(getString(R.string.ad_unit_id_stock_detail_other)),
                MiffyUiStockDetailTab.loadBucketType(context!!).bucketId
            )
        }
    }

    /**
     * SwipeRefreshLayoutがリフレッシュされた時に呼び出されるコールバックメソッド.
     */
    override fun onRefresh() {
        // The spinner is turned on right away, and a StopRefreshRunnable is posted to this
        // thread's looper to run after the interval_stop_refresh delay.
        swipeRefreshLayoutStockDetailFundOperationPolicy.isRefreshing = true
        val handler = Handler()
        handler.postDelayed(StopRefreshRunnable(this), resources.getInteger(R.integer.interval_stop_refresh).toLong())

        // リモートからデータを取得しトラッキング
        loadData(loadRemote = true, sendLog = true, loadAds = true)
    }

    fun setupRefreshListener() {
        // onViewCreated calls this first, so the swipe callback reaches onRefresh.
        swipeRefreshLayoutStockDetailFundOperationPolicy.setOnRefreshListener(this)
    }

    /**
     * 親Fragmentのリンク情報を付けてページログを送信する.
     */
    fun sendCustomLog() {
        // Header and menu link trackers are added only when the parent is a StockDetailFragment;
        // otherwise the list is sent empty.
        val linkList = LinkList<Any>()
        val parent = parentFragment
        if (parent is StockDetailFragment) {
            linkList.add(parent.headerTracker.build())
            linkList.add(parent.menuTracker.build())
        }
        val bucketId = MiffyUiStockDetailTab.getBucketId(context!!)
        // With no bucket id, the map keeps whatever value an earlier call put under this key.
        if (bucketId != null) {
            hashMapPageParameter["ab46463"] = bucketId
        }
        PageLogHelper.sendLogView(customLogSender, hashMapPageParameter, "", linkList)
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // Logs a view with a title and URIs built from the stock name, code, type and the
            // OPERATION_POLICY tab.
            YFinTopActivity.Utils.logViewAction(
                YFinTopActivity.Utils.buildTitle(
                    it,
                    stockName,
                    stockCode,
                    stockType,
                    StockDetailFragment.TabType.OPERATION_POLICY
                ),
                YFinTopActivity.Utils.getFragmentUris(this@StockDetailFundOperationPolicyFragment, stockType, stockCode),
                context
            )
        }
    }

    override fun onStop() {
        context?.let {
            // Sends the matching stop log with the same title and URIs before super.onStop.
            YFinTopActivity.Utils.logViewAction2(
                YFinTopActivity.Utils.buildTitle(
                    it,
                    stockName,
                    stockCode,
                    stockType,
                    StockDetailFragment.TabType.OPERATION_POLICY
                ),
                YFinTopActivity.Utils.getFragmentUris(this@StockDetailFundOperationPolicyFragment, stockType, stockCode),
                context
            )
        }
        super.onStop()
    }

    override fun showLoading() {
        // The refresh layout and the progress bar are toggled opposite to each other, so only one
        // is visible at a time.
        swipeRefreshLayoutStockDetailFundOperationPolicy.visibility = View.GONE
        contentLoadingProgressBarStockDetailFundOperationPolicy.visibility = View.VISIBLE
    }

    override fun showContent() {
        swipeRefreshLayoutStockDetailFundOperationPolicy.visibility = View.VISIBLE
        contentLoadingProgressBarStockDetailFundOperationPolicy.visibility = View.GONE
    }

    /**
     * 遅延時間の表示文言を返す.
     *
     * @param delayTime 遅延時間
     */
    override fun getStringById(delayTime: Int): String {
        // The delay in delayTime is put into the format_stock_detail_delay_time pattern, so a
        // delayTime of 20 is formatted with 20 in its place.
        return String.format(getString(R.string.format_stock_detail_delay_time), delayTime)
    }

    /**
     * Returns a blank string in place of the price.
     */
    override fun getPrice2(): String {
        return getString(R.string.blank)
    }

    /**
     * Returns the real-time label.
     */
    override fun getName3(): String {
        return getString(R.string.format_stock_detail_real_time)
    }

    /**
     * Shows the brokerage link dialog for the given code.
     *
     * @param code stock code
     */
    override fun showDelayTime(code: String) {
        // Returns without showing anything when the fragment has no activity.
        val activity = activity ?: return

        val brokerSelectDialog = BrokerSelectDialog()
        val args = Bundle()
        args.putString("stock_code", code)
        // Only the code is passed; the stock type argument is put explicitly as null.
        args.putString("stock_type", null)
        brokerSelectDialog.arguments = args
        brokerSelectDialog.isCancelable = true
        // The dialog is added under this tag through the activity's fragment manager.
        brokerSelectDialog.show(activity.supportFragmentManager, "YFinBrokerageLinkDialogFragment")
    }
}
