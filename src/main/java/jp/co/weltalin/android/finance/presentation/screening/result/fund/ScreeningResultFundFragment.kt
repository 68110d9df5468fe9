/*
 * Shows the result list of a fund screening and handles the user's actions on it. onViewCreated
 * first copies the display contents, queries and sort type from the fragment arguments into the
 * presenter's screeningSetting. The header label, the sort picker and the list adapter are all
 * chosen from that setting, so it must be in place before they are built. loadScreeningResult asks
 * the presenter for page 1 and, on success, installs the adapter that matches the display
 * contents. The adapter and the endless-scroll listener are kept on the fragment instance, so a
 * recreated view reattaches them instead of loading again. Click, view and page-view logs go
 * through the presenter's use cases and through two CustomLogSender instances that share
 * pageParameter.
 */
package jp.co.weltalin.android.finance.presentation.screening.result.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import app.ui.binding.ListScreenBinding3
import jp.co.weltalin.android.finance.domain.entity.exception.NetworkOfflineException
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.entity.screening.fund.display.ScreeningDisplayContents
import jp.co.weltalin.android.finance.domain.entity.screening.fund.queries.ScreeningQueries
import jp.co.weltalin.android.finance.domain.entity.screening.fund.sort.SortType
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener
import app.di.subcomponents.MainContentFragment
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAssetManagementCompanyAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundAwardAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundDividendYieldAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundFundCategoryAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundInOutFlowAmountAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundMorningstarRatingAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundNetAssetBalanceAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundOperationPolicyAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundPayRateTotalAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundRecentDividendAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundRiskMeasureAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundSettlementFrequencyAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundSharpeRatioAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundStandardDeviationAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundSuspensionForSellAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundTotalReturn1YAdapter
import jp.co.weltalin.android.finance.presentation.screening.result.fund.adapter.ScreeningResultFundTotalReturn3YAdapter
import jp.co.weltalin.android.finance.presentation.search.SearchFragment
import app.ui.listeners.StockDetailFragment
import jp.co.weltalin.android.finance.presentation.utils.commons.ViewModelFactory
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.views.WithMarginDividerItemDecoration
import app.analytics.internal.CustomLogLinkModuleCreator
import app.screening.observers.ConditionsChangeClickListener
import app.screening.observers.DisplayItemsClickListener
import app.screening.observers.ScreeningContentsObserver
import app.screening.observers.ScreeningQueriesObserver
import app.screening.observers.ScreeningResultRefreshListener
import app.screening.observers.SortSpinnerDisableRunnable
import app.screening.observers.SortSpinnerRestoreRunnable
import app.analytics.internal.LinkList
import jp.co.weltalin.cybevio.YJLoginManager

/**
 * Acts as the View side of ScreeningResultFundContract and also as a MainContentFragment, whose
 * replaceFragment and clearBackStack it uses for navigation.
 */
class ScreeningResultFundFragment : MainContentFragment(), Injectable, ScreeningResultFundContract.View {
    /**
     * Declared as the contract type, but every use casts it to ScreeningResultFundPresenter, so
     * any other implementation makes those casts throw ClassCastException.
     */
    lateinit var presenter: ScreeningResultFundContract.Presenter
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created in onViewCreated for the menu header module, which logs the display, order and cond
     * links.
     */
    lateinit var customLogSenderHeader: CustomLogSender
    /**
     * Assigned only inside loadScreeningResult. logFundView reads it, so it needs a load to have
     * run on this instance first, or the lateinit access throws.
     */
    lateinit var customLogSenderResult: CustomLogSender
    /**
     * Built in onViewCreated from service, opttype, pagetype, conttype and status (login or
     * logout). Both log senders send this same map.
     */
    lateinit var pageParameter: HashMap<String, String>

    /**
     * Assigned in onCreateView and replaced each time the view is recreated. Every method that
     * touches views goes through it.
     */
    lateinit var binding: ListScreenBinding3
    /**
     * Created only on the first view, when adapter is still null. Later views reattach this same
     * instance and rebind its layout manager.
     */
    lateinit var recyclerViewEndlessScrollListener: RecyclerViewEndlessScrollListener

    /**
     * Stays null until the first successful load, then holds the adapter installed in the list. A
     * non-null value at onViewCreated means the results are reused without a new request.
     */
    var adapter: ScreeningResultFundAdapter? = null

    /**
     * Started in onViewCreated. sendClickLog does nothing while this is null, and it reports the
     * milliseconds since the timer started.
     */
    private var clickLogTimer: ClickLogTimer? = null

    /**
     * loadScreeningResult sends a page-view request through it with the result sid and, when
     * logged in, the login user info.
     */
    lateinit var customLogPvRequest: CustomLogPvRequest

    /**
     * Spinner index for each sort order, ASC at 0 and DESC at 1.
     */
    val sortTypePositions = mapOf(SortType.ASC to 0, SortType.DESC to 1)

    /**
     * Enables the options menu, which Android needs before it calls onCreateOptionsMenu and
     * onOptionsItemSelected.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the screening_result menu, whose action_search item is handled in
        // onOptionsItemSelected.
        inflater.inflate(R.menu.screening_result, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container is asserted non-null, so this view can only be inflated with a parent
        // container.
        binding = ListScreenBinding3.inflate(inflater, container!!, false)
        // Lets the data binding observe LiveData with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (presenter as ScreeningResultFundPresenter).let { presenter ->
            val contents = arguments?.getSerializable(PARAM_SCREENING_RESULT_DISPLAYED_CONTENTS) as ScreeningDisplayContents? ?: ScreeningDisplayContents.BasicInfoFundCategory
            // Falls back to BasicInfoFundCategory when the argument is missing. copy replaces only
            // the display contents and keeps the other setting fields.
            presenter.screeningSetting = presenter.screeningSetting.copy(screeningDisplayContents = contents)
        }

        (presenter as ScreeningResultFundPresenter).let { presenter ->
            val queries = arguments?.getSerializable(PARAM_SCREENING_RESULT_QUERIES) as ScreeningQueries? ?: ScreeningQueries.EMPTY
            // Falls back to ScreeningQueries.EMPTY when no queries were passed.
            presenter.screeningSetting = presenter.screeningSetting.copy(screeningQueries = queries)
        }

        (presenter as ScreeningResultFundPresenter).setSortType(arguments?.getSerializable(PARAM_SCREENING_SORT_TYPE) as SortType? ?: SortType.ASC)

        (activity as AppCompatActivity?)?.run {
            // Makes the binding's toolbar the action bar. Its home button arrives in
            // onOptionsItemSelected as android.R.id.home.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        // Tapping the display-options label hands control to DisplayItemsClickListener, which gets
        // this fragment.
        binding.displayOptionsText.setOnClickListener(DisplayItemsClickListener(this))

        context?.let {
            // Header sender with an empty first argument and the fund-screening-result category
            // string.
            customLogSenderHeader = CustomLogSender(it, "", getString(R.string.custom_log_sender_category_fund_screening_result))
            // With a logged-in user the map becomes service=finance, opttype=smartphone,
            // pagetype=result, conttype=screening, status=login. The status is read once here,
            // when the view is created.
            val param = hashMapOf("service" to "finance", "opttype" to "smartphone").also { param ->
                param["pagetype"] = "result"
                param["conttype"] = "screening"
                param["status"] = if (YJLoginManager.isLoggedIn(it)) "login" else "logout"
            }
            // Replaced on every view creation. If context is null, pageParameter and
            // customLogSenderHeader stay unset and the logView call below throws.
            pageParameter = param
        }

        // One scr_menu module holding the display, order and cond links, each at position "0".
        val logList = LinkList<Any>().apply {
            add(
                    CustomLogLinkModuleCreator("scr_menu").apply {
                        addLinkWithPosition("display", "0")
                        addLinkWithPosition("order", "0")
                        addLinkWithPosition("cond", "0")
                    }.build()
            )
        }
        // Logs the header module view each time the view is created, not once per fragment.
        customLogSenderHeader.logView("", logList, pageParameter)

        // Must come after the setting is copied from the arguments above, because both the label
        // and the picker style depend on screeningSetting.
        setupHeaderAndSortPicker()

        // Tapping the change-conditions label hands control to ConditionsChangeClickListener.
        binding.changeConditionText.setOnClickListener(ConditionsChangeClickListener(this))

        binding.list.run {
            // A new layout manager is made for each view. The reuse branch below therefore has to
            // hand it to the kept scroll listener.
            layoutManager = LinearLayoutManager(context)
            // Adds a vertical divider, created with the extra argument 2, between rows.
            addItemDecoration(WithMarginDividerItemDecoration(context, DividerItemDecoration.VERTICAL, 2))
        }

        // Chooses between a first load and reusing the results held from an earlier view of this
        // fragment.
        adapter.let { adapter ->
            if (adapter == null) {
                // First view: the listener is built with the layout manager set just above, and
                // page 1 is requested.
                recyclerViewEndlessScrollListener = ScrollLoadMoreListener(this, binding.list.layoutManager)
                binding.list.addOnScrollListener(recyclerViewEndlessScrollListener)
                loadScreeningResult()
            } else {
                // Reused view: puts back the earlier adapter with its rows and footer, and sends
                // no new request.
                binding.list.adapter = adapter
                binding.list.addOnScrollListener(recyclerViewEndlessScrollListener)
                // Without this the kept listener would still measure the layout manager of the
                // destroyed view.
                recyclerViewEndlessScrollListener.mLinearLayoutManager = binding.list.layoutManager as LinearLayoutManager
            }
        }

        // Pull-to-refresh hands control to ScreeningResultRefreshListener. Both load callbacks
        // clear the refreshing spinner.
        binding.swipeRefreshLayout.setOnRefreshListener(ScreeningResultRefreshListener(this))

        (presenter as ScreeningResultFundPresenter).reset()

        // Restarts the timer, so click logs measure time from the latest view creation.
        clickLogTimer = ClickLogTimer.start()

        // The ViewModel belongs to the activity, so other screens in the same activity can push
        // new queries or display contents here. The observers are tied to the view lifecycle and
        // stop when the view is destroyed.
        activity?.let { activity ->
            ViewModelProvider(activity, viewModelFactory).get(ScreeningResultViewModel::class.java).run {
                screeningQueries.observe(viewLifecycleOwner, ScreeningQueriesObserver(this@ScreeningResultFundFragment))
                screeningDisplayContents.observe(viewLifecycleOwner, ScreeningContentsObserver(this@ScreeningResultFundFragment))
            }
        }
    }

    /**
     * Starts the presenter on every onStart, including returns from the background.
     */
    override fun onStart() {
        super.onStart()
        (presenter as ScreeningResultFundPresenter).start()
    }

    /**
     * Only calls super, so adapter, the scroll listener and the timer stay set for the next
     * onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Assumes the list holds a ScreeningResultFundAdapter. The footer is refreshed by notifying
     * the last position: with 20 results plus the footer row, itemCount is 21 and position 20 is
     * redrawn.
     */
    override fun showCompleteFooter() {
        (binding.list.adapter as ScreeningResultFundAdapter).run {
            setFooter(ScreeningResultFundAdapter.Footer.Complete)
            notifyItemChanged(itemCount - 1)

            // The footer row changed, so the dividers are measured again.
            binding.list.invalidateItemDecorations()
        }
    }

    /**
     * Sets the label and the sort picker from the current display contents. It reads
     * screeningSetting, so callers must update the presenter's setting before calling it.
     */
    fun setupHeaderAndSortPicker() {
        // This when is an expression with no else, so every ScreeningDisplayContents value needs a
        // branch. Some values share a label: both TotalReturn1Y contents and both PayRateTotal
        // contents.
        binding.displayOptionsText.text = getString(when ((presenter as ScreeningResultFundPresenter).screeningSetting.screeningDisplayContents) {
            ScreeningDisplayContents.BasicInfoFundCategory -> R.string.screening_result_basicinfo_fundcategory_text
            ScreeningDisplayContents.BasicInfoNetAssetsBalance -> R.string.screening_result_netassetbalance_text
            ScreeningDisplayContents.BasicInfoTotalReturn1Y -> R.string.screening_result_totalreturn1y_text
            ScreeningDisplayContents.BasicInfoPayRateTotal -> R.string.screening_result_payratetotal_text
            ScreeningDisplayContents.CommissionPayRateTotal -> R.string.screening_result_payratetotal_text
            ScreeningDisplayContents.CommissionSuspensionForSell -> R.string.screening_result_suspensionforsell_text
            ScreeningDisplayContents.DividendRecentDividend -> R.string.screening_result_recentdividend_text
            ScreeningDisplayContents.DividendDividendYield -> R.string.screening_result_dividendyield_text
            ScreeningDisplayContents.DividendSettlementFrequency -> R.string.screening_result_settlementfrequency_text
            ScreeningDisplayContents.OperationPerformanceTotalReturn1Y -> R.string.screening_result_totalreturn1y_text
            ScreeningDisplayContents.OperationPerformanceTotalReturn3Y -> R.string.screening_result_totalreturn3y_text
            ScreeningDisplayContents.OperationPerformanceStandardDeviation -> R.string.screening_result_standarddeviation_text
            ScreeningDisplayContents.OperationPerformanceRiskMeasure -> R.string.screening_result_riskmeasure_text
            ScreeningDisplayContents.OperationPerformanceSharpeRatio -> R.string.screening_result_sharperatio_text
            ScreeningDisplayContents.OperationPerformanceInOutFlowAmount -> R.string.screening_result_inoutflowamount_text
            ScreeningDisplayContents.EvaluationMorningStarRating -> R.string.screening_result_morningstarrating_text
            ScreeningDisplayContents.EvaluationFundAward -> R.string.screening_result_award_text
            ScreeningDisplayContents.OperationPolicyOperationPolicy -> R.string.screening_result_operationpolicy_text
            ScreeningDisplayContents.OperationPolicyAssetManagementCompanyName -> R.string.screening_result_assetmanagementcompany_text
        })
        // Fund category and operation policy get the disabled picker style. Every other display
        // contents gets the normal, selectable picker.
        when ((presenter as ScreeningResultFundPresenter).screeningSetting.screeningDisplayContents) {
            // These contents cannot be sorted, so the picker is shown disabled
            ScreeningDisplayContents.BasicInfoFundCategory, ScreeningDisplayContents.OperationPolicyOperationPolicy -> {
                context?.let { context ->
                    val spinnerAdapter = ArrayAdapter.createFromResource(context, R.array.screening_sort_type_list, R.layout.screening_fund_sort_picker_disable)
                    binding.sortSpinner.run {
                        adapter = spinnerAdapter
                        // Posting queues the runnable on the spinner until after the current UI
                        // work, so it acts on the spinner with the new adapter attached.
                        post(SortSpinnerDisableRunnable(this, this@ScreeningResultFundFragment))
                    }
                }
            }
            else -> {
                context?.let { context ->
                    val spinnerAdapter = ArrayAdapter.createFromResource(context, R.array.screening_sort_type_list, R.layout.screening_fund_sort_picker).also {
                        // Sets the layout of the drop-down rows, which only the selectable picker
                        // shows.
                        it.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
                    }
                    binding.sortSpinner.run {
                        adapter = spinnerAdapter
                        // SortSpinnerRestoreRunnable is queued on the spinner the same way and
                        // gets this fragment.
                        post(SortSpinnerRestoreRunnable(this, this@ScreeningResultFundFragment))
                    }
                }
            }
        }
    }

    /**
     * Returns false in every case, so Android still passes the item on to any other menu handlers
     * after the work here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Logs the tap before clearing the back stack, while this fragment is still
                // attached and can read its strings.
                sendClickLog("-backButton-android")
                clearBackStack()
            }
            R.id.action_search -> {
                sendClickLog("-searchButton-android")
                // Opens stock search in place of this screen, passing false as the second argument
                // to replaceFragment.
                replaceFragment(SearchFragment.newInstance(SearchFragment.SearchType.STOCK), false)
            }
        }
        return false
    }

    /**
     * Requests page 1. On success the adapter is picked by display contents, saved in the adapter
     * field, and the list is shown instead of the error text. The refreshing state is then cleared
     * and the endless-scroll listener is reset so paging starts over. The page-view logs below are
     * sent on every call, whatever the result.
     */
    fun loadScreeningResult() {
        (presenter as ScreeningResultFundPresenter).load(
                1,
                onSuccess = { headerViewData, viewDataList ->
                    binding.list.adapter = when ((presenter as ScreeningResultFundPresenter).screeningSetting.screeningDisplayContents) {
                        // Every adapter gets the same row-click handler and an empty onViewable.
                        // With order 3 the handler logs the fundname module at position "3", opens
                        // that fund's detail, and sends a click log with 3 in the target.
                        ScreeningDisplayContents.BasicInfoFundCategory ->
                                ScreeningResultFundFundCategoryAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        ScreeningDisplayContents.BasicInfoNetAssetsBalance ->
                                ScreeningResultFundNetAssetBalanceAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        ScreeningDisplayContents.BasicInfoTotalReturn1Y ->
                                ScreeningResultFundTotalReturn1YAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        // Both pay-rate contents share one adapter, and the picker label is the
                        // same too.
                        ScreeningDisplayContents.BasicInfoPayRateTotal, ScreeningDisplayContents.CommissionPayRateTotal ->
                                ScreeningResultFundPayRateTotalAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        ScreeningDisplayContents.CommissionSuspensionForSell ->
                                ScreeningResultFundSuspensionForSellAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        ScreeningDisplayContents.DividendRecentDividend ->
                                ScreeningResultFundRecentDividendAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        ScreeningDisplayContents.DividendDividendYield ->
                                ScreeningResultFundDividendYieldAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        ScreeningDisplayContents.DividendSettlementFrequency ->
                                ScreeningResultFundSettlementFrequencyAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        // Uses the same adapter as BasicInfoTotalReturn1Y, so the two choices
                        // differ only in the contents value kept in the setting.
                        ScreeningDisplayContents.OperationPerformanceTotalReturn1Y ->
                                ScreeningResultFundTotalReturn1YAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        ScreeningDisplayContents.OperationPerformanceTotalReturn3Y ->
                                ScreeningResultFundTotalReturn3YAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        ScreeningDisplayContents.OperationPerformanceStandardDeviation ->
                                ScreeningResultFundStandardDeviationAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        ScreeningDisplayContents.OperationPerformanceRiskMeasure ->
                                ScreeningResultFundRiskMeasureAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        ScreeningDisplayContents.OperationPerformanceSharpeRatio ->
                                ScreeningResultFundSharpeRatioAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        ScreeningDisplayContents.OperationPerformanceInOutFlowAmount ->
                                ScreeningResultFundInOutFlowAmountAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        ScreeningDisplayContents.EvaluationMorningStarRating ->
                                ScreeningResultFundMorningstarRatingAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        ScreeningDisplayContents.EvaluationFundAward ->
                                ScreeningResultFundAwardAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        // The sort picker is disabled for this choice, but the adapter is built
                        // the same way as the others.
                        ScreeningDisplayContents.OperationPolicyOperationPolicy ->
                                ScreeningResultFundOperationPolicyAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )

                        ScreeningDisplayContents.OperationPolicyAssetManagementCompanyName ->
                                ScreeningResultFundAssetManagementCompanyAdapter(
                                        headerViewData, viewDataList.map { ScreeningResultFundAdapter.Content.ScreeningResult(it) },
                                        onClick = { it, _ ->
                                            logFundView(this, it.order)
                                            openStockDetail(this, it)
                                            sendClickLog(getString(R.string.click_log_target_screening_result_fund_fundname, it.order.toString()))
                                        },
                                        onViewable = {}
                                )
                    }
                    adapter = (binding.list.adapter as ScreeningResultFundAdapter)
                    binding.list.visibility = View.VISIBLE
                    binding.networkError.visibility = View.GONE

                    binding.swipeRefreshLayout.isRefreshing = false
                    recyclerViewEndlessScrollListener.resetState()
                },
                onFailure = {
                    if (binding.list.adapter == null) {
                        // There are no results yet, so the list is hidden and the error message
                        // takes its place.
                        binding.list.visibility = View.GONE
                        binding.networkError.text = getErrorMessage(this, it)
                        binding.networkError.visibility = View.VISIBLE
                    } else {
                        // Results are already shown, so they stay and the error appears only as a
                        // short toast.
                        Toast.makeText(context, getErrorMessage(this, it), Toast.LENGTH_SHORT)
                                .show()
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                }
        )

        context?.let {
            // A new result sender is made on each load. logFundView relies on it.
            customLogSenderResult = CustomLogSender(it, "", getString(R.string.sid_fund_screening_result))
        }

        // Sent on every call, before the request's outcome is known.
        sendPageViewLog()
        context?.let {
            // Passes the login user info only when logged in. Otherwise the second argument is
            // null.
            customLogPvRequest.pvRequest(
                    getString(R.string.sid_fund_screening_result),
                    if (YJLoginManager.isLoggedIn(it)) YFinTopActivity.Utils.getLoginUserInfo(it) else null
            )
        }
    }

    /**
     * Does nothing until clickLogTimer is set in onViewCreated. The page comes from a string
     * resource, the category is always MENU, the last field is null, and the action defaults to
     * TAP.
     */
    fun sendClickLog(target: String, action: ClickLog.Action = ClickLog.Action.TAP) {
        clickLogTimer?.let {
            val log = ClickLog(
                    getString(R.string.click_log_page_screening),
                    target,
                    ClickLog.Category.MENU,
                    action,
                    it.elapsedMillis(),
                    null
            )

            (presenter as ScreeningResultFundPresenter).sendClickLogUseCase.sendClickLog(SendClickLog.Request(clickLog = log), IUseCase.DelegateSubscriber())
        }
    }

    /**
     * Names the screen after the screening page and tags it with the fund-result sid as its
     * hierarchy id. It is sent through the presenter's use case.
     */
    fun sendPageViewLog() {
        val pageView: SendPageViewLog.PageView = SendPageViewLog.PageView.WithHierarchyId(
                screenName = getString(R.string.click_log_page_screening),
                hierarchyId = getString(R.string.sid_fund_screening_result)
        )

        (presenter as ScreeningResultFundPresenter).sendPageViewLogUseCase.sendPageViewLog(SendPageViewLog.Request(pageView = pageView), IUseCase.DelegateSubscriber())
    }

    /**
     * Instance form of the companion helper, for code that holds only this fragment.
     */
    fun openStockDetail(viewData: ScreeningResultFundContract.PelleNorResultViewData) = openStockDetail(this, viewData)

    /**
     * Instance form of the companion logFundView.
     */
    fun logFundView(order: Int) = logFundView(this, order)

    companion object {
        // Argument keys written by newInstance and read back, with defaults, in onViewCreated.
        private const val PARAM_SCREENING_RESULT_DISPLAYED_CONTENTS = "screening_fund_display_contents"
        private const val PARAM_SCREENING_RESULT_QUERIES = "screening_fund_queries"
        private const val PARAM_SCREENING_SORT_TYPE = "screening_fund_sort_type"

        // Stores the three setting fields as Serializable arguments, so they survive the fragment
        // being recreated. onViewCreated restores them into the presenter.
        fun newInstance(screeningSetting: ScreeningSetting): ScreeningResultFundFragment {
            val fragment = ScreeningResultFundFragment()
            val bundle = Bundle().apply {
                putSerializable(PARAM_SCREENING_RESULT_DISPLAYED_CONTENTS, screeningSetting.screeningDisplayContents)
                putSerializable(PARAM_SCREENING_RESULT_QUERIES, screeningSetting.screeningQueries)
                putSerializable(PARAM_SCREENING_SORT_TYPE, screeningSetting.sortType)
            }
            fragment.arguments = bundle
            return fragment
        }

        // Logs a fundname module with one link, "_", at the row's order. It needs
        // customLogSenderResult and pageParameter to be initialized, or the lateinit access throws
        // UninitializedPropertyAccessException.
        internal fun logFundView(fragment: ScreeningResultFundFragment, order: Int) {
            val logList = LinkList<Any>().apply {
                add(
                        CustomLogLinkModuleCreator("fundname").apply {
                            addLinkWithPosition("_", order.toString())
                        }.build()
                )
            }
            fragment.customLogSenderResult.logView("", logList, fragment.pageParameter)
        }

        // Only NetworkOfflineException gets the network message. Every other Throwable, including
        // null-pointer or parse errors, shows the server error message.
        private fun getErrorMessage(fragment: ScreeningResultFundFragment, e: Throwable): String {
            return when (e) {
                is NetworkOfflineException -> fragment.getString(R.string.network_error_message)
                else -> fragment.getString(R.string.server_error_message)
            }
        }

        // Opens the detail screen, passing the fund code value, the fund name and FUND as the type
        // under the keys code, name and type. It replaces this fragment with false as the second
        // argument.
        internal fun openStockDetail(fragment: ScreeningResultFundFragment, viewData: ScreeningResultFundContract.PelleNorResultViewData) {
            val b = Bundle().apply {
                putString("code", viewData.fundCode.value)
                putString("name", viewData.fundName)
                putString("type", StockDetailType.FUND.name)
            }
            fragment.replaceFragment(StockDetailFragment.newInstance(b), false)
        }
    }
}
