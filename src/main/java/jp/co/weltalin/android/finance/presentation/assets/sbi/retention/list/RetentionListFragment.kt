/*
 * Shows the SBI retention list. Loading starts through presenter.start, which runs on the first
 * view creation and when a result with request code 1000 comes back. showRetentionView builds the
 * list adapter and showTitleAndButtons shows a message state, and both write into the shared
 * binding. The built adapter is kept in a field, so a recreated view reuses it instead of
 * reloading. Adapter callbacks turn taps and item visibility into navigation, click logs sent
 * through the presenter's use case, and custom logs sent through customLogSender with the page
 * parameters set up in onViewCreated.
 */
package jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.LinkList
import androidx.databinding.DataBindingUtil
import app.ui.binding.RecyclerRefreshBinding2
import app.di.subcomponents.MainContentFragment
import app.assets.sbi.retention.list.click.RetentionListLoginClickListener
import app.assets.sbi.retention.list.click.RetentionListMainActivityClickListener
import app.assets.sbi.retention.list.click.RetentionListRefreshListener
import app.ui.listeners.StockDetailFragment
import com.google.android.material.snackbar.Snackbar
import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.assets.sbi.shared.ItemType
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.utils.IntEither
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.assets.sbi.retention.list.RetentionItemAdapter.Content
import jp.co.weltalin.android.finance.presentation.assets.sbi.service.leave.confirm.LeaveConfirmFragment
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface
import jp.co.weltalin.cybevio.YJLoginManager
import javax.inject.Inject

internal class RetentionListFragment : MainContentFragment(), Injectable,
    RetentionListContract.View {

    @Inject
    lateinit var loginView: LoginViewInterface

    @Inject
    lateinit var presenter: RetentionListContract.Presenter
    /**
     * Set in onCreateView, so every other method that touches it must run after that.
     */
    private lateinit var binding: RecyclerRefreshBinding2
    /**
     * Outlives the view, so a non-null value here means data was already shown and the list can be
     * reattached without calling the presenter.
     */
    private var adapter: RetentionItemAdapter? = null
    @Inject
    lateinit var customLogPvRequest: CustomLogPvRequest
    /**
     * Built in onViewCreated only when a context is present; the login status inside it is fixed
     * at that moment and is not updated if the login state changes later.
     */
    private lateinit var pageParameter: HashMap<String, String>
    /**
     * Also set only inside that context block, so the adapter callbacks that use it rely on
     * onViewCreated having had a context.
     */
    private lateinit var customLogSender: CustomLogSender
    /**
     * Null until onViewCreated, which keeps logClick silent before then.
     */
    private var clickLogTimer: ClickLogTimer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflating with attachToRoot false leaves adding the root to the container to the
        // fragment framework.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_retention_list, container, false)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Page-view sending and custom log setup are skipped together when the fragment has no
        // context.
        context?.let {
            sendCustomLogPv(it)

            // カスタムログのセットアップ
            customLogSender = CustomLogSender(it, "", getString(R.string.sid_sbi_retention))
            pageParameter = hashMapOf(
                    "pagetype" to "list",
                    "conttype" to "sbiprt",
                    "status" to if(YJLoginManager.isLoggedIn(it)) "login" else "logout"
            )
        }

        // On first creation, load through the presenter and log a page view. On a view recreated
        // while this fragment instance survives, only reattach the kept adapter with a fresh
        // layout manager, because a new RecyclerView needs its own.
        if (adapter == null) {
            presenter.start()
            sendPageViewLog()
        }
        else {
            with (binding.recyclerView) {
                layoutManager = LinearLayoutManager(context)
                // Qualified with the fragment because inside with the bare name resolves to the
                // RecyclerView's own adapter property.
                adapter = this@RetentionListFragment.adapter
            }
        }

        with (binding.refreshLayout) {
            setOnRefreshListener(RetentionListRefreshListener(this@RetentionListFragment))
        }

        // A new timer is made each time the view is created, so click times are measured from the
        // latest view creation.
        clickLogTimer = ClickLogTimer()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 triggers a reload; for any other request the result code and data
        // are ignored.
        if (requestCode == 1000) {
            // リストを隠して読み込み中表示にし、再取得する
            binding.recyclerView.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            presenter.start()
            sendPageViewLog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.resume()
    }

    override fun showTitleAndButtons(@StringRes titleStringId: Int, enableRetryButton: Boolean, enableCancelButton: Boolean) {
        binding.run {
            // Both listeners are set again on each call, and each receives this fragment.
            retryButton.setOnClickListener(RetentionListLoginClickListener(this@RetentionListFragment))
            cancelButton.setOnClickListener(RetentionListMainActivityClickListener(this@RetentionListFragment))
            emptyText.text = resources.getString(titleStringId)
            // The message state makes the root visible, hides the list and progress bar, shows or
            // removes each button per its flag, and stops any pull-to-refresh spinner.
            root.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            retryButton.visibility = if (enableRetryButton) View.VISIBLE else View.GONE
            cancelButton.visibility = if (enableCancelButton) View.VISIBLE else View.GONE
            progressBar.visibility = View.GONE
            refreshLayout.isRefreshing = false
        }
    }

    override fun getBlankString(): String {
        return getString(R.string.blank)
    }

    override fun getDisplayValueZero(): String {
        return getString(R.string.display_value_zero)
    }

    fun logClick(nameWithoutScreenName: String) {
        // Without a timer, no click log is sent.
        clickLogTimer?.let {
            val clickLog = ClickLog(
                screenName = getString(R.string.screen_name_sbi_retention),
                nameWithoutScreenName = nameWithoutScreenName,
                category = ClickLog.Category.LINKAGE,
                action = ClickLog.Action.TAP,
                time = it.elapsedMillis()
            )
            // The use case is read from the concrete presenter, so the injected presenter must be
            // a RetentionListPresenter, or this cast throws ClassCastException.
            val retentionListPresenter = presenter as RetentionListPresenter
            retentionListPresenter.sendClickLogUseCase.sendClickLog(
                SendClickLog.Request(clickLog),
                IUseCase.DelegateSubscriber()
            )
        }
    }

    fun sendCustomLogPv(context: Context) {
        // Login user info is attached only when logged in; otherwise null is passed as the custom
        // value.
        val custvalue = if (YJLoginManager.isLoggedIn(context)) {
            YFinTopActivity.Utils.getLoginUserInfo(context)
        } else null
        customLogPvRequest.pvRequest(getString(R.string.sid_sbi_retention), custvalue)
    }

    fun sendPageViewLog() {
        // The screen name and hierarchy id both come from string resources, and the hierarchy id
        // is the same sid used for the custom log.
        val pageView = SendPageViewLog.PageView.WithHierarchyId(
            screenName = getString(R.string.screen_name_sbi_retention),
            hierarchyId = getString(R.string.sid_sbi_retention)
        )
        val retentionListPresenter = presenter as RetentionListPresenter
        retentionListPresenter.sendPageViewLogUseCase.sendPageViewLog(
            SendPageViewLog.Request(pageView),
            IUseCase.DelegateSubscriber()
        )
    }

    override fun showRetentionView(
        retentionViewSummary: RetentionListContract.RetentionSummaryViewData,
        retentionItems: List<RetentionListContract.RetentionItemViewData>,
        marginTradingItems: List<RetentionListContract.RetentionMarginTradingItemViewData>,
        fundItems: List<RetentionListContract.RetentionFundItemViewData>,
        retentionSummaryChart: RetentionListContract.RetentionChartViewData
    ) {
        // A new adapter is built on every call, with each view-data list converted to adapter
        // Content. A NoItem entry becomes Content.NoItem tagged STOCK for both the stock and
        // margin lists, and FUND for the fund list.
        val newAdapter = RetentionItemAdapter(
            retentionSummary = RetentionItemAdapter.Content.Summary(retentionViewSummary),
            retentionItems = retentionItems.map {
                when(it) {
                    RetentionListContract.RetentionItemViewData.NoItem -> Content.NoItem(
                        ItemType.STOCK
                    )
                    is RetentionListContract.RetentionItemViewData.Item -> Content.RetentionItem(it)
                }
            },
            retentionMarginTradingItems = marginTradingItems.map {
                when(it) {
                    RetentionListContract.RetentionMarginTradingItemViewData.NoItem -> Content.NoItem(
                        ItemType.STOCK
                    )
                    is RetentionListContract.RetentionMarginTradingItemViewData.Item -> Content.RetentionMarginTradingItem(it)
                }
            },
            retentionFundItems = fundItems.map {
                when(it) {
                    RetentionListContract.RetentionFundItemViewData.NoItem -> Content.NoItem(
                        ItemType.FUND
                    )
                    is RetentionListContract.RetentionFundItemViewData.Item -> Content.RetentionFundItem(it)
                }
            },
            retentionHeaderStock = Content.Header(getString(R.string.sbi_stock_trading)),
            retentionHeaderMargin = Content.Header(getString(R.string.sbi_margin_trading)),
            retentionHeaderFund = Content.Header(getString(R.string.sbi_fund)),
            retentionSummaryChart = Content.SummaryChart(retentionSummaryChart),
            clickStopService = {
                logClick("-cancelServiceButton-android")
                customLogSender.logClick("", "sbiprt", "canceapp", "0")
                val fragment: Fragment = LeaveConfirmFragment()
                val bundle = Bundle()
                bundle.putString("key_sec_id", "SBI")
                fragment.arguments = bundle
                replaceFragment(fragment, false)
            },
            onViewableLogItem = { itemType, pos ->
                when(pos) {
                    is IntEither.Success -> {
                        // Only a successful position is logged, and a Failure sends nothing. Stock
                        // and fund items get different link names, and the position is sent as
                        // text, so position 3 becomes "3".
                        val intPosition = pos.value
                        val linkTypeData = when(itemType) {
                            ItemType.STOCK -> "stkdtl"
                            ItemType.FUND -> "funddtl"
                        }
                        val linkCreator = CustomLogLinkModuleCreator("sbiprt")
                        linkCreator.addLinkWithPosition(linkTypeData, intPosition.toString())

                        // A link list holding the single built link is sent with the page
                        // parameters captured in onViewCreated.
                        val links = LinkList<Any>().apply { add(linkCreator.build()) }
                        YFinTopActivity.Utils.logViewEvent(customLogSender, "", links, pageParameter)
                    }

                    is IntEither.Failure -> {}
                }
            },
            onViewableLogStopService = {
                val linkCreator = CustomLogLinkModuleCreator("sbiprt")
                linkCreator.addLinkWithPosition("canceapp", "0")

                val links = LinkList<Any>().apply { add(linkCreator.build()) }
                YFinTopActivity.Utils.logViewEvent(customLogSender, "", links, pageParameter)
            },
            onClickItem = { code, name ->
                val fragment = StockDetailFragment.newInstanceForStock(code, name)
                replaceFragment(fragment, false)
            },
            onClickLogItem = { itemType, pos ->
                when(pos) {
                    is IntEither.Success -> {
                        val intPosition = pos.value
                        val linkTypeData = when(itemType) {
                            ItemType.STOCK -> "stkdtl"
                            ItemType.FUND -> "funddtl"
                        }
                        // Uses the same link names and position text as the view log above, but
                        // sends them as a click.
                        customLogSender.logClick("", "sbiprt", linkTypeData, intPosition.toString())
                    }

                    is IntEither.Failure -> {}
                }
            },
            onClickYaItem = { code, position ->
                // タブ位置
                // 1 : 現物取引リスト
                // 2 : 信用取引リスト
                // 3 : 取引ファンドリスト
                val logLabel = when(position) {
                    // Each label keeps a %s slot for the code, so position 2 with code "1234"
                    // gives "-marginTrade1234List-android". Any other position yields an empty
                    // format, so logClick receives an empty name.
                    1 -> "-spotTrade%sList-android"
                    2 -> "-marginTrade%sList-android"
                    3 -> "-fund%sList-android"
                    else -> {
                        ""
                    }
                }
                logClick(String.format(logLabel, code))
            },
            onClickItemError = { errorMessage ->
                activity?.let {
                    // Shown only while an activity is attached; when it is not, the error is
                    // dropped. The snackbar is anchored to the activity's content view.
                    Snackbar.make(
                        it.findViewById(android.R.id.content),
                        errorMessage,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        )

        // The field keeps the adapter so that onViewCreated can reattach it later, and the
        // RecyclerView gets a new layout manager each time.
        adapter = newAdapter
        with (binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = newAdapter
        }
    }

    companion object
}
