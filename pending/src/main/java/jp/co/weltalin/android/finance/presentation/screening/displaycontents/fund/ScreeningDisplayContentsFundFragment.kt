package jp.co.weltalin.android.finance.presentation.screening.displaycontents.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.internal.JsonMap
import app.analytics.internal.LinkList
import app.ui.binding.LabelRowBinding
import app.ui.binding.RadioBinding
import app.ui.binding.ToolbarScreenBinding
import app.di.subcomponents.MainContentFragment
import screening.displaycontents.fund.click.AboutSortLinkClickListener
import screening.displaycontents.fund.click.AboutSortPolicyClickListener
import screening.displaycontents.fund.click.DisplayContentsClickListener
import screening.displaycontents.fund.click.RadioCheckRunnable

import jp.co.weltalin.android.customlog.CustomLogPvRequest
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.screening.fund.display.ScreeningDisplayContents
import jp.co.weltalin.android.finance.domain.usecase.logging.SendClickLog
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.domain.utils.commons.IUseCase
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultViewModel
import jp.co.weltalin.android.finance.presentation.utils.commons.ViewModelFactory
import jp.co.weltalin.android.finance.presentation.utils.di.Injectable
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.views.dialog.SharedDialogBuilder
import jp.co.weltalin.cybevio.YJLoginManager

/**
 * ファンド銘柄のスクリーニング表示Fragment
 */
class ScreeningDisplayContentsFundFragment : MainContentFragment(), Injectable, ScreeningDisplayContentsFundContract.View {

    @Inject
    lateinit var customLogPvRequest: CustomLogPvRequest
    /**
     * Not injected; assigned in onViewCreated only when a context is present. Reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var customLogSender: CustomLogSender
    lateinit var pageParameter: HashMap<String, String>
    @Inject
    lateinit var presenter: ScreeningDisplayContentsFundPresenter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Null until the end of onViewCreated; sendClickLog drops the log while it is null.
     */
    var clickLogTimer: ClickLogTimer? = null
    /**
     * 選択中の表示項目
     */
    lateinit var selectedDisplayContents: ScreeningDisplayContents

    lateinit var binding: ToolbarScreenBinding
    lateinit var resultViewModel: ScreeningResultViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val kDisplayContentsKey = "bundle_key_display_contents"
        // A missing argument or a null value falls back to BasicInfoFundCategory, so this is
        // always set after onCreate. A value of another type throws ClassCastException.
        selectedDisplayContents = arguments?.getSerializable(kDisplayContentsKey)
            as ScreeningDisplayContents? ?: ScreeningDisplayContents.BasicInfoFundCategory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // container!! throws if the fragment is inflated without a parent container.
        binding = ToolbarScreenBinding.inflate(inflater, container!!, false)
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        R7(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->
            val appCompatActivity = activity as AppCompatActivity
            appCompatActivity.setSupportActionBar(binding.toolbar)
            val supportActionBar = appCompatActivity.supportActionBar
            supportActionBar?.m(true)
            supportActionBar?.o(true)
            // Scoped to the activity, so every fragment of this activity that asks for it gets the
            // same instance.
            resultViewModel = ViewModelProvider(activity, viewModelFactory)[ScreeningResultViewModel::class.java]
        }
        val screenName = getString(R.string.screen_name_list_funds_screening)
        val hierarchyId = getString(R.string.sid_fund_screening_display_contents)
        // Sent on every onViewCreated, so a view recreated from the back stack logs another page
        // view.
        presenter.sendPageViewLog.sendPageViewLog(SendPageViewLog.PageView.WithHierarchyId(screenName, hierarchyId = hierarchyId).let { SendPageViewLog.Request(it) }, IUseCase.DelegateSubscriber())
        context?.let { context ->
            pageParameter = hashMapOf("service" to "finance", "opttype" to "smartphone").apply {
                this["pagetype"] = "display"
                this["conttype"] = "screening"
                // status is "login" only when l(context) returns true.
                this["status"] = if (YJLoginManager.isLoggedIn(context)) {
                    "login"
                } else {
                    "logout"
                }
            }

            // When not logged in, null user info is passed to the page-view request.
            val loginUserInfo = if (YJLoginManager.isLoggedIn(context)) {
                YFinTopActivity.Utils.getLoginUserInfo(context)
            } else {
                null
            }

            // ログの送信
            customLogPvRequest.pvRequest(getString(R.string.sid_fund_screening_display_contents), loginUserInfo)
            customLogSender = CustomLogSender(context, "", getString(R.string.sid_fund_screening_display_contents))
            // One module per section of the screen, each link registered with "0". pay_rate and
            // return1y appear in two modules each and are told apart by module name.
            val linkList = LinkList<JsonMap>().apply {
                add(CustomLogLinkModuleCreator("basic").apply {
                    addLink("assets", "0")
                    addLink("category", "0")
                    addLink("return1y", "0")
                    addLink("pay_rate", "0")
                }.build())
                add(CustomLogLinkModuleCreator("commissn").apply {
                    addLink("pay_rate", "0")
                    addLink("suspensn", "0")
                }.build())
                add(CustomLogLinkModuleCreator("dividend").apply {
                    addLink("recent", "0")
                    addLink("dvdnd_y", "0")
                    addLink("stlmnt_f", "0")
                }.build())
                add(CustomLogLinkModuleCreator("perform").apply {
                    addLink("return1y", "0")
                    addLink("return3y", "0")
                    addLink("risk", "0")
                    addLink("sharpe_r", "0")
                    addLink("risk_msr", "0")
                    addLink("inflwamt", "0")
                }.build())
                add(CustomLogLinkModuleCreator("evluatin").apply {
                    addLink("msrating", "0")
                    addLink("msaward", "0")
                }.build())
                add(CustomLogLinkModuleCreator("policy").apply {
                    addLink("policy", "0")
                    addLink("company", "0")
                }.build())
            }
            // logView is deprecated; the warning is suppressed for this call only.
            @Suppress("DEPRECATION")
            customLogSender.logView("", linkList, pageParameter)
        }

        // Rows are picked by enum ordinal, so the enum order must match these 19 branches (0 to
        // 18). A value with no branch throws NoWhenBranchMatchedException.
        ScreeningDisplayContents.values().forEach { contents ->
            // 表示項目の並び順ごとに対応する行のラジオボタンと行全体
            val (radio, container) = when (contents.ordinal) {
                0 -> selectableTextPair(binding.basicInfoFundCategory)
                1 -> selectableTextPair(binding.basicInfoNetAssetsBalance)
                2 -> selectableTwoTextPair(binding.basicInfoTotalReturn1y)
                3 -> selectableTextPair(binding.basicPayRateTotal)
                4 -> selectableTextPair(binding.commissionPayRateTotal)
                5 -> selectableTextPair(binding.commissionSuspensionForSell)
                6 -> selectableTextPair(binding.dividendRecentDividend)
                7 -> selectableTextPair(binding.dividendDividendYield)
                8 -> selectableTextPair(binding.dividendSettlementFrequency)
                9 -> selectableTwoTextPair(binding.operationPerformanceTotalReturn1Y)
                10 -> selectableTwoTextPair(binding.operationPerformanceTotalReturn3Y)
                11 -> selectableTwoTextPair(binding.operationPerformanceStandardDeviation)
                12 -> selectableTextPair(binding.operationPerformanceRiskMeasure)
                13 -> selectableTwoTextPair(binding.operationPerformanceSharpeRatio)
                14 -> selectableTwoTextPair(binding.operationPerformanceInOutFlowAmount)
                15 -> selectableTextPair(binding.evaluationMorningStarRating)
                16 -> selectableTextPair(binding.evaluationFundAward)
                17 -> selectableTextPair(binding.operationPolicyOperationPolicy)
                18 -> selectableTextPair(binding.operationPolicyAssetManagementCompanyName)
                else -> throw NoWhenBranchMatchedException()
            }
            if (contents == selectedDisplayContents) {
                // The check is posted to the UI thread's queue instead of being set during
                // onViewCreated.
                radio.post(RadioCheckRunnable(radio))
            }
            // One listener serves both the radio and its row, so a tap anywhere on the row acts
            // the same.
            val listener = DisplayContentsClickListener(radio, this, contents)
            radio.setOnClickListener(listener)
            container.setOnClickListener(listener)
        }
        binding.categoryHintIcon.setOnClickListener(AboutSortLinkClickListener(this))
        binding.operationPolicyHintIcon.setOnClickListener(AboutSortPolicyClickListener(this))
        // Started last, so click logs report time elapsed since the screen finished setting up.
        clickLogTimer = ClickLogTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the logging use cases once the fragment is destroyed.
        presenter.sendLogs()
    }

    fun selectableTwoTextPair(itemBinding: RadioBinding): Pair<RadioButton, ConstraintLayout> {
        val radio = itemBinding.radioButtonPartsOfSelectable2TextItem
        val container = itemBinding.constraintLayoutPartsOfSelectable2TextItem
        return Pair(radio, container)
    }

    fun selectableTextPair(itemBinding: LabelRowBinding): Pair<RadioButton, ConstraintLayout> {
        val radio = itemBinding.radioButtonPartsOfSelectableTextItem
        val container = itemBinding.constraintLayoutPartsOfSelectableTextItem
        return Pair(radio, container)
    }

    fun sendClickLog(linkName: String) {
        // Does nothing before onViewCreated has started the timer.
        clickLogTimer?.let { timer ->
            val screenName = getString(R.string.screen_name_list_funds_screening)
            val clickLog = ClickLog(screenName, linkName, ClickLog.Category.MENU, ClickLog.Action.TAP, timer.elapsedTime())
            presenter.sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
        }
    }

    fun showHintDialog(type: HintType) {
        activity?.let { activity ->
            val message = when (type) {
                HintType.CATEGORY -> R.string.screening_wording_help_fund_category
                HintType.OPERATION_POLICY -> R.string.screening_wording_help_operation_policy
            }
            SharedDialogBuilder.WordingHelp.create(activity, R.string.screening_wording_help_title, message).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            sendClickLog("-backButton-android")
            popBackStack()
        }
        // Returns false even after handling home, so the event is not reported as consumed.
        return false
    }

    override fun shouldShowBottomNavigation(): Boolean = false

    enum class HintType {
        CATEGORY, OPERATION_POLICY
    }

    companion object
}
