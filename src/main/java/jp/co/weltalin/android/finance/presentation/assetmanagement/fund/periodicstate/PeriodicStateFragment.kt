/*
 * Shows a paged list of periodic fund investment settings, with swipe-to-refresh, a retry button,
 * an empty state shown while loading, and a message panel. On view creation it sends page-view
 * logs and builds the log sender and page parameters. It then either reattaches an adapter kept
 * from an earlier view or creates an endless-scroll listener and loads page 1 through the
 * presenter. doRefresh replaces the adapter, whose callbacks log clicks and open fund detail or
 * trade web-view screens, while onLoadMore appends later pages to it. showList, showEmptyState and
 * showMessage each leave exactly one of list, empty state and message panel visible.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.periodicstate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.tagmanager.zzbr

import outline.helper.common.util.StringMapHelper

import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.entity.fund.FundCode
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener
import jp.co.weltalin.android.finance.presentation.trade.fund.webview.FundTradeWebViewFragment
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.views.WithMarginDividerItemDecoration
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.SharedDialogBuilder
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface
import jp.co.weltalin.cybevio.YJLoginManager

import app.finance.core.common.log.CustomLogParamBuilder
import app.finance.core.common.log.add
import jp.co.weltalin.android.finance.YFinTopActivity.Navigator
import app.finance.main.shared.ui.databinding.FragmentPeriodicStateBinding
import jp.co.weltalin.android.finance.lifecycle.BindingLifecycleListener
import jp.co.weltalin.android.finance.presentation.BaseFragment
import app.finance.core.common.ui.fragment.fund.detail.FundDetailNavigator

import javax.inject.Inject

/**
 * 定期 詳細
 */
class PeriodicStateFragment : BaseFragment(), Injectable, PeriodicStateContract.View, BindingLifecycleListener {
    companion object {
        /**
         * Takes the fragment as a parameter so code inside the scroll listener's anonymous object
         * can call it; it shows the list, hides the empty and message panels, and stops the
         * refresh spinner once data has arrived.
         */
        fun showList(fragment: PeriodicStateFragment) {
            fragment.binding.rvPeriodicStates.visibility = View.VISIBLE
            fragment.binding.llEmptyState.visibility = View.GONE
            fragment.binding.llErrorMsg.visibility = View.GONE
            fragment.binding.srlPeriodicStateSwipeRefreshLayout.isRefreshing = false
        }
    }

    // Presenter
    @Inject
    lateinit var presenter: PeriodicStateContract.Presenter

    // Binding
    @VisibleForTesting
    lateinit var binding: FragmentPeriodicStateBinding

    // スクロールリスナー
    private lateinit var recyclerViewEndlessScrollListener: RecyclerViewEndlessScrollListener

    // ログイン状態ビューManager.
    override var loginView: LoginViewInterface? = null

    // アダプタ
    private var adapter: PeriodicStateAdapter? = null

    /**
     * Used only by sendPvLog, which passes it the sid string and the login user id, or null when
     * not strictly logged in.
     */
    @Inject
    @VisibleForTesting
    internal lateinit var customLogPvRequest: CustomLogPvRequest

    /**
     * Built in onViewCreated and passed with every zzbr.T log call, in sendFooterLog and in the
     * adapter's onViewable callback; it is assigned only when a Context was available.
     */
    @VisibleForTesting
    internal lateinit var pageParameter: HashMap<String, String>

    /**
     * The injected value is replaced in onViewCreated by an instance built with the page sid, so
     * click logs sent after that go through the replacement.
     */
    @Inject
    @VisibleForTesting
    internal lateinit var customLogSender: CustomLogSender

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Registers this fragment as the binding's lifecycle listener; every other method reaches
     * views through this binding, so it must run before them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPeriodicStateBinding.inflate(inflater, container, false).apply {
            lifecycleListener = this@PeriodicStateFragment
        }

        return binding.root
    }

    /**
     * Builds footer link parameters for the guide and price links, both at slot "0", and passes
     * them to zzbr.T together with pageParameter; this runs when the message panel shows the fund
     * links and when the adapter reports its footer as viewed.
     */
    private fun sendFooterLog() {
        val logParam = StringMapHelper.toLogList(StringMapHelper.buildLinkParams("footer", "guide", "0", "price", "0"))
        zzbr.T(customLogSender, "", logParam, pageParameter)
    }

    /**
     * Switches to the message panel. hasErrorLink toggles the announcement, hasRetry toggles the
     * refresh button, and isFundDetail toggles the guide and wording links and sends the footer
     * log. For example, the empty-list call (msg, false, true, true) shows the announcement and
     * both links but no retry button.
     */
    override fun showMessage(@StringRes msgId: Int, hasRetry: Boolean, hasErrorLink: Boolean, isFundDetail: Boolean) {
        binding.tvEolAnnouncement.visibility = if (hasErrorLink) View.VISIBLE else View.GONE

        if (isFundDetail) {
            binding.tvFundGuide.apply {
                visibility = View.VISIBLE
                setOnClickListener { openFundGuide() }
            }
            binding.tvWordingHelp.apply {
                visibility = View.VISIBLE
                setOnClickListener { showWordingHelp() }
            }
            sendFooterLog()
        } else {
            binding.tvFundGuide.visibility = View.GONE
            binding.tvWordingHelp.visibility = View.GONE
        }

        binding.llErrorMsg.visibility = View.VISIBLE
        binding.tvErrorMsg.text = requireContext().getString(msgId)
        binding.btRefresh.visibility = if (hasRetry) View.VISIBLE else View.GONE
        binding.rvPeriodicStates.visibility = View.GONE
        binding.llEmptyState.visibility = View.GONE
        binding.srlPeriodicStateSwipeRefreshLayout.isRefreshing = false

        // When the fragment is detached it returns here, after the visibility changes but before
        // the announcement link gets a click listener.
        val context = context ?: return
        // The clickable text sits inside the announcement view; tapping it opens the trading web
        // view at the announcement URL resource.
        binding.tvEolAnnouncement.findViewById<TextView>(R.id.textViewEolAnnouncement).setOnClickListener {
            Navigator.launchTradingWebView(context, context.getString(R.string.eol_announce_105_url))
        }
    }

    /**
     * Logs the footer guide click first, then opens the fund guide URL in a trade web-view
     * fragment.
     */
    private fun openFundGuide() {
        customLogSender.logClick("", "footer", "guide", "0")
        showFragment(FundTradeWebViewFragment.newInstance(Uri.parse(getString(R.string.trade_url_fund_guide))), false)
    }

    /**
     * Does nothing, and sends no log, when the fragment has no activity; otherwise it logs the
     * price click and shows the wording dialog.
     */
    private fun showWordingHelp() {
        activity?.let {
            customLogSender.logClick("", "footer", "price", "0")
            SharedDialogBuilder.WordingHelp.createDialog(it, R.string.wording_key_value, R.string.wording_prices)
        }?.show()
    }

    /**
     * Returns zzbr.k0 of the context only when isLoggedInStrict holds; otherwise null.
     */
    private val Context.loginUserId: String?
        get() = if (YJLoginManager.isLoggedInStrict(this)) {
            zzbr.k0(this)
        } else null

    private fun sendPvLog(context: Context) {
        customLogPvRequest.pvRequest(getString(R.string.sid_fund_periodic_state), context.loginUserId)
    }

    /**
     * Builds a WithHierarchyId page view from two string resources and runs the presenter's
     * page-view use case with a DelegateSubscriber; it is called once per doRefresh and once per
     * onLoadMore.
     */
    private fun sendPageViewLog() {
        // 階層 ID 用の文字列リソース
        val pageView = SendPageViewLog.PageView.WithHierarchyId(getString(2131756768), hierarchyId = getString(R.string.sid_fund_periodic_state))
        (presenter as PeriodicStatePresenter).run {
            sendPageViewLogUseCase.sendPageViewLog(SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The PV send, the log sender and the page parameters all need a Context, so they run only
        // while attached.
        context?.let {
            // PV送信
            sendPvLog(it)
            customLogSender = CustomLogSender(it, "", getString(R.string.sid_fund_periodic_state))
            pageParameter = StringMapHelper.hashMapOfPairs(
                "pagetype", "detail",
                "conttype", "list"
            ).apply {
                // Login status is read once here, so pageParameter keeps the status it had when
                // the view was created.
                put("status", if (YJLoginManager.isLoggedInStrict(it)) "login" else "logout")
            }
        }

        // RecyclerView のセットアップ
        binding.rvPeriodicStates.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(WithMarginDividerItemDecoration(context, 1, 2))
        }

        // The adapter field outlives the view, so a recreated view reuses the loaded rows without
        // a reload.
        this.adapter?.let {
            binding.rvPeriodicStates.apply {
                adapter = it
                val manager = layoutManager
                // Re-adds paging only when the last row is not Footer.Complete, that is, when more
                // pages may remain; the listener is pointed at the new layout manager because the
                // old one belonged to the previous view. last() needs non-empty contents, and
                // doRefresh builds adapters only from non-empty lists.
                if (it.contents.last() !is PeriodicStateAdapter.Content.Footer.Complete && manager is LinearLayoutManager) {
                    addOnScrollListener(recyclerViewEndlessScrollListener)
                    recyclerViewEndlessScrollListener.mLinearLayoutManager = manager
                }
            }
        } ?: run {
            val manager = binding.rvPeriodicStates.layoutManager
            if (manager is LinearLayoutManager) {
                recyclerViewEndlessScrollListener = object : RecyclerViewEndlessScrollListener(manager) {
                    // Loads the requested page, for example page 2 after scrolling past page 1,
                    // and appends its rows. After each append the footer is set to Loading and the
                    // whole list is redrawn; a page-view log is sent for every page requested.
                    override fun onLoadMore(page: Int) {
                        (presenter as PeriodicStatePresenter).loadPeriodicStates(page) { _, list ->
                            (binding.rvPeriodicStates.adapter as? PeriodicStateAdapter)?.let {
                                // Results are dropped when the current adapter is not a
                                // PeriodicStateAdapter.
                                showList(this@PeriodicStateFragment)
                                it.contents.addAll(list)
                                it.updateFooter(PeriodicStateAdapter.Content.Footer.Loading)
                                it.notifyDataSetChanged()
                            }
                        }
                        sendPageViewLog()
                    }
                }
                binding.rvPeriodicStates.addOnScrollListener(recyclerViewEndlessScrollListener)
            }

            // The first view has no adapter, so it shows the empty state while page 1 loads.
            showEmptyState()
            doRefresh()
        }

        // Swipe-to-refresh and the retry button both reset to the empty state and reload from page
        // 1, discarding appended pages.
        binding.srlPeriodicStateSwipeRefreshLayout.setOnRefreshListener {
            showEmptyState()
            doRefresh()
        }
        binding.btRefresh.setOnClickListener {
            showEmptyState()
            doRefresh()
        }
    }

    @VisibleForTesting
    internal fun showEmptyState() {
        binding.llEmptyState.visibility = View.VISIBLE
        binding.rvPeriodicStates.visibility = View.GONE
        binding.llErrorMsg.visibility = View.GONE
    }

    /**
     * Resets the endless-scroll counter so paging restarts after page 1. It needs the scroll
     * listener already created in onViewCreated.
     */
    override fun doRefresh() {
        recyclerViewEndlessScrollListener.resetState()
        (presenter as PeriodicStatePresenter).loadPeriodicStates(1) { header: PeriodicStateAdapter.Content.Header, list: List<PeriodicStateAdapter.Content.PeriodicState> ->
            if (list.isNotEmpty()) {
                showList(this)
                // Each refresh installs a new adapter and stores it in the field through also.
                // Item clicks log dt_res and open fund detail. Cancel opens the cancel URL with
                // fundCode, dividendType key and transferDay, and change opens the setting URL
                // with fundCode, accountType key, dividendType key and debitDay; both log their
                // link id with the row position.
                binding.rvPeriodicStates.adapter =
                    PeriodicStateAdapter(
                        header = header,
                        contents = list.toMutableList(),
                        onClickFundItem = { code: FundCode, name: String, position: Int ->
                            customLogSender.logClick("", "reslist", "dt_res", position.toString())
                            showFragment(
                                FundDetailNavigator.newInstance(code.code, name, StockDetailType.FUND),
                                false
                            )
                        },
                        onClickCancel = { code: FundCode, type, transferDay, position: Int ->
                            customLogSender.logClick("", "reslist", "leav_res", position.toString())
                            val url = getString(R.string.trade_url_fund_periodic_cancel).toUri()
                                .buildUpon()
                                .appendQueryParameter("fundCode", code.code)
                                .appendQueryParameter("dividendType", type.key.toString())
                                .appendQueryParameter("transferDay", transferDay.toString())
                                .build()
                            showFragment(FundTradeWebViewFragment.newInstance(url), false)
                        },
                        onClickChange = { code: FundCode, accountType, dividendType, debitDay, position: Int ->
                            customLogSender.logClick("", "reslist", "buy_res", position.toString())
                            val url = getString(R.string.trade_url_fund_periodic_setting).toUri()
                                .buildUpon()
                                .appendQueryParameter("fundCode", code.code)
                                .appendQueryParameter("accountType", accountType.key.toString())
                                .appendQueryParameter("dividendType", dividendType.key.toString())
                                .appendQueryParameter("debitDay", debitDay.toString())
                                .build()
                            showFragment(FundTradeWebViewFragment.newInstance(url), false)
                        },
                        onViewable = { position: Int ->
                            val logParams = CustomLogParamBuilder("reslist").run {
                                // All three link ids are logged at the same position; a row at
                                // position 3 logs dt_res, leav_res and buy_res all as "3".
                                add("dt_res", position.toString())
                                add("leav_res", position.toString())
                                add("buy_res", position.toString())
                                build()
                            }

                            zzbr.T(
                                customLogSender,
                                "",
                                StringMapHelper.toLogList(logParams),
                                pageParameter
                            )
                        },
                        onViewableFooter = {
                            sendFooterLog()
                        },
                        onClickFooterLinkGuide = {
                            openFundGuide()
                        },
                        onClickFooterLinkPrice = {
                            showWordingHelp()
                        }
                    ).also { adapter = it }
            } else {
                // 定期投資 (投信) が1件もない時
                showMessage(R.string.msg_empty_fund_periodic_list, false, true, true)
            }
        }
        // Sent as soon as the load starts, whether the result later turns out empty, filled or
        // failed.
        sendPageViewLog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results carrying request code 1000 trigger a reset to the empty state and a reload
        // from page 1.
        if (requestCode == 1000) {
            showEmptyState()
            doRefresh()
        }
    }

    /**
     * The presenter is disposed with the fragment, not with its view, so it stays usable across
     * view recreation, as the kept adapter does.
     */
    override fun onDestroy() {
        super.onDestroy()
        (presenter as PeriodicStatePresenter).dispose()
    }
}
