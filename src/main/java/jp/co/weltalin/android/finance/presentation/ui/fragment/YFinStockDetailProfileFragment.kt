/*
 * Shows a stock's company profile tab, with a small price header above it, and forwards lifecycle
 * events and user actions to presenters and logging. The fragment serves as the view for two
 * presenters. The profile presenter pushes data back through showStockProfile or
 * showUsStockProfile. The header presenter works with the view model and color table this class
 * supplies. Creation runs in order: onCreate injection, onCreateView inflation, then
 * onViewCreated, which starts both presenters and calls loadAllData; later loads come from
 * onResume, pull-to-refresh and refresh, each choosing through loadAllData's flags whether to
 * fetch remotely, send a page view or request an ad.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity.Utils
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.ad.YdnAdUnitId
import jp.co.weltalin.android.finance.domain.entity.industry.IndustryCode
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.logging.ual.UALPageViewContent
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.contract.StockDetailContract
import jp.co.weltalin.android.finance.presentation.contract.StockDetailSmallHeaderContract
import jp.co.weltalin.android.finance.presentation.contract.YFinStockDetailProfileContract
import jp.co.weltalin.android.finance.presentation.stock.detail.StockDetailPageViewResourceInterface
import jp.co.weltalin.android.finance.presentation.stock.header.SmallHeaderViewModel
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyAdsStockOther
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiStockDetailTab
import jp.co.weltalin.android.finance.util.StockPriceFluctuationColor
import app.bbs.post.BrokerSelectDialog
import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.pagelog.PageLogHelper
import app.analytics.pagelog.SettingsStore
import app.ui.binding.StockPagerBinding
import app.ui.listeners.BaseStockFragment
import app.ui.listeners.ProfileClickListener
import app.ui.listeners.StockDetailFragment
import app.ui.listeners.StopProfileRefreshRunnable
import app.ui.listeners.UsProfileClickListener
import javax.inject.Inject

/**
 * 銘柄詳細画面プロフィールタブのView.
 */
class YFinStockDetailProfileFragment : BaseStockFragment(StockDetailFragment.TabType.PROFILE), YFinStockDetailProfileContract.View, StockDetailSmallHeaderContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set through setPresenter, whose setter is exposed to Java as injectPresenter; it is used
     * from onViewCreated onward, and refresh checks isInitialized before touching it.
     */
    @set:JvmName("injectPresenter") lateinit var presenter: YFinStockDetailProfileContract.Presenter
    /**
     * Computed once, on the first getViewModel call, and scoped to this fragment by
     * ViewModelProvider(this), so every later call returns the same instance. Ordinals 4 or 5 give
     * Us, 12 or 13 Fund, 14 or 15 Currency, 16 or 17 Fx, and any other ordinal Stock; for example
     * ordinal 0 falls through to Stock.
     */
    private val headerViewModel = lazy<SmallHeaderViewModel> {
        val provider = ViewModelProvider(this)
        // 銘柄種別の並び順に応じてヘッダーのViewModelを選ぶ
        return@lazy when (StockDetailType.fromValue(stockType).ordinal) {
            4, 5 -> provider.get(SmallHeaderViewModel.Us::class.java)
            12, 13 -> provider.get(SmallHeaderViewModel.Fund::class.java)
            14, 15 -> provider.get(SmallHeaderViewModel.Currency::class.java)
            16, 17 -> provider.get(SmallHeaderViewModel.Fx::class.java)
            else -> provider.get(SmallHeaderViewModel.Stock::class.java)
        }
    }

    /**
     * Set by the StockDetailSmallHeaderContract overload of setPresenter; it must be set before
     * onViewCreated, which calls start on it, and before any loadAllData call.
     */
    lateinit var headerPresenter: StockDetailSmallHeaderContract.Presenter

    override fun getViewModel(): SmallHeaderViewModel {
        return headerViewModel.value
    }

    companion object {
        /**
         * Screen width range in pixels, inclusive at both ends, in which the Us and Stock headers
         * get an extra notice text; a width of 720 or 1079 qualifies, 1080 does not.
         */
        @JvmField val widePhoneWidthRange = 720..1079
    }

    /**
     * Injected in onCreate; onResume uses it to refresh and loadAllData uses it to request an ad.
     */
    @Inject
    lateinit var parentPresenter: StockDetailContract.Presenter

    /**
     * Injected in onCreate; builds the page view that loadAllData sends when isJustCreated is
     * true.
     */
    @Inject
    lateinit var stockDetailPageViewResourceInterface: StockDetailPageViewResourceInterface

    /**
     * Created in onViewCreated; while it is still null, showDelayTime sends no click log, and once
     * set its elapsed time goes into that log.
     */
    var clickLogTimer: ClickLogTimer? = null

    /**
     * Assigned in onCreateView and read in onViewCreated, so it is usable only after the view has
     * been inflated.
     */
    lateinit var binding: StockPagerBinding

    /**
     * Built once, on the first getColorTable call. With a context it combines the user's colors
     * from SettingsStore with three resource colors; without one it falls back to the fixed
     * positive, negative and stay colors, reusing positive and negative for the last two slots.
     * Because the value is cached, a table built without a context stays in use afterwards.
     */
    private val colorTable = lazy {
        context?.let {
            StockDetailSmallHeaderContract.ColorTable(
                    SettingsStore.getSecondaryColor(it),
                    SettingsStore.getThemeColor(it),
                    ContextCompat.getColor(it, 2131100423),
                    ContextCompat.getColor(it, 2131100380),
                    ContextCompat.getColor(it, 2131100364))
        } ?: StockPriceFluctuationColor.run {
            val positiveColor = getColor(StockPriceFluctuationColor.PrimaryType.Positive)
            val negativeColor = getColor(StockPriceFluctuationColor.PrimaryType.Negative)
            val stayColor = getColor(StockPriceFluctuationColor.PrimaryType.Stay)
            StockDetailSmallHeaderContract.ColorTable(
                    positiveColor,
                    negativeColor,
                    stayColor,
                    positiveColor,
                    negativeColor
            )
        }
    }

    override fun getColorTable(): StockDetailSmallHeaderContract.ColorTable {
        return this.colorTable.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // プロフィールタブ機能の初期化処理開始をする。
        presenter.start()
        // If stockType or one of the type conversions throws IllegalArgumentException, the error
        // is only logged and the profile load is skipped, while the header below still starts and
        // loads.
        try {
            val stocksType = StockDetailType.fromValue(stockType).toStocksType(stockCode)
            val profileStocksType = Utils.toProfileStocksType(stocksType)
            presenter.loadStocksByType(stockCode, profileStocksType)
        } catch (e: IllegalArgumentException) {
            timber.log.Timber.e(e)
        }
        // ヘッダーの初期化処理開始をする。
        headerPresenter.start()
        // Exactly one branch runs, decided by the header type fixed in headerViewModel; each binds
        // into a different sub-binding of the layout.
        when (val viewModel = getViewModel()) {
            is SmallHeaderViewModel.Fund -> {
                binding.fundHeader.setViewModel(viewModel)
            }
            is SmallHeaderViewModel.Fx -> {
                binding.detail.setViewModel(viewModel)
            }
            is SmallHeaderViewModel.Us -> {
                binding.chart.setViewModel(viewModel)
                // Holds the screen width in pixels; a width of 1000 lies in widePhoneWidthRange so
                // the notice text is set, while 1440 leaves it unchanged.
                val density = resources.displayMetrics.widthPixels
                if (density in widePhoneWidthRange) {
                    binding.chart.notice.setText(getString(2131755328))
                }
            }
            is SmallHeaderViewModel.Currency -> {
                binding.topPrice.setViewModel(viewModel)
            }
            is SmallHeaderViewModel.Stock -> {
                binding.summary.setViewModel(viewModel)
                val density = resources.displayMetrics.widthPixels
                if (density in widePhoneWidthRange) {
                    binding.summary.notice.setText(getString(2131755328))
                }
            }
        }

        // Created before the first load, so showDelayTime can send click logs from this point on.
        clickLogTimer = ClickLogTimer()
        // The first load uses headerPresenter.load rather than loadRemote, sends the page view and
        // requests no ad.
        loadAllData(false, isJustCreated = true, isShowAd = false)
    }

    /**
     * This runs before onViewCreated, so binding is set before the header binds its view model
     * there. It is also the first getViewModel call, which fixes the header type from stockType.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToRoot false, because the fragment manager adds the returned root to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, 2131493003, container, false)
        // Ties binding updates to the view lifecycle, so bound observers stop once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setHeaderViewType(getViewModel().getViewType())
        return binding.root
    }

    /**
     * Callers pass onViewCreated (false, true, false), onRefresh (true, true, true), refresh
     * (true, true, false) and onResume (false, false, true). isJustCreated sends a page view,
     * isRemote picks loadRemote over load for the header, and isShowAd asks the parent for an ad
     * when the experiment bucket is Visible.
     */
    fun loadAllData(
            isRemote: Boolean,
            isJustCreated: Boolean,
            isShowAd: Boolean,
    ) {
        if (isJustCreated) {
            // The page view is built for this tab's class with the stock code as its content and
            // handed to the profile presenter to send.
            this.stockDetailPageViewResourceInterface.createPageView(
                    StockDetailType.fromValue(stockType),
                    YFinStockDetailProfileFragment::class,
                    UALPageViewContent.HasContent.BrandMarket(
                            "finance_brand_market",
                            stockCode,
                    )
            ).apply {
                presenter.sendPageView(this)
            }

        }

        if (isRemote) {
            headerPresenter.loadRemote(stockCode)
        } else {
            headerPresenter.load(stockCode)
        }


        // Needs an attached context, since context!! throws otherwise; because && short-circuits,
        // the bucket is only read when isShowAd is true.
        if (isShowAd && MiffyAdsStockOther.loadBucketType(context!!) == MiffyAdsStockOther.BucketType.Visible) {
            parentPresenter.loadAd(
                    YdnAdUnitId(getString(R.string.ad_unit_id_stock_detail_other)),
                    MiffyUiStockDetailTab.loadBucketType(context!!).bucketId
            )
        }
    }

    /**
     * Shows the spinner at once and posts StopProfileRefreshRunnable to clear it after a delay
     * read from an integer resource; the no-argument Handler uses the calling thread's looper. The
     * load then runs remotely, with a page view and an ad request.
     */
    override fun onRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailProfile).isRefreshing = true
        Handler().postDelayed(StopProfileRefreshRunnable(this), resources.getInteger(2131361882).toLong())
        loadAllData(true, true, true)
    }

    override fun refresh() {
        // Reloads remotely with a page view but no ad, and only when the presenter has been set
        // and reports isLoading true; otherwise nothing happens.
        if (::presenter.isInitialized && presenter.isLoading()) {
            loadAllData(true, isJustCreated = true, isShowAd = false)
        }
    }

    override fun showProgress() {
        // Because the refresh listener is registered here, pull-to-refresh has no effect until the
        // presenter first calls showProgress.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailProfile).setOnRefreshListener(this)
    }

    override fun hideProgress() {
        // Sends the page log only while attached to an activity; the bucket id parameter is added
        // only when getBucketId returns one.
        activity?.let {
            val label = Utils.resolveString(it, YFinStockDetailProfileFragment::class.java.name)
            val sender = CustomLogSender(it, "", label)
            val params = PageLogHelper.buildPageParams(YFinStockDetailProfileFragment::class.java.name, it)
            MiffyUiStockDetailTab.getBucketId(context!!)?.let { bucketId ->
                params["ab46463"] = bucketId
            }
            PageLogHelper.sendLogWithSource(sender, params, CustomLogLinkModuleCreator(""))
        }
    }

    override fun isRefreshing(): Boolean {
        // True while the fragment is added to an activity.
        return isAdded
    }

    override fun refresh2() {
        // Reverses onRetry by showing the refresh layout and hiding the loading bar.
        with(requireView()) {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailProfile).visibility = View.VISIBLE
            findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarStockDetailProfile).visibility = View.GONE
        }
    }

    override fun getPrice2(): String {
        return getString(R.string.blank)
    }

    override fun getName3(): String {
        return getString(R.string.format_stock_detail_real_time)
    }

    /**
     * An empty value hides the whole row container. Otherwise a null or empty unit shows the value
     * unchanged, and a non-empty unit is used as a format string with the value as its only
     * argument: with a format like "%s people" and value "120" the text becomes "120 people".
     */
    fun bindTextOrHide(value: String, container: ViewGroup, textView: TextView, unit: String?) {
        if (TextUtils.isEmpty(value)) {
            container.visibility = View.GONE
        } else {
            if (unit.isNullOrEmpty()) {
                textView.text = value
            } else {
                textView.text = String.format(unit, value)
            }
        }
    }

    override fun getStringById(messageId: Int): String {
        // Inserts messageId as a number into the delay-time format string rather than looking it
        // up as a resource id.
        return getString(R.string.format_stock_detail_delay_time).format(messageId)
    }

    override fun setPresenter(presenter: YFinStockDetailProfileContract.Presenter) {
        this.presenter = presenter as YFinStockDetailProfileContract.Presenter
    }

    override fun setPresenter(presenter: StockDetailSmallHeaderContract.Presenter) {
        this.headerPresenter = presenter
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls start2 on the profile presenter after the fragment's own teardown has run.
        presenter.start2()
    }

    override fun onResume() {
        super.onResume()

        // アプリ復帰タイミングでもデータロード処理をする。
        parentPresenter.refresh()
        loadAllData(isRemote = false, isJustCreated = false, isShowAd = true)
    }

    override fun onStop() {
        context?.let {
            // Pairs with onStart, which logs the same title and URIs through logViewAction; here
            // logViewAction2 runs before super.onStop.
            Utils.logViewAction2(
                    Utils.buildTitle(it, stockName, stockCode, stockType, StockDetailFragment.TabType.PROFILE),
                    Utils.getFragmentUris(this, stockType, stockCode),
                    context
            )
        }
        super.onStop()
    }

    override fun showDelayTime(code: String) {
        val activity = activity ?: return
        // A click log is sent only if clickLogTimer exists and the type ordinal is 0 or 4, each
        // with its own link string; any other ordinal sends nothing.
        clickLogTimer?.let {
            val url = when (StockDetailType.fromValue(stockType).ordinal) {
                0 -> {
                    getString(2131756628)
                }
                4 -> {
                    getString(2131756635)
                }
                else -> null
            }
            url?.let { link ->
                val clickLog = ClickLog(link, "-stockAPP-android", ClickLog.Category.STOCK, ClickLog.Action.TAP, it.elapsedMillis())
                presenter.sendClickLog(clickLog)
            }
        }
        // The broker dialog opens whenever an activity is attached, whether or not a click log was
        // sent, and receives the code and stockType as arguments.
        val dialog = BrokerSelectDialog()
        dialog.arguments = Bundle().apply {
            putString("stock_code", code)
            putString("stock_type", stockType)
        }
        dialog.isCancelable = true
        dialog.show(activity.supportFragmentManager, "YFinBrokerageLinkDialogFragment")
    }

    /**
     * Fills the layout for domestic stocks: company specialty and enterprise are always set, and
     * every other row goes through bindTextOrHide, with units for round lot, employees, average
     * age and income taken from format resources.
     */
    override fun showStockProfile(profile: YFinStockDetailProfileContract.ProfileStockViewData) {
        // 国内関係
        with(requireView()) {
            findViewById<TextView>(R.id.textViewStockDetailProfileCompanySpecialty).text = profile.characteristics
            findViewById<TextView>(R.id.textViewStockDetailProfileEnterprise).text = profile.enterprise
            bindTextOrHide(profile.postalCodeAndAddress, findViewById(R.id.linearLayoutStockDetailProfileSubValueAddress), findViewById(R.id.textViewStockDetailProfileSubValueAddress), null)
            bindTextOrHide(profile.tel, findViewById(R.id.linearLayoutStockDetailProfileSubValueTelephoneNumber), findViewById(R.id.textViewStockDetailProfileSubValueTelephoneNumber), null)
            // The industry row ends up hidden when the code is empty, when context is null, or
            // when IndustryCode.findByCode rejects the code.
            val industryName = when {
                profile.industryCode.isNotEmpty() ->
                    this@YFinStockDetailProfileFragment.context?.run {
                        try {
                            Utils.getIndustryName(IndustryCode.findByCode(profile.industryCode), this)
                        } catch (e: IllegalArgumentException) {
                            ""
                        }
                    } ?: ""
                else -> ""
            }
            bindTextOrHide(industryName, findViewById(R.id.linearLayoutStockDetailProfileSubValueIndustryName), findViewById(R.id.textViewStockDetailProfileSubValueIndustryName), null)
            bindTextOrHide(profile.englishCompanyName, findViewById(R.id.linearLayoutStockDetailProfileSubValueEnglishName), findViewById(R.id.textViewStockDetailProfileSubValueEnglishName), null)
            bindTextOrHide(profile.presidentName, findViewById(R.id.linearLayoutStockDetailProfileSubValuePresidentName), findViewById(R.id.textViewStockDetailProfileSubValuePresidentName), null)
            bindTextOrHide(profile.establishedInDate, findViewById(R.id.linearLayoutStockDetailProfileSubValueEstablishmentDate), findViewById(R.id.textViewStockDetailProfileSubValueEstablishmentDate), null)
            bindTextOrHide(profile.listingMarketName, findViewById(R.id.linearLayoutStockDetailProfileSubValueMarketName), findViewById(R.id.textViewStockDetailProfileSubValueMarketName), null)
            bindTextOrHide(profile.listedDate, findViewById(R.id.linearLayoutStockDetailProfileSubValueListedDate), findViewById(R.id.textViewStockDetailProfileSubValueListedDate), null)
            bindTextOrHide(profile.settlementDate, findViewById(R.id.linearLayoutStockDetailProfileSubValueSettlementDate), findViewById(R.id.textViewStockDetailProfileSubValueSettlementDate), null)
            bindTextOrHide(profile.roundLot, findViewById(R.id.linearLayoutStockDetailProfileSubValueRoundLot), findViewById(R.id.textViewStockDetailProfileSubValueRoundLot), getString(2131755672))
            bindTextOrHide(profile.singleEmployees, findViewById(R.id.linearLayoutStockDetailProfileSubValueEmployees), findViewById(R.id.textViewStockDetailProfileSubValueEmployees), getString(2131755658))
            bindTextOrHide(profile.consolidatedEmployees, findViewById(R.id.linearLayoutStockDetailProfileSubValueConsolidatedEmployees), findViewById(R.id.textViewStockDetailProfileSubValueConsolidatedEmployees), getString(2131755658))
            bindTextOrHide(profile.averageAge, findViewById(R.id.linearLayoutStockDetailProfileSubValueAverageAge), findViewById(R.id.textViewStockDetailProfileSubValueAverageAge), getString(2131755700))
            bindTextOrHide(profile.averageAnnualIncome, findViewById(R.id.linearLayoutStockDetailProfileSubValueAverageAnnualIncome), findViewById(R.id.textViewStockDetailProfileSubValueAverageAnnualIncome), getString(2131755703))
            bindTextOrHide(profile.website, findViewById(R.id.linearLayoutStockDetailProfileSubValueWebsite), findViewById(R.id.textViewStockDetailProfileSubValueWebsite), null)
            // The website listener is attached even when bindTextOrHide hid its row, and it
            // receives the whole profile.
            findViewById<TextView>(R.id.textViewStockDetailProfileSubValueWebsite).setOnClickListener(ProfileClickListener(this@YFinStockDetailProfileFragment, profile))
        }
    }

    /**
     * Reuses the domestic layout: rows with no US value are hidden first, then the rest are bound,
     * and the industry name arrives ready-made instead of being looked up from a code.
     */
    override fun showUsStockProfile(profile: YFinStockDetailProfileContract.ProfileUsStockViewData) {
        // 米国関係
        with(requireView()) {
            findViewById<LinearLayout>(R.id.linearLayoutStockDetailProfileEnterprise).visibility = View.GONE
            findViewById<LinearLayout>(R.id.linearLayoutStockDetailProfileSubValueSettlementDate).visibility = View.GONE
            findViewById<LinearLayout>(R.id.linearLayoutStockDetailProfileSubValueRoundLot).visibility = View.GONE
            findViewById<LinearLayout>(R.id.linearLayoutStockDetailProfileSubValueAverageAge).visibility = View.GONE
            findViewById<LinearLayout>(R.id.linearLayoutStockDetailProfileSubValueAverageAnnualIncome).visibility = View.GONE
            findViewById<LinearLayout>(R.id.linearLayoutStockDetailProfileSubValueListedDate).visibility = View.GONE
            findViewById<TextView>(R.id.textViewStockDetailProfileCompanySpecialty).text = profile.characteristics
            bindTextOrHide(profile.postalCodeAndAddress, findViewById(R.id.linearLayoutStockDetailProfileSubValueAddress), findViewById(R.id.textViewStockDetailProfileSubValueAddress), null)
            bindTextOrHide(profile.tel, findViewById(R.id.linearLayoutStockDetailProfileSubValueTelephoneNumber), findViewById(R.id.textViewStockDetailProfileSubValueTelephoneNumber), null)
            bindTextOrHide(profile.industryName, findViewById(R.id.linearLayoutStockDetailProfileSubValueIndustryName), findViewById(R.id.textViewStockDetailProfileSubValueIndustryName), null)
            bindTextOrHide(profile.englishCompanyName, findViewById(R.id.linearLayoutStockDetailProfileSubValueEnglishName), findViewById(R.id.textViewStockDetailProfileSubValueEnglishName), null)
            bindTextOrHide(profile.presidentName, findViewById(R.id.linearLayoutStockDetailProfileSubValuePresidentName), findViewById(R.id.textViewStockDetailProfileSubValuePresidentName), null)
            bindTextOrHide(profile.establishedInDate, findViewById(R.id.linearLayoutStockDetailProfileSubValueEstablishmentDate), findViewById(R.id.textViewStockDetailProfileSubValueEstablishmentDate), null)
            bindTextOrHide(profile.listingMarketName, findViewById(R.id.linearLayoutStockDetailProfileSubValueMarketName), findViewById(R.id.textViewStockDetailProfileSubValueMarketName), null)
            bindTextOrHide(profile.singleEmployees, findViewById(R.id.linearLayoutStockDetailProfileSubValueEmployees), findViewById(R.id.textViewStockDetailProfileSubValueEmployees), getString(2131755658))
            bindTextOrHide(profile.consolidatedEmployees, findViewById(R.id.linearLayoutStockDetailProfileSubValueConsolidatedEmployees), findViewById(R.id.textViewStockDetailProfileSubValueConsolidatedEmployees), getString(2131755658))
            bindTextOrHide(profile.website, findViewById(R.id.linearLayoutStockDetailProfileSubValueWebsite), findViewById(R.id.textViewStockDetailProfileSubValueWebsite), null)
            findViewById<TextView>(R.id.textViewStockDetailProfileSubValueWebsite).setOnClickListener(UsProfileClickListener(this@YFinStockDetailProfileFragment, profile))
        }
    }

    override fun showErrorMessage(link: String) {
        val uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val httpUri = Uri.parse("http://$link")
            val intentHttp = Intent(Intent.ACTION_VIEW, httpUri).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            try {
                startActivity(intentHttp)
            } catch (e2: ActivityNotFoundException) {
                val httpsUri = Uri.parse("https://$link")
                val intentHttps = Intent(Intent.ACTION_VIEW, httpsUri).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                try {
                    startActivity(intentHttps)
                } catch (e3: ActivityNotFoundException) {
                    // 何もしない
                }
            }
        }
    }

    override fun isAvailable(): Boolean {
        // True only while the view exists and contains the profile root layout, so it is false
        // before onCreateView and after the view is destroyed.
        return view?.findViewById<RelativeLayout>(R.id.rootViewFragmentStockDetailProfile) != null
    }

    override fun isFinishing(): Boolean {
        // Reports finishing whenever the fragment has no activity, which includes plain
        // detachment.
        return activity == null
    }

    override fun onRetry() {
        // Hides the refresh layout and shows the loading bar; refresh2 undoes this.
        with(requireView()) {
            findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutStockDetailProfile).visibility = View.GONE
            findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarStockDetailProfile).visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            Utils.logViewAction(
                    Utils.buildTitle(it, stockName, stockCode, stockType, StockDetailFragment.TabType.PROFILE),
                    Utils.getFragmentUris(this, stockType, stockCode),
                    context
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as Dagger's Android support expects, so the
        // injected fields are set before any later lifecycle callback reads them.
        dagger.android.support.AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun showEmpty() {
    }
}
