/*
 * Shows a paged list of fund trade history and sends page-view and click logs for it.
 * onViewCreated builds the list, and the adapter and endless-scroll listener it creates are kept
 * in fields so a recreated view can reuse them. Loads go through the presenter with the setting
 * held in an activity-scoped ViewModel, and the presenter answers through showTradeHistories,
 * showMessage and showFooterComplete. Refresh, returning from an order detail and scrolling to the
 * end each start a load and send a page view.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.tagmanager.zzbr

import java.util.HashMap

import javax.inject.Inject

import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.databinding.TradeHistoryBinding
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.lifecycle.BindingLifecycleListener
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener
import jp.co.weltalin.android.finance.presentation.BaseFragment
import jp.co.weltalin.android.finance.presentation.assetmanagement.fund.tradehistory.setting.TradeHistoryConditionSettingFragment
import app.finance.core.common.ui.fragment.fund.detail.FundDetailNavigator
import jp.co.weltalin.android.finance.presentation.trade.fund.webview.FundTradeWebViewFragment
import jp.co.weltalin.android.finance.presentation.utils.commons.ViewModelFactory
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.views.WithMarginDividerItemDecoration
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.SharedDialogBuilder
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface
import app.finance.core.common.log.CustomLogParamBuilder
import app.finance.core.common.log.CustomLogParams
import app.finance.core.common.log.add
import jp.co.weltalin.cybevio.YJLoginManager

internal class TradeHistoryFragment : BaseFragment(),
    Injectable,
    TradeHistoryContract.View,
    BindingLifecycleListener {

    /**
     * Outlives the view and is released only in onDestroy, so a load started before the view is
     * recreated can still report back.
     */
    @Inject
    lateinit var presenter: TradeHistoryPresenter

    /**
     * Reassigned on every onCreateView, so code that runs after the view is destroyed sees the old
     * binding.
     */
    internal lateinit var binding: TradeHistoryBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the current search setting. The code reads it with !!, so it assumes the value was set
     * before this fragment's view is created.
     */
    private lateinit var viewModel: TradeHistorySettingViewModel

    /**
     * Stays null until the first showTradeHistories call. After that it survives view recreation,
     * so onViewCreated can put it back on the new RecyclerView instead of building a new one.
     */
    private var adapter: TradeHistoryAdapter? = null

    private var loginView: LoginViewInterface? = null

    @Inject
    lateinit var customLogPvRequest: CustomLogPvRequest

    /**
     * Set only when a context is present in onViewCreated. The adapter's log callbacks and
     * logFooterClick read it, so they assume that branch ran.
     */
    private lateinit var pageParameter: HashMap<String, String>

    private lateinit var customLogSender: CustomLogSender

    /**
     * Created only when a new adapter is built, then reused on later views. showTradeHistories
     * calls resetState on it, so it must exist before the first result comes back.
     */
    private lateinit var recyclerViewEndlessScrollListener: RecyclerViewEndlessScrollListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = TradeHistoryBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Lets binding expressions observe LiveData within this fragment's lifecycle.
            setLifecycleOwner(this@TradeHistoryFragment)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the host activity, so the settings outlive this fragment's view and are shared
        // with any fragment of that activity that asks for this ViewModel.
        viewModel = ViewModelProvider(
            activity ?: throw IllegalArgumentException("Invalid Activity"),
            viewModelFactory
        ).get(TradeHistorySettingViewModel::class.java)

        // ログ
        context?.let { context ->
            customLogSender = CustomLogSender(
                context,
                "",
                getString(R.string.sid_fund_trade_history)
            )
            // The strict login check picks the "status" value, for example "login", that is sent
            // with every click log through pageParameter.
            val loginStatus = if (YJLoginManager.isLoggedInStrict(context)) "login" else "logout"
            pageParameter =
                hashMapOf("pagetype" to "detail", "conttype" to "list", "status" to loginStatus)
            logPageView(context)
        }

        binding.listTradeHistory.apply {
            layoutManager =
                LinearLayoutManager(context) // レイアウトマネージャーのセット
            addItemDecoration(
                WithMarginDividerItemDecoration(
                    context,
                    1,
                    2
                )
            ) // 下線のセット
        }

        // The view was recreated with an adapter kept from before, so the existing list contents
        // are shown again without a new adapter.
        adapter?.let {
            binding.listTradeHistory.adapter = it
            binding.listTradeHistory.layoutManager?.let { layoutManager ->
                if (layoutManager is LinearLayoutManager) {
                    // The listener already exists. It is added to the new RecyclerView and pointed
                    // at its fresh layout manager, because the old manager belonged to the
                    // destroyed view.
                    binding.listTradeHistory.addOnScrollListener(recyclerViewEndlessScrollListener)
                    recyclerViewEndlessScrollListener.mLinearLayoutManager = layoutManager
                }
            }

            // 画面を生成し直した場合
            // アダプタに約定一覧が無いか、ViewModelの条件と異なる場合のみ再取得する
            if (!it.hasTradeHistoryItems() || viewModel.settings.value != it.resolveSetting(
                    TradeHistoryContract.TradeHistorySetting()
                )
            ) {
                showLoading()
                // The full load starts again from the ViewModel's setting, which replaces any
                // paging done so far.
                presenter.loadTradeHistories(viewModel.settings.value!!)
                sendPageView()
            }
        } ?: run {
            // First creation: the list stays hidden behind the loading view until the presenter
            // answers.
            showLoading()

            // Callbacks in order: item tap, display log, edit-condition tap, two impression logs,
            // footer log, guide and price-info dialog.
            binding.listTradeHistory.adapter = TradeHistoryAdapter(
                mutableListOf(),
                { code, name, position ->
                    customLogSender.logClick("", "trdlist", "srch_dt", position.toString())
                    // Opens fund detail for the tapped item's code and name. The false flag is
                    // passed to BaseFragment.addFragment.
                    addFragment(
                        FundDetailNavigator.newInstance(
                            code.code,
                            name,
                            StockDetailType.FUND
                        ), false
                    )
                },
                {
                    customLogSender.logClick("", "trdlist", "display", "$it")
                },
                {
                    customLogSender.logClick("", "trdlist", "edit", "0")
                    // The condition-setting screen gets the setting passed to this callback as a
                    // Serializable under the key it reads.
                    val fragment = TradeHistoryConditionSettingFragment()
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "bundle_key_trade_history_setting",
                        it
                    )
                    fragment.arguments = bundle
                    addFragment(fragment, false)
                },
                {
                    // Builds a "trdlist" module with edit=0, wraps it in CustomLogParams and sends
                    // it together with the page parameters.
                    CustomLogParamBuilder("trdlist").also {
                        it.add("edit", "0")
                    }.build().let { module ->
                        CustomLogParams().apply { add(module) }
                    }.run {
                        zzbr.T(customLogSender, "", this, pageParameter)
                    }
                },
                { position ->
                    CustomLogParamBuilder("trdlist").also {
                        // The same position is logged under both the srch_dt and display keys.
                        it.add("srch_dt", position.toString())
                        it.add("display", position.toString())
                    }.build().let { module ->
                        CustomLogParams().apply { add(module) }
                    }.run {
                        zzbr.T(customLogSender, "", this, pageParameter)
                    }
                },
                { logFooterClick() },
                { openGuide() },
                { openPriceInfoDialog() }
            )

            binding.listTradeHistory.layoutManager?.let { layoutManager ->
                if (layoutManager is LinearLayoutManager) {
                    recyclerViewEndlessScrollListener =
                        object : RecyclerViewEndlessScrollListener(layoutManager) {
                            // Pages past the first are loaded with the adapter-resolved setting,
                            // and the page number comes from the scroll listener.
                            override fun onLoadMore(page: Int) {
                                // 一番下のフッターがCompleteの場合は、取得も行わない
                                (binding.listTradeHistory.adapter as? TradeHistoryAdapter)?.let { adapter ->
                                    if (adapter.contents.last() !is TradeHistoryAdapter.Content.Footer.Complete) {
                                        // When the last entry is the Complete footer, no request
                                        // is made. The adapter must not be empty here, because
                                        // last() throws on an empty list.
                                        val currentSetting = adapter.resolveSetting(viewModel.settings.value!!)
                                        presenter.loadMore(currentSetting, page)
                                        sendPageView()
                                    }
                                }
                            }
                        }
                    binding.listTradeHistory.addOnScrollListener(
                        recyclerViewEndlessScrollListener
                    )
                }
            }

            // First load for a new adapter, using the ViewModel's setting as it stands.
            presenter.loadTradeHistories(viewModel.settings.value!!)
            sendPageView()
        }

        // Pulling to refresh and tapping the no-portfolio view both run the same reload.
        binding.layoutPortfolioSwipeRefresh.setOnRefreshListener { doRefresh() }
        binding.jsAssetManagementNoPortfolioList.setOnClickListener { doRefresh() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * No showLoading here, so the current list stays visible during a swipe refresh. showList or
     * showMessage later clears the refresh spinner.
     */
    override fun doRefresh() {
        context?.let { logPageView(it) }
        (binding.listTradeHistory.adapter as? TradeHistoryAdapter)?.let { adapter ->
            presenter.loadTradeHistories(adapter.resolveSetting(viewModel.settings.value!!))
            sendPageView()
        }
    }

    /**
     * リクエストコードが一致した場合、再度約定一覧を取得します.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for ORDER_DETAIL_REQUEST_CODE (1000) reload the list. Any other request
        // code, or any result code, leaves it unchanged.
        if (requestCode == ORDER_DETAIL_REQUEST_CODE) {
            showLoading()

            (binding.listTradeHistory.adapter as? TradeHistoryAdapter)?.let { adapter ->
                presenter.loadTradeHistories(adapter.resolveSetting(viewModel.settings.value!!))
                sendPageView()
            }
        }
    }

    override fun onDestroy() {
        // The presenter is released here and not in onDestroyView, so it stays usable across view
        // recreation.
        super.onDestroy()

        // 明示的にメモリ解放を行う
        presenter.release()
    }

    /**
     * Loading hides both the list and the error container, so only the spinner shows.
     */
    fun showLoading() {
        binding.jsAssetManagementLoadingContainer.visibility = View.VISIBLE
        binding.listTradeHistory.visibility = View.GONE
        binding.errorMessageContainer.visibility = View.GONE
    }

    override fun showTradeHistories(
        setting: TradeHistoryContract.TradeHistorySettingViewData,
        tradeHistoryViewDataItems: List<TradeHistoryContract.TradeHistoryViewData>,
        showExplanation: Boolean
    ) {
        // Resetting the scroll state makes the next onLoadMore count pages again from the fresh
        // list.
        recyclerViewEndlessScrollListener.resetState()

        (binding.listTradeHistory.adapter as? TradeHistoryAdapter)?.let { adapter ->
            val settingHeader = TradeHistoryAdapter.Content.SettingHeader(setting)
            val items = tradeHistoryViewDataItems.map {
                TradeHistoryAdapter.Content.TradeHistoryItem(it)
            }

            // Contents are rebuilt in this order: an optional explanation header, the setting
            // header, the items, then a Loading footer. The footer is added only when there is at
            // least one item, so an empty result shows just the headers.
            adapter.contents.clear()
            if (showExplanation) {
                adapter.contents.add(TradeHistoryAdapter.Content.ExplanationHeader)
            }
            adapter.contents.add(settingHeader)
            if (items.isNotEmpty()) {
                adapter.contents.addAll(items)
                adapter.updateFooter(TradeHistoryAdapter.Content.Footer.Loading)
            }
            adapter.notifyDataSetChanged()

            // Kept so a recreated view can reuse these contents and decide whether to reload.
            this.adapter = adapter

            // With no items, the list still shows the headers while the no-contract message
            // appears below it.
            if (adapter.hasTradeHistoryItems()) {
                showList()
            } else {
                showMessage(
                    R.string.fund_sheet_trade_history_error_no_contract_unit,
                    hideOverlayErrorMessage = false,
                    hasListItems = true
                )
            }
        }
    }

    /**
     * Shows the error container together with the list, so headers stay visible, and stops both
     * the loading view and the refresh spinner.
     */
    override fun showMessage(
        messageRes: kotlin.Int,
        hideOverlayErrorMessage: Boolean,
        hasListItems: Boolean
    ) {
        // With list items, both footer buttons are shown and wired, and the footer impression is
        // logged each time this branch runs.
        if (hasListItems) {
            binding.footerRetryButton.visibility = View.VISIBLE
            binding.footerRetryButton.setOnClickListener { openPriceInfoDialog() }
            binding.footerOptionButton.visibility = View.VISIBLE
            binding.footerOptionButton.setOnClickListener { openGuide() }
            logFooterClick()
        } else {
            binding.footerRetryButton.visibility = View.GONE
            binding.footerOptionButton.visibility = View.GONE
        }
        binding.errorMessageContainer.visibility = View.VISIBLE
        binding.listTradeHistory.visibility = View.VISIBLE
        // requireContext throws if the fragment is detached, so this must run only while attached.
        binding.footerTextMessage.text = requireContext().getString(messageRes)
        // The no-portfolio view is visible only when hideOverlayErrorMessage is true, and tapping
        // it refreshes (see onViewCreated).
        binding.jsAssetManagementNoPortfolioList.visibility =
            if (hideOverlayErrorMessage) View.VISIBLE else View.GONE
        binding.jsAssetManagementLoadingContainer.visibility = View.GONE
        binding.layoutPortfolioSwipeRefresh.isRefreshing = false
    }

    /**
     * Marking the footer Complete stops later onLoadMore calls from requesting more pages.
     */
    override fun showFooterComplete() {
        (binding.listTradeHistory.adapter as? TradeHistoryAdapter)?.let { adapter ->
            adapter.updateFooter(TradeHistoryAdapter.Content.Footer.Complete)
        }
    }

    /**
     * Stops the swipe spinner as well, so it ends both the initial load and a refresh.
     */
    fun showList() {
        binding.listTradeHistory.visibility = View.VISIBLE
        binding.errorMessageContainer.visibility = View.GONE
        binding.jsAssetManagementLoadingContainer.visibility = View.GONE
        binding.layoutPortfolioSwipeRefresh.isRefreshing = false
    }

    /**
     * Does nothing, click log included, when the fragment has no activity.
     */
    fun openPriceInfoDialog() {
        activity?.let {
            customLogSender.logClick("", "footer", "price", "0")
            SharedDialogBuilder.WordingHelp.createDialog(
                it,
                R.string.fund_trade_history_dialog_title,
                R.string.fund_trade_history_dialog_message
            ).show()
        }
    }

    /**
     * Logs the guide click, then opens the guide URL string resource in the fund trade web view.
     */
    fun openGuide() {
        customLogSender.logClick("", "footer", "guide", "0")
        addFragment(
            FundTradeWebViewFragment.newInstance(
                Uri.parse(
                    getString(R.string.trade_url_fund_guide)
                )
            ),
            false
        )
    }

    /**
     * Opens the URL supplied by the presenter in the same web-view fragment as the guide.
     */
    override fun openUrl(url: String) {
        addFragment(
            FundTradeWebViewFragment.newInstance(
                Uri.parse(url)
            ),
            false
        )
    }

    /**
     * Sends a "footer" impression with guide=0 and price=0, plus the page parameters.
     */
    fun logFooterClick() {
        CustomLogParamBuilder("footer").also {
            it.add("guide", "0")
            it.add("price", "0")
        }.build().let { module ->
            CustomLogParams().apply { add(module) }
        }.run {
            zzbr.T(customLogSender, "", this, pageParameter)
        }
    }

    fun logPageView(context: Context) {
        val pvId = getString(R.string.sid_fund_trade_history)
        // The value passed as lang comes from zzbr.k0 only for a strictly logged-in user, and it
        // is null otherwise.
        val lang = if (YJLoginManager.isLoggedInStrict(context)) {
            zzbr.k0(context)
        } else {
            null
        }
        customLogPvRequest.pvRequest(pvId, lang)
    }

    /**
     * Called after each load request. The hierarchy id is the same screen id that logPageView
     * uses.
     */
    fun sendPageView() {
        val pageName = getString(R.string.sid_fund_trade_history)
        val helpCite = getString(R.string.screen_name_list_funds_jnb_trade)
        presenter.sendPageViewLog(SendPageViewLog.PageView.WithHierarchyId(helpCite, hierarchyId = pageName))
    }

    companion object {
        /**
         * Compared in onActivityResult, so the screen that starts order detail must use this value
         * for the list to reload on return.
         */
        const val ORDER_DETAIL_REQUEST_CODE = 1000
    }
}
