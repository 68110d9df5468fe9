/*
 * Shows a toolbar screen where the user picks one fund screening display item with radio buttons.
 * onCreate reads the preselected item from the arguments, and onCreateView inflates the binding.
 * onViewCreated then sets up the toolbar, the activity-scoped result ViewModel, the page-view and
 * custom logs, and one click listener per row. Click logs go through the presenter's SendClickLog
 * and carry the time since clickLogTimer started, so taps are logged only once onViewCreated has
 * finished. onDestroy asks the presenter to cancel its logging use cases.
 */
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

    /**
     * Sends the custom page-view request in onViewCreated, together with the login user info,
     * which is null when logged out.
     */
    @Inject
    lateinit var customLogPvRequest: CustomLogPvRequest
    /**
     * Built in onViewCreated only when a context is attached; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var customLogSender: CustomLogSender
    /**
     * Filled in onViewCreated with fixed service, type and content keys plus a login or logout
     * status, then passed to logView.
     */
    lateinit var pageParameter: HashMap<String, String>
    @Inject
    lateinit var presenter: ScreeningDisplayContentsFundPresenter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Stays null until the end of onViewCreated; while it is null, sendClickLog does nothing.
     */
    var clickLogTimer: ClickLogTimer? = null
    /**
     * 選択中の表示項目
     */
    lateinit var selectedDisplayContents: ScreeningDisplayContents

    lateinit var binding: ToolbarScreenBinding
    /**
     * Assigned only when an activity is attached, and scoped to that activity, so it is the same
     * instance any other fragment of that activity gets.
     */
    internal lateinit var resultViewModel: ScreeningResultViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val kDisplayContentsKey = "bundle_key_display_contents"
        // A missing arguments bundle or missing key falls back to BasicInfoFundCategory. A stored
        // value of another type makes the cast throw.
        selectedDisplayContents = arguments?.getSerializable(kDisplayContentsKey)
            as ScreeningDisplayContents? ?: ScreeningDisplayContents.BasicInfoFundCategory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The non-null assertion throws if the fragment's view is created without a parent
        // container.
        binding = ToolbarScreenBinding.inflate(inflater, container!!, false)
        // Binds data-binding observers to the view lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Needed for onOptionsItemSelected to receive the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { activity ->
            val appCompatActivity = activity as AppCompatActivity
            // Making the toolbar the action bar with home-as-up enabled is what makes an up tap
            // arrive as android.R.id.home.
            appCompatActivity.setSupportActionBar(binding.toolbar)
            val supportActionBar = appCompatActivity.supportActionBar
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            resultViewModel = ViewModelProvider(activity, viewModelFactory)[ScreeningResultViewModel::class.java]
        }
        val screenName = getString(R.string.screen_name_list_funds_screening)
        val hierarchyId = getString(R.string.sid_fund_screening_display_contents)
        // Sends the screen-name and hierarchy-id page view through the presenter's use case; the
        // DelegateSubscriber receives its result.
        presenter.sendPageViewLog.sendPageViewLog(SendPageViewLog.PageView.WithHierarchyId(screenName, hierarchyId = hierarchyId).let { SendPageViewLog.Request(it) }, IUseCase.DelegateSubscriber())
        context?.let { context ->
            pageParameter = hashMapOf("service" to "finance", "opttype" to "smartphone").apply {
                this["pagetype"] = "display"
                this["conttype"] = "screening"
                // Status is "login" or "logout" depending on whether the user is logged in when
                // the view is created.
                this["status"] = if (YJLoginManager.isLoggedIn(context)) {
                    "login"
                } else {
                    "logout"
                }
            }

            val loginUserInfo = if (YJLoginManager.isLoggedIn(context)) {
                YFinTopActivity.Utils.getLoginUserInfo(context)
            } else {
                null
            }

            // ログの送信
            customLogPvRequest.pvRequest(getString(R.string.sid_fund_screening_display_contents), loginUserInfo)
            customLogSender = CustomLogSender(context, "", getString(R.string.sid_fund_screening_display_contents))
            // Each module groups the link names registered for it, all at position "0", for the
            // logView call below.
            val linkList = LinkList<JsonMap>().apply {
                add(CustomLogLinkModuleCreator("basic").apply {
                    addLinkWithPosition("assets", "0")
                    addLinkWithPosition("category", "0")
                    addLinkWithPosition("return1y", "0")
                    addLinkWithPosition("pay_rate", "0")
                }.build())
                add(CustomLogLinkModuleCreator("commissn").apply {
                    addLinkWithPosition("pay_rate", "0")
                    addLinkWithPosition("suspensn", "0")
                }.build())
                add(CustomLogLinkModuleCreator("dividend").apply {
                    addLinkWithPosition("recent", "0")
                    addLinkWithPosition("dvdnd_y", "0")
                    addLinkWithPosition("stlmnt_f", "0")
                }.build())
                add(CustomLogLinkModuleCreator("perform").apply {
                    addLinkWithPosition("return1y", "0")
                    addLinkWithPosition("return3y", "0")
                    addLinkWithPosition("risk", "0")
                    addLinkWithPosition("sharpe_r", "0")
                    addLinkWithPosition("risk_msr", "0")
                    addLinkWithPosition("inflwamt", "0")
                }.build())
                add(CustomLogLinkModuleCreator("evluatin").apply {
                    addLinkWithPosition("msrating", "0")
                    addLinkWithPosition("msaward", "0")
                }.build())
                add(CustomLogLinkModuleCreator("policy").apply {
                    addLinkWithPosition("policy", "0")
                    addLinkWithPosition("company", "0")
                }.build())
            }
            // logView is deprecated, so the warning is suppressed for this call.
            @Suppress("DEPRECATION")
            customLogSender.logView("", linkList, pageParameter)
        }

        // Maps each enum ordinal to its row binding. Rows are not in ordinal order: ordinal 6 uses
        // eighthRow and ordinal 9 uses sixteenthRow. Single-text rows come from RadioBinding and
        // two-text rows from LabelRowBinding. Ordinals 0 to 18 are handled, so an enum with more
        // than 19 values throws here.
        ScreeningDisplayContents.values().forEach { contents ->
            // 表示項目の並び順ごとに対応する行のラジオボタンと行全体
            val (radio, container) = when (contents.ordinal) {
                0 -> selectableTextPair(binding.firstRow)
                1 -> selectableTextPair(binding.secondRow)
                2 -> selectableTwoTextPair(binding.thirdRow)
                3 -> selectableTextPair(binding.fourthRow)
                4 -> selectableTextPair(binding.fifthRow)
                5 -> selectableTextPair(binding.sixthRow)
                6 -> selectableTextPair(binding.eighthRow)
                7 -> selectableTextPair(binding.seventhRow)
                8 -> selectableTextPair(binding.ninthRow)
                9 -> selectableTwoTextPair(binding.sixteenthRow)
                10 -> selectableTwoTextPair(binding.seventeenthRow)
                11 -> selectableTwoTextPair(binding.fifteenthRow)
                12 -> selectableTextPair(binding.thirteenthRow)
                13 -> selectableTwoTextPair(binding.fourteenthRow)
                14 -> selectableTwoTextPair(binding.twelfthRow)
                15 -> selectableTextPair(binding.eleventhRow)
                16 -> selectableTextPair(binding.tenthRow)
                17 -> selectableTextPair(binding.nineteenthRow)
                18 -> selectableTextPair(binding.eighteenthRow)
                else -> throw NoWhenBranchMatchedException()
            }
            if (contents == selectedDisplayContents) {
                // The check is posted to the radio's message queue rather than run directly, so it
                // runs after the current UI pass.
                radio.post(RadioCheckRunnable(radio))
            }
            // One listener serves both the radio and its whole row, so tapping either one handles
            // the same item.
            val listener = DisplayContentsClickListener(radio, this, contents)
            radio.setOnClickListener(listener)
            container.setOnClickListener(listener)
        }
        // The title and subtitle open their own explanation listeners, separate from the row
        // selection.
        binding.titleView.setOnClickListener(AboutSortLinkClickListener(this))
        binding.subtitleView.setOnClickListener(AboutSortPolicyClickListener(this))
        // Started last, so click logging begins only after every listener is in place.
        clickLogTimer = ClickLogTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the page-view and click use cases through the presenter when the fragment is
        // destroyed.
        presenter.sendLogs()
    }

    /**
     * Two-text rows expose a separate container view, which serves as the tappable row.
     */
    fun selectableTwoTextPair(itemBinding: LabelRowBinding): Pair<RadioButton, ConstraintLayout> {
        val radio = itemBinding.radioButton
        val container = itemBinding.container
        return Pair(radio, container)
    }

    /**
     * Single-text rows use the binding root as the tappable row.
     */
    fun selectableTextPair(itemBinding: RadioBinding): Pair<RadioButton, ConstraintLayout> {
        val radio = itemBinding.radioButton
        val container = itemBinding.root
        return Pair(radio, container)
    }

    fun sendClickLog(linkName: String) {
        // Elapsed milliseconds are measured from onViewCreated, and the log is tagged as a MENU
        // tap under the fund screening screen name.
        clickLogTimer?.let { timer ->
            val screenName = getString(R.string.screen_name_list_funds_screening)
            val clickLog = ClickLog(screenName, linkName, ClickLog.Category.MENU, ClickLog.Action.TAP, timer.elapsedMillis())
            presenter.sendClickLog.sendClickLog(SendClickLog.Request(clickLog), IUseCase.DelegateSubscriber())
        }
    }

    fun showHintDialog(type: HintType) {
        activity?.let { activity ->
            val message = when (type) {
                HintType.CATEGORY -> R.string.screening_wording_help_fund_category
                HintType.OPERATION_POLICY -> R.string.screening_wording_help_operation_policy
            }
            SharedDialogBuilder.WordingHelp.createDialog(activity, R.string.screening_wording_help_title, message).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // An up tap logs "-backButton-android" before clearing the back stack. Returning false
        // leaves the event unconsumed for every item, including home.
        if (item.itemId == android.R.id.home) {
            sendClickLog("-backButton-android")
            clearBackStack()
        }
        return false
    }

    /**
     * The bottom navigation is hidden while this screen is shown.
     */
    override fun shouldShowBottomNavigation(): Boolean = false

    /**
     * Selects which help text showHintDialog displays.
     */
    enum class HintType {
        CATEGORY, OPERATION_POLICY
    }

    companion object
}
