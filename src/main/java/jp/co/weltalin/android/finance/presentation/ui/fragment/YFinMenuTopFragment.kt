/*
 * Implements the view side of YFinMenuTopContract for the menu top screen. Dependencies are
 * injected in onCreate, and onViewCreated then starts the presenter. The contract methods below
 * each do one of three things: toggle view visibility and text, record custom-log view events, or
 * swap this screen for another fragment through replaceFragment. Taps reach listener objects wired
 * in initView, each built with this fragment. customLogSender and pageParameter are shared state
 * filled only by showError and read by showStockList, showBanner and initView's promotion logging,
 * so showError has to run before those.
 */
package jp.co.weltalin.android.finance.presentation.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import app.analytics.internal.LinkList
import app.analytics.internal.JsonMap
import app.analytics.internal.CustomLogLinkModuleCreator
import app.analytics.pagelog.PageLogHelper
import app.base.shared.core.presentation.screen.ScreenController
import app.ui.listeners.AccountListClickListener
import app.ui.listeners.AutoUpdateClickListener
import app.ui.listeners.ColorSchemeClickListener
import app.ui.listeners.CopyrightClickListener
import app.ui.listeners.DeleteIdClickListener
import app.ui.listeners.DisclaimerClickListener
import app.ui.listeners.PagerFragment2 as EconomicCalendarFragment
import app.ui.listeners.EconomicIndicatorClickListener
import app.ui.listeners.FundRankingClickListener
import app.ui.listeners.FundScreeningClickListener2
import app.ui.listeners.HelpClickListener
import app.ui.listeners.IndustriesClickListener
import app.ui.listeners.MenuLoginClickListener
import app.ui.listeners.NoticeListClickListener
import app.ui.listeners.NotesListClickListener
import app.ui.listeners.NotificationSettingsClickListener
import app.ui.listeners.PrivacyCenterClickListener
import app.ui.listeners.PrivacyPolicyClickListener
import app.ui.listeners.RankingStockFragment
import app.ui.listeners.RecentlyCheckedClickListener
import app.ui.listeners.RequestListClickListener
import app.ui.listeners.SoftwareGuidelinesClickListener
import app.ui.listeners.StatementListClickListener
import app.ui.listeners.StockRankingClickListener
import app.ui.listeners.StockScreeningClickListener2
import app.ui.listeners.TermsClickListener
import app.screening.conditions.listeners.ScreeningFragment

import javax.inject.Inject

import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.domain.entity.logging.ClickLog
import jp.co.weltalin.android.finance.domain.entity.ranking.fund.RankingFundType
import jp.co.weltalin.android.finance.domain.entity.screening.fund.ScreeningSetting
import jp.co.weltalin.android.finance.domain.repository.login.LoginRequestCode
import jp.co.weltalin.android.finance.domain.usecase.logging.SendPageViewLog
import jp.co.weltalin.android.finance.presentation.YFinBasePresenter
import jp.co.weltalin.android.finance.presentation.contract.YFinMenuTopContract
import jp.co.weltalin.android.finance.presentation.industry.IndustryListFragment
import jp.co.weltalin.android.finance.presentation.ranking.fund.RankingFundFragment
import jp.co.weltalin.android.finance.presentation.screening.result.fund.ScreeningResultFundFragment
import jp.co.weltalin.android.finance.presentation.search.SearchFragment
import jp.co.weltalin.android.finance.presentation.ui.activity.MainActivity
import jp.co.weltalin.android.finance.presentation.ui.adapter.PromotionModuleAdapter
import jp.co.weltalin.android.finance.presentation.utils.logger.ClickLogTimer
import jp.co.weltalin.android.finance.presentation.utils.miffy.MiffyUiAppTop
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface

import kotlinx.android.synthetic.main.fragment_menu_top.*

import app.di.DependencyInjector as FragmentInjector

class YFinMenuTopFragment : ScreenController(), YFinMenuTopContract.View {

    companion object

    /**
     * Set by injection in onCreate; the JvmName renames the generated setter so it does not clash
     * on the JVM with the contract's setPresenter override.
     */
    @Inject
    @set:JvmName("assignPresenter")
    lateinit var presenter: YFinMenuTopContract.Presenter

    @Inject
    lateinit var loginViewInterface: LoginViewInterface

    /**
     * Not injected: showError creates it, and every later custom-log call uses it, so any such
     * call before showError throws UninitializedPropertyAccessException.
     */
    lateinit var customLogSender: CustomLogSender

    /**
     * Built in showError with testtype set to a or b, then passed with each custom-log view event.
     */
    private lateinit var pageParameter: HashMap<String, String>
    /**
     * Kept per fragment instance, so a recreated view in the same instance does not send the
     * presenter page view a second time.
     */
    private var hasLoggedPageView: Boolean = false
    /**
     * Null until the first onViewCreated; logClick sends nothing while it is null.
     */
    private var clickLogTimer: ClickLogTimer? = null

    override fun setPresenter(presenter: YFinMenuTopContract.Presenter) {
        this.presenter = presenter as YFinMenuTopContract.Presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenter and loginViewInterface are set before
        // base-class or later lifecycle code can reach them.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(2131492962, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started here rather than in onCreate because the contract methods implemented below read
        // synthetic views, which exist only once the view is created.
        presenter.start()
        presenter.requestAnnouncementList()

        activity?.let {
            // Sent on every view creation, unlike the presenter page view below, which goes out
            // once per instance.
            PageLogHelper.sendPageView(it, YFinMenuTopFragment::class.java.name, -1, -1)
        }
        if (!hasLoggedPageView) {
            sendPageView()
            hasLoggedPageView = true
        }
        // Replaced on each view creation; logClick reads it for the click log's elapsed value.
        clickLogTimer = ClickLogTimer()

        // Only the NewUi bucket reveals the recently checked stock row; for any other bucket its
        // layout visibility is left as is.
        if (MiffyUiAppTop.loadBucketType(context!!) == MiffyUiAppTop.BucketType.NewUi) {
            linearLayoutMenuTopRecentlyStock.visibility = View.VISIBLE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(2131558412, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Search taps are click-logged first and then handed to presenter.loadMenu.
            R.id.action_search -> {
                logClick("-searchButton-android")
                presenter.loadMenu()
            }
            // The toolbar home button acts like the back key.
            android.R.id.home -> {
                activity?.onBackPressed()
            }
            else -> {
                // Unhandled ids return false so the host activity or other fragments can handle
                // them.
                return false
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, including the first one after onViewCreated.
        presenter.openHistory()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onRefresh()
    }

    override fun showError() {
        // Only with an attached activity: builds the shared customLogSender and pageParameter,
        // then logs one view event listing five link modules, each link at position 0.
        activity?.let {
            customLogSender = CustomLogSender(
                    it,
                    "",
                    YFinTopActivity.getLogSpaceId(it, YFinMenuTopFragment::class.java.name)
            )
            pageParameter = PageLogHelper.buildPageParams(javaClass.name, it)
            // A/B test bucket of the menu UI
            if (MiffyUiAppTop.loadBucketType(context!!) == MiffyUiAppTop.BucketType.NewUi) {
                // Example: a user in the NewUi bucket gets testtype=b on every later view event
                // that passes pageParameter.
                pageParameter["testtype"] = "b"
            } else {
                pageParameter["testtype"] = "a"
            }
            customLogSender.logView(
                    "",
                    LinkList<JsonMap>().apply {
                        add(CustomLogLinkModuleCreator("info").apply {
                            addLinkWithPosition("info", "0")
                        }.build())
                        add(CustomLogLinkModuleCreator("s_cntnts").apply {
                            addLinkWithPosition("mktcal", "0")
                            addLinkWithPosition("fx", "0")
                            addLinkWithPosition("ranking", "0")
                            addLinkWithPosition("industry", "0")
                            addLinkWithPosition("scrning", "0")
                        }.build())
                        add(CustomLogLinkModuleCreator("f_cntnts").apply {
                            addLinkWithPosition("ranking", "0")
                            addLinkWithPosition("scrning", "0")
                        }.build())
                        add(CustomLogLinkModuleCreator("set").apply {
                            addLinkWithPosition("notifcfg", "0")
                            addLinkWithPosition("color", "0")
                            addLinkWithPosition("time", "0")
                        }.build())
                        add(CustomLogLinkModuleCreator("about").apply {
                            addLinkWithPosition("note", "0")
                            addLinkWithPosition("terms", "0")
                            addLinkWithPosition("statmnt", "0")
                            addLinkWithPosition("privacy", "0")
                            addLinkWithPosition("commnty", "0")
                            addLinkWithPosition("software", "0")
                            addLinkWithPosition("disclmr", "0")
                            addLinkWithPosition("copyrght", "0")
                            addLinkWithPosition("help", "0")
                            addLinkWithPosition("ikendama", "0")
                        }.build())
                    },
                    pageParameter
            )
        }
    }

    override fun isActive(): Boolean = (activity != null)

    override fun isAddedToActivity(): Boolean = isAdded

    /**
     * True while the fragment's view exists, since the synthetic lookup of rootViewMenuTop yields
     * null without a view.
     */
    override fun hasNotification(): Boolean {
        return rootViewMenuTop != null
    }

    override fun showRefresh() {
        textViewMenuTopLogin.visibility = View.GONE
    }

    /**
     * Opens the industry list screen in place of this menu.
     */
    override fun showUpdate() {
        replaceFragment(IndustryListFragment(), false)
    }

    /**
     * Opens the fund ranking with TOTAL_RETURN stored under the ranking_fund_type argument key.
     */
    override fun showIndex() {
        val fragment = RankingFundFragment()
        val args = Bundle()
        args.putSerializable("ranking_fund_type", RankingFundType.TOTAL_RETURN)
        fragment.arguments = args
        replaceFragment(fragment, false)
    }

    override fun showSettings() {
        replaceFragment(YFinAnnouncementListFragment(), false)
    }

    override fun showFund() {
        replaceFragment(YFinSettingsCopyrightFragment(), false)
    }

    /**
     * Hides the ID-delete link; showMarket shows it again.
     */
    override fun showNotice() {
        textViewMenuTopYidDelete.visibility = View.GONE
    }

    /**
     * Hides the user row that showBanner fills and shows.
     */
    override fun showAddStock() {
        relativeLayoutMenuTopUser.visibility = View.GONE
    }

    /**
     * Opens the color settings screen.
     */
    override fun showLogin() {
        replaceFragment(YFinMenuSettingColorFragment(), false)
    }

    override fun showMarket() {
        textViewMenuTopYidDelete.visibility = View.VISIBLE
    }

    /**
     * Logs through customLogSender and pageParameter, so showError must have run; the login link's
     * view is logged before the login text is revealed.
     */
    override fun showStockList() {
        customLogSender.logView("", LinkList<JsonMap>().apply {
            add(CustomLogLinkModuleCreator("login").apply {
                addLinkWithPosition("login", "0")
            }.build())
        }, pageParameter)
        textViewMenuTopLogin.visibility = View.VISIBLE
    }

    /**
     * Also depends on showError's state; for id abc the user text is format_yid formatted with
     * abc, and the VIP label appears only when isVip is true.
     */
    override fun showBanner(id: String, isVip: Boolean) {
        customLogSender.logView("", LinkList<JsonMap>().apply {
            add(CustomLogLinkModuleCreator("id").apply {
                addLinkWithPosition("id", "0")
            }.build())
        }, pageParameter)
        relativeLayoutMenuTopUser.visibility = View.VISIBLE
        textViewMenuTopUserId.text = String.format(getString(R.string.format_yid), id)
        textViewMenuTopVip.visibility = if(isVip) View.VISIBLE else View.GONE
    }

    override fun showNews() {
        replaceFragment(EconomicCalendarFragment(), false)
    }

    /**
     * Zero hides the notice badge; any other count, for example 3, shows it with the text 3.
     */
    override fun showTab(size: Int) {
        if (size == 0) {
            textViewMenuTopNoticeBadge.visibility = View.GONE
        } else {
            textViewMenuTopNoticeBadge.visibility = View.VISIBLE
            textViewMenuTopNoticeBadge.text = "$size"
        }
    }

    /**
     * Opens search restricted to the STOCK type.
     */
    override fun showPortfolio() {
        replaceFragment(SearchFragment.newInstance(SearchFragment.SearchType.STOCK), false)
    }

    override fun showSearch() {
        replaceFragment(RankingStockFragment(), false)
    }

    override fun showHistory() {
        replaceFragment(ScreeningFragment(), false)
    }

    override fun showCampaign() {
        replaceFragment(YFinMenuSettingNotificationFragment(), false)
    }

    override fun showRanking() {
        replaceFragment(YFinMenuSettingAutoRefreshIntervalFragment(), false)
    }

    /**
     * Shows the logout dialog only while attached; its LOGOUT request code is what
     * onActivityResult matches to resend the page view.
     */
    override fun showHelp() {
        if (activity != null) loginViewInterface.showLogoutDialog(this, LoginRequestCode.LOGOUT)
    }

    /**
     * Opens fund screening results built from the given setting.
     */
    override fun showScreening(screeningSetting: ScreeningSetting) {
        replaceFragment(ScreeningResultFundFragment.newInstance(screeningSetting), false)
    }

    /**
     * Fills the version text from the package's versionName; if the package lookup throws
     * NameNotFoundException, the text is left unchanged.
     */
    override fun showAlert() {
        try {
            activity?.let {
                val packageInfo = it.packageManager?.getPackageInfo(it.packageName, PackageManager.GET_ACTIVITIES)
                textViewMenuTopVersion.text = String.format(getString(2131755648, packageInfo?.versionName))
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
    }

    /**
     * Opens url through YFinTopActivity only while attached; otherwise the call does nothing.
     */
    override fun showTitle(url: String) {
        activity?.let {
            YFinTopActivity.openUrl(it, url) }
    }

    /**
     * Wires the toolbar, click listeners and promotion list; when the user is logged in it logs
     * through customLogSender and pageParameter, so showError must have run first.
     */
    override fun initView() {
        (activity as? MainActivity)?.let {
            it.setToolbar(toolBarMenuTop)
        }
        // Keeps the current vertical scroll offset while setting the horizontal one to 0.
        scrollViewMenuTop.scrollTo(0, scrollViewMenuTop.scrollY)

        // Every listener is built with this fragment as its only argument.
        relativeLayoutMenuTopUser.setOnClickListener(AccountListClickListener(this))
        textViewMenuTopLogin.setOnClickListener(MenuLoginClickListener(this))
        linearLayoutMenuTopNotice.setOnClickListener(NoticeListClickListener(this))
        textViewMenuTopEconomicIndicator.setOnClickListener(EconomicIndicatorClickListener(this))
        textViewMenuTopStockRanking.setOnClickListener(StockRankingClickListener(this))
        textViewMenuTopIndustryList.setOnClickListener(IndustriesClickListener(this))
        textViewMenuTopScreening.setOnClickListener(StockScreeningClickListener2(this))
        textViewMenuTopRecentlyStock.setOnClickListener(RecentlyCheckedClickListener(this))
        textViewMenuTopFundRanking.setOnClickListener(FundRankingClickListener(this))
        textViewMenuTopFundScreening.setOnClickListener(FundScreeningClickListener2(this))
        textViewMenuTopNotification.setOnClickListener(NotificationSettingsClickListener(this))
        textViewMenuTopColor.setOnClickListener(ColorSchemeClickListener(this))
        textViewMenuTopAutoRefreshInterval.setOnClickListener(AutoUpdateClickListener(this))
        textViewMenuTopAttention.setOnClickListener(NotesListClickListener(this))
        textViewMenuTopTerms.setOnClickListener(TermsClickListener(this))
        textViewMenuTopStatement.setOnClickListener(StatementListClickListener(this))
        textViewMenuTopPrivacyPolicy.setOnClickListener(PrivacyPolicyClickListener(this))
        textViewMenuTopPrivacyCenter.setOnClickListener(PrivacyCenterClickListener(this))
        textViewMenuTopSoftwareGuideline.setOnClickListener(SoftwareGuidelinesClickListener(this))
        textViewMenuTopDisclaimer.setOnClickListener(DisclaimerClickListener(this))
        textViewMenuTopHelp.setOnClickListener(HelpClickListener(this))
        textViewMenuTopCustomerSupport.setOnClickListener(RequestListClickListener(this))
        textViewMenuTopCopyright.setOnClickListener(CopyrightClickListener(this))
        textViewMenuTopYidDelete.setOnClickListener(DeleteIdClickListener(this))

        context?.let {
            // Logged-out users get an empty list; logged-in users get one notification promotion
            // with a close callback and a settings callback, both of which enable notifications.
            val contents = if (!presenter.isLoggedIn()) emptyList() else listOf(
                    PromotionModuleAdapter.Content.Notification({
                        recyclerViewMenuTopPromotionModule.visibility = View.GONE
                        presenter.setNotificationEnabled(true)
                        customLogSender.logClick("", "prmnotif", "close", "0")
                    }, {
                        presenter.setNotificationEnabled(true)
                        customLogSender.logClick("", "prmnotif", "notifcfg", "0")
                        presenter.openAlert()
                    }))
            recyclerViewMenuTopPromotionModule.apply {
                adapter = PromotionModuleAdapter(contents)
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
            // The promotion view event is logged only when the promotion is actually in the list.
            if (contents.isNotEmpty()) {
                customLogSender.logView(
                        "",
                        LinkList<JsonMap>().apply {
                            add(CustomLogLinkModuleCreator("prmnotif").apply {
                                addLinkWithPosition("notifcfg", "0")
                                addLinkWithPosition("close", "0")
                            }.build())
                        },
                        pageParameter
                )
            }
        }
        // Example: logged out gives 0 items and hides the list; logged in gives 1 item and shows
        // it.
        recyclerViewMenuTopPromotionModule.visibility = if (recyclerViewMenuTopPromotionModule.adapter?.itemCount != 0) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes are mapped through LoginRequestCode; only LOGOUT resends the page view,
        // and every other code is ignored.
        val request = LoginRequestCode.fromCode(requestCode)
        when (request) {
            LoginRequestCode.LOGOUT -> sendPageView()
            else -> Unit
        }
    }

    /**
     * Sends a TAP click log in the MENU category with the MFN test id; it requires an attached
     * context because of context!!, and nothing is sent before the first onViewCreated creates the
     * timer.
     */
    fun logClick(clickName: String) {
        val mfnTestId = MiffyUiAppTop.loadMFNTestId(context!!)
        clickLogTimer?.let { clickLogTimer ->
            presenter.sendClickLog(ClickLog(
                    getString(R.string.screen_name_menu),
                    clickName,
                    ClickLog.Category.MENU,
                    ClickLog.Action.TAP,
                    clickLogTimer.elapsedMillis(),
                    mTestId = mfnTestId
            ))
        }
    }

    /**
     * Sends the presenter page view with the menu screen name plus both the non-VIP and VIP
     * hierarchy ids; it runs once per instance from onViewCreated, after a logout result, and from
     * MenuTopPageViewAction.
     */
    fun sendPageView() {
        val screen = getString(R.string.screen_name_menu)
        val vipId = getString(R.string.sid_menu_top_vip)
        val nonVipId = getString(R.string.sid_menu_top)
        presenter.sendPageView(SendPageViewLog.PageView.WithVipHierarchyId(screen, nonVipHierarchyId = nonVipId, vipHierarchyId = vipId))
    }
}
