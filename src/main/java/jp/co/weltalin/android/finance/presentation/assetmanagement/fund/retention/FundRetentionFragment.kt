/*
 * Sets up the holdings list, its pull-to-refresh and its sign-in button, and loads everything
 * through presenter.load with a banner query. onActivityResult handles two request codes.
 * REQUEST_LOGIN reloads the tab, and 1001 reloads the chart of the row held in pendingRequest. The
 * other members are helpers the presenter and adapter call back into: error display, fragment
 * opening, text formatting and custom log triples.
 */
package jp.co.weltalin.android.finance.presentation.assetmanagement.fund.retention

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.databinding.FragmentFundRetentionBinding
import jp.co.weltalin.android.finance.domain.entity.assetmanagement.AssetType
import jp.co.weltalin.android.finance.domain.entity.banner.BannerQuery
import jp.co.weltalin.android.finance.domain.entity.banner.SpaceId
import jp.co.weltalin.android.finance.lifecycle.BindingLifecycleListener
import jp.co.weltalin.android.finance.presentation.BaseFragment
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.cybevio.YJLoginManager

/**
 * 預り金・保有ファンドタブ: the fund account's cash and holdings by category, with the total's and
 * each fund's chart; FundRetentionPresenter builds its FundRetentionAdapter, whose row handlers
 * call the members below.
 */
class FundRetentionFragment : BaseFragment(), Injectable, FundRetentionContract.View, BindingLifecycleListener {

    /**
     * Must be assigned before onViewCreated runs, because doRefresh reads it there. Reading a
     * lateinit before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: FundRetentionPresenter

    lateinit var customLogSender: CustomLogSender

    /**
     * Assigned in onCreateView; showError and the request-code handler read it, so they rely on
     * the view having been created.
     */
    lateinit var binding: FragmentFundRetentionBinding

    var adapter: FundRetentionAdapter? = null

    /**
     * Replaced in onViewCreated with the page type, the content type and a login or logout status
     * taken at that moment. doRefresh does not update the status afterwards.
     */
    var pageParameter = HashMap<String, String>()

    val navigator = YFinTopActivity.Navigator

    /**
     * The fund row whose chart waits for the sign-in started from it.
     */
    var pendingRequest: Pair<FundRetentionContract.FundViewData, Int>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFundRetentionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageParameter = hashMapOf(
            "pagetype" to "detail",
            "conttype" to "list",
            "status" to if (YJLoginManager.isLoggedInStrict(view.context)) "login" else "logout"
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.addItemDecoration(FundRetentionItemDecoration(view.context))
        binding.swipeRefreshLayout.setOnRefreshListener { doRefresh() }
        // The sign-in screen is started under REQUEST_LOGIN, and onActivityResult answers that
        // code by calling doRefresh.
        binding.buttonLogin.setOnClickListener { navigator.startForResult(this, REQUEST_LOGIN) }
        doRefresh()
    }

    override fun doRefresh() {
        // The banner space id is looked up from the context and this class's fully qualified name.
        // The same call serves both the first load and pull-to-refresh.
        presenter.load(BannerQuery(SpaceId(YFinTopActivity.Utils.getSpaceId(context, javaClass.name))))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code does nothing here, and so does 1001 when pendingRequest is null.
        when (requestCode) {
            REQUEST_LOGIN -> doRefresh()
            // The chart of the row that asked for the sign-in is loaded again.
            1001 -> pendingRequest?.let { (fundViewData, position) ->
                refreshRetentionAdapter(fundViewData, position, binding.recyclerView.adapter)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
    }

    /**
     * Loads a fund's chart into its row of the given adapter.
     */
    fun refreshRetentionAdapter(data: FundRetentionContract.FundViewData, position: Int, recyclerAdapter: RecyclerView.Adapter<*>?) {
        // With no adapter on the list there is no row to update, so no chart load is started.
        recyclerAdapter ?: return
        presenter.loadChart(data, FundChartLoadedHandler(recyclerAdapter, data, position), FundChartErrorHandler(recyclerAdapter, data, position))
    }

    /**
     * Swaps the list for the error view. The sign-in button shows only for the sign-in error, the
     * loading view and list are hidden, and the pull-to-refresh spinner stops.
     */
    fun showError(@StringRes errText: Int, isYidLoginError: Boolean) {
        binding.textViewError.text = getString(errText)
        binding.buttonLogin.visibility = if (isYidLoginError) View.VISIBLE else View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.loadingView.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
    }

    fun openFragment(fragment: Fragment, clearBackStack: Boolean) = showFragment(fragment, clearBackStack)

    fun noDataText(): String = getString(R.string.dash)

    /**
     * The rate string goes into the format_percentage resource unchanged, so any rounding happens
     * before this call.
     */
    fun formatRateText(rate: String): String = getString(R.string.format_percentage, rate)

    /**
     * The principal line of the charts.
     */
    fun simpleLineSetting() = FundRetentionContract.SimpleLineSetting(
        getString(R.string.asset_management_principal), ContextCompat.getColor(requireContext(), R.color.label_main)
    )

    /**
     * Custom log links of a category's rows: its module, the link and the row's position.
     */
    private fun link(assetType: AssetType, name: String, index: Int) = Triple("fund${assetType.key}", name, "${index + 1}")

    /**
     * Each helper adds its link name to the category's module. For example, fundLog(type, 0)
     * yields module "fund" plus the type's key, link "fund" and position "1", since the index is
     * shifted to one-based.
     */
    fun fundLog(assetType: AssetType, index: Int) = link(assetType, "fund", index)

    fun periodicLog(assetType: AssetType, index: Int) = link(assetType, "periodic", index)

    fun buyLog(assetType: AssetType, index: Int) = link(assetType, "buy", index)

    fun sellLog(assetType: AssetType, index: Int) = link(assetType, "sell", index)

    fun expandLog(assetType: AssetType, index: Int) = link(assetType, "chart", index)

    /**
     * moreLog passes -1, which the one-based shift turns into position "0".
     */
    fun moreLog(assetType: AssetType) = link(assetType, "more", -1)

    companion object {
        // Request code for the sign-in screen. A result with this code calls doRefresh whatever
        // its result code.
        private const val REQUEST_LOGIN = 1000
    }
}
