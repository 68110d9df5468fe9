/*
 * Shows a user's fund orders as a paged list in a RecyclerView, and switches to a message panel
 * when the first page is empty. onViewCreated sets up the log state and the list. It then either
 * reattaches an adapter that survived the last view or calls doRefresh, which fetches page 1
 * through the presenter and builds a new OrderHistoryAdapter. Later pages come from an
 * endless-scroll listener whose onLoadMore appends to that same adapter. The presenter is disposed
 * only in onDestroy, so it outlives view recreation.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.orderhistory

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import app.finance.core.common.log.CustomLogParamBuilder
import app.finance.core.common.log.CustomLogParams
import app.finance.core.common.log.addButton
import app.finance.core.common.ui.databinding.FragmentOrderHistoryBinding
import jp.co.weltalin.android.finance.presentation.BaseFragment
import app.finance.core.common.ui.fragment.fund.detail.FundDetailNavigator
import jp.co.weltalin.android.finance.lifecycle.BindingLifecycleListener

import com.google.android.gms.tagmanager.zzbr

import javax.inject.Inject

import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.data.portfolio.chart.StockDetailType
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.listener.RecyclerViewEndlessScrollListener
import jp.co.weltalin.android.finance.presentation.trade.fund.webview.FundTradeWebViewFragment
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.views.WithMarginDividerItemDecoration
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.SharedDialogBuilder
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface
import jp.co.weltalin.cybevio.YJLoginManager

@Suppress("TooManyFunctions")
class OrderHistoryFragment : BaseFragment(), Injectable, BindingLifecycleListener, OrderHistoryContract.View {

    @Inject
    lateinit var presenter: OrderHistoryContract.Presenter

    /**
     * Reassigned by each onCreateView, so it always points at the views of the current view
     * hierarchy.
     */
    lateinit var binding: FragmentOrderHistoryBinding

    /**
     * Created once, on the first onViewCreated that finds no adapter. It is kept on the fragment
     * and reused after view recreation, so its paging state carries over unless doRefresh resets
     * it.
     */
    private lateinit var recyclerViewEndlessScrollListener: RecyclerViewEndlessScrollListener

    /**
     * Survives onDestroyView, which only detaches it from the RecyclerView. A recreated view can
     * therefore show the loaded rows again without refetching.
     */
    private var adapter: OrderHistoryAdapter? = null

    @Inject
    lateinit var loginView: LoginViewInterface

    @Inject
    lateinit var customLogPvRequest: CustomLogPvRequest

    /**
     * Extra page-level values passed with every impression log. These include a login status
     * computed once in onViewCreated.
     */
    private lateinit var pageParameter: HashMap<String, String>

    /**
     * Set only in onViewCreated when a context exists. Any click or impression log before that
     * throws, because the field is lateinit.
     */
    private lateinit var customLogSender: CustomLogSender

    /**
     * Builds one "footer" block with both footer buttons at position "0", then sends it together
     * with the page parameters.
     */
    private fun sendFooterLog() {
        val logParams: CustomLogParams = CustomLogParams().apply {
            add(
                CustomLogParamBuilder("footer").apply {
                    addButton("guide", "0")
                    addButton("price", "0")
                }.build()
            )
        }
        zzbr.T(customLogSender, "", logParams, pageParameter)
    }

    /**
     * Hides the list and loading views, shows the message panel, and stops the swipe-refresh
     * spinner. The footer links are wired and logged only when showFooter is true.
     */
    override fun showMessage(
        messageId: Int,
        showReloadButton: Boolean,
        showProgress: Boolean,
        showFooter: Boolean
    ) {
        binding.layoutEolAnnouncement.visibility = if (showProgress) View.VISIBLE else View.GONE
        // Click listeners are set again on every call. This is harmless because each set replaces
        // the previous listener.
        if (showFooter) {
            binding.layoutFooterGuide.apply {
                visibility = View.VISIBLE
                setOnClickListener { openFundGuide() }
            }
            binding.layoutFooterPrice.apply {
                visibility = View.VISIBLE
                setOnClickListener { showWordingHelp() }
            }
            sendFooterLog()
        } else {
            binding.layoutFooterGuide.visibility = View.GONE
            binding.layoutFooterPrice.visibility = View.GONE
        }
        binding.layoutMessage.visibility = View.VISIBLE
        binding.textViewMessage.setText(messageId)
        binding.buttonReload.visibility = if (showReloadButton) View.VISIBLE else View.GONE
        binding.layoutLoading.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false

        // The view changes above run even when the fragment is detached. Only the announcement
        // link needs a context, to launch a browser intent.
        val context = context ?: return
        binding.layoutEolAnnouncement.findViewById<TextView>(R.id.textViewEolAnnouncement).setOnClickListener {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.url_eol_announcement)))
            )
        }
    }

    /**
     * Logs the guide click and then opens the fund guide URL in the in-app trade web view.
     */
    private fun openFundGuide() {
        customLogSender.logClick("", "footer", "guide", "0")
        val uri = Uri.parse(getString(R.string.trade_url_fund_guide))
        showFragment(FundTradeWebViewFragment.newInstance(uri), false)
    }

    private fun showWordingHelp() {
        // Returns before logging if the fragment has no activity, so no click is recorded when the
        // dialog cannot be shown.
        val ctx = activity ?: return
        customLogSender.logClick("", "footer", "price", "0")
        SharedDialogBuilder.WordingHelp.createDialog(ctx, R.string.fund_order_history_price_error_1, R.string.fund_order_history_price_error_2).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context: Context? = this.context
        // Without a context, customLogSender and pageParameter stay uninitialized, and any later
        // log call would fail.
        if (context != null) {
            val pageName = this.getString(R.string.sid_fund_order_history)
            this.customLogSender = CustomLogSender(context, "", pageName)
            this.pageParameter = hashMapOf(
                "pagetype" to "detail",
                "conttype" to "list",
                "status" to if (YJLoginManager.isLoggedInStrict(context)) "login" else "logout"
            )

            sendPageView(context)
        }

        // The layout manager is new on each view creation. This is why the scroll listener's
        // mLinearLayoutManager must be reassigned below and in doRefresh.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(WithMarginDividerItemDecoration(this.context, 1, 2))
        }

        // Reattach the adapter kept from the previous view, if any.
        val restoredView = adapter?.let { currentAdapter ->
            binding.recyclerView.apply {
                adapter = currentAdapter
                val manager = layoutManager
                // Paging is re-enabled only when the last item is not the Complete footer. A list
                // that already reached its end gets no scroll listener.
                if (currentAdapter.contents.last() !is OrderHistoryAdapter.Content.Footer.Complete &&
                    manager is LinearLayoutManager
                ) {
                    addOnScrollListener(recyclerViewEndlessScrollListener)
                    recyclerViewEndlessScrollListener.mLinearLayoutManager = manager
                }
            }
        }
        // No saved adapter means a first load. The listener is created, the loading layout is
        // shown, and page 1 is fetched.
        if (restoredView == null) {
            val manager = binding.recyclerView.layoutManager
            if (manager is LinearLayoutManager) {
                recyclerViewEndlessScrollListener = object : RecyclerViewEndlessScrollListener(manager) {

                    // The page number comes from the listener. Each page's rows are appended, and
                    // the footer is set back to Loading so that scrolling can continue.
                    override fun onLoadMore(page: Int) {
                        (presenter as OrderHistoryPresenter).fetchOrderHistory(page) { data ->
                            val currentAdapter = adapter
                            if (currentAdapter is OrderHistoryAdapter) {
                                showContent()
                                // If no adapter exists yet (page 1 has not arrived), the fetched
                                // rows are dropped.
                                currentAdapter.contents.addAll(data)
                                currentAdapter.updateFooter(OrderHistoryAdapter.Content.Footer.Loading)
                                currentAdapter.notifyDataSetChanged()
                            }
                        }
                        // Sent when the fetch is requested, not when its result arrives.
                        sendPageViewLog()
                    }
                }
            }
            binding.recyclerView.addOnScrollListener(recyclerViewEndlessScrollListener)
            showErrorView()
            doRefresh()
        }

        // Swipe-to-refresh and the reload button both run a full reload from page 1. The reload
        // button also switches to the loading layout first.
        binding.swipeRefreshLayout.setOnRefreshListener { doRefresh() }

        binding.buttonReload.setOnClickListener {
            showErrorView()
            doRefresh()
        }
    }

    /**
     * Shows the loading layout and hides both the list and the message panel.
     */
    private fun showErrorView() {
        binding.layoutLoading.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.layoutMessage.visibility = View.GONE
    }

    /**
     * Restarts paging: resets the listener's counters, points it at the current layout manager,
     * and re-registers it. Removing the listener before adding it stops it from being attached
     * twice.
     */
    override fun doRefresh() {
        recyclerViewEndlessScrollListener.resetState()
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let { recyclerViewEndlessScrollListener.mLinearLayoutManager = it }
        binding.recyclerView.removeOnScrollListener(recyclerViewEndlessScrollListener)
        binding.recyclerView.addOnScrollListener(recyclerViewEndlessScrollListener)
        (presenter as OrderHistoryPresenter).fetchOrderHistory(1) {
            // An empty page 1 shows the empty-holdings message without a reload button, with the
            // announcement and footer visible. A non-empty page 1 replaces the adapter with a new
            // one.
            if (!it.isNotEmpty()) {
                showMessage(R.string.fund_top_msg_won_shares, false, true, true)
            } else {
                showContent()
                // Rows are reported 1-based in logs. For example, the item at index 0 is logged as
                // "1", and the one at index 4 as "5".
                val a = OrderHistoryAdapter(
                    contents = it.toMutableList(),
                    onClickFundItem = { fundCode, fundName, idx ->
                        customLogSender.logClick("", "ordrlist", "or_dt", (idx + 1).toString())
                        val builder = FundDetailNavigator.createFragment(fundCode.code, fundName, StockDetailType.FUND)
                        showFragment(builder, false)
                    },
                    onClickOrderConfirmation = { tradeId, idx ->
                        customLogSender.logClick("", "ordrlist", "or_conf", (idx + 1).toString())
                        val uri = Uri.parse(getString(R.string.trade_url_fund_order_confirmation)).buildUpon().appendQueryParameter("tradeId", tradeId).build()
                        val fragmentInstance = FundTradeWebViewFragment.newInstance(uri)
                        showFragment(fragmentInstance, false)
                    },
                    onClickOrderCancel = { tradeId, idx ->
                        customLogSender.logClick("", "ordrlist", "or_canl", (idx + 1).toString())
                        val builder = Uri.parse(getString(R.string.trade_url_fund_order_cancel_confirmation)).buildUpon()
                        val uri = builder.appendQueryParameter("tradeId", tradeId).build()
                        val fragmentInstance = FundTradeWebViewFragment.newInstance(uri)
                        showFragment(fragmentInstance, false)
                    },
                    onViewable = { idx ->
                        val record: Int = idx + 1
                        val logParams: CustomLogParams = CustomLogParams().apply {
                            add(
                                CustomLogParamBuilder("ordrlist").apply {
                                    addButton("or_dt", record.toString())
                                    addButton("or_conf", record.toString())
                                    addButton("or_canl", record.toString())
                                }.build()
                            )
                        }
                        zzbr.T(customLogSender, "", logParams, pageParameter)
                    },
                    onViewableFooter = { sendFooterLog() },
                    onClickFooterLinkGuide = { openFundGuide() },
                    onClickFooterLinkPrice = { showWordingHelp() }
                )
                binding.recyclerView.adapter = a
                // Kept in the field so that onLoadMore can append to it and a recreated view can
                // reattach it.
                a.also { adapter = it }
            }
        }
        sendPageViewLog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is ignored. This one triggers the same full reload as the reload
        // button.
        if (requestCode == 1000) {
            showErrorView()
            doRefresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the fragment framework adds the returned root to the
        // container.
        binding = FragmentOrderHistoryBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the adapter from the RecyclerView that is being destroyed, while the adapter
        // stays in the field for reuse.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The presenter is disposed here and not in onDestroyView, so fetches may still complete while
     * no view exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        (presenter as OrderHistoryPresenter).dispose()
    }

    private fun sendPageView(context: Context) {
        val contentCategory = getString(R.string.sid_fund_order_history)
        // A user id is passed only when isLoggedInStrict reports the user as logged in; otherwise
        // the page view is sent with null.
        val userId = if (YJLoginManager.isLoggedInStrict(context)) zzbr.k0(context) else null
        customLogPvRequest.pvRequest(contentCategory, userId)
    }

    /**
     * Sends a page-view event through the presenter's logPageView, using the screen name plus the
     * order-history id as hierarchy. The subscriber passed in does not handle the result here.
     */
    private fun sendPageViewLog() {
        val contentCategory = getString(R.string.sid_fund_order_history)
        val id = getString(R.string.screen_name_list_funds_jnb_order)
        val pageView = SendPageViewLog.PageView.WithHierarchyId(id, hierarchyId = contentCategory)
        (presenter as OrderHistoryPresenter).logPageView.sendPageViewLog(
            SendPageViewLog.Request(pageView), IUseCase.DelegateSubscriber()
        )
    }

    /**
     * Shows the list, hides the loading and message layouts, and stops any refresh spinner.
     */
    private fun showContent() {
        binding.recyclerView.visibility = View.VISIBLE
        binding.layoutLoading.visibility = View.GONE
        binding.layoutMessage.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
    }

    companion object
}
