/*
 * Shows a list of alert stocks and hands loading, reloading and item taps to a presenter injected
 * through setPresenter. onViewCreated starts the presenter, asks it for data and sends a page view
 * once per instance. showLoading wires the ListView to an adapter built over stockList, and
 * showAlertStocks refills that list and notifies the adapter. hideRefresh offers a login dialog
 * that starts login with REQUEST_ALERT_LOGIN, and onActivityResult asks the presenter for data
 * again when that request returns. The other view callbacks only toggle the progress bar, the
 * empty-text view and the list.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.ContentLoadingProgressBar
import app.analytics.pagelog.PageLogHelper
import app.bbs.post.SettingsStockPushDetailFragment
import app.di.subcomponents.MainContentFragment
import dagger.android.support.AndroidSupportInjection
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.contract.YFinAlertStockListContract
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.ui.adapter.YFinAlertStockAdapter
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer

/**
 * アラート銘柄一覧画面
 */
class YFinAlertStockListFragment : MainContentFragment(), YFinAlertStockListContract.View,
    AdapterView.OnItemClickListener {

    override fun getPageName(): String {
        return getString(R.string.blank)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate so they exist before any base-class
        // creation logic runs.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The page view is sent only while a host activity exists, and uses its application
        // context.
        activity?.let {
            PageLogHelper.sendPageView(it.applicationContext, javaClass.name, -1, -1)
        }
    }

    override fun isDeleteEnabled(): Boolean {
        // True only while the view exists and contains rootViewAlertStockList, so it is false
        // before onCreateView and after the view is destroyed.
        return view?.findViewById<LinearLayout>(R.id.rootViewAlertStockList) != null
    }

    /**
     * True only while the fragment has no host activity.
     */
    override fun isAllSelected(): Boolean {
        return activity == null
    }

    /**
     * Follows isAdded, so it is true only while the fragment is attached.
     */
    override fun isEditing(): Boolean = isAdded


    override fun getSelectedCode(): String {
        return getString(R.string.format_market_name)
    }

    /**
     * presenter is lateinit, so this must run before onViewCreated, onActivityResult or onDestroy
     * read it, or they throw UninitializedPropertyAccessException.
     */
    override fun setPresenter(presenter: YFinAlertStockListContract.Presenter) {
        this.presenter = presenter as YFinAlertStockListContract.Presenter
    }

    /**
     * ログ用 ClickLogTimer
     */
    private var clickLogTimer: ClickLogTimer? = null

    lateinit var presenter: YFinAlertStockListContract.Presenter
        internal set

    /**
     * Stays null until showLoading builds it, and showAlertStocks and onItemClick skip adapter
     * work while it is null.
     */
    private var adapter: YFinAlertStockAdapter? = null

    /**
     * An instance field that outlives view recreation, so onViewCreated sends the page view only
     * once per fragment instance.
     */
    private var pageViewLogged = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Needed so onOptionsItemSelected receives the toolbar home button.
        setHasOptionsMenu(true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any return from the login request makes the presenter load
        // again.
        if (requestCode == REQUEST_ALERT_LOGIN) {
            presenter.deleteAlertStocks()
        }
    }

    @SuppressLint("InflateParams")
    override fun showLoading() {
        // Inside apply, this is the activity, which is why the click listener needs the qualified
        // fragment reference.
        activity?.apply {
            // The adapter is given stockList, the same list showAlertStocks later clears and
            // refills before calling notifyDataSetChanged.
            adapter = YFinAlertStockAdapter(this, stockList)
            val inflater = layoutInflater
            // The footer is inflated without a parent, which is why InflateParams is suppressed.
            val footer = inflater.inflate(R.layout.view_stream_footer_ad_end, null, false)
            footer.findViewById<LinearLayout>(R.id.linearLayoutStreamFooterEnd).visibility = View.GONE
            // The footer is added before the adapter is set and is not selectable, so taps on it
            // are not delivered to onItemClick.
            requireView().findViewById<ListView>(R.id.listViewAlertStockList).addFooterView(footer, null, false)
            requireView().findViewById<ListView>(R.id.listViewAlertStockList).onItemClickListener = this@YFinAlertStockListFragment
            requireView().findViewById<ListView>(R.id.listViewAlertStockList).adapter = adapter
            // Throws ClassCastException if the host is not a MainActivity.
            val act = this as MainActivity
            act.setSupportActionBar(view?.findViewById<Toolbar>(R.id.toolBarAlertStockList))
            if (act.supportActionBar != null) {
                act.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                act.supportActionBar?.setDisplayShowHomeEnabled(true)
            }
        }
    }

    override fun hideLoading() {}

    override fun showFooter() {}

    override fun restoreState(savedInstanceState: Bundle) {
        // Replaces this screen with a SettingsStockPushDetailFragment built from the saved bundle.
        replaceFragment(SettingsStockPushDetailFragment.newInstance(savedInstanceState), false)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_settings_alert_stock_list, container, false)
    }

    override fun showAlertStocks(stocks: MutableList<YFinAlertStockListContract.StockViewData>) {
        // Clearing before adding leaves exactly the given stocks. If the adapter does not exist
        // yet, the data stays in stockList and appears once showLoading creates the adapter.
        stockList.clear()
        stockList.addAll(stocks)
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is asked to refresh when this fragment instance is destroyed.
        presenter.refreshAlertStocks()
    }

    override fun showError() {
        // Hides the progress bar; hideEditMenu below shows it again.
        requireView().findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarAlertStockList).visibility =
                View.GONE
    }

    override fun hideEditMenu() {
        requireView().findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBarAlertStockList).visibility =
                View.VISIBLE
    }

    override fun showRefresh() {
        // Shows the empty-list text; showNoData hides it.
        requireView().findViewById<TextView>(R.id.textViewAlertStockListEmpty).visibility = View.VISIBLE
    }

    override fun hideRefresh() {
        activity?.apply {
            // The lambda starts one-tap login from this fragment with REQUEST_ALERT_LOGIN, so its
            // result arrives in onActivityResult.
            LoginAlertDialogFragment.showIfNotShown(this, supportFragmentManager) {
                YFinTopActivity.Utils.startOneTapLoginFromFragment(this@YFinAlertStockListFragment, REQUEST_ALERT_LOGIN)
            }
        }
    }

    override fun showNoData() {
        requireView().findViewById<TextView>(R.id.textViewAlertStockListEmpty).visibility = View.GONE
    }

    override fun showEmptyView() {
        // Hides the list; showDeleteDialog makes it visible again.
        requireView().findViewById<ListView>(R.id.listViewAlertStockList).visibility = View.GONE
    }

    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        adapter?.let {
            // ListView positions count header rows, so subtracting headersViewCount gives the
            // adapter index; with one header, position 3 becomes index 2.
            val index = position - requireView().findViewById<ListView>(R.id.listViewAlertStockList).headerViewsCount
            // Disabled rows are ignored, with no log and no presenter call.
            if (!it.isEnabled(index)) {
                return
            }
            it.getItem(index)?.let { stock ->
                val clickTarget = String.format("-stock%sList-android", stock.code)
                logClick(clickTarget)
                presenter.onStockItemClick(stock)
            }
        }
    }

    override fun showDeleteDialog() {
        requireView().findViewById<ListView>(R.id.listViewAlertStockList).visibility = View.VISIBLE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home button is logged and then handled as a back press.
            logClick("-backButton-android")
            activity?.onBackPressed()
            return true
        }
        // Returning false lets other handlers process the item.
        return false
    }

    override fun onDestroyView() {
        // Detaches the adapter while requireView is still valid, which is before
        // super.onDestroyView.
        requireView().findViewById<ListView>(R.id.listViewAlertStockList).adapter = null
        super.onDestroyView()
    }

    /**
     * ビューが初期化された後の呼び出し。
     *
     * @param view               生成されたビュー
     * @param savedInstanceState 引数として渡された Bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // start runs before the first data request.
        presenter.start()
        presenter.deleteAlertStocks()

        if (!pageViewLogged) {
            presenter.sendPageView(
                SendPageViewLog.PageView.WithVipHierarchyId(
                    getString(R.string.screen_name_list_alert),
                    nonVipHierarchyId = getString(R.string.sid_setting_alert_list),
                    vipHierarchyId = getString(R.string.sid_setting_alert_list_vip)
                )
            )
            pageViewLogged = true
        }

        // A new timer on each view creation; until then logClick sends nothing, and the elapsed
        // time counts from view creation.
        clickLogTimer = ClickLogTimer()
    }

    /**
     * ログ送信
     */
    private fun logClick(clickTarget: String) {
        clickLogTimer?.let {
            // The click log carries the screen name, the target, the STOCK category, the TAP
            // action and the milliseconds since the view was created.
            val clickLog = ClickLog(
                getString(R.string.screen_name_list_alert),
                clickTarget,
                ClickLog.Category.STOCK,
                ClickLog.Action.TAP,
                it.elapsedMillis()
            )
            presenter.sendClickLog(clickLog)
        }
    }

    /**
     * 銘柄一覧
     */
    private val stockList = arrayListOf<YFinAlertStockListContract.StockViewData>()

    /**
     * REQUEST_ALERT_LOGIN links the login started in hideRefresh to the reload in
     * onActivityResult.
     */
    companion object {
        /** ログイン画面から戻った際に識別するリクエストコード */
        private const val REQUEST_ALERT_LOGIN = 301
    }

}
