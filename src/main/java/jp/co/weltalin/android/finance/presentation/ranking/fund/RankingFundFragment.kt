/*
 * Shows a paged, sortable ranking of funds in a list with a toolbar, a sort spinner and
 * pull-to-refresh, and sends page-view, view and click logs for the current ranking type. The
 * presenter's load call supplies the data: loadRankingData fetches page 1 and builds an adapter
 * for the current type, while the endless scroll listener fetches later pages and appends them to
 * that adapter. rankingType is the shared state that picks the adapter, the log module names and
 * the resources for every log call. Code that changes it must also rebuild customLogSenderRanking
 * and reload. onCreate sets rankingType and onCreateView sets binding, and onViewCreated depends
 * on both.
 */
package jp.co.weltalin.android.finance.presentation.ranking.fund

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics.internal.CustomLogLinkModuleCreator
import app.ui.binding.ListToolbarBinding
import app.di.subcomponents.MainContentFragment
import app.ranking.fund.listeners.RankingFundRefreshListener
import app.ranking.fund.listeners.RankingFundSpinnerSetupTask
import app.ui.listeners.StockDetailFragment
import app.util.AppHelpers
import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.exception.NetworkOfflineException
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.RankingFundType
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener
import jp.co.weltalin.android.finance.presentation.search.SearchFragment
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.views.WithMarginDividerItemDecoration
import jp.co.weltalin.cybevio.YJLoginManager

class RankingFundFragment :
    MainContentFragment(),
    Injectable,
    RankingFundContract.View {

    /**
     * Every load and every page-view or click log casts this to RankingFundPresenter, so another
     * Contract.Presenter implementation fails with ClassCastException at those calls.
     */
    lateinit var presenter: RankingFundContract.Presenter
    @VisibleForTesting set

    lateinit var binding: ListToolbarBinding
    @VisibleForTesting set

    @VisibleForTesting
    lateinit var rankingType: RankingFundType

    @VisibleForTesting
    lateinit var recyclerViewEndlessScrollListener: RecyclerViewEndlessScrollListener

    /**
     * Stays null until the first page-1 load succeeds. onViewCreated uses null to tell a first
     * creation from a re-created view on a kept instance. The error path of loadRankingData uses
     * it to choose between the empty-text message and a toast.
     */
    @VisibleForTesting
    var adapter: RankingFundAdapter? = null

    lateinit var customLogPvRequest: CustomLogPvRequest

    /**
     * Set in onViewCreated only when a context exists; both custom view logs read it, so they must
     * not run earlier.
     */
    lateinit var pageParameter: HashMap<String, String>

    lateinit var customLogSenderHeader: CustomLogSender

    /**
     * Chosen by rankingType, so createCustomLogSender must run again after every type change, or
     * item logs go to the old type's content.
     */
    lateinit var customLogSenderRanking: CustomLogSender

    /**
     * Created at the end of onViewCreated; until then logClick sends nothing, and afterwards its
     * elapsed time goes into each ClickLog.
     */
    var clickLogTimer: ClickLogTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity?)?.run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        // The whole block is skipped when there is no context, which leaves pageParameter and both
        // custom log senders uninitialized.
        context?.let {
            // Log
            customLogSenderHeader =
                CustomLogSender(it, "", getString(2131756962))
            createCustomLogSender()
            val parameter = HashMap<String, String>()
            parameter["service"] = "finance"
            parameter["opttype"] = "smartphone"
            parameter["pagetype"] = "ranking"
            parameter["conttype"] = "detail"
            // The status is fixed as login or logout at view creation and is not refreshed later
            // for this view.
            val loginState = if (YJLoginManager.isLoggedIn(it)) {
                "login"
            } else {
                "logout"
            }
            parameter["status"] = loginState
            pageParameter = parameter

            val adapter = ArrayAdapter.createFromResource(
                it,
                2130903057,
                2131493307
            )
            adapter.setDropDownViewResource(2131493305)
            binding.sortSpinner.adapter = adapter
            // Spinner position equals rankingType.key, and the item-selected listener maps a
            // position back to a type by the same key, so the array order and the keys must stay
            // aligned; false skips the selection animation.
            binding.sortSpinner.setSelection(rankingType.key, false)

            // View.post queues the task on the UI thread, so it runs only after this method and
            // the pending layout have finished.
            binding.sortSpinner.post(RankingFundSpinnerSetupTask(this))

            logRankingTypeView()
            sendCustomLogPageView(it)
        }

        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutRankingFund).setOnRefreshListener(
            RankingFundRefreshListener(this)
        )

        binding.list.run {
            layoutManager = LinearLayoutManager(context)

            val recyclerDivider = WithMarginDividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL,
                2
            )
            addItemDecoration(recyclerDivider)
        }

        // The adapter field outlives the view, so non-null means the view was re-created and the
        // loaded pages can be reused without a reload.
        if (adapter == null) { // 初回ロード
            // This listener loads pages 2 and later; page 1 comes from loadRankingData, which also
            // resets the listener's paging state.
            recyclerViewEndlessScrollListener = object : RecyclerViewEndlessScrollListener(binding.list.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(currentPage: Int) {
                    (presenter as RankingFundPresenter).load(
                        rankingType, currentPage,
                        next = {
                            showContent()
                            (binding.list.adapter as RankingFundAdapter).run {
                                // Appends to the adapter built by the page-1 load, so
                                // binding.list.adapter must already be a RankingFundAdapter when a
                                // later page arrives.
                                submitContents(it)
                                notifyDataSetChanged()
                            }
                        },
                        error = {
                            Toast.makeText(
                                context,
                                getErrorMessage(it),
                                Toast.LENGTH_SHORT
                            ).show()
                            showLoadMoreError()
                        }
                    )
                    // One page-view log is sent per extra page request, as soon as the request
                    // starts rather than when it finishes.
                    sendPageViewLog()
                }
            }
            binding.list.addOnScrollListener(recyclerViewEndlessScrollListener)

            // 初回ロード
            loadRankingData()
            sendPageViewLog()
        } else { // Fragment 再生成
            // The retained adapter and scroll listener move to the new RecyclerView, and the
            // listener gets the new layout manager because the old one belonged to the destroyed
            // view.
            binding.list.apply {
                adapter = this@RankingFundFragment.adapter
                addOnScrollListener(recyclerViewEndlessScrollListener)
                recyclerViewEndlessScrollListener.mLinearLayoutManager =
                    layoutManager as LinearLayoutManager
            }
        }
        clickLogTimer = ClickLogTimer()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or a value that is not a RankingFundType falls back to TOTAL_RETURN.
        // The spinner listener writes its choice back here, so a re-created fragment keeps the
        // selected type.
        rankingType = arguments?.run {
            getSerializable(KEY_RANKING_FUND_TYPE) as? RankingFundType
        } ?: RankingFundType.TOTAL_RETURN
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(2131558412, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The non-null assertion throws when the fragment is created without a parent container.
        binding = ListToolbarBinding.inflate(inflater, container!!, false)

        binding.r(this)

        return binding.root
    }

    /**
     * The presenter is disposed only when the fragment itself is destroyed, not when just its view
     * is.
     */
    override fun onDestroy() {
        super.onDestroy()
        (presenter as RankingFundPresenter).dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_search -> {
                // The link name is combined with the module that logClick picks from rankingType.
                logClick("-searchButton-android")
                replaceFragment(SearchFragment.newInstance(SearchFragment.SearchType.STOCK), false)
            }
            android.R.id.home -> {
                logClick("-backButton-android")
                activity?.onBackPressed()
            }
            else -> {
                // no-op
            }
        }

        return false
    }

    override fun showContent() {
        binding.emptyText.visibility = View.GONE
        binding.list.visibility = View.VISIBLE
    }

    override fun showLoadMoreError() {
        // 読み込み完了のフッターを表示し、追加読み込みを止める
        (binding.list.adapter as RankingFundAdapter).run {
            bindFooter(RankingFundAdapter.Footer.Complete)
            // Refreshes only the last position, where the footer is drawn; with 20 rows and a
            // footer, itemCount is 21 and index 20 is updated.
            notifyItemChanged(itemCount - 1)
        }

        // Removing all scroll listeners stops the endless listener from requesting more pages; the
        // spinner listener adds it back before reloading.
        binding.list.clearOnScrollListeners()
    }

    /**
     * The detail screen gets the code, name and type keys, and the type is always FUND for rows
     * from this list.
     */
    override fun navigateToStockDetail(stockOverview: RankingFundContract.RankingFundViewData) {
        val bundle = Bundle()
        bundle.putString("code", stockOverview.fundCode)
        bundle.putString("name", stockOverview.fundName)
        val type = StockDetailType.FUND.name
        bundle.putString("type", type)
        replaceFragment(StockDetailFragment.newInstance(bundle), false)
    }

    /**
     * Offline errors get their own message, and every other throwable shares one generic message.
     */
    @VisibleForTesting
    fun getErrorMessage(e: Throwable) = when (e) {
        is NetworkOfflineException -> getString(2131756200)
        else -> getString(2131756198)
    }

    fun createCustomLogSender() {
        customLogSenderRanking = when (rankingType) {
            RankingFundType.TOTAL_RETURN -> CustomLogSender(
                context,
                "",
                getString(2131756966)
            )
            RankingFundType.NET_ASSETS_BALANCE -> CustomLogSender(
                context,
                "",
                getString(2131756964)
            )
            RankingFundType.IN_OUT_FLOW_AMOUNT -> CustomLogSender(
                context,
                "",
                getString(2131756963)
            )
            RankingFundType.PRICE_CHANGE -> CustomLogSender(
                context,
                "",
                getString(2131756965)
            )
        }
    }

    /**
     * Resetting the paging state first makes paging restart at page 1 after a refresh or a type
     * change. Each success installs a new adapter for the current type, which drops any pages
     * appended before.
     */
    fun loadRankingData() {
        recyclerViewEndlessScrollListener.resetState()
        (presenter as RankingFundPresenter).load(
            rankingType, 1,
            next = {
                showContent()
                val onItemClick: (RankingFundContract.RankingFundViewData, Int) -> Unit = { data, position ->
                    this.navigateToStockDetail(data)
                    logClick(String.format("-fund%s%sList-android", position, data.fundCode))
                    customLogSenderRanking.logClick(
                        "",
                        "fundname",
                        "_",
                        position.toString()
                    )
                }
                val onPageClick: (Int) -> Unit = { position ->
                    logRankingItemView(position)
                }
                val adapter = when (rankingType) {
                    // Each adapter gets page 1 and two callbacks. A row click opens the detail and
                    // logs, e.g. "-fund3XYZList-android" for position 3 and code XYZ. A page
                    // callback logs the item view.
                    RankingFundType.TOTAL_RETURN -> RankingFundTotalReturnAdapter(it, onItemClick, onPageClick)
                    RankingFundType.NET_ASSETS_BALANCE -> RankingFundNetAssetsBalanceAdapter(it, onItemClick, onPageClick)
                    RankingFundType.IN_OUT_FLOW_AMOUNT -> RankingFundInOutFlowAmountAdapter(it, onItemClick, onPageClick)
                    RankingFundType.PRICE_CHANGE -> RankingFundPriceChangeAdapter(it, onItemClick, onPageClick)
                }

                binding.list.adapter = adapter
                @Suppress("unchecked_cast")
                this.adapter = (binding.list.adapter as RankingFundAdapter)
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutRankingFund)?.isRefreshing = false
            },
            error = {
                if (adapter == null) {
                    // 初回取得失敗
                    binding.emptyText.run {
                        // A failure before any content exists swaps the list for the error text; a
                        // later failure keeps the list and shows a toast; both paths stop the
                        // refresh indicator.
                        visibility = View.VISIBLE
                        text = getErrorMessage(it)
                    }
                    binding.list.visibility = View.GONE
                } else {
                    // 再取得失敗
                    Toast.makeText(
                        context,
                        getErrorMessage(it),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayoutRankingFund)?.isRefreshing = false
            }
        )
    }

    /**
     * The module follows rankingType; nothing is sent while clickLogTimer is still null.
     */
    fun logClick(linkName: String) {
        val module = when (rankingType) {
            RankingFundType.TOTAL_RETURN -> getString(2131756719)
            RankingFundType.NET_ASSETS_BALANCE -> getString(2131756717)
            RankingFundType.IN_OUT_FLOW_AMOUNT -> getString(2131756716)
            RankingFundType.PRICE_CHANGE -> getString(2131756718)
        }
        clickLogTimer?.let {
            val log = ClickLog(
                module,
                linkName,
                ClickLog.Category.MENU,
                ClickLog.Action.TAP,
                it.elapsedMillis()
            )
            (presenter as RankingFundPresenter).sendClickLog.sendClickLog(
                SendClickLog.Request(log),
                IUseCase.DelegateSubscriber()
            )
        }
    }

    /**
     * Uses the same content resources as createCustomLogSender; user info is attached only when
     * logged in and is null otherwise.
     */
    fun sendCustomLogPageView(context: Context) {
        val contentResId = when (rankingType) {
            RankingFundType.TOTAL_RETURN -> 2131756966
            RankingFundType.NET_ASSETS_BALANCE -> 2131756964
            RankingFundType.IN_OUT_FLOW_AMOUNT -> 2131756963
            RankingFundType.PRICE_CHANGE -> 2131756965
        }
        val userAuthenticationDataJson = if (YJLoginManager.isLoggedIn(context)) {
            YFinTopActivity.Utils.getLoginUserInfo(context)
        } else {
            null
        }
        customLogPvRequest.pvRequest(getString(contentResId), userAuthenticationDataJson)
    }

    /**
     * The screen name reuses logClick's module resource and the hierarchy id reuses the custom log
     * content resource, both picked by rankingType.
     */
    fun sendPageViewLog() {
        val pageViewResource = when (rankingType) {
            RankingFundType.TOTAL_RETURN -> RankingFundPageViewResource(2131756719, 2131756966)
            RankingFundType.NET_ASSETS_BALANCE -> RankingFundPageViewResource(2131756717, 2131756964)
            RankingFundType.IN_OUT_FLOW_AMOUNT -> RankingFundPageViewResource(2131756716, 2131756963)
            RankingFundType.PRICE_CHANGE -> RankingFundPageViewResource(2131756718, 2131756965)
        }
        val pageView = SendPageViewLog.PageView.WithHierarchyId(
            getString(pageViewResource.screenName),
            hierarchyId = getString(pageViewResource.hierarchyId)
        )
        (presenter as RankingFundPresenter).sendPageViewLog.sendPageViewLog(
            SendPageViewLog.Request(pageView),
            IUseCase.DelegateSubscriber()
        )
    }

    /**
     * Logs the ranktype link at position "0" through the header sender, using the same type codes
     * the spinner listener sends on click.
     */
    fun logRankingTypeView() {
        val rankType = when (rankingType) {
            RankingFundType.TOTAL_RETURN -> "return1y"
            RankingFundType.NET_ASSETS_BALANCE -> "assets"
            RankingFundType.IN_OUT_FLOW_AMOUNT -> "inflwamt"
            RankingFundType.PRICE_CHANGE -> "pric_chg"
        }
        val link = AppHelpers.buildQueryResult(
            "ranktype",
            rankType,
            "0"
        )
        val linkList = AppHelpers.newListWith(link)
        customLogSenderHeader.logView("", linkList, pageParameter)
    }

    /**
     * Called from the adapter's page callback; it logs one fundname link at the given position, so
     * customLogSenderRanking must already match the current type.
     */
    fun logRankingItemView(position: Int) {
        val linkModuleCreator = CustomLogLinkModuleCreator("fundname")
        linkModuleCreator.addLinkWithPosition(
            "_",
            position.toString()
        )
        val linkList = AppHelpers.newListWith(linkModuleCreator.build())
        customLogSenderRanking.logView("", linkList, pageParameter)
    }

    companion object {
        /**
         * Arguments key read in onCreate and rewritten by the spinner listener on each selection.
         */
        const val KEY_RANKING_FUND_TYPE = "ranking_fund_type"
    }
}
