/*
 * Shows the recently browsed stocks as a list framed by a header and a footer, where each row can
 * open stock detail or be added to a portfolio. onViewCreated sets up the toolbar,
 * pull-to-refresh, the adapter and the logging state, and asks the presenter to start loading.
 * showRecentlyStocks refills the adapter's shared contents list in place. A portfolio add runs the
 * presenter's use case directly, and its outcome goes to the success and error handlers. Clicks
 * are logged twice, once through the click-log use case and once through customLogSender.
 */
package jp.co.weltalin.android.finance.presentation.recently.addportfolio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentAddPortfolioRecentlyStocksBinding
import app.di.subcomponents.MainContentFragment
import app.ui.listeners.StockDetailFragment
import app.analytics.pagelog.PageLogHelper
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.items.Code
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.portfolio.Memo
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioId
import jp.co.weltalin.android.finance.domain.entity.portfolio.PortfolioRetentionItem
import jp.co.weltalin.android.finance.domain.entity.portfolio.PurchasePrice
import jp.co.weltalin.android.finance.domain.entity.portfolio.RetentionNumber
import jp.co.weltalin.android.finance.domain.entity.recently.RecentlyBrowsedStock
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.portfolio.AddPortfolioDetail
import jp.co.weltalin.android.finance.domain.usecase.portfolio.AddPortfolioDetailImpl
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.recently.addportfolio.adapter.AddPortfolioRecentlyStockAdapter
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.views.WithMarginDividerItemDecoration
import javax.inject.Inject

class AddPortfolioRecentlyStocksFragment : MainContentFragment(), Injectable, AddPortfolioRecentlyStocksContract.View {

    /**
     * This is set in onCreateView, so no view access may happen before the view is created.
     */
    lateinit var binding: FragmentAddPortfolioRecentlyStocksBinding

    @Inject
    lateinit var presenter: AddPortfolioRecentlyStocksContract.Presenter

    private lateinit var customLogSender: CustomLogSender
    private lateinit var hashMapPageParameter: HashMap<String, String>
    /**
     * This is null until onViewCreated builds it, and showRecentlyStocks changes its contents list
     * in place.
     */
    private var adapter: AddPortfolioRecentlyStockAdapter? = null
    /**
     * This is created at the end of onViewCreated, and each click log carries the time elapsed
     * since then; clicks are not logged while it is null.
     */
    private var clickLogTimer: ClickLogTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAddPortfolioRecentlyStocksBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the host to be MainActivity. Making the toolbar the action bar routes
        // its up button to onOptionsItemSelected.
        activity?.let {
            (it as MainActivity).apply {
                setSupportActionBar(binding.toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowHomeEnabled(true)
            }
        }

        // init
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is hidden at once and the presenter restarts the load, rather than the
            // spinner waiting for the result.
            binding.swipeRefreshLayout.isRefreshing = false
            presenter.start()
        }
        // The adapter keeps this very ArrayList as its contents, which showRecentlyStocks later
        // clears and refills.
        ArrayList<AddPortfolioRecentlyStockAdapter.Content>().apply {
            // A row tap puts the row index into the pvid (index 3 gives -stock3List-android) and
            // replaces this fragment with stock detail for that code, name and market. An add tap
            // logs ids like -portfolioAdd3Button-android and goes ahead only when the arguments
            // hold a portfolio_id.
            adapter = AddPortfolioRecentlyStockAdapter(
                contents = this,
                onClickItemStock = { stock, index ->
                    val pvid = String.format("-stock%sList-android", index)
                    showSendPageClickLog(pvid)
                    customLogSender.logClick("", "list", "stock", index.toString(), hashMapPageParameter)

                    val bundle = Bundle().apply {
                        putString("code", stock.code)
                        putString("name", stock.shortName)
                        putString("exchange", stock.marketName)
                    }
                    replaceFragment(StockDetailFragment.newInstance(bundle), false)
                },
                onClickAddPortfolio = { code, name, index ->
                    val pvid = String.format("-portfolioAdd%sButton-android", index)
                    showSendPageClickLog(pvid)
                    customLogSender.logClick("", "list", "ptadd", index.toString(), hashMapPageParameter)

                    arguments?.getString("portfolio_id")?.let {
                        // This casts to the concrete presenter and use case to run the add
                        // directly. The retention item carries only the code, with number, price
                        // and memo left empty.
                        val recentlyStocksPresenter = presenter as AddPortfolioRecentlyStocksPresenter
                        val portfolioId = PortfolioId.HasValue(it)
                        val unidentifiedCode = Code.UnIdentified(code)
                        val item = PortfolioRetentionItem(
                            unidentifiedCode, RetentionNumber.Empty,
                            PurchasePrice.Empty, Memo.Empty.empty
                        )
                        (recentlyStocksPresenter.addPortfolioDetail as AddPortfolioDetailImpl).execute(
                            AddPortfolioDetail.Request(portfolioId, item),
                            IUseCase.DelegateSubscriber(
                                AddPortfolioDetailSuccessHandler(recentlyStocksPresenter, unidentifiedCode, name),
                                AddPortfolioDetailErrorHandler(recentlyStocksPresenter)
                            )
                        )
                    }
                }
            )
        }
        binding.RecyclerViewRecentlyBrowsedStocks.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(activity)
            val context = it.context
            // This reads the orientation of the layout manager set just above, so it must come
            // after that assignment.
            it.addItemDecoration(WithMarginDividerItemDecoration(context, (it.layoutManager as LinearLayoutManager).orientation, 2))
        }

        // Loading starts here, before the log sender and page parameters below have been set.
        presenter.start()

        activity?.let { activity ->
            activity.applicationContext?.let {
                customLogSender = CustomLogSender(activity, "", YFinTopActivity.Utils.resolveString(it, AddPortfolioRecentlyStocksFragment::class.java.name))
                // These page parameters tag the page as a list with content type rcntlnk and go
                // with every customLogSender click.
                hashMapPageParameter = PageLogHelper.buildPageParams(this.javaClass.name, it).apply {
                    put("pagetype", "list")
                    put("conttype", "rcntlnk")
                }
            }
        }
        clickLogTimer = ClickLogTimer()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Enabling the options menu lets the home button reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    /**
     * ページクリックログ送信
     *
     * @param pvid ポジション
     */
    private fun showSendPageClickLog(pvid: String) {
        // The click log uses the time since clickLogTimer was created and is sent with an empty
        // DelegateSubscriber. Nothing is sent while the timer is null.
        clickLogTimer?.let {
            val clickLog = ClickLog(
                getString(R.string.screen_name_list_watch_ftop), pvid,
                ClickLog.Category.HOME,
                ClickLog.Action.TAP, it.elapsedMillis(), null, null
            )
            (presenter as AddPortfolioRecentlyStocksPresenter).sendClickLog.sendClickLog(
                SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber()
            )
        }
    }

    /**
     * 直近にみた銘柄を更新します
     *
     * @param list 閲覧履歴
     */
    fun showRecentlyStocks(list: List<RecentlyBrowsedStock>) {
        // The old contents are cleared first. An empty list therefore leaves the adapter empty and
        // swaps the list for the empty text view, without a notify.
        adapter?.contents?.clear()
        if (list.isEmpty()) {
            binding.swipeRefreshLayout.visibility = View.GONE
            binding.emptyTextView.visibility = View.VISIBLE
            return
        }
        // For two stocks the contents become Header, Stock, Stock, Footer, which is four items.
        val newContents = ArrayList<AddPortfolioRecentlyStockAdapter.Content>().apply {
            add(AddPortfolioRecentlyStockAdapter.Content.Header)
            list.map { add(AddPortfolioRecentlyStockAdapter.Content.Stock(it)) }
            add(AddPortfolioRecentlyStockAdapter.Content.Footer)
        }
        adapter?.contents?.addAll(newContents)
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This stop pairs with the start calls in onViewCreated and in the refresh listener.
        presenter.stop()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button logs a back click and clears the back stack. Returning false in every case
        // leaves other handlers free to process the item.
        if (item.itemId == android.R.id.home) {
            showSendPageClickLog("-backButton-android")
            customLogSender.logClick("", "h_navi", "back", "1", hashMapPageParameter)
            clearBackStack()
        }

        return false
    }

    companion object {
        /**
         * This is the request code handed to the one-tap login that StartLoginAction starts.
         */
        const val REQUEST_CODE_LOGIN = 301
    }
}
