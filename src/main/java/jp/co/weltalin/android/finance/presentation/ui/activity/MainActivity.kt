package jp.co.weltalin.android.finance.presentation.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.bbs.post.BbsPostFragment
import app.di.main.navigation.EnableMenuItemTask
import app.di.main.navigation.MainNavigationListener
import app.di.main.navigation.SelectBottomNavItemTask
import app.dialog.listeners.OpenMarketListener
import app.news.detail.NewsDetailScreen
import app.portfolio.detail.callbacks.PortfolioDetailFragment
import app.screening.conditions.listeners.ScreeningFragment
import app.ui.listeners.BbsTopFragment
import app.ui.listeners.CommentAdapter
import app.ui.listeners.ContentFragment
import app.ui.listeners.RankingStockFragment
import app.ui.listeners.StockDetailFragment
import app.ui.listeners.TopicFragment
import app.ui.model.NewsListFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.android.AndroidInjection
import jp.co.weltalin.android.customlog.CustomLogSender
import jp.co.weltalin.android.finance.R
import jp.co.weltalin.android.finance.YFinTopActivity
import jp.co.weltalin.android.finance.YFinWelcomeActivity
import jp.co.weltalin.android.finance.domain.entity.news.category.NewsCategory
import jp.co.weltalin.android.finance.fragment.YFinNewsPushSettingDialogFragment
import jp.co.weltalin.android.finance.fragment.YFinPushUsdJpyDialogFragment
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.FragmentParams
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.NavigationItem
import jp.co.weltalin.android.finance.presentation.contract.MainActivityContract.PromotionInitSection
import jp.co.weltalin.android.finance.presentation.portfolio.PortfolioTabFragment
import jp.co.weltalin.android.finance.presentation.push.news.SettingsNewsPushFragment
import jp.co.weltalin.android.finance.presentation.top.PromoDialogFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.LoginAlertDialogFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinMenuTopFragment
import jp.co.weltalin.android.finance.presentation.ui.fragment.YFinTopFragment
import jp.co.weltalin.android.finance.presentation.utils.commons.BackPressListener
import jp.co.weltalin.android.finance.presentation.utils.views.login.LoginViewInterface

/**
 * The main screen: a toolbar-less frame whose R.id.fragment_container shows one screen at a time,
 * under a bottom bar with the five tabs (home, portfolio, news, BBS, menu). The launcher; on the
 * first run it opens the guide (YFinWelcomeActivity) over itself. Intents with a fragment_type
 * extra (pushes, widgets) open that screen through the presenter.
 *
 * The presenter names its view calls after other things than they do here; each method says what it
 * shows.
 */
class MainActivity : AppCompatActivity(), MainActivityContract.View {

    companion object {
        /** The first-run guide, started for its result. */
        const val REQUEST_CODE_GUIDE = 210

        /** One-tap login started from the login prompt. */
        const val REQUEST_CODE_LOGIN = 211

        /** A tapped tab stays disabled this long, so a double tap opens its screen once. */
        const val NAVIGATION_REENABLE_DELAY_MILLIS = 500L

        /**
         * The bottom bar's listener (app/di/main/navigation/MainNavigationListener) calls this with
         * the tapped item: the tap is logged, the tab's root screen shown and the tab change told
         * (onTabSelected: its promotion) through the presenter.
         */
        @JvmStatic
        fun `onCreate$lambda$1`(activity: MainActivity, customLogSender: CustomLogSender, item: MenuItem): Boolean {
            val navigationItem = NavigationItem.values().firstOrNull { it.resourceId == item.itemId } ?: return false
            customLogSender.logClick("", "tab", navigationItem.name.lowercase(), navigationItem.ordinal.toString())
            item.isEnabled = false
            activity.navigationHandler.postDelayed(EnableMenuItemTask(item), NAVIGATION_REENABLE_DELAY_MILLIS)
            activity.presenter.selectNavigationItem(navigationItem)
            activity.presenter.onTabSelected(navigationItem.ordinal)
            return true
        }
    }

    @set:JvmName("assignPresenter")
    lateinit var presenter: MainActivityContract.Presenter

    lateinit var loginViewInterface: LoginViewInterface

    lateinit var customLogSender: CustomLogSender

    private val cachedViews = HashMap<Int, View>()

    private val navigationHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        customLogSender = CustomLogSender(this, "", YFinTopActivity.Companion.createTagPageId(applicationContext, javaClass.name))
        (findCachedView(R.id.bottomNavigationView) as BottomNavigationView)
            .setOnItemSelectedListener(MainNavigationListener(this, customLogSender))
        presenter.registerPush()
        if (savedInstanceState == null) {
            presenter.onPortfolioRefresh()
            presenter.onFirstLaunch()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showBbsTab()
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        presenter.onBbsClicked()
    }

    override fun onStop() {
        // The version is saved only after the first-run checks of checkForDialogOrMoving have read it.
        presenter.onSearchClicked()
        presenter.stop()
        super.onStop()
    }

    override fun onDestroy() {
        // Cancels the presenter's use cases.
        presenter.onCreate()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GUIDE) {
            presenter.onDetach()
        } else if (requestCode == REQUEST_CODE_LOGIN) {
            presenter.updateVip()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        navigateBack()
        return true
    }

    /** The shown screen handles Back first when it is a BackPressListener (the linking and leaving pages). */
    override fun onBackPressed() {
        if ((supportFragmentManager.findFragmentById(R.id.fragment_container) as? BackPressListener)?.onBackPressed() != true) super.onBackPressed()
    }

    override fun setPresenter(presenter: MainActivityContract.Presenter) {
        this.presenter = presenter
    }

    // ---- members the fragments call

    /** Shows the fragment in the container above the current one; back returns to it. */
    fun switchFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /** Back one screen; from a tab's root screen the app is left. */
    fun navigateBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /** The menu tab's root screen, its tab checked; the asset screens' home buttons return to it. */
    override fun dismissLoading() {
        (findCachedView(R.id.bottomNavigationView) as BottomNavigationView).menu
            .findItem(NavigationItem.MENU.resourceId).isChecked = true
        showRoot(YFinMenuTopFragment())
    }

    /** Refreshes the count of new announcements shown on the menu tab. */
    override fun showError() {
        presenter.getNewAnnouncementCount { count ->
            (findCachedView(R.id.bottomNavigationView) as BottomNavigationView)
                .getOrCreateBadge(NavigationItem.MENU.resourceId).apply {
                    isVisible = count > 0
                    number = count
                }
        }
    }

    /** A tab's root screen puts its toolbar up without the back arrow. */
    fun setToolbar(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
    }

    fun n6(toolbar: Toolbar?) = setSupportActionBar(toolbar)

    fun B5(): ActionBar? = supportActionBar

    fun A5(): AppCompatDelegate = delegate

    fun findCachedView(id: Int): View? =
        cachedViews[id] ?: findViewById<View>(id)?.also { cachedViews[id] = it }

    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    // ---- tab roots (presenter.selectNavigationItem)

    /** The home tab's root screen. */
    override fun clearSelection() {
        showRoot(YFinTopFragment())
    }

    /** The portfolio tab's root screen. */
    override fun showScreening() {
        showRoot(PortfolioTabFragment.newInstance(PortfolioTabFragment.PortfolioTabItem.INNER))
    }

    /** The news tab's root screen. */
    override fun showPortfolioList() {
        showRoot(NewsListFragment.newInstance(NewsCategory.MARKET, false))
    }

    /** The BBS tab's root screen. */
    override fun showHomeTab() {
        showRoot(BbsTopFragment().apply { arguments = Bundle().apply { putBoolean("has_back_key", false) } })
    }

    private fun showRoot(fragment: Fragment) {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commitAllowingStateLoss()
    }

    // ---- first start (presenter.onFirstLaunch)

    /** Selects the home tab, which shows its root screen. */
    override fun showRanking() {
        findCachedView(R.id.bottomNavigationView)?.post(SelectBottomNavItemTask(this))
    }

    /** Opens the screen the intent asks for (pushes and widgets), after showRanking's home tab. */
    override fun showBbsTab() {
        val params = fragmentParams(intent)
        findCachedView(R.id.bottomNavigationView)?.post { presenter.showFragment(params) }
    }

    /** Runs the start checks: force update, first-run guide, login and promotion prompts. */
    override fun showLoginPrompt() {
        presenter.checkForDialogOrMoving()
        showError()
    }

    private fun fragmentParams(intent: Intent?): FragmentParams {
        val extras = intent?.extras ?: return FragmentParams.empty
        val type = extras.getString("fragment_type", "")
        val code = extras.getString("code", "")
        return FragmentParams(
            fragmentType = FragmentParams.FragmentType.values().firstOrNull { it.value == type } ?: FragmentParams.FragmentType.EMPTY,
            stockCode = code,
            rankingType = extras.getInt("ranking_type", 0),
            threadId = code,
            portfolioId = extras.getString("portfolio_id", ""),
            portfolioName = extras.getString("portfolio_name", ""),
            contentId = extras.getString("content_id", ""),
            newsCategory = extras.getString("news_category", ""),
            topicId = extras.getString("topic_id", ""),
            url = extras.getString("url", "")
        )
    }

    // ---- screens of presenter.showFragment, by fragment_type

    /** stock_detail: the stock's detail. */
    override fun showUrl(url: String) {
        switchFragment(StockDetailFragment.newInstanceForStock(url, ""))
    }

    /** stock_bbs: the stock's detail on its BBS tab. */
    override fun showTitle(title: String) {
        switchFragment(stockDetail(title, StockDetailFragment.TabType.BBS))
    }

    /** stock_chart: the stock's detail on its chart tab. */
    override fun openUrl(url: String) {
        switchFragment(stockDetail(url, StockDetailFragment.TabType.CHART))
    }

    private fun stockDetail(code: String, tab: StockDetailFragment.TabType): Fragment =
        StockDetailFragment.newInstance(Bundle().apply {
            putString("code", code)
            putInt("current_item_id", tab.ordinal)
        })

    /** stock_ranking: the stock ranking of that type. */
    override fun setBadgeCount(count: Int) {
        switchFragment(RankingStockFragment.newInstance(count, false))
    }

    /** ranking: the stock rankings. */
    override fun showMenu() {
        switchFragment(RankingStockFragment.newInstance(0, false))
    }

    /** screening: the stock screening. */
    override fun showBbsList() {
        switchFragment(ScreeningFragment.newInstance(Bundle()))
    }

    /** bbs_top: the BBS top. */
    override fun showOffline() {
        switchFragment(BbsTopFragment())
    }

    /** bbs_thread_stock: the comments of a stock's thread. */
    override fun showPortfolioName(title: String) {
        switchFragment(bbsScreen(CommentAdapter.newInstance(Bundle()), title, "stock"))
    }

    /** bbs_thread_fx: the comments of a currency pair's thread. */
    override fun showMessage(message: String) {
        switchFragment(bbsScreen(CommentAdapter.newInstance(Bundle()), message, getString(R.string.bbs_thread_category_exchange_market_name)))
    }

    /** bbs_list_stock: the boards. */
    override fun refreshPage() {
        switchFragment(BbsTopFragment())
    }

    /** bbs_list_fx: the currency topics. */
    override fun showWebView() {
        switchFragment(TopicFragment.newInstance(Bundle().apply { putString("category", getString(R.string.bbs_thread_category_exchange_market_name)) }))
    }

    /** bbs_post_stock: posting to a stock's thread. */
    override fun showToast(message: String) {
        switchFragment(bbsScreen(BbsPostFragment.newInstance(Bundle()), message, "stock"))
    }

    /** bbs_post_fx: posting to a currency pair's thread. */
    override fun showImage(url: String) {
        switchFragment(bbsScreen(BbsPostFragment.newInstance(Bundle()), url, getString(R.string.bbs_thread_category_exchange_market_name)))
    }

    private fun bbsScreen(fragment: Fragment, thread: String, category: String): Fragment =
        fragment.apply {
            arguments = (arguments ?: Bundle()).apply {
                putString("code", thread)
                putString("thread", thread)
                putString("category", category)
            }
        }

    /** bbs_thread_create: the new-thread form. */
    override fun showLoading() {
        switchFragment(ContentFragment())
    }

    /** portfolio: one portfolio's detail. */
    override fun showDialog(title: String, message: String) {
        switchFragment(PortfolioDetailFragment.newInstance(title, message))
    }

    /** news without an article: the news of that category. */
    override fun showStockCode(code: String) {
        val category = NewsCategory.values().firstOrNull { it.categoryId == code } ?: NewsCategory.MARKET
        switchFragment(NewsListFragment.newInstance(category, true))
    }

    /** news with an article: the article, in the news detail screen of its category. */
    override fun showPushNotification(title: String, message: String, isPushEnabled: Boolean) {
        val category = NewsCategory.values().firstOrNull { it.categoryId == message } ?: NewsCategory.MARKET
        switchFragment(NewsDetailScreen.newInstance(title, category))
    }

    /** setting_push_news: the news push settings. */
    override fun hideProgress() {
        switchFragment(SettingsNewsPushFragment())
    }

    /** A link from a push, on an allowed host: opened in the browser. */
    override fun showSubtitle(title: String) {
        YFinTopActivity.Utils.openUrl(this, title)
    }

    /** Back from a pushed link: the home tab. */
    override fun showStockList() {
        showRanking()
    }

    // ---- start checks (presenter.checkForDialogOrMoving, onDetach, updateVip)

    /** A forced update: the app cannot be used until it is updated from the store. */
    override fun hideNavigation() {
        findCachedView(R.id.bottomNavigationView)?.visibility = View.GONE
        AlertDialog.Builder(this)
            .setTitle(R.string.common_dialog_error_force_update_title)
            .setMessage(R.string.common_dialog_error_force_update_message)
            .setPositiveButton(R.string.common_dialog_error_force_update_positive, OpenMarketListener(this))
            .setCancelable(false)
            .show()
    }

    override fun showNavigation() {
        findCachedView(R.id.bottomNavigationView)?.visibility = View.VISIBLE
    }

    /** The update check failed: said, and the app goes on. */
    override fun showSettings() {
        AlertDialog.Builder(this)
            .setTitle(R.string.common_dialog_error_force_update_title)
            .setMessage(R.string.common_dialog_error_force_update_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** The first run (no version saved yet): the guide. */
    override fun showFavorite() {
        startActivityForResult(Intent(this, YFinWelcomeActivity::class.java), REQUEST_CODE_GUIDE)
    }

    /** Not logged in: offers the login once. */
    override fun showNewsTab() {
        LoginAlertDialogFragment.showIfNotShown(this, supportFragmentManager) {
            YFinTopActivity.Utils.startOneTapLogin(this, REQUEST_CODE_LOGIN)
        }
    }

    /** Logged out on a visible screen: the home promotion, until it was seen. */
    override fun showSearch() {
        val show = getSharedPreferences(getString(R.string.setting_prefs), MODE_PRIVATE)
            .getBoolean(getString(R.string.pref_is_show_promo_dialog), true)
        if (show) {
            PromoDialogFragment().show(supportFragmentManager, PromoDialogFragment::class.java.name)
        }
    }

    /** Notifications were just turned on: the news the user wants pushed; receiving asks for the notification permission. */
    override fun showEmptyState() {
        val dialog = YFinNewsPushSettingDialogFragment()
        dialog.dialogListener = object : YFinNewsPushSettingDialogFragment.DialogListener {
            override fun onDone() = requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 0)
        }
        dialog.show(supportFragmentManager, YFinNewsPushSettingDialogFragment::class.java.name)
    }

    /** Pushes are off: the offer to push the dollar-yen and Nikkei news. */
    override fun showChart() {
        YFinPushUsdJpyDialogFragment().show(supportFragmentManager, YFinPushUsdJpyDialogFragment::class.java.name)
    }

    /** After an update, a promotion area of the home screen is shown again. */
    override fun showPromotionSection(section: PromotionInitSection) {
        getSharedPreferences(getString(R.string.setting_prefs), MODE_PRIVATE).edit().remove(section.name).apply()
    }

    /** The VIP state changed: the menus are built again. */
    override fun showDetail() {
        invalidateOptionsMenu()
    }

    /** The login expired: asked again. */
    override fun showRefreshIndicator() {
        showNewsTab()
    }

    /** Stopped: a tab still disabled after a tap is enabled now, not later. */
    override fun hideRefreshIndicator() {
        navigationHandler.removeCallbacksAndMessages(null)
        val menu = (findCachedView(R.id.bottomNavigationView) as BottomNavigationView).menu
        for (i in 0 until menu.size()) {
            menu.getItem(i).isEnabled = true
        }
    }

    /** Started: the VIP state is read again. */
    override fun showNewsList() {
        presenter.updateVip()
    }

    override fun isLoggedIn(): Boolean = loginViewInterface.isLoggedIn

    override fun isVisible(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    /** presenter.onTabSelected(0): the shown tab back at its start. */
    override fun resetState() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** presenter.onTabSelected on another tab: checks the start prompts again. */
    override fun showPromotion() {
        presenter.onMenuClicked()
    }
}
